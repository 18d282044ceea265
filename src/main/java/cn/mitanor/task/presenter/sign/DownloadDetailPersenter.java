/*
 * Fetches the detail entries for one download id over GET and parses the body as a list of
 * DownloadDetailBean. The list goes to the view on success. An empty "[]" body or a null parse
 * calls the view's fail method directly with status 1 and the raw body. Transport failures forward
 * HttpHelper's status and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.DownloadDetailBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.DownloadDetailModel;
import cn.mitanor.task.presenter.sign.I.I_DownloadDetail;
import cn.mitanor.task.presenter.sign.V.V_DownloadDetail;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

public class DownloadDetailPersenter implements I_DownloadDetail {
    V_DownloadDetail downloadDetail;
    /**
     * Request model, replaced on each call to getDownload.
     */
    DownloadDetailModel downloadDetailModel;
    public DownloadDetailPersenter(V_DownloadDetail downloadDetail){
        this.downloadDetail=downloadDetail;
    }
    @Override
    public void getDownload(String id) {
        downloadDetailModel=new DownloadDetailModel();
        downloadDetailModel.setId(id);
        HttpHelper.requestGetBySyn(RequestUrl.downloadDetail, downloadDetailModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // "[]" is caught before parsing, so a successful call never delivers an empty
                // list; such a reply becomes getDownloadDetail_fail(1, "[]").
                if(!result.equals("[]")){
                    // fromList yields a List even when the caller wants a single detail, so the
                    // view picks from the list.
                    List<DownloadDetailBean> ls_bean= JsonUtility.fromList(result,DownloadDetailBean.class);//获取详情
                    if(ls_bean!=null){
                        downloadDetail.getDownloadDetail_success(ls_bean);
                    }else{
                        // A null parse result is reported with status 1.
                        downloadDetail.getDownloadDetail_fail(1,result);
                    }
                }else {downloadDetail.getDownloadDetail_fail(1,result);
                }
            }

            // Forwards the transport failure unchanged.
            @Override
            public void onFailed(int statusCode, String msg) {downloadDetail.getDownloadDetail_fail(statusCode,msg);

            }

            // Token notices are ignored.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
