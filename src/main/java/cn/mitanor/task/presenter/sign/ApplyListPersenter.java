/*
 * Fetches a list keyed by app version, device type and platform. getApplyList sends these values
 * in an ApplyListModel to RequestUrl.applylist, parses the JSON reply into ApplyListBean objects
 * and hands the list to the V_ApplyList view.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.ApplyListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.ApplyListModel;
import cn.mitanor.task.presenter.sign.I.I_ApplyList;
import cn.mitanor.task.presenter.sign.V.V_ApplyList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

/**
 *  获取主页消息
 */
public class ApplyListPersenter implements I_ApplyList {

    ApplyListModel applyListModel;
    V_ApplyList applyList;

    public ApplyListPersenter(V_ApplyList applyList) {
        this.applyList = applyList;
    }

    @Override
    public void getApplyList(String version, String deviceType, String platform) {

        applyListModel = new ApplyListModel();

        applyListModel.setVersion(version);
        applyListModel.setDeviceType(deviceType);
        applyListModel.setPlatform(platform);

        HttpHelper.requestGetBySyn(RequestUrl.applylist,applyListModel,new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {

                // An exact "[]" reply, or a null list from JsonUtility.fromList, is routed through
                // this callback's own onFailed with status 1. As a result, every failure, whether
                // from parsing or transport, reaches the view through the single getApplyList_fail
                // path.
                if(!result.equals("[]")){
                    List<ApplyListBean> ls_bean = JsonUtility.fromList(result,ApplyListBean.class);
                    if(ls_bean!=null){
                        applyList.getApplyList_success(ls_bean);
                    }else {
                        onFailed(1,result);
                    }
                }else {
                    onFailed(1,result);
                }
            }

            @Override
            public void onFailed(int status, String message) {
                applyList.getApplyList_fail(status,message);
            }

            // This callback has no body, so it never reaches the view.
            @Override
            public void onSacveToken(int status, String message) {
            }
        });

    }
}
