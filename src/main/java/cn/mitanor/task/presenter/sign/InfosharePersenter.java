/*
 * Fetches share information for a user and reports it to a V_Infoshare view. getInfoshare puts the
 * user id into an InfoshareModel and sends a GET to RequestUrl.infoshare. The callback parses the
 * body into a single InfoshareBean.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.InfoshareBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.InfoshareModel;
import cn.mitanor.task.presenter.sign.I.I_Infoshare;
import cn.mitanor.task.presenter.sign.V.V_Infoshare;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

//信息分享
public class InfosharePersenter implements I_Infoshare {
    V_Infoshare infoshare;
    InfoshareModel infoshareModel;
    public InfosharePersenter(V_Infoshare infoshare){
        this.infoshare = infoshare;
    }
    @Override
    public void getInfoshare(String userId) {
        infoshareModel = new InfoshareModel();
        infoshareModel.setUserId(userId);

        HttpHelper.requestGetBySyn(RequestUrl.infoshare, infoshareModel, new HttpResponseCallback() {

            @Override
            public void onSuccess(String result) {
                // Both "[]" and an unparseable body end in getInfoshare_fail(6, result), so the
                // view can tell them apart only by the message text.
                if(!result.equals("[]")){
                    InfoshareBean sysUser = JsonUtility.fromBean(result, InfoshareBean.class);
                    if(sysUser!=null){
                        infoshare.getInfoshare_success(sysUser);
                    }else{
                        infoshare.getInfoshare_fail(6,result);
                    }
                }else{
                    infoshare.getInfoshare_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Transport-level failures are forwarded with HttpHelper's own code and message.
                infoshare.getInfoshare_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {

            }
        });

    }
}
