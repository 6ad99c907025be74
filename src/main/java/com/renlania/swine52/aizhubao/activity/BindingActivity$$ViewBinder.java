/*
 * Binds the seven views BindingActivity marks with @Bind, looking each up by id in the source and
 * casting it to the field's declared type, and unbind nulls all seven. Each lookup is required, so
 * a missing id fails at bind time with the quoted field description.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

public class BindingActivity$$ViewBinder<T extends BindingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The field is named title but the id is text_title; the description string names the
        // field, so an error message points at title.
        view = (View) finder.findRequiredView(source, R.id.text_title, "field 'title'");
        target.title = finder.castView(view, R.id.text_title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.e_biphone, "field 'e_biphone'");
        target.e_biphone = finder.castView(view, R.id.e_biphone, "field 'e_biphone'");
        view = (View) finder.findRequiredView(source, R.id.e_bcore, "field 'e_bcore'");
        target.e_bcore = finder.castView(view, R.id.e_bcore, "field 'e_bcore'");
        view = (View) finder.findRequiredView(source, R.id.b_core, "field 'b_core'");
        target.b_core = finder.castView(view, R.id.b_core, "field 'b_core'");
        view = (View) finder.findRequiredView(source, R.id.lay_bingout, "field 'lay_bingout'");
        target.lay_bingout = finder.castView(view, R.id.lay_bingout, "field 'lay_bingout'");
        view = (View) finder.findRequiredView(source, R.id.linear_binding, "field 'linear_binding'");
        target.linear_binding = finder.castView(view, R.id.linear_binding, "field 'linear_binding'");
        // brack_type is bound even though BindingActivity hides it right after binding.
        view = (View) finder.findRequiredView(source, R.id.brack_type, "field 'brack_type'");
        target.brack_type = finder.castView(view, R.id.brack_type, "field 'brack_type'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.e_biphone = null;
        target.e_bcore = null;
        target.b_core = null;
        target.lay_bingout = null;
        target.linear_binding = null;
        target.brack_type = null;
    }
}
