/*
 * Fills the five view fields AwardActivity marks with @Bind by finding each required view by id in
 * the source and casting it to the field's declared type; unbind sets the same five fields back to
 * null. Unlike AskActivity's binder, it has no base binder to call first.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class AwardActivity$$ViewBinder<T extends AwardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent, so every
        // id here must exist in the activity_award layout.
        view = (View) finder.findRequiredView(source, R.id.live_avatar, "field 'live_avatar'");
        target.live_avatar = finder.castView(view, R.id.live_avatar, "field 'live_avatar'");
        view = (View) finder.findRequiredView(source, R.id.txt_login, "field 'txt_login'");
        target.txt_login = finder.castView(view, R.id.txt_login, "field 'txt_login'");
        view = (View) finder.findRequiredView(source, R.id.et_peak_amount, "field 'et_peak_amount'");
        target.et_peak_amount = finder.castView(view, R.id.et_peak_amount, "field 'et_peak_amount'");
        view = (View) finder.findRequiredView(source, R.id.award_putin, "field 'award_putin'");
        target.award_putin = finder.castView(view, R.id.award_putin, "field 'award_putin'");
        view = (View) finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
        target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    }

    @Override
    public void unbind(T target) {
        target.live_avatar = null;
        target.txt_login = null;
        target.et_peak_amount = null;
        target.award_putin = null;
        target.text_title = null;
    }
}
