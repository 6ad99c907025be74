/*
 * Binds five views of the search layout to fields of the target activity by id and nulls them
 * again on unbind. It has no parent binder, so these five fields are the whole binding, and each
 * found view is cast explicitly to the field's type. findRequiredView fails at bind time, naming
 * the field, when an id is absent.
 */
package com.renlania.swine52.aizhubao.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.view.ViewPage.MagicIndicator;

public class SearchActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.lay_namehead, "field 'lay_namehead'");
    target.lay_namehead = (RelativeLayout) finder.castView(view, R.id.lay_namehead, "field 'lay_namehead'");
    view = finder.findRequiredView(source, R.id.edittext_sousuo, "field 'edittext_sousuo'");
    target.edittext_sousuo = (EditText) finder.castView(view, R.id.edittext_sousuo, "field 'edittext_sousuo'");
    view = finder.findRequiredView(source, R.id.text_backs, "field 'text_backs'");
    target.text_backs = (TextView) finder.castView(view, R.id.text_backs, "field 'text_backs'");
    // The tabLayout id is bound to the magicIndicator field, so the layout element with that id
    // must be a MagicIndicator or the cast fails.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'magicIndicator'");
    target.magicIndicator = (MagicIndicator) finder.castView(view, R.id.tabLayout, "field 'magicIndicator'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields set in bind are cleared, leaving the activity with no view references after
    // unbinding.
    target.mViewPager = null;
    target.lay_namehead = null;
    target.edittext_sousuo = null;
    target.text_backs = null;
    target.magicIndicator = null;
  }
}
