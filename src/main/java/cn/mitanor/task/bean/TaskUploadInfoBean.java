package cn.mitanor.task.bean;

/***
 * 描述：点击上传 上传所有的东西
 */

public class TaskUploadInfoBean {//点击 上传
}
