// Stand-in for the PLDroid player's completion listener, written from the app's calls.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
