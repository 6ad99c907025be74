/*
 * Binds the playback screen's views to the activity's fields and clears them again. bind first
 * lets the base binder fill the list views, then looks up each required view in source by resource
 * id, casts it to the field's declared type and stores it in the activity. unbind mirrors this:
 * the base fields are released first, then each field that bind set is cleared. bind must run
 * before the activity touches these fields, and after unbind they all read null.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;
import com.renlania.swine52.view.ListView.ViewPagerCompat;

/**
 * Typed on T so bind and unbind can assign the activity's package-private fields directly, for
 * this activity or a subclass of it.
 */
public class BackPlayListActivity$$ViewBinder<T extends BackPlayListActivity> extends BaseRVActivity$$ViewBinder<T> {
    public BackPlayListActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base binder runs first, so views declared in the base activity are already set
        // before the fields below are filled.
        super.bind(finder, target, source);
        // findRequiredView throws rather than returning null when the id is absent, and the quoted
        // text names the field in that error.
        View view = (View)finder.findRequiredView(source, R.id.viewpager, "field \'viewpager\'");
        // castView checks that the found view fits the field's type and reports a mismatch with
        // the same description.
        target.viewpager = (ViewPagerCompat)finder.castView(view, R.id.viewpager, "field \'viewpager\'");
        view = (View)finder.findRequiredView(source, R.id.relat_ppt, "field \'relat_ppt\'");
        target.relat_ppt = (RelativeLayout)finder.castView(view, R.id.relat_ppt, "field \'relat_ppt\'");
        view = (View)finder.findRequiredView(source, R.id.relat_ppt_play, "field \'relat_ppt_play\'");
        target.relat_ppt_play = (RelativeLayout)finder.castView(view, R.id.relat_ppt_play, "field \'relat_ppt_play\'");
        view = (View)finder.findRequiredView(source, R.id.title_newopenclass, "field \'title_newopenclass\'");
        target.title_newopenclass = (TextView)finder.castView(view, R.id.title_newopenclass, "field \'title_newopenclass\'");
        view = (View)finder.findRequiredView(source, R.id.enlarge, "field \'enlarge\'");
        target.enlarge = (ImageView)finder.castView(view, R.id.enlarge, "field \'enlarge\'");
        view = (View)finder.findRequiredView(source, R.id.show_webimage_imagepath_textview, "field \'imageTextView\'");
        target.imageTextView = (TextView)finder.castView(view, R.id.show_webimage_imagepath_textview, "field \'imageTextView\'");
        view = (View)finder.findRequiredView(source, R.id.relat_back_play, "field \'relat_back_play\'");
        target.relat_back_play = (RelativeLayout)finder.castView(view, R.id.relat_back_play, "field \'relat_back_play\'");
        view = (View)finder.findRequiredView(source, R.id.back_start, "field \'back_start\'");
        target.back_start = (ImageView)finder.castView(view, R.id.back_start, "field \'back_start\'");
        view = (View)finder.findRequiredView(source, R.id.txt_old_time, "field \'txt_old_time\'");
        target.txt_old_time = (TextView)finder.castView(view, R.id.txt_old_time, "field \'txt_old_time\'");
        view = (View)finder.findRequiredView(source, R.id.txt_new_time, "field \'txt_new_time\'");
        target.txt_new_time = (TextView)finder.castView(view, R.id.txt_new_time, "field \'txt_new_time\'");
        view = (View)finder.findRequiredView(source, R.id.sb_back_progress, "field \'mSeekbar\'");
        target.mSeekbar = (SeekBar)finder.castView(view, R.id.sb_back_progress, "field \'mSeekbar\'");
        view = (View)finder.findRequiredView(source, R.id.relat_Noplay, "field \'relat_Noplay\'");
        target.relat_Noplay = (RelativeLayout)finder.castView(view, R.id.relat_Noplay, "field \'relat_Noplay\'");
        view = (View)finder.findRequiredView(source, R.id.relat, "field \'relat\'");
        target.relat = (RelativeLayout)finder.castView(view, R.id.relat, "field \'relat\'");
        view = (View)finder.findRequiredView(source, R.id.back_hits, "field \'back_hits\'");
        target.back_hits = (TextView)finder.castView(view, R.id.back_hits, "field \'back_hits\'");
        view = (View)finder.findRequiredView(source, R.id.back_name, "field \'back_name\'");
        target.back_name = (TextView)finder.castView(view, R.id.back_name, "field \'back_name\'");
    }

    @Override
    public void unbind(T target) {
        // After the base fields are released, each field bound above is set to null so the
        // activity keeps no view references once unbound.
        super.unbind(target);
        target.viewpager = null;
        target.relat_ppt = null;
        target.relat_ppt_play = null;
        target.title_newopenclass = null;
        target.enlarge = null;
        target.imageTextView = null;
        target.relat_back_play = null;
        target.back_start = null;
        target.txt_old_time = null;
        target.txt_new_time = null;
        target.mSeekbar = null;
        target.relat_Noplay = null;
        target.relat = null;
        target.back_hits = null;
        target.back_name = null;
    }
}
