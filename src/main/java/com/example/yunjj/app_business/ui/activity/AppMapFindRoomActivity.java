/*
 * A map screen for one city that loads project and area data through AppMapFindRoomViewModel and
 * draws it on a Baidu map. At zoom levels below 14 it shows area boundary polygons and a round
 * badge per area with its project count. At zoom 14 or above the badges go away and per-project
 * markers appear, filtered by the cooperation toggle buttons. When more than 150 projects are
 * loaded, only markers inside the visible bounds are kept. The geocoded city centre sets
 * geocoderStatus, and nothing switches between the two zoom modes until it is set; tapping a badge
 * zooms into its area, and tapping a project marker opens a list dialog or the project detail
 * screen.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AreaListModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.FindCityProjectInMapModel;
import cn.calmeto.http.model.ProjectWithTownModel;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAppMapFindRoomBinding;
import com.example.yunjj.app_business.viewModel.AppMapFindRoomViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.BaiDuMarkerExtraInfo;
import com.example.yunjj.business.data.bean.BaiDuPolygonExtraInfo;
import com.example.yunjj.business.data.bean.BaiDuProjectExtraInfo;
import com.example.yunjj.business.dialog.MapProjectManyTypeListDialog;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.location.LocationManager;
import com.google.gson.Gson;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks, but the location button's own request goes
 * through AppPermissionHelper. The callbacks below react only to request codes defined in this
 * class.
 */
public class AppMapFindRoomActivity extends DefActivity implements EasyPermissions.PermissionCallbacks {


    /**
     * Assigned in createViewBinding. initView, the listeners and the marker toggles all read views
     * through it, so it must be set before initView runs.
     */
    private ActivityAppMapFindRoomBinding binding;

    /**
     * Built in code by initMap and added to binding.mapLayout rather than inflated from the
     * layout. getMap() and most drawing calls dereference it, so no map work may happen before
     * initMap.
     */
    private TextureMapView mMapView;
    //选择城市
    private final int CITY_REQ_CODE = 20000;
    //最大显示Marker的数量
    private final int maxMarkerNumber = 150;
    // SELECT_PERMISSION  申请的权限
    private static final int SELECT_PERMISSION = 125;
    // CALL_PHONE 申请的权限
    private static final int CALL_PHONE = 20001;

    //选择的合作状态
    private int selectCooperationStatus = 0;
    /**
     * Options of every area polygon drawn from either boundary source. cleanAreaOverlays empties
     * it when new data arrives.
     */
    private final ArrayList<OverlayOptions> areaOverlays = new ArrayList<>();
    /**
     * Options for the area badges, kept so addCircle can put the badges back after cleanCircle
     * removed them on zooming in.
     */
    private final ArrayList<OverlayOptions> areaCircleOverlaysOptions = new ArrayList<>();
    /**
     * Live handles of the area badges currently on the map; cleanCircle removes exactly these.
     */
    private final ArrayList<Overlay> areaCircleOverlays = new ArrayList<>();
    /**
     * Marker options for projects with isAgent == 1. addProjectMarker() re-adds markers from these
     * without redrawing bitmaps.
     */
    private final ArrayList<OverlayOptions> cooperationProjectOverlaysOptions = new ArrayList<>();
    /**
     * Map handles for cooperation markers. addProjectMarker(MapStatus) reads the handle at the
     * same index as each option, so both lists must keep equal length and order.
     */
    private final ArrayList<Overlay> cooperationProjectOverlays = new ArrayList<>();
    /**
     * Marker options for projects whose isAgent is not 1.
     */
    private final ArrayList<OverlayOptions> noCooperationProjectOverlaysOptions = new ArrayList<>();
    /**
     * Map handles for the non-cooperation markers, paired by index with
     * noCooperationProjectOverlaysOptions in the same way as the cooperation lists.
     */
    private final ArrayList<Overlay> noCooperationProjectOverlays = new ArrayList<>();

