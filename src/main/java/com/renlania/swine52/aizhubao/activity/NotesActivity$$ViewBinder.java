/*
 * Binds the title TextView and the notes_but Button of NotesActivity to their layout views, and
 * nulls both on unbind. The parent binder runs first so the base list activity's views are handled
 * as well.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class NotesActivity$$ViewBinder<T extends NotesActivity> extends BaseRVActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
        target.title = finder.castView(view, R.id.text_title, "field 'title'");
        // notes_but is required as well; a layout without it fails here with the 'notes_but'
        // description.
        view = finder.findRequiredView(source, R.id.notes_but, "field 'notes_but'");
        target.notes_but = finder.castView(view, R.id.notes_but, "field 'notes_but'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.title = null;
        target.notes_but = null;
    }
}
