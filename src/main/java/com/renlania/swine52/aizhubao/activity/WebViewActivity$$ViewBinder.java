/*
 * Looks up six views by resource id (a web view, a title text, an image and three layout areas)
 * and casts each one to the type of the matching field on the activity. bind must run before the
 * activity uses any of these fields. findRequiredView fails with the quoted field name if an id is
 * missing from the layout. unbind clears the same six fields so the activity stops holding the
 * views after teardown.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.view.webview.ProgressWebView;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webview_sep, "field 'webView'");
        target.webView = (ProgressWebView) finder.castView(view, R.id.webview_sep, "field 'webView'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'mTvtitle'");
        target.mTvtitle = (TextView) finder.castView(view, R.id.text_title, "field 'mTvtitle'");
        view = finder.findRequiredView(source, R.id.image_sousuo, "field 'image_sousuo'");
        target.image_sousuo = (ImageView) finder.castView(view, R.id.image_sousuo, "field 'image_sousuo'");
        view = finder.findRequiredView(source, R.id.lay_sousuo_all, "field 'lay_sousuo'");
        target.lay_sousuo = (RelativeLayout) finder.castView(view, R.id.lay_sousuo_all, "field 'lay_sousuo'");
        view = finder.findRequiredView(source, R.id.brack_type, "field 'brack_type'");
        target.brack_type = (RelativeLayout) finder.castView(view, R.id.brack_type, "field 'brack_type'");
        view = finder.findRequiredView(source, R.id.brack_all, "field 'brack_all'");
        target.brack_all = (RelativeLayout) finder.castView(view, R.id.brack_all, "field 'brack_all'");
    }

    /**
     * Sets to null exactly the six fields that bind assigns, so a later access shows up as a null
     * view rather than a detached one.
     */
    @Override public void unbind(T target) {
        target.webView = null;
        target.mTvtitle = null;
        target.image_sousuo = null;
        target.lay_sousuo = null;
        target.brack_type = null;
        target.brack_all = null;
    }
}
