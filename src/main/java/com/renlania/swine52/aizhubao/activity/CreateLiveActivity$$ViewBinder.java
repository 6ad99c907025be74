/*
 * Binds the four form views of a CreateLiveActivity to its fields by resource id and clears them
 * again. Each field is found with findRequiredView, which fails on a missing id, and then cast
 * with castView to the field's type. The unbind method sets the same fields to null.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class CreateLiveActivity$$ViewBinder<T extends CreateLiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_nch, "field 'txt_nch'");
    target.txt_nch = finder.castView(view, R.id.txt_nch, "field 'txt_nch'");
    view = finder.findRequiredView(source, R.id.txt_des, "field 'txt_des'");
    target.txt_des = finder.castView(view, R.id.txt_des, "field 'txt_des'");
    view = finder.findRequiredView(source, R.id.but_create, "field 'but_create'");
    target.but_create = finder.castView(view, R.id.but_create, "field 'but_create'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
  }

  @Override
  public void unbind(T target) {
    // The nulling covers the same four fields that bind filled.
    target.txt_nch = null;
    target.txt_des = null;
    target.but_create = null;
    target.text_title = null;
  }
}
