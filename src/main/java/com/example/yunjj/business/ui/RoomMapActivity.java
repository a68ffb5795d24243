/*
 * Shows one place on the map: a marker at the latitude and longitude from the intent, with the
 * name and address above it, and the map zoomed to it. The map view's lifecycle is forwarded from
 * the activity's onResume, onPause and onDestroy.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityRoomMapBinding;

/**
 * 楼盘位置: the project marked on the map, with its name and address.
 */
public class RoomMapActivity extends DefActivity {

    private static final String KEY_LATITUDE = "key_latitude";
    private static final String KEY_LONGITUDE = "key_longitude";
    private static final String KEY_NAME = "key_name";
    private static final String KEY_ADDRESS = "key_address";

    private ActivityRoomMapBinding binding;

    public static void start(Activity activity, double latitude, double longitude, String name, String address) {
        Intent intent = new Intent(activity, RoomMapActivity.class);
        intent.putExtra(KEY_LATITUDE, latitude);
        intent.putExtra(KEY_LONGITUDE, longitude);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_ADDRESS, address);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRoomMapBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Missing coordinates default to 0, 0.
        LatLng latLng = new LatLng(getIntent().getDoubleExtra(KEY_LATITUDE, 0), getIntent().getDoubleExtra(KEY_LONGITUDE, 0));
        binding.tvName.setText(getIntent().getStringExtra(KEY_NAME));
        binding.tvAddress.setText(getIntent().getStringExtra(KEY_ADDRESS));
        // Hides the map's built-in zoom buttons.
        binding.mapView.showZoomControls(false);
        binding.mapView.getMap().addOverlay(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_address_marker)));
        // Zoom level 16, animated, centred on the marker.
        binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must get onResume after the activity's super call and onPause and onDestroy
        // before theirs.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the map view's resources before the activity goes away.
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
