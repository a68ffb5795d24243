// Stand-in for the Baidu map SDK's UiSettings (not served): the gesture switches, kept for the caller.
// The stand-in map only pans by dragging.
package com.baidu.mapapi.map;

public class UiSettings {
    boolean overlookingGesturesEnabled = true;
    boolean rotateGesturesEnabled = true;
    boolean enlargeCenterWithDoubleClick = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setEnlargeCenterWithDoubleClickEnable(boolean enabled) {
        enlargeCenterWithDoubleClick = enabled;
    }
}
