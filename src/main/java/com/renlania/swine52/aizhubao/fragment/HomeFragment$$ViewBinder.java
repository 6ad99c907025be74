/*
 * Binds three views of the home layout into a HomeFragment using ButterKnife, after the base class
 * binds its own views. bind looks up each required view by id and casts it to the field type.
 * unbind runs the base unbind and then clears the same three fields.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVFragment$$ViewBinder;

public class HomeFragment$$ViewBinder<T extends HomeFragment> extends BaseRVFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.image_music, "field 'image_music'");
        target.image_music = finder.castView(view, R.id.image_music, "field 'image_music'");
        view = finder.findRequiredView(source, R.id.lay_music, "field 'lay_music'");
        target.lay_music = finder.castView(view, R.id.lay_music, "field 'lay_music'");
        view = finder.findRequiredView(source, R.id.lay_sousuo, "field 'lay_sousuo'");
        target.lay_sousuo = finder.castView(view, R.id.lay_sousuo, "field 'lay_sousuo'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Clearing these fields drops the fragment's references to views whose layout has been
        // destroyed.
        target.image_music = null;
        target.lay_music = null;
        target.lay_sousuo = null;

    }
}
