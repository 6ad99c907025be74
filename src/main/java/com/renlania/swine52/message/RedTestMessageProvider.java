/*
 * Shows red-packet messages (RedTestMessage) in the conversation list and handles taps and long
 * presses on them. newView inflates the bubble and stores its child views in a ViewHolder tag,
 * which bindView reads back to fill them. A tap in a group conversation broadcasts the packet id,
 * sender portrait, sender name and text on action com.redTestMessage within this app. When
 * DensityUtil.a returns true for Bimp.rongCloudToken, a vendor token is fetched and cached first.
 * A long press opens a one-item dialog that deletes the message.
 */
package com.renlania.swine52.message;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.ArraysDialogFragment;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;

import java.net.URLEncoder;

/**
 * 自定义消息实现 使用@ProviderTag自定义消息类型的静态变量 etProviderTag messageContent
 * 参数是必须存在的 showReadState 表示是否显示已读 showProgress 表示是否显示进度
 * showSummaryWithName 表示是否显示摘要 centerInHorizontal 表示是否显示在横向中央位置 hide
 * 表示是否隐藏此消息
 */
@ProviderTag(messageContent = RedTestMessage.class, showReadState = true)
public class RedTestMessageProvider extends
        IContainerItemProvider.MessageProvider<RedTestMessage> {

    private static final String TAG = "RedTestMessageProvider";

    /**
     * Holds the bubble's child views, looked up once per inflated item, so bindView does not call
     * findViewById on recycled views.
     */
    private static class ViewHolder {
        RelativeLayout layout;
        TextView tv_bri_target;
        TextView tv_bri_name;
        TextView tv_bri_mess;
        RelativeLayout bri_bg;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With a null parent, the layout params declared on the root of _bribery_item are not
        // applied.
        View view = LayoutInflater.from(context).inflate(
                R.layout._bribery_item, null);

        ViewHolder holder = new ViewHolder();
        holder.layout = (RelativeLayout) view.findViewById(R.id.layout);
        holder.tv_bri_mess = (TextView) view.findViewById(R.id.tv_bri_mess);
        holder.tv_bri_target = (TextView) view.findViewById(R.id.tv_bri_target);
        holder.tv_bri_name = (TextView) view.findViewById(R.id.tv_bri_name);
        holder.bri_bg = (RelativeLayout) view.findViewById(R.id.bri_bg);
        // bindView casts this tag back to ViewHolder, so every view it binds must come from this
        // method.
        view.setTag(holder);
        return view;
    }


    @Override
    public Spannable getContentSummary(RedTestMessage data) {
        // getContent() must be non-null here because trim is called on it. The test uses the
        // trimmed text, but the summary returned is the untrimmed content.
        if (data == null || DensityUtil.a(data.getContent().trim())) {
            return null;
        }
        return new SpannableString(data.getContent());
    }


    /**
     * 点击消息触发
     *
     * @param view    被点击的消息item的View
     * @param content 消息
     */
    @Override
    public void onItemClick(View view, final int position,
                            final RedTestMessage content, final UIMessage message) {
        // Looked up before branching so both paths can use it; a null result sends empty image and
        // name extras instead.
        final UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        // When DensityUtil.a returns true for the cached token, the broadcast is sent only from
        // the fetch's success callback; otherwise it is sent at once below.
        if (DensityUtil.a(Bimp.rongCloudToken)) {
            // The fetch requires a CONNECTED status; in any other state the net_error_l toast
            // appears and nothing is broadcast.
            if (RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {//连接状态
                RongIMClient.getInstance().getVendorToken(new RongIMClient.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Only when DensityUtil.c(s) returns true is the token stored,
                            // URL-encoded as UTF-8, and the broadcast considered; otherwise
                            // nothing happens.
                            if (DensityUtil.c(s)) {
                                Bimp.rongCloudToken = URLEncoder.encode(s, "UTF-8");
                                // Only group conversations broadcast; in other conversation types
                                // the tap just caches the token.
                                if (message.getConversationType().getValue() == Conversation.ConversationType.GROUP.getValue()) {
                                    Intent intent = new Intent();
                                    // setPackage limits this implicit broadcast to receivers
                                    // inside this app's own package.
                                    intent.setAction("com.redTestMessage");
                                    intent.setPackage(MyApp.getsInstance().getPackageName());
                                    intent.putExtra("redid", content.getRedPacketID());
                                    if (userInfo != null) {//用户头像和名称
                                        // getPortraitUri() is used without a null check; if it
                                        // throws, the catch below runs and no broadcast is sent.
                                        intent.putExtra("image", userInfo.getPortraitUri().toString());
                                        intent.putExtra("name", userInfo.getName());
                                    } else {
                                        intent.putExtra("image", "");
                                        intent.putExtra("name", "");
                                    }
                                    intent.putExtra("content", content.getContent());
                                    MyApp.getsInstance().sendBroadcast(intent);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while encoding or broadcasting resets the cached token
                            // to the empty string, discarding a value stored just before the
                            // failure.
                            Bimp.rongCloudToken = "";
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.i("获得token失败", errorCode + "");
                        // The error code is only logged, and the token is reset the same way as in
                        // the catch above.
                        Bimp.rongCloudToken = "";
                    }
                });
            } else {
                ToastUtils.showShort(MyApp.getsInstance(), MyApp.getsInstance().getString(R.string.net_error_l));
            }
        } else {
            // Same group-only broadcast as in the success callback, sent with the already cached
            // token; neither path puts the token into the intent.
            if (message.getConversationType().getValue() == Conversation.ConversationType.GROUP.getValue()) {
                Intent intent = new Intent();
                intent.setAction("com.redTestMessage");
                intent.setPackage(MyApp.getsInstance().getPackageName());
                intent.putExtra("redid", content.getRedPacketID());
                if (userInfo != null) {//用户头像和名称
                    intent.putExtra("image", userInfo.getPortraitUri().toString());
                    intent.putExtra("name", userInfo.getName());
                } else {
                    intent.putExtra("image", "");
                    intent.putExtra("name", "");
                }
                intent.putExtra("content", content.getContent());
                MyApp.getsInstance().sendBroadcast(intent);
            }
        }
    }

    /**
     * 当需要自定义消息长按事件时，重写此方法。 当需要使用融云默认长按事件和自己的处理方法时，可以在子类中添加处理，调用super的onItemLongClick方法。
     *
     * @param view    消息的Item View
     * @param content 消息
     */
    @Override
    public void onItemLongClick(View view, int position,
                                RedTestMessage content, final UIMessage message) {

        // The dialog title is the public-service profile name for public-service conversations and
        // the sender's user name otherwise; it stays null when no cached info is found.
        String name = null;
        if (message.getConversationType().getName()
                .equals(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName())
                || message.getConversationType().getName()
                .equals(Conversation.ConversationType.PUBLIC_SERVICE.getName())) {
            // For public-service conversations the profile is looked up by the conversation's
            // target id, with the type mapped from the conversation type's int value.
            Conversation.PublicServiceType publicServiceType = Conversation.PublicServiceType
                    .setValue(message.getConversationType().getValue());
            PublicServiceProfile info = RongUserInfoManager.getInstance()
                    .getPublicServiceProfile(publicServiceType, message.getTargetId());
            if (info != null)
                name = info.getName();
        } else {
            UserInfo info =
                    RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            if (info != null)
                name = info.getName();
        }

        // The array has a single entry, so index 0 is the only case the switch below needs to
        // handle.
        String[] items = new String[]{view.getContext().getResources().getString(R.string._de_dialog_item_message_delete)};
        // The item view's context is cast to FragmentActivity to reach its fragment manager, so
        // these views must be shown inside a FragmentActivity or the cast throws
        // ClassCastException.
        ArraysDialogFragment
                .newInstance(name, items)
                .setArraysDialogItemListener(
                        new ArraysDialogFragment.OnArraysDialogItemListener() {
                            @Override
                            public void OnArraysDialogItemClick(DialogInterface dialog,
                                                                int which) {
                                switch (which) {
                                    case 0:
                                        // Deletes by local message id with a null callback, so the
                                        // outcome is not reported back here.
                                        RongIM.getInstance()
                                                .getRongIMClient()
                                                .deleteMessages(
                                                        new int[]{message
                                                                .getMessageId()},
                                                        null);
                                        break;
                                }
                            }
                        }).show(
                ((FragmentActivity) view.getContext())
                        .getSupportFragmentManager());

    }


    /**
     * 绑定消息体布局，此类实现自IContainerItemProvider<Message> <Message>中的消息体即可
     *
     * @param view     消息的Item View，其 tag 为 ViewHolder
     * @param position 当前子项在集合中的位置。
     * @param content  响应的消息体
     * @param message  消息
     */
    @Override
    public void bindView(View view, final int position,
                         final RedTestMessage content, final UIMessage message) {

        ViewHolder holder = (ViewHolder) view.getTag();
        // Sent and received packets differ only in background, in tv_bri_mess right padding (10 dp
        // or 5 dp) and in tv_bri_name left padding. That name padding is raw pixels (28 or 48),
        // while the other paddings go through DensityUtil.dip2px.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {//发送红包
            holder.bri_bg.setBackgroundResource(R.drawable._bg_from_hongbao2);
            holder.tv_bri_target.setPadding(DensityUtil.dip2px(MyApp.getsInstance(), 60), 0, 0, 0);
            holder.tv_bri_target.setText(MyApp.getsInstance().getString(R.string.jrmf_rp_receive_rp));
            holder.tv_bri_name.setPadding(28, 0, 0, 0);
            holder.tv_bri_mess.setPadding(DensityUtil.dip2px(MyApp.getsInstance(), 60), 0, DensityUtil.dip2px(MyApp.getsInstance(), 10), 0);
        } else {
            holder.bri_bg.setBackgroundResource(R.drawable._bg_to_hongbao2);
            holder.tv_bri_target.setPadding(DensityUtil.dip2px(MyApp.getsInstance(), 60), 0, 0, 0);
            holder.tv_bri_target.setText(MyApp.getsInstance().getString(R.string.jrmf_rp_receive_rp));
            holder.tv_bri_name.setPadding(48, 0, 0, 0);
            holder.tv_bri_mess.setPadding(DensityUtil.dip2px(MyApp.getsInstance(), 60), 0, DensityUtil.dip2px(MyApp.getsInstance(), 5), 0);
        }
        // The text is set on every bind, so a recycled view never keeps an earlier message's text;
        // the name line is always the fixed label 爱猪网红包.
        holder.tv_bri_mess.setText(content.getContent());
        holder.tv_bri_name.setText("爱猪网红包");

    }
}
