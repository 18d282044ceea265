/*
 * Fetches one page from RequestUrl.promotemonth via HttpHelper.requestGetBySyn, sending only
 * pageNum and pageSize, and parses the reply as a single PromoteMonthBean for the V_PromoteMonth
 * view. A reply that is exactly [] or that fromBean turns into null is reported as
 * getPromoteMonth_fail with code 6 and the raw text. Transport failures pass their own code and
 * message through.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.PromoteMonthBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.PromoteMonthModel;
import cn.mitanor.task.presenter.sign.I.I_PromoteMonth;
import cn.mitanor.task.presenter.sign.V.V_PromoteMonth;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class PromoteMonthPersenter implements I_PromoteMonth {
     V_PromoteMonth promoteMonth;
     /**
      * Holds the PromoteMonthModel built by the latest setPromoteMonth call; each call replaces
      * it.
      */
     PromoteMonthModel profitInfoModel;

    public PromoteMonthPersenter(V_PromoteMonth promoteMonth) {
        this.promoteMonth = promoteMonth;
    }

    @Override
    public void setPromoteMonth(String  pageNum,String pageSize) {
        profitInfoModel = new PromoteMonthModel();
        profitInfoModel.setPageNum(pageNum);
        profitInfoModel.setPageSize(pageSize);
        HttpHelper.requestGetBySyn(RequestUrl.promotemonth, profitInfoModel, new HttpResponseCallback() {


            @Override
            public void onSuccess(String result) {
                // Checked before parsing, so [] never reaches fromBean and goes straight to code
                // 6.
                if (!result.equals("[]")) {
                    PromoteMonthBean sysUser = JsonUtility.fromBean(result, PromoteMonthBean.class);
                    if (sysUser != null) {
                        promoteMonth.getPromoteMonth_success(sysUser);
                    } else {
                        promoteMonth.getPromoteMonth_fail(6, result);
                    }
                }else {
                    promoteMonth.getPromoteMonth_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                promoteMonth.getPromoteMonth_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }
}
