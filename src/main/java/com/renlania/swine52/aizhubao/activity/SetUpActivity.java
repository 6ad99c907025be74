/*
 * Settings screen for a logged-in user. It shows the profile fetched by the injected presenter and
 * lets the user bind QQ, WeChat, Weibo or a phone number, change avatar, nickname and signature,
 * check for updates and log out. The presenter is attached in initDatas and detached in onDestroy,
 * and results come back through the SetUpContract.View callbacks. An avatar change is a chain of
 * activity results: camera or gallery, then the crop screen, then upload of the cropped file path.
 * A third-party binding goes through authorization, then a platform profile request, then one
 * presenter call.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.renlania.swine52.LiveKit;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.SetUpContract;
import com.renlania.swine52.aizhubao.presenter.SetUpPresenter;
import com.renlania.swine52.aizhubao.service.UpdateManager;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerLoginComponent;
import com.renlania.swine52.photo.CropImageActivity;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DeviceUtil;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.CircleImageView.CircleImageView;
import com.renlania.swine52.view.liveView.SelectImageDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

public class SetUpActivity extends BaseActivity implements SetUpContract.View {
    /**
     * Request codes for the phone-binding screen and for the nickname or signature editor. They
     * must differ from RESULT_CAMERA, RESULT_PICTURE and CROP_REQUEST_CODE (10, 11, 3), because
     * onActivityResult tells the flows apart by code alone.
     */
    private static final int TO_BING = 1;
    private static final int TO_FOEMAT = 2;
    @Bind(R.id.text_title)
    TextView title;
    @Bind(R.id.b_qq)
    Button b_qq;
    @Bind(R.id.b_weixin)
    Button b_weixin;
    @Bind(R.id.b_weibo)
    Button b_weibo;
    @Bind(R.id.iphone_b)
    Button iphone_b;
    @Inject
    public SetUpPresenter mPresenter;
    /**
     * Null until the first binding attempt. onActivityResult forwards results to it only once it
     * is set.
     */
    private UMShareAPI mShareAPI;
    /**
     * Set by a binding button's click handler just before onAuthLogin reads it.
     */
    private SHARE_MEDIA platform;
    @Bind(R.id.text_iphone)
    TextView text_iphone;
    @Bind(R.id.txt_update)
    TextView txt_update;
    @Bind(R.id.img_avatar)
    CircleImageView img_avatar;
    @Bind(R.id.txt_nch)
    TextView txt_nch;
    @Bind(R.id.txt_des)
    TextView txt_des;
    private static int RESULT_CAMERA = 10;
    private static int RESULT_PICTURE = 11;
    private static int CROP_REQUEST_CODE = 3;
    private String url;
    /**
     * Output targets chosen once in initDatas. The camera writes to mCameraUri, and a gallery crop
     * writes to mAlbumFile. The upload step picks one of them by isCamera.
     */
    private File mAlbumFile;
    private Uri mCameraUri;
    private String state;

    /**
     * Token lifetime from the authorization callback, held until the profile callback passes it to
     * the presenter. Starts as an empty string.
     */
    private String expires = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so it repeats each time the user comes back from a child screen.
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();

        // With a player present, the button icon follows the current play state and an ACTION_BF
        // broadcast is sent in both branches. Without one, the track at Bimp.index is prepared.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {

                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            } else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);

            }
        } else {
            // An index of -1 becomes 0, so prepare(0) loads the first entry. Any other index is
            // used unchanged.
            if (Bimp.index == -1) {
                Bimp.index++;
            }
            prepare(Bimp.index);

        }
    }

    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        // The launching intent must carry extras with a user_id, since getExtras() returns null
        // when there are none.
        mPresenter.getUserInfo(getIntent().getExtras().getString("user_id"));
        // Both file names come from the current time in milliseconds, giving <millis>.jpg under
        // /user/ and under /album/ on external storage. Only the parent folders are created here,
        // not the files.
        File file = new File(Environment.getExternalStorageDirectory(), "/user/" + System
                .currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        File file1 = new File(Environment.getExternalStorageDirectory(), "/album/" + System
                .currentTimeMillis() + ".jpg");
        if (!file1.getParentFile().exists()) file1.getParentFile().mkdirs();
        // The same Uri serves as the camera output and as both input and output of the camera
        // crop.
        mCameraUri = Uri.fromFile(file);//将file转换成Uri
        mAlbumFile = file1;
    }

    public void tocomp(View v) {
        Intent intent = new Intent(this, NewMessageRemindActivity.class);
        startActivity(intent);
    }

    public void toaddress(View v) {
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("isfinsh", false);
        startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // mPresenter stays null until this injection runs, and initDatas depends on it.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /*更换个人头像*/
    public void toUpdateAvatar(View view) {
        // The dialog picks the image source: selectPhoto opens the gallery and selectCamera the
        // camera. Each flow continues in onActivityResult.
        SelectImageDialog dialog = new SelectImageDialog(this, new SelectImageDialog.OnSelectImageListener() {
            @Override
            public void selectPhoto() {
                gotoPicture();
            }

            @Override
            public void selectCamera() {

                gotoCamera();

            }
        });

        dialog.show();

    }

    public void gotoCamera() {
        //调用MediaStore.ACTION_IMAGE_CAPTURE启动系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to mCameraUri, so the later handling reads that file
        // and not the result intent.
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, mCameraUri);
        startActivityForResult(intent, RESULT_CAMERA);//跳转到系统相机将内容将mCameraUri指定的位置
    }

    public void gotoPicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//调用系统图册，这里使用的ACTION_CONTENT所以可以返回也可以是ACTION_PICK
        // The picked image's Uri returns under RESULT_PICTURE in data.getData().
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RESULT_PICTURE);//跳转到系统相似并将结果返回出来
    }

    @Override
    public void configViews() {
        title.setText("设置");
        // Shows the installed APK's version name in the update row.
        txt_update.setText(DeviceUtil.getAPKVersionName(this));

        // Each platform button records its platform and a matching state label, then starts
        // authorization. onUseInfo calls setClickable(false) on buttons that are already bound.
        b_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                platform = SHARE_MEDIA.QQ;
                state = "qq";
                onAuthLogin();
            }
        });
        b_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                platform = SHARE_MEDIA.WEIXIN;
                state = "wechat";
                onAuthLogin();
            }
        });
        b_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                platform = SHARE_MEDIA.SINA;
                state = "sinaweibo";
                onAuthLogin();
            }
        });
        iphone_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SetUpActivity.this, BindingActivity.class);
                // The result returns under TO_BING with the new number in a mobile extra.
                startActivityForResult(intent, TO_BING);
            }
        });

    }

    public void torevisepass(View view) {
        Intent intent = new Intent(this, RevisePassActivity.class);
        startActivity(intent);
    }

    public void toLogout(View view) {
        mPresenter.toLogout();
    }

    public void toUpdate(View view) {
        mPresenter.checkAppUpdate();
    }

    //更换昵称
    public void toUpdateNickName(View v) {
        Intent intent = new Intent(this, EditUserInfoActivity.class);
        // Both edit screens share TO_FOEMAT and differ only by the type extra. onActivityResult
        // therefore refreshes nickname and signature together from the cached login.
        intent.putExtra("type", "nicename");
        startActivityForResult(intent, TO_FOEMAT);
    }

    //修改个人简介
    public void toUpdateSignature(View v) {
        Intent intent = new Intent(this, EditUserInfoActivity.class);
        intent.putExtra("type", "signature");
        startActivityForResult(intent, TO_FOEMAT);
    }

    //    第三方授权登录
    public void onAuthLogin() {
        // The instance is kept for result forwarding and for the later profile request.
        mShareAPI = UMShareAPI.get(this);
        // Reads platform, so the click handler must set it first. Success continues in
        // umAuthListener.
        mShareAPI.doOauthVerify(this, platform, umAuthListener);
    }


    public void toBack(View view) {
        Intent intent = new Intent();
        // Returns RESULT_OK with an empty intent, just as onfind does after logout.
        setResult(RESULT_OK,intent);
        this.finish();
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onfind(String prompt) {
        // Ends the session, then replaces the cached profile under islogin with a Login built from
        // an empty string and "0". The same key is written by onUseInfo and read in
        // onActivityResult.
        LiveKit.logout();
        Login loginn = new Login("", "0");
        SharedPreferencesUtil.getInstance().putObject("islogin", loginn);
        Intent intent = new Intent();
        setResult(RESULT_OK,intent);
        this.finish();
    }

    @Override
    public void onUseInfo(Login dataBean) {
        // Fills the profile views, then styles each bind button from its flag. Every flag must be
        // non-null, because equals is called on it.
        Glide.with(this).load(dataBean.avatar).asBitmap().into(img_avatar);
        txt_nch.setText(dataBean.user_name);
        txt_des.setText(dataBean.signature);
        text_iphone.setText(dataBean.mobile);
        // For example, is_qq "0" shows 绑定 on the main-colour background. Any other value, such as
        // "1", shows 解绑 in gray and makes the button unclickable.
        if (dataBean.is_qq.equals("0")) {
            b_qq.setText("绑定");
            b_qq.setBackgroundResource(R.drawable.maincolor_buttsolid);
        } else {
            b_qq.setText("解绑");
            b_qq.setBackgroundResource(R.drawable.gray_solid);
            b_qq.setClickable(false);
        }
        if (dataBean.is_wechat.equals("0")) {
            b_weixin.setText("绑定");
            b_weixin.setBackgroundResource(R.drawable.maincolor_buttsolid);
        } else {
            b_weixin.setText("解绑");
            b_weixin.setBackgroundResource(R.drawable.gray_solid);
            b_weixin.setClickable(false);
        }
        if (dataBean.is_sinaweibo.equals("0")) {
            b_weibo.setText("绑定");
            b_weibo.setBackgroundResource(R.drawable.maincolor_buttsolid);
        } else {
            b_weibo.setText("解绑");
            b_weibo.setBackgroundResource(R.drawable.gray_solid);
            b_weibo.setClickable(false);
        }
        if (dataBean.is_mobile.equals("0")) {
            iphone_b.setText("绑定");
            iphone_b.setBackgroundResource(R.drawable.maincolor_buttsolid);
        } else {
            iphone_b.setText("解绑");
            iphone_b.setBackgroundResource(R.drawable.gray_solid);
            iphone_b.setClickable(false);
        }
        // Caches the whole profile under islogin so that an edit result can reload it.
        SharedPreferencesUtil.getInstance().putObject("islogin", dataBean);
    }

    @Override
    public void onRecharge(RegisterDetial body) {

    }

    @Override
    public void showappUpdate(FousDetial body) {
        // Serializes body.data to JSON and parses it back, converting it into FousDetial.DataBean
        // whatever its declared type.
        FousDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(body.data), FousDetial.DataBean.class);
        // The flag is stored before the UpdateManager check runs.
        SharedPreferencesUtil.getInstance().putBoolean("isHasNewVersion", true);
        final UpdateManager manager = new UpdateManager(dataBean.version, dataBean.url, body.prompt, this);
        manager.isShowToast = true;
        manager.checkUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initDatas.
        mPresenter.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //绑定手机号返回
        if (requestCode == TO_BING && resultCode == RESULT_OK) {
            // Expects a non-null mobile extra. An empty string leaves the button as it was, and
            // any other value switches it to the gray, unclickable 解绑 state.
            text_iphone.setText(data.getExtras().getString("mobile"));
            if (!data.getExtras().getString("mobile").equals("")) {
                iphone_b.setText("解绑");
                iphone_b.setBackgroundResource(R.drawable.gray_solid);
                iphone_b.setClickable(false);
            }
        }
        if (requestCode == TO_FOEMAT && resultCode == RESULT_OK) {
            // Reloads the profile from the islogin cache rather than from the result intent.
            Login dataBean = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
            txt_nch.setText(dataBean.user_name);
            txt_des.setText(dataBean.signature);
        }
        //如果使用UM官方调用微信函数
        if (mShareAPI != null) {
            // Every result, whatever its request code, is forwarded once a binding attempt has
            // created mShareAPI.
            mShareAPI.onActivityResult(requestCode, resultCode, data);
        }
        //拍照后采取裁剪图片
        if (requestCode == RESULT_CAMERA && resultCode == RESULT_OK) {
            try {
                // The camera image is cropped in place, with mCameraUri as both source and output.
                // This also sets isCamera to true.
                startImageZoom(true, mCameraUri, mCameraUri);//开始裁剪
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //裁剪完成后提交图片
        if (requestCode == CROP_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                // isCamera, set by startImageZoom, shows which file the crop wrote: mCameraUri's
                // path after a camera shot, mAlbumFile's path after a gallery pick. The result
                // intent is not read here.
                if (isCamera) {
                    url = mCameraUri.getPath();
                    mPresenter.getImage(url);
                } else {
                    url = mAlbumFile.getPath();
                    mPresenter.getImage(url);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (requestCode == RESULT_PICTURE && resultCode == RESULT_OK) {
            try {
                // Crops from the picked Uri into mAlbumFile, so the result is written there and
                // not over the picked image.
                startImageZoom(false, data.getData(), Uri.fromFile(mAlbumFile));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records which source the pending crop came from. It stays true until a gallery crop sets it
     * to false, and it is read when CROP_REQUEST_CODE returns.
     */
    private boolean isCamera = true;

    //打开裁剪界面
    private void startImageZoom(boolean isCamera, Uri uri, Uri outUri) {
        try {
            // Stored before launching because the crop result carries nothing else that tells the
            // two sources apart.
            this.isCamera = isCamera;
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.setDataAndType(uri, "image/*");
            // Requests a 1:1 crop scaled to 500 x 500, written to outUri.
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 500);
            intent.putExtra("outputY", 500);
            intent.putExtra("return-data", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            startActivityForResult(intent, CROP_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * First step of binding. On success it keeps expires_in and requests the user's platform
     * profile. Error and cancel end the flow without any message.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // If the map has no expires_in key, expires becomes null.
            expires = data.get("expires_in");
            // The profile request uses the platform passed to the callback, not the field.
            mShareAPI.getPlatformInfo(SetUpActivity.this, platform, getUserInfoListener);

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };
    //    获取用户信息回调
    private UMAuthListener getUserInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @desc 获取用户信息成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Hands the platform profile, the platform and the stored token lifetime to the
            // presenter in one call.
            mPresenter.toBingout(data, platform, expires);
        }

        /**
         * @desc 获取用户信息失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        /**
         * @desc 获取用户信息取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

}
