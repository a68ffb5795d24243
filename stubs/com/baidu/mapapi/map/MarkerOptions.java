// Stand-in for the Baidu map SDK's MarkerOptions (not served), written from the project's calls.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float alpha = 1f;
    boolean flat;
    boolean draggable;
    MarkerAnimateType animateType = MarkerAnimateType.none;

    public enum MarkerAnimateType {
        none,
        grow
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /** Kept for the caller; the stand-in draws every marker facing the screen. */
    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    /** Kept for the caller; markers are not dragged here. */
    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    @Override
    Overlay newOverlay() {
        return new Marker(this);
    }

    /** Where the marker's image is drawn, or null. */
    RectF bounds(MapView view, Marker marker) {
        Bitmap bitmap = icon == null ? null : icon.getBitmap(view.getResources());
        // A missing icon or position leaves the marker undrawn in this stub, while the real SDK's
        // position() and icon() reject null with an IllegalArgumentException.
        if (bitmap == null || marker.position == null) {
            return null;
        }
        PointF point = view.toScreen(marker.position);
        return new RectF(point.x - bitmap.getWidth() / 2f, point.y - bitmap.getHeight(),
                point.x + bitmap.getWidth() / 2f, point.y);
    }

    @Override
    void draw(Canvas canvas, MapView view, Overlay overlay) {
        RectF bounds = bounds(view, (Marker) overlay);
        if (bounds != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha((int) (alpha * 255));
            canvas.drawBitmap(icon.getBitmap(view.getResources()), bounds.left, bounds.top, paint);
        }
    }
}
