/*
 * Holds a single bankId string as a request parameter object.
 */
package cn.mitanor.task.model;

public class BExchangeRuleModel {

    String bankId;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
