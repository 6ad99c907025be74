/*
 * Declares course detail, give and user-info loads. getcourseview and getCourseGive take only an
 * id, and getUserInfo takes a token. The view gets DataBean types or a Login; onUseInfo is a View
 * callback.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.CourseDetialDetial;
import com.renlania.swine52.bean.CourseGiveDetial;
import com.renlania.swine52.bean.user.Login;

public interface CourseDetialContract {
    interface View extends BaseContract.BaseView {
        void showcourseview(CourseDetialDetial.DataBean dataBean);
        void showCourseGive(CourseGiveDetial.DataBean dataBean);
        void onUseInfo(Login login);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getcourseview(String id);
        void getCourseGive(String id);
        void getUserInfo(String token);

    }

}
