/*
 * Binds the twelve bottom-bar views of MainActivity to its fields and releases them again, using
 * the Finder that ButterKnife passes in. bind looks up each layout, icon and label by its resource
 * id in the source and casts it to the type of the matching field. unbind clears those same
 * fields, so it only makes sense after bind has run on the same target.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with an exception that names the field when the id is missing from
   * the source. The string passed alongside each id is only used in that message, so a layout
   * without one of these ids stops the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_knowledge, "field 'rl_knowledge'");
    target.rl_knowledge = finder.castView(view, R.id.rl_knowledge, "field 'rl_knowledge'");
    view = finder.findRequiredView(source, R.id.rl_read, "field 'rl_read'");
    target.rl_read = finder.castView(view, R.id.rl_read, "field 'rl_read'");
    view = finder.findRequiredView(source, R.id.rl_me, "field 'rl_me'");
    target.rl_me = finder.castView(view, R.id.rl_me, "field 'rl_me'");
    view = finder.findRequiredView(source, R.id.rl_find, "field 'rl_find'");
    target.rl_find = finder.castView(view, R.id.rl_find, "field 'rl_find'");
    view = finder.findRequiredView(source, R.id.iv_knowledge, "field 'iv_knowledge'");
    target.iv_knowledge = finder.castView(view, R.id.iv_knowledge, "field 'iv_knowledge'");
    view = finder.findRequiredView(source, R.id.iv_read, "field 'iv_read'");
    target.iv_read = finder.castView(view, R.id.iv_read, "field 'iv_read'");
    view = finder.findRequiredView(source, R.id.iv_me, "field 'iv_me'");
    target.iv_me = finder.castView(view, R.id.iv_me, "field 'iv_me'");
    view = finder.findRequiredView(source, R.id.iv_find, "field 'iv_find'");
    target.iv_find = finder.castView(view, R.id.iv_find, "field 'iv_find'");
    view = finder.findRequiredView(source, R.id.tv_knowledge, "field 'tv_knowledge'");
    target.tv_knowledge = finder.castView(view, R.id.tv_knowledge, "field 'tv_knowledge'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tv_read'");
    target.tv_read = finder.castView(view, R.id.tv_read, "field 'tv_read'");
    view = finder.findRequiredView(source, R.id.tv_me, "field 'tv_me'");
    target.tv_me = finder.castView(view, R.id.tv_me, "field 'tv_me'");
    view = finder.findRequiredView(source, R.id.tv_find, "field 'tv_find'");
    target.tv_find = finder.castView(view, R.id.tv_find, "field 'tv_find'");
  }

  /**
   * Sets all twelve fields to null, four layouts, four icons and four labels, so the activity
   * stops holding views from the layout it was bound to.
   */
  @Override public void unbind(T target) {
    target.rl_knowledge = null;
    target.rl_read = null;
    target.rl_me = null;
    target.rl_find = null;
    target.iv_knowledge = null;
    target.iv_read = null;
    target.iv_me = null;
    target.iv_find = null;
    target.tv_knowledge = null;
    target.tv_read = null;
    target.tv_me = null;
    target.tv_find = null;
  }
}
