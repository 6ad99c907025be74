/*
 * Binds OpenClassHomeActivity's title TextView on top of the BaseRVActivity fields, and clears it
 * again after the base fields on unbind.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class OpenClassHomeActivity$$ViewBinder<T extends OpenClassHomeActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base fields are bound first, so everything from BaseRVActivity is set before title.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.title = null;
  }
}
