/*
 * Shows a fixed set of emoji and a delete key as a seven-column grid and reports taps to one
 * listener. The adapter shows each entry as centred text, drawing the delete entry as an erase
 * symbol, while the click handler passes the raw CODES entry, so a listener receives the DEL
 * marker, not the symbol shown.
 */
package com.renlania.swine52.view.liveView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

/** Grid of emoji; a tap reports the emoji text, or "/DEL" for the delete key. */
public class EmojiBoard extends GridView {
    /**
     * Marker sent for the delete key; listeners compare against this, not the drawn glyph.
     */
    private static final String DEL = "/DEL";
    /**
     * Array order is grid order: 21 entries at 7 columns fill three rows, with DEL in the last
     * cell.
     */
    private static final String[] CODES = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C",
            "\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDE34",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83D\uDCAA", "\uD83C\uDF39", "\u2764\uFE0F",
            "\uD83C\uDF89", "\uD83D\uDC37", DEL
    };
    private OnEmojiItemClickListener itemClickListener;

    public interface OnEmojiItemClickListener {
        void onClick(String code);
    }

    public EmojiBoard(Context context) {
        this(context, null);
    }

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        // simple_list_item_1 yields a TextView, which getView casts and re-centres.
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, CODES) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                // Only what is drawn changes for DEL; the code reported on click stays the marker.
                tv.setText(DEL.equals(CODES[position]) ? "\u232B" : CODES[position]);
                return tv;
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps made before a listener is set are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onClick(CODES[position]);
                }
            }
        });
    }

    public void setItemClickListener(OnEmojiItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
