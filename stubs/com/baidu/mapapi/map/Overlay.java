// Stand-in for the Baidu map SDK's Overlay (not served): one drawn item of a map.
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public class Overlay {
    final OverlayOptions options;
    BaiduMap map;

    Overlay(OverlayOptions options) {
        this.options = options;
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    void draw(Canvas canvas, MapView view) {
        options.draw(canvas, view, this);
    }
}
