/*
 * Binds four of ReadFragment's views by id after the base binder has bound its own views, and
 * nulls them again on unbind.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVFragment$$ViewBinder;

public class ReadFragment$$ViewBinder<T extends com.renlania.swine52.aizhubao.fragment.ReadFragment> extends BaseRVFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the views declared in BaseRVFragment are bound before the ones
    // added by ReadFragment.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails if source has no view with this id, and the quoted text names the
    // field in that error; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
    target.title = finder.castView(view, R.id.text_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.all_back_but, "field 'all_back_but'");
    target.all_back_but = finder.castView(view, R.id.all_back_but, "field 'all_back_but'");
    view = finder.findRequiredView(source, R.id.image_sousuo, "field 'image_sousuo'");
    target.image_sousuo = finder.castView(view, R.id.image_sousuo, "field 'image_sousuo'");
    view = finder.findRequiredView(source, R.id.lay_sousuo_all, "field 'lay_sousuo_all'");
    target.lay_sousuo_all = finder.castView(view, R.id.lay_sousuo_all, "field 'lay_sousuo_all'");
  }

  @Override
  public void unbind(T target) {
    // The base fields are released first, then each field bound above is set to null so the
    // fragment keeps no view references after unbinding.
    super.unbind(target);
    target.title = null;
    target.all_back_but = null;
    target.image_sousuo = null;
    target.lay_sousuo_all = null;
  }
}
