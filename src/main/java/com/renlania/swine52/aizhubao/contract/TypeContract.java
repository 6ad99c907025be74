/*
 * Declares a paged list request and a slide-ad fetch by catid. getTypeList takes keywrld, portcat,
 * a start page and querydewT. ArticleFragment and AudioSearchFagment fill these slots differently,
 * and both leave showslide_ad empty.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.bean.TypeDetial;

import java.util.List;

public interface TypeContract {


    interface View extends BaseContract.BaseView {
        void showTypeList(List<TypeDetial.DataBean.PostListsBean> mData,boolean isRefresh);
        void showslide_ad(List<SlideDetical.DataBean> mData);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getTypeList(String keywrld, String portcat, int start,String querydewT);

        void getslide_ad(String catid);
    }
}
