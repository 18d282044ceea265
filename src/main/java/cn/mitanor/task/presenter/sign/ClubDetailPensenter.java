/*
 * Fetches club details for a city id over GET and parses the body as a JSON list of
 * ClubDetailBean. The view receives the list on success. An empty "[]" body or a null parse goes
 * through the callback's own onFailed with status 1, the same path as transport failures.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.ClubDetailBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.ClubDetailModel;
import cn.mitanor.task.presenter.sign.I.I_ClubDetail;
import cn.mitanor.task.presenter.sign.V.V_ClubDetail;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

public class ClubDetailPensenter implements I_ClubDetail{
    V_ClubDetail clubDetail;
    /**
     * Request model, replaced on each call to getClubDetail.
     */
    ClubDetailModel clubDetailModel;
    public ClubDetailPensenter(V_ClubDetail clubDetail){
        this.clubDetail=clubDetail;
    }
    @Override
    public void getClubDetail(String cityId) {
        clubDetailModel=new ClubDetailModel();
        clubDetailModel.setCityId(cityId);
        HttpHelper.requestGetBySyn(RequestUrl.clubDetail, clubDetailModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // Because "[]" is filtered first, the view never gets an empty list from this
                // path; for example, a "[]" body ends as getClubDetail_fail(1, "[]").
                if(!result.equals("[]")){
                    // fromList is used, so the result is a List, not the single bean that the
                    // introduce presenter parses for the same city id.
                    List<ClubDetailBean> ls_bean= JsonUtility.fromList(result,ClubDetailBean.class);//获取详情
                    if(ls_bean!=null){
                        clubDetail.getClubDetail_success(ls_bean);
                    }else{onFailed(1,result);}
                }else {onFailed(1,result);
                }
            }
            @Override
            public void onFailed(int statusCode, String msg) {
                clubDetail.getClubDetail_fail(statusCode,msg);
            }
            // Token notices are ignored.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
