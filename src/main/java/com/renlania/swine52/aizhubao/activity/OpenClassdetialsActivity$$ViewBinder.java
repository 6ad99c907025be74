/*
 * Binds the views of OpenClassdetialsActivity's layout to its fields and clears them again. bind
 * looks up each id in source through the Finder and stores the result in the matching field. It
 * fails with an exception carrying the field description if a view is missing or has the wrong
 * type. unbind sets every one of those fields back to null. Unlike the home screen's binder, it
 * implements ButterKnife.ViewBinder directly, so no superclass fields are bound here.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

/**
 * T is bounded by OpenClassdetialsActivity, so each castView result can be assigned straight to
 * that activity's field with its declared type; those fields must be accessible from this package,
 * not private.
 */
public class OpenClassdetialsActivity$$ViewBinder<T extends OpenClassdetialsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups do not depend on one another, but if one fails, binding stops at that point and the
   * fields assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // viewpager and mViewPager further down use two different ids, R.id.viewpager and
    // R.id.viewPager, so each needs its own lookup.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // relat_ppt and relat_ppt_play are separate ids, each checked against its own field's type.
    view = finder.findRequiredView(source, R.id.relat_ppt, "field 'relat_ppt'");
    target.relat_ppt = finder.castView(view, R.id.relat_ppt, "field 'relat_ppt'");
    view = finder.findRequiredView(source, R.id.relat_ppt_play, "field 'relat_ppt_play'");
    target.relat_ppt_play = finder.castView(view, R.id.relat_ppt_play, "field 'relat_ppt_play'");
    view = finder.findRequiredView(source, R.id.relat, "field 'relat'");
    target.relat = finder.castView(view, R.id.relat, "field 'relat'");
    view = finder.findRequiredView(source, R.id.like, "field 'like'");
    target.like = finder.castView(view, R.id.like, "field 'like'");
    view = finder.findRequiredView(source, R.id.like_Linea, "field 'like_Linea'");
    target.like_Linea = finder.castView(view, R.id.like_Linea, "field 'like_Linea'");
    // text_likes is looked up separately from the like and like_Linea views above it.
    view = finder.findRequiredView(source, R.id.text_likes, "field 'text_likes'");
    target.text_likes = finder.castView(view, R.id.text_likes, "field 'text_likes'");
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
    view = finder.findRequiredView(source, R.id.heart_layout, "field 'heart_layout'");
    target.heart_layout = finder.castView(view, R.id.heart_layout, "field 'heart_layout'");
    view = finder.findRequiredView(source, R.id.fous, "field 'fous'");
    target.fous = finder.castView(view, R.id.fous, "field 'fous'");
    view = finder.findRequiredView(source, R.id.openclass_list, "field 'openclass_list'");
    target.openclass_list = finder.castView(view, R.id.openclass_list, "field 'openclass_list'");
    // black is stored as the plain View, with no castView, so no type check is made for this
    // field.
    view = finder.findRequiredView(source, R.id.black, "field 'black'");
    target.black = view;
    // The description names the field rather than the id, so an error here says mSeekbar although
    // the id is sb_play_progress; imageTextView, magicIndicator, mViewPager and convenient work
    // the same way.
    view = finder.findRequiredView(source, R.id.sb_play_progress, "field 'mSeekbar'");
    target.mSeekbar = finder.castView(view, R.id.sb_play_progress, "field 'mSeekbar'");
    view = finder.findRequiredView(source, R.id.relative_openclass, "field 'relative_openclass'");
    target.relative_openclass = finder.castView(view, R.id.relative_openclass, "field 'relative_openclass'");
    view = finder.findRequiredView(source, R.id.txt_play_time, "field 'txt_play_time'");
    target.txt_play_time = finder.castView(view, R.id.txt_play_time, "field 'txt_play_time'");
    view = finder.findRequiredView(source, R.id.start, "field 'start'");
    target.start = finder.castView(view, R.id.start, "field 'start'");
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'user_avatar'");
    target.user_avatar = finder.castView(view, R.id.user_avatar, "field 'user_avatar'");
    view = finder.findRequiredView(source, R.id.enlarge, "field 'enlarge'");
    target.enlarge = finder.castView(view, R.id.enlarge, "field 'enlarge'");
    // The long id show_webimage_imagepath_textview is bound to the short field imageTextView, and
    // failures report the field name.
    view = finder.findRequiredView(source, R.id.show_webimage_imagepath_textview, "field 'imageTextView'");
    target.imageTextView = finder.castView(view, R.id.show_webimage_imagepath_textview, "field 'imageTextView'");
    view = finder.findRequiredView(source, R.id.relat_Noplay, "field 'relat_Noplay'");
    target.relat_Noplay = finder.castView(view, R.id.relat_Noplay, "field 'relat_Noplay'");
    view = finder.findRequiredView(source, R.id.relat_back_play, "field 'relat_back_play'");
    target.relat_back_play = finder.castView(view, R.id.relat_back_play, "field 'relat_back_play'");
    view = finder.findRequiredView(source, R.id.openclass_title, "field 'openclass_title'");
    target.openclass_title = finder.castView(view, R.id.openclass_title, "field 'openclass_title'");
    view = finder.findRequiredView(source, R.id.title_newopenclass, "field 'title_newopenclass'");
    target.title_newopenclass = finder.castView(view, R.id.title_newopenclass, "field 'title_newopenclass'");
    view = finder.findRequiredView(source, R.id.text_hits, "field 'text_hits'");
    target.text_hits = finder.castView(view, R.id.text_hits, "field 'text_hits'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'text_time'");
    target.text_time = finder.castView(view, R.id.text_time, "field 'text_time'");
    view = finder.findRequiredView(source, R.id.txt_show_time, "field 'txt_show_time'");
    target.txt_show_time = finder.castView(view, R.id.txt_show_time, "field 'txt_show_time'");
    view = finder.findRequiredView(source, R.id.linearlayout_head, "field 'linearlayout_head'");
    target.linearlayout_head = finder.castView(view, R.id.linearlayout_head, "field 'linearlayout_head'");
    // magicIndicator is bound to the tabLayout id; castView checks the view against the field's
    // declared type, whatever the id name suggests.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.tabLayout, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    // back_start is a separate view from start above, and both must exist in the layout.
    view = finder.findRequiredView(source, R.id.back_start, "field 'back_start'");
    target.back_start = finder.castView(view, R.id.back_start, "field 'back_start'");
    view = finder.findRequiredView(source, R.id.txt_old_time, "field 'txt_old_time'");
    target.txt_old_time = finder.castView(view, R.id.txt_old_time, "field 'txt_old_time'");
    view = finder.findRequiredView(source, R.id.txt_new_time, "field 'txt_new_time'");
    target.txt_new_time = finder.castView(view, R.id.txt_new_time, "field 'txt_new_time'");
    // image and image_ppt are distinct ids, each required.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.main_counter, "field 'main_counter'");
    target.main_counter = finder.castView(view, R.id.main_counter, "field 'main_counter'");
    view = finder.findRequiredView(source, R.id.ppt, "field 'ppt'");
    target.ppt = finder.castView(view, R.id.ppt, "field 'ppt'");
    view = finder.findRequiredView(source, R.id.image_ppt, "field 'image_ppt'");
    target.image_ppt = finder.castView(view, R.id.image_ppt, "field 'image_ppt'");
    // The banner comes straight from this layout, whereas OpenClassHomeActivity finds its banner
    // inside a list header.
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenient'");
    target.convenient = finder.castView(view, R.id.convenientBanner, "field 'convenient'");
  }

  /**
   * Clears every field set in bind, in the same order, so the activity holds no view from the old
   * tree afterwards, and reading any of these fields then yields null.
   */
  @Override public void unbind(T target) {

    target.viewpager = null;
    target.relat_ppt = null;
    target.relat_ppt_play = null;
    target.relat = null;
    target.like = null;
    target.like_Linea = null;
    target.text_likes = null;
    target.background = null;
    target.heart_layout = null;
    target.fous = null;
    target.openclass_list = null;
    // black is cleared like the rest, even though it was stored without a cast.
    target.black = null;
    target.mSeekbar = null;
    target.relative_openclass = null;
    target.txt_play_time = null;
    target.start = null;
    target.user_avatar = null;
    target.enlarge = null;
    target.imageTextView = null;
    target.relat_Noplay = null;
    target.relat_back_play = null;
    target.openclass_title = null;
    target.title_newopenclass = null;
    target.text_hits = null;
    target.text_time = null;
    target.txt_show_time = null;
    target.linearlayout_head = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.back_start = null;
    target.txt_old_time = null;
    target.txt_new_time = null;
    target.image = null;
    target.main_counter = null;
    target.ppt = null;
    target.image_ppt = null;
    // A field added to bind needs a matching null here, or the activity keeps that view after
    // unbind.
    target.convenient = null;
  }
}
