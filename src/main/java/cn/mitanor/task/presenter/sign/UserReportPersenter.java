/*
 * Files a report with a screenshot. The rule id, code, user id, image and rule detail id are
 * placed on a UserReportModel and posted to RequestUrl.userReport through HttpHelper.post. The
 * V_UserReport view then gets the raw response string or the failure code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.UserReportModel;
import cn.mitanor.task.presenter.sign.I.I_UserReport;
import cn.mitanor.task.presenter.sign.V.V_UserReport;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 举报截图
 */

public class UserReportPersenter implements I_UserReport {
    V_UserReport userReport;
    UserReportModel userReportModel;
    public UserReportPersenter(V_UserReport userReport) {
        this.userReport = userReport;
    }
    @Override
    public void getUserReport(String ruleId, String code, String userId, String image,String ruleDetailId) {
        userReportModel = new UserReportModel();
        userReportModel.setRuleId(ruleId);
        userReportModel.setCode(code);
        userReportModel.setUserId(userId);
        userReportModel.setImage(image);
        userReportModel.setRuleDetailId(ruleDetailId);
        HttpHelper.post(RequestUrl.userReport, userReportModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                userReport.getUserReport_success(result);
            }

            @Override
            public void onFailed(int requesetCode, String errMsg) {
                userReport.getUserReport_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
