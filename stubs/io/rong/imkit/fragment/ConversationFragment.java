// Stand-in for the RongCloud IM kit's conversation screen, written from the app's calls: the
// messages of one conversation (set by setUri, e.g. rong://<package>/conversation/group?targetId=<room>),
// each drawn by the provider registered for its content class as its @ProviderTag says, above the
// input bar.
package io.rong.imkit.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongExtension;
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
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private Uri uri;
    private Conversation.ConversationType type;
    private String targetId;
    private RongExtension extension;
    private final List<Message> items = new ArrayList<>();
    private final BaseAdapter adapter = new MessageAdapter();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_stub_conversation, container, false);
        extension = (RongExtension) view.findViewById(R.id.rc_extension);
        extension.setFragment(this, type);
        ((ListView) view.findViewById(R.id.rc_stub_list)).setAdapter(adapter);
        RongIMClient.getInstance().registerObserver(observer);
        reload();
        return view;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().unregisterObserver(observer);
        super.onDestroyView();
    }

    private void reload() {
        // In this stub, the screen shows at most the 200 latest messages and reloads that whole
        // list on every change the client reports, whereas the kit's conversation screen loads
        // older history as the user scrolls up.
        RongIMClient.getInstance().getLatestMessages(type, targetId, 200, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                items.clear();
                items.addAll(messages);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public void sendMessage(MessageContent content) {
        RongIMClient.getInstance().sendMessage(type, targetId, content, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                onWarningDialog("消息发送失败：" + errorCode);
            }
        });
    }

    public void onSendToggleClick(View v, String text) {
        sendMessage(TextMessage.obtain(text));
    }

    public void onPluginToggleClick(View v, ViewGroup extensionBoard) {
    }

    public void onEmoticonToggleClick(View v, ViewGroup extensionBoard) {
    }

    public void onSwitchToggleClick(View v, ViewGroup inputBoard) {
    }

    public void onWarningDialog(String msg) {
        new AlertDialog.Builder(getActivity()).setMessage(msg).setPositiveButton("确定", null).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).getMessageId();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.rc_stub_message_item, parent, false);
            final Message m = items.get(position);
            final IContainerItemProvider.MessageProvider<MessageContent> provider = RongIM.getMessageTemplate(m.getContent().getClass());
            if (provider == null) return row;
            ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
            boolean sent = m.getMessageDirection() == Message.MessageDirection.SEND;
            row.setGravity(tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START);
            if (tag.showPortrait()) {
                ImageView portrait = (ImageView) row.findViewById(sent ? R.id.rc_stub_right_portrait : R.id.rc_stub_left_portrait);
                portrait.setVisibility(View.VISIBLE);
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(m.getSenderUserId());
                if (user != null && user.getPortraitUri() != null) Glide.with(ConversationFragment.this).load(user.getPortraitUri()).into(portrait);
            }
            ViewGroup box = (ViewGroup) row.findViewById(R.id.rc_stub_content);
            View content = provider.newView(getActivity(), box);
            box.addView(content);
            final UIMessage ui = new UIMessage(m);
            provider.bindView(content, position, m.getContent(), ui);
            content.setOnClickListener(v -> provider.onItemClick(v, position, m.getContent(), ui));
            content.setOnLongClickListener(v -> {
                provider.onItemLongClick(v, position, m.getContent(), ui);
                return true;
            });
            return row;
        }
    }
}
