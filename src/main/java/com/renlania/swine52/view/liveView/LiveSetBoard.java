/*
 * Shows the settings options from the set layout and reports each tap as a position code to a
 * SetBoard.SetBoardItemClickListener, so one listener type serves both this board and SetBoard. It
 * also forces the slides and music options to be visible.
 */
package com.renlania.swine52.view.liveView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renlania.swine52.R;

public class LiveSetBoard extends LinearLayout implements View.OnClickListener {
    private LinearLayout ppt;
    private LinearLayout introduction;
    private LinearLayout music;
    private LinearLayout share;
    private SetBoard.SetBoardItemClickListener listener;
    private Context context;
    private static final String TAG = "SetBoard";

    /**
     * Maps the tapped row to a code: upload_ppt 0, introduce_open 2, music 3, share 4. Other ids
     * are ignored. The listener is called without a check, so setItemClickListener must run before
     * any row is tapped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                listener.onClick(4);
                break;
            case R.id.upload_ppt:
                listener.onClick(0);
                break;
            case R.id.introduce_open:
                listener.onClick(2);
                break;
            case R.id.music:
                listener.onClick(3);
                break;

        }
    }

    public LiveSetBoard(Context context) {
        super(context);
        initView();
        this.context =context;
    }

    public LiveSetBoard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        this.context =context;
    }

    /**
     * The inflated layout holds the four rows. Each row uses this view as its click handler, so
     * taps reach onClick.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.set_layout, this);
        ppt = (LinearLayout) findViewById(R.id.upload_ppt);
        introduction = (LinearLayout) findViewById(R.id.introduce_open);
        music = (LinearLayout) findViewById(R.id.music);
        share = (LinearLayout) findViewById(R.id.share);
        ppt.setVisibility(View.VISIBLE);
        music.setVisibility(View.VISIBLE);

        ppt.setOnClickListener(this);
        introduction.setOnClickListener(this);
        music.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    /**
     * This two-argument constructor is the one used when the board is inflated from a layout, as
     * LivePanel does.
     */
    public LiveSetBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        initView();
    }

    public void setItemClickListener(SetBoard.SetBoardItemClickListener l) {
        this.listener = l;
    }

    public interface SetBoardItemClickListener {
        void onClick(int position);

    }

}
