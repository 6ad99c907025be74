/*
 * Shows a paged list of audio posts for one post_type, topped by a header with a banner, an update
 * count, play-all controls and a sort toggle. The presenter loads pages by post_type, page number
 * and order, and showCollarClass delivers them. Each delivery appends to the static listsBeans,
 * then posts message 1 so the handler rebuilds Bimp.livning as the playlist for the shared player.
 * Playback state is split between the local index, the static Bimp.index and the base class's
 * mMediaPlayer. Changing the sort order resets both indexes to -1 and releases the player before
 * reloading page 1.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.CollarClassAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.CollarClassContract;
import com.renlania.swine52.aizhubao.presenter.FreeListPresenter;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.CollarClassDetial;
import com.renlania.swine52.bean.user.Livning;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FreeListActivity extends BaseRVActivity<CollarClassDetial.DataBean.PostListsBean> implements CollarClassContract.View {
    @Inject
    public FreeListPresenter mPresenter;
    /**
     * Read from the launch intent in initDatas and sent with every page request.
     */
    private String post_type;
    private String all="";
    /**
     * Holds "desc" or "asc". The header's sort toggle flips it and it is passed to the presenter.
     */
    private String order="desc";
    private int lastindex=-1;
    /**
     * -1 means no track has been chosen on this screen; otherwise it is the adapter position of
     * the chosen track.
     */
    private int index = -1;
    private TextView txt_number;
    private TextView play_state;
    private ImageView imageView,but_state;
    private ImageView image_allplay;
    public static String elective_thumb;
    /**
     * This list is static and collects every post loaded since the last refresh. The handler
     * copies it into Bimp.livning.
     */
    public static List<CollarClassDetial.DataBean.PostListsBean> listsBeans=new ArrayList<>();
    private TextView text_reverse;
    @Bind(R.id.text_title)
    TextView title;
    /**
     * initDatas reads the "post_type" extra, so callers should launch this screen through this
     * method or set that extra themselves.
     */
    public static void startActivity(Context context, String post_type) {
        context.startActivity(new Intent(context, FreeListActivity.class).putExtra("post_type",post_type));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always asks for page 1. showCollarClass then resets start to 1 and increments
        // it to 2.
        mPresenter.getCollarClass(post_type, 1,order);
    }
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page held in start. For example, after the first refresh start is 2; once
        // page 2 arrives, start becomes 3.
        mPresenter.getCollarClass(post_type, start,order);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }
    @Override
    public void configViews() {}

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        if (mMediaPlayer != null){
            if (mMediaPlayer.isPlaying()){//判断音乐是否在播放
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }else {
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);

                // The bar is filled from Bimp.livning at Bimp.index, so the handler must already
                // have built the playlist and the index must be within it.
                if (bottmo_rel.getVisibility() == View.GONE){
                    bottmo_rel.setVisibility(View.VISIBLE);
                }
                bottmo_name.setText(Bimp.livning.show_lists.get(Bimp.index).show_name);
                bottmo_time.setText(Bimp.livning.show_lists.get(Bimp.index).live_time+" "+Bimp.livning.show_lists.get(Bimp.index).show_duration);
            }

        }else{

            if (Bimp.index == -1){
                Bimp.index++;//赋值
            }
            prepare(Bimp.index);
        }
    }

    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        onMusicClose();
        bottom_play.setBackgroundResource(R.drawable.bottom_play);
        bottmo_rel.setVisibility(View.GONE);
    }


    @Override
    public void initDatas() {

        mPresenter.attachView(this);
        // Pauses any existing player before this screen sets up its own playback state.
        if (mMediaPlayer != null){
            mMediaPlayer.pause();
        }
        post_type = getIntent().getExtras().getString("post_type");
        initUI();
        Intent intent = new Intent(this,MusicService.class);
        startService(intent);
        MusicService.isCreate = true;
        course_rel.setVisibility(View.GONE);
        // When is_play is 1, the index is cleared so the next play with no selection starts at
        // item 0. This screen sets is_play to 2 whenever it starts playback.
        if (Bimp.is_play == 1){
            Bimp.index = -1;
        }
        initAdapter(CollarClassAdapter.class, true,true, R.color.color_eeeeee, 1);
        // The header's view fields are assigned only when it is bound. Until then image_allplay,
        // play_state and txt_number are null, yet release and showCollarClass use them.
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_collarclass, parent, false);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                imageView=(ImageView) headerView.findViewById(R.id.image);
                txt_number=(TextView) headerView.findViewById(R.id.txt_number);
                play_state=(TextView) headerView.findViewById(R.id.play_state);
                image_allplay=(ImageView) headerView.findViewById(R.id.image_allplay);
                but_state=(ImageView) headerView.findViewById(R.id.but_state);
                text_reverse=(TextView) headerView.findViewById(R.id.text_reverse);

                ViewGroup.LayoutParams params1=imageView.getLayoutParams();;
                // The banner height is one third of the window width; for example, a width of 1080
                // gives 360.
                params1.height= DensityUtil.getWindowWidth(mContext)*1/3;
                // Play-all stays disabled until showCollarClass delivers a page and enables it.
                image_allplay.setClickable(false);
                imageView.setLayoutParams(params1);
                if (mMediaPlayer != null){
                    if (mMediaPlayer.isPlaying()){//判断音乐是否在播放
                        image_allplay.setBackgroundResource(R.drawable.pauseall);
                    }else {

                        image_allplay.setBackgroundResource(R.drawable.playall);
                    }
                }
                image_allplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a player, this only toggles pause and resume. Without one, it picks
                        // item 0 if nothing is chosen, prepares that track, switches the header to
                        // its pause state and shows the bottom bar in place of the course bar.
                        if (mMediaPlayer != null){
                            upateDateStart(index);
                        }else {
                            if (index == -1){
                                index = index +1;//赋值
                                Bimp.index = index;
                            }
                            prepare(index);
                            Bimp.is_play = 2;
                            image_allplay.setBackgroundResource(R.drawable.pauseall);
                            play_state.setText("暂停播放");
                            upateDate(index);
                            course_rel.setVisibility(View.GONE);
                            bottmo_rel.setVisibility(View.VISIBLE);

                        }



                    }
                });

                play_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMediaPlayer != null){
                            upateDateStart(index);

                        }else{
                            if (index == -1){
                                index = index +1;//赋值
                                Bimp.index = index;
                            }
                            prepare(index);
                            Bimp.is_play = 2;
                            image_allplay.setBackgroundResource(R.drawable.pauseall);
                            play_state.setText("暂停播放");
                            upateDate(index);
                            course_rel.setVisibility(View.GONE);
                            bottmo_rel.setVisibility(View.VISIBLE);
                        }

                    }
                });
                but_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v){
                        // Flips the sort order and its icon and label, and clears both indexes. It
                        // stops the player so no track from the old order keeps playing, then
                        // reloads from page 1.
                        if(order.equals("desc")){
                            order="asc";
                            but_state.setBackgroundResource(R.drawable.order);
                            text_reverse.setText("升序");
                            Bimp.index = -1;
                            index = -1;
                            release();
                            onRefresh();
                        }else{
                            order="desc";
                            but_state.setBackgroundResource(R.drawable.reverse);
                            text_reverse.setText("倒序");
                            Bimp.index = -1;
                            index = -1;
                            release();
                            onRefresh();

                        }
                    }
                });
                text_reverse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Does the same as the sort icon's listener, so tapping either the icon or
                        // the label changes the order.
                        if(order.equals("desc")){
                            order="asc";
                            but_state.setBackgroundResource(R.drawable.order);
                            text_reverse.setText("升序");
                            Bimp.index = -1;
                            index = -1;
                            release();
                            onRefresh();
                        }else{
                            order="desc";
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
        // Loads the first page once the adapter and header are in place.
        onRefresh();
    }
    @Override
    public void release(){
        // Header labels return to play-all only when a player exists; the next play prepares a new one.
        if (mMediaPlayer != null){
            image_allplay.setBackgroundResource(R.drawable.playall);
            play_state.setText("全部播放");
            mMediaPlayer.stop();
            mMediaPlayer.release();
            // Clearing the field is what the rest of the class checks to decide between toggling
            // and preparing a new player.
            mMediaPlayer = null;
        }
    }

    public void onMusicClose(){
        // This pauses only when a track has been chosen here, and then expects mMediaPlayer to
        // exist.
        if (index != -1){
            mAdapter.notifyDataSetChanged();
            mMediaPlayer.pause();
            image_allplay.setBackgroundResource(R.drawable.playall);
            play_state.setText("全部播放");
        }
    }
    @Override
    public void onItemClick(int position, View v) {
        // The local and shared indexes are kept equal, so other screens and the bottom bar see the
        // same track.
        index = position;
        Bimp.index = position;
        prepare(position);
        Bimp.is_play = 2;
        image_allplay.setBackgroundResource(R.drawable.pauseall);
        play_state.setText("暂停播放");
        upateDate(position);
        course_rel.setVisibility(View.GONE);
        bottmo_rel.setVisibility(View.VISIBLE);
        // The tapped position is sent as the message's what, and mHandler scrolls the list to that
        // row.
        mHandler.sendEmptyMessage(position);
    }
    /**
     * Runs on the main looper, so the scroll happens on the UI thread.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            mRecyclerView.smoothMoveToPosition(msg.what);
        }
    };


    /**
     * If the player is playing, this pauses it and shows the play icons; otherwise it resumes it
     * and shows the pause icons. Both branches redraw the rows.
     */
    public void upateDateStart(int position){
        if(mMediaPlayer.isPlaying()){
            mAdapter.notifyDataSetChanged();
            mMediaPlayer.pause();
            bottom_play.setBackgroundResource(R.drawable.bottom_play);
            image_allplay.setBackgroundResource(R.drawable.playall);
            play_state.setText("全部播放");
        }else{
            mMediaPlayer.start();
            bottom_play.setBackgroundResource(R.drawable.bottom_pause);
            upateDate(position);
            image_allplay.setBackgroundResource(R.drawable.pauseall);
            play_state.setText("暂停播放");
        }
    }



    /**
     * Redraws every row and remembers the last position passed in.
     */
    private  void upateDate(int position){

        mAdapter.notifyDataSetChanged();
        lastindex=position;
    }
    //返回
    public void toBack(View view) {
        finish();
    }

    /**
     * This handler is made with no looper, so it uses the looper of the thread that builds the
     * activity.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    // Rebuilds the playlist from all of listsBeans each time a page arrives. Every
                    // entry gets the album thumb, and isplay is set to 2.
                    Livning livning = new Livning();
                    List<Livning.ShowListsBean> Beans = new ArrayList<>();
                    for (int i = 0; i < listsBeans.size(); i++) {

                        Livning.ShowListsBean showListsBean = new Livning.ShowListsBean(listsBeans.get(i).article_id, listsBeans.get(i).audio_name, listsBeans.get(i).audio_url, listsBeans.get(i).audio_duration, listsBeans.get(i).audio_time, elective_thumb,listsBeans.get(i).share);
                        Beans.add(showListsBean);
                    }
                    livning.show_lists = Beans;
                    livning.isplay = 2;
                    Bimp.livning = livning;
                    break;
            }
        }
    };

    @Override
    public void showCollarClass(CollarClassDetial.DataBean list,boolean isRefresh) {
        // A refresh clears the adapter and the static list and resets start. It keeps post_total
        // for the count label, while a page loaded later leaves that count as it was.
        if(isRefresh){
            mAdapter.clear();
            listsBeans.clear();
            start=1;
            all=list.post_total;
            // Marks the chosen track in the new page when it is long enough. For example, with
            // index 2 and at least 3 posts, item 2 gets current 3.
            if (index != -1 && list.post_lists.size() > index){

                    list.post_lists.get(index).current=index+1;
            }
        }
        title.setText(list.elective_title);
        elective_thumb=list.elective_thumb;
        txt_number.setText("已更新"+all+"条");
        listsBeans.addAll(list.post_lists);
        mAdapter.addAll(list.post_lists);
        image_allplay.setClickable(true);

        // Posts the rebuild of Bimp.livning after listsBeans has been updated, so the playlist
        // includes this page.
        handler.sendEmptyMessage(1);

        Glide.with(this).load(list.album_banner)
                .dontAnimate()
                .placeholder(R.color.notification_bak)
                .into(imageView);
        // Advances to the next page number, which onLoadMore will request.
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
