/*
 * Wires the Special-details screen's title, share icon and share-tap area to its fields, on top of
 * the base list binder. findRequiredView fails if any of these ids is absent from the inflated
 * layout, and unbind nulls all three fields.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class SpecialdetialsActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.SpecialdetialsActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings go first so the inherited list views exist before these three.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.image_sousuo, "field 'image_sousuo'");
    target.image_sousuo = finder.castView(view, R.id.image_sousuo, "field 'image_sousuo'");
    view = finder.findRequiredView(source, R.id.lay_sousuo_all, "field 'lay_sousuo_all'");
    target.lay_sousuo_all = finder.castView(view, R.id.lay_sousuo_all, "field 'lay_sousuo_all'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing after the parent unbinds releases every reference this binder set.
    target.title = null;
    target.image_sousuo = null;
    target.lay_sousuo_all = null;
  }
}
