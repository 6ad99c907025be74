/*
 * Declares a paged reward listing: onrewardlists takes a token and an int page. showonrewardlists
 * receives a whole RewardDetial.DataBean plus a next flag.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.RewardDetial;

public interface AwardContract {

    interface View extends BaseContract.BaseView {
        void showonrewardlists(RewardDetial.DataBean dataBean, boolean next);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void onrewardlists(String token,int page);
    }

}
