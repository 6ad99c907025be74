/*
 * Binds the four views of NotesDetiaclActivity: title, the notes_but button and the notes_title
 * and notes_content input fields. On unbind it nulls all four. It implements
 * ButterKnife.ViewBinder directly and calls no parent binder, since NotesDetiaclActivity extends
 * BaseActivity and not the list base class. Each view is required, so a layout missing any of them
 * fails at bind time with that field's description.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class NotesDetiaclActivity$$ViewBinder<T extends NotesDetiaclActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
        target.title = finder.castView(view, R.id.text_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.notes_but, "field 'notes_but'");
        target.notes_but = finder.castView(view, R.id.notes_but, "field 'notes_but'");
        view = finder.findRequiredView(source, R.id.notes_title, "field 'notes_title'");
        target.notes_title = finder.castView(view, R.id.notes_title, "field 'notes_title'");
        view = finder.findRequiredView(source, R.id.notes_content, "field 'notes_content'");
        target.notes_content = finder.castView(view, R.id.notes_content, "field 'notes_content'");
    }

    @Override public void unbind(T target) {
        // The order matches bind; every bound field is cleared so the activity drops its view
        // references.
        target.title = null;
        target.notes_but = null;
        target.notes_title = null;
        target.notes_content = null;
    }
}
