// Stand-in for the PLDroid player's prepared listener, written from the app's calls.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
