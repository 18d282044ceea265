/*
 * Requests a page of a user's reports filtered by status and passes the parsed GetUserReportBean
 * to the view. All four arguments are strings copied into a fresh GetUserReportModel, which
 * HttpHelper sends to the getUserReport URL. The callback then chooses between the view's success
 * and fail methods.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.GetUserReportBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.GetUserReportModel;
import cn.mitanor.task.presenter.sign.I.I_GetUserReport;
import cn.mitanor.task.presenter.sign.V.V_GetUserReport;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class GetUserReportPersenter implements I_GetUserReport {

    GetUserReportModel reportModel;
    V_GetUserReport getUserReport;

    public GetUserReportPersenter(V_GetUserReport getUserReport){
        this.getUserReport=getUserReport;
    }

    @Override
    public void setGetUserReport(String pageNum, String pageSize, String status, String userId) {
        // Each call builds a new model, so pages requested back to back do not share one.
        reportModel =new GetUserReportModel();
        // Page number, page size and status arrive as strings and are set as given, without
        // checks.
        reportModel.setPageNum(pageNum);
        reportModel.setPageSize(pageSize);
        reportModel.setStatus(status);
        reportModel.setUserId(userId);

        HttpHelper.requestGetBySyn(RequestUrl.getUserReport,reportModel,new HttpResponseCallback(){

            @Override
            public void onSuccess(String result) {
                // An exact "[]" reply skips parsing and fails with code 1 and "[]".
                if (!result.equals("[]")){
                    GetUserReportBean ls_bean= JsonUtility.fromBean(result,GetUserReportBean.class);

                    if (ls_bean!=null){
                        getUserReport.getGetUserReport_success(ls_bean);
                    }else {
                        // When the body cannot be parsed, the view gets code 1 with the raw text.
                        getUserReport.getGetUserReport_fail(1,result);
                    }
                }else {
                    getUserReport.getGetUserReport_fail(1,result);
                }
            }

            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                // HttpHelper failures pass through with their own status.
                getUserReport.getGetUserReport_fail(status,msg);
            }
        });
    }
}
