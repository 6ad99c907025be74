/*
 * A BaseMsgView whose setContent ignores the given content, leaving an empty RelativeLayout.
 */
package com.renlania.swine52.message;

import android.content.Context;

import io.rong.imlib.model.MessageContent;

public class UnknownMsgView extends BaseMsgView {
    public UnknownMsgView(Context context) {
        super(context);
    }

    @Override
    public void setContent(MessageContent msgContent) {

    }
}
