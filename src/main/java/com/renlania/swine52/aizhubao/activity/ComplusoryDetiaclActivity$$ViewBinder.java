/*
 * Generated ButterKnife binder for the course detail activity. bind looks up each required view in
 * the source, casts it to its field type and stores it on the target. unbind sets the same six
 * fields back to null so the activity no longer holds its views.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class ComplusoryDetiaclActivity$$ViewBinder<T extends ComplusoryDetiaclActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // fails the same way if the view is not the declared type.
    view = (View) finder.findRequiredView(source, R.id.compulsory_avar, "field 'compulsory_avar'");
    target.compulsory_avar = (ImageView) finder.castView(view, R.id.compulsory_avar, "field 'compulsory_avar'");
    view = (View) finder.findRequiredView(source, R.id.html_content, "field 'html_content'");
    target.html_content = (WebView) finder.castView(view, R.id.html_content, "field 'html_content'");
    view = (View) finder.findRequiredView(source, R.id.image_sousuo, "field 'image_sousuo'");
    target.image_sousuo = (ImageView) finder.castView(view, R.id.image_sousuo, "field 'image_sousuo'");
    // The view id is lay_sousuo_all, but the field it fills and the error text both use
    // lay_sousuo.
    view = (View) finder.findRequiredView(source, R.id.lay_sousuo_all, "field 'lay_sousuo'");
    target.lay_sousuo = (RelativeLayout) finder.castView(view, R.id.lay_sousuo_all, "field 'lay_sousuo'");
    view = (View) finder.findRequiredView(source, R.id.favor_image, "field 'favor_image'");
    target.favor_image = (ImageView) finder.castView(view, R.id.favor_image, "field 'favor_image'");
    view = (View) finder.findRequiredView(source, R.id.favor_text, "field 'favor_text'");
    target.favor_text = (TextView) finder.castView(view, R.id.favor_text, "field 'favor_text'");
  }

  @Override
  public void unbind(T target) {
    target.compulsory_avar = null;
    target.html_content = null;
    target.image_sousuo = null;
    target.lay_sousuo = null;
    target.favor_image = null;
    target.favor_text = null;
  }
}
