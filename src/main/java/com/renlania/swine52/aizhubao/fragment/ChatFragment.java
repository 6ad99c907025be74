package com.renlania.swine52.aizhubao.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlania.swine52.LiveKit;
import com.renlania.swine52.R;
import com.renlania.swine52.util.AppUtils;

/**
 * 聊天 tab of a live room: hosts a ConversationFragmentEx on the room's conversation (of LiveKit's type).
 * islive is true on the anchor's side, where the input bar carries the live button.
 */
public class ChatFragment extends Fragment {
    public static boolean islive;
    public ConversationFragmentEx fragment = new ConversationFragmentEx();

    /** Must be called before the fragment is shown. */
    public void setRoom(String roomId, boolean isLive) {
        islive = isLive;
        Uri uri = Uri.parse("rong://" + AppUtils.getAppContext().getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(LiveKit.getConversationType().getName())
                .appendQueryParameter("targetId", roomId).build();
        fragment.setUri(uri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        if (!fragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.chat_container, fragment).commit();
        }
        return view;
    }
}
