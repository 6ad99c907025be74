/*
 * Subclasses supply only the hooks, and the base decides when they run. Injection happens in
 * onViewCreated, after ButterKnife binding, so the hooks can rely on bound views but injected
 * fields are not yet set during onCreateView.
 */
package com.renlania.swine52.aizhubao.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.commper.AppComponent;

/**
 * Base of the fragments: inflates getLayoutResId(), binds it, then injects, attaches the view,
 * initDatas and configViews.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    public abstract int getLayoutResId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    public abstract void attachView();

    public abstract void initDatas();

    public abstract void configViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs first so injected fields are set before attachView, initDatas and
        // configViews. Reordering these calls would leave those fields null inside the hooks.
        setupActivityComponent(MyApp.getsInstance().getAppComponent());
        attachView();
        initDatas();
        configViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references when the view is destroyed while the fragment object may
        // live on, e.g. on the back stack.
        ButterKnife.unbind(this);
    }
}
