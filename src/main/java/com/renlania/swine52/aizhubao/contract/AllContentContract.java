/*
 * Declares a View and a Presenter<T> for article content. The presenter takes string id, page and
 * type values, plus a token or head. The view receives an Article, a bare showHert signal, or a
 * FousDetial.DataBean.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.user.Article;

public interface AllContentContract {
    interface View extends BaseContract.BaseView {
        void showallContent(Article article);
        void showHert();
        void showHertCom(FousDetial.DataBean dataBean);


    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getallContent(String id, String page, String trpe);
        void onHert(String id, String token);
        void onHertCom(String id, String head);
    }

}
