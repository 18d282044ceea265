/*
 * Fetches one page of withdrawal records for a user from the withdrawList endpoint and delivers
 * them as a WithdrawListBean to the V_WithdrawList view. Page number and page size travel as
 * strings in a new WithdrawListModel built per call. A reply of "[]" or one that parses to null is
 * sent through onFailed with code 1, so getWithdrawList_fail handles those cases alongside
 * callback failures.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.WithdrawListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.WithdrawListModel;
import cn.mitanor.task.presenter.sign.I.I_WithdrawList;
import cn.mitanor.task.presenter.sign.V.V_WithdrawList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 提现列表
 */
public class WithdrawListPersenter implements I_WithdrawList{
    /**
     * Holds the V_WithdrawList view that receives results; set once by the constructor.
     */
    V_WithdrawList weiXinWithdraw2;
    public WithdrawListPersenter(V_WithdrawList weiXinWithdraw2){
        this.weiXinWithdraw2=weiXinWithdraw2;
    }
    /**
     * Replaced on each getWithdrawList call; only the latest page request is kept.
     */
    WithdrawListModel weiXinWithdraw2Model;
    @Override
    public void getWithdrawList(String userId, String pageNum, String pageSize) {
        weiXinWithdraw2Model =new WithdrawListModel();
        weiXinWithdraw2Model.setUserId(userId);
        weiXinWithdraw2Model.setPageNum(pageNum);
        weiXinWithdraw2Model.setPageSize(pageSize);
        HttpHelper.requestGetBySyn(RequestUrl.withdrawList, weiXinWithdraw2Model, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A page answered with "[]" reaches the view as a failure with code 1, not as an
                // empty bean.
                if(!result.equals("[]")){

                    WithdrawListBean ls_bean = JsonUtility.fromBean(result, WithdrawListBean.class);
                    if(ls_bean!=null){
                        weiXinWithdraw2.getWithdrawList_success(ls_bean);
                    }else{
                        onFailed(1,result);
                    }
                }else{
                    onFailed(1,result);
                }
            }

            @Override
            public void onFailed(int type, String result) {
                weiXinWithdraw2.getWithdrawList_fail(type,result);
            }

            @Override
            public void onSacveToken(int type, String result) {
            }
        });

    }
}
