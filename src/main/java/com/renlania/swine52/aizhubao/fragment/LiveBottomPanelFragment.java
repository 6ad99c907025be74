/*
 * Inflates the live bottom bar and hands back-key handling and listener registration to the
 * LivePanel inside it; the panel field is set only in onCreateView, so both public methods need
 * the view created first.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlania.swine52.R;
import com.renlania.swine52.view.liveView.LivePanel;

public class LiveBottomPanelFragment extends Fragment {

    private static final String TAG = "BottomPanelFragment";

    private LivePanel inputPanel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflate
        View view = inflater.inflate(R.layout.fragment_livebottombar, container, false);
        // Cast assumes the layout's input_panel view is a LivePanel.
        inputPanel = (LivePanel) view.findViewById(R.id.input_panel);
        return view;
    }
    /**
     * 返回键事件，交给输入面板处理
     */
    public boolean onBackAction() {
        // Result is the panel's own answer, unchanged.
        return inputPanel.onBackAction();
    }

    public void setInputPanelListener(LivePanel.LiveInputPanelListener listener) {
        inputPanel.setPanelListener(listener);
    }
}
