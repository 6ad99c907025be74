/*
 * Declares a class listing: getCollarClass takes a token, an int page and a type string. The view
 * receives a CollarClassDetial.DataBean with a next flag.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.CollarClassDetial;

public interface CollarClassContract {

    interface View extends BaseContract.BaseView {
        void showCollarClass(CollarClassDetial.DataBean dataBean, boolean next);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getCollarClass(String token,int page, String type);
    }

}
