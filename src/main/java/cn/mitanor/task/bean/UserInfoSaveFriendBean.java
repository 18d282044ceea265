package cn.mitanor.task.bean;

//获取用户信息和收藏列表
public class UserInfoSaveFriendBean {}
