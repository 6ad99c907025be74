/*
 * Row holder for RecyclerArrayAdapter: subclasses fill a row from its item in setData, while the
 * helpers look up child views by id, cache each lookup, and set text, visibility or Glide-loaded
 * images, returning the holder so calls can be chained. setRoundImageUrl decodes the image as a
 * bitmap, centre-crops it and shows it through a circular drawable.
 */
package com.renlania.swine52.view.recyclerview.adapter;

import android.graphics.Bitmap;
import android.support.annotation.LayoutRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Row holder of RecyclerArrayAdapter. `holder` is the holder itself, with chainable view helpers.
 * setRoundImageUrl shows the image as a circle (avatars).
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    protected final BaseViewHolder<M> holder = this;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        // Inflates with the parent's layout params but without attaching, since RecyclerView adds
        // the row itself.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /**
     * Empty by default; subclasses override it to fill the row for the given item.
     */
    public void setData(M item) {
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // Lookups are cached per id so later calls skip the tree search; a missing id caches null
        // and is searched again next time.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type throws ClassCastException at the caller.
        return (V) view;
    }

    public BaseViewHolder<M> setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder<M> setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder<M> setImageUrl(int viewId, String url, int placeholderRes) {
        ImageView view = getView(viewId);
        // The placeholder shows while loading and also stands in when loading fails.
        Glide.with(itemView.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
        return this;
    }

    public BaseViewHolder<M> setRoundImageUrl(int viewId, String url, int placeholderRes) {
        final ImageView view = getView(viewId);
        // asBitmap makes setResource receive a Bitmap, which is then wrapped in a rounded
        // drawable.
        Glide.with(itemView.getContext()).load(url).asBitmap().centerCrop().placeholder(placeholderRes).error(placeholderRes)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                        // Circular sets the corner radius to half the shorter side, so the
                        // centre-cropped image shows as a circle.
                        round.setCircular(true);
                        view.setImageDrawable(round);
                    }
                });
        return this;
    }
}
