/*
 * Copies MyRpActivity's header, title, back button, the two tab containers, their underline images
 * and their labels into its fields by id, and nulls each of them on unbind.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class MyRpActivity$$ViewBinder<T extends MyRpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lay_signin_head, "field 'lay_signin_head'");
    target.lay_signin_head = finder.castView(view, R.id.lay_signin_head, "field 'lay_signin_head'");
    // The title field is bound from R.id.text_title, so the field name and the id differ.
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
    // head_view is declared as a plain View, so the found view is assigned directly without
    // castView.
    view = finder.findRequiredView(source, R.id.head_view, "field 'head_view'");
    target.head_view = view;
    view = finder.findRequiredView(source, R.id.all_back_but, "field 'all_back_but'");
    target.all_back_but = finder.castView(view, R.id.all_back_but, "field 'all_back_but'");
    view = finder.findRequiredView(source, R.id.ll_in, "field 'll_in'");
    target.ll_in = finder.castView(view, R.id.ll_in, "field 'll_in'");
    view = finder.findRequiredView(source, R.id.ll_out, "field 'll_out'");
    target.ll_out = finder.castView(view, R.id.ll_out, "field 'll_out'");
    // Each id must exist in the layout; otherwise findRequiredView throws here and the fields
    // after it stay unbound.
    view = finder.findRequiredView(source, R.id.id_tab_right_line, "field 'id_tab_right_line'");
    target.id_tab_right_line = finder.castView(view, R.id.id_tab_right_line, "field 'id_tab_right_line'");
    view = finder.findRequiredView(source, R.id.id_tab_left_line, "field 'id_tab_left_line'");
    target.id_tab_left_line = finder.castView(view, R.id.id_tab_left_line, "field 'id_tab_left_line'");
    view = finder.findRequiredView(source, R.id.tv_in, "field 'tv_in'");
    target.tv_in = finder.castView(view, R.id.tv_in, "field 'tv_in'");
    view = finder.findRequiredView(source, R.id.tv_out, "field 'tv_out'");
    target.tv_out = finder.castView(view, R.id.tv_out, "field 'tv_out'");
  }

  @Override
  public void unbind(T target) {
    // Clears all ten fields, so the activity must not use them after unbinding.
    target.lay_signin_head = null;
    target.title = null;
    target.head_view = null;
    target.all_back_but = null;
    target.ll_in = null;
    target.ll_out = null;
    target.id_tab_right_line = null;
    target.id_tab_left_line = null;
    target.tv_in = null;
    target.tv_out = null;
  }
}
