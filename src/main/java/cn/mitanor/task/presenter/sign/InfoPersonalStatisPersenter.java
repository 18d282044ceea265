/*
 * Requests one page of per-user statistics and passes the parsed InfoPersonalStatisBean, or a
 * failure, to a V_InfoPersonalStatis view. Paging is controlled by pageNum and pageSize, which are
 * passed as strings exactly as the caller gives them; nothing here validates or converts them.
 * Transport failures keep the HTTP layer's own code, while an empty or unparseable body is turned
 * into code 6.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.InfoPersonalStatisBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.InfoPersonalStatisModel;
import cn.mitanor.task.presenter.sign.I.I_InfoPersonalStatis;
import cn.mitanor.task.presenter.sign.V.V_InfoPersonalStatis;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class InfoPersonalStatisPersenter implements I_InfoPersonalStatis {
    V_InfoPersonalStatis personalStatis;
    InfoPersonalStatisModel personalStatisModel;
    public InfoPersonalStatisPersenter(V_InfoPersonalStatis personalStatis){
        this.personalStatis = personalStatis;
    }

    @Override
    public void getInfoPersonalStatis(String userId, String type, String pageNum, String pageSize) {
        // A fresh model is built per call and the field is overwritten, so two calls never fill
        // the same model object.
        personalStatisModel = new InfoPersonalStatisModel();
        personalStatisModel.setUserId(userId);
        personalStatisModel.setType(type);
        personalStatisModel.setPageNum(pageNum);
        personalStatisModel.setPageSize(pageSize);

        HttpHelper.requestGetBySyn(RequestUrl.infoPersonalStatis, personalStatisModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // For example, a page past the end that comes back as "[]" reaches
                // getInfoPersonalStatis_fail(6, "[]"), not the success path.
                if(!result.equals("[]")){
                    InfoPersonalStatisBean sysUser = JsonUtility.fromBean(result, InfoPersonalStatisBean.class);
                    if(sysUser!=null){
                        personalStatis.getInfoPersonalStatis_success(sysUser);
                    }else{
                        personalStatis.getInfoPersonalStatis_fail(6,result);
                    }
                }else{
                    personalStatis.getInfoPersonalStatis_fail(6,result);
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                personalStatis.getInfoPersonalStatis_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {

            }
        });

    }
}
