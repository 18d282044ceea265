package cn.mitanor.task.bean;

/***
 * 描述：
 * 发布任务时候上传文件 返回的内容；
 */

public class ReleaseTaskImageBean {
}
