/*
 * Declares a profile update: doUpdateUserInfo sends name, postName and token, and the view's only
 * callback, onfind, receives a phone string.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;

public interface EditUserInfoContract {
    interface View extends BaseContract.BaseView {
        void onfind(String phone);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void doUpdateUserInfo(String name, String postName, String token);

    }

}
