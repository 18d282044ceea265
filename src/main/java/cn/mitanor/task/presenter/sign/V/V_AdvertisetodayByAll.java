/*
 * Callback pair: success delivers a list of AdvertisetodayByAllBean items, failure an int code and
 * message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.AdvertisetodayByAllBean;

import java.util.List;

public interface V_AdvertisetodayByAll {

    void getAdvertisetodayByAll_success(List<AdvertisetodayByAllBean> data);

    void getAdvertisetodayByAll_fail(int code, String msg);

}
