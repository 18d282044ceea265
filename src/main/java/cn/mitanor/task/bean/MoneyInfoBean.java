/*
 * Holds the wealth values shown for one user: balance, deposit, task income, direct-referral task
 * amount and leaveAmount. Each value is a double with a plain getter and setter. Nothing checks
 * for negatives or ties the fields together, so this class does not keep any sum between them.
 */
package cn.mitanor.task.bean;

//我的财富

public class MoneyInfoBean {

    private double money;
    private double cashDeposit;//押金
    private double incomeAmount;//任务收入
    private double taskAmount;//直推任务
    private double leaveAmount;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getCashDeposit() {
        return cashDeposit;
    }

    public void setCashDeposit(double cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public double getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(double incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public double getTaskAmount() {
        return taskAmount;
    }

    public void setTaskAmount(double taskAmount) {
        this.taskAmount = taskAmount;
    }

    public double getLeaveAmount() {
        return leaveAmount;
    }

    public void setLeaveAmount(double leaveAmount) {
        this.leaveAmount = leaveAmount;
    }
}
