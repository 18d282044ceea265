/*
 * Declares a single parameterless void method for requesting task home images.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_TaskHomeImages {

    void getTaskHomeImages();

}
