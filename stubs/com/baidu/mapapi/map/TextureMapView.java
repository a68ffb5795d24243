// Stand-in for the Baidu map SDK's TextureMapView (not served): the same map view, made in code too.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context, BaiduMapOptions options) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no scale bar on the stand-in's map. */
    public void showScaleControl(boolean show) {
    }
}
