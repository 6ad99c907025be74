/*
 * Binds nine views of an inflated CollarClassDetiaclActivity layout to the activity's
 * package-visible fields by resource id, and clears them again on unbind. bind has to run before
 * the activity touches these fields. Every lookup uses findRequiredView, so a layout missing any
 * of these ids fails during binding and names the field in its error. Field names match their ids
 * except for one share-button container.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class CollarClassDetiaclActivity$$ViewBinder<T extends CollarClassDetiaclActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The pattern for each view is to find it first and then cast it to the field's declared type,
    // so a mismatched view class fails at the cast with the field description.
    view = finder.findRequiredView(source, R.id.title_book, "field 'title_book'");
    target.title_book = finder.castView(view, R.id.title_book, "field 'title_book'");
    view = finder.findRequiredView(source, R.id.img_sc, "field 'img_sc'");
    target.img_sc = finder.castView(view, R.id.img_sc, "field 'img_sc'");
    view = finder.findRequiredView(source, R.id.text_videoavar, "field 'text_videoavar'");
    target.text_videoavar = finder.castView(view, R.id.text_videoavar, "field 'text_videoavar'");
    view = finder.findRequiredView(source, R.id.html_content, "field 'html_content'");
    target.html_content = finder.castView(view, R.id.html_content, "field 'html_content'");
    view = finder.findRequiredView(source, R.id.live, "field 'live'");
    target.live = finder.castView(view, R.id.live, "field 'live'");
    view = finder.findRequiredView(source, R.id.image_sousuo, "field 'image_sousuo'");
    target.image_sousuo = finder.castView(view, R.id.image_sousuo, "field 'image_sousuo'");
    // The field lay_sousuo is filled from the id lay_sousuo_all, and the error text names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.lay_sousuo_all, "field 'lay_sousuo'");
    target.lay_sousuo = finder.castView(view, R.id.lay_sousuo_all, "field 'lay_sousuo'");
    view = finder.findRequiredView(source, R.id.linear_ab, "field 'linear_ab'");
    target.linear_ab = finder.castView(view, R.id.linear_ab, "field 'linear_ab'");
    view = finder.findRequiredView(source, R.id.relate, "field 'relate'");
    target.relate = finder.castView(view, R.id.relate, "field 'relate'");
  }

  /**
   * Nulls all nine fields so the activity stops referencing its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.title_book = null;
    target.img_sc = null;
    target.text_videoavar = null;
    target.html_content = null;
    target.live = null;
    target.image_sousuo = null;
    target.lay_sousuo = null;
    target.linear_ab = null;
    target.relate = null;
  }
}
