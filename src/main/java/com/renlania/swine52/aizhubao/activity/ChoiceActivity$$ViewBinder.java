/*
 * Binds seven views of an inflated ChoiceActivity layout to the activity's package-visible fields
 * by resource id, and clears them again on unbind. bind has to run before the activity reads any
 * of these fields. Each lookup goes through findRequiredView, so a layout that lacks one of these
 * ids fails at bind time with the quoted field description rather than leaving a null field.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.view.CircleImageView.CircleImageView;

public class ChoiceActivity$$ViewBinder<T extends ChoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view is found first and then cast to the declared field type, so a view of the wrong
    // class fails at that cast with the same field description.
    view = finder.findRequiredView(source, R.id.text_state, "field 'text_state'");
    target.text_state = finder.castView(view, R.id.text_state, "field 'text_state'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.choice_linear, "field 'choice_linear'");
    target.choice_linear = finder.castView(view, R.id.choice_linear, "field 'choice_linear'");
    view = finder.findRequiredView(source, R.id.choice_avar, "field 'choice_avar'");
    target.choice_avar = finder.castView(view, R.id.choice_avar, "field 'choice_avar'");
    view = finder.findRequiredView(source, R.id.choice_name, "field 'choice_name'");
    target.choice_name = finder.castView(view, R.id.choice_name, "field 'choice_name'");
    view = finder.findRequiredView(source, R.id.choice_job, "field 'choice_job'");
    target.choice_job = finder.castView(view, R.id.choice_job, "field 'choice_job'");
    view = finder.findRequiredView(source, R.id.choice_image, "field 'choice_image'");
    target.choice_image = finder.castView(view, R.id.choice_image, "field 'choice_image'");
  }

  /**
   * Nulls every field bound above so the activity no longer holds references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.text_state = null;
    target.text_title = null;
    target.choice_linear = null;
    target.choice_avar = null;
    target.choice_name = null;
    target.choice_job = null;
    target.choice_image = null;
  }
}
