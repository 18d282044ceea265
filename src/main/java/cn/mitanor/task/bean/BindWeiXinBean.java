package cn.mitanor.task.bean;

//绑定微信
public class BindWeiXinBean {

}
