/*
 * Callback that reports a back click with title, LrcPath, playId and isSingle values.
 */
package com.renlania.swine52.Listener;

public interface CallBackListener {
    void onBackClick(String title, String LrcPath, int playId, boolean isSingle);
}
