// Stand-in for the Baidu map SDK's BaiduMap (not served), written from the project's calls: keeps the
// overlays and the map status of its MapView, and reports status changes, taps and marker taps.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {
    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 12f;
    private float maxZoom = 21f;
    private float minZoom = 4f;
    OnMapClickListener onMapClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private final List<OnMarkerClickListener> markerClickListeners = new CopyOnWriteArrayList<>();

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    BaiduMap(MapView view) {
        this.view = view;
    }

    LatLng target() {
        return target;
    }

    float zoom() {
        return zoom;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        changed();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        changed();
    }

    public void removeOverLays(List<Overlay> toRemove) {
        for (Overlay overlay : toRemove) {
            removeOverlay(overlay);
        }
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        changed();
    }

    void changed() {
        view.postInvalidate();
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, view.visibleBounds());
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Moves at once; the listener hears start and finish on the main thread. */
    public void animateMapStatus(MapStatusUpdate update) {
        moveTo(update.target != null ? update.target : target, update.zoom >= 0 ? update.zoom : zoom, false);
    }

    /** A drag moves the centre silently; moveTo reports it when the drag ends. */
    void panTo(LatLng newTarget) {
        target = newTarget;
        changed();
    }

    /**
     * Moves at once and then posts a single start, change and finish to the listener, while the
     * SDK calls onMapStatusChange again and again as the map moves.
     */
    void moveTo(LatLng newTarget, float newZoom, boolean byGesture) {
        target = newTarget;
        zoom = Math.max(minZoom, Math.min(maxZoom, newZoom));
        changed();
        mainHandler.post(() -> {
            if (onMapStatusChangeListener != null) {
                MapStatus status = getMapStatus();
                onMapStatusChangeListener.onMapStatusChangeStart(status, byGesture ? 1 : 3);
                onMapStatusChangeListener.onMapStatusChange(status);
                onMapStatusChangeListener.onMapStatusChangeFinish(status);
            }
        });
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.onMapStatusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.add(listener);
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    boolean clickMarker(Marker marker) {
        for (OnMarkerClickListener listener : markerClickListeners) {
            if (listener.onMarkerClick(marker)) {
                return true;
            }
        }
        return !markerClickListeners.isEmpty();
    }
}
