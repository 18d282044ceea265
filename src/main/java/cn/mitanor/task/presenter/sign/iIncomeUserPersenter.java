/*
 * Fetches one page of entries for a user from the incomeUser endpoint and hands an IncomeUserBean
 * to the V_iIncomeUser view. Each call builds a new IncomeUserModel with user id, page number and
 * page size and sends it through HttpHelper.requestGetBySyn. Unlike the withdraw presenters, an
 * empty "[]" reply or a null parse calls getiIncomeUser_fail directly with code 6 instead of going
 * through onFailed, while callback failures pass their own type through.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.IncomeUserBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.IncomeUserModel;
import cn.mitanor.task.presenter.sign.I.I_iIncomeUser;
import cn.mitanor.task.presenter.sign.V.V_iIncomeUser;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 我的推广 列表
 */
public class iIncomeUserPersenter implements I_iIncomeUser{
    /**
     * View that receives results and failures; assigned only in the constructor.
     */
    V_iIncomeUser iIncomeUser;
    public iIncomeUserPersenter(V_iIncomeUser iIncomeUser){
        this.iIncomeUser=iIncomeUser;
    }
    /**
     * Replaced on every call, so it holds only the most recent request.
     */
    IncomeUserModel incomeUserModel;
    @Override
    public void getiIncomeUser(String userId, String pageNum, String pageSize) {
        incomeUserModel=new IncomeUserModel();
        incomeUserModel.setUserId(userId);
        incomeUserModel.setPageNum(pageNum);
        incomeUserModel.setPageSize(pageSize);
        HttpHelper.requestGetBySyn(RequestUrl.incomeUser, incomeUserModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if(!result.equals("[]")){

                    IncomeUserBean sysUser = JsonUtility.fromBean(result, IncomeUserBean.class);
                    if(sysUser!=null){
                        iIncomeUser.getiIncomeUser_success(sysUser);
                    }else{
                        // Code 6 marks both an unparseable reply and the "[]" case handled below.
                        iIncomeUser.getiIncomeUser_fail(6,result);
                    }
                }else{
                    iIncomeUser.getiIncomeUser_fail(6,result);
                }
            }

            @Override
            public void onFailed(int type, String result) {
                iIncomeUser.getiIncomeUser_fail(type,result);
            }

            @Override
            public void onSacveToken(int type, String result) {
            }
        });

    }
}
