/*
 * Request parameters for submitting a report (报单): a rule id and rule detail id, a code, the user
 * and an image, each a string with only a setter.
 */
package cn.mitanor.task.model;

/**
 * 报单的请求参数
 */
public class UserReportModel {

    String ruleId, code, userId, image, ruleDetailId;

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRuleDetailId(String ruleDetailId) {
        this.ruleDetailId = ruleDetailId;
    }
}
