/*
 * Connects the register screen's views to the activity's fields. For each of nine layout ids, bind
 * looks the view up through the Finder and casts it to the field's declared type. The quoted field
 * name goes into the error if a view is missing. unbind clears the same nine fields so the
 * activity no longer points at its old views.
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

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without any one of these ids fails here, naming the
   * field, instead of leaving a null field. Each cast takes its target type from the field it is
   * assigned to, so a view whose class does not match that field fails at this point too.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.register_sig_text, "field 'returnSig'");
    target.returnSig = finder.castView(view, R.id.register_sig_text, "field 'returnSig'");
    view = finder.findRequiredView(source, R.id.register_phone_edit, "field 'rphone'");
    target.rphone = finder.castView(view, R.id.register_phone_edit, "field 'rphone'");
    view = finder.findRequiredView(source, R.id.register_verification_edit, "field 'rverification'");
    target.rverification = finder.castView(view, R.id.register_verification_edit, "field 'rverification'");
    view = finder.findRequiredView(source, R.id.register_pass, "field 'rpass'");
    target.rpass = finder.castView(view, R.id.register_pass, "field 'rpass'");
    view = finder.findRequiredView(source, R.id.register_pass_stay, "field 'rpassstay'");
    target.rpassstay = finder.castView(view, R.id.register_pass_stay, "field 'rpassstay'");
    view = finder.findRequiredView(source, R.id.register_phone_m, "field 'rphonem'");
    target.rphonem = finder.castView(view, R.id.register_phone_m, "field 'rphonem'");
    view = finder.findRequiredView(source, R.id.register_sig_but, "field 'registerbut'");
    target.registerbut = finder.castView(view, R.id.register_sig_but, "field 'registerbut'");
    view = finder.findRequiredView(source, R.id.register, "field 'register'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order, so none of them keeps a view alive
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.returnSig = null;
    target.rphone = null;
    target.rverification = null;
    target.rpass = null;
    target.rpassstay = null;
    target.rphonem = null;
    target.registerbut = null;
    target.register = null;
  }
}
