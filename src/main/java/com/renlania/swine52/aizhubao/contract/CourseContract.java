/*
 * Declares three loads for a course screen. The presenter requests slides by type, course types
 * with no arguments, and a course list by id, token, int page and key. Only showcourseList also
 * carries a next flag; the slide and type callbacks receive plain lists.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.CourseDetial;
import com.renlania.swine52.bean.CourseListDetial;
import com.renlania.swine52.bean.SlideDetical;

import java.util.List;

public interface CourseContract {

    interface View extends BaseContract.BaseView {

        void showslide_ad(List<SlideDetical.DataBean> dataBeanList);
        void showcourseType(List<CourseDetial.DataBean> dataBeanList);
        void showcourseList(List<CourseListDetial.DataBean.PostListsBean> postListsBeanList, boolean next);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getslide_ad(String type);
        void getcourseType();
        void getcourseList(String id,String token,int page, String key);
    }

}
