/*
 * Fetches a bank list with no parameters from RequestUrl.bBankList and parses the reply as one
 * BBankListBean object. The object goes to the V_BBankList view, and every other outcome goes to
 * the view's fail method.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.BBankListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.I.I_BBankList;
import cn.mitanor.task.presenter.sign.V.V_BBankList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class BBankListPersenter implements I_BBankList {

    V_BBankList bBankList;


    public BBankListPersenter(V_BBankList bBankList) {
        this.bBankList = bBankList;
    }

    @Override
    public void getBBankList() {

        HttpHelper.requestGetBySyn(RequestUrl.bBankList,null,new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {

                // Although the reply is parsed with fromBean as a single object, an exact "[]"
                // reply is still rejected before parsing. That case and a null parse result both
                // go through onFailed with status 1 and the raw reply.
                if(!result.equals("[]")){
                    BBankListBean ls_bean = JsonUtility.fromBean(result,BBankListBean.class);
                    if(ls_bean!=null){
                        bBankList.getBBankList_success(ls_bean);
                    }else {
                        onFailed(1,result);
                    }
                }else {
                    onFailed(1,result);
                }
            }

            @Override
            public void onFailed(int status, String message) {
                bBankList.getBBankList_fail(status,message);
            }

            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
