/*
 * Single-page list of goods for a path set by the caller. Each refresh asks the presenter for that
 * path, showproduct() replaces the whole list, and tapping an item opens its goods_url in a web
 * view.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.aizhubao.adapter.ProductAdater;
import com.renlania.swine52.aizhubao.contract.ProductContract;
import com.renlania.swine52.aizhubao.presenter.ProductPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.user.OpenClass;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;

import java.util.List;

public class ProductFrament extends BaseRVFragment<ProductPresenter, OpenClass.GoodsBean> implements ProductContract.View {

    /**
     * Static, so every instance shares one value. setIsuse() overwrites it for all of them.
     */
    public static boolean isuse = false;
    private String path;

    /**
     * Sets the path used by onRefresh(), so it must be called before initDatas() runs its first
     * refresh.
     */
    public void setIsuse(boolean isuse, String path) {
        ProductFrament.isuse = isuse;
        this.path = path;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frament_product;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowLedgeComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {
        mPresenter.attachView(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Requests goods for the stored path. There is no page number because results are not
        // paged.
        mPresenter.getproduct(path);
    }

    @Override
    public void initDatas() {
        initAdapter(ProductAdater.class, true, false, R.color.common_divider_narrow, 1);
        onRefresh();
    }

    @Override
    public void configViews() {

    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void showproduct(List<OpenClass.GoodsBean> list) {
        // Each result replaces the list completely rather than being appended.
        mAdapter.clear();
        mAdapter.addAll(list);
    }

    @Override
    public void onItemClick(int position, View v) {
        // Opens the tapped item's goods_url in WebViewActivity, passing false as the flag.
        WebViewActivity.startActivity(getActivity(), mAdapter.getItem(position).goods_url, false);
    }
}
