/*
 * Requests one page of blacklist entries by page number and size over GET, and parses the whole
 * body into a single BlackListBean. An empty "[]" body or a null parse calls the view's fail
 * method directly with status 1 and the raw body. Transport failures pass HttpHelper's status and
 * message through. No user id is placed in the request model.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.BlackListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.BlackListModel;
import cn.mitanor.task.presenter.sign.I.I_BlackList;
import cn.mitanor.task.presenter.sign.V.V_BlackList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 *我的黑名单
 */
public class BlackListPersenrer implements I_BlackList {
    V_BlackList blackList;
    /**
     * Request model, rebuilt on each call.
     */
    BlackListModel blackListModel;
    public BlackListPersenrer(V_BlackList blackList){
        this.blackList=blackList;
    }
    @Override
    public void setBlackList(String pageNum, String pageSize) {
        blackListModel=new BlackListModel();
        // The page values are strings set as given; nothing here checks that they are numeric or
        // positive.
        blackListModel.setPageNum(pageNum);
        blackListModel.setPageSize(pageSize);
        HttpHelper.requestGetBySyn(RequestUrl.blacklist, blackListModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A literal "[]" body means an empty page and is reported as a failure, not as an
                // empty success.
                if(!result.equals("[]")) {
                    BlackListBean ls_bean= JsonUtility.fromBean(result,BlackListBean.class);//获取详情
                    if(ls_bean!=null){
                        blackList.getBlackList_success(ls_bean);
                    }else{
                        // Status 1 here marks a parse that returned null, distinguishing it from a
                        // server-supplied status.
                        blackList.getBlackList_fail(1,result);
                    }
                }else {blackList.getBlackList_fail(1,result);
                }
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                blackList.getBlackList_fail(statusCode,msg);
            }

            // Token notices are dropped.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
