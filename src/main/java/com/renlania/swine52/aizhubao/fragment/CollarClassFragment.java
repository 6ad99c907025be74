/*
 * Shows a course's audio list under a header that holds a banner, an update count, play-all
 * controls and a sort toggle, and keeps playback in step with the host MainActivity's MediaPlayer
 * and the static fields in Bimp. Presenter results arrive in showCollarClass, which fills both the
 * adapter and the static listsBeans and then posts message 1, so handler rebuilds Bimp.livning
 * from listsBeans. Taps on a row or on play-all set index and Bimp.index together and call
 * updateTrackInfo on the host. The sort toggle resets both indexes to -1, releases the player and
 * reloads the list. onCreate casts the host to both MusicStateListener and MainActivity.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.Listener.MusicStateListener;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.adapter.CollarClassAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.CollarClassContract;
import com.renlania.swine52.aizhubao.presenter.CollarClassPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.CollarClassDetial;
import com.renlania.swine52.bean.user.Livning;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollarClassFragment extends BaseRVFragment<CollarClassPresenter, CollarClassDetial.DataBean.PostListsBean> implements CollarClassContract.View {
    /**
     * Total post count taken from the latest refresh result and shown as "已更新N条"; load-more
     * results leave it unchanged.
     */
    private String all = "";
    private TextView txt_number, play_state, text_reverse;
    private ImageView image_allplay, imageView, but_state;
    /**
     * Sort order sent with every request; the header toggle flips it between "desc" and "asc".
     */
    private String order = "desc";
    /**
     * Last position passed to upateDate; -1 until the first play or tap.
     */
    private int lastindex = -1;
    /**
     * Static copy of the course thumbnail, overwritten by every result page.
     */
    public static String elective_thumb;
    /**
     * Position of the chosen track in this list, or -1 when none is chosen. Every place shown here
     * assigns it together with Bimp.index.
     */
    public int index = -1;
    /**
     * Static list shared beyond this fragment. It is cleared on each refresh and appended with
     * each page, so its positions match the adapter's rows.
     */
    public static List<CollarClassDetial.DataBean.PostListsBean> listsBeans = new ArrayList<>();
    MusicStateListener callBackListener;
    public MainActivity mainActivity;

    /**
     * Handles only message 1; any other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Livning livning = new Livning();
                    List<Livning.ShowListsBean> Beans = new ArrayList<>();
                    // Builds one playlist entry per post, in list order, so a position in
                    // Bimp.livning names the same track as that row in the adapter.
                    for (int i = 0; i < listsBeans.size(); i++) {
                        Livning.ShowListsBean showListsBean = new Livning.ShowListsBean(listsBeans.get(i).article_id,
                                listsBeans.get(i).audio_name, listsBeans.get(i).audio_url, listsBeans.get(i).audio_duration,
                                listsBeans.get(i).audio_time, listsBeans.get(i).audio_thumb, listsBeans.get(i).share);
                        Beans.add(showListsBean);
                    }
                    livning.show_lists = Beans;
                    livning.isplay = 2;
                    Bimp.livning = livning;
                    break;
            }
        }
    };

    public CollarClassFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutResId() {
        return R.layout.collarclass_layout;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowLedgeComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts throw ClassCastException if the host activity is not of these types.
        callBackListener = (MusicStateListener) getActivity();
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh asks for page 1 with the current keyword and sort order.
        mPresenter.getCollarClass(keyword, 1, order);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getCollarClass(keyword, start, order);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initDatas() {
        // Any audio still playing is paused when the list is set up, and the bottom bar shows its
        // play icon.
        if (mainActivity.mMediaPlayer != null) {
            if (mainActivity.mMediaPlayer.isPlaying()) {
                mainActivity.mMediaPlayer.pause();
                mainActivity.bottom_play.setBackgroundResource(R.drawable.bottom_play);
            }
        }
        // The adapter has to exist before addHeader is called on it.
        initAdapter(CollarClassAdapter.class, true, true, R.color.color_eeeeee, 1);
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {

            @Override
            public View onCreateView(ViewGroup parent) {
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_collarclass, parent, false);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                imageView = (ImageView) headerView.findViewById(R.id.image);
                txt_number = (TextView) headerView.findViewById(R.id.txt_number);
                play_state = (TextView) headerView.findViewById(R.id.play_state);
                image_allplay = (ImageView) headerView.findViewById(R.id.image_allplay);
                but_state = (ImageView) headerView.findViewById(R.id.but_state);
                text_reverse = (TextView) headerView.findViewById(R.id.text_reverse);
                ViewGroup.LayoutParams params1 = imageView.getLayoutParams();
                // Banner height is one third of the width DensityUtil.getWindowWidth returns; for
                // a width of 1080 it comes to 360.
                params1.height = DensityUtil.getWindowWidth(mContext) * 1 / 3;
                image_allplay.setClickable(false);
                imageView.setLayoutParams(params1);
                // The play-all icon matches the player's current state; with no player the
                // layout's own background stays.
                if (mainActivity.mMediaPlayer != null) {
                    if (mainActivity.mMediaPlayer.isPlaying()) {
                        image_allplay.setBackgroundResource(R.drawable.pauseall);
                    } else {
                        image_allplay.setBackgroundResource(R.drawable.playall);
                    }
                }
                image_allplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // With a player already present, the tap toggles pause and resume;
                        // otherwise it starts a new track as described below.
                        if (mainActivity.mMediaPlayer != null) {
                            upateDateStart(index);
                        } else {
                            // With no player and no track chosen, index steps from -1 to 0 and
                            // Bimp.index is set to match, so playback starts from the first track.
                            if (index == -1) {
                                Bimp.index = index + 1;
                                index = index + 1;
                            }
                            // prepare only switches the header to its playing state. Playback
                            // itself is left to the host, reached through Bimp.is_play and
                            // updateTrackInfo.
                            prepare(index);
                            Bimp.is_play = 2;
                            callBackListener.updateTrackInfo();
                        }
                    }
                });

                // The play-all label behaves the same as the play-all button.
                play_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mainActivity.mMediaPlayer != null) {
                            upateDateStart(index);
                        } else {
                            if (index == -1) {
                                Bimp.index = index + 1;
                                index = index + 1;
                            }
                            prepare(index);
                            Bimp.is_play = 2;
                            callBackListener.updateTrackInfo();
                        }
                    }
                });

                but_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Changing the order changes what each position points to, so both indexes
                        // go back to -1 and the player is released before page 1 is reloaded in
                        // the new order.
                        if (order.equals("desc")) {
                            order = "asc";
                            but_state.setBackgroundResource(R.drawable.order);
                            text_reverse.setText("升序");
                            Bimp.index = -1;
                            index = -1;
                            release();
                            onRefresh();
                        } else {
                            order = "desc";
                            but_state.setBackgroundResource(R.drawable.reverse);
                            text_reverse.setText("倒序");
                            Bimp.index = -1;
                            index = -1;
                            release();
                            onRefresh();
                        }
                    }
                });
                // The order label toggles the sort exactly like the order button.
                text_reverse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (order.equals("desc")) {
                            order = "asc";
                            but_state.setBackgroundResource(R.drawable.order);
                            text_reverse.setText("升序");
                            Bimp.index = -1;
                            index = -1;
                            release();
                            onRefresh();
                        } else {
                            order = "desc";
                            but_state.setBackgroundResource(R.drawable.reverse);
                            text_reverse.setText("倒序");
                            Bimp.index = -1;
                            index = -1;
                            release();
                            onRefresh();
                        }
                    }
                });
            }
        });
    }

    /**
     * Resets the header to its play-all state, then stops and releases the player, so the next play
     * prepares a new one. It does nothing when there is no player.
     */
    public void release() {
        if (mainActivity.mMediaPlayer != null) {
            image_allplay.setBackgroundResource(R.drawable.playall);
            play_state.setText("全部播放");
            mainActivity.mMediaPlayer.stop();
            mainActivity.mMediaPlayer.release();
            mainActivity.mMediaPlayer = null;
        }
    }

    /**
     * Acts only when a track is chosen: it pauses the host's player, redraws the rows and puts the
     * header back to play-all.
     */
    public void onMusicClose() {
        if (index != -1) {
            mAdapter.notifyDataSetChanged();
            mainActivity.mMediaPlayer.pause();
            image_allplay.setBackgroundResource(R.drawable.playall);
            play_state.setText("全部播放");
        }
    }

    @Override
    public void configViews() {

    }

    /**
     * initDatas never loads data in this fragment, so loading starts here, and page 1 is fetched
     * again each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onItemClick(int position, View v) {
        // The local and shared indexes both take the tapped position before the host is told to
        // update its track info.
        index = position;
        Bimp.index = position;
        prepare(position);
        Bimp.is_play = 2;
        callBackListener.updateTrackInfo();
        // The position travels as the message code, so tapping row 5 sends what = 5 and mHandler
        // scrolls to row 5.
        mHandler.sendEmptyMessage(position);
    }

    /**
     * Runs on the main looper; msg.what is the row to scroll to.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {


            mRecyclerView.smoothMoveToPosition(msg.what);
        }
    };

    /**
     * Expects a non-null player, and both callers check this. Playing audio is paused and the play
     * icons are shown; paused audio is resumed and the pause icons are shown.
     */
    public void upateDateStart(int position) {
        if (mainActivity.mMediaPlayer.isPlaying()) {
            mainActivity.mMediaPlayer.pause();
            mainActivity.bottom_play.setBackgroundResource(R.drawable.bottom_play);
            mAdapter.notifyDataSetChanged();
            image_allplay.setBackgroundResource(R.drawable.playall);
            play_state.setText("全部播放");
        } else {
            mainActivity.mMediaPlayer.start();
            mainActivity.bottom_play.setBackgroundResource(R.drawable.bottom_pause);
            upateDate(position);
            image_allplay.setBackgroundResource(R.drawable.pauseall);
            play_state.setText("暂停播放");
        }
    }

    /**
     * Redraws every row and records the position in lastindex.
     */
    private void upateDate(int position) {
        mAdapter.notifyDataSetChanged();
        lastindex = position;
    }

    /**
     * Sets the header to its playing state and redraws the rows; the MediaPlayer is not touched
     * here.
     */
    public void prepare(int position) {
        image_allplay.setBackgroundResource(R.drawable.pauseall);
        play_state.setText("暂停播放");
        upateDate(position);
    }

    @Override
    public void showCollarClass(CollarClassDetial.DataBean list, boolean isRefresh) {
        // A refresh clears both the adapter and listsBeans together, so the two stay aligned, and
        // takes the new total.
        if (isRefresh) {
            mAdapter.clear();
            listsBeans.clear();
            start = 1;
            all = list.post_total;
            // If the chosen track lies inside the new first page, its current field is set to
            // index + 1; for index 2 that gives 3.
            if (index != -1) {
                if (list.post_lists.size() > index)
                    list.post_lists.get(index).current = index + 1;
            }
        }
        elective_thumb = list.elective_thumb;
        txt_number.setText("已更新" + all + "条");
        listsBeans.addAll(list.post_lists);
        mAdapter.addAll(list.post_lists);
        image_allplay.setClickable(true);
        // Posted after this page is appended, so the playlist is rebuilt from every loaded page.
        handler.sendEmptyMessage(1);
        Glide.with(this)
                .load(list.elective_banner)
                .dontAnimate()
                .placeholder(R.color.notification_bak)
                .into(imageView);
        // A refresh result leaves start at 2, so the next load-more requests page 2.
        start++;
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }
}
