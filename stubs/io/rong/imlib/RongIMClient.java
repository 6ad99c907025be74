// Stand-in for the RongCloud IM client, written from the app's calls: a small in-process chat service.
// Every client of the process is a member; a token names its user; a message sent to a room reaches
// every other member that joined it, and each member keeps its own local message store.
package io.rong.imlib;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Set<Class<? extends MessageContent>> types = new HashSet<>();
    private static final List<RongIMClient> online = new ArrayList<>();
    private static int nextId = 1;
    private static RongIMClient instance;

    private String userId;
    private String room;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private ConnectionStatusListener statusListener;
    private OnReceiveMessageListener receiveListener;
    private final List<Message> messages = new ArrayList<>();
    private final DataSetObservable observers = new DataSetObservable();

    public static synchronized RongIMClient getInstance() {
        if (instance == null) instance = new RongIMClient();
        return instance;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        types.add(type);
    }

    /** Connects as the user the token names; a client already online as that user is kicked off. */
    public void connect(String token, ResultCallback<String> callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onError(ErrorCode.RC_CONN_USER_OR_PASSWD_ERROR);
            return;
        }
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED && token.equals(userId)) {
            callback.onSuccess(userId);
            return;
        }
        leave();
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        for (RongIMClient c : new ArrayList<>(online)) {
            if (token.equals(c.userId)) {
                c.leave();
                c.setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
            }
        }
        // The token is taken as the user id, whereas in the SDK the token is issued by the server,
        // which maps it to a user.
        userId = token;
        online.add(this);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onSuccess(userId);
    }

    public void logout() {
        leave();
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    private void leave() {
        online.remove(this);
        room = null;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        if (statusListener != null) statusListener.onChanged(s);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return userId;
    }

    /** The room this client is in, or null. */
    public String getCurrentRoom() {
        return room;
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public void registerObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    public void unregisterObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }

    /** Joins a room, leaving the one joined before. */
    public void joinChatRoom(String roomId, int defMessageCount, ResultCallback<Boolean> callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        // defMessageCount is ignored here; in the SDK it sets how many earlier room messages are
        // pulled from the server on joining.
        room = roomId;
        if (callback != null) callback.onSuccess(true);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, ResultCallback<Message> callback) {
        // Any conversation type fails unless targetId is the joined room, whereas the SDK sends
        // group messages without joining anything.
        ErrorCode error = status != ConnectionStatusListener.ConnectionStatus.CONNECTED ? ErrorCode.RC_NET_UNAVAILABLE
                : targetId == null || !targetId.equals(room) ? ErrorCode.NOT_IN_CHATROOM
                : !types.contains(content.getClass()) ? ErrorCode.PARAMETER_ERROR : null;
        if (error != null) {
            if (callback != null) callback.onError(error);
            return;
        }
        Message sent = store(new Message(type, targetId, userId, Message.MessageDirection.SEND, content, nextId++));
        for (final RongIMClient c : online) {
            if (c != this && targetId.equals(c.room)) {
                final Message m = new Message(type, targetId, userId, Message.MessageDirection.RECEIVE, decode(content), nextId++);
                main.post(() -> {
                    c.store(m);
                    // left is always 0 here; in the SDK it counts the messages still to be
                    // delivered in the same batch.
                    if (c.receiveListener != null) c.receiveListener.onReceived(m, 0);
                });
            }
        }
        if (callback != null) callback.onSuccess(sent);
    }

    /**
     * The service's server API (a backend's push): the content, named by its registered type's simple name and
     * given encoded, goes from a user to every member in the group; the sender's own clients keep it as sent.
     */
    public static void publish(final String fromUserId, final String groupId, String typeName, byte[] data) throws ReflectiveOperationException {
        for (Class<? extends MessageContent> t : types) {
            if (!t.getSimpleName().equals(typeName)) continue;
            final MessageContent content = t.getConstructor(byte[].class).newInstance((Object) data);
            main.post(() -> {
                for (RongIMClient c : new ArrayList<>(online)) {
                    if (!groupId.equals(c.room)) continue;
                    boolean own = fromUserId.equals(c.userId);
                    Message m = c.store(new Message(Conversation.ConversationType.GROUP, groupId, fromUserId,
                            own ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE, content, nextId++));
                    if (!own && c.receiveListener != null) c.receiveListener.onReceived(m, 0);
                }
            });
        }
    }

    private static MessageContent decode(MessageContent content) {
        try {
            return content.getClass().getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (Exception e) {
            throw new IllegalStateException("cannot decode " + content.getClass().getName(), e);
        }
    }

    private synchronized Message store(Message m) {
        messages.add(m);
        changed();
        return m;
    }

    private void changed() {
        main.post(observers::notifyChanged);
    }

    public synchronized void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)) list.add(m);
        }
        callback.onSuccess(new ArrayList<>(list.subList(Math.max(0, list.size() - count), list.size())));
    }

    public synchronized void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
            Message m = it.next();
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)) it.remove();
        }
        changed();
        if (callback != null) callback.onSuccess(true);
    }

    public synchronized void deleteMessages(int[] ids, ResultCallback<Boolean> callback) {
        for (int id : ids) {
            for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
                if (it.next().getMessageId() == id) it.remove();
            }
        }
        changed();
        if (callback != null) callback.onSuccess(true);
    }

    /** There is no push vendor in-process: the token is the one this client connected with. */
    public void getVendorToken(ResultCallback<String> callback) {
        if (userId == null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(userId);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        /**
         * Four codes without numbers; the SDK's ErrorCode has many more, each with a numeric code.
         */
        RC_NET_UNAVAILABLE, NOT_IN_CHATROOM, PARAMETER_ERROR, RC_CONN_USER_OR_PASSWD_ERROR
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            /**
             * Four statuses only; the SDK's enum has more, such as NETWORK_UNAVAILABLE.
             */
            CONNECTED(0), CONNECTING(1), DISCONNECTED(2), KICKED_OFFLINE_BY_OTHER_CLIENT(3);
            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
