/*
 * Callback that tells a listener to refresh its track information.
 */
package com.renlania.swine52.Listener;

public interface MusicStateListener {
    void updateTrackInfo();
}
