/*
 * Copies the activity's layout views into its fields and later clears them. The activity's @Bind
 * annotations name one id for each field. bind looks up each view through the supplied finder,
 * casts it to the field's declared type, and stores it on the target. unbind sets the same
 * fourteen fields back to null. The fields are only usable between a bind call and the matching
 * unbind.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.MyJCShand;
import com.renlania.swine52.view.ListView.LikeLogListView;

public class CompulsroyVideoActivity$$ViewBinder<T extends CompulsroyVideoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. The quoted field name travels with each call so that a missing id or
   * a wrong type can be reported against the field it was meant for. The id and the field name
   * match for every field except the player, where jc_videoplay fills mPlayerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.viedo_textname, "field 'viedo_textname'");
    target.viedo_textname = (TextView) finder.castView(view, R.id.viedo_textname, "field 'viedo_textname'");
    view = (View) finder.findRequiredView(source, R.id.abulm_avar, "field 'abulm_avar'");
    target.abulm_avar = (ImageView) finder.castView(view, R.id.abulm_avar, "field 'abulm_avar'");
    view = (View) finder.findRequiredView(source, R.id.viedo_textauth, "field 'viedo_textauth'");
    target.viedo_textauth = (TextView) finder.castView(view, R.id.viedo_textauth, "field 'viedo_textauth'");
    view = (View) finder.findRequiredView(source, R.id.live, "field 'live'");
    target.live = (ImageView) finder.castView(view, R.id.live, "field 'live'");
    view = (View) finder.findRequiredView(source, R.id.viedo_textexcerpt, "field 'viedo_textexcerpt'");
    target.viedo_textexcerpt = (WebView) finder.castView(view, R.id.viedo_textexcerpt, "field 'viedo_textexcerpt'");
    view = (View) finder.findRequiredView(source, R.id.jc_videoplay, "field 'mPlayerView'");
    target.mPlayerView = (MyJCShand) finder.castView(view, R.id.jc_videoplay, "field 'mPlayerView'");
    view = (View) finder.findRequiredView(source, R.id.image_share, "field 'image_share'");
    target.image_share = (RelativeLayout) finder.castView(view, R.id.image_share, "field 'image_share'");
    view = (View) finder.findRequiredView(source, R.id.img_sc, "field 'img_sc'");
    target.img_sc = (ImageView) finder.castView(view, R.id.img_sc, "field 'img_sc'");
    view = (View) finder.findRequiredView(source, R.id.relate, "field 'relate'");
    target.relate = (RelativeLayout) finder.castView(view, R.id.relate, "field 'relate'");
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field is declared as a plain View, so the found view is stored directly without a
    // castView step.
    target.view = view;
    view = (View) finder.findRequiredView(source, R.id.text_abouts, "field 'text_abouts'");
    target.text_abouts = (TextView) finder.castView(view, R.id.text_abouts, "field 'text_abouts'");
    view = (View) finder.findRequiredView(source, R.id.listview_video, "field 'listview_video'");
    target.listview_video = (LikeLogListView) finder.castView(view, R.id.listview_video, "field 'listview_video'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.viedo_expter, "field 'viedo_expter'");
    target.viedo_expter = (TextView) finder.castView(view, R.id.viedo_expter, "field 'viedo_expter'");
  }

  /**
   * Clears exactly the fields that bind set, so the target stops holding references to views from
   * the old layout.
   */
  @Override public void unbind(T target) {
    target.viedo_textname = null;
    target.abulm_avar = null;
    target.viedo_textauth = null;
    target.live = null;
    target.viedo_textexcerpt = null;
    target.mPlayerView = null;
    target.image_share = null;
    target.img_sc = null;
    target.relate = null;
    target.view = null;
    target.text_abouts = null;
    target.listview_video = null;
    target.title = null;
    target.viedo_expter = null;
  }
}
