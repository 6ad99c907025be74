/*
 * Wires five views from the detail screen's layout into fields of the target activity, on top of
 * the fields the parent binder wires, and clears the same five on unbind. Each lookup goes through
 * findRequiredView, so a layout missing one of these ids fails at bind time with the quoted field
 * name instead of leaving a null field.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class RpDetailActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.RpDetailActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The parent binder fills the fields declared in the base activity, so this binder only adds
    // the subclass's own fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.all_back_but, "field 'all_back_but'");
    target.all_back_but = finder.castView(view, R.id.all_back_but, "field 'all_back_but'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lay_signin_head, "field 'lay_signin_head'");
    target.lay_signin_head = finder.castView(view, R.id.lay_signin_head, "field 'lay_signin_head'");
    // The field is a plain View, so the found view is stored without a cast.
    target.head_view = finder.findRequiredView(source, R.id.head_view, "field 'head_view'");
    view = finder.findRequiredView(source, R.id.tv_look_rp_history, "field 'tv_look_rp_history'");
    target.tv_look_rp_history = finder.castView(view, R.id.tv_look_rp_history, "field 'tv_look_rp_history'");
  }

  @Override
  public void unbind(T target) {
    // The parent's fields are cleared first, then the subclass's, so no view reference survives
    // unbinding.
    super.unbind(target);

    target.all_back_but = null;
    target.title = null;
    target.lay_signin_head = null;
    target.head_view = null;
    target.tv_look_rp_history = null;
  }
}
