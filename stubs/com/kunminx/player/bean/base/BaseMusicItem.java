// Stand-in for the kunminx player's BaseMusicItem (not served), written from the project's calls: a
// track that the project's items describe by overriding these getters.
package com.kunminx.player.bean.base;

public class BaseMusicItem<A extends BaseArtistItem> {

    public String getMusicId() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    /** Length in seconds. */
    public int getDuration() {
        return 0;
    }
}
