/*
 * Generated binder for the list header holder. It requires an ImageView with id head_image in the
 * header layout and stores it in head_image. unbind nulls that reference.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class ComplusoryListActivity$HeaderViewHolder$$ViewBinder<T extends ComplusoryListActivity.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.head_image, "field 'head_image'");
    target.head_image = (ImageView) finder.castView(view, R.id.head_image, "field 'head_image'");
  }

  @Override
  public void unbind(T target) {
    target.head_image = null;
  }
}
