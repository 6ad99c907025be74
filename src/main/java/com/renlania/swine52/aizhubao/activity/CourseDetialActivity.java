/*
 * Shows one course with its banner, a pager of photos, four HTML sections and a list of audio
 * items, and lets the user buy, gift, share and play from the same screen. initDatas attaches the
 * presenter and requests the course and the user's data. The presenter answers through
 * showcourseview, onUseInfo and showCourseGive, which fill dataBean and wallt_moeny or open the
 * share dialog. Most click handlers check dataBean and its is_buy or is_give flag first, and open
 * a purchase or gift dialog when the flag is "0". Payments run in PlayMonenyActivity, and
 * onActivityResult reloads either the course or the gift data depending on the request code that
 * comes back.
 */
package com.renlania.swine52.aizhubao.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.CouresDetialAdapter;
import com.renlania.swine52.aizhubao.adapter.CouresGiveDetialAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.CourseDetialContract;
import com.renlania.swine52.aizhubao.presenter.CourseDetialPresenter;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.bean.CourseDetialDetial;
import com.renlania.swine52.bean.CourseGiveDetial;
import com.renlania.swine52.bean.user.Livning;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.util.DialigUtil;
import com.renlania.swine52.util.SharedUtil;
import com.renlania.swine52.view.CircleImageView.ZoomableImageView;
import com.renlania.swine52.view.ListView.LikeLogListView;
import com.renlania.swine52.view.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CourseDetialActivity extends BaseActivity implements CourseDetialContract.View {

    @Inject
    protected CourseDetialPresenter mPresenter;
    /**
     * -1 means that no audio item has been chosen yet. onPlay turns it into 0, and a list click
     * sets it to the tapped row; both always update Bimp.index at the same time.
     */
    private int index = -1;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.course)
    RelativeLayout course;
    @Bind(R.id.course_banner)
    ImageView course_banner;
    @Bind(R.id.show_webimage_imagepath_textview)
    TextView show_webimage_imagepath_textview;
    @Bind(R.id.list)
    LikeLogListView loglist;
    @Bind(R.id.image_sousuo)
    ImageView image_sousuo;
    @Bind(R.id.lay_sousuo_all)
    RelativeLayout lay_sousuo;
    @Bind(R.id.html_content)
    WebView html_content;
    @Bind(R.id.html_course)
    WebView html_course;
    @Bind(R.id.html_crowds)
    WebView html_crowds;
    @Bind(R.id.html_notice)
    WebView html_notice;
    /**
     * Sized in initDatas to three quarters of the window width and shown in place of course when
     * the user switches to the photo view.
     */
    @Bind(R.id.ppt)
    RelativeLayout ppt;//长图
    @Bind(R.id.viewpager)
    ViewPager mViewPager;//滑动
    @Bind(R.id.moeny)//底部按钮
            TextView moeny;

    /**
     * Has the signature Android needs for a click handler named in a layout, and only closes the
     * screen.
     */
    public void toBack(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detial;
    }

    /**
     * Swaps between the banner area (course) and the photo area (ppt) whatever the purchase state
     * is. The title text's listener in configViews does the same swap, but it opens the photo area
     * only for buyers.
     */
    public void onImageclose(final View view) {
        if (course.getVisibility() == View.GONE) {
            ppt.setVisibility(View.GONE);
            course.setVisibility(View.VISIBLE);
        } else {
            ppt.setVisibility(View.VISIBLE);
            course.setVisibility(View.GONE);
        }
    }

    /**
     * 礼物弹窗
     */
    private void ongiveDialog() {
        // The four tiles choose a fixed gift count, and the text field takes a custom count.
        // diy_num holds the tile count as a string, and the total in all_moeny is what the payment
        // button sends, so every path that changes a count also rewrites that total.
        final TextView one;
        final TextView two;
        final TextView five;
        final TextView ten;
        Dialog dialog;
        // DialigUtil builds the dialog, so every findViewById below searches the dialog's own
        // views, not the activity layout.
        dialog = DialigUtil.creatSendDialog(CourseDetialActivity.this);
        one = (TextView) dialog.findViewById(R.id.one);
        two = (TextView) dialog.findViewById(R.id.two);
        five = (TextView) dialog.findViewById(R.id.five);
        ten = (TextView) dialog.findViewById(R.id.ten);
        final EditText all = (EditText) dialog.findViewById(R.id.all);
        final TextView all_moeny = (TextView) dialog.findViewById(R.id.all_moeny);
        RelativeLayout lay_Playlist = (RelativeLayout) dialog.findViewById(R.id.lay_Playlist);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.lay_close);
        // The dialog is shown before the total is written. Each opening starts again at a count
        // of one, and the first total is the single price.
        dialog.show();
        diy_num = "1";
        all_moeny.setText("¥" + dataBean.course_price);
        // lay_Playlist only closes the dialog; the chosen count is dropped and is reset to one the
        // next time the dialog opens.
        lay_Playlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The restyling runs only when the tile changes, so a second tap on the selected
                // tile leaves the colours alone. Each branch paints its own tile solid and the
                // other three outlined.
                if (!diy_num.equals("1")) {
                    one.setBackgroundResource(R.drawable.maincolor_buttsolid);
                    one.setTextColor(getResources().getColor(R.color.bg_white));
                    two.setBackgroundResource(R.drawable.linear_but);
                    two.setTextColor(getResources().getColor(R.color.color_282828));
                    five.setBackgroundResource(R.drawable.linear_but);
                    five.setTextColor(getResources().getColor(R.color.color_282828));
                    ten.setBackgroundResource(R.drawable.linear_but);
                    ten.setTextColor(getResources().getColor(R.color.color_282828));
                }
                diy_num = "1";
                all.setText("");
                // The one tile writes the plain price directly, because a count of one costs the
                // single price.
                all_moeny.setText("¥" + dataBean.course_price);
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!diy_num.equals("2")) {
                    one.setBackgroundResource(R.drawable.linear_but);
                    one.setTextColor(getResources().getColor(R.color.color_282828));
                    two.setBackgroundResource(R.drawable.maincolor_buttsolid);
                    two.setTextColor(getResources().getColor(R.color.bg_white));
                    five.setBackgroundResource(R.drawable.linear_but);
                    five.setTextColor(getResources().getColor(R.color.color_282828));
                    ten.setBackgroundResource(R.drawable.linear_but);
                    ten.setTextColor(getResources().getColor(R.color.color_282828));
                }
                diy_num = "2";
                // Clearing the custom count makes its watcher show the tile's total, e.g. price
                // "9.9" times 2 gives "¥19.8".
                all.setText("");
            }
        });
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!diy_num.equals("5")) {
                    one.setBackgroundResource(R.drawable.linear_but);
                    one.setTextColor(getResources().getColor(R.color.color_282828));
                    two.setBackgroundResource(R.drawable.linear_but);
                    two.setTextColor(getResources().getColor(R.color.color_282828));
                    five.setBackgroundResource(R.drawable.maincolor_buttsolid);
                    five.setTextColor(getResources().getColor(R.color.bg_white));
                    ten.setBackgroundResource(R.drawable.linear_but);
                    ten.setTextColor(getResources().getColor(R.color.color_282828));
                }
                diy_num = "5";
                all.setText("");
            }
        });
        ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!diy_num.equals("10")) {
                    one.setBackgroundResource(R.drawable.linear_but);
                    one.setTextColor(getResources().getColor(R.color.color_282828));
                    two.setBackgroundResource(R.drawable.linear_but);
                    two.setTextColor(getResources().getColor(R.color.color_282828));
                    five.setBackgroundResource(R.drawable.linear_but);
                    five.setTextColor(getResources().getColor(R.color.color_282828));
                    ten.setBackgroundResource(R.drawable.maincolor_buttsolid);
                    ten.setTextColor(getResources().getColor(R.color.bg_white));
                }
                diy_num = "10";
                all.setText("");
            }
        });
        all.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field shows the selected tile's total again (price times diy_num).
                // "#.##" trims floating noise: 9.9 times 3 is 29.700000000000003, shown as "¥29.7".
                DecimalFormat df = new DecimalFormat("#.##");
                // A typed value wins over the tile. For example, typing "4" at price "9.9" gives
                // 39.6, and clearing the field while diy_num is "5" gives 49.5. The count is read
                // as a whole number and the price as a decimal.
                String count = all.getText().toString().equals("") ? diy_num : editable.toString();
                Double dou = Double.parseDouble(dataBean.course_price) * Integer.parseInt(count);
                all_moeny.setText("¥" + df.format(dou));
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed count replaces the tile count, so the diy_num extra matches the total
                // that is charged.
                if (!all.getText().toString().equals("")) {
                    diy_num = all.getText().toString();
                }
                // An empty user_id from AppUtils.initLogin() counts as not logged in, and then
                // only a toast appears. The dialog closes in both cases.
                if (!AppUtils.initLogin().user_id.equals("")) {
                    Intent intent = new Intent(CourseDetialActivity.this, PlayMonenyActivity.class);
                    // The amount is read back from the displayed total by removing the currency
                    // sign, so "¥19.8" sends "19.8". wallt_moeny is whatever onUseInfo last
                    // stored, or "" if that answer has not arrived.
                    intent.putExtra("moeny", all_moeny.getText().toString().replace("¥", ""))
                            .putExtra("diy_id", dataBean.course_path_name)
                            .putExtra("post_type", "bill")
                            .putExtra("wallt_moeny", wallt_moeny)
                            .putExtra("bill_type", "give")
                            .putExtra("diy_model", "good_course")
                            .putExtra("peak_message", dataBean.course_name)
                            .putExtra("diy_num", diy_num);
                    // PAY_AllMOENY makes onActivityResult request the gift record again. When
                    // showCourseGive receives it, the share dialog opens.
                    startActivityForResult(intent, PAY_AllMOENY);
                } else {
                    ToastUtils.showShort(CourseDetialActivity.this, "请先登录");
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 打赏按钮
     *
     * @param view
     */
    public void onSend(View view) {
        // dataBean stays null until showcourseview runs, so taps made before the course loads only
        // show a loading toast.
        if (null == dataBean) {
            ToastUtils.showShort(CourseDetialActivity.this, "正在努力加载中...");
            return;
        }
        // When is_give is "0", the user goes straight to choosing a gift. Any other value first
        // requests the gift record, and the answer opens onshareDialog.
        if (dataBean.is_give.equals("0")) {
            ongiveDialog();
        } else {
            mPresenter.getCourseGive(dataBean.course_path_name);
        }
    }

    /**
     * 分享弹窗
     */
    private void onshareDialog(final CourseGiveDetial.DataBean give) {
        // Shows the number of gifts bought and the friends who received them. It offers WeChat and
        // WeChat Moments sharing, plus a button that returns to the gift dialog.
        Dialog idd;
        idd = DialigUtil.creatshareDialog(CourseDetialActivity.this);
        TextView number, ondialog_but;
        TextView give_total;
        ListView listView;
        ImageView wechat, cof;
        RelativeLayout close;
        LinearLayout share_black;
        number = (TextView) idd.findViewById(R.id.number);
        ondialog_but = (TextView) idd.findViewById(R.id.ondialog_but);
        give_total = (TextView) idd.findViewById(R.id.give_total);
        listView = (ListView) idd.findViewById(R.id.listView);
        wechat = (ImageView) idd.findViewById(R.id.wechat);
        cof = (ImageView) idd.findViewById(R.id.cof);
        close = (RelativeLayout) idd.findViewById(R.id.close);
        share_black = (LinearLayout) idd.findViewById(R.id.share_black);
        // When is_share is "0", the share row is hidden; any other value shows it.
        if (give.is_share.equals("0")) {
            share_black.setVisibility(View.GONE);
        } else {
            share_black.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams params1 = listView.getLayoutParams();
        // The list is fixed at a third of the window width, so a 1080 px wide window gives a 360
        // px list, and longer give lists scroll inside it.
        params1.height = DensityUtil.getWindowWidth(this) * 1 / 3;
        listView.setLayoutParams(params1);
        idd.show();
        number.setText(give.give_num);
        give_total.setText("已赠送" + give.give_total + "位好友");
        CouresGiveDetialAdapter detialAdapter = new CouresGiveDetialAdapter(this, give.give_list);
        listView.setAdapter(detialAdapter);
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both share icons pass the same title, excerpt, thumbnail and link from
                // give.share and differ only in the target platform.
                SharedUtil.showShareUi(CourseDetialActivity.this, give.share.share_title, give.share.share_excerpt, give.share.share_thumb, give.share.share_url, "",
                        SHARE_MEDIA.WEIXIN);
            }
        });
        cof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedUtil.showShareUi(CourseDetialActivity.this, give.share.share_title, give.share.share_excerpt, give.share.share_thumb, give.share.share_url, "",
                        SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        ondialog_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog is dismissed before the gift dialog opens, so only one of them is on
                // screen.
                idd.dismiss();
                ongiveDialog();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idd.dismiss();
            }
        });
    }


    /**
     * view播放
     */
    public void onPlay(View view) {
        if (null == dataBean) {
            ToastUtils.showShort(CourseDetialActivity.this, "正在努力加载中...");
            return;
        }
        if (dataBean.is_buy.equals("0")) {
            onPlayDialog();
        } else {
            // When no item has been chosen, playback starts at the first audio item, and
            // Bimp.index is kept equal to index.
            if (index == -1) {
                Bimp.index = 0;
                index = 0;
            }
            // An existing player is toggled. Pausing clears the list highlight, and resuming marks
            // row index again. With no player, Bimp.is_play is set to 1 and prepare(index) is
            // called for that row.
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    course_play.setBackgroundResource(R.drawable.audiotab_play);
                    recomAdapter.clean();
                } else {
                    mMediaPlayer.start();
                    recomAdapter.refresh(index);
                    course_play.setBackgroundResource(R.drawable.audiotab_pause);
                }
            } else {
                Bimp.is_play = 1;
                prepare(index);
            }

            // After any play action by a buyer, course_rel is shown and bottmo_rel is hidden.
            course_rel.setVisibility(View.VISIBLE);
            bottmo_rel.setVisibility(View.GONE);
        }
    }

    /**
     * 单本购买弹窗/vip精品课员会员
     */
    public void onPlayDialog() {
        // setCancelable(false) stops the back key and outside taps from closing the dialog, so
        // only the close icon or one of the purchase buttons dismisses it.
        Dialog dialog = DialigUtil.creatplayDialog(CourseDetialActivity.this);
        dialog.setCancelable(false);
        dialog.show();
        ImageView close;
        Button invite_danjia, invite_vip;
        close = (ImageView) dialog.findViewById(R.id.close);
        invite_danjia = (Button) dialog.findViewById(R.id.invite_danjia);
        invite_vip = (Button) dialog.findViewById(R.id.invite_vip);
        // The button labels carry the live prices; for example, course_price "9.9" shows ¥9.9 on
        // the single purchase button, and vip_price is shown per year.
        invite_danjia.setText("购买单本 ¥" + dataBean.course_price);
        invite_vip.setText("开通精品课会员 ¥" + dataBean.vip_price + "/年");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        invite_danjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.initLogin().user_id.equals("")) {
                    Intent intent = new Intent(CourseDetialActivity.this, PlayMonenyActivity.class);
                    // A single purchase sends the course price with post_type "product" and count
                    // "1". The membership button below sends vip_price with post_type "bill" and
                    // an empty count. Both use PAY_MOENY, so the course reloads afterwards.
                    intent.putExtra("moeny", dataBean.course_price)
                            .putExtra("diy_id", dataBean.course_path_name)
                            .putExtra("post_type", "product")
                            .putExtra("wallt_moeny", wallt_moeny)
                            .putExtra("bill_type", "")
                            .putExtra("diy_model", "good_course")
                            .putExtra("peak_message", dataBean.course_name)
                            .putExtra("diy_num", "1");
                    startActivityForResult(intent, PAY_MOENY);
                } else {
                    ToastUtils.showShort(CourseDetialActivity.this, "请先登录");
                }
                dialog.dismiss();
            }
        });
        invite_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.initLogin().user_id.equals("")) {
                    Intent intent = new Intent(CourseDetialActivity.this, PlayMonenyActivity.class);
                    intent.putExtra("moeny", dataBean.vip_price)
                            .putExtra("diy_id", dataBean.course_path_name)
                            .putExtra("post_type", "bill")
                            .putExtra("wallt_moeny", wallt_moeny)
                            .putExtra("bill_type", "vip2")
                            .putExtra("diy_model", "vipuser")
                            .putExtra("peak_message", dataBean.course_name)
                            .putExtra("diy_num", "");
                    startActivityForResult(intent, PAY_MOENY);
                } else {
                    ToastUtils.showShort(CourseDetialActivity.this, "请先登录");
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void initDatas() {
        // A player that already exists is paused before the screen is set up again.
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
        initUI();
        // MusicService is started, and MusicService.isCreate is set, before any data request is
        // made.
        Intent intent = new Intent(this, MusicService.class);//创建Intent数据


        //启动服务
        startService(intent);
        MusicService.isCreate = true;
        bottmo_rel.setVisibility(View.GONE);
        // pid is read from the extras, so this screen expects to be opened through the static
        // startActivity below, which supplies it.
        pid = getIntent().getExtras().getString("pid");
        ViewGroup.LayoutParams params1 = ppt.getLayoutParams();
        // The photo area is three quarters of the window width; for example, a 1080 px width gives
        // 810 px.
        params1.height = DensityUtil.getWindowWidth(this) * 3 / 4;
        ppt.setLayoutParams(params1);
        // The view is attached before the requests go out, so the presenter has a view to deliver
        // its answers to.
        mPresenter.attachView(this);
        mPresenter.getcourseview(pid);
        // The user data from this request reaches wallt_moeny through onUseInfo, and that value is
        // passed to every payment screen.
        mPresenter.getUserInfo(AppUtils.initLogin().user_id);
        MusicService.isCreate = true;
    }

    /**
     * Entry point that puts the course id under the "pid" key that initDatas reads.
     */
    public static void startActivity(Context context, String pid) {
        context.startActivity(new Intent(context, CourseDetialActivity.class).putExtra("pid", pid));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter through a Dagger content component built on the AppComponent held by
        // MyApp.
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
    }

    @Override
    public void configViews() {
        text_title.setText("精品课");
        ViewGroup.LayoutParams params1 = course.getLayoutParams();
        // Multiplying before dividing keeps the 336/750 ratio from collapsing to zero in integer
        // math. For example, a 1080 px width gives 362880 / 750 = 483 px.
        params1.height = DensityUtil.getWindowWidth(mContext) * 336 / 750;
        course.setLayoutParams(params1);
        show_webimage_imagepath_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like onImageclose, except that the photo area opens only when the course
                // is bought. Other users get the purchase dialog, and a loading toast appears
                // while dataBean is null.
                if (course.getVisibility() == View.GONE) {
                    ppt.setVisibility(View.GONE);
                    course.setVisibility(View.VISIBLE);
                } else {
                    if (null == dataBean) {
                        ToastUtils.showShort(CourseDetialActivity.this, "正在努力加载中...");
                    } else if (dataBean.is_buy.equals("0")) {
                        onPlayDialog();
                    } else {
                        ppt.setVisibility(View.VISIBLE);
                        course.setVisibility(View.GONE);
                    }

                }
            }
        });
        image_sousuo.setBackgroundResource(R.drawable.share);
        lay_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share data comes from the loaded course, so the share screen can open only
                // after showcourseview has run.
                if (null != dataBean) {
                    Intent intent = new Intent(CourseDetialActivity.this, ShareActivity.class);
                    intent.putExtra("share_excerpt", dataBean.share.share_excerpt);
                    intent.putExtra("share_thumb", dataBean.share.share_thumb);
                    intent.putExtra("share_title", dataBean.share.share_title);
                    intent.putExtra("share_url", dataBean.share.share_url);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(CourseDetialActivity.this, "正在努力加载中...");
                }
            }
        });

        loglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a new row restarts playback at that row. Tapping the current row pauses
                // or resumes the player, or prepares that row again if no player exists.
                // Non-buyers get the purchase dialog instead.
                if (dataBean.is_buy.equals("0")) {
                    onPlayDialog();
                } else {
                    if (index != i) {
                        Bimp.index = i;
                        index = i;
                        Bimp.is_play = 1;
                        prepare(i);
                    } else {
                        if (mMediaPlayer != null) {
                            if (mMediaPlayer.isPlaying()) {
                                mMediaPlayer.pause();
                                course_play.setBackgroundResource(R.drawable.audiotab_play);
                                recomAdapter.clean();
                            } else {
                                mMediaPlayer.start();
                                recomAdapter.refresh(i);
                                course_play.setBackgroundResource(R.drawable.audiotab_pause);
                            }
                        } else {
                            Bimp.index = i;
                            index = i;
                            Bimp.is_play = 1;
                            prepare(i);
                        }
                    }
                    course_rel.setVisibility(View.VISIBLE);
                    bottmo_rel.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detachView is the counterpart of attachView in initDatas and is called once the activity
        // is being destroyed.
        mPresenter.detachView();
    }

    private String pid;

    @Override
    public void showcourseview(final CourseDetialDetial.DataBean list) {
        // dataBean is stored first because the handler message sent below reads
        // dataBean.audio_list.
        dataBean = list;
        recomAdapter = new CouresDetialAdapter(CourseDetialActivity.this, list.audio_list, list.is_buy, list.course_path_name);
        loglist.setAdapter(recomAdapter);
        // The message is handled later on the main thread, after this method returns, and copies
        // the audio list into Bimp.livning.
        mHandler.sendEmptyMessage(1);
        myadapter = new MyPagerAdapter(list.post_photos);
        mViewPager.setAdapter(myadapter);
        Glide.with(this).load(list.course_banner).placeholder(R.color.bg_white).into(course_banner);
        // Each of the four sections is loaded as UTF-8 HTML with no base URL.
        html_content.loadDataWithBaseURL(null, list.course_speaker.toString(), "text/html", "utf-8", null);
        html_course.loadDataWithBaseURL(null, list.course_content.toString(), "text/html", "utf-8", null);
        html_crowds.loadDataWithBaseURL(null, list.suit_crowds.toString(), "text/html", "utf-8", null);
        html_notice.loadDataWithBaseURL(null, list.course_notice.toString(), "text/html", "utf-8", null);

        // While is_buy is "0", the bottom button offers a purchase with the price; otherwise it
        // offers playback. A PAY_MOENY result calls getcourseview again, so this label is
        // rewritten after a purchase.
        if (list.is_buy.equals("0")) {
            moeny.setText("立即购买 ¥ " + list.course_price);

        } else {
            moeny.setText("播放音频");

        }
    }

    @Override
    public void onUseInfo(Login login) {
        // Only the balance is kept, and it stays "" until this answer arrives.
        wallt_moeny = login.money;
    }

    private String wallt_moeny = "";

    @Override
    public void showCourseGive(CourseGiveDetial.DataBean give) {
        onshareDialog(give);
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }


    /**
     * The two request codes tell onActivityResult which data to refresh when PlayMonenyActivity
     * returns.
     */
    private static final int PAY_MOENY = 2;
    private static final int PAY_AllMOENY = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read, so the refresh also runs when the payment screen returns without
        // paying.
        if (requestCode == PAY_AllMOENY) {
            // A gift payment reloads the gift record, which reopens the share dialog once it
            // arrives. A purchase reloads the whole course, so is_buy, the adapter and the labels
            // are rebuilt.
            mPresenter.getCourseGive(dataBean.course_path_name);
        } else if (requestCode == PAY_MOENY) {
            mPresenter.getcourseview(pid);
        }
    }

    /**
     * The count chosen in the gift dialog, kept as a string: "1", "2", "5", "10" or a typed value.
     */
    private String diy_num = "1";
    private MyPagerAdapter myadapter = null;
    /**
     * Null until the first showcourseview, and replaced on every reload.
     */
    private CourseDetialDetial.DataBean dataBean = null;

    /**
     * Pages through the course photos, with one zoomable image per URL in post_photos.
     */
    public class MyPagerAdapter extends PagerAdapter {
        private View[] views = null;
        private List<String> mPhotos = new ArrayList<>();

        public MyPagerAdapter(List<String> mPhotos) {
            // views has one slot per photo, so positions from 0 to getCount() - 1 always fit the
            // array.
            views = new View[mPhotos.size()];
            this.mPhotos = mPhotos;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is inflated whenever a page is instantiated and stored at its position,
            // so destroyItem removes exactly the view that was added for that position.
            views[position] = View.inflate(CourseDetialActivity.this, R.layout.newopenclass_layout, null);
            container.addView(views[position]);
            final ZoomableImageView imageView = (ZoomableImageView) views[position].findViewById(R.id.show_webimage_imageview);
            // Glide loads the URL as a bitmap and hands it to the callback, which puts it into the
            // zoomable image view of that page.
            Glide.with(CourseDetialActivity.this).load(mPhotos.get(position)).asBitmap().placeholder(R.drawable.loading).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    imageView.setImageBitmap(resource);
                }
            });
            return views[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views[position]);
        }


        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so checking identity is
            // enough.
            return arg0 == arg1;
        }
    }

    /**
     * Created while the activity is built, so its messages run on the main thread, where dataBean
     * is also written.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is handled. It builds one ShowListsBean per audio item, with an empty
            // fifth argument, and publishes the list as Bimp.livning with isplay 1, replacing any
            // earlier list.
            switch (msg.what) {
                case 1:
                    Livning livning = new Livning();
                    List<Livning.ShowListsBean> listsBeans = new ArrayList<>();
                    for (int i = 0; i < dataBean.audio_list.size(); i++) {
                        Livning.ShowListsBean showListsBean = new Livning.ShowListsBean(dataBean.audio_list.get(i).article_id,
                                dataBean.audio_list.get(i).audio_name,
                                dataBean.audio_list.get(i).audio_url,
                                dataBean.audio_list.get(i).audio_duration,
                                "",
                                dataBean.audio_list.get(i).audio_thumb,
                                dataBean.audio_list.get(i).share);
                        listsBeans.add(showListsBean);
                    }
                    livning.show_lists = listsBeans;
                    livning.isplay = 1;
                    Bimp.livning = livning;
            }
        }
    };

}
