/*
 * Binds the title text view of a VipActivity by its resource id after the base binder has bound
 * its own views, and unbind clears that field again.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class VipActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.VipActivity> extends BaseRVActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given field description if the layout has no text_title
    // view.
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.text_title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.title = null;
  }
}
