/*
 * Finds each of the group detail screen's views by resource id in the given source and stores it,
 * cast to the field's declared widget type, into the target activity's matching field. unbind sets
 * those same fields back to null. bind has to run before the activity reads any of these fields,
 * and after unbind they are all null again.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.view.CircleImageView.SelectableRoundedImageView;
import com.renlania.swine52.view.GridView.CustomeGridView;

/**
 * The type bound T is GroupDetailActivity or a subclass, so the field assignments below compile
 * against that activity's package-visible fields.
 */
public class GroupDetailActivity$$ViewBinder<T extends GroupDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View variable is reused for every lookup; each find-and-cast pair must use the same
    // id, or a field would receive the wrong widget.
    View view;
    // findRequiredView does not return a missing view; the quoted field description is what the
    // finder reports when the id is absent or the cast fails.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.<CustomeGridView>castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.group_member_size, "field 'mTextViewMemberSize'");
    target.mTextViewMemberSize = finder.<TextView>castView(view, R.id.group_member_size, "field 'mTextViewMemberSize'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.<TextView>castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.group_header, "field 'imageView'");
    target.imageView = finder.<SelectableRoundedImageView>castView(view, R.id.group_header, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.group_name, "field 'group_name'");
    target.group_name = finder.<TextView>castView(view, R.id.group_name, "field 'group_name'");
    view = finder.findRequiredView(source, R.id.group_clean, "field 'group_clean'");
    target.group_clean = finder.<LinearLayout>castView(view, R.id.group_clean, "field 'group_clean'");
    view = finder.findRequiredView(source, R.id.ll_group_invite, "field 'll_group_invite'");
    target.ll_group_invite = finder.<LinearLayout>castView(view, R.id.ll_group_invite, "field 'll_group_invite'");
    // invite_view, live_view and pass_view are declared as plain View, so they are stored without
    // a cast; they act as the separators that configViews shows next to their rows.
    view = finder.findRequiredView(source, R.id.invite_view, "field 'invite_view'");
    target.invite_view = view;
    view = finder.findRequiredView(source, R.id.ll_group_live, "field 'll_group_live'");
    target.ll_group_live = finder.<LinearLayout>castView(view, R.id.ll_group_live, "field 'll_group_live'");
    view = finder.findRequiredView(source, R.id.live_view, "field 'live_view'");
    target.live_view = view;
    view = finder.findRequiredView(source, R.id.member, "field 'member'");
    target.member = finder.<TextView>castView(view, R.id.member, "field 'member'");
    view = finder.findRequiredView(source, R.id.pass_view, "field 'pass_view'");
    target.pass_view = view;
    view = finder.findRequiredView(source, R.id.ll_group_pass, "field 'll_group_pass'");
    target.ll_group_pass = finder.<LinearLayout>castView(view, R.id.ll_group_pass, "field 'll_group_pass'");
    view = finder.findRequiredView(source, R.id.group_quit, "field 'group_quit'");
    target.group_quit = finder.<Button>castView(view, R.id.group_quit, "field 'group_quit'");
  }

  /**
   * Clears the same fourteen fields that bind assigns, so any field added to bind needs a matching
   * null line here.
   */
  @Override
  public void unbind(T target) {
    target.gridview = null;
    target.mTextViewMemberSize = null;
    target.text_title = null;
    target.imageView = null;
    target.group_name = null;
    target.group_clean = null;
    target.ll_group_invite = null;
    target.invite_view = null;
    target.ll_group_live = null;
    target.live_view = null;
    target.member = null;
    target.pass_view = null;
    target.ll_group_pass = null;
    target.group_quit = null;
  }
}
