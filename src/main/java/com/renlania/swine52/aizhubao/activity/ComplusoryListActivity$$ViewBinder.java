/*
 * Generated binder for the course list screen. It first runs the BaseRVActivity binder, then binds
 * title to R.id.text_title. unbind likewise clears the base fields before title.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class ComplusoryListActivity$$ViewBinder<T extends ComplusoryListActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.text_title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.title = null;
  }
}
