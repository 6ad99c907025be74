/*
 * Declares a home screen: getRecommendList takes nothing and showRecommendList receives HomeDetial
 * beans. getSub takes an id, and showSub carries no data.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.HomeDetial;

import java.util.List;

public interface OpenClassHomeContract {

    interface View extends BaseContract.BaseView {
        void showRecommendList(List<HomeDetial.DataBean> dataBeenList);
        void showSub();

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getRecommendList();
        void getSub(String id);


    }

}
