/*
 * Lets the user pick a nearby place that lies within a given radius of their current location, and
 * returns that place's coordinates and name to the caller. initView reads the radius, sets up the
 * map and the geocoder callbacks, subscribes to location updates and then asks for the location
 * permission before starting the locator. The first location fix draws a marker and a radius
 * circle, then asks for a reverse geocode of up to 10 places around it. The result callback sorts
 * those places by distance, drops the ones outside the radius, preselects the nearest one and
 * fills the list. theLocation, currSelectPoi and overlayForSelected are shared by the map code,
 * the list adapter and the select button.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCoordinatePickupRadiusBinding;
import com.example.yunjj.app_business.databinding.ItemCoordinatePickupRadiusAddressBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.ColorUtil;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.location.LocationManager;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ImageUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Description: 配置勘客地址的期望范围-选址页
 */
public class CoordinatePickupRadiusActivity extends DefActivity {

    /**
     * Intent extra that carries the allowed radius from startForResult into initView.
     */
    private static final String KEY_INT_RADIUS = "KEY_INT_RADIUS";
    /**
     * Radius used when the caller gives none or the extra is missing.
     */
    private static final int DEF_RADIUS = 300;

    /**
     * Opens the picker with the default 300 radius; the choice comes back to onActivityResult
     * under requestCode.
     */
    public static void startForResult(int requestCode, Activity activity) {
        startForResult(requestCode, activity, DEF_RADIUS);
    }

    /**
     * A null activity is ignored silently, so the caller gets no result in that case.
     */
    public static void startForResult(int requestCode, Activity activity, int radius) {
        if (activity == null) return;
        Intent intent = new Intent(activity, CoordinatePickupRadiusActivity.class);
        intent.putExtra(KEY_INT_RADIUS, radius);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Result keys read by the caller; latitude and longitude are only present when the chosen
     * place has a location.
     */
    public static final String KEY_DOUBLE_LATITUDE = "key_latitude";
    public static final String KEY_DOUBLE_LONGITUDE = "key_longitude";
    public static final String KEY_STRING_NAME = "key_address";

    private ActivityCoordinatePickupRadiusBinding binding;

    /**
     * Allowed distance from the located point, in the meters that DistanceUtil returns; it sets
     * both the circle size and the list filter.
     */
    private int theRadius = DEF_RADIUS;

    private BaiduMap baiduMap;

    private GeoCoder geoCoder;

    private Bitmap locationMarkerBitmap;

    // 当前选中其中一个用于标识
    private Marker overlayForSelected;

    // 当前选中其中一个
    private PoiInfo currSelectPoi;

    // 定位的位置
    private LatLng theLocation;

    private BaseVBindingQuickAdapter<PoiInfo, ItemCoordinatePickupRadiusAddressBinding> poiInfoAdapter;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCoordinatePickupRadiusBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        // Reads the radius again here because startForResult always writes it, while the field
        // default only covers a launch that did not go through it.
        theRadius = getIntent().getIntExtra(KEY_INT_RADIUS, DEF_RADIUS);
        binding.tvRadius.setText(String.format(Locale.getDefault(), "* 可选%d米范围内的地点", theRadius));

        // Loaded before initBaiduMap, because mapMoveToCenter draws the location marker with this
        // bitmap.
        locationMarkerBitmap = ImageUtil.getBitmap(R.drawable.ic_address_location);

        initBaiduMap();

        initListener();

        StatusBarUtil.setDarkMode(this);
        StatusHeightUtil.setPaddingSmart(this, binding.flTitle);

        initRecyclerView();
    }

