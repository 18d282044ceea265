/*
 * Success delivers a list of CustomerListBean items; failure delivers an int code and a message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.CustomerListBean;

import java.util.List;

public interface V_CustomerList {

    void getCustomerList_success(List<CustomerListBean> data);

    void getCustomerList_fail(int code, String msg);

}