    /**
     * Holds cityName and cityId plus the three LiveData results (cityListData, cityProjectMap,
     * findCityProjectInMap) that drive all drawing.
     */
    private AppMapFindRoomViewModel viewModel;
    /**
     * Created in initMap and destroyed in onDestroy; used only for the fallback path in which
     * areas come from the cached city list.
     */
    private DistrictSearch mDistrictSearch;
    /**
     * Handles each district boundary reply from the fallback path of setMapData. Each reply
     * becomes one or more polygons plus one count badge.
     */
    OnGetDistricSearchResultListener districtSearchListener = new OnGetDistricSearchResultListener() {
        @Override
        public void onGetDistrictResult(DistrictResult districtResult) {
            // A null result or RESULT_NOT_FOUND draws nothing for that area, so the area simply
            // gets no polygon and no badge.
            if (districtResult != null) {
                if (districtResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    return;
                }
                // Polygon and badge creation run on the IO executor, so replies for different
                // areas may be drawn in any order.
                AppExecutors.runOnIoThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
//获取边界坐标点，并展示
                            List<List<LatLng>> polylines = districtResult.getPolylines();
                            // A district can have several boundary rings; without them nothing is
                            // drawn, not even the badge.
                            if (polylines == null) {
                                return;
                            }
                            // The view may already be gone when this background task runs.
                            if (mMapView == null) {
                                return;
                            }
                            // Each ring becomes its own filled polygon with the same stroke and
                            // fill; the fill alpha here is 102, while polygons from server borders
                            // use 76.
                            for (List<LatLng> polyline : polylines) {
                                OverlayOptions ooPolygon = new PolygonOptions()
                                        .points(polyline)
                                        .stroke(new Stroke(2, Color.argb(165, 84, 118, 176)))
                                        .fillColor(Color.argb(102, 154, 150, 177));
                                // Added to the map and recorded in areaOverlays, so setMapData can
                                // discard the record together with the rest on the next load.
                                mMapView.getMap().addOverlay(ooPolygon);
                                areaOverlays.add(ooPolygon);
                            }

                            //展示区域中心点
                            int count = getAreaProjectCount(districtResult.cityName);
                            // The result's cityName serves both as the badge label and as the key
                            // that getAreaProjectCount matches against each project's areaName.
                            drawCircleAndText(districtResult.centerPt, districtResult.cityName, count);
                        } catch (Exception e) {
                        }
                    }
                });

            }
        }
    };


    /**
     * Left empty; location starts from the callback given to requestAndRun in the location button
     * handler.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Only SELECT_PERMISSION shows a toast; denials for any other request code pass silently.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // SELECT_PERMISSION is not requested anywhere in the code shown, so this branch depends on
        // another caller using that code.
        if (requestCode == SELECT_PERMISSION) {
            AppToastUtil.toast("获取定位权限失败");
        }
    }

    /**
     * Plain launch with no extras; the city comes from AppUserUtil inside initModel.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AppMapFindRoomActivity.class));
    }

    /**
     * Per-area project counts computed by getAreaProjectCount, keyed by area name. A second badge
     * for the same name reuses the stored value.
     */
    private final HashMap<String, Integer> areaProjectCount = new HashMap<>();


    /**
     * Inflates the layout and keeps the binding in the field that every other method uses.
     */
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAppMapFindRoomBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Order matters here. The map must exist before initModel registers observers that draw on it,
     * and initModel must copy the user's city into the view model before updateMapCenter geocodes
     * that name.
     */
    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(AppMapFindRoomViewModel.class);
        initMap();
        initModel();
        initViewListener();
        initViewStyle();
        // With a cached city list, loading starts at cityProjectMap. Otherwise the city list is
        // fetched first, and its observer stores the list and then calls cityProjectMap, so both
        // routes reach the same chain.
        List<CityListModel> cityList = AppUserUtil.getInstance().getCityList();
        if (cityList != null && !cityList.isEmpty()) {
            viewModel.cityProjectMap();
        } else {
            viewModel.getCityList();
        }

        // Runs alongside the data requests; markers only switch on after this geocode succeeds and
        // sets geocoderStatus.
        updateMapCenter();
        // The cooperation toggles stay hidden while badges are shown and appear only in marker
        // mode at zoom 14 or above.
        setCooperationVisibility(View.GONE);
    }

    /**
     * Passes the city name as both city and address. The geocoder listener in initMap moves the
     * camera to zoom 12, which is below the marker threshold of 14, so badges are shown first.
     */
    private void updateMapCenter() {
        geocoder.geocode(new GeoCodeOption().city(viewModel.cityName).address(viewModel.cityName));
    }

    /**
     * Adjusts the status bar placeholder view through StatusHeightUtil.
     */
    private void initViewStyle() {
        StatusHeightUtil.changeStatusHeight(binding.statusBar);
    }

    /**
     * Only drops the stored options; the polygons themselves leave the map through
     * getMap().clear() in setMapData.
     */
    private void cleanAreaOverlays() {
        areaOverlays.clear();
    }

    /**
     * Stops location updates through LocationManager; called after the first location fix and
     * again in onDestroy.
     */
    public void stopLocation() {
        LocationManager.get().stop();
    }

    private void initViewListener() {

        // Every button handler first asks DebouncedHelper and ignores the tap when it returns
        // false, which filters repeated taps.
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });
        //合作项目
        binding.ivCooperationProject.setOnClickListener(v -> {
            // The two toggle buttons form one three-state selector over selectCooperationStatus: 0
            // shows all, 1 shows only cooperation projects, 2 shows only non-cooperation projects.
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            // Transitions for this button are 0→1, 1→0 and 2→1. The background images are set
            // here, and showPartProject does the marker work.
            if(selectCooperationStatus == 0){
                // 未选择  跳转为显示合作项目
                binding.ivCooperationProject.setBackgroundResource(R.drawable.icon_map_cooperation_project_select);
                showPartProject(1);
            }else if(selectCooperationStatus == 1){
                //合作项目已选择  取消选择
                binding.ivCooperationProject.setBackgroundResource(R.drawable.icon_map_cooperation_project);
                binding.ivNoCooperationProject.setBackgroundResource(R.drawable.icon_map_no_cooperation_project);
                showPartProject(0);
            }else if(selectCooperationStatus == 2){
                //非合作项目被选中  合作被选中显示合作
                binding.ivCooperationProject.setBackgroundResource(R.drawable.icon_map_cooperation_project_select);
                binding.ivNoCooperationProject.setBackgroundResource(R.drawable.icon_map_no_cooperation_project);
                showPartProject(1);
            }
        });
        // 非合作项目
        binding.ivNoCooperationProject.setOnClickListener(v -> {
            // Debounced the same way as the cooperation button.
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            // Transitions for this button are 0→2, 1→2 and 2→0, mirroring the cooperation button
            // so that at most one filter is selected.
            if(selectCooperationStatus == 0){
                // 未选择  跳转为显示非合作项目
                binding.ivNoCooperationProject.setBackgroundResource(R.drawable.icon_map_no_cooperation_project_select);
                showPartProject(2);
            }else if(selectCooperationStatus == 1){
                //合作项目已选择  切换为显示非合作项目
                binding.ivCooperationProject.setBackgroundResource(R.drawable.icon_map_cooperation_project);
                binding.ivNoCooperationProject.setBackgroundResource(R.drawable.icon_map_no_cooperation_project_select);
                showPartProject(2);
            }else if(selectCooperationStatus == 2){
                //非合作项目已选择  取消选择
                binding.ivNoCooperationProject.setBackgroundResource(R.drawable.icon_map_no_cooperation_project);
                showPartProject(0);
            }
        });
        //注册百度定位监听并执行定位功能
        LocationManager.get().getLocationModelLiveData().observe(this, locationModel -> {
            // A null value means the fix failed; the observer then shows a toast and keeps
            // location running.
            if (null != locationModel) {
                //移动到当前定位点
                MapStatus.Builder builder = new MapStatus.Builder();
                // Centres on the fix at zoom 18, although initMap set the map's zoom range to
                // 8–16.
                builder.target(new LatLng(locationModel.getLatitude(), locationModel.getLongitude())).zoom(18.0f);
                getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                //获取结束后销毁定位监听
                stopLocation();
            } else {
                // Shown on every null emission while the observer is registered.
                toast("定位失败");
            }
        });
        //定位到当前位置
        binding.ivLocation.setOnClickListener(new View.OnClickListener() {
            // Location only starts after the LOCATION permission is granted; the rationale text is
            // shown if the user must be asked.
            @Override
            public void onClick(View v) {
                if(!DebouncedHelper.isDeBounceTrack(v)){
                    return;
                }
                // requestAndRun runs the lambda, which starts LocationManager, and the LiveData
                // observer registered above then handles the fix.
                AppPermissionHelper.with(AppMapFindRoomActivity.this)
                        .permission(Permission.LOCATION)
                        .setRationale("请开启定位权限")
                        .requestAndRun(() -> {
                            LocationManager.get().start();
                        });
            }
        });
        //地图放大 
        binding.ivZoomControlsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DebouncedHelper.isDeBounceTrack(v)){
                    return;
                }
                // Reads the current zoom and target and animates one level in, for example from 12
                // to 13. Crossing 14 triggers the marker switch in onMapStatusChangeFinish.
                float zoomLevel = getMap().getMapStatus().zoom;
                zoomLevel += 1;
                // Keeps the current target so only the zoom changes.
                getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(getMap().getMapStatus().target).zoom(zoomLevel).build()));
            }
        });
        //地图缩小 
        binding.ivZoomControlsReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DebouncedHelper.isDeBounceTrack(v)){
                    return;
                }
                // Same as zoom in but one level out, for example 14 to 13, which brings the area
                // badges back.
                float zoomLevel = getMap().getMapStatus().zoom;
                zoomLevel -= 1;
                // Like the zoom-in handler, this builds a status from the current target and the
                // new zoom.
                getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(getMap().getMapStatus().target).zoom(zoomLevel).build()));
            }
        });
    }

    /**
     * Takes the given markers off the map and forgets their handles; the matching options lists
     * are left untouched.
     */
    private void cleanPartProjectMarker(ArrayList<Overlay> overlays) {
        getMap().removeOverLays(overlays);
        overlays.clear();
    }

    /**
     * Applies a filter change. It adds or removes whole marker groups using the stored options,
     * then, when more than 150 projects are loaded, re-runs viewport culling for the new filter.
     */
    private void showPartProject(int cooperationStatus) {
        // Selecting the current state again does nothing.
        if (cooperationStatus == selectCooperationStatus) {
            return;
        }
        // Back to showing all: the group that was hidden is re-added. If the previous state was 1,
        // that is the non-cooperation group; otherwise it is the cooperation group.
        if (cooperationStatus == 0) {
            //全部
            if (selectCooperationStatus == 1) {
                // Old handles are replaced by the overlays returned from addOverlays, which keeps
                // the handle list index-aligned with its options.
                noCooperationProjectOverlays.clear();
                noCooperationProjectOverlays.addAll(getMap().addOverlays(noCooperationProjectOverlaysOptions));
            } else {
                cooperationProjectOverlays.clear();
                cooperationProjectOverlays.addAll(getMap().addOverlays(cooperationProjectOverlaysOptions));
            }
        } else if (cooperationStatus == 1) {
            // Showing cooperation only hides the non-cooperation markers, but their handles stay
            // in the list.
            getMap().removeOverLays(noCooperationProjectOverlays);
            //之前不是显示全部时，合作项目点不在地图上，需要重新添加
            if (selectCooperationStatus != 0) {
                // Reached when coming from state 2, when the cooperation markers were off the map.
                cooperationProjectOverlays.clear();
                cooperationProjectOverlays.addAll(getMap().addOverlays(cooperationProjectOverlaysOptions));
            }
        } else {
            // Cooperation markers come off the map. Their overlay list stays index-aligned with the
            // options until the markers are re-added from them.
            getMap().removeOverLays(cooperationProjectOverlays);
            // Reached only from state 1, when the non-cooperation markers were hidden and must be
            // re-added from their options.
            if (selectCooperationStatus != 0) {
                noCooperationProjectOverlays.clear();
                noCooperationProjectOverlays.addAll(getMap().addOverlays(noCooperationProjectOverlaysOptions));
            }

        }
        // Updated before the culling call below, because addProjectMarker(MapStatus) reads
        // selectCooperationStatus to decide which projects to draw.
        selectCooperationStatus = cooperationStatus;
        // For 150 or fewer projects the group add and remove above is enough. Above that, markers
        // exist only for the visible area, so culling and drawing run again with the current map
        // status.
        HttpResult<List<FindCityProjectInMapModel>> value = viewModel.findCityProjectInMap.getValue();
        if (value != null) {
            List<FindCityProjectInMapModel> data = value.getData();
            if (data != null && !data.isEmpty()) {
                if (data.size() > maxMarkerNumber) {
                    addProjectMarker(getMap().getMapStatus());
                }
            }
        }

    }


    /**
     * Handles the city picker result for CITY_REQ_CODE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent leaves the current city unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CITY_REQ_CODE && data != null) {
                String city = data.getStringExtra("city");
                // A missing city_id defaults to 0.
                int cityId = data.getIntExtra("city_id", 0);
                // Picking the same city id again does nothing. A new city recentres the map and
                // restarts the cityProjectMap → findCityProjectInMap → setMapData chain.
                if (cityId != viewModel.cityId) {
                    viewModel.cityName = city;
                    viewModel.cityId = cityId;
                    updateMapCenter();
                    viewModel.cityProjectMap();
                }
            }

        }
    }

    /**
     * Created in initMap; its listener moves the camera to the city centre and sets
     * geocoderStatus.
     */
    private GeoCoder geocoder;


    /**
     * Wires the request chain: city list (if needed) → cityProjectMap (areas with borders) →
     * findCityProjectInMap (projects) → setMapData. Each observer lets handleDefaultLoad see every
     * emission first.
     */
    private void initModel() {
        // Seeds the view model with the logged-in user's city; onActivityResult overwrites these
        // values when another city is picked.
        viewModel.cityName = AppUserUtil.getInstance().getCity();
        viewModel.cityId = AppUserUtil.getInstance().getCityCode();
        // Area data with borders for the city. Only a success with non-null data moves on to the
        // project request.
        viewModel.cityProjectMap.observe(this, result -> {
            handleDefaultLoad(result);
            // Loading emissions only go to handleDefaultLoad; the result branches below wait for
            // the final value.
            if (result.isLoad()) {
                return;
            }
            // A failure, or a success with null data, shows the server message or a default text
            // and closes the screen, because the map cannot be built without it.
            if (result.isSuccess() && result.getData() != null) {
                viewModel.findCityProjectInMap();
            } else {
                //定义为获取地图数据失败，关闭地图页面
                toast(TextUtils.isEmpty(result.getMsg()) ? "地图数据异常" : result.getMsg());
                // The screen closes only on this area-data path; the other two observers just show
                // a toast on failure.
                finish();
            }
        });
        // Runs only when no city list was cached at start.
        viewModel.cityListData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            // The list is cached in AppUserUtil so the fallback branch of setMapData can look up
            // the city's areas.
            if (result.isSuccess()) {
                AppUserUtil.getInstance().setCityList(result.getData());
                viewModel.cityProjectMap();
            } else {
                toast("获取城市数据失败");
            }
        });
        // Drawing starts only after projects arrive, even though the areas came first. This lets
        // the badge counts and the marker switch see the project list.
        viewModel.findCityProjectInMap.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            // Draws from the area result already held by cityProjectMap; if that value were
            // absent, nothing would be drawn.
            if (result.isSuccess()) {
                HttpResult<List<ProjectWithTownModel>> projectWithTownResult = viewModel.cityProjectMap.getValue();
                if (projectWithTownResult != null) {
                    setMapData(projectWithTownResult.getData());
                }

            } else {
                toast("获取城市数据失败");
            }
        });
    }

    /**
     * Rebuilds the whole overlay state for the current city. With server borders it draws polygons
     * and badges directly; otherwise it asks DistrictSearch for each area of the cached city, and
     * districtSearchListener draws the replies.
     */
    private void setMapData(List<ProjectWithTownModel> data) {
        // Every options and handle list is emptied before getMap().clear() so that no stale handle
        // refers to a removed overlay.
        cleanAreaOverlays();
        areaCircleOverlays.clear();
        areaCircleOverlaysOptions.clear();
        cooperationProjectOverlaysOptions.clear();
        cooperationProjectOverlays.clear();
        noCooperationProjectOverlaysOptions.clear();
        noCooperationProjectOverlays.clear();
        // Removes every overlay from the map, including badges and project markers from a previous
        // city.
        getMap().clear();
        if (data != null && !data.isEmpty()) {
            //后台有传
            try {
                // One background task draws all polygons first, then all badges, so within this
                // path badges are added after their polygons.
                AppExecutors.runOnIoThread(() -> {
                    for (ProjectWithTownModel projectWithTownModel : data) {
                        searchLocalDistrict(projectWithTownModel);
                    }
                    for (ProjectWithTownModel projectWithTownModel : data) {
                        drawAllCircleAndText(projectWithTownModel);
                    }
                });
            } catch (Exception e) {
            }
        } else {
            // Fallback when no border data came back: areas are taken from the cached city list
            // entry whose name equals viewModel.cityName.
            List<CityListModel> cityList = AppUserUtil.getInstance().getCityList();
            if (cityList != null && !cityList.isEmpty()) {
                ArrayList<AreaListModel> list = new ArrayList<>();
                for (CityListModel cityListModel : cityList) {
                    if (TextUtils.equals(cityListModel.getName(), viewModel.cityName)) {
                        // If several entries share the name, all of their children are merged.
                        list.addAll(cityListModel.getChild());
                    }
                }
                // A city with no matching areas shows a toast and draws nothing.
                if (list.isEmpty()) {
                    toast("暂无该城市数据");
                    return;
                }
                // Each search reply arrives asynchronously in districtSearchListener.
                for (AreaListModel areaListModel : list) {
                    //获取区域边界，并展示
                    searchLocalDistrict(areaListModel);

                }
            } else {
                toast("无城市数据");
            }

        }

    }


    /**
     * Counts loaded projects whose areaName equals the given name. An empty name gives 0.
     */
    private int getAreaProjectCount(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return 0;
        }
        // Cached counts are returned first, so each area is counted at most once after geocoding
        // succeeded.
        if (areaProjectCount.size() > 0) {
            Integer integer = areaProjectCount.get(cityName);
            if (integer != null) {
                return integer;
            }
        }
        // Without a successful project result the count is 0.
        if (viewModel.findCityProjectInMap != null && viewModel.findCityProjectInMap.getValue() != null && viewModel.findCityProjectInMap.getValue().isSuccess()) {
            //返回网络数据
            int count = 0;
            // Before the city geocode has succeeded, the count stays 0 and nothing is cached, so a
            // later call can still compute it.
            if (geocoderStatus) {
                List<FindCityProjectInMapModel> data = viewModel.findCityProjectInMap.getValue().getData();
                // Example: three projects with areaName equal to the given name and two with other
                // names give 3; a project with an empty areaName never counts.
                for (FindCityProjectInMapModel model : data) {
                    if (!TextUtils.isEmpty(model.areaName)) {
                        if (TextUtils.equals(model.areaName, cityName)) {
                            count += 1;
                        }
                    }
                }
                // Stored only on this path, after geocoding succeeded.
                areaProjectCount.put(cityName, count);
            }
            return count;

        } else {
            return 0;
        }


    }

    /**
     * Shows or hides both toggle buttons and their background container together.
     */
    private void setCooperationVisibility(int visibility) {
        binding.ivCooperationProject.setVisibility(visibility);
        binding.ivNoCooperationProject.setVisibility(visibility);
        binding.slCooperationBg.setVisibility(visibility);
    }


    /**
     * Called when zooming out below 14; it takes every project marker off the map.
     */
    private void cleanAllProjectMarker() {
        getMap().removeOverLays(cooperationProjectOverlays);
        getMap().removeOverLays(noCooperationProjectOverlays);
        HttpResult<List<FindCityProjectInMapModel>> value = viewModel.findCityProjectInMap.getValue();
        if (value != null) {
            List<FindCityProjectInMapModel> data = value.getData();
            if (data != null && !data.isEmpty()) {
                // With more than 150 projects, the lists are emptied so that the next zoom-in
                // draws fresh markers for the visible area. With 150 or fewer, options and handles
                // are kept for addProjectMarker() to re-add.
                if (data.size() > maxMarkerNumber) {
                    cooperationProjectOverlays.clear();
                    cooperationProjectOverlaysOptions.clear();
                    noCooperationProjectOverlays.clear();
                    noCooperationProjectOverlaysOptions.clear();
                    return;
                }
            }
        }

    }

    /**
     * Re-adds markers from the stored options according to selectCooperationStatus, replacing the
     * handle lists with the new overlays. No bitmaps are redrawn.
     */
    private void addProjectMarker() {

        // State 1 adds only the cooperation group and state 2 only the non-cooperation group;
        // state 0 adds both.
        if (selectCooperationStatus == 1) {
            cooperationProjectOverlays.clear();
            cooperationProjectOverlays.addAll(getMap().addOverlays(cooperationProjectOverlaysOptions));
        } else if (selectCooperationStatus == 2) {
            noCooperationProjectOverlays.clear();
            noCooperationProjectOverlays.addAll(getMap().addOverlays(noCooperationProjectOverlaysOptions));
        } else {
            noCooperationProjectOverlays.clear();
            cooperationProjectOverlays.clear();
            noCooperationProjectOverlays.addAll(getMap().addOverlays(noCooperationProjectOverlaysOptions));
            cooperationProjectOverlays.addAll(getMap().addOverlays(cooperationProjectOverlaysOptions));
        }
    }


    /**
     * Pixel sizes for the project marker bitmap; the geometry fields below are derived from them.
     */
    int makerWidth = DensityUtil.dp2px(123);
    int makerHeight = DensityUtil.dp2px(44);
    int roundRectHeight = DensityUtil.dp2px(38);
    int singleRoundRectHeight = DensityUtil.dp2px(28);
    /**
     * Corner radius of the tall box, half of roundRectHeight. It is also the left inset for text
     * and for the pointer's base.
     */
    float radius = roundRectHeight >> 1;
    /**
     * Pointer base width, twice the gap between box height and marker height. For example, with
     * 132 px and 114 px the gap is 18, so the width is 36.
     */
    float triangleWidth = (makerHeight - roundRectHeight) << 1;
    /**
     * Half the pointer width; the tip sits this far right of the base start. For the example above
     * that is 18.
     */
    float triangleHeight = (int) triangleWidth >> 1;
    /**
     * Agent projects use this dark blue as background and the light blue as text; non-agent
     * projects swap the two colours.
     */
    int containerAgentColor = Color.rgb(0, 85, 227);
    int containerNoAgentColor = Color.rgb(240, 245, 255);

    /**
     * Corner radius of the box in drawProjectMarkerCount, smaller than the radius field used by
     * drawProjectMarker.
     */
    int uiRadius = DensityUtil.dp2px(7);
    /**
     * Paints a box of roundRectHeight with a pointer below, the ellipsized project name above the
     * box's middle line and the price below it. It then builds MarkerOptions at the project's
     * position, with the model serialized into the extras.
     */
    private void drawProjectMarker(FindCityProjectInMapModel model) {
        if(model == null){
            return;
        }

        Bitmap bitmap = Bitmap.createBitmap(makerWidth, makerHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();


        // isAgent == 1 selects the filled dark style; any other value selects the light style.
        int containerColor = model.isAgent == 1 ? containerAgentColor : containerNoAgentColor;
        int textColor = model.isAgent == 1 ? containerNoAgentColor : containerAgentColor;

        paint.setColor(containerColor);
        canvas.drawRoundRect(0, 0, makerWidth, roundRectHeight, radius, radius, paint);

        Path trianglePath = new Path();
        // 设置三角形的顶点位置
        trianglePath.moveTo(radius, roundRectHeight);  // 顶点1
        // The pointer base runs along the box's bottom edge from x = radius to radius +
        // triangleWidth; the tip is at the bitmap's bottom, offset by triangleHeight.
        trianglePath.lineTo(radius + triangleWidth, roundRectHeight);  // 顶点2
        trianglePath.lineTo(radius + triangleHeight, makerHeight);  // 顶点3
        // 闭合路径
        trianglePath.close();
        canvas.drawPath(trianglePath, paint);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(textColor);


        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                13,
                App.getApp().getResources().getDisplayMetrics()
        );
        textPaint.setTextSize(textSize);

        // The name is shortened with an ellipsis to the box width minus the left inset and 20 dp,
        // and the shortened text is written back into the model.
        int width = (int) (makerWidth - radius - DensityUtil.dp2px(20));
        model.projectName = TextUtils.ellipsize(model.projectName, textPaint, width, TextUtils.TruncateAt.END).toString();
        StaticLayout textLayout = new StaticLayout(model.projectName, textPaint, makerWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0f, true);
        canvas.save();
        // Shifting up by the layout height places the name's bottom exactly at the box's vertical
        // middle.
        canvas.translate(radius, radius - textLayout.getHeight());
        textLayout.draw(canvas);
        canvas.restore();


        // The price layout starts at that middle line, so the name and price stack around it.
        StaticLayout priceTextLayout = new StaticLayout(model.price, textPaint, makerWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0f, true);
        canvas.save();
        canvas.translate(radius, radius);
        priceTextLayout.draw(canvas);
        canvas.restore();

        // The extras hold the serialized BaiDuProjectExtraInfo under the project key, which
        // onMarkerClickListener and addProjectMarker(MapStatus) read back.
        Bundle bundle = new Bundle();
        BaiDuProjectExtraInfo projectExtraInfo = new BaiDuProjectExtraInfo();
        projectExtraInfo.findCityProjectInMapModel = model;
        projectExtraInfo.centerLatLng = new LatLng(model.latitude, model.longitude);
        bundle.putString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY, getExtraJson(projectExtraInfo));

        MarkerOptions options = new MarkerOptions()
                .position(projectExtraInfo.centerLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .draggable(true)
                .flat(true).extraInfo(bundle)
                .alpha(1f
                );
    }


    /**
     * Builds a project marker bitmap and adds it to the map, recording the options and handle in
     * the list that matches isAgent. For count > 1 it uses a shorter box with a count badge in
     * place of the price.
     */
    private void drawProjectMarkerCount(FindCityProjectInMapModel model) {
        if(model == null ){
            return;
        }
        // A single project uses the 38 dp box; a grouped marker (count > 1) uses the 28 dp box,
        // leaving room for the badge.
        int height= roundRectHeight;
        if(model.count > 1){
            height = singleRoundRectHeight;
        }
        // The bitmap is widened and heightened by padding so the shadow and badge are not clipped.
        // For example, if dp2px(5) returns 15, paddingDouble is 29 and the bitmap is 29 px wider
        // than makerWidth.
        int padding = DensityUtil.dp2px(5);

        int paddingDouble = (padding<<1) - 1;
        int bitmapHeightWithPadding = makerHeight + padding;
        int bitmapWidthWithPadding = makerWidth + paddingDouble;
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidthWithPadding, bitmapHeightWithPadding, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();


        // Same colour scheme as drawProjectMarker: isAgent == 1 gets the dark fill with light
        // text.
        int color = model.isAgent == 1 ? containerAgentColor : containerNoAgentColor;
        int textColor = model.isAgent == 1 ? containerNoAgentColor : containerAgentColor;

        // The pointer base sits at the box bottom, and the tip is 6 dp below it, near radius +
        // triangleHeight − 1 dp.
        Path trianglePath = new Path();
        trianglePath.moveTo(radius, height);
        trianglePath.lineTo(radius + triangleWidth, height);
        trianglePath.lineTo(radius + triangleHeight - DensityUtil.dp2px(1)+1, height+ DensityUtil.dp2px(6));
        // The quadratic segment spans about 2 px at the tip, giving it a slightly rounded point.
        trianglePath.quadTo(radius + triangleHeight- DensityUtil.dp2px(1)-1, height+ DensityUtil.dp2px(6)+1, radius + triangleHeight- DensityUtil.dp2px(1)-1, height+ DensityUtil.dp2px(6));
        // 闭合路径
        trianglePath.close();


        // The shadow pass draws the same shapes first with a low-alpha paint and a 10 px dark
        // shadow, so the coloured shapes drawn after it cover all but the halo.
        Paint paintShadow = new Paint();
        //设置阴影
        paintShadow.setShadowLayer(10, 0, 0, Color.rgb(51, 51, 51));
        //设置颜色透明度
        paintShadow.setAlpha(18);
        // The box spans from (padding, padding) to (makerWidth, height), so its visible height is
        // height − padding.
        canvas.drawRoundRect(padding, padding, makerWidth, height, uiRadius, uiRadius, paintShadow);
        canvas.drawPath(trianglePath,paintShadow);


        paint.setColor(color);
        // The coloured box is painted over the shadow with the same bounds.
        canvas.drawRoundRect(padding, padding, makerWidth, height, uiRadius, uiRadius, paint);
        // The badge circle is centred on the box's top-right area with radius paddingDouble,
        // filled with the box colour and then outlined in the text colour.
        if(model.count > 1) {

            Paint circlePaint = new Paint();
            circlePaint.setColor(color);
            circlePaint.setStyle(Paint.Style.FILL);
            // 在圆角矩形的右上角绘制数量圆
            canvas.drawCircle(makerWidth - padding, paddingDouble, paddingDouble, circlePaint);

            circlePaint.setColor(textColor);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeWidth(DensityUtil.dp2px(1));
            canvas.drawCircle(makerWidth - padding, paddingDouble, paddingDouble, circlePaint);
        }



        // The pointer is painted after the badge in the box colour.
        canvas.drawPath(trianglePath, paint);
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(textColor);
        // The size is 12 in dip units, so unlike the 13 sp used elsewhere it does not follow the
        // user's font scale.
        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12,
                App.getApp().getResources().getDisplayMetrics()
        );
        textPaint.setTextSize(textSize);
        // The name is ellipsized to the bitmap width minus 20 dp, and the model keeps the
        // shortened name.
        int width = bitmapWidthWithPadding - DensityUtil.dp2px(20);
        model.projectName = TextUtils.ellipsize(model.projectName, textPaint, width, TextUtils.TruncateAt.END).toString();
        // The layout is centred across nearly the full bitmap width and allows further
        // end-ellipsizing.
        StaticLayout textLayout = new StaticLayout(model.projectName, 0, model.projectName.length(), textPaint, bitmapWidthWithPadding - DensityUtil.dp2px(10), Layout.Alignment.ALIGN_CENTER, 1, 0f, true, TextUtils.TruncateAt.END, (int) (bitmapWidthWithPadding - radius - DensityUtil.dp2px(30)));
        canvas.save();
        // A grouped marker centres the name vertically in the short box. A single one puts the
        // name's bottom at the box's middle line, shifted down by half the padding to match the
        // padded box.
        if(model.count > 1){
            canvas.translate(0, (singleRoundRectHeight>>1) - (textLayout.getHeight() >> 1) + (padding>>1));
        }else {
            canvas.translate(0, radius - textLayout.getHeight() + (padding>>1));
        }

        textLayout.draw(canvas);
        canvas.restore();

        canvas.save();
        // A single project shows its price below the middle line; a grouped marker shows no price.
        if(model.count<2) {
            StaticLayout priceTextLayout = new StaticLayout(model.price, textPaint,  bitmapWidthWithPadding - DensityUtil.dp2px(10), Layout.Alignment.ALIGN_CENTER, 1, 0f, true);
            canvas.translate(0, radius + (padding>>1));
            priceTextLayout.draw(canvas);
        }else {
            // The badge number is bold, laid out in a column paddingDouble wide and shifted so its
            // vertical centre sits on the badge circle's centre.
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            StaticLayout textLayoutNumber = new StaticLayout(NumberUtil.formatLast0(NumberUtil.formatLast0(model.count.intValue())), textPaint, paddingDouble, Layout.Alignment.ALIGN_CENTER, 1, 0, true);

            canvas.translate(makerWidth - paddingDouble ,(float) paddingDouble - (float) textLayoutNumber.getHeight() / 2);
            textLayoutNumber.draw(canvas);

        }

        canvas.restore();


        // Extras follow the same format as drawProjectMarker, so click handling and culling can
        // decode either kind of marker.
        Bundle bundle = new Bundle();
        BaiDuProjectExtraInfo projectExtraInfo = new BaiDuProjectExtraInfo();
        projectExtraInfo.findCityProjectInMapModel = model;
        projectExtraInfo.centerLatLng = new LatLng(model.latitude, model.longitude);
        bundle.putString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY, getExtraJson(projectExtraInfo));
        MarkerOptions options = new MarkerOptions()
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .position(projectExtraInfo.centerLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .draggable(true)
                .flat(true)
                .extraInfo(bundle)
                .alpha(1f);

        // Options and handle are appended together to the same group, keeping the two lists
        // index-aligned.
        if (model.isAgent == 1) {

            cooperationProjectOverlaysOptions.add(options);
            Overlay overlay = mMapView.getMap().addOverlay(options);
            cooperationProjectOverlays.add(overlay);
        } else {
            noCooperationProjectOverlaysOptions.add(options);
            Overlay overlay = mMapView.getMap().addOverlay(options);
            noCooperationProjectOverlays.add(overlay);
        }
    }

    /**
     * Builds project markers for the given map status. Above 150 projects it removes off-screen
     * markers, keeps on-screen ones and draws the visible projects not yet shown. Otherwise it
     * re-adds stored markers, or draws all projects if none are stored.
     */
    private void addProjectMarker(MapStatus mapStatus) {
        HttpResult<List<FindCityProjectInMapModel>> value = viewModel.findCityProjectInMap.getValue();
        if (value != null) {
            List<FindCityProjectInMapModel> data = value.getData();
            if (data != null) {
                // This branch limits marker count by drawing only what lies inside
                // mapStatus.bound.
                if (data.size() > maxMarkerNumber) {
                    //先将不在区域内的点移除
                    ArrayList<Overlay> overlays = new ArrayList<>();
                    ArrayList<OverlayOptions> options = new ArrayList<>();
                    ArrayList<String> projectId = new ArrayList<>();
                    // i walks the handle list in step with the options, so handle i must belong to
                    // option i.
                    int i = 0;
                    for (OverlayOptions overlay : cooperationProjectOverlaysOptions) {
                        if (overlay instanceof MarkerOptions) {
                            // An off-screen marker is queued for removal. An on-screen one has its
                            // projectId decoded from the extras, so the project is not drawn twice
                            // below.
                            if (!mapStatus.bound.contains(((MarkerOptions) overlay).getPosition())) {
                                overlays.add(cooperationProjectOverlays.get(i));
                                options.add(overlay);
                            } else {
                                Bundle extraInfo = ((MarkerOptions) overlay).getExtraInfo();
                                if (extraInfo != null) {
                                    String string = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                                    if (!TextUtils.isEmpty(string)) {
                                        BaiDuProjectExtraInfo projectExtraInfo = new Gson()
                                                .fromJson(string, BaiDuProjectExtraInfo.class);
                                        projectId.add(projectExtraInfo.findCityProjectInMapModel.projectId);
                                    }
                                }
                            }
                        }

                        i++;
                    }
                    // Handles and options are removed from their lists in matching pairs,
                    // preserving alignment, and the same handles are removed from the map.
                    cooperationProjectOverlays.removeAll(overlays);
                    cooperationProjectOverlaysOptions.removeAll(options);
                    getMap().removeOverLays(overlays);
                    overlays = new ArrayList<>();
                    options = new ArrayList<>();
                    i = 0;
                    // Same pass for the non-cooperation group, reusing the collected projectId
                    // list.
                    for (OverlayOptions overlay : noCooperationProjectOverlaysOptions) {
                        if (overlay instanceof MarkerOptions) {
                            if (!mapStatus.bound.contains(((MarkerOptions) overlay).getPosition())) {
                                overlays.add(noCooperationProjectOverlays.get(i));
                                options.add(overlay);
                            } else {
                                Bundle extraInfo = ((MarkerOptions) overlay).getExtraInfo();
                                if (extraInfo != null) {
                                    String string = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                                    if (!TextUtils.isEmpty(string)) {
                                        BaiDuProjectExtraInfo projectExtraInfo = new Gson()
                                                .fromJson(string, BaiDuProjectExtraInfo.class);
                                        projectId.add(projectExtraInfo.findCityProjectInMapModel.projectId);
                                    }
                                }
                            }
                        }

                        i++;
                    }
                    noCooperationProjectOverlays.removeAll(overlays);
                    noCooperationProjectOverlaysOptions.removeAll(options);
                    getMap().removeOverLays(overlays);

                    // 再添加选择的点
                    for (FindCityProjectInMapModel model : data) {
                        // Only projects inside the bounds and not already shown are drawn, and
                        // only if they match the filter: every project in state 0, isAgent == 1 in
                        // state 1, isAgent == 0 in state 2.
                        if (mapStatus.bound.contains(new LatLng(model.latitude, model.longitude))) {
                            if (projectId.contains(model.projectId)) {
                                //已经绘制过该点
                            } else {
                                if (selectCooperationStatus == 0) {
                                    drawProjectMarkerCount(model);
                                } else if (selectCooperationStatus == 1 && model.isAgent == 1) {
                                    drawProjectMarkerCount(model);
                                } else if (selectCooperationStatus == 2 && model.isAgent == 0) {
                                    drawProjectMarkerCount(model);
                                }
                            }
                        }
                    }

                } else if (noCooperationProjectOverlays.size() > 0 || cooperationProjectOverlays.size() > 0) {
                    // Existing handles mean the markers were drawn before and only need re-adding
                    // from their options.
                    addProjectMarker();
                } else {
                    // The first zoom-in with 150 or fewer projects draws every project once,
                    // regardless of the current filter state.
                    for (FindCityProjectInMapModel model : data) {
                        drawProjectMarkerCount(model);
                    }
                }

            }
        }
    }

    /**
     * Hides the area badges while keeping their options for addCircle.
     */
    private void cleanCircle() {
        mMapView.getMap().removeOverLays(areaCircleOverlays);
    }

    /**
     * Re-adds every stored badge and replaces the handles with the new overlays.
     */
    private void addCircle() {
        areaCircleOverlays.clear();
        areaCircleOverlays.addAll(mMapView.getMap().addOverlays(areaCircleOverlaysOptions));
    }


    /**
     * Paints an 80 dp round badge: a faint dark halo, a theme-colour disc 73 dp across, and two
     * centred lines with the area name and "N个". It adds the badge at latLng and records both
     * options and handle.
     */
    private void drawCircleAndText(LatLng latLng, String areaName, int projectCount) {
        int width = DensityUtil.dp2px(80);
        // Half the bitmap width, used as the centre coordinate and the halo radius.
        int radius = width >> 1;
        int circleRadius = DensityUtil.dp2px(73) >> 1;
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // An alpha of 13 out of 255 makes the halo only faintly visible around the disc.
        paint.setAlpha(13);
        canvas.drawCircle(radius, radius, radius, paint);

        Paint paint2 = new Paint();
        paint2.setColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
        canvas.drawCircle(radius, radius, circleRadius, paint2);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);

        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                14,
                App.getApp().getResources().getDisplayMetrics()
        );
        textPaint.setTextSize(textSize);
        // Name and count are two lines with 5 px of dp2px spacing added between them.
        StaticLayout textLayout = new StaticLayout(areaName + "\n" + projectCount + "个", textPaint, width, Layout.Alignment.ALIGN_CENTER, 1, DensityUtil.dp2px(5), true);
        canvas.save();
        // Shifts the text by half its height so the block is vertically centred in the badge.
        canvas.translate(0, radius - (textLayout.getHeight() >> 1));
        textLayout.draw(canvas);
        canvas.restore();

        // The extras hold only the centre under BAI_DU_MARKER_EXTRA_INFO_KEY, which
        // onMarkerClickListener treats as an area tap.
        Bundle bundle = new Bundle();
        BaiDuMarkerExtraInfo baiDuMarkerExtraInfo = new BaiDuMarkerExtraInfo();
        baiDuMarkerExtraInfo.centerLatLng = latLng;
        bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(baiDuMarkerExtraInfo));
        // A zIndex of 999 keeps the badge drawn above the area polygons.
        MarkerOptions options = new MarkerOptions()
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .draggable(true)
                .flat(true)
                .extraInfo(bundle).zIndex(999)
                .alpha(1f);
        areaCircleOverlaysOptions.add(options);
        areaCircleOverlays.add(mMapView.getMap().addOverlay(options));

    }

    /**
     * Only onMapStatusChangeFinish acts: it switches between badges and project markers around
     * zoom 14, and refreshes the culled markers on every finished move when more than 150 projects
     * are loaded.
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Nothing happens until the project request has succeeded and the city geocode has set
            // geocoderStatus.
            if (mapStatus != null) {
                if (viewModel.findCityProjectInMap != null && viewModel.findCityProjectInMap.getValue() != null && viewModel.findCityProjectInMap.getValue().isSuccess()) {
                    if (geocoderStatus) {
                        // Example: a zoom of 14.0 counts as marker mode, while 13.9 returns to
                        // badges.
                        if (mapStatus.zoom >= 14) {
                            HttpResult<List<FindCityProjectInMapModel>> value = viewModel.findCityProjectInMap.getValue();
                            if (value.getData() == null || value.getData().isEmpty()) {
                                return;
                            }
                            // With more than 150 projects, culling runs on every finished pan or
                            // zoom in marker mode, before the markerStatus check below.
                            if (value.getData().size() > maxMarkerNumber) {
                                try {
                                    addProjectMarker(mapStatus);
                                } catch (Exception e) {
                                }
                            }
                            // Already in marker mode: the one-time switch below is skipped.
                            if (markerStatus == 1) {
                                return;
                            }
                            // With 150 or fewer projects, markers are added once on entering
                            // marker mode.
                            if (value.getData().size() <= maxMarkerNumber) {
                                addProjectMarker(mapStatus);
                            }

                            // Entering marker mode hides the badges, shows the toggles and records
                            // the mode so later moves skip this block.
                            cleanCircle();
                            setCooperationVisibility(View.VISIBLE);
                            markerStatus = 1;
                        } else {
                            // Already showing badges: nothing to undo.
                            if (markerStatus == 0) {
                                return;
                            }
                            // Leaving marker mode removes project markers, restores badges and
                            // hides the toggles.
                            cleanAllProjectMarker();
                            addCircle();
                            setCooperationVisibility(View.GONE);
                            markerStatus = 0;
                        }
                    }

                }

            }

        }
    };
    /**
     * The zoom handler's mode flag: it lets each mode switch run only once per threshold crossing.
     */
    private int markerStatus = 0;//0下圆形 1下地图标记

    /**
     * Dispatches on which extras key a marker carries: the area key zooms in, the project key
     * opens a detail screen or a list.
     */
    BaiduMap.OnMarkerClickListener onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            Bundle extraInfo = marker.getExtraInfo();
            if (extraInfo != null) {
                // Area badges carry this key; animating to zoom 14 on their centre also crosses
                // into marker mode in the zoom handler.
                String string = extraInfo.getString(BAI_DU_MARKER_EXTRA_INFO_KEY);
                if (!TextUtils.isEmpty(string)) {
                    BaiDuMarkerExtraInfo markerInfo = new Gson().fromJson(string, BaiDuMarkerExtraInfo.class);
                    MapStatus.Builder builder1 = new MapStatus.Builder();
                    builder1.target(markerInfo.centerLatLng).zoom(14f);
                    //定位到区域中心
                    mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
                } else {
                    // Project markers carry only the project key, so the first lookup was empty
                    // for them.
                    String stringProject = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                    if (!TextUtils.isEmpty(stringProject)) {
                        BaiDuProjectExtraInfo projectExtraInfo = new Gson()
                                .fromJson(stringProject, BaiDuProjectExtraInfo.class);
                        // A grouped marker opens MapProjectManyTypeListDialog with its
                        // pidProjectList; a single project opens its detail page with projectId
                        // converted to int.
                        if (projectExtraInfo.findCityProjectInMapModel.count>1) {
                            MapProjectManyTypeListDialog dialog = new MapProjectManyTypeListDialog();
                            dialog.setData(projectExtraInfo.findCityProjectInMapModel.pidProjectList);
                            dialog.show(getSupportFragmentManager(),MapProjectManyTypeListDialog.class.getName());
                            //跳转列表弹窗
                        } else {  //不是列表的marker
                            Router.app.project.startProjectDetailActivity(AppMapFindRoomActivity.this, NumberUtil.stringToInt(projectExtraInfo.findCityProjectInMapModel.projectId));

                        }
                    }
                }

            }

            return false;
        }
    };

    private final String BAI_DU_MARKER_EXTRA_INFO_KEY = "BAI_DU_MARKER_EXTRA_INFO_KEY";
    private final String BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY = "BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY";

    /**
     * Serializes marker extras to JSON with Gson; the readers decode them back with Gson into the
     * matching class.
     */
    private String getExtraJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * Creates the map view and its services, then registers the status and marker listeners.
     * Built-in scale and zoom controls are hidden in favour of the layout's own buttons.
     */
    private void initMap() {
        BaiduMapOptions options = new BaiduMapOptions();
        mMapView = new TextureMapView(this, options);
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        // Zoom is limited to 8–16, so marker mode covers levels 14 to 16.
        getMap().setMaxAndMinZoomLevel(16, 8);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        binding.mapLayout.addView(mMapView, params);
        // Started here as well as in onResume because the view is created in code during initView.
        mMapView.onResume();
        // Tilt, rotation and double-tap centre zoom are turned off.
        UiSettings uiSettings = getMap().getUiSettings();
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setEnlargeCenterWithDoubleClickEnable(false);
        geocoder = GeoCoder.newInstance();
        geocoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult != null && geoCodeResult.getLocation() != null) {
                    //移动到城市中心点
                    MapStatus.Builder builder = new MapStatus.Builder();
                    // Centres on the city at zoom 12, below the marker threshold, so badges show
                    // first.
                    builder.target(new LatLng(geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude)).zoom(12.0f);
                    mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    // Set only on a successful geocode; it gates the zoom handler and count
                    // caching for the rest of the screen's life.
                    geocoderStatus = true;
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        });
        // District search replies arrive in districtSearchListener.
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(districtSearchListener);
        mMapView.getMap().setOnMapStatusChangeListener(onMapStatusChangeListener);
        mMapView.getMap().setOnMarkerClickListener(onMarkerClickListener);
    }

    /**
     * Requests the boundary of one named area within viewModel.cityName; drawing happens in
     * districtSearchListener.
     */
    private void searchLocalDistrict(AreaListModel areaListModel) {
        DistrictSearchOption districtSearchOption = new DistrictSearchOption();
        districtSearchOption.cityName(viewModel.cityName);
        districtSearchOption.districtName(areaListModel.getName());
        mDistrictSearch.searchDistrict(districtSearchOption);
    }

    /**
     * Parses a server border string of "lng,lat" pairs separated by semicolons and draws it as one
     * polygon when at least three valid points remain.
     */
    private void searchLocalDistrict(ProjectWithTownModel areaListModel) {
        if (areaListModel == null) {
            return;
        }
        // Spaces are stripped from the model's border field in place before splitting.
        areaListModel.border = areaListModel.border.replace(" ", "");
        String[] split = areaListModel.border.split(";");
        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (String s : split) {
            if (!TextUtils.isEmpty(s)) {
                String[] split1 = s.split(",");
                if (split1.length >= 2) {
                    // Pairs whose parts are not both numeric are skipped. The first value is
                    // longitude and the second latitude, so "120.1,30.2" becomes LatLng(30.2,
                    // 120.1).
                    if (NumberUtil.isNumber(split1[0])) {
                        if (NumberUtil.isNumber(split1[1])) {
                            LatLng latLng = new LatLng(NumberUtil.toDouble(split1[1]), NumberUtil.toDouble(split1[0]));
                            latLngs.add(latLng);
                        }
                    }
                }
            }

        }
        if(!latLngs.isEmpty()) {
            // Fewer than three points cannot form a polygon, so such borders draw nothing.
            if (latLngs.size() >= 3) {
                Bundle bundle = new Bundle();
                BaiDuPolygonExtraInfo polygonExtraInfo = new BaiDuPolygonExtraInfo();
                polygonExtraInfo.areaListModel = areaListModel;
                // The area model is stored under the area key, the same key the badges use.
                bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(polygonExtraInfo));
                OverlayOptions ooPolygon = new PolygonOptions()
                        .points(latLngs).extraInfo(bundle)
                        .stroke(new Stroke(2, Color.argb(165, 84, 118, 176)))
                        .fillColor(Color.argb(76, 154, 150, 177));
                mMapView.getMap().addOverlay(ooPolygon);
                areaOverlays.add(ooPolygon);
            }
        }
    }

    /**
     * Reads the area centre as "lng,lat" and draws its badge with the server-supplied projectCount
     * rather than a locally computed one.
     */
    private void drawAllCircleAndText(ProjectWithTownModel model) {
        String[] split = model.center.split(",");
        // The badge is drawn only when both parts are numeric.
        if( NumberUtil.isNumber(split[0])&& NumberUtil.isNumber(split[1])) {
            LatLng latLng = new LatLng(NumberUtil.toDouble(split[1]), NumberUtil.toDouble(split[0]));
            drawCircleAndText(latLng, model.areaName, model.projectCount);
        }
    }

    /**
     * Shorthand for mMapView.getMap(); it requires initMap to have run.
     */
    private BaiduMap getMap() {
        return mMapView.getMap();
    }

    /**
     * See the geocoder listener in initMap; it stays false until a city geocode succeeds.
     */
    private boolean geocoderStatus = false;

    /**
     * Forwards the activity lifecycle to the map view, as the Baidu TextureMapView expects.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Releases the marker listener, the district search instance, the map view and location
     * updates.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMap().removeMarkerClickListener(onMarkerClickListener);
        //使用完成后销毁实例
        mDistrictSearch.destroy();
        mMapView.onDestroy();
        stopLocation();
    }
}
