/*
 * Builds a news query from city, type, model and paging values, fetches it from
 * RequestUrl.otherNews through HttpHelper.requestGetBySyn, and parses the reply into a
 * HomeNewsBean for the V_OtherNews view. Empty or unparsable replies are routed into the same
 * failure path as transport errors, so the view sees either getOtherNews_success or
 * getOtherNews_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.HomeNewsBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.OtherNewsModel;
import cn.mitanor.task.presenter.sign.I.I_OtherNews;
import cn.mitanor.task.presenter.sign.V.V_OtherNews;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class OtherNewsPersenter implements I_OtherNews {
     V_OtherNews otherNews;
     OtherNewsModel otherNewsModel;
    public  OtherNewsPersenter(V_OtherNews otherNews){
        this.otherNews = otherNews;
    }

    @Override
    public void getOtherNews(String cityId, String typeId,String model,String pageNum,String pageSize) {
        otherNewsModel = new OtherNewsModel();
        otherNewsModel.setCityId(cityId);
        otherNewsModel.setTypeId(typeId);
        otherNewsModel.setModel(model);
        otherNewsModel.setPageNum(pageNum);
        otherNewsModel.setPageSize(pageSize);
        HttpHelper.requestGetBySyn(RequestUrl.otherNews, otherNewsModel, new HttpResponseCallback() {


            @Override
            public void onSuccess(String result) {
                // Exact string match: only the literal text [] counts as empty. For example, []
                // leads to getOtherNews_fail(1, "[]"), while any other text goes to the parser.
                if (!result.equals("[]")) {
                    HomeNewsBean ls_bean = JsonUtility.fromBean(result, HomeNewsBean.class);
                    if (ls_bean != null) {
                        otherNews.getOtherNews_success(ls_bean);
                    } else {
                        // Calls this callback's own onFailed, so a null parse result also reaches
                        // the view as code 1 with the raw text.
                        onFailed(1, result);
                    }
                }else {
                    onFailed(1,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                otherNews.getOtherNews_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }
}
