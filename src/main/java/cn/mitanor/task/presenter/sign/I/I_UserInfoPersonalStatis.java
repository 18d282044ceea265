/*
 * Declares a void method taking phone, content, image, image URL and type strings.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_UserInfoPersonalStatis {
    void getUserInfoPersonalStatis(String phone,String content,String image,String imageUrl,String type);

}
