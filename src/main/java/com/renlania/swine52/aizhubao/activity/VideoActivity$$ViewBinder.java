/*
 * Extends the base list binder. bind first lets BaseRVActivity$$ViewBinder wire the inherited
 * views and then adds the title TextView; unbind clears the base fields before nulling title.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class VideoActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.VideoActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.title = null;
  }
}
