/*
 * Declares password login and third-party login. getThreeLogin takes a string map, a Umeng
 * SHARE_MEDIA platform and a type, and the view has a single onLogin callback taking a Login.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.user.Login;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface LoginContract {
    interface View extends BaseContract.BaseView {
        void onLogin(Login body);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getLogin(String mAccountEd, String mPwdEd);
        void getThreeLogin(Map<String,String> map, SHARE_MEDIA share_media, String type);

    }

}
