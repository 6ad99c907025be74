/*
 * Copies the eight views MyPlayAcivity uses into its fields by id: the header, the balance text,
 * the rows that open red-packet, reward and bill records, the recharge and withdraw buttons, and
 * the scroll view. unbind nulls all eight.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class MyPlayAcivity$$ViewBinder<T extends MyPlayAcivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws when its id is missing from the layout, so binding stops at the
    // first absent view and the later fields stay unset.
    view = finder.findRequiredView(source, R.id.lay_namehead, "field 'lay_namehead'");
    target.lay_namehead = finder.castView(view, R.id.lay_namehead, "field 'lay_namehead'");
    view = finder.findRequiredView(source, R.id.moeny, "field 'moeny'");
    target.moeny = finder.castView(view, R.id.moeny, "field 'moeny'");
    view = finder.findRequiredView(source, R.id.my_red_rl, "field 'my_red_rl'");
    target.my_red_rl = finder.castView(view, R.id.my_red_rl, "field 'my_red_rl'");
    view = finder.findRequiredView(source, R.id.money_award, "field 'money_award'");
    target.money_award = finder.castView(view, R.id.money_award, "field 'money_award'");
    view = finder.findRequiredView(source, R.id.tonote, "field 'tonote'");
    target.tonote = finder.castView(view, R.id.tonote, "field 'tonote'");
    view = finder.findRequiredView(source, R.id.recharge, "field 'recharge'");
    target.recharge = finder.castView(view, R.id.recharge, "field 'recharge'");
    view = finder.findRequiredView(source, R.id.withdraw, "field 'withdraw'");
    target.withdraw = finder.castView(view, R.id.withdraw, "field 'withdraw'");
    view = finder.findRequiredView(source, R.id.myscrollview, "field 'myscrollview'");
    target.myscrollview = finder.castView(view, R.id.myscrollview, "field 'myscrollview'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so the activity must not touch these fields
    // afterwards.
    target.lay_namehead = null;
    target.moeny = null;
    target.my_red_rl = null;
    target.money_award = null;
    target.tonote = null;
    target.recharge = null;
    target.withdraw = null;
    target.myscrollview = null;
  }
}
