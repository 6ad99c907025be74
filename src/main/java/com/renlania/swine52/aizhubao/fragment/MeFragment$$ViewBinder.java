/*
 * Connects MeFragment's fields to the views in its layout. bind() looks up each view by id in
 * source, casts it to the field's type and stores it on the target. unbind() clears the same seven
 * fields, so the fragment keeps no view references after its views go away.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.view.CircleImageView.CircleImageView;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails here; the quoted text
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.todownload, "field 'todownload'");
    target.todownload = finder.<RelativeLayout>castView(view, R.id.todownload, "field 'todownload'");
    view = finder.findRequiredView(source, R.id.tocollection, "field 'tocollection'");
    target.tocollection = finder.<RelativeLayout>castView(view, R.id.tocollection, "field 'tocollection'");
    view = finder.findRequiredView(source, R.id.tosetup, "field 'tosetup'");
    target.tosetup = finder.<RelativeLayout>castView(view, R.id.tosetup, "field 'tosetup'");
    view = finder.findRequiredView(source, R.id.txt_login, "field 'txt_login'");
    target.txt_login = finder.<TextView>castView(view, R.id.txt_login, "field 'txt_login'");
    // view0 and view5 are plain View fields, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.view0, "field 'view0'");
    target.view0 = view;
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'");
    target.user_avatar = finder.<CircleImageView>castView(view, R.id.user_avatar, "field 'user_avatar'");
    view = finder.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view5 = view;
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind() is cleared here.
    target.todownload = null;
    target.tocollection = null;
    target.tosetup = null;
    target.txt_login = null;
    target.view0 = null;
    target.user_avatar = null;
    target.view5 = null;
  }
}
