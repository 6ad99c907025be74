// Stand-in for the PLDroid player's error listener, written from the app's calls.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
