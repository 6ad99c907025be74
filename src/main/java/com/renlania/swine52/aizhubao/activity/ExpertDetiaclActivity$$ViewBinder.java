/*
 * Binds seven views of an ExpertDetiaclActivity by id after the base binder has run. They are the
 * toolbar, the collapsing toolbar, the app bar, the toolbar title, a container view, the header
 * ViewPager and the page indicator. Each lookup uses findRequiredView, and each found view is cast
 * to its field's type except the container. unbind runs the base unbind and then sets all seven
 * fields to null, so the activity stops holding the views.
 */
package com.renlania.swine52.aizhubao.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;
import com.renlania.swine52.view.ViewPage.MagicIndicator;

public class ExpertDetiaclActivity$$ViewBinder<T extends ExpertDetiaclActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.app_bar, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'mToolbarTextView'");
    target.mToolbarTextView = finder.castView(view, R.id.text_title, "field 'mToolbarTextView'");
    view = finder.findRequiredView(source, R.id.view_container, "field 'mContainerView'");
    // The container field is declared as a plain View, so the found view is stored without a cast.
    target.mContainerView = view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.magic_indicator3, "field 'indicator3'");
    target.indicator3 = finder.castView(view, R.id.magic_indicator3, "field 'indicator3'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mToolbar = null;
    target.mCollapsingToolbar = null;
    target.mAppBarLayout = null;
    target.mToolbarTextView = null;
    target.mContainerView = null;
    target.mViewPager = null;
    target.indicator3 = null;
  }
}
