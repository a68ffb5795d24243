/*
 * Shows what surrounds a house: a map centred on it, its name and address, one tab per kind of
 * place, and the places of the chosen kind as map markers and distance rows. setData fills the
 * tabs with none selected and recentres the map. No places appear until setSelectPosition runs,
 * either from the host or from a tab tap. setSelectPosition rebuilds the tabs, clears the map,
 * marks the house and each place, and lists the places. The host must forward its onResume,
 * onPause and onDestroy so the map view follows the page's lifecycle.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.calmeto.http.model.ProjectPeripheryBean;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.example.yunjj.business.R;

import java.util.ArrayList;
import java.util.List;

/**
 * What is around a house (周边配套): a map centred on it with its name and address, one tab per
 * kind (交通, 学校...), and the places of the selected kind, marked on the map and listed with
 * their distance. The host passes on its onResume, onPause and onDestroy to the map.
 */
public class PeripheryMapView extends LinearLayout {

    /**
     * Zoom level used when the map is recentred on the house in setData.
     */
    private static final float ZOOM = 15f;

    /**
     * Built in code rather than taken from the layout, then inserted into the map frame at index 0
     * in the constructor.
     */
    private final TextureMapView mapView;
    private final TextView tvName;
    private final TextView tvAddress;
    private final LinearLayout llTypes;
    private final LinearLayout llPois;
    /**
     * This view's own copy of the data; its indices are the tab positions passed to
     * setSelectPosition.
     */
    private final List<ProjectPeripheryBean> peripheryList = new ArrayList<>();
    /**
     * Null until setData runs; while it is null, setSelectPosition adds no house marker.
     */
    private LatLng center;

    public PeripheryMapView(Context context) {
        this(context, null);
    }

    public PeripheryMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaches the inflated layout to this view so the findViewById calls below can reach its
        // children.
        LayoutInflater.from(context).inflate(R.layout.business_view_periphery_map, this, true);
        tvName = findViewById(R.id.business_tv_periphery_name);
        tvAddress = findViewById(R.id.business_tv_periphery_address);
        llTypes = findViewById(R.id.business_ll_periphery_types);
        llPois = findViewById(R.id.business_ll_periphery_pois);
        mapView = new TextureMapView(context, (AttributeSet) null);
        mapView.showZoomControls(false);
        FrameLayout flMap = findViewById(R.id.business_fl_periphery_map);
        // Index 0 puts the map beneath any views the layout already placed in this frame, so those
        // views draw on top of it.
        flMap.addView(mapView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setData(List<ProjectPeripheryBean> peripheryList, double latitude, double longitude) {
        // Copies into the view's own list, so later changes to the caller's list do not shift the
        // tabs; a null list leaves no tabs.
        this.peripheryList.clear();
        if (peripheryList != null) {
            this.peripheryList.addAll(peripheryList);
        }
        center = new LatLng(latitude, longitude);
        mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(center, ZOOM));
        // A position of -1 matches no tab, so every tab gets the unselected colour; the list of
        // places is left as it was.
        buildTypes(-1);
    }

    public void setProjectNameAndAddress(String name, String address) {
        tvName.setText(name);
        tvAddress.setText(address);
    }

    /**
     * Shows the places of the kind at this position.
     */
    public void setSelectPosition(int position) {
        // Ignores out-of-range positions, including any position when the list is empty, so
        // nothing is cleared.
        if (position < 0 || position >= peripheryList.size()) {
            return;
        }
        // Rebuilds every tab so only this position gets the selected colour.
        buildTypes(position);
        ProjectPeripheryBean periphery = peripheryList.get(position);
        llPois.removeAllViews();
        // Removes every overlay, the previous kind's markers and the house marker alike; the house
        // marker is added back below.
        mapView.getMap().clear();
        List<OverlayOptions> markers = new ArrayList<>();
        if (center != null) {
            markers.add(new MarkerOptions().position(center).icon(marker()));
        }
        if (periphery.list != null) {
            for (ProjectPeripheryBean.PoiBean poi : periphery.list) {
                // Each place gets one marker and one list row, both in the order of the bean's
                // list.
                markers.add(new MarkerOptions().position(new LatLng(poi.latitude, poi.longitude)).icon(marker()));
                llPois.addView(createPoiRow(poi));
            }
        }
        mapView.getMap().addOverlays(markers);
    }

    /**
     * Recreates one tab per kind in list order; selected is the position to highlight, or -1 for
     * none.
     */
    private void buildTypes(int selected) {
        llTypes.removeAllViews();
        int padding = dp(15);
        for (int i = 0; i < peripheryList.size(); i++) {
            TextView tab = new AppCompatTextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(i == selected ? 0xFF3882FF : 0xFF666666);
            tab.setText(peripheryList.get(i).typeName);
            final int position = i;
            // Captures the tab's own index, so a tap shows that kind and rebuilds all tabs, this
            // one included.
            tab.setOnClickListener(v -> setSelectPosition(position));
            llTypes.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    private TextView createPoiRow(ProjectPeripheryBean.PoiBean poi) {
        TextView row = new AppCompatTextView(getContext());
        row.setPadding(dp(15), dp(8), dp(15), dp(8));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.setTextColor(0xFF333333);
        // Distances of 1000 and up become kilometres with one decimal, e.g. 1500 gives "1.5km";
        // smaller ones stay in metres, e.g. 800 gives "800m".
        String distance = poi.distance >= 1000 ? String.format(java.util.Locale.CHINA, "%.1fkm", poi.distance / 1000f) : poi.distance + "m";
        row.setText(poi.name + "  " + distance);
        return row;
    }

    /**
     * Draws the marker drawable into a new 24 dp square bitmap on every call; if the drawable is
     * missing, the bitmap stays empty.
     */
    private BitmapDescriptor marker() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.business_ic_map_marker);
        int size = dp(24);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
            drawable.draw(new Canvas(bitmap));
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Converts dp to pixels for this screen and truncates the fraction.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The onResume, onPause and onDestroy methods only pass the host's lifecycle on to the map
     * view.
     */
    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }
}
