/*
 * Connects TypeActivity's five @Bind fields to their views for ButterKnife. bind looks up each id
 * in source through the finder, which fails with the quoted field description when a view is
 * missing, and then casts the view to the field's type. unbind sets the same five fields back to
 * null, so the activity must not use them until bind runs again.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class TypeActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.TypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type_gridview, "field 'gridviewType'");
    target.gridviewType = finder.castView(view, R.id.type_gridview, "field 'gridviewType'");
    view = finder.findRequiredView(source, R.id.all_back_but, "field 'back'");
    target.back = finder.castView(view, R.id.all_back_but, "field 'back'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.image_sousuo, "field 'sousuo'");
    target.sousuo = finder.castView(view, R.id.image_sousuo, "field 'sousuo'");
    view = finder.findRequiredView(source, R.id.brack_type, "field 'brack_type'");
    target.brack_type = finder.castView(view, R.id.brack_type, "field 'brack_type'");
  }

  @Override
  public void unbind(T target) {
    target.gridviewType = null;
    target.back = null;
    target.title = null;
    target.sousuo = null;
    target.brack_type = null;
  }
}
