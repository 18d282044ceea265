/*
 * Fetches a list of discovery entries for a given device type, version and platform, and hands the
 * outcome to a V_InfoFind view. getInfoFind fills an InfoFindModel and issues a GET through
 * HttpHelper.requestGetBySyn. The anonymous callback parses the body as a list of InfoFindBean and
 * reaches the view only through getInfoFind_success or getInfoFind_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.InfoFindBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.InfoFindModel;
import cn.mitanor.task.presenter.sign.I.I_InfoFind;
import cn.mitanor.task.presenter.sign.V.V_InfoFind;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

//发现信息
public class InfoFindPersenter implements I_InfoFind {
    V_InfoFind infoFind;
    InfoFindModel infoFindModel;
    public InfoFindPersenter(V_InfoFind infoFind){
        this.infoFind = infoFind;
    }

    @Override
    public void getInfoFind(String deviceType, String version, String platform) {
        // A new model is built on every call and replaces the field, so the field holds only the
        // parameters of the latest request.
        infoFindModel = new InfoFindModel();
        infoFindModel.setDeviceType(deviceType);
        infoFindModel.setVersion(version);
        infoFindModel.setPlatform(platform);

        HttpHelper.requestGetBySyn(RequestUrl.infoFind, infoFindModel, new HttpResponseCallback() {

            @Override
            public void onSuccess(String result) {
                // This is an exact match, so a body of "[]" is reported as getInfoFind_fail(6,
                // "[]") rather than as an empty list. result must be non-null because equals is
                // called on it.
                if(!result.equals("[]")){
                    List<InfoFindBean> sysUser = JsonUtility.fromList(result, InfoFindBean.class);
                    if(sysUser!=null){
                        infoFind.getInfoFind_success(sysUser);
                    }else{
                        infoFind.getInfoFind_fail(6,result);
                    }
                }else{
                    infoFind.getInfoFind_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                infoFind.getInfoFind_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {

            }
        });
    }
}
