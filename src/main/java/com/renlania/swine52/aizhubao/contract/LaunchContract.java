/*
 * Declares a launch-image load taking no arguments; the view receives the ad as a raw org.json
 * JSONObject, not a bean.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;

import org.json.JSONObject;

public interface LaunchContract {
    interface View extends BaseContract.BaseView {

        void showAdImage(JSONObject adImage);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getLaunchImage();

    }

}
