/*
 * Declares a paged bill listing: getbilllists takes a token and an int page. showbilllists
 * receives MyBillDetial posts with a next flag.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.MyBillDetial;

import java.util.List;

public interface MyBillContract {

    interface View extends BaseContract.BaseView {

       void showbilllists(List<MyBillDetial.DataBean.PostListsBean> postListsBeen, boolean next);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

       void getbilllists(String token, int page);

    }

}
