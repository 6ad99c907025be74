/*
 * Binds the thirteen view fields that ProvinceActivity reads, looking each one up by id in the
 * given source and casting it to the field's declared type. There are four tab groups, each with a
 * container, a label and an underline image, plus the close container. unbind drops every one of
 * those references again. Butter Knife's findRequiredView and castView throw an exception naming
 * the field if an id is missing or the view has the wrong type, so the layout must hold all
 * thirteen ids.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

/**
 * T is bounded by ProvinceActivity, so one binder serves that activity and any subclass. It can
 * assign the package-private fields directly because it sits in the same package.
 */
public class ProvinceActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.ProvinceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds the found view only until castView narrows it
    // and the result is stored on the target.
    View view;
    // Required lookup: a layout without this id fails here during binding, not later when the
    // field is first used.
    view = (View) finder.findRequiredView(source, R.id.ll_provinve, "field 'll_provinve'");
    target.ll_provinve = (LinearLayout) finder.castView(view, R.id.ll_provinve, "field 'll_provinve'");
    view = (View) finder.findRequiredView(source, R.id.tv_provinve, "field 'tv_provinve'");
    target.tv_provinve = (TextView) finder.castView(view, R.id.tv_provinve, "field 'tv_provinve'");
    view = (View) finder.findRequiredView(source, R.id.id_tab_provinve_line, "field 'id_tab_provinve_line'");
    target.id_tab_provinve_line = (ImageView) finder.castView(view, R.id.id_tab_provinve_line, "field 'id_tab_provinve_line'");
    view = (View) finder.findRequiredView(source, R.id.ll_city, "field 'll_city'");
    target.ll_city = (LinearLayout) finder.castView(view, R.id.ll_city, "field 'll_city'");
    view = (View) finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = (TextView) finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view = (View) finder.findRequiredView(source, R.id.id_tab_city_line, "field 'id_tab_city_line'");
    target.id_tab_city_line = (ImageView) finder.castView(view, R.id.id_tab_city_line, "field 'id_tab_city_line'");
    view = (View) finder.findRequiredView(source, R.id.ll_county, "field 'll_county'");
    target.ll_county = (LinearLayout) finder.castView(view, R.id.ll_county, "field 'll_county'");
    view = (View) finder.findRequiredView(source, R.id.tv_county, "field 'tv_county'");
    target.tv_county = (TextView) finder.castView(view, R.id.tv_county, "field 'tv_county'");
    view = (View) finder.findRequiredView(source, R.id.id_tab_county_line, "field 'id_tab_county_line'");
    target.id_tab_county_line = (ImageView) finder.castView(view, R.id.id_tab_county_line, "field 'id_tab_county_line'");
    view = (View) finder.findRequiredView(source, R.id.ll_street, "field 'll_street'");
    target.ll_street = (LinearLayout) finder.castView(view, R.id.ll_street, "field 'll_street'");
    view = (View) finder.findRequiredView(source, R.id.tv_street, "field 'tv_street'");
    target.tv_street = (TextView) finder.castView(view, R.id.tv_street, "field 'tv_street'");
    view = (View) finder.findRequiredView(source, R.id.id_tab_street_line, "field 'id_tab_street_line'");
    target.id_tab_street_line = (ImageView) finder.castView(view, R.id.id_tab_street_line, "field 'id_tab_street_line'");
    // Only the close container is bound on its own, without a label or underline, because it is
    // not one of the four tabs.
    view = (View) finder.findRequiredView(source, R.id.lay_close, "field 'lay_close'");
    target.lay_close = (LinearLayout) finder.castView(view, R.id.lay_close, "field 'lay_close'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the target stop holding views after unbinding, and any later
    // use of one shows up as a NullPointerException. Order does not matter here.
    target.ll_provinve = null;
    target.tv_provinve = null;
    target.id_tab_provinve_line = null;
    target.ll_city = null;
    target.tv_city = null;
    target.id_tab_city_line = null;
    target.ll_county = null;
    target.tv_county = null;
    target.id_tab_county_line = null;
    target.ll_street = null;
    target.tv_street = null;
    target.id_tab_street_line = null;
    target.lay_close = null;
  }
}
