package com.renlania.swine52.aizhubao.fragment;

import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerMainComponent;

/**
 * 市 list of the region picker: city is the parent region, citycount the 市 chosen before.
 */
public class CityFrament extends ProvinceListFrament {
    public String city = "";
    public String citycount = "";

    @Override
    protected String parentId() {
        return city;
    }

    @Override
    protected String preset() {
        return citycount;
    }

    @Override
    protected void setPreset(String regionId) {
        citycount = regionId;
    }

    @Override
    protected int level() {
        return 2;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
