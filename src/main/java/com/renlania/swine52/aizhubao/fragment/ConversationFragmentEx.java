/*
 * Extends the chat library's conversation fragment with live-broadcast input controls and a close
 * button for the extension panels. onCreateView looks up the input widgets after the parent builds
 * the view. When ChatFragment.islive is set, it swaps the voice toggle for rc_voice_live and a
 * live button. The plugin and emoticon toggle overrides record each board's last height in anInt
 * and enint, which decide whether rc_close shows. They also report heights through the optional
 * Callback, which setCallback installs and every use null-checks.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ExpertLiveActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;

public class ConversationFragmentEx extends ConversationFragment {
    /**
     * Last seen height of the plugin board, or 0 when none is open. The emoticon handler and
     * rc_close reset it.
     */
    public int anInt = 0;
    /**
     * Last seen height of the emoticon board, or 0 when none is open. The plugin handler and
     * rc_close reset it.
     */
    public int enint = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The lookups must follow super.onCreateView, because the extension bar and its children
        // exist only in the view the parent returns.
        rc_extension = (RongExtension) view.findViewById(R.id.rc_extension);
        rc_close = (RelativeLayout) view.findViewById(R.id.rc_close);
        rc_edit_text = (EditText) rc_extension.findViewById(R.id.rc_edit_text);
        rc_voice_toggle = (ImageView) rc_extension.findViewById(R.id.rc_voice_toggle);
        rc_voice_live = (ImageView) rc_extension.findViewById(R.id.rc_voice_live);
        rc_audio_input_toggle = (Button) rc_extension.findViewById(R.id.rc_audio_input_toggle);

        rc_live_input_toggle = (Button) rc_extension.findViewById(R.id.rc_live_input_toggle);
        // In live mode the text field starts hidden and the live button is shown, with the
        // keyboard icon offered to switch back.
        if (ChatFragment.islive) {
            rc_voice_toggle.setVisibility(View.GONE);
            rc_voice_live.setVisibility(View.VISIBLE);
            rc_voice_live.setImageResource(R.drawable.rc_keyboard_selector);
            rc_live_input_toggle.setVisibility(View.VISIBLE);
            rc_edit_text.setVisibility(View.GONE);
        }
        rc_live_input_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the live button does nothing here; it only forwards to the callback's
                // onToggleClick.
                if (mCb != null) {
                    mCb.onToggleClick();
                }
            }
        });
        rc_edit_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    rc_close.setVisibility(View.VISIBLE);
                }
            }
        });
        rc_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rc_close.setVisibility(View.GONE);
                // The callback hears -1 only when a plugin or emoticon board was recorded as open,
                // and both records are then cleared.
                if ((anInt != 0 || enint != 0) && mCb != null) {
                    mCb.onClick(-1, "");
                    anInt = 0;
                    enint = 0;
                }
                rc_extension.collapseExtension();
            }
        });
        rc_voice_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between live-button mode and typing mode. Typing mode shows the text
                // field, focuses it and raises the soft keyboard, and the icon changes to match.
                if (rc_live_input_toggle.getVisibility() == View.GONE) {
                    rc_edit_text.setVisibility(View.GONE);
                    rc_live_input_toggle.setVisibility(View.VISIBLE);
                    rc_extension.collapseExtension();
                    rc_voice_live.setImageResource(R.drawable.rc_keyboard_selector);
                } else {
                    rc_live_input_toggle.setVisibility(View.GONE);
                    rc_edit_text.setVisibility(View.VISIBLE);
                    rc_edit_text.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(rc_edit_text, 0);

                    rc_voice_live.setImageResource(R.drawable.rc_voice_toggle_selector);
                }
            }
        });
        return view;
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup extensionBoard) {
        super.onPluginToggleClick(v, extensionBoard);
        if (ChatFragment.islive) {
            rc_live_input_toggle.setVisibility(View.VISIBLE);
            rc_audio_input_toggle.setVisibility(View.GONE);
            rc_edit_text.setVisibility(View.VISIBLE);
        } else {
            rc_live_input_toggle.setVisibility(View.GONE);
        }
        // A visible audio toggle hides the live button.
        if (rc_audio_input_toggle.getVisibility()==View.VISIBLE){
            rc_live_input_toggle.setVisibility(View.GONE);
        }
        if (rc_live_input_toggle.getVisibility() == View.VISIBLE) {
            if (!ExpertLiveActivity.mShutterButtonPressed) {
                // The label follows ExpertLiveActivity.mShutterButtonPressed: "tap to start" while
                // it is false, "pause live" once it is true.
                rc_live_input_toggle.setText("点击开始");
            } else {
                rc_live_input_toggle.setText("暂停直播");
            }
        }
        // rc_close hides only when a plugin board was already recorded and the board is now
        // taller. Example: previous 500, now 600 hides it; previous 0, or 600 to 600, shows it.
        if (anInt < extensionBoard.getHeight() && anInt != 0) {
            Log.i("位置计算", "rc_close.GONE");
            rc_close.setVisibility(View.GONE);

        } else {
            Log.i("位置计算", "rc_close.VISIBLE");
            rc_close.setVisibility(View.VISIBLE);
        }
        if (mCb != null) {
            mCb.onClick(extensionBoard.getHeight(), "Plugin");
        }
        // Recording the plugin height and zeroing enint means at most one of the two boards is
        // treated as open.
        anInt = extensionBoard.getHeight();
        enint = 0;
    }

    @Override
    public void onEmoticonToggleClick(View v, ViewGroup extensionBoard) {
        super.onEmoticonToggleClick(v, extensionBoard);
        // Mirrors the plugin rule using enint. When the close button is shown, the soft keyboard
        // is also hidden and the text field loses focus so the emoticon board is not covered.
        if (enint < extensionBoard.getHeight() && enint != 0) {
            Log.i("位置计算", "rc_close.GONE");

            rc_close.setVisibility(View.GONE);
        } else {
            Log.i("位置计算", "rc_close.VISIBLE11");
            rc_close.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rc_edit_text.getWindowToken(),0);
            rc_edit_text.clearFocus();
        }
        if (mCb != null) {
            mCb.onClick(extensionBoard.getHeight(), "Emoticon");
        }
        enint = extensionBoard.getHeight();
        anInt = 0;
    }

    @Override
    public void onSwitchToggleClick(View v, ViewGroup inputBoard) {
        super.onSwitchToggleClick(v, inputBoard);
        if (ChatFragment.islive) {
            rc_live_input_toggle.setVisibility(View.VISIBLE);
            rc_edit_text.setVisibility(View.VISIBLE);
        } else {
            rc_live_input_toggle.setVisibility(View.GONE);
        }
        // As with the plugin toggle, a visible audio toggle hides the live button here.
        if (rc_audio_input_toggle.getVisibility()==View.VISIBLE){
            rc_live_input_toggle.setVisibility(View.GONE);
        }
        if (rc_live_input_toggle.getVisibility() == View.VISIBLE) {
            if (!ExpertLiveActivity.mShutterButtonPressed) {
                rc_live_input_toggle.setText("点击开始");
            } else {
                rc_live_input_toggle.setText("暂停直播");
            }
        }
    }

    private Button rc_audio_input_toggle;
    public Button rc_live_input_toggle;
    public RelativeLayout rc_close;
    private ImageView rc_voice_toggle;
    private ImageView rc_voice_live;
    private RongExtension rc_extension;
    public EditText rc_edit_text;

    private Callback mCb;

    public void setCallback(Callback cb) {
        mCb = cb;
    }

    @Override
    public void onWarningDialog(String msg) {
        // Warning dialogs are suppressed for conversations whose URI ends in "chatroom"; all
        // others use the parent's dialog.
        if (getUri().getLastPathSegment().equals("chatroom")) {

        } else {
            super.onWarningDialog(msg);
        }

    }

    /**
     * onClick receives a board height with "Plugin" or "Emoticon", or -1 with an empty type when
     * rc_close shuts a board. onToggleClick signals a tap on the live button.
     */
    public interface Callback {
        public void onClick(int height, String type);

        public void onToggleClick();
    }
}
