/*
 * Holds phone, password and code strings; RegisterModel declares the same three fields and
 * setters.
 */
package cn.mitanor.task.model;

/**
 * 找回/修改密码的请求参数
 */
public class PasswordModel {

    String phone, password, code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
