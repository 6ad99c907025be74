/*
 * Binds the three header views that OpenClassActivity declares: the title text, the search icon
 * and the search layout. The base binder first binds the shared list views, then these are looked
 * up and cast from the inflated layout, and unbind clears them again in the same layered order.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class OpenClassActivity$$ViewBinder<T extends OpenClassActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base class's fields must be bound first, because the subclass shares the same target and
    // source.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.image_sousuo, "field 'image_sousuo'");
    target.image_sousuo = finder.castView(view, R.id.image_sousuo, "field 'image_sousuo'");
    // The layout id lay_sousuo_all feeds the field lay_sousuo, so a rename on either side must be
    // matched in the activity's @Bind annotation.
    view = finder.findRequiredView(source, R.id.lay_sousuo_all, "field 'lay_sousuo'");
    target.lay_sousuo = finder.castView(view, R.id.lay_sousuo_all, "field 'lay_sousuo'");
  }

  @Override
  public void unbind(T target) {
    // The super call clears the base fields, and the lines below clear these three, so no view
    // reference outlives unbind.
    super.unbind(target);

    target.title = null;
    target.image_sousuo = null;
    target.lay_sousuo = null;
  }
}
