/*
 * TextSwitcher subclass that adds nothing beyond the two standard constructors; callers still have
 * to give it a view factory before setting text.
 */
package com.renlania.swine52.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextSwitcher;

/** TextSwitcher used for the rolling notice line. */
public class NatTextSwitcher extends TextSwitcher {

    public NatTextSwitcher(Context context) {
        super(context);
    }

    public NatTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
