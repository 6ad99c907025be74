/*
 * Declares a live-class screen. Content loads by id into an OpenClass, onDolive takes an id and a
 * token, and getopenclassPPt takes a living id. initPPTData takes nothing, and the upload and
 * image calls take a token with a path or names. showDataImage carries no data.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.PPTDetial;
import com.renlania.swine52.bean.user.OpenClass;

public interface ExpertLiveContentContract {

    interface View extends BaseContract.BaseView {

        void showallContent(OpenClass openClass);

        void showDolive(FousDetial.DataBean dataBean);

        void showFocus(FousDetial.DataBean dataBean);

        void showPPt(PPTDetial.DataBean dataBean);

        void showDataImage();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getallContent(String id);

        void onDolive(String id, String token);

        void getopenclassPPt(String livingId);

        void initPPTData();

        void initDataUpload(String token, String path);

        void initDataImage(String token, String originName, String newName);
    }

}
