/*
 * Declares a paged order listing: getorderlists takes a token and an int page. showorderlists
 * receives OrderListDetial posts with a next flag.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.OrderListDetial;

import java.util.List;

public interface OrderListContract {

    interface View extends BaseContract.BaseView {

        void showorderlists(List<OrderListDetial.DataBean.PostListsBean> postListsBeen, boolean next);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

       void getorderlists(String token, int page);

    }

}
