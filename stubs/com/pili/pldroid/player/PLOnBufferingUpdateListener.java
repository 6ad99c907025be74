// Stand-in for the PLDroid player's buffering update listener, written from the app's calls.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
