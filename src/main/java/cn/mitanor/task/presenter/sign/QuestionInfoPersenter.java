/*
 * Fetches a list from RequestUrl.questionInfo via HttpHelper.requestGetBySyn and parses it into
 * QuestionInfoBean objects for the V_QuestionInfo view. It takes no arguments and passes null as
 * the request model. A reply of exactly [] or one that fromList returns as null goes to
 * getQuestionInfo_fail with code 6 and the raw text.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.QuestionInfoBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.I.I_QuestionInfo;
import cn.mitanor.task.presenter.sign.V.V_QuestionInfo;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

public class QuestionInfoPersenter implements I_QuestionInfo {
     V_QuestionInfo questionInfo;


    public QuestionInfoPersenter(V_QuestionInfo questionInfo) {
        this.questionInfo = questionInfo;
    }

    @Override
    public void setQuestionInfo() {

        // No model object is created; null is handed to HttpHelper in its place, and the presenter
        // keeps no request state between calls.
        HttpHelper.requestGetBySyn(RequestUrl.questionInfo, null, new HttpResponseCallback() {


            @Override
            public void onSuccess(String result) {
                if (!result.equals("[]")) {
                    List<QuestionInfoBean> sysUser = JsonUtility.fromList(result, QuestionInfoBean.class);
                    if (sysUser != null) {
                        questionInfo.getQuestionInfo_success(sysUser);
                    } else {
                        questionInfo.getQuestionInfo_fail(6, result);
                    }
                }else {
                    questionInfo.getQuestionInfo_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                questionInfo.getQuestionInfo_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }
}
