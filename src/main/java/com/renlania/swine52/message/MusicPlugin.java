/*
 * Dubbing plugin titled 配音 that shares state with ExpertLiveActivity through its static fields
 * isMusic, progress and mAudioMixer. While isMusic is true, a tap opens DUBActivity and clears the
 * flag, so the next tap shows the control dialog instead. The dialog loads the saved level into a
 * seek bar and applies it to the mixer. It stores and reapplies the level when a drag ends and
 * toggles mixer playback. It can also reopen DUBActivity or just close. mAudioMixer must already
 * be set when the dialog branch runs, because the volume calls there use it without a null check.
 */
package com.renlania.swine52.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.DUBActivity;
import com.renlania.swine52.aizhubao.activity.ExpertLiveActivity;
import com.renlania.swine52.util.DialigUtil;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * 配音插件
 * 插件模块只是在输入扩展木块中增加一些插件项，要实现具体的方法，需要拦截事件
 * <p>
 */

public class MusicPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_pluging_music);
    }

    @Override
    public String obtainTitle(Context context) {
        return "配音";
    }

    @Override
    public void onClick(final Fragment currentFragment, RongExtension extension) {
        // isMusic works as a one-shot switch: the first tap after it is set goes to DUBActivity
        // and resets it, and later taps open the dialog.
        if (ExpertLiveActivity.isMusic) {
            Intent intent = new Intent(currentFragment.getContext(), DUBActivity.class);
            extension.startActivityForPluginResult(intent, 23 & 0xff, this);
            ExpertLiveActivity.isMusic = false;
        } else {
            final Dialog dialog = DialigUtil.createMusicDialog(currentFragment.getContext());
            final SeekBar music_progress = (SeekBar) dialog.findViewById(R.id.music_progress);
            final TextView music_text = (TextView) dialog.findViewById(R.id.music_text);
            final ImageView addmusic_image = (ImageView) dialog.findViewById(R.id.addmusic_image);
            ToggleButton togglebutton = (ToggleButton) dialog.findViewById(R.id.togglebutton);
            TextView immediately = (TextView) dialog.findViewById(R.id.immediately);
            dialog.show();
            // With a max of 100 the stored progress is a percentage, and volume is progress
            // divided by max; for example, progress 40 gives 0.4.
            music_progress.setMax(100);
            music_progress.setProgress(ExpertLiveActivity.progress);
            // Applies the restored level right away so the mixer matches the bar before any drag;
            // the first argument stays 1.0 and only the second follows the bar.
            ExpertLiveActivity.mAudioMixer.setVolume(1.0f, music_progress.getProgress() * 1.0f / music_progress
                    .getMax());
            music_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStartTrackingTouch(SeekBar arg0) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar arg0) {
                    // The level is applied only when a drag ends, not in onProgressChanged, so the
                    // mixer gets one update per gesture. Storing it back in
                    // ExpertLiveActivity.progress makes the next dialog open at the same position.
                    ExpertLiveActivity.progress = arg0.getProgress();
                    ExpertLiveActivity.mAudioMixer.setVolume(1.0f, ExpertLiveActivity
                            .progress * 1.0f / (float) arg0.getMax());
                    // Shows the fraction rather than the raw progress; for example, 75 of 100 is
                    // displayed as 0.75.
                    music_text.setText((ExpertLiveActivity.progress*1.0f / (float)arg0.getMax())+"");
                }

                @Override
                public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
                }
            });
            addmusic_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(currentFragment.getContext(), DUBActivity.class);
                    // MusicPlugin.this is needed because a plain this would refer to the anonymous
                    // listener; the dialog is not dismissed here and stays behind the new
                    // activity. Unlike the first branch, this path leaves isMusic unchanged.
                    extension.startActivityForPluginResult(intent, 23 & 0xff, MusicPlugin.this);
                }
            });
            togglebutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The toggle's checked state is not read; each change flips the mixer by
                    // asking isRunning, pausing it when running and playing it otherwise.
                    if (ExpertLiveActivity.mAudioMixer != null) {
                        if (ExpertLiveActivity.mAudioMixer.isRunning()) {
                            ExpertLiveActivity.mAudioMixer.pause();
                        } else {
                            ExpertLiveActivity.mAudioMixer.play();
                        }
                    }

                }
            });
            immediately.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only closes the dialog; the volume and playback state stay as they were last
                    // set.
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int i1, Intent intent) {
    }
}
