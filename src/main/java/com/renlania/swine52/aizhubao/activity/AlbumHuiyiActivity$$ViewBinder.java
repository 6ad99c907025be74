/*
 * Binds the title view of an AlbumHuiyiActivity after the recycler base binder has bound its own
 * views, and clears it after the base fields in unbind.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class AlbumHuiyiActivity$$ViewBinder<T extends AlbumHuiyiActivity> extends BaseRVActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
        target.title = finder.castView(view, R.id.text_title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.title = null;
    }
}
