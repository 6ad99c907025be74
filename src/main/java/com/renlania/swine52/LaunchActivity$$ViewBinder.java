/*
 * Binds the launch image view and the next text view of a LaunchActivity by id, and clears both
 * references again when the activity is unbound.
 */
package com.renlania.swine52;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LaunchActivity$$ViewBinder<T extends LaunchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.launch, "field 'launch'");
    target.launch = finder.castView(view, R.id.launch, "field 'launch'");
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
  }

  /**
   * Nulls both fields so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.launch = null;
    target.next = null;
  }
}
