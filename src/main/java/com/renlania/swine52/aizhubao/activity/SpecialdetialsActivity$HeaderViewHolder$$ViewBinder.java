/*
 * Binds the header banner ImageView when HeaderViewHolder's constructor calls ButterKnife.bind,
 * and clears it on unbind. Unlike the activity binders, it has no parent binder to chain to.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class SpecialdetialsActivity$HeaderViewHolder$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.SpecialdetialsActivity.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_image, "field 'head_image'");
    target.head_image = finder.castView(view, R.id.head_image, "field 'head_image'");
  }

  @Override public void unbind(T target) {
    target.head_image = null;
  }
}
