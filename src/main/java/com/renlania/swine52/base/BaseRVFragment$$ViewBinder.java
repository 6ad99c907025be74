package com.renlania.swine52.base;

import android.view.View;

import butterknife.ButterKnife;

import com.renlania.swine52.R;

/**
 * Binds the list of BaseRVFragment; the fragments' own binders extend this one and call super first.
 */
public class BaseRVFragment$$ViewBinder<T extends BaseRVFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
