/*
 * CommonNavigator calls getCount, then getTitleView for each index and getIndicator once per
 * rebuild; a null indicator means no indicator is shown, and each title must also be a View.
 */
package com.renlania.swine52.view.ViewPage;

import android.content.Context;

/** Supplies CommonNavigator's titles and indicator. */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
