package com.renlania.swine52.view.ViewPage;

/** A view shown by MagicIndicator that follows the pager's position. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
