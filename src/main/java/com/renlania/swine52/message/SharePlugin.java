/*
 * Share plugin titled 分享 that hands the current class's share data from the shared Bimp.openClass
 * to ShareActivity. The activity is started through the Rong extension with the same request code
 * as the other plugins.
 */
package com.renlania.swine52.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ShareActivity;
import com.renlania.swine52.aizhubao.base.Bimp;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * 分享信息跳转的插件
 * 插件模块只是在输入扩展木块中增加一些插件项，要实现具体的方法，需要拦截事件
 * <p>
 */

public class SharePlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_pluging_share);
    }

    @Override
    public String obtainTitle(Context context) {
        return "分享";
    }

    /**
     * Does nothing when Bimp.openClass or its share is null. Otherwise it forwards the share's five
     * fields as extras to ShareActivity through the extension.
     */
    @Override
    public void onClick(final Fragment currentFragment, RongExtension extension) {
        if(Bimp.openClass!=null&&Bimp.openClass.share!=null) {
            // Each extra key equals its field name, for example share_title for share.share_title.
            // A null field is still put as an extra rather than skipped, so the five keys are
            // always present together.
            Intent intent = new Intent(currentFragment.getContext(), ShareActivity.class);
            intent.putExtra("share_title",Bimp.openClass.share.share_title );
            intent.putExtra("share_excerpt", Bimp.openClass.share.share_excerpt);
            intent.putExtra("share_thumb",Bimp.openClass.share.share_thumb );
            intent.putExtra("share_url", Bimp.openClass.share.share_url);
            intent.putExtra("audio_url", Bimp.openClass.share.audio_url);
            // 23 & 0xff evaluates to 23, the request code shared by the extension-launched plugins
            // in this package.
            extension.startActivityForPluginResult(intent, 23 & 0xff, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int i1, Intent intent) {
    }
}
