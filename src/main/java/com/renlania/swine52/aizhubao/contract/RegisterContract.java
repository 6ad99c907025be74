/*
 * Declares registration, password recovery and verification-code requests, with getCode taking a
 * phone and an isLogin flag. The view gets a Login bean through onLogin, a code string through
 * onCode and a string through onfind.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.user.Login;

public interface RegisterContract {


    interface View extends BaseContract.BaseView {

        void onLogin(Login data);//登录


        void onCode(String data);//验证码

        void onfind(String code);//找回密码

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void todoRegist(String phone, String code, String invite_code);//注册

        void todoback(String phone, String code, String password);//找回密码


        void getCode(String phone, boolean isLogin);//验证码
    }
}
