/*
 * Binds the text_title view into LiveHuiYiActivity's title field after the base-class bindings,
 * and nulls it on unbind.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class LiveHuiYiActivity$$ViewBinder<T extends LiveHuiYiActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the layout lacks text_title.
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.title = null;
  }
}
