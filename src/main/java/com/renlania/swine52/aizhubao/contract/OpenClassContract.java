/*
 * Declares video listings: getOpenClass filters by id, token, int page, type, area, order and key,
 * while getOpenClassAlbum takes only a page. Both share showVideoList, which carries a next flag.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.OpclassDetial;

import java.util.List;

public interface OpenClassContract {

    interface View extends BaseContract.BaseView {

       void showVideoList(List<OpclassDetial.DataBean.PostListsBean> dataBeenList,boolean next);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getOpenClass(String id, String token, int page,  String type, String area,String order, String key);
        void getOpenClassAlbum(int page);

    }

}
