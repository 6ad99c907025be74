/*
 * Declares a filtered, paged expert listing: getExpertList takes an id, an int page, and type,
 * area, order and key strings. showExpertList receives posts with a next flag.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.ExpertDetial;

import java.util.List;

public interface ExpertContract {

    interface View extends BaseContract.BaseView {

        void showExpertList(List<ExpertDetial.DataBean.PostListsBean> dataBeenList, boolean next);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getExpertList(String id, int page, String type, String area, String order, String key);
    }

}
