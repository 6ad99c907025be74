/*
 * Declares paged sent and received lists. The presenter takes a start page for each. The view
 * receives one page's data bean with an isRefresh flag, which the fragments in this package use to
 * choose between clearing and appending.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.InDetial;
import com.renlania.swine52.bean.OutDetial;

public interface RedFramentContract {


    interface View extends BaseContract.BaseView {

        void showsendlists(OutDetial.DataBean data, boolean isRefresh);

        void showreceivelists(InDetial.DataBean data, boolean isRefresh);


    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void onreceivelists(int start);

        void onsendlists(int start);

    }
}
