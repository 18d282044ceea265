/*
 * Loads one page of a user's download items over GET, sending the user id, page number and page
 * size in a fresh model. The whole body is parsed into a single DownloadListBean rather than a
 * list. An empty "[]" body or a null parse calls the view's fail method directly with status 1 and
 * the unparsed body. Transport failures pass HttpHelper's status and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.DownloadListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.DownloadListModel;
import cn.mitanor.task.presenter.sign.I.I_DownloadList;
import cn.mitanor.task.presenter.sign.V.V_DownloadList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class DownloadListPersenter implements I_DownloadList {
    V_DownloadList downloadList;
    /**
     * Request model, rebuilt on every call so that earlier page values are not reused.
     */
    DownloadListModel downloadListModel;
    public DownloadListPersenter(V_DownloadList downloadList){
        this.downloadList=downloadList;
    }
    @Override
    public void getDownloadList(String userId, String pageNum, String pageSize) {
        downloadListModel=new DownloadListModel();
        downloadListModel.setUserId(userId);
        // Page number and size are strings set as given, with no validation before the request.
        downloadListModel.setPageNum(pageNum);
        downloadListModel.setPageSize(pageSize);
        HttpHelper.requestGetBySyn(RequestUrl.downloadList, downloadListModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A literal "[]" reply is treated as no page data and ends in
                // getDownloadList_fail(1, "[]").
                if(!result.equals("[]")){
                    // Parsed with fromBean, so the body is expected to be an object wrapping the
                    // page.
                    DownloadListBean ls_bean= JsonUtility.fromBean(result,DownloadListBean.class);//获取详情
                    if(ls_bean!=null){
                        downloadList.getDownloadList_success(ls_bean);
                    }else{
                        // Status 1 marks a parse that returned null.
                        downloadList.getDownloadList_fail(1,result);
                    }
                }else {
                    downloadList.getDownloadList_fail(1,result);}

            }

            @Override
            public void onFailed(int statusCode, String msg) {
                downloadList.getDownloadList_fail(statusCode,msg);
            }

            // Token notices are dropped.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
