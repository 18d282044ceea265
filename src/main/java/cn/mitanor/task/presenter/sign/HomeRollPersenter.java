/*
 * Fetches the home roll list, which takes no arguments, and gives the view a parsed list of
 * HomeRollBean. The request is sent with null parameters. The callback rejects an exact "[]" body
 * or a null parse with failure code 6, and passes HttpHelper failures through with their own
 * status.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.HomeRollBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.IncomeUserModel;
import cn.mitanor.task.presenter.sign.I.I_HomeRoll;
import cn.mitanor.task.presenter.sign.V.V_HomeRoll;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

public class HomeRollPersenter implements I_HomeRoll {

    IncomeUserModel incomeUserModel;
    V_HomeRoll homeRoll;

    public HomeRollPersenter(V_HomeRoll homeRoll) {
        this.homeRoll = homeRoll;
    }

    @Override
    public void getHomeRol() {

        // No model is built, so null is passed as the parameter object.
        HttpHelper.requestGetBySyn(RequestUrl.homeRoll, null, new HttpResponseCallback() {

            @Override
            public void onSuccess(String result) {

                if (!result.equals("[]")){
                    // fromList parses a JSON array; a null result leads to code 6.
                    List<HomeRollBean> sysUser = JsonUtility.fromList(result, HomeRollBean.class);
                    if (sysUser != null) {
                        homeRoll.getHomeRollr_success(sysUser);
                    } else {
                        homeRoll.getHomeRoll_fail(6, result);
                    }
                }else{
                    homeRoll.getHomeRoll_fail(6, result);
                }

            }

            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                homeRoll.getHomeRoll_fail(status, msg);
            }
        });
    }
}
