/*
 * Connects MusicActivity's thirteen view fields to the views of its layout by resource id, and
 * clears the same fields again on unbind. bind does a lookup and a cast for each field in turn,
 * and unbind sets each of the same fields back to null, so the two lists must be changed together
 * when a field is added or removed.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class MusicActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.MusicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails if the id is missing from source, and castView converts
   * the view to the field's declared type. The quoted description names the field in the error, so
   * a missing or mistyped view stops binding at that field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sb_play_progress, "field 'mSeekbar'");
    target.mSeekbar = finder.castView(view, R.id.sb_play_progress, "field 'mSeekbar'");
    view = finder.findRequiredView(source, R.id.ib_play_start, "field 'ib_play_start'");
    target.ib_play_start = finder.castView(view, R.id.ib_play_start, "field 'ib_play_start'");
    view = finder.findRequiredView(source, R.id.txt_play_time, "field 'txt_play_time'");
    target.txt_play_time = finder.castView(view, R.id.txt_play_time, "field 'txt_play_time'");
    view = finder.findRequiredView(source, R.id.iv_download1, "field 'iv_download1'");
    target.iv_download1 = finder.castView(view, R.id.iv_download1, "field 'iv_download1'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'text_content'");
    target.text_content = finder.castView(view, R.id.text_content, "field 'text_content'");
    view = finder.findRequiredView(source, R.id.audio_name, "field 'audio_name'");
    target.audio_name = finder.castView(view, R.id.audio_name, "field 'audio_name'");
    view = finder.findRequiredView(source, R.id.txt_show_time, "field 'txt_show_time'");
    target.txt_show_time = finder.castView(view, R.id.txt_show_time, "field 'txt_show_time'");
    view = finder.findRequiredView(source, R.id.img_bg, "field 'img_bg'");
    target.img_bg = finder.castView(view, R.id.img_bg, "field 'img_bg'");
    view = finder.findRequiredView(source, R.id.audio_text, "field 'audio_text'");
    target.audio_text = finder.castView(view, R.id.audio_text, "field 'audio_text'");
    view = finder.findRequiredView(source, R.id.live_line, "field 'live_line'");
    target.live_line = finder.castView(view, R.id.live_line, "field 'live_line'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    // The id and the field are both spelled viedo_expter, so this lookup matches the layout only
    // while both keep that spelling.
    view = finder.findRequiredView(source, R.id.viedo_expter, "field 'viedo_expter'");
    target.viedo_expter = finder.castView(view, R.id.viedo_expter, "field 'viedo_expter'");
  }

  /**
   * Nulls every field that bind set, so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mSeekbar = null;
    target.ib_play_start = null;
    target.txt_play_time = null;
    target.iv_download1 = null;
    target.text_content = null;
    target.audio_name = null;
    target.txt_show_time = null;
    target.img_bg = null;
    target.audio_text = null;
    target.live_line = null;
    target.title = null;
    target.text_title = null;
    target.viedo_expter = null;
  }
}
