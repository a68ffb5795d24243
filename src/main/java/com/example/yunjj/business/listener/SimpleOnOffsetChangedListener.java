package com.example.yunjj.business.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports every offset change of an AppBarLayout together with the state it moved from and to:
 * EXPANDED at offset 0, COLLAPSED at the full scroll range, IDLE in between.
 */
public class SimpleOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State lastState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        State from = lastState;
        lastState = state;
        onStateChanged(appBarLayout, from, state, verticalOffset);
    }

    public void onStateChanged(AppBarLayout appBarLayout, State from, State to, int verticalOffset) {
    }
}
