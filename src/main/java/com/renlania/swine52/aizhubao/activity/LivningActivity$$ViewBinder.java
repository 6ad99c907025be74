/*
 * Binds the five views of LivningActivity's layout to its fields: bind looks each one up by id in
 * the source, casts it to the field's type and assigns it, and unbind clears the same fields to
 * null.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class LivningActivity$$ViewBinder<T extends LivningActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so all five
    // views must exist in the layout.
    view = finder.findRequiredView(source, R.id.start, "field 'start'");
    target.start = finder.castView(view, R.id.start, "field 'start'");
    view = finder.findRequiredView(source, R.id.openclass_title, "field 'openclass_title'");
    target.openclass_title = finder.castView(view, R.id.openclass_title, "field 'openclass_title'");
    view = finder.findRequiredView(source, R.id.openclass_auth, "field 'openclass_auth'");
    target.openclass_auth = finder.castView(view, R.id.openclass_auth, "field 'openclass_auth'");
    view = finder.findRequiredView(source, R.id.textview_title, "field 'textview_title'");
    target.textview_title = finder.castView(view, R.id.textview_title, "field 'textview_title'");
    view = finder.findRequiredView(source, R.id.textview_name, "field 'textview_name'");
    target.textview_name = finder.castView(view, R.id.textview_name, "field 'textview_name'");
  }

  @Override
  public void unbind(T target) {
    // Only the target's references are cleared; the views themselves are left alone.
    target.start = null;
    target.openclass_title = null;
    target.openclass_auth = null;
    target.textview_title = null;
    target.textview_name = null;
  }
}
