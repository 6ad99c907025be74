/*
 * Binds the activity's title TextView for Butter Knife: bind looks up the required view by id and
 * assigns it to text_title, and unbind sets the field back to null.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class SelectFriendsActivity$$ViewBinder<T extends SelectFriendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
  }

  @Override public void unbind(T target) {
    target.text_title = null;
  }
}
