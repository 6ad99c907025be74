/*
 * Binds an ExpertActivity's views after the base binder has done its own binding. It looks up the
 * title and category-label TextViews by id and casts them into the activity's fields. unbind runs
 * the base unbind and then clears both fields, so the activity stops holding the views.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class ExpertActivity$$ViewBinder<T extends ExpertActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.type_name_expert, "field 'type_name_expert'");
    target.type_name_expert = finder.castView(view, R.id.type_name_expert, "field 'type_name_expert'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.title = null;
    target.type_name_expert = null;
  }
}
