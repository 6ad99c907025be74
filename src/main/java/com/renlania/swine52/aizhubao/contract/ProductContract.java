/*
 * Declares a product load: getproduct takes an id, and showproduct receives the
 * OpenClass.GoodsBean list.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.user.OpenClass;

import java.util.List;

public interface ProductContract {

    interface View extends BaseContract.BaseView {
        void showproduct(List<OpenClass.GoodsBean> goodsBeen);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getproduct(String id);
    }

}
