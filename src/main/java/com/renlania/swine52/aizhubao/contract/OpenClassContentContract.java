/*
 * Declares an open-class screen with seven presenter requests, most of which take a token, and
 * eight view callbacks. Callbacks receive content, state, expert, focus, user-info and PPT beans.
 * showLike carries nothing, and showExpterContent has no request of its own here.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.PPTDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.bean.user.Expert;
import com.renlania.swine52.bean.user.OpenClass;

import java.util.List;

public interface OpenClassContentContract {

    interface View extends BaseContract.BaseView {

        void showallContent(OpenClass dataBean);
        void showState(RegisterDetial.DataBean dataBean);
        void showExpterContent(Expert.DataBean dataBean);
        void showFocus(FousDetial.DataBean dataBean);
        void showUserinfo(List<UserInfoDetial.DataBean.PostListsBean> dataBeenList);
        void showLike();
        void showPPt(PPTDetial.DataBean dataBean);
        /**
         * Receives an id together with a boolean; getredid takes a token and a boolean of the same
         * name.
         */
        void showRedid(String id, boolean redid);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getallContent(String id);
        void getopenclassState(String token);
        void getopenclassFocus(String id);
        void getopenclassLike(String id,String token);
        void getopenclassUserinfo(String token);
        void getopenclassPPt(String token);
        void getredid(String token, boolean redid);

    }

}
