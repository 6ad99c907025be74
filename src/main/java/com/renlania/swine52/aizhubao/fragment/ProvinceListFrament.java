package com.renlania.swine52.aizhubao.fragment;

import android.view.View;

import com.renlania.swine52.Listener.CallBackListener;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.ProvinveAdapter;
import com.renlania.swine52.aizhubao.contract.ProvinveContract;
import com.renlania.swine52.aizhubao.presenter.ProvinvePresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.ProvinveDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerMainComponent;

import java.util.List;

/**
 * 省 list of the region picker. The city, county and street lists differ only in the parent region
 * they load, the preset they mark and the level they report to ProvinceActivity.
 */
public class ProvinceListFrament extends BaseRVFragment<ProvinvePresenter, ProvinveDetial.DataBean>
        implements ProvinveContract.View {
    /** The province chosen before, marked in the list; "" for none. */
    public String province = "";

    /** Region whose children are listed; provinces hang under the root "0". */
    protected String parentId() {
        return "0";
    }

    protected String preset() {
        return province;
    }

    protected void setPreset(String regionId) {
        province = regionId;
    }

    /** 1 province, 2 city, 3 county, 4 street, as ProvinceActivity.onBackClick reads it. */
    protected int level() {
        return 1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.all_content_fragment;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        initAdapter(ProvinveAdapter.class, false, false, R.color.common_divider_narrow, 1);
        onRefresh();
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getregionlist(parentId());
    }

    @Override
    public void showregionlist(List<ProvinveDetial.DataBean> data) {
        // ProvinveAdapter marks the row whose region_id equals row 0's count.
        data.get(0).count = preset() == null ? "" : preset();
        mAdapter.clear();
        mAdapter.addAll(data);
    }

    @Override
    public void onItemClick(int position, View v) {
        ProvinveDetial.DataBean item = mAdapter.getItem(position);
        setPreset(item.region_id);
        mAdapter.getItem(0).count = item.region_id;
        mAdapter.notifyDataSetChanged();
        ((CallBackListener) getActivity()).onBackClick(item.region_name, item.region_id, level(), true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }
}
