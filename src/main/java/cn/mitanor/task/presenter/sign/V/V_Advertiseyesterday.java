/*
 * Callback pair: success delivers a list of AdvertiseyesterdayBean items, failure an int code and
 * message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.AdvertiseyesterdayBean;

import java.util.List;

public interface V_Advertiseyesterday {

    void getAdvertiseyesterday_success(List<AdvertiseyesterdayBean> data);

    void getAdvertiseyesterday_fail(int code, String msg);

}
