/*
 * Declares one void method taking a user id and a file, the file passed as a String.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_UploadImage {
    void getUploadImage(String userId,String file);
}
