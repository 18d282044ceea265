/*
 * Fetches a city's club introduction over GET and parses the body into one ClubIntroduceBean for
 * the view. A new model carries the city id on each call. An empty "[]" body or a null parse is
 * sent through the callback's onFailed with status 1. Transport failures arrive there directly.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.ClubIntroduceBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.ClubIntroduceModel;
import cn.mitanor.task.presenter.sign.I.I_ClubIntroduce;
import cn.mitanor.task.presenter.sign.V.V_ClubIntroduce;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class ClubIntroducePersenter implements I_ClubIntroduce {
    V_ClubIntroduce clubIntroduce;
    /**
     * Request model, rebuilt on every call to getClubIntroduce.
     */
    ClubIntroduceModel cityClubModel;
    public ClubIntroducePersenter(V_ClubIntroduce clubIntroduce){
        this.clubIntroduce=clubIntroduce;
    }
    @Override
    public void getClubIntroduce(String cityId) {
        cityClubModel=new ClubIntroduceModel();
        cityClubModel.setCityId(cityId);
        HttpHelper.requestGetBySyn(RequestUrl.clubIntroduce, cityClubModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // Exactly "[]" means no introduction and is reported as failure status 1.
                if(!result.equals("[]")){
                    // Parsed as a single object with fromBean, unlike the list parse in
                    // ClubDetailPensenter.
                    ClubIntroduceBean ls_bean= JsonUtility.fromBean(result,ClubIntroduceBean.class);
                    if(ls_bean!=null){
                        clubIntroduce.getClubIntroduce_success(ls_bean);
                    }else{
                        // Reusing onFailed keeps a single exit to the view's fail method.
                        onFailed(1,result);
                    }
                }else {onFailed(1,result);
                }
            }
            @Override
            public void onFailed(int statusCode, String msg) {
                clubIntroduce.getClubIntroduce_fail(statusCode,msg);
            }
            // Token notices are ignored.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
