/*
 * Fetches today's earnings ranking from RequestUrl.advertisetodayByAll with no parameters and
 * parses the JSON reply into a list of AdvertisetodayByAllBean. The list goes to the
 * V_AdvertisetodayByAll view. An empty array, a null parse result or a transport failure all go to
 * the view's fail method.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.AdvertisetodayByAllBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.I.I_AdvertisetodayByAll;
import cn.mitanor.task.presenter.sign.V.V_AdvertisetodayByAll;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

/**
 *  今日收益排行榜
 */
public class AdvertisetodayByAllPersenter implements I_AdvertisetodayByAll {

    V_AdvertisetodayByAll advertisetodayByAll;

    public AdvertisetodayByAllPersenter(V_AdvertisetodayByAll advertisetodayByAll) {
        this.advertisetodayByAll = advertisetodayByAll;
    }

    @Override
    public void setAdvertisetodayByAll() {

        HttpHelper.requestGetBySyn(RequestUrl.advertisetodayByAll,null,new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {

                // An exact "[]" reply, or a null list from JsonUtility.fromList, is reported
                // through the fail method with status 1 and the raw reply as its message.
                if(!result.equals("[]")){
                    List<AdvertisetodayByAllBean> ls_bean = JsonUtility.fromList(result,AdvertisetodayByAllBean.class);
                    if(ls_bean!=null){
                        advertisetodayByAll.getAdvertisetodayByAll_success(ls_bean);
                    }else {
                        advertisetodayByAll.getAdvertisetodayByAll_fail(1,result);
                    }
                }else {
                    advertisetodayByAll.getAdvertisetodayByAll_fail(1,result);
                }
            }

            @Override
            public void onFailed(int status, String message) {
                advertisetodayByAll.getAdvertisetodayByAll_fail(status,message);
            }

            @Override
            public void onSacveToken(int status, String message) {

            }
        });

    }
}
