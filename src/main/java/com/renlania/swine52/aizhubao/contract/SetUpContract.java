/*
 * Declares requests for user info by user_id, an image path for the avatar, an update check,
 * logout, and binding through a Umeng SHARE_MEDIA platform with a parameter map and access token.
 * The view receives a Login bean, a RegisterDetial bean, FousDetial update info and a string
 * through onfind.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.user.Login;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface SetUpContract {


    interface View extends BaseContract.BaseView {
        void onUseInfo(Login data);

        void onRecharge(RegisterDetial data);

        void showappUpdate(FousDetial info);

        void onfind(String data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getUserInfo(String user_id);

        void getImage(String path);//头像
        //版本更新

        void checkAppUpdate();

        void toLogout();//推出登录

        void toBingout(Map<String, String> paramsMap, SHARE_MEDIA synlogin_update, String access_token);//绑定
    }
}
