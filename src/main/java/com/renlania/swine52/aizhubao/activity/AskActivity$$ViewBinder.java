/*
 * Looks up the two views AskActivity marks with @Bind and stores them in its fields, after the
 * base class binds its own; unbind clears the same fields after the base unbind.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class AskActivity$$ViewBinder<T extends AskActivity> extends BaseRVActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base binding runs first so any views the base class binds are set before these two.
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.lay_Playlist, "field 'lay_Playlist'");
        target.lay_Playlist = finder.castView(view, R.id.lay_Playlist, "field 'lay_Playlist'");
        view = (View) finder.findRequiredView(source, R.id.text1, "field 'text1'");
        target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.lay_Playlist = null;
        target.text1 = null;
    }
}
