/*
 * Binds the play list screen's list view and close area into the activity's fields by id on bind,
 * and sets both fields back to null on unbind.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class PlayListActivity$$ViewBinder<T extends PlayListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup must find its id in the layout or binding fails.
    view = finder.findRequiredView(source, R.id.listView, "field 'listV'");
    target.listV = finder.castView(view, R.id.listView, "field 'listV'");
    view = finder.findRequiredView(source, R.id.lay_close, "field 'lay_close'");
    target.lay_close = finder.castView(view, R.id.lay_close, "field 'lay_close'");
  }

  @Override
  public void unbind(T target) {
    target.listV = null;
    target.lay_close = null;
  }
}
