/*
 * Connects the password-change screen's five views to the activity's fields. bind requires each id
 * to be present and casts each view to its field's type. unbind nulls the same five fields so the
 * activity drops them.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class RevisePassActivity$$ViewBinder<T extends RevisePassActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong class fails here, naming the field, so no field is left
   * null after a successful bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.e_biphone, "field 'e_biphone'");
    target.e_biphone = finder.castView(view, R.id.e_biphone, "field 'e_biphone'");
    view = finder.findRequiredView(source, R.id.e_bcore, "field 'e_bcore'");
    target.e_bcore = finder.castView(view, R.id.e_bcore, "field 'e_bcore'");
    view = finder.findRequiredView(source, R.id.lay_bingout, "field 'lay_bingout'");
    target.lay_bingout = finder.castView(view, R.id.lay_bingout, "field 'lay_bingout'");
    view = finder.findRequiredView(source, R.id.linear_binding, "field 'linear_binding'");
    target.linear_binding = finder.castView(view, R.id.linear_binding, "field 'linear_binding'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.e_biphone = null;
    target.e_bcore = null;
    target.lay_bingout = null;
    target.linear_binding = null;
  }
}
