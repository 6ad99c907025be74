/*
 * Wires UpdateAddressActivity's seven @Bind fields for ButterKnife. Each id is found as a required
 * view in source, so a layout without it fails with the quoted field description. The view is then
 * cast to the declared field type, such as EditText for the name and phone or SwitchButton for the
 * default flag. unbind clears all seven fields to null, leaving the activity with no view
 * references.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class UpdateAddressActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.UpdateAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'text_name'");
    target.text_name = finder.castView(view, R.id.text_name, "field 'text_name'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'text_phone'");
    target.text_phone = finder.castView(view, R.id.text_phone, "field 'text_phone'");
    view = finder.findRequiredView(source, R.id.text_address, "field 'text_address'");
    target.text_address = finder.castView(view, R.id.text_address, "field 'text_address'");
    view = finder.findRequiredView(source, R.id.text_address_content, "field 'text_address_content'");
    target.text_address_content = finder.castView(view, R.id.text_address_content, "field 'text_address_content'");
    view = finder.findRequiredView(source, R.id.address_switch, "field 'address_switch'");
    target.address_switch = finder.castView(view, R.id.address_switch, "field 'address_switch'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.add_address, "field 'add_address'");
    target.add_address = finder.castView(view, R.id.add_address, "field 'add_address'");
  }

  /**
   * After this runs the fields are null, so any listener that still reads them would fail.
   */
  @Override
  public void unbind(T target) {
    target.text_name = null;
    target.text_phone = null;
    target.text_address = null;
    target.text_address_content = null;
    target.address_switch = null;
    target.text_title = null;
    target.add_address = null;
  }
}
