/*
 * Binds the four annotated views of KnowLedgeFragment from its layout by id and clears them again
 * on unbind. Each lookup is required, and the text argument names the target field so that a
 * missing or mistyped view can be reported against it.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.view.ViewPage.MagicIndicator;

public class KnowLedgeFragment$$ViewBinder<T extends KnowLedgeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id tabLayout is the one stored in the magicIndicator field.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.tabLayout, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.alltype, "field 'alltype'");
    target.alltype = finder.castView(view, R.id.alltype, "field 'alltype'");
    view = finder.findRequiredView(source, R.id.lay_sousuo, "field 'layout_sousou'");
    target.layout_sousou = finder.castView(view, R.id.lay_sousuo, "field 'layout_sousou'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the fragment drop its view references once its view is gone.
    target.magicIndicator = null;
    target.mViewPager = null;
    target.alltype = null;
    target.layout_sousou = null;
  }
}
