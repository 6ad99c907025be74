/*
 * Looks up each view that CourseDetialActivity fills through its @Bind fields, stores it in that
 * field, and later clears the same fields again. ButterKnife finds this class by its name next to
 * the activity, calls bind once the layout exists and calls unbind when the binding is released.
 * bind and unbind cover the same fourteen fields, so a field added to one must also be added to
 * the other. The quoted text in each call only names the field when a lookup or cast fails.
 */
package com.renlania.swine52.aizhubao.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.view.ListView.LikeLogListView;

/**
 * The bound on T lets one binder serve CourseDetialActivity and any subclass; the fields are
 * package-private, so they can be written directly from this package.
 */
public class CourseDetialActivity$$ViewBinder<T extends CourseDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view by id, failing if it is absent, and then casts it to the type
    // of the field it is assigned to.
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.course, "field 'course'");
    target.course = finder.castView(view, R.id.course, "field 'course'");
    view = finder.findRequiredView(source, R.id.course_banner, "field 'course_banner'");
    target.course_banner = finder.castView(view, R.id.course_banner, "field 'course_banner'");
    view = finder.findRequiredView(source, R.id.show_webimage_imagepath_textview, "field 'show_webimage_imagepath_textview'");
    target.show_webimage_imagepath_textview = finder.castView(view, R.id.show_webimage_imagepath_textview, "field 'show_webimage_imagepath_textview'");
    // The id and the field name differ in three places: list feeds loglist, lay_sousuo_all feeds
    // lay_sousuo and viewpager feeds mViewPager. The id, not the field name, decides which view
    // each field gets.
    view = finder.findRequiredView(source, R.id.list, "field 'loglist'");
    target.loglist = finder.castView(view, R.id.list, "field 'loglist'");
    view = finder.findRequiredView(source, R.id.image_sousuo, "field 'image_sousuo'");
    target.image_sousuo = finder.castView(view, R.id.image_sousuo, "field 'image_sousuo'");
    view = finder.findRequiredView(source, R.id.lay_sousuo_all, "field 'lay_sousuo'");
    target.lay_sousuo = finder.castView(view, R.id.lay_sousuo_all, "field 'lay_sousuo'");
    view = finder.findRequiredView(source, R.id.html_content, "field 'html_content'");
    target.html_content = finder.castView(view, R.id.html_content, "field 'html_content'");
    view = finder.findRequiredView(source, R.id.html_course, "field 'html_course'");
    target.html_course = finder.castView(view, R.id.html_course, "field 'html_course'");
    view = finder.findRequiredView(source, R.id.html_crowds, "field 'html_crowds'");
    target.html_crowds = finder.castView(view, R.id.html_crowds, "field 'html_crowds'");
    view = finder.findRequiredView(source, R.id.html_notice, "field 'html_notice'");
    target.html_notice = finder.castView(view, R.id.html_notice, "field 'html_notice'");
    view = finder.findRequiredView(source, R.id.ppt, "field 'ppt'");
    target.ppt = finder.castView(view, R.id.ppt, "field 'ppt'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.moeny, "field 'moeny'");
    target.moeny = finder.castView(view, R.id.moeny, "field 'moeny'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no reference to the views after
   * unbinding, and any later access sees null.
   */
  @Override public void unbind(T target) {
    target.text_title = null;
    target.course = null;
    target.course_banner = null;
    target.show_webimage_imagepath_textview = null;
    target.loglist = null;
    target.image_sousuo = null;
    target.lay_sousuo = null;
    target.html_content = null;
    target.html_course = null;
    target.html_crowds = null;
    target.html_notice = null;
    target.ppt = null;
    target.mViewPager = null;
    target.moeny = null;
  }
}
