/*
 * Holds phone and password as plain strings; the setters do no hashing and no checks.
 */
package cn.mitanor.task.model;

/**
 * 手机号登录的请求参数
 */
public class LoginModel {

    String phone, password;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
