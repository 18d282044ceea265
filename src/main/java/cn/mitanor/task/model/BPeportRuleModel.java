/*
 * Holds a single ruleId string as a request parameter object.
 */
package cn.mitanor.task.model;

public class BPeportRuleModel {

    String ruleId;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }
}
