/*
 * Adapts AppBarLayout's per-pixel offset callbacks into two subclass hooks. onStateChanged fires
 * only on a transition between states, while onOffsetChanged(State, float) fires on every
 * callback.
 */
package com.renlania.swine52.Listener;

import android.support.design.widget.AppBarLayout;

/** Turns AppBarLayout offsets into a state (expanded, collapsed or in between) and a 0..1 collapse fraction. */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first callback at offset 0 reports EXPANDED, while a first callback
     * halfway through reports no transition.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // A zero scroll range gives 0 instead of dividing by zero; offset -150 with range 300
        // gives 0.5.
        float fraction = range == 0 ? 0 : Math.abs(verticalOffset) / (float) range;
        // Offset 0 is EXPANDED even when the range is zero; any partial scroll, like the 0.5
        // above, is IDLE.
        State state = verticalOffset == 0 ? State.EXPANDED : fraction >= 1 ? State.COLLAPSED : State.IDLE;
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
        onOffsetChanged(state, fraction);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void onOffsetChanged(State state, float offsetFraction);
}
