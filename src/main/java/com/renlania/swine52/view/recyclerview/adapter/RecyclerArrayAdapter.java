/*
 * Adapter that lists header views first and data items after them, so adapter position = header
 * count + data index. Subclasses create data row holders through OnCreateViewHolder, while headers
 * get plain holders around the views their ItemView builds. Clicks are mapped back to data
 * indexes, and binding the last data row posts one load-more request, guarded by the mLoading and
 * mNoMore flags that addAll, pauseMore and clear reset.
 */
package com.renlania.swine52.view.recyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over a data list with header views. Row clicks report the data position; binding
 * the last row asks for the next page once, until data or an error arrives.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /** Header views, shown above the data rows. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnListItemClick {
        void onItemClick(int position, View view);
    }

    public interface OnListLoadMore {
        void onLoadMore();
    }

    /**
     * Header i gets view type TYPE_HEADER - i (-1000, -1001, ...), all below the data type 0.
     */
    private static final int TYPE_HEADER = -1000;

    protected Context mContext;
    private final List<T> mObjects = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>();
    private OnListItemClick mItemClickListener;
    private OnListLoadMore mLoadMoreListener;
    /**
     * True while a page request is outstanding; blocks further requests until addAll, pauseMore or
     * clear.
     */
    private boolean mLoading;
    /**
     * Once set, paging stays off until clear().
     */
    private boolean mNoMore;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    /**
     * Creates holders for data rows; with the types this class assigns, viewType is 0 here.
     */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void setOnItemClickListener(OnListItemClick listener) {
        mItemClickListener = listener;
    }

    public void setMore(OnListLoadMore listener) {
        mLoadMoreListener = listener;
    }

    /** Stops asking for more pages until the next clear(). */
    public void pauseMore() {
        mLoading = false;
        mNoMore = true;
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        // Headers come first, so the new header's adapter position equals its index; data rows
        // shift down by one.
        notifyItemInserted(headers.size() - 1);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void addAll(Collection<? extends T> collection) {
        // A null or empty page ends paging: loading is cleared and mNoMore is set, so no further
        // requests are made.
        int count = collection == null ? 0 : collection.size();
        mLoading = false;
        if (count == 0) {
            mNoMore = true;
            return;
        }
        mObjects.addAll(collection);
        // Start of the new block, e.g. 1 header and 10 old plus 5 new items gives 1 + 15 - 5 = 11.
        notifyItemRangeInserted(headers.size() + mObjects.size() - count, count);
    }

    public void clear() {
        mObjects.clear();
        mLoading = false;
        mNoMore = false;
        // The flags reset here, so the next bind of the last row can ask for a page again.
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public int getItemCount() {
        return headers.size() + mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each header gets its own type, so its holder is never reused for another header or a
        // data row.
        return position < headers.size() ? TYPE_HEADER - position : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER) {
            // Turns the type back into the header index, e.g. -1002 gives headers.get(2).
            return new BaseViewHolder(headers.get(TYPE_HEADER - viewType).onCreateView(parent));
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adapter position minus header count gives the data index; a holder with no
                // position (-1) gives a negative value and is ignored.
                int position = holder.getAdapterPosition() - headers.size();
                if (mItemClickListener != null && position >= 0) {
                    mItemClickListener.onItemClick(position, v);
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < headers.size()) {
            headers.get(position).onBindView(holder.itemView);
            return;
        }
        int index = position - headers.size();
        holder.setData(mObjects.get(index));
        // Only the last data row triggers, and only while no request is outstanding and paging has
        // not ended.
        if (index == mObjects.size() - 1 && mLoadMoreListener != null && !mLoading && !mNoMore) {
            mLoading = true;
            // Posted: the listener's answer may change the list, which is not allowed mid-layout.
            // It asks only while paging is still on, that is, with no pauseMore, clear or page since.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mLoading) {
                        mLoadMoreListener.onLoadMore();
                    }
                }
            });
        }
    }
}
