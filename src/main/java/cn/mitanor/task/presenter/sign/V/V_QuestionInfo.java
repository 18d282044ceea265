/*
 * View callbacks for question info: success delivers a list of QuestionInfoBean items, and failure
 * delivers a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.QuestionInfoBean;

import java.util.List;

public interface V_QuestionInfo {

    void getQuestionInfo_success(List<QuestionInfoBean> data);

    void getQuestionInfo_fail(int code, String msg);

}
