/*
 * Looks up eleven views of the LiveActivity layout by resource id and stores each one, cast to its
 * widget type, in the matching field of the target. unbind later sets those same fields back to
 * null. bind must run before the activity reads any of these fields. Ids and field names mostly
 * match, but lay_collect is stored in lay_clo.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class LiveActivity$$ViewBinder<T extends LiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view takes two steps: findRequiredView looks it up in source, then castView converts it
   * to the field's type. The quoted "field '...'" text only names the field for the Finder's
   * messages. Because these lookups are required, a layout without one of these ids makes bind
   * fail instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.sb_play_progress, "field 'mSeekbar'");
    target.mSeekbar = (SeekBar) finder.castView(view, R.id.sb_play_progress, "field 'mSeekbar'");
    view = (View) finder.findRequiredView(source, R.id.ib_play_start, "field 'ib_play_start'");
    target.ib_play_start = (ImageView) finder.castView(view, R.id.ib_play_start, "field 'ib_play_start'");
    view = (View) finder.findRequiredView(source, R.id.txt_play_time, "field 'txt_play_time'");
    target.txt_play_time = (TextView) finder.castView(view, R.id.txt_play_time, "field 'txt_play_time'");
    view = (View) finder.findRequiredView(source, R.id.iv_download1, "field 'iv_download1'");
    target.iv_download1 = (ImageView) finder.castView(view, R.id.iv_download1, "field 'iv_download1'");
    view = (View) finder.findRequiredView(source, R.id.text_content, "field 'text_content'");
    target.text_content = (TextView) finder.castView(view, R.id.text_content, "field 'text_content'");
    view = (View) finder.findRequiredView(source, R.id.audio_name, "field 'audio_name'");
    target.audio_name = (TextView) finder.castView(view, R.id.audio_name, "field 'audio_name'");
    // The layout id is lay_collect, but the activity field it fills is lay_clo.
    view = (View) finder.findRequiredView(source, R.id.lay_collect, "field 'lay_clo'");
    target.lay_clo = (LinearLayout) finder.castView(view, R.id.lay_collect, "field 'lay_clo'");
    view = (View) finder.findRequiredView(source, R.id.live, "field 'live'");
    target.live = (ImageView) finder.castView(view, R.id.live, "field 'live'");
    view = (View) finder.findRequiredView(source, R.id.txt_show_time, "field 'txt_show_time'");
    target.txt_show_time = (TextView) finder.castView(view, R.id.txt_show_time, "field 'txt_show_time'");
    view = (View) finder.findRequiredView(source, R.id.img_bg, "field 'img_bg'");
    target.img_bg = (ImageView) finder.castView(view, R.id.img_bg, "field 'img_bg'");
    view = (View) finder.findRequiredView(source, R.id.audio_text, "field 'audio_text'");
    target.audio_text = (TextView) finder.castView(view, R.id.audio_text, "field 'audio_text'");
  }

  /**
   * After this runs, all eleven view fields of the target are null, so code in the activity that
   * still touches them sees null.
   */
  @Override public void unbind(T target) {
    target.mSeekbar = null;
    target.ib_play_start = null;
    target.txt_play_time = null;
    target.iv_download1 = null;
    target.text_content = null;
    target.audio_name = null;
    target.lay_clo = null;
    target.live = null;
    target.txt_show_time = null;
    target.img_bg = null;
    target.audio_text = null;
  }
}
