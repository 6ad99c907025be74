/*
 * Image view clipped to a rounded rectangle with 5 dp corners; the constructor replaces the
 * parent's circle default.
 */
package com.renlania.swine52.view.CircleImageView;

import android.content.Context;
import android.util.AttributeSet;

/** ImageView with rounded corners (5dp). */
public class SelectableRoundedImageView extends CircleImageView {

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2 this gives a 10 px radius; both constructors reach this line through
        // this(context, null).
        cornerRadius = 5 * context.getResources().getDisplayMetrics().density;
    }
}
