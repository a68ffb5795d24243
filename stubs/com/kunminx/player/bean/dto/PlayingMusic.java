// Stand-in for the kunminx player's PlayingMusic (not served), written from the project's calls: the
// progress of the track being played.
package com.kunminx.player.bean.dto;

public class PlayingMusic {
    private final String musicId;
    private final int playerPosition;

    public PlayingMusic(String musicId, int playerPosition) {
        this.musicId = musicId;
        this.playerPosition = playerPosition;
    }

    public String getMusicId() {
        return musicId;
    }

    /** Milliseconds played. */
    public int getPlayerPosition() {
        return playerPosition;
    }
}
