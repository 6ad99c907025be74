/*
 * Copies nine views from the inflated layout into the activity's fields and clears them again.
 * bind looks up each view by resource id through the finder, then casts it to the field's declared
 * type. unbind nulls the same nine fields, so the activity stops holding views after teardown. Two
 * fields take a different name from their id: lay_sousuo comes from lay_sousuo_all, and convenient
 * comes from convenientBanner.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renlania.swine52.R;

public class ProbationActivity$$ViewBinder<T extends ProbationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required. If the id is absent, ButterKnife raises an error naming the
    // quoted field description, and castView raises one if the view is not of the target type.
    view = finder.findRequiredView(source, R.id.title_book, "field 'title_book'");
    target.title_book = (TextView) finder.castView(view, R.id.title_book, "field 'title_book'");
    view = finder.findRequiredView(source, R.id.img_sc, "field 'img_sc'");
    target.img_sc = (ImageView) finder.castView(view, R.id.img_sc, "field 'img_sc'");
    view = finder.findRequiredView(source, R.id.text_videoavar, "field 'text_videoavar'");
    target.text_videoavar = (TextView) finder.castView(view, R.id.text_videoavar, "field 'text_videoavar'");
    view = finder.findRequiredView(source, R.id.html_content, "field 'html_content'");
    target.html_content = (WebView) finder.castView(view, R.id.html_content, "field 'html_content'");
    view = finder.findRequiredView(source, R.id.live, "field 'live'");
    target.live = (ImageView) finder.castView(view, R.id.live, "field 'live'");
    view = finder.findRequiredView(source, R.id.image_sousuo, "field 'image_sousuo'");
    target.image_sousuo = (ImageView) finder.castView(view, R.id.image_sousuo, "field 'image_sousuo'");
    // The field name differs from the id, so the id in the layout and the name in the activity
    // must be kept in step separately.
    view = finder.findRequiredView(source, R.id.lay_sousuo_all, "field 'lay_sousuo'");
    target.lay_sousuo = (RelativeLayout) finder.castView(view, R.id.lay_sousuo_all, "field 'lay_sousuo'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenient'");
    target.convenient = (ConvenientBanner) finder.castView(view, R.id.convenientBanner, "field 'convenient'");
    view = finder.findRequiredView(source, R.id.linear_ab, "field 'linear_ab'");
    target.linear_ab = (LinearLayout) finder.castView(view, R.id.linear_ab, "field 'linear_ab'");
  }

  @Override
  public void unbind(T target) {
    // This clears exactly the fields assigned in bind. A field added to bind must also be nulled
    // here, or the activity keeps a reference to its view.
    target.title_book = null;
    target.img_sc = null;
    target.text_videoavar = null;
    target.html_content = null;
    target.live = null;
    target.image_sousuo = null;
    target.lay_sousuo = null;
    target.convenient = null;
    target.linear_ab = null;
  }
}
