/*
 * Binds CollectionActivity's pager, tab strip and title view by resource id, failing on any
 * missing view, and nulls the three fields on unbind.
 */
package com.renlania.swine52.aizhubao.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.view.ViewPage.MagicIndicator;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The tabLayout id lands in the magicIndicator field, and the error text names the field, not
   * the id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.tabLayout, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.magicIndicator = null;
    target.text_title = null;
  }
}
