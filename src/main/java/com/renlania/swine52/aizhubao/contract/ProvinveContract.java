/*
 * Pairs a presenter that fetches a list by parentId with a view that receives that list as
 * ProvinveDetial.DataBean entries through showregionlist.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.ProvinveDetial;

import java.util.List;

public interface ProvinveContract {


    interface View extends BaseContract.BaseView {
        void showregionlist(List<ProvinveDetial.DataBean> data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getregionlist(String parentId);
    }
}
