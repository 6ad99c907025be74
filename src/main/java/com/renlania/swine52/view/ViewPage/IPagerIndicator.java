package com.renlania.swine52.view.ViewPage;

import android.view.View;

import java.util.List;

/** A mark drawn under the tab titles that moves with the pager. */
public interface IPagerIndicator {
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
