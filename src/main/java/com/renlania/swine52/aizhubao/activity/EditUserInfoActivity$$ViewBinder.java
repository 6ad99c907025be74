/*
 * Binds three views of EditUserInfoActivity: the lay_sousuo_all container, the edt_comment edit
 * box and the text_title label. Each lookup is required, so a layout that lacks one of these ids
 * fails during bind, with the quoted field named in the failure. unbind clears all three
 * references. Unlike the other binders here, it has no base binder to call.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class EditUserInfoActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.EditUserInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.lay_sousuo_all, "field 'lay_sousuo'");
        target.lay_sousuo = finder.castView(view, R.id.lay_sousuo_all, "field 'lay_sousuo'");
        view = finder.findRequiredView(source, R.id.edt_comment, "field 'edtComment'");
        target.edtComment = finder.castView(view, R.id.edt_comment, "field 'edtComment'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
        target.title = finder.castView(view, R.id.text_title, "field 'title'");
    }

    @Override public void unbind(T target) {
        target.lay_sousuo = null;
        target.edtComment = null;
        target.title = null;
    }
}
