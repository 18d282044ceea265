package cn.mitanor.task.configure;

import cn.mitanor.task.model.TaskCreateModel;

/**
 * 全局状态：登录用户、平台类型和未发布的任务草稿。
 */
public class ID {

    /** 登录用户的 id，MainActivity 从 user_info 读入；未登录为 "" */
    public static String userId = "";

    /** 平台类型，作为 platform 参数发送 */
    public static String platformType = "1";

    /** 发布任务页离开时保存的草稿 */
    public static TaskCreateModel releaseModel;
}
