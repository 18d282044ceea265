/*
 * Requests a page of records for a user from RequestUrl.profitInfo through
 * HttpHelper.requestGetBySyn and parses the reply as a JSON list of ProfitInfoBean. The
 * V_ProfitInfo view given at construction receives the list on success. Otherwise it gets
 * getProfitInfo_fail, either with the transport's code and message or with code 6 and the raw text
 * when the reply is exactly [] or fromList returns null.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.ProfitInfoBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.ProfitInfoModel;
import cn.mitanor.task.presenter.sign.I.I_ProfitInfo;
import cn.mitanor.task.presenter.sign.V.V_ProfitInfo;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

public class ProfitInfoPersenter implements I_ProfitInfo {
     V_ProfitInfo profitInfo;
     ProfitInfoModel profitInfoModel;

    public ProfitInfoPersenter(V_ProfitInfo profitInfo) {
        this.profitInfo = profitInfo;
    }
//获得某人的收益记录
    @Override
    public void setProfitInfo(String userId, String pageNum, String pageSize) {
        profitInfoModel = new ProfitInfoModel();
        profitInfoModel.setUserId(userId);
        profitInfoModel.setPageNum(pageNum);
        profitInfoModel.setPageSize(pageSize);
        HttpHelper.requestGetBySyn(RequestUrl.profitInfo, profitInfoModel, new HttpResponseCallback() {


            @Override
            public void onSuccess(String result) {
                // For example, a reply of [] skips parsing and calls getProfitInfo_fail(6, "[]"),
                // while a reply of [{...}] is handed to fromList.
                if (!result.equals("[]")) {
                    List<ProfitInfoBean> sysUser = JsonUtility.fromList(result, ProfitInfoBean.class);
                    if (sysUser != null) {
                        profitInfo.getProfitInfo_success(sysUser);
                    } else {
                        profitInfo.getProfitInfo_fail(6, result);
                    }
                }else {
                    profitInfo.getProfitInfo_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                profitInfo.getProfitInfo_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }
}
