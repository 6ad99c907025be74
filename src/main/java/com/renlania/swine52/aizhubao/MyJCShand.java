/*
 * Video player view that adds a poster callback and two caller-held values to the standard player.
 * Each click handled by the base player is processed there first and then reported to the listener
 * set through setListener, if one is set. video_trial and is_read are only stored and read back
 * here, and the player itself does not use them.
 */
package com.renlania.swine52.aizhubao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cxmx.com.videolibrary.JCVideoPlayerStandard;

public class MyJCShand extends JCVideoPlayerStandard {
    private OnPosterListener listener;
    private  int video_trial;
    private  Context mcon;
    public boolean  is_read=true;

    public void setListener(OnPosterListener listener){
        this.listener=listener;
    }
    public interface  OnPosterListener{
         void onPoster();
    }
    public void setVideo_trial(int num){
        video_trial=num;
    }
    public int getVideo_trial(){
        return  video_trial;
    }
    public void  setIs_read(boolean boo){
        this.is_read=boo;
    }
    public boolean  is_read(){
        return is_read;
    }
    public MyJCShand(Context context) {
        super(context);
        mcon=context;
    }
    public MyJCShand(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcon=context;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (listener!=null){
            listener.onPoster();
        }
    }
}
