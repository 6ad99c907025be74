/*
 * Image view that leaves the parent's cornerRadius at its negative default, so it is drawn clipped
 * to a circle; it adds no behaviour of its own.
 */
package com.renlania.swine52.view.CircleImageView;

import android.content.Context;
import android.util.AttributeSet;

/** Round avatar view. */
public class RoundImageView extends CircleImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
