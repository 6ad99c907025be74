/*
 * Declares live listings: the View has three list callbacks with next flags, while the Presenter
 * has two requests. The name showLivningList is used in both roles, taking page and token on the
 * Presenter and a list and flag on the View.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.DirectDetial;
import com.renlania.swine52.bean.HuiYIDetcial;
import com.renlania.swine52.bean.LiveHuiYiDetiacl;

import java.util.List;

public interface DirectContract {

    interface View extends BaseContract.BaseView {

       void showLiveList(List<DirectDetial.DataBean> dataBeenList, boolean next);

       void showHuiyiLiveList(List<HuiYIDetcial.DataBean> dataBeenList, boolean next);
       void showLivningList(List<LiveHuiYiDetiacl.DataBean> dataBeenList, boolean next);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getLiveList(int page);
        void showLivningList(int page, String token);

    }

}
