/*
 * Binds RedActivity's six view fields from its layout and clears them. Each id is looked up with
 * findRequiredView, which fails at bind time if the layout lacks it. castView then casts the view
 * to the field's type and names the field on a mismatch. unbind nulls exactly the fields that bind
 * sets.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class RedActivity$$ViewBinder<T extends RedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding follows field order; source is the object the finder searches for the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = (TextView) finder.castView(view, R.id.text_title, "field 'text_title'");
    view = (View) finder.findRequiredView(source, R.id.et_peak_amount, "field 'et_peak_amount'");
    target.et_peak_amount = (EditText) finder.castView(view, R.id.et_peak_amount, "field 'et_peak_amount'");
    view = (View) finder.findRequiredView(source, R.id.tv_amount_for_show, "field 'tv_amount_for_show'");
    target.tv_amount_for_show = (TextView) finder.castView(view, R.id.tv_amount_for_show, "field 'tv_amount_for_show'");
    view = (View) finder.findRequiredView(source, R.id.et_peak_num, "field 'et_peak_num'");
    target.et_peak_num = (EditText) finder.castView(view, R.id.et_peak_num, "field 'et_peak_num'");
    view = (View) finder.findRequiredView(source, R.id.et_peak_message, "field 'et_peak_message'");
    target.et_peak_message = (EditText) finder.castView(view, R.id.et_peak_message, "field 'et_peak_message'");
    view = (View) finder.findRequiredView(source, R.id.btn_putin, "field 'btn_putin'");
    target.btn_putin = (Button) finder.castView(view, R.id.btn_putin, "field 'btn_putin'");
  }

  /**
   * Keep this in step with bind: each field bound above needs its null here so the activity drops
   * its view references.
   */
  @Override public void unbind(T target) {
    target.text_title = null;
    target.et_peak_amount = null;
    target.tv_amount_for_show = null;
    target.et_peak_num = null;
    target.et_peak_message = null;
    target.btn_putin = null;
  }
}
