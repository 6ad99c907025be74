/*
 * Builds a chat input bar for a live view, with a text editor, emoji and ask buttons, a send
 * button, a music toggle and two pop-up boards (emoji and settings). A text watcher re-parses the
 * editor's text into emoji spans after every edit, and the same pass decides whether the send
 * button or the settings button is shown. The click handlers hide the soft keyboard and hide or
 * show the boards, so that at most one of them is normally open. Send, music and ask taps go out
 * through one LiveInputPanelListener. onBackAction lets the host close an open board before
 * handling back itself.
 */
package com.renlania.swine52.view.liveView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.message.EmojiManager;

public class LivePanel extends LinearLayout {

    private ViewGroup inputBar;
    private EditText textEditor;
    private ImageView emojiBtn1;
    private ImageView emojiBtn2;
    private EmojiBoard emojiBoard;
    private TextView sendBtn;
    private ImageView input_music;
    private RelativeLayout music_play;
    private ImageView set_add;
    private LiveSetBoard set_board;

    public LivePanel(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    public LivePanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LivePanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflates the layout into this view and wires every listener. Each constructor calls this, so
     * all child references are set before any listener can fire.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_liveinput_panel, this);
        inputBar = (ViewGroup) findViewById(R.id.input_bar);
        textEditor = (EditText) findViewById(R.id.input_editor);
        emojiBtn1 = (ImageView) findViewById(R.id.input_emoji_btn1);
        emojiBtn2 = (ImageView) findViewById(R.id.input_emoji_btn2);
        sendBtn = (TextView) findViewById(R.id.input_send);
        set_add = (ImageView) findViewById(R.id.set_add);
        emojiBoard = (EmojiBoard) findViewById(R.id.input_emoji_board);
        set_board = (LiveSetBoard) findViewById(R.id.set_board);
        input_music = (ImageView) findViewById(R.id.input_music);
        music_play = (RelativeLayout) findViewById(R.id.music_play);
        // Music and editor visibility are both flipped on each tap, so they swap as long as they
        // start in opposite states.
        input_music.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                music_play.setVisibility(music_play.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                textEditor.setVisibility(textEditor.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                input_music.setSelected(textEditor.getVisibility() == View.VISIBLE);
                // With the editor hidden, the keyboard is closed and the ask button replaces the
                // emoji button. Otherwise the emoji button is shown.
                if (textEditor.getVisibility() == View.GONE) {
                    emojiBtn1.setVisibility(View.VISIBLE);
                    emojiBtn2.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager)
                            context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);

                } else {
                    emojiBtn1.setVisibility(View.GONE);
                    emojiBtn2.setVisibility(View.VISIBLE);
                }
            }
        });
        music_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick();
            }
        });

        // Any focus change closes the emoji board and picks the ask or emoji button by the same
        // rule as the music toggle.
        textEditor.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                inputBar.setSelected(hasFocus);
                emojiBoard.setVisibility(GONE);
                if (textEditor.getVisibility() == GONE) {
                    emojiBtn1.setVisibility(VISIBLE);
                    emojiBtn2.setVisibility(GONE);
                } else {
                    emojiBtn1.setVisibility(GONE);
                    emojiBtn2.setVisibility(VISIBLE);
                }
            }
        });

        textEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest text so afterTextChanged can choose between the send button and
                // the settings button.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendBtn.setEnabled(!s.toString().isEmpty());
                int selectionStart = textEditor.getSelectionStart();
                int selectionEnd = textEditor.getSelectionEnd();
                // The watcher is removed before setText, because setText would call
                // afterTextChanged again and loop. It is added back afterwards.
                textEditor.removeTextChangedListener(this);
                // Emoji codes in the plain text become spans sized to the editor's font.
                CharSequence cs = EmojiManager.parse(s.toString(), textEditor.getTextSize());
                textEditor.setText(cs, TextView.BufferType.SPANNABLE);
                // setText moves the cursor, so the earlier selection is restored.
                textEditor.setSelection(selectionStart, selectionEnd);
                textEditor.addTextChangedListener(this);
                // Empty text shows the settings button and hides send. Any text does the reverse.
                if (temp.length() == 0) {
                    set_add.setVisibility(View.VISIBLE);
                    sendBtn.setVisibility(View.GONE);
                } else {
                    set_add.setVisibility(View.GONE);
                    sendBtn.setVisibility(View.VISIBLE);
                }

            }
        });

        // The ask button closes the settings board, tells the listener, and hides the keyboard.
        emojiBtn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                set_board.setVisibility(GONE);
                listener.onAskClick();
                InputMethodManager imm = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
            }
        });
        emojiBtn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                set_board.setVisibility(GONE);
                emojiBoard.setVisibility(emojiBoard.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        // The editor is cleared even with no listener. The clear re-runs the text watcher, which
        // disables and hides send and shows the settings button again.
        sendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSendClick(textEditor.getText().toString());
                }
                textEditor.getText().clear();
            }
        });
        emojiBoard.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String code) {
                // "/DEL" is sent as a backspace key press, so it deletes like the keyboard does.
                // Any other code is inserted at the cursor, and the watcher then turns it into an
                // emoji span.
                if (code.equals("/DEL")) {
                    textEditor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    textEditor.getText().insert(textEditor.getSelectionStart(), code);
                }
            }
        });
        // Opening the settings board first closes the emoji board and the keyboard. The button's
        // selected state follows the board's visibility.
        set_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiBoard.setVisibility(GONE);
                InputMethodManager imm = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
                set_board.setVisibility(set_board.getVisibility() == VISIBLE ? GONE : VISIBLE);
                set_add.setSelected(set_board.getVisibility() == VISIBLE);
            }
        });

    }

    /**
     * Receives send, music and ask events. The send handler checks it for null.
     */
    private LiveInputPanelListener listener;
    /**
     * Used to get the input method service for hiding the keyboard.
     */
    private Context context;
    private CharSequence temp;

    public void setPanelListener(LiveInputPanelListener l) {
        this.listener = l;
    }

    /**
     * onSendClick gets the editor text, onClick comes from the music play area, and onAskClick
     * comes from the ask button.
     */
    public interface LiveInputPanelListener {
        void onSendClick(String content);

        void onClick();

        void onAskClick();

    }

    /**
     * Returns true when it closed a board, so the caller should consume the back press. Only one
     * board closes per call, the emoji board first. If neither is open, it hides the keyboard and
     * returns false so the caller can handle back normally.
     */
    public boolean onBackAction() {
        if (emojiBoard.getVisibility() == VISIBLE) {
            emojiBoard.setVisibility(GONE);
            return true;
        } else if (set_board.getVisibility() == VISIBLE) {
            set_board.setVisibility(GONE);
            return true;
        } else {
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
            return false;
        }
    }
}
