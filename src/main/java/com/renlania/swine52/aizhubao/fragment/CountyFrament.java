/*
 * Third level of the region picker. It reuses the province list unchanged, except that it loads
 * the children of county, marks countycount and reports level 3.
 */
package com.renlania.swine52.aizhubao.fragment;

import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerMainComponent;

/**
 * 县 list of the region picker: county is the parent region, countycount the 县 chosen before.
 */
public class CountyFrament extends ProvinceListFrament {
    public String county = "";
    public String countycount = "";

    @Override
    protected String parentId() {
        return county;
    }

    @Override
    protected String preset() {
        return countycount;
    }

    @Override
    protected void setPreset(String regionId) {
        // Keeps the tapped region so that a later reload marks it again.
        countycount = regionId;
    }

    @Override
    protected int level() {
        return 3;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
