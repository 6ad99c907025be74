/*
 * Abstract RelativeLayout for message views; each subclass decides how to render a MessageContent
 * in setContent.
 */
package com.renlania.swine52.message;

import android.content.Context;
import android.widget.RelativeLayout;

import io.rong.imlib.model.MessageContent;

public abstract class BaseMsgView extends RelativeLayout {
    public BaseMsgView(Context context) {
        super(context);
    }

    public abstract void setContent(MessageContent msgContent);
}
