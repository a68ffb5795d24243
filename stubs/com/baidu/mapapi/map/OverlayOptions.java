// Stand-in for the Baidu map SDK's OverlayOptions (not served): what to draw on the map.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.os.Bundle;

public abstract class OverlayOptions {
    Bundle extraInfo;
    int zIndex;

    Overlay newOverlay() {
        return new Overlay(this);
    }

    abstract void draw(Canvas canvas, MapView view, Overlay overlay);
}
