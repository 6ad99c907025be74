/*
 * Connects an ExpertLiveActivity to the views of its inflated layout, and later releases them.
 * bind looks up each view by resource id in source, casts it to the type of the matching field and
 * stores it on target. unbind clears the same 23 fields, so code in the activity that null-checks
 * a view treats it as gone. The two methods must stay in step: a field added to one but not the
 * other leaves a reference that is either stale or never set.
 */
package com.renlania.swine52.aizhubao.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.animation.HeartLayout;
import com.renlania.swine52.view.CircleImageView.RoundImageView;
import com.renlania.swine52.view.ViewPage.MagicIndicator;
import com.renlania.swine52.view.liveView.TimeCounter;

/**
 * T may be ExpertLiveActivity or any subclass of it. The fields written here are package-private,
 * so this binder has to stay in the activity's package.
 */
public class ExpertLiveActivity$$ViewBinder<T extends ExpertLiveActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a layout that lacks any of these ids fails
     * here and does not leave a null field behind. The quoted description, which names the field,
     * goes into that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // R.id.viewpager in lower case is the slide pager. R.id.viewPager further down is the tab
        // pager, and the two ids differ only in letter case.
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.relat_ppt, "field 'relat_ppt'");
        target.relat_ppt = finder.castView(view, R.id.relat_ppt, "field 'relat_ppt'");
        view = finder.findRequiredView(source, R.id.relat_ppt_play, "field 'relat_ppt_play'");
        target.relat_ppt_play = finder.castView(view, R.id.relat_ppt_play, "field 'relat_ppt_play'");
        view = finder.findRequiredView(source, R.id.like, "field 'like'");
        target.like = finder.castView(view, R.id.like, "field 'like'");
        view = finder.findRequiredView(source, R.id.background, "field 'background'");
        target.background = finder.castView(view, R.id.background, "field 'background'");
        view = finder.findRequiredView(source, R.id.heart_layout, "field 'heart_layout'");
        target.heart_layout = finder.castView(view, R.id.heart_layout, "field 'heart_layout'");
        // black is declared as a plain View, so the found view is assigned directly without going
        // through castView.
        view = finder.findRequiredView(source, R.id.black_live, "field 'black'");
        target.black = view;
        view = finder.findRequiredView(source, R.id.text_time, "field 'text_time'");
        target.text_time = finder.castView(view, R.id.text_time, "field 'text_time'");
        // The id and the field name differ here. The description carries the field name, so an
        // error points at the field and not at the id.
        view = finder.findRequiredView(source, R.id.show_webimage_imagepath_textview, "field 'imageTextView'");
        target.imageTextView = finder.castView(view, R.id.show_webimage_imagepath_textview, "field 'imageTextView'");
        view = finder.findRequiredView(source, R.id.enlarge, "field 'enlarge'");
        target.enlarge = finder.castView(view, R.id.enlarge, "field 'enlarge'");
        view = finder.findRequiredView(source, R.id.relat, "field 'relat'");
        target.relat = finder.castView(view, R.id.relat, "field 'relat'");
        view = finder.findRequiredView(source, R.id.number_progress_bar, "field 'number_progress_bar'");
        target.number_progress_bar = finder.castView(view, R.id.number_progress_bar, "field 'number_progress_bar'");
        view = finder.findRequiredView(source, R.id.relat_Noplay, "field 'relat_Noplay'");
        target.relat_Noplay = finder.castView(view, R.id.relat_Noplay, "field 'relat_Noplay'");
        view = finder.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'");
        target.user_avatar = finder.castView(view, R.id.user_avatar, "field 'user_avatar'");
        view = finder.findRequiredView(source, R.id.openclass_title, "field 'openclass_title'");
        target.openclass_title = finder.castView(view, R.id.openclass_title, "field 'openclass_title'");
        view = finder.findRequiredView(source, R.id.title_newopenclass, "field 'title_newopenclass'");
        target.title_newopenclass = finder.castView(view, R.id.title_newopenclass, "field 'title_newopenclass'");
        view = finder.findRequiredView(source, R.id.text_likes, "field 'text_likes'");
        target.text_likes = finder.castView(view, R.id.text_likes, "field 'text_likes'");
        view = finder.findRequiredView(source, R.id.text_hits, "field 'text_hits'");
        target.text_hits = finder.castView(view, R.id.text_hits, "field 'text_hits'");
        // The id is tabLayout, but the field it fills is the MagicIndicator used as the tab strip.
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'magicIndicator'");
        target.magicIndicator = finder.castView(view, R.id.tabLayout, "field 'magicIndicator'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.ppt, "field 'ppt'");
        target.ppt = finder.castView(view, R.id.ppt, "field 'ppt'");
        view = finder.findRequiredView(source, R.id.main_counter, "field 'main_counter'");
        target.main_counter = finder.castView(view, R.id.main_counter, "field 'main_counter'");
        view = finder.findRequiredView(source, R.id.image_ppt, "field 'image_ppt'");
        target.image_ppt = finder.castView(view, R.id.image_ppt, "field 'image_ppt'");
    }

    /**
     * Sets to null every field that bind filled, in the same order. The activity's checks on
     * text_hits, text_likes, text_time and relat_ppt rely on this, so they skip views after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.viewpager = null;
        target.relat_ppt = null;
        target.relat_ppt_play = null;
        target.like = null;
        target.background = null;
        target.heart_layout = null;
        target.black = null;
        target.text_time = null;
        target.imageTextView = null;
        target.enlarge = null;
        target.relat = null;
        target.number_progress_bar = null;
        target.relat_Noplay = null;
        target.user_avatar = null;
        target.openclass_title = null;
        target.title_newopenclass = null;
        target.text_likes = null;
        target.text_hits = null;
        target.magicIndicator = null;
        target.mViewPager = null;
        target.ppt = null;
        target.main_counter = null;
        target.image_ppt = null;
    }
}
