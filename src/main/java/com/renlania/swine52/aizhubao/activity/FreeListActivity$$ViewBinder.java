/*
 * Binds the text_title view of the activity's layout into the target's title field after the base
 * binder's views. Unbind clears that field so the activity keeps no reference to the view.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class FreeListActivity$$ViewBinder<T extends FreeListActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
