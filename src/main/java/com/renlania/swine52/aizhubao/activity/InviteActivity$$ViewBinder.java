/*
 * Finds the invite screen's four views by resource id in the given source and stores each one,
 * cast to its field's widget type, on the target activity. unbind sets the same four fields back
 * to null, so bind must come first, and the two methods must list the same fields.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invite_ok, "field 'invite_ok'");
    target.invite_ok = finder.<Button>castView(view, R.id.invite_ok, "field 'invite_ok'");
    view = finder.findRequiredView(source, R.id.invite, "field 'invite'");
    target.invite = finder.<EditText>castView(view, R.id.invite, "field 'invite'");
    view = finder.findRequiredView(source, R.id.close, "field 'close'");
    target.close = finder.<ImageView>castView(view, R.id.close, "field 'close'");
    view = finder.findRequiredView(source, R.id.invite_close, "field 'invite_close'");
    target.invite_close = finder.<Button>castView(view, R.id.invite_close, "field 'invite_close'");
  }

  @Override
  public void unbind(T target) {
    target.invite_ok = null;
    target.invite = null;
    target.close = null;
    target.invite_close = null;
  }
}
