/*
 * Connects FindFragment's four annotated view fields to views in the inflated layout after the
 * base class binds its own views, and sets them back to null on unbind.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVFragment$$ViewBinder;

public class FindFragment$$ViewBinder<T extends FindFragment> extends BaseRVFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is missing, and the quoted field name is used in that
        // error message; castView then converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
        target.title = finder.castView(view, R.id.text_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.image_sousuo, "field 'sousuo'");
        target.sousuo = finder.castView(view, R.id.image_sousuo, "field 'sousuo'");
        view = finder.findRequiredView(source, R.id.lay_sousuo_all, "field 'layout_sousou'");
        target.layout_sousou = finder.castView(view, R.id.lay_sousuo_all, "field 'layout_sousou'");
        view = finder.findRequiredView(source, R.id.all_back_but, "field 'all_back_but'");
        target.all_back_but = finder.castView(view, R.id.all_back_but, "field 'all_back_but'");
    }

    @Override public void unbind(T target) {
        // The base fields are released first, then this class's own fields, so no view reference
        // outlives the layout.
        super.unbind(target);

        target.title = null;
        target.sousuo = null;
        target.layout_sousou = null;
        target.all_back_but = null;
    }
}
