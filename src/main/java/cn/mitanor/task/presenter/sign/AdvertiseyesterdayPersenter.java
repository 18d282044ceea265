/*
 * Fetches yesterday's earnings ranking from RequestUrl.advertiseYesterdayByAll with no parameters.
 * It delivers the result to the V_Advertiseyesterday view as a parsed list of
 * AdvertiseyesterdayBean, following the same success and failure rules as the today ranking
 * presenter.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.AdvertiseyesterdayBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.I.I_Advertiseyesterday;
import cn.mitanor.task.presenter.sign.V.V_Advertiseyesterday;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

/**
 *   昨日收益排行榜
 */
public class AdvertiseyesterdayPersenter implements I_Advertiseyesterday {

    /**
     * The view is fixed at construction, and every outcome of a request is reported to it.
     */
    V_Advertiseyesterday advertiseyesterday;

    public AdvertiseyesterdayPersenter(V_Advertiseyesterday advertiseyesterday) {
        this.advertiseyesterday = advertiseyesterday;
    }

    @Override
    public void setAdvertiseyesterday() {

        HttpHelper.requestGetBySyn(RequestUrl.advertiseYesterdayByAll,null,new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {

                // Status 1 marks both an exact "[]" reply and a null list from
                // JsonUtility.fromList, with the raw reply string passed along as the message.
                // Transport failures keep their own status.
                if(!result.equals("[]")){
                    List<AdvertiseyesterdayBean> ls_bean = JsonUtility.fromList(result,AdvertiseyesterdayBean.class);
                    if(ls_bean!=null){
                        advertiseyesterday.getAdvertiseyesterday_success(ls_bean);
                    }else {
                        advertiseyesterday.getAdvertiseyesterday_fail(1,result);
                    }
                }else {
                    advertiseyesterday.getAdvertiseyesterday_fail(1,result);
                }

            }

            @Override
            public void onFailed(int status, String message) {
                advertiseyesterday.getAdvertiseyesterday_fail(status,message);
            }

            @Override
            public void onSacveToken(int status, String message) {

            }
        });

    }
}
