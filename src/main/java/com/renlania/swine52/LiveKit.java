package com.renlania.swine52;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.message.BaseMsgView;
import com.renlania.swine52.message.GiftMessage;
import com.renlania.swine52.message.GiftMsgView;
import com.renlania.swine52.message.MyExtensionModule;
import com.renlania.swine52.message.MyRichContentMessage;
import com.renlania.swine52.message.RedTestMessage;
import com.renlania.swine52.message.RedTestMessageProvider;
import com.renlania.swine52.message.UnknownMsgView;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.view.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * The app's chat: connects the signed-in user, joins the class's group chat room and sends to it.
 * Registered handlers get what=0 with each received MessageContent and what=2 with the connection
 * status as an Integer: 0 connected, 1 connecting, 2 disconnected, 3 signed in elsewhere.
 */
public class LiveKit {
    private static final List<Handler> handlers = new ArrayList<>();
    private static String roomId;

    public static void init(Context context) {
        handlers.clear();
        RongIM.init(context);
        RongIM.registerMessageType(GiftMessage.class);
        RongIM.registerMessageType(RedTestMessage.class);
        RongIM.registerMessageType(MyRichContentMessage.class);
        RongIM.registerMessageTemplate(new GiftMsgView());
        RongIM.registerMessageTemplate(new RedTestMessageProvider());
        RongIM.registerMessageTemplate(new MsgViewProvider());
        RongIM.registerExtensionModule(new MyExtensionModule());
        RongIMClient client = RongIMClient.getInstance();
        client.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus status) {
                dispatch(2, status.getValue());
            }
        });
        client.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                dispatch(0, message.getContent());
                return false;
            }
        });
        connect(null);
    }

    /**
     * Connects the signed-in user, then runs next (also when that fails or no one is signed in).
     */
    private static void connect(final Runnable next) {
        final Login login = AppUtils.initLogin();
        if (TextUtils.isEmpty(login.user_id)) {
            if (next != null) next.run();
            return;
        }
        RongIMClient.getInstance().connect(login.rongcloud_token, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String userId) {
                RongUserInfoManager.getInstance().setUserInfo(new UserInfo(userId, login.user_name, Uri.parse(login.avatar == null ? "" : login.avatar)));
                if (next != null) next.run();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (next != null) next.run();
            }
        });
    }

    private static void dispatch(int what, Object obj) {
        List<Handler> copy;
        synchronized (handlers) {
            copy = new ArrayList<>(handlers);
        }
        for (Handler handler : copy) {
            handler.sendMessage(handler.obtainMessage(what, obj));
        }
    }

    public static void addEventHandler(Handler handler) {
        synchronized (handlers) {
            handlers.add(handler);
        }
    }

    public static void removeEventHandler(Handler handler) {
        synchronized (handlers) {
            handlers.remove(handler);
        }
    }

    /**
     * Joins the room (leaving the one joined before) as the signed-in user, connecting first. Callers pass ""
     * as the last argument, which is not used.
     */
    public static void joinGroupChatRoom(final Context context, final String roomId, String unused) {
        LiveKit.roomId = roomId;
        Runnable join = new Runnable() {
            @Override
            public void run() {
                RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean ok) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtils.showShort(context, "加入聊天室失败");
                    }
                });
            }
        };
        connect(join);
    }

    /**
     * Open classes talk in a chat room; study classes (any other post_model) in a group, where
     * the group plugins, red packet pick-up and history clearing work.
     */
    public static Conversation.ConversationType getConversationType() {
        return Bimp.openClass != null && "open".equals(Bimp.openClass.post_model)
                ? Conversation.ConversationType.CHATROOM : Conversation.ConversationType.GROUP;
    }

    public static void sendMessage(MessageContent content) {
        RongIMClient.getInstance().sendMessage(getConversationType(), roomId, content, null);
    }

    public static void logout() {
        roomId = null;
        RongIMClient.getInstance().logout();
    }

    /**
     * Draws a content type that has no provider of its own with its BaseMsgView.
     */
    @ProviderTag(messageContent = MessageContent.class, showPortrait = false)
    private static class MsgViewProvider extends IContainerItemProvider.MessageProvider<MessageContent> {
        @Override
        public View newView(Context context, ViewGroup group) {
            return new UnknownMsgView(context);
        }

        @Override
        public void bindView(View view, int position, MessageContent content, UIMessage message) {
            ((BaseMsgView) view).setContent(content);
        }
    }
}
