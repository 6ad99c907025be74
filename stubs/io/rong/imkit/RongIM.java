// Stand-in for the RongCloud IM kit, written from the app's calls: registries of message types,
// their view providers and the input bar's extension module, over the in-process RongIMClient.
package io.rong.imkit;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

public class RongIM {
    private static RongIM instance;
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> providers = new HashMap<>();
    private static DefaultExtensionModule extensionModule = new DefaultExtensionModule();
    private IGroupMembersProvider groupMembersProvider;

    /**
     * In this stub, init registers only text, information-notification and image messages, each
     * with a plain view template, while the kit's init also registers its other built-in types,
     * such as voice and location messages, with their own item providers.
     */
    public static void init(Context context) {
        instance = new RongIM();
        registerMessageType(TextMessage.class);
        registerMessageType(InformationNotificationMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageTemplate(new TextProvider());
        registerMessageTemplate(new InfoProvider());
        registerMessageTemplate(new ImageProvider());
    }

    /** Null until init. */
    public static RongIM getInstance() {
        return instance;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<? extends MessageContent> provider) {
        providers.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    /** The provider of the content's class, else of its nearest superclass that has one. */
    @SuppressWarnings("unchecked")
    public static IContainerItemProvider.MessageProvider<MessageContent> getMessageTemplate(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (providers.containsKey(c)) return (IContainerItemProvider.MessageProvider<MessageContent>) providers.get(c);
        }
        return null;
    }

    public static void registerExtensionModule(DefaultExtensionModule module) {
        extensionModule = module;
    }

    public static DefaultExtensionModule getExtensionModule() {
        return extensionModule;
    }

    public RongIMClient getRongIMClient() {
        return RongIMClient.getInstance();
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        getRongIMClient().clearMessages(type, targetId, callback);
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    public IGroupMembersProvider getGroupMembersProvider() {
        return groupMembersProvider;
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    private static TextView text(Context context) {
        TextView t = new TextView(context);
        t.setPadding(24, 12, 24, 12);
        return t;
    }

    @ProviderTag(messageContent = TextMessage.class)
    static class TextProvider extends IContainerItemProvider.MessageProvider<TextMessage> {
        @Override
        public View newView(Context context, ViewGroup group) {
            TextView t = text(context);
            t.setBackgroundColor(Color.WHITE);
            return t;
        }

        @Override
        public void bindView(View view, int position, TextMessage content, UIMessage message) {
            ((TextView) view).setText(AndroidEmoji.ensure(content.getContent()));
        }
    }

    @ProviderTag(messageContent = InformationNotificationMessage.class, showPortrait = false, centerInHorizontal = true)
    static class InfoProvider extends IContainerItemProvider.MessageProvider<InformationNotificationMessage> {
        @Override
        public View newView(Context context, ViewGroup group) {
            TextView t = text(context);
            t.setTextColor(Color.GRAY);
            t.setGravity(Gravity.CENTER);
            return t;
        }

        @Override
        public void bindView(View view, int position, InformationNotificationMessage content, UIMessage message) {
            ((TextView) view).setText(content.getMessage());
        }
    }

    @ProviderTag(messageContent = ImageMessage.class)
    static class ImageProvider extends IContainerItemProvider.MessageProvider<ImageMessage> {
        @Override
        public View newView(Context context, ViewGroup group) {
            ImageView v = new ImageView(context);
            v.setAdjustViewBounds(true);
            v.setMaxWidth(400);
            v.setMaxHeight(400);
            return v;
        }

        @Override
        public void bindView(View view, int position, ImageMessage content, UIMessage message) {
            ((ImageView) view).setImageURI(content.getUri());
        }
    }
}
