/*
 * Binds the title and add button of an AddressActivity on top of what the recycler base binder
 * binds. bind and unbind call super first, so the base views are handled along with these two
 * fields.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlania.swine52.R;
import com.renlania.swine52.base.BaseRVActivity$$ViewBinder;

public class AddressActivity$$ViewBinder<T extends AddressActivity> extends BaseRVActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.text_title, "field 'title'");
        target.title = finder.castView(view, R.id.text_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.add_address, "field 'add_address'");
        target.add_address = finder.castView(view, R.id.add_address, "field 'add_address'");
    }

    @Override
    public void unbind(T target) {
        // Base fields are cleared before these, in the same order bind set them up.
        super.unbind(target);
        target.title = null;
        target.add_address = null;
    }
}
