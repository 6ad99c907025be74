/*
 * Binds the text_title view to the title field after the base binder's own bindings. It clears
 * that field again after the base unbind, so the activity stops holding the view.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class ExamineActivity$$ViewBinder<T extends com.renlania.swine52.aizhubao.activity.ExamineActivity> extends BaseRVActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
        target.title = finder.castView(view, R.id.text_title, "field 'title'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.title = null;
    }
}
