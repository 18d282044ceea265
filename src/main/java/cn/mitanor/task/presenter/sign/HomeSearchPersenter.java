/*
 * Runs a paged search by content text and gives the view a parsed TaskHomeListBean. The content,
 * page number and page size go into a fresh HomeSearchModel, which HttpHelper sends to the search
 * URL. The callback reports success, or failure with code 6 for an empty or unparseable reply.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskHomeListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.HomeSearchModel;
import cn.mitanor.task.presenter.sign.I.I_HomeSearch;
import cn.mitanor.task.presenter.sign.V.V_HomeSearch;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class HomeSearchPersenter implements I_HomeSearch {

    HomeSearchModel searchModel;
    V_HomeSearch homeSearch;

    public HomeSearchPersenter(V_HomeSearch homeSearch) {
        this.homeSearch = homeSearch;
    }

    @Override
    public void setHomeSearch(String content, String pageNum, String pageSize) {
        // A new model per call, so one search's text and paging never carry into the next.
        searchModel = new HomeSearchModel();
        searchModel.setContent(content);
        searchModel.setPageNum(pageNum);
        searchModel.setPageSize(pageSize);


        HttpHelper.requestGetBySyn(RequestUrl.search, searchModel, new HttpResponseCallback() {

            @Override
            public void onSuccess(String result) {
                // An exact "[]" reply is reported as failure code 6 without parsing.
                if (!result.equals("[]")){
                    TaskHomeListBean sysUser = JsonUtility.fromBean(result, TaskHomeListBean.class);
                    if (sysUser != null) {
                        homeSearch.getHomeSearch_success(sysUser);
                    } else {
                        // A null parse sends the raw body back with code 6.
                        homeSearch.getHomeSearch_fail(6, result);
                    }
                }else {
                    homeSearch.getHomeSearch_fail(6, result);
                }
            }

            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                // Transport or server failures keep HttpHelper's status and message.
                homeSearch.getHomeSearch_fail(status, msg);
            }
        });
    }
}