    private void initBaiduMap() {
        baiduMap = binding.mapView.getMap();
        binding.mapView.showZoomControls(false);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult == null
                        || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR
                        || geoCodeResult.getLocation() == null
                ) {
                    return;
                }
                // A forward geocode result is turned into a reverse geocode around its point, so
                // it fills the same list that a location fix does.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(geoCodeResult.getLocation())
                        .pageSize(10));
                theLocation = geoCodeResult.getLocation();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Clears the old selection and redraws the rows before the new list is applied, so
                // no stale checkmark shows, even when the search fails.
                currSelectPoi = null;
                poiInfoAdapter.notifyDataSetChanged();
                if (reverseGeoCodeResult == null
                        || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR
                        || reverseGeoCodeResult.getPoiList() == null
                ) {
                    // A failed or empty search leaves an empty list, which brings up the empty
                    // view from getEmptyView.
                    poiInfoAdapter.setList(Collections.emptyList());
                    return;
                }
                // Copies the SDK list so that sorting and removing items do not change the result
                // object.
                List<PoiInfo> poiList = new ArrayList<>(reverseGeoCodeResult.getPoiList());
                if (theLocation != null) {
                    Collections.sort(poiList, (o1, o2) -> {
                        double distance1 = DistanceUtil.getDistance(theLocation, o1.location);
                        double distance2 = DistanceUtil.getDistance(theLocation, o2.location);
                        // The nearest place sorts first; for example, places at 120.7 m and 80.2 m
                        // give 40.5, cast to 40, which is positive, so the 80.2 m place comes
                        // first.
                        return (int) (distance1 - distance2);
                    });
                }

                // 移除超出可选范围的地点
                Iterator<PoiInfo> iterator = poiList.iterator();
                while (iterator.hasNext()) {
                    PoiInfo poiInfo = iterator.next();
                    double distance = DistanceUtil.getDistance(theLocation, poiInfo.location);
                    // With the default radius of 300, a place 312 m away is removed and one 298 m
                    // away is kept.
                    if (distance > theRadius) {
                        iterator.remove();
                    }
                }

                // The nearest remaining place is preselected and marked on the map, so select
                // works without a tap.
                if (poiList.size() > 0) {
                    currSelectPoi = poiList.get(0);
                    mapShowMarkerForSelected(currSelectPoi.location);
                }
                poiInfoAdapter.setList(poiList);
                // Brings the new nearest item into view, because the list may have been scrolled
                // during an earlier search.
                binding.recyclerView.scrollToPosition(0);
            }
        });

        initLocationObserver();

        startLocation();
    }

    private void startLocation() {
        // Asks for the location permission through AppPermissionHelper, passing doLocation as the
        // action to run.
        AppPermissionHelper.with(this)
                .permission(Permission.LOCATION)
                .requestAndRun(this::doLocation);
    }

    private void doLocation() {
        LocationManager.get().start();
    }

    private void initLocationObserver() {
        LocationManager.get().getLocationModelUnPeekLiveData().observe(
                this,
                baiduLocationModel -> {
                    if (baiduLocationModel == null) return;
                    // Stops the locator on the first non-null fix, so a single position drives the
                    // marker, the circle and the search.
                    LocationManager.get().stop();
                    LatLng latLng = new LatLng(baiduLocationModel.getLatitude(), baiduLocationModel.getLongitude());

                    // 以下涉及到UI操作需要在主线程中执行
                    if (AppExecutors.isMainThread()) {
                        mapMoveToCenter(latLng);
                    } else {
                        AppExecutors.postToMainThread(() -> mapMoveToCenter(latLng));
                    }

                    // 根据经纬度搜索周边地址信息
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(latLng).pageSize(10));
                    // Read by the reverse geocode callback for sorting and filtering, and by the
                    // adapter for the distance text.
                    theLocation = latLng;
                }
        );
    }

    private void mapMoveToCenter(LatLng latLng) {
        if (baiduMap == null) return;

        // 标记
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(locationMarkerBitmap))
                .position(latLng)
                .flat(true);
        // Each call adds a new marker and circle without removing the old ones; the location
        // button calls mapClear first.
        baiduMap.addOverlay(markerOptions);

        // 显示可选范围
        CircleOptions options = new CircleOptions()
                .fillColor(getColor(R.color.theme_color_0f))
                .center(latLng)
                .stroke(new Stroke(Math.min(1, DensityUtil.dp2px(0.5f)), ColorUtil.getColorAlpha(getColor(R.color.theme_color), 60)))
                .radius(theRadius);
        // The circle uses the same theRadius value that filters the list, so the places shown lie
        // inside the drawn area.
        baiduMap.addOverlay(options);

        float maxZoomLevel = baiduMap.getMaxZoomLevel();

        // 移动至标记位置并将 地图缩放级别到当前位置
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, maxZoomLevel - 3));
    }

    private void mapShowMarkerForSelected(LatLng latLng) {
        if (baiduMap == null) return;
        if (latLng == null) return;

        // Only one selection marker is kept: the first call creates it, and later calls move it
        // and replay the grow animation.
        if (overlayForSelected == null) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_address_marker))
                    .position(latLng)
                    .animateType(MarkerOptions.MarkerAnimateType.grow)
                    .flat(true);
            overlayForSelected = (Marker) baiduMap.addOverlay(markerOptions);
        } else {
            overlayForSelected.setPosition(latLng);
            overlayForSelected.setAnimateType(MarkerOptions.MarkerAnimateType.grow.ordinal());
        }
    }

    private void mapClear() {
        if (baiduMap == null) return;
        baiduMap.clear();
        // clear also removes the selection marker, so the stale reference is dropped and the next
        // selection creates a new one.
        overlayForSelected = null;
    }

    private void initListener() {
        binding.tvTitleCancel.setOnClickListener(this::back);
        binding.tvTitleSelect.setOnClickListener(this::select);
        binding.ivLocation.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) return;
            mapClear();
            // Clears the overlays and then restarts the permission and location flow after a 400
            // ms delay; the next fix redraws the marker and circle.
            AppExecutors.postToMainThreadDelay(this::startLocation, 400);
        });
    }

    private void back(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        finish();
    }

    private void select(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        // Nothing happens until a place is selected.
        if (currSelectPoi != null) {
            Intent intent = new Intent();
            if (currSelectPoi.location != null) {
                // Rounds to four decimal places, for example 31.234567 becomes 312345.67, which
                // rounds to 312346 and gives 31.2346.
                double keep4Digital1 = Math.round(currSelectPoi.location.latitude*10000)/10000.0;
                double keep4Digital2 = Math.round(currSelectPoi.location.longitude*10000)/10000.0;
                intent.putExtra(KEY_DOUBLE_LATITUDE, keep4Digital1);
                intent.putExtra(KEY_DOUBLE_LONGITUDE, keep4Digital2);
            }
            // The name is always returned, even when the coordinates are left out.
            intent.putExtra(KEY_STRING_NAME, currSelectPoi.name);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the geocoder and the map view before the base class teardown.
        if (geoCoder != null) geoCoder.destroy();
        if (binding != null) binding.mapView.onDestroy();
        super.onDestroy();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        poiInfoAdapter = new BaseVBindingQuickAdapter<PoiInfo, ItemCoordinatePickupRadiusAddressBinding>() {
            @Override
            protected void convert(PoiInfo item, ItemCoordinatePickupRadiusAddressBinding binding, BaseViewHolder holder) {
                binding.tvTitle.setText(item.name);
                String s1 = "未知";
                if (theLocation != null) {
                    double distance = DistanceUtil.getDistance(theLocation, item.location);
                    // For example, 1500 m is shown as 1500 / 1000 = 1.5 formatted by
                    // NumberUtil.formatLast0 plus "km", and 850.9 m is truncated to "850m"; before
                    // any fix the text stays "未知".
                    if (distance > 1000) {
                        s1 = NumberUtil.formatLast0(distance / 1000) + "km";
                    } else {
                        s1 = (int) distance + "m";
                    }
                }
                binding.tvSummary.setText(s1 + " | " + item.address);
                // The checkmark shows on the row whose item equals currSelectPoi, so a change of
                // selection needs a full notifyDataSetChanged.
                binding.ivSelected.setVisibility(Objects.equals(item, currSelectPoi) ? View.VISIBLE : View.GONE);
                // The first row hides its top spacer.
                binding.spaceTop.setVisibility(getItemPosition(item) == 0 ? View.GONE : View.VISIBLE);
            }
        };
        // A tap changes the selection, redraws every row so the checkmark moves, and moves the
        // selection marker to that place.
        poiInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiInfo item = poiInfoAdapter.getItem(position);
            currSelectPoi = item;
            poiInfoAdapter.notifyDataSetChanged();
            mapShowMarkerForSelected(item.location);
        });
        poiInfoAdapter.setEmptyView(getEmptyView());
        binding.recyclerView.setAdapter(poiInfoAdapter);
    }

    private View getEmptyView() {
        // A full-size centered message that the adapter shows when the list has no items.
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂时无法获取周边地址信息");
        return textView;
    }
}
