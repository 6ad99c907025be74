/*
 * Declares playback listing and detail. onBackPlaylist takes an id and an int page, and the list
 * callback gets posts with a next flag. onBackPlaycontent takes only an id and has a single-bean
 * callback.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.BackContentDetial;
import com.renlania.swine52.bean.BackPlayList;

import java.util.List;

public interface BackPlayContract {

    interface View extends BaseContract.BaseView {

       void showBackPlayList(List<BackPlayList.DataBean.PostListsBean> postListsBeen, boolean next);
       void showBackPlaycontent(BackContentDetial.DataBean dataBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void onBackPlaylist(String id,int page);
        void onBackPlaycontent(String id);

    }

}
