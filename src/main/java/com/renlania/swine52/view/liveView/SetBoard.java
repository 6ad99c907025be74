/*
 * Shows the settings options from the set layout and turns a tap on a row into an integer position
 * for its SetBoardItemClickListener. The view ids decide the codes, so the order of the rows in
 * the layout does not change them.
 */
package com.renlania.swine52.view.liveView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renlania.swine52.R;

public class SetBoard extends LinearLayout implements View.OnClickListener {
    private LinearLayout ppt;
    private LinearLayout introduction;
    private LinearLayout music;
    private LinearLayout share;
    private SetBoardItemClickListener listener;
    private Context context;
    private static final String TAG = "SetBoard";

    /**
     * upload_ppt sends 0, introduce_open 2, music 3 and share 4. Other ids do nothing. The
     * listener is used without a null check, so it must be set before the rows can be tapped.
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

    public SetBoard(Context context) {
        super(context);
        initView();
        this.context =context;
    }

    public SetBoard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        this.context =context;
    }

    /**
     * Inflates the layout into this view and makes this view the click handler for the four rows.
     * All constructors call it.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.set_layout, this);
        ppt = (LinearLayout) findViewById(R.id.upload_ppt);
        introduction = (LinearLayout) findViewById(R.id.introduce_open);
        music = (LinearLayout) findViewById(R.id.music);
        share = (LinearLayout) findViewById(R.id.share);
        ppt.setOnClickListener(this);
        introduction.setOnClickListener(this);
        music.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    public SetBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        initView();
    }

    public void setItemClickListener(SetBoardItemClickListener l) {
        this.listener = l;
    }

    /**
     * Reports the position code of the tapped row. LiveSetBoard uses this same interface.
     */
    public interface SetBoardItemClickListener {
        void onClick(int position);

    }

}
