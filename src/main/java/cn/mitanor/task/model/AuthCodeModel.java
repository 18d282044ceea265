/*
 * Holds mobile number, type and validation code as plain strings; setters assign them with no
 * format or length check.
 */
package cn.mitanor.task.model;

/**
 * 短信验证码（校验图形码）的请求参数
 */
public class AuthCodeModel {

    String mobile, type, validateCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
