/*
 * Binds the lay_share_show view to shareShow, failing if the view is missing or is not a
 * RelativeLayout, and resets the field to null on unbind.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

/**
 * 自动生成类
 */

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.lay_share_show, "field 'shareShow'");
        target.shareShow = (RelativeLayout) finder.castView(view, R.id.lay_share_show, "field 'shareShow'");
    }

    @Override
    public void unbind(T target) {
        target.shareShow = null;
    }
}
