// Stand-in for the Baidu map SDK's MapView (not served): a plain view with no base map that draws the
// map's overlays on a Mercator projection of its status, pans when dragged, and reports taps on markers
// or on the map.
package com.baidu.mapapi.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private static final double EARTH_CIRCUMFERENCE = 40075016.686;
    private final BaiduMap map = new BaiduMap(this);
    private float downX;
    private float downY;
    private PointF dragStartCentre;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF2EFE9);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** There are no zoom buttons on the stand-in's map. */
    public void showZoomControls(boolean show) {
    }

    /**
     * Empty here, whereas the SDK's MapView resumes drawing its map in onResume; this view just
     * redraws whenever its map changes.
     */
    public void onResume() {
    }

    /**
     * Empty here, whereas the SDK's MapView pauses drawing its map in onPause.
     */
    public void onPause() {
    }

    /**
     * Only drops the overlays here, whereas the SDK's onDestroy also frees the map itself.
     */
    public void onDestroy() {
        map.clear();
    }

    private double worldSize() {
        return 256 * Math.pow(2, map.zoom());
    }

    private PointF toWorld(LatLng latLng) {
        double size = worldSize();
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latLng.latitude))));
        double x = (latLng.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new PointF((float) x, (float) y);
    }

    private LatLng fromWorld(double x, double y) {
        double size = worldSize();
        double lng = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }

    PointF toScreen(LatLng latLng) {
        PointF centre = toWorld(map.target());
        PointF point = toWorld(latLng);
        return new PointF(point.x - centre.x + getWidth() / 2f, point.y - centre.y + getHeight() / 2f);
    }

    LatLng fromScreen(float x, float y) {
        PointF centre = toWorld(map.target());
        return fromWorld(centre.x + x - getWidth() / 2.0, centre.y + y - getHeight() / 2.0);
    }

    float metresToPixels(double metres, double latitude) {
        return (float) (metres / (EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(latitude))) * worldSize());
    }

    LatLngBounds visibleBounds() {
        LatLng northwest = fromScreen(0, 0);
        LatLng southeast = fromScreen(getWidth(), getHeight());
        return new LatLngBounds(new LatLng(southeast.latitude, northwest.longitude),
                new LatLng(northwest.latitude, southeast.longitude));
    }

    private List<Overlay> sortedOverlays() {
        List<Overlay> sorted = new ArrayList<>(map.overlays);
        sorted.sort((a, b) -> Integer.compare(a.options.zIndex, b.options.zIndex));
        return sorted;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : sortedOverlays()) {
            overlay.draw(canvas, this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragStartCentre = toWorld(map.target());
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (dragging || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    map.panTo(fromWorld(dragStartCentre.x - dx, dragStartCentre.y - dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.moveTo(map.target(), map.zoom(), true);
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void tap(float x, float y) {
        List<Overlay> sorted = sortedOverlays();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Overlay overlay = sorted.get(i);
            if (overlay instanceof Marker) {
                RectF bounds = ((MarkerOptions) overlay.options).bounds(this, (Marker) overlay);
                if (bounds != null && bounds.contains(x, y) && map.clickMarker((Marker) overlay)) {
                    return;
                }
            }
        }
        if (map.onMapClickListener != null) {
            map.onMapClickListener.onMapClick(fromScreen(x, y));
        }
    }
}
