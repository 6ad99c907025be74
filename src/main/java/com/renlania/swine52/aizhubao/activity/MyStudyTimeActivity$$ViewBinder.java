/*
 * Binds the title TextView of MyStudyTimeActivity to the text_title view and clears it on unbind.
 * The parent binder runs first in both directions, so the base list activity's views are bound and
 * released too.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class MyStudyTimeActivity$$ViewBinder<T extends MyStudyTimeActivity> extends BaseRVActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the 'title' description if text_title is missing.
        view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
        target.title = finder.castView(view, R.id.text_title, "field 'title'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.title = null;
    }
}
