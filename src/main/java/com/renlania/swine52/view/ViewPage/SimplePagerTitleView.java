/*
 * A centred, single-line tab title that switches its text between two stored colours as the
 * navigator selects and deselects it; the index and total count are not used.
 */
package com.renlania.swine52.view.ViewPage;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Tab title text coloured by its selection state. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of side padding in pixels, e.g. density 2.0 gives 20 px.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applied at once so an unselected title already shows the normal colour; the selected
        // colour only shows after onSelected.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
