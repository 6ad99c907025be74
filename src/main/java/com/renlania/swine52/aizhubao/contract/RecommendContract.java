/*
 * Declares the view and presenter halves for a screen that loads a recommended list and a random
 * list, subscribes by paren_id and checks for an app update. Results come back through the view's
 * show callbacks. showSub takes no parameters, so a subscription gives the view no payload.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.bean.KnowLedgeDetial;

import java.util.List;

public interface RecommendContract {


    interface View extends BaseContract.BaseView {
        void showRecommendList(List<HomeDetial.DataBean> data);

        void showRandClick(List<HomeDetial.DataBean.ListsBean> lists);

        void showKnowLedgeToc(List<KnowLedgeDetial.DataBean.PostListsBean> lists);

        void showSub();

        void showappUpdate(FousDetial info);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getRecommendList();//首页推荐

        void getRandClick();//随机推荐

        void getSub(String paren_id);//订阅

        void checkAppUpdate();
    }
}
