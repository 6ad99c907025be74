/*
 * Extends the base list-screen binder: after the parent binds its own views, this adds the back
 * row and the comment input, and unbind clears them after the parent's fields.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class CommentActivity$$ViewBinder<T extends CommentActivity> extends BaseRVActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent's views are bound first, so the inherited list fields exist before this class's
    // two are added.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.sendET, "field 'edtComment'");
    target.edtComment = finder.castView(view, R.id.sendET, "field 'edtComment'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.edtComment = null;
  }
}
