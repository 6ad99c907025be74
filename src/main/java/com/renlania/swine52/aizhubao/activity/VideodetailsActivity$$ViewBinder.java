/*
 * Wires the views of VideodetailsActivity for ButterKnife, whose bind call fills the annotated
 * fields and whose unbind call clears them. bind finds each view by id in the source, casts it to
 * the field's type and stores it on the target. unbind sets every one of the same eleven fields
 * back to null, so the two lists must be changed together.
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
import com.renlania.swine52.view.CircleImageView.CircleImageView;
import com.renlania.swine52.view.ListView.LikeLogListView;

public class VideodetailsActivity$$ViewBinder<T extends VideodetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each looked-up view between the required lookup and the typed cast;
    // the quoted string names the field for ButterKnife's error message when a view is missing or
    // has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.tuijian_image, "field 'tuijian_image'");
    target.tuijian_image = finder.castView(view, R.id.tuijian_image, "field 'tuijian_image'");
    view = finder.findRequiredView(source, R.id.viedo_textname, "field 'viedo_textname'");
    target.viedo_textname = finder.castView(view, R.id.viedo_textname, "field 'viedo_textname'");
    view = finder.findRequiredView(source, R.id.abulm_avar, "field 'abulm_avar'");
    target.abulm_avar = finder.castView(view, R.id.abulm_avar, "field 'abulm_avar'");
    view = finder.findRequiredView(source, R.id.viedo_textauth, "field 'viedo_textauth'");
    target.viedo_textauth = finder.castView(view, R.id.viedo_textauth, "field 'viedo_textauth'");
    view = finder.findRequiredView(source, R.id.live, "field 'live'");
    target.live = finder.castView(view, R.id.live, "field 'live'");
    view = finder.findRequiredView(source, R.id.viedo_textexcerpt, "field 'viedo_textexcerpt'");
    target.viedo_textexcerpt = finder.castView(view, R.id.viedo_textexcerpt, "field 'viedo_textexcerpt'");
    // The field name differs from the id here: the player field mPlayerView is bound to
    // R.id.jc_videoplay, so renaming either one means editing both this line and the cast below.
    view = finder.findRequiredView(source, R.id.jc_videoplay, "field 'mPlayerView'");
    target.mPlayerView = finder.castView(view, R.id.jc_videoplay, "field 'mPlayerView'");
    view = finder.findRequiredView(source, R.id.text_open, "field 'text_open'");
    target.text_open = finder.castView(view, R.id.text_open, "field 'text_open'");
    view = finder.findRequiredView(source, R.id.listview_video, "field 'listview_video'");
    target.listview_video = finder.castView(view, R.id.listview_video, "field 'listview_video'");
    view = finder.findRequiredView(source, R.id.image_share, "field 'image_share'");
    target.image_share = finder.castView(view, R.id.image_share, "field 'image_share'");
    view = finder.findRequiredView(source, R.id.img_sc, "field 'img_sc'");
    target.img_sc = finder.castView(view, R.id.img_sc, "field 'img_sc'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views; the list mirrors bind
    // field for field.
    target.tuijian_image = null;
    target.viedo_textname = null;
    target.abulm_avar = null;
    target.viedo_textauth = null;
    target.live = null;
    target.viedo_textexcerpt = null;
    target.mPlayerView = null;
    target.text_open = null;
    target.listview_video = null;
    target.image_share = null;
    target.img_sc = null;
  }
}
