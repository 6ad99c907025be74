/*
 * Shows a bottom dialog for choosing an image from the camera or from stored photos. It reports
 * the choice to an OnSelectImageListener and then closes.
 */
package com.renlania.swine52.view.liveView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.renlania.swine52.R;
import com.renlania.swine52.util.DensityUtil;

public class SelectImageDialog extends Dialog implements View.OnClickListener{


    public interface OnSelectImageListener{
         void selectPhoto();
         void selectCamera();
    }

    private OnSelectImageListener onSelectImageListener;

    /**
     * The content view is set before initUI, because findViewById on the dialog only finds views
     * after that.
     */
    public SelectImageDialog(Context context,OnSelectImageListener onSelectImageListener) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.dialog_select_image);
        this.onSelectImageListener = onSelectImageListener;
        initContentView(context);
        initUI();
    }

    /**
     * Anchors the window to the bottom, full screen width and half the screen height. For example,
     * on a 1080×1920 window the dialog is 1080×960.
     */
    private void initContentView(Context context){
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = DensityUtil.getWindowWidth(context);
        wl.height = DensityUtil.getWindowHeight(context)/2;
        getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
    }
    private void initUI() {
        Button selectCamera = (Button)findViewById(R.id.selectCamera);
        Button selectPhoto = (Button)findViewById(R.id.selectPhoto);
        Button cancel = (Button)findViewById(R.id.cancel);
        selectCamera.setOnClickListener(this);
        selectPhoto.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Camera and photo call the listener when one is present. Cancel matches no case. Every tap
     * ends in dismiss, so the dialog always closes after any button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.selectCamera:
                if (onSelectImageListener != null){
                    onSelectImageListener.selectCamera();
                }
                break;
            case  R.id.selectPhoto:
                if (onSelectImageListener != null){
                    onSelectImageListener.selectPhoto();
                }
                break;
        }
        dismiss();
    }
}
