/*
 * Declares a live screen shaped like the article contract. Here getallContent takes only an id and
 * showallContent receives a Livning, and onHertCom's second argument is head.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.user.Livning;

public interface LiveContract {
    interface View extends BaseContract.BaseView {

       void showallContent(Livning dataBean);

       void showHert();
       void showHertCom(FousDetial.DataBean dataBean);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getallContent(String id);
        void onHert(String id,String token);
        void onHertCom(String id,String head);

    }

}
