/*
 * Shows the 乡镇 level of the region picker by reusing ProvinceListFrament's loading, marking and
 * click handling, and overrides only the parent region it loads, the preset it marks and the level
 * 4 it reports to the activity.
 */
package com.renlania.swine52.aizhubao.fragment;

import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerMainComponent;

/**
 * 乡镇 list of the region picker: street is the parent region, streetcount the 乡镇 chosen before.
 */
public class StreetFrament extends ProvinceListFrament {
    public String street = "";
    public String streetcount = "";

    @Override
    protected String parentId() {
        return street;
    }

    @Override
    protected String preset() {
        return streetcount;
    }

    @Override
    protected void setPreset(String regionId) {
        // Set on a row click, so a later refresh marks the row just chosen.
        streetcount = regionId;
    }

    @Override
    protected int level() {
        return 4;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
