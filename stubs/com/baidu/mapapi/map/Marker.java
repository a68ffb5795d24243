// Stand-in for the Baidu map SDK's Marker (not served): an image pinned at a point, its bottom centre on it.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    int animateType;

    Marker(MarkerOptions options) {
        super(options);
        this.position = options.getPosition();
        this.animateType = options.animateType.ordinal();
    }

    public Bundle getExtraInfo() {
        return options.extraInfo;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) {
            map.changed();
        }
    }

    /** How the marker appears (a MarkerOptions.MarkerAnimateType ordinal); it is drawn at once here. */
    public void setAnimateType(int animateType) {
        this.animateType = animateType;
    }
}
