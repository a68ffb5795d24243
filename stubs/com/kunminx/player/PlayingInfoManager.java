// Stand-in for the kunminx player's PlayingInfoManager (not served), written from the project's calls:
// only its repeat modes are used.
package com.kunminx.player;

public class PlayingInfoManager {

    public enum RepeatMode {
        /** The current track plays again when it ends. */
        SINGLE
    }
}
