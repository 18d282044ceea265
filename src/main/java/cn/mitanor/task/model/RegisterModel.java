/*
 * Holds phone, password and verification code strings; PasswordModel has the same fields and
 * setters.
 */
package cn.mitanor.task.model;

/**
 * 注册的请求参数
 */
public class RegisterModel {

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
