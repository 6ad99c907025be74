/*
 * Declares one paged request, getVideoList with shpwlu and a start page, answered by showVideoList
 * with a page of items and an isRefresh flag. show takes no arguments.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.VideoDetial;

import java.util.List;

public interface VideoContract {


    interface View extends BaseContract.BaseView {
        void showVideoList(List<VideoDetial.DataBean.PostListsBean> data,boolean isRefresh);

        void show();

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getVideoList(String shpwlu, int start);
    }
}
