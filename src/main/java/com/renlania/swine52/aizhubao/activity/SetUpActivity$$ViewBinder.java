/*
 * Wires the settings screen's view fields to its layout. bind looks up each required view by
 * resource id in the source, casts it to the field's widget type and stores it on the target.
 * unbind clears the same ten fields. bind must run on a source that already holds this layout,
 * because every lookup is required and fails if the id is absent.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.view.CircleImageView.CircleImageView;

/**
 * 自动生成类
 */

public class SetUpActivity$$ViewBinder<T extends SetUpActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair first finds the view by id, failing with
        // the quoted field description if it is missing, then casts it to the declared type.
        View view;
        view = (View) finder.findRequiredView(source, R.id.text_title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.text_title, "field 'title'");

        view = (View) finder.findRequiredView(source, R.id.b_qq, "field 'b_qq'");
        target.b_qq = (Button) finder.castView(view, R.id.b_qq, "field 'b_qq'");

        view = (View) finder.findRequiredView(source, R.id.b_weixin, "field 'b_weixin'");
        target.b_weixin = (Button) finder.castView(view, R.id.b_weixin, "field 'b_weixin'");

        view = (View) finder.findRequiredView(source, R.id.b_weibo, "field 'b_weibo'");
        target.b_weibo = (Button) finder.castView(view, R.id.b_weibo, "field 'b_weibo'");

        view = (View) finder.findRequiredView(source, R.id.iphone_b, "field 'iphone_b'");
        target.iphone_b = (Button) finder.castView(view, R.id.iphone_b, "field 'iphone_b'");


        view = (View) finder.findRequiredView(source, R.id.text_iphone, "field 'text_iphone'");
        target.text_iphone = (TextView) finder.castView(view, R.id.text_iphone, "field 'text_iphone'");


        view = (View) finder.findRequiredView(source, R.id.txt_update, "field 'txt_update'");
        target.txt_update = (TextView) finder.castView(view, R.id.txt_update, "field 'txt_update'");

        view = (View) finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
        // The view with this id must be a CircleImageView or a subclass, or castView fails.
        target.img_avatar = (CircleImageView) finder.castView(view, R.id.img_avatar, "field 'img_avatar'");

        view = (View) finder.findRequiredView(source, R.id.txt_nch, "field 'txt_nch'");
        target.txt_nch = (TextView) finder.castView(view, R.id.txt_nch, "field 'txt_nch'");

        view = (View) finder.findRequiredView(source, R.id.txt_des, "field 'txt_des'");
        target.txt_des = (TextView) finder.castView(view, R.id.txt_des, "field 'txt_des'");

    }

    @Override
    public void unbind(T target) {
        // Clears every reference that bind set, in the same order. Any of these fields read after
        // this point is null.
        target.title = null;
        target.b_qq = null;
        target.b_weixin = null;
        target.b_weibo = null;
        target.iphone_b = null;
        target.text_iphone = null;
        target.txt_update = null;
        target.img_avatar = null;
        target.txt_nch = null;
        target.txt_des = null;

    }
}
