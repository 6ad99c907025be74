/*
 * Binds the eight view fields of RechargeActivity from its layout and clears them again. bind
 * looks up each id with findRequiredView, so a layout that lacks any of these ids fails at bind
 * time, with the quoted field name in the message. castView then casts each view to the field's
 * declared type. unbind nulls the same eight fields, so the activity no longer references the
 * views after unbinding.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order; source is whatever the finder searches, such as the activity or a
   * root view, and each description string names the field in error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recharge_way, "field 'recharge_way'");
    target.recharge_way = (RelativeLayout) finder.castView(view, R.id.recharge_way, "field 'recharge_way'");
    view = (View) finder.findRequiredView(source, R.id.eit_moeny, "field 'eit_moeny'");
    target.eit_moeny = (EditText) finder.castView(view, R.id.eit_moeny, "field 'eit_moeny'");
    view = (View) finder.findRequiredView(source, R.id.recharge_but, "field 'recharge_but'");
    target.recharge_but = (Button) finder.castView(view, R.id.recharge_but, "field 'recharge_but'");
    view = (View) finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = (LinearLayout) finder.castView(view, R.id.linear, "field 'linear'");
    view = (View) finder.findRequiredView(source, R.id.text_moeny, "field 'text_moeny'");
    target.text_moeny = (TextView) finder.castView(view, R.id.text_moeny, "field 'text_moeny'");
    view = (View) finder.findRequiredView(source, R.id.all_moeny, "field 'all_moeny'");
    target.all_moeny = (TextView) finder.castView(view, R.id.all_moeny, "field 'all_moeny'");
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = (TextView) finder.castView(view, R.id.text_title, "field 'text_title'");
    view = (View) finder.findRequiredView(source, R.id.recharge_con, "field 'recharge_con'");
    target.recharge_con = (TextView) finder.castView(view, R.id.recharge_con, "field 'recharge_con'");
  }

  /**
   * Must clear every field that bind sets; a binding added above needs its matching null
   * assignment here.
   */
  @Override public void unbind(T target) {
    target.recharge_way = null;
    target.eit_moeny = null;
    target.recharge_but = null;
    target.linear = null;
    target.text_moeny = null;
    target.all_moeny = null;
    target.text_title = null;
    target.recharge_con = null;
  }
}
