// Stand-in for the kunminx player's BaseArtistItem (not served), written from the project's calls.
package com.kunminx.player.bean.base;

public class BaseArtistItem {
}
