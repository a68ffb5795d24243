/*
 * Lets the user pick a place on a map and returns its rounded coordinates and address to the
 * calling activity as a result. A map, a search box and a result list all work on one shared list,
 * poiInfoList, and one selection, currSelectPoi. Map taps, reverse geocoding, keyword searches and
 * list taps refill or reselect that state, and every new selection moves the single marker. The
 * starting point comes from forward-geocoding the caller's address in the city, or else from the
 * first device location fix. That point is stored in location and then steers both the search mode
 * and the distance labels.
 */
package com.example.yunjj.app_business.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCoordinatePickupBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.location.LocationManager;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class CoordinatePickupActivity extends DefActivity {

    /**
     * KEY_ADDRESS carries the caller's default address in the request and is reused for the chosen
     * address in the result.
     */
    public static final String KEY_LATITUDE = "key_latitude";
    public static final String KEY_LONGITUDE = "key_longitude";
    public static final String KEY_ADDRESS = "key_address";
    /**
     * Private because only startForResult writes it; initView reads it back as the city name used
     * for geocoding and city-wide search.
     */
    private static final String KEY_CITY_STR = "key_city_str";
    public static final String KEY_SEARCH_KEY = "key_search_key";


    /**
     * Passes no city, address or search key, so the picker starts from the device location and the
     * fallback city.
     */
    public static void startForResult(int requestCode, Activity activity) {
        startForResult(requestCode, activity, null, null, null);
    }

    /**
     * Each optional value is put only when non-empty, so null and "" both leave initView's
     * defaults in force. A null activity makes this a silent no-op, and the result arrives in the
     * caller's onActivityResult under requestCode.
     */
    public static void startForResult(int requestCode, Activity activity, String cityCode, String defaultAddress, String searchKey) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CoordinatePickupActivity.class);
        if (!TextUtils.isEmpty(cityCode)) {
            intent.putExtra(KEY_CITY_STR, cityCode);
        }
        if (!TextUtils.isEmpty(defaultAddress)) {
            intent.putExtra(KEY_ADDRESS, defaultAddress);
        }
        if (!TextUtils.isEmpty(searchKey)) {
            intent.putExtra(KEY_SEARCH_KEY, searchKey);
        }

        activity.startActivityForResult(intent, requestCode);
    }

    private ActivityCoordinatePickupBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field because every method below reaches views through it and assumes it is
        // non-null.
        binding = ActivityCoordinatePickupBinding.inflate(getLayoutInflater());
        return binding;
    }

    private String cityName;

    private String defAddress;

    private String defSearchKey;

    @Override
    public void initView() {
        initListener();

        // The fallback city guarantees cityName is never empty, so city search and geocoding
        // always have a city.
        cityName = getIntent().getStringExtra(KEY_CITY_STR);
        if (TextUtils.isEmpty(cityName)) {
            cityName = "中山市";
        }
        defAddress = getIntent().getStringExtra(KEY_ADDRESS);
        defSearchKey = getIntent().getStringExtra(KEY_SEARCH_KEY);


        StatusBarUtil.setDarkMode(this);
        //需要设置padding
        int statusHeight = DensityUtil.getStatusHeight(this);
        binding.flTitle.setPadding(0, statusHeight, 0, statusHeight);

        // Must exist before initRecyclerView, because the adapter is built over this same list
        // instance. The callbacks then change the list in place and notify the adapter.
        poiInfoList = new ArrayList<>();

        initRecyclerView();
        initSearch();

        // The map, the POI search and the geocoder are created before their listeners are set
        // below and before any request is sent.
        baiduMap = binding.mapView.getMap();

        poiSearch = PoiSearch.newInstance();

        geoCoder = GeoCoder.newInstance();

        binding.mapView.showZoomControls(false);

        // A map tap drops the marker, recenters and reverse-geocodes the point. The list and the
        // selection are replaced only when that result comes back.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                showMarker(latLng);
                moveMapToCenter(latLng);
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
                DensityUtil.hideKeyBoard(binding.etSearch.getContext(), binding.etSearch);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                // showMarker already recenters the map, so a POI tap needs no separate
                // moveMapToCenter call.
                if (mapPoi != null) {
                    LatLng pos = mapPoi.getPosition();
                    showMarker(pos);
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(pos));
                    DensityUtil.hideKeyBoard(binding.etSearch.getContext(), binding.etSearch);
                }
            }
        });

        //地址搜索回调；
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

                // On success, nearby places are requested with a page size of 10, and the point
                // becomes location, so later searches run nearby and the rows show distances. On
                // failure location stays null, and keyword searches fall back to city-wide search.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (result.getLocation() != null) {
                        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                                .location(result.getLocation())
                                .pageSize(10));
                        location = result.getLocation();
                    }
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // The list is cleared before the result is checked, so a failed lookup leaves it
                // empty and the empty view appears, while currSelectPoi keeps its previous value.
                poiInfoList.clear();
                adapter.notifyDataSetChanged();

                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (result.getPoiList() != null) {
                        poiInfoList.addAll(result.getPoiList());

                        if (poiInfoList.size() > 0) {
                            // The first result is selected automatically and marked, so Select
                            // works without a tap on the list.
                            currSelectPoi = poiInfoList.get(0);
                            showMarker(currSelectPoi.location);
                        }

                        adapter.notifyDataSetChanged();
                        binding.recyclerView.scrollToPosition(0);
                    }
                }

            }
        });

        //poi搜索回调
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {

                // Same clear-then-fill pattern as the reverse-geocode callback, so the list only
                // ever shows the latest search.
                poiInfoList.clear();
                adapter.notifyDataSetChanged();

                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    poiInfoList.addAll(result.getAllPoi());
                    if (poiInfoList.size() > 0) {
                        currSelectPoi = poiInfoList.get(0);
                        showMarker(currSelectPoi.location);
                    }
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.scrollToPosition(0);
                } else {
                    LogUtil.d(TAG, "检索失败:", result == null ? "报错，结果为null" : result.error);
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });

        // cityName was already defaulted above, so in practice this branch depends on whether a
        // default address was given.
        if (TextUtils.isEmpty(defAddress) || TextUtils.isEmpty(cityName)) {
            LocationManager.get().getLocationModelUnPeekLiveData().observe(this, locationModel -> {
                // Only the first fix is used. Once location is set, here or by the geocode
                // callback, later fixes are ignored and updates are stopped.
                if (location == null) {
                    if (locationModel != null) {
                        LocationManager.get().stop();
                        LatLng latLng = new LatLng(locationModel.getLatitude(), locationModel.getLongitude());

                        moveMapToCenter(latLng);
                        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng).pageSize(10));
                        location = latLng;
                    }
                }
            });
            // Started after the observer is registered, so the first fix is not missed.
            LocationManager.get().start();
        } else {
            geoCoder.geocode(new GeoCodeOption()
                    .address(defAddress)
                    .city(cityName));
        }

        // The text is set after the first layout pass. Because setText fires afterTextChanged, the
        // preset query is searched automatically, and removing the listener first makes this
        // happen only once.
        if (!TextUtils.isEmpty(defSearchKey)) {
            binding.etSearch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.etSearch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    binding.etSearch.setText(defSearchKey);
                }
            });
        }
    }

    private void initSearch() {
        // Returning false lets the keyboard's default handling continue. The text watcher also
        // searches on every edit, so pressing search repeats the current query.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey(binding.etSearch.getEditableText().toString());
                DensityUtil.hideKeyBoard(v.getContext(), v);
            }
            return false;
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               // Every edit sends a request, including an empty string after the box is cleared.
               searchKey(s.toString());
            }
        });

        // shift the search bar by half of the space covered by the soft keyboard
        int screenHeight = currRootShowHeight = DensityUtil.getScreenHeight(this);
        binding.clCoordinatePickup.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            binding.clCoordinatePickup.getWindowVisibleDisplayFrame(rect);
            int visibleBottom = rect.bottom;
            if (visibleBottom != currRootShowHeight) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llSearch, "translationY",
                        binding.llSearch.getTranslationY(), -(screenHeight - visibleBottom) / 2f);
                animator.setDuration(150);
                animator.start();
                currRootShowHeight = visibleBottom;
            }

        });
    }

    private void searchKey(String key) {
        // Without a reference point it searches by city, with cityLimit false so results outside
        // the city may appear. Otherwise it searches within 10000 m of location, and radiusLimit
        // false allows results beyond that radius.
        if (location == null){
            poiSearch.searchInCity(new PoiCitySearchOption().city(cityName).keyword(key).cityLimit(false));
        }else {
            poiSearch.searchNearby(new PoiNearbySearchOption()
                    .location(location)
                    .keyword(key)
                    .radius(10000)
                    .radiusLimit(false));
        }
    }

    /**
     * Holds the only marker; showMarker removes it before adding the next one.
     */
    private Overlay overlay;

    private BaiduMap baiduMap;

    /**
     * The place Select returns; rows whose item equals it show the highlight view.
     */
    private PoiInfo currSelectPoi;

    private BaseQuickAdapter<PoiInfo, BaseViewHolder> adapter;

    private List<PoiInfo> poiInfoList;

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Backed directly by poiInfoList, so the callbacks' in-place changes show up after
        // notifyDataSetChanged.
        adapter = new BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_coordinate_pickup_address, poiInfoList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PoiInfo item) {
                helper.setText(R.id.tv_item_cpa_title, item.name);

                String distance;

                if (location != null) {
                    double dis = DistanceUtil.getDistance(location, item.location);
                    // Kilometres are truncated, not rounded: 2560 m gives "2km", 999.7 m gives
                    // "999m", and exactly 1000 m gives "1000m". Without a reference point the row
                    // shows the fixed text instead.
                    distance = dis > 1000 ? ((int) (dis / 1000) + "km") : ((int) dis + "m");
                } else {
                    distance = "未知";
                }

                helper.setText(R.id.tv_item_cpa_adress, distance + " | " + item.address);
                View view = helper.getView(R.id.v_item_cpa_select);
                view.setVisibility(item.equals(currSelectPoi) ? View.VISIBLE : View.GONE);
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the outer adapter field by its qualified name, because the callback
                // parameter shadows it. The whole list is then notified so the old highlight
                // clears.
                PoiInfo poiInfo1 = CoordinatePickupActivity.this.adapter.getItem(position);
                currSelectPoi = poiInfo1;

                CoordinatePickupActivity.this.adapter.notifyDataSetChanged();
                showMarker(poiInfo1.location);
                DensityUtil.hideKeyBoard(binding.etSearch.getContext(), binding.etSearch);

            }
        });

        // Shown whenever the list is empty, including after a failed search, since the callbacks
        // clear the list first.
        adapter.setEmptyView(getEmptyView());

        binding.recyclerView.setAdapter(adapter);
    }

    private View getEmptyView() {
        TextView view = new TextView(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setText("搜索结果为空");
        return view;
    }

    /**
     * A null point is ignored and the old marker stays. Otherwise the previous overlay is removed,
     * so at most one marker exists, and the map recenters on the new one.
     */
    private void showMarker(LatLng latLng) {
        if (latLng == null) return;
        if (overlay != null) {
            overlay.remove();
        }
        BitmapDescriptor bdA = BitmapDescriptorFactory
                .fromBitmap(ImageUtil.getBitmap(R.drawable.ic_address_location));
        MarkerOptions ooA = new MarkerOptions()
                .position(latLng)
                .icon(bdA)
                .flat(true);

        overlay = this.baiduMap.addOverlay(ooA);
        moveMapToCenter(latLng);
    }

    private PoiSearch poiSearch;

    private GeoCoder geoCoder;

    private void moveMapToCenter(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom is reset to 15 on every move, discarding any zoom the user applied.
        builder.target(latLng).zoom(15f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void initListener() {
        binding.tvTitleCancel.setOnClickListener(this::back);
        binding.tvTitleSelect.setOnClickListener(this::select);
    }

    private void back(View view) {
        // Repeated quick taps are dropped by the debounce check before finishing.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        finish();
    }

    private void select(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // With nothing selected, the tap does nothing and the picker stays open.
        if (currSelectPoi != null) {
            Intent intent = new Intent();

            if (currSelectPoi.location != null) {
                // Rounds to four decimals: 22.517349 × 10000 = 225173.49, rounded to 225173,
                // divided back gives 22.5173. When the place has no location, only the address is
                // returned, so callers must handle missing coordinates.
                double latitude = Math.round(currSelectPoi.location.latitude * 10000) / 10000.0;
                double longitude = Math.round(currSelectPoi.location.longitude * 10000) / 10000.0;
                intent.putExtra(KEY_LATITUDE, latitude);
                intent.putExtra(KEY_LONGITUDE, longitude);
            }
            intent.putExtra(KEY_ADDRESS, currSelectPoi.address);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Reference point set by the geocode callback or the first location fix, never by map or list
     * taps. Null switches searching to city mode and distance labels to unknown.
     */
    private LatLng location;

    /**
     * Last window-visible bottom seen by the keyboard layout listener.
     */
    private int currRootShowHeight;

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs its own resume and pause calls to follow the activity lifecycle.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates in case no fix arrived, then releases both searchers and the map
        // before the base class finishes tearing down.
        LocationManager.get().stop();
        poiSearch.destroy();
        geoCoder.destroy();
        binding.mapView.onDestroy();
        currSelectPoi = null;
        super.onDestroy();
    }

}
