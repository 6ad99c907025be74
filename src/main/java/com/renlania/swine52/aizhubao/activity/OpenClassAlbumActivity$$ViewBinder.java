package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

/**
 * Binds OpenClassAlbumActivity's title text view on top of the base list bindings, and clears it
 * again on unbind.
 */
public class OpenClassAlbumActivity$$ViewBinder<T extends OpenClassAlbumActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the shared list views exist before the title is bound.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    // The base fields are cleared first, then the title, matching the binding order.
    super.unbind(target);

    target.title = null;
  }
}
