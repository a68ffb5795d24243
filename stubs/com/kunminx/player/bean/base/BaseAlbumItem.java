// Stand-in for the kunminx player's BaseAlbumItem (not served), written from the project's calls: the
// list of tracks a player plays.
package com.kunminx.player.bean.base;

import java.util.List;

public class BaseAlbumItem<M extends BaseMusicItem<?>> {
    private String albumId;
    private List<M> musics;

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public List<M> getMusics() {
        return musics;
    }

    public void setMusics(List<M> musics) {
        this.musics = musics;
    }
}
