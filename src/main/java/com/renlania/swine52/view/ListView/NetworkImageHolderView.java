/*
 * Holder for banner pages: createView makes one centre-cropped ImageView, and UpdateUI loads the
 * page's URL into it through Glide with a loading placeholder.
 */
package com.renlania.swine52.view.ListView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.renlania.swine52.R;

/** Banner page showing an image loaded from a URL. */
public class NetworkImageHolderView implements Holder<String> {
    /**
     * Set in createView; UpdateUI depends on createView having already run on this holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String url) {
        // Glide ties the request to the target view, so when a view is reused it ends up showing
        // the newest URL.
        Glide.with(context).load(url).placeholder(R.drawable.loading).into(imageView);
    }
}
