/*
 * Declares a paged selective list, a paged favorite list, a subscription by paper_id and a
 * slide-ad fetch by catid. List callbacks get a page of PostListsBean items with an isRefresh
 * flag. onSelective also receives a whole SelectiveDetial.DataBean, and showSub gets an id and a
 * message instead of a bean.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.bean.SlideDetical;

import java.util.List;

public interface SelectiveContract {


    interface View extends BaseContract.BaseView {
        void onSelective(List<SelectiveDetial.DataBean.PostListsBean> lists, boolean isRefresh, SelectiveDetial.DataBean data);

        void showfavorite(List<SelectiveDetial.DataBean.PostListsBean> lists, boolean isRefresh);

        void showSub(String id, String msg);

        void showslide_ad(List<SlideDetical.DataBean> lists);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getSelective(String taxis, String getpaper_id, String keyword, int start);

        void getfavorite(String portcatid, int start);
        //订阅

        void getSub(String paper_id);

        void getslide_ad(String catid);
    }
}
