/*
 * Queries the task on/off setting for a given version, device type and platform, and passes the
 * reply to the view given at construction. setTaskOnOff builds a new TaskOnOffModel from the three
 * values and sends it with HttpHelper.requestGetBySyn. It then gives the raw reply text to
 * getTaskOnOff_success, or the code and message to geTaskOnOff_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskOnOffModel;
import cn.mitanor.task.presenter.sign.I.I_TaskOnOff;
import cn.mitanor.task.presenter.sign.V.V_TaskOnOff;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 任务开关
 */
public class TaskOnOffPersenter implements I_TaskOnOff {

    TaskOnOffModel onOffModel;
    V_TaskOnOff taskOnOff;
    public TaskOnOffPersenter(V_TaskOnOff taskOnOff) {
        this.taskOnOff = taskOnOff;
    }

    @Override
    public void setTaskOnOff(String version, String deviceType, String platform) {
        onOffModel = new TaskOnOffModel();
        onOffModel.setVersion(version);
        onOffModel.setDeviceType(deviceType);
        onOffModel.setPlatform(platform);
        HttpHelper.requestGetBySyn(RequestUrl.taskOnOff, onOffModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // There is no "[]" check or parsing here, and the view reads the string itself.
                taskOnOff.getTaskOnOff_success(result);
            }

            @Override
            public void onFailed(int code, String error) {
                taskOnOff.geTaskOnOff_fail(code,error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });
    }
}
