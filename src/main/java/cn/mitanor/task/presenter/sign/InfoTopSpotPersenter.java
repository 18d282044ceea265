/*
 * Requests a page of top entries filtered by type and by the client's version, device type and
 * platform, and reports the parsed InfoTopSpotBean to a V_InfoTopSpot view. All six arguments are
 * copied into an InfoTopSpotModel and sent as a GET through HttpHelper.requestGetBySyn. The
 * callback then routes the body either to success or to failure code 6.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.InfoTopSpotBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.InfoTopSpotModel;
import cn.mitanor.task.presenter.sign.I.I_InfoTopSpot;
import cn.mitanor.task.presenter.sign.V.V_InfoTopSpot;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class InfoTopSpotPersenter implements I_InfoTopSpot {
    V_InfoTopSpot topSpot;
    InfoTopSpotModel topSpotModel;
    public InfoTopSpotPersenter(V_InfoTopSpot topSpot){
        this.topSpot = topSpot;
    }

    @Override
    public void getInfoTopSpot(String type, String pageNum, String pageSize, String version, String deviceType, String platform) {
        // Setter order does not matter, because every field is set before the request is issued.
        topSpotModel = new InfoTopSpotModel();
        topSpotModel.setType(type);
        topSpotModel.setPageNum(pageNum);
        topSpotModel.setPageSize(pageSize);
        topSpotModel.setVersion(version);
        topSpotModel.setDeviceType(deviceType);
        topSpotModel.setPlatform(platform);

        HttpHelper.requestGetBySyn(RequestUrl.infoTopSpot, topSpotModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // Only the literal body "[]" is screened out here. Any other text is handed to
                // fromBean, and a null result from it also yields getInfoTopSpot_fail(6, result).
                if(!result.equals("[]")){
                    InfoTopSpotBean sysUser = JsonUtility.fromBean(result, InfoTopSpotBean.class);
                    if(sysUser!=null){
                        topSpot.getInfoTopSpot_success(sysUser);
                    }else{
                        topSpot.getInfoTopSpot_fail(6,result);
                    }
                }else{
                    topSpot.getInfoTopSpot_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                topSpot.getInfoTopSpot_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {

            }
        });
    }
}
