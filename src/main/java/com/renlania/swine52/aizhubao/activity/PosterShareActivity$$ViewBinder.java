/*
 * Binds the two poster image views and the title of a PosterShareActivity from the source by id,
 * casting each to its field's type. unbind clears those three fields again.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class PosterShareActivity$$ViewBinder<T extends PosterShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.poster_image, "field 'poster_image'");
        target.poster_image = finder.castView(view, R.id.poster_image, "field 'poster_image'");
        view = finder.findRequiredView(source, R.id.poster, "field 'poster'");
        target.poster = finder.castView(view, R.id.poster, "field 'poster'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
        target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind set, so the activity no longer holds those views.
        target.poster_image = null;
        target.poster = null;
        target.text_title = null;
    }
}
