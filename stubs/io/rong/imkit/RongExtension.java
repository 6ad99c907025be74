// Stand-in for the RongCloud IM kit's input bar, written from the app's calls: text field, voice
// toggle, send button and a board showing the registered extension module's plugins or emoticons.
// A plugin's activity result comes back to it through the conversation fragment.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlania.swine52.R;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private final EditText edit;
    private final ViewGroup board;
    private View boardOwner;
    private ConversationFragment fragment;
    private Conversation.ConversationType type;
    private List<IPluginModule> plugins = new ArrayList<>();

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.rc_stub_extension, this);
        edit = (EditText) findViewById(R.id.rc_edit_text);
        board = (ViewGroup) findViewById(R.id.rc_stub_board);
        final ViewGroup inputRow = (ViewGroup) findViewById(R.id.rc_stub_input_row);
        final View audio = findViewById(R.id.rc_audio_input_toggle);
        final View send = findViewById(R.id.rc_stub_send);
        edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                send.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
        send.setOnClickListener(v -> {
            fragment.onSendToggleClick(v, edit.getText().toString());
            edit.setText("");
        });
        findViewById(R.id.rc_voice_toggle).setOnClickListener(v -> {
            boolean toVoice = edit.getVisibility() == VISIBLE;
            edit.setVisibility(toVoice ? GONE : VISIBLE);
            // The voice button is only shown here and has no touch listener, so nothing is
            // recorded, unlike the RongCloud kit's input bar, where holding that button records
            // and sends a voice message.
            audio.setVisibility(toVoice ? VISIBLE : GONE);
            ((ImageView) v).setImageResource(toVoice ? R.drawable.rc_keyboard_selector : R.drawable.rc_voice_toggle_selector);
            collapseExtension();
            fragment.onSwitchToggleClick(v, inputRow);
        });
        findViewById(R.id.rc_stub_emoticon_toggle).setOnClickListener(v -> {
            LinearLayout tabs = new LinearLayout(getContext());
            tabs.setOrientation(VERTICAL);
            // Every tab's view is stacked in one vertical layout on the board, whereas the kit's
            // emoticon board shows one tab at a time with a tab bar to switch between them.
            for (IEmoticonTab tab : RongIM.getExtensionModule().getEmoticonTabs()) {
                tabs.addView(tab.obtainTabPager(getContext()));
            }
            toggleBoard(v, tabs);
            fragment.onEmoticonToggleClick(v, board);
        });
        findViewById(R.id.rc_stub_plugin_toggle).setOnClickListener(v -> {
            plugins = RongIM.getExtensionModule().getPluginModules(type);
            GridView grid = new GridView(getContext());
            grid.setNumColumns(4);
            grid.setAdapter(new ArrayAdapter<IPluginModule>(getContext(), 0, plugins) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView item = new TextView(getContext());
                    Drawable icon = getItem(position).obtainDrawable(getContext());
                    icon.setBounds(0, 0, 96, 96);
                    item.setCompoundDrawables(null, icon, null, null);
                    item.setGravity(Gravity.CENTER);
                    item.setPadding(0, 16, 0, 16);
                    item.setText(getItem(position).obtainTitle(getContext()));
                    return item;
                }
            });
            grid.setOnItemClickListener((parent, item, position, id) -> plugins.get(position).onClick(fragment, this));
            toggleBoard(v, grid);
            fragment.onPluginToggleClick(v, board);
        });
    }

    public void setFragment(ConversationFragment fragment, Conversation.ConversationType type) {
        this.fragment = fragment;
        this.type = type;
    }

    public EditText getInputEditText() {
        return edit;
    }

    private void toggleBoard(View owner, View content) {
        hideKeyboard();
        if (board.getVisibility() == VISIBLE && boardOwner == owner) {
            board.setVisibility(GONE);
            return;
        }
        board.removeAllViews();
        board.addView(content);
        board.setVisibility(VISIBLE);
        boardOwner = owner;
    }

    private void hideKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    public void collapseExtension() {
        hideKeyboard();
        board.setVisibility(GONE);
    }

    /** The request code carries the plugin's place in the board: ((index + 1) << 8) + (requestCode & 0xff). */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        fragment.startActivityForResult(intent, ((plugins.indexOf(plugin) + 1) << 8) + (requestCode & 0xff));
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < plugins.size()) plugins.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
    }
}
