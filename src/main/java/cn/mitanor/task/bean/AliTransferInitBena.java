package cn.mitanor.task.bean;

//提现
public class AliTransferInitBena {

}
