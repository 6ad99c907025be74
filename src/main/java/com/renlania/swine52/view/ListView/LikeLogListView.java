package com.renlania.swine52.view.ListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** ListView that measures to its full content height, for use inside scrolling rows. */
public class LikeLogListView extends ListView {

    public LikeLogListView(Context context) {
        super(context);
    }

    public LikeLogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
