/*
 * Loads the customer list with a GET that carries no parameters and parses the body as a list of
 * CustomerListBean. The list goes to the view on success. An empty "[]" body or a null parse calls
 * the fail method directly with status 1 and the raw body.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.CustomerListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.I.I_CustomerList;
import cn.mitanor.task.presenter.sign.V.V_CustomerList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

/**
 * 客户列表
 */
public class CustomerListPersenter implements I_CustomerList {
    /**
     * The only state: the view that receives results. No request model is kept.
     */
    V_CustomerList customerList;
    public CustomerListPersenter(V_CustomerList customerList){
        this.customerList=customerList;
    }

    @Override
    public void setCustomerList() {
        // No request model is built, and null is passed as the parameter object.
        HttpHelper.requestGetBySyn(RequestUrl.customerList, null, new HttpResponseCallback(){
            @Override
            public void onSuccess(final String result) {
                // A literal "[]" body is treated as no customers and reported as a failure, so the
                // view must handle an empty list as an error case.
                if(!result.equals("[]")) {
                    List<CustomerListBean> ls_bean = JsonUtility.fromList(result, CustomerListBean.class);//获取详情
                    if(ls_bean!=null){
                        customerList.getCustomerList_success(ls_bean);
                    }else{
                        // Status 1 marks a null parse, and the unparsed body is the message.
                        customerList.getCustomerList_fail(1,result);
                    }
                }else {customerList.getCustomerList_fail(1,result);}
            }
            @Override
            public void onFailed(final int status, final String message) {
                customerList.getCustomerList_fail(status,message);
            }

            // Token notices are dropped.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
