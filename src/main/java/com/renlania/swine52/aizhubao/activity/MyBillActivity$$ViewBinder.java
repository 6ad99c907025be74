/*
 * Copies the pager, tab indicator and title views out of the inflated MyBillActivity layout into
 * the activity's fields by resource id, and clears the same three fields on unbind.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class MyBillActivity$$ViewBinder<T extends MyBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must hold all three ids;
    // castView converts each view to its field's declared type.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.tabLayout, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.magicIndicator = null;
    target.text_title = null;
  }
}
