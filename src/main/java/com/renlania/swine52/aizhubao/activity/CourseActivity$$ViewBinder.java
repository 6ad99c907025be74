/*
 * Binds the views of a CourseActivity to its fields and releases them again. In bind, each field
 * is first looked up by its resource id with findRequiredView and then cast with castView to the
 * field's declared type. The quoted string names the field, so a failure can report which one was
 * at fault. The tabLayout id fills magicIndicator and the viewPager id fills mViewPager, which
 * matches the @Bind annotations on the activity. The unbind method sets the same eleven fields to
 * null, so the activity no longer holds these views after unbinding.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class CourseActivity$$ViewBinder<T extends CourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if this id is absent from source, so a layout without one of these
    // ids cannot bind at all.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.tabLayout, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenient'");
    target.convenient = finder.castView(view, R.id.convenientBanner, "field 'convenient'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.image_sousuo, "field 'image_sousuo'");
    target.image_sousuo = finder.castView(view, R.id.image_sousuo, "field 'image_sousuo'");
    view = finder.findRequiredView(source, R.id.lay_sousuo_all, "field 'lay_sousuo_all'");
    target.lay_sousuo_all = finder.castView(view, R.id.lay_sousuo_all, "field 'lay_sousuo_all'");
    view = finder.findRequiredView(source, R.id.relat_sousuo, "field 'relat_sousuo'");
    target.relat_sousuo = finder.castView(view, R.id.relat_sousuo, "field 'relat_sousuo'");
    view = finder.findRequiredView(source, R.id.lay_signin_head, "field 'lay_signin_head'");
    target.lay_signin_head = finder.castView(view, R.id.lay_signin_head, "field 'lay_signin_head'");
    view = finder.findRequiredView(source, R.id.lay_namehead, "field 'lay_namehead'");
    target.lay_namehead = finder.castView(view, R.id.lay_namehead, "field 'lay_namehead'");
    view = finder.findRequiredView(source, R.id.edittext_sousuo, "field 'edittext_sousuo'");
    target.edittext_sousuo = finder.castView(view, R.id.edittext_sousuo, "field 'edittext_sousuo'");
    view = finder.findRequiredView(source, R.id.text_backs, "field 'text_backs'");
    target.text_backs = finder.castView(view, R.id.text_backs, "field 'text_backs'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same set that bind filled, which is why the activity checks
    // convenient for null before it uses it.
    target.magicIndicator = null;
    target.mViewPager = null;
    target.convenient = null;
    target.text_title = null;
    target.image_sousuo = null;
    target.lay_sousuo_all = null;
    target.relat_sousuo = null;
    target.lay_signin_head = null;
    target.lay_namehead = null;
    target.edittext_sousuo = null;
    target.text_backs = null;
  }
}
