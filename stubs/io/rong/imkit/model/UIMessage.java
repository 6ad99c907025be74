// Stand-in for the RongCloud IM kit's UIMessage, written from the app's calls.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UIMessage extends Message {
    public UIMessage(Message m) {
        super(m.getConversationType(), m.getTargetId(), m.getSenderUserId(), m.getMessageDirection(), m.getContent(), m.getMessageId());
    }
}
