// Stand-in for the RongCloud IM SDK's MessageContent, written from the app's calls. A content type
// encodes itself and has a public (byte[]) constructor that decodes it; the chat carries the bytes.
package io.rong.imlib.model;

public abstract class MessageContent {
    public abstract byte[] encode();
}
