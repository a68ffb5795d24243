/*
 * Form for reporting a second-hand community: it collects a community name, a city and area, a
 * map-picked address and coordinates, an optional building count, a room number format and a
 * remark. initView loads the agent's signed cities through AgentCityViewModel. The region picker
 * needs that list, and the coordinate picker needs the chosen city, so the steps run region, then
 * address, then submit. Both pickers report back through onActivityResult, which fills the fields.
 * submit checks them and sends the parameter object to the view model.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.param.SecondHandCommunityLostAddParam;

import com.example.yunjj.app_business.databinding.ActivitySecondHandAddNewCommunityBinding;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;
import com.example.yunjj.app_business.viewModel.SecondHandAddNewCommunityViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.SecondHandRoomNumStyleDialog;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class SecondHandAddNewCommunityActivity extends DefActivity {

    /**
     * Request codes that onActivityResult uses to tell the region result from the address result.
     */
    private final int REQ_SELECT_REGION = 1000;
    private final int REQ_INPUT_ADDRESS = 1001;
    private ActivitySecondHandAddNewCommunityBinding binding;
    /**
     * Stays empty until a region is picked; getDetailAddress and submit check it for that reason.
     */
    private String cityName = "";
    private int cityId;
    private int areaId;
    private String areaName = "";
    /**
     * Coordinates stay 0 until an address is picked and go back to 0 whenever the region changes.
     */
    private float longitude;
    private float latitude;
    private String detailAddress = "";

    private AgentCityViewModel agentCityViewModel;

    @Override
    public SecondHandAddNewCommunityViewModel getViewModel() {
        return createViewModel(SecondHandAddNewCommunityViewModel.class);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SecondHandAddNewCommunityActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySecondHandAddNewCommunityBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

        agentCityViewModel = getActivityScopeViewModel(AgentCityViewModel.class);
        // The city list is requested right away so it is usually ready by the time the region row
        // is tapped.
        agentCityViewModel.getAgentShopCityList(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());
        initListener();
    }

    private void initListener() {
        binding.tvRoomNumTip.setOnClickListener(this::showTip);
        binding.rlAddress.setOnClickListener(this::toSelectAddress);
        binding.ilDetailAddress.setOnClickListener(this::getDetailAddress);
        binding.tvOk.setOnClickListener(this::submit);
    }

    private void showTip(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        final SecondHandRoomNumStyleDialog secondHandRoomNumStyleDialog = new SecondHandRoomNumStyleDialog();
        secondHandRoomNumStyleDialog.show(getSupportFragmentManager());
    }

    private void toSelectAddress(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // If the list has not arrived yet, the request is sent again and the user is asked to wait
        // instead of opening the picker.
        if (agentCityViewModel.agentShopCityListLiveData.getValue() == null) {
            toast("正在获取签约的城市列表，请稍候");
            agentCityViewModel.getAgentShopCityList(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());
        } else {
            // Passes a copy of the loaded city list along with the current city and area ids.
            SecondHandNewRegionActivity.start(REQ_SELECT_REGION, this, new ArrayList<>(agentCityViewModel.agentShopCityListLiveData.getValue()), cityId, areaId);
        }
    }

    private void getDetailAddress(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // The coordinate picker needs the city, area and typed community name, so a region must be
        // chosen first.
        if (TextUtils.isEmpty(cityName)) {
            toast("请先选择市区（县）");
        } else {
            String communityName = TextViewUtils.getTextString(binding.etCommunityName).trim();
            CoordinatePickupActivity.startForResult(REQ_INPUT_ADDRESS, this, cityName, areaName, communityName);
        }
    }

    private void submit(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        String communityName = TextViewUtils.getTextString(binding.etCommunityName).trim();
        String buildingNo = TextViewUtils.getTextString(binding.etBuildingNum).trim();
        String roomNo = TextViewUtils.getTextString(binding.etRoomNum).trim();
        final String remark = TextViewUtils.getTextString(binding.etRemark).trim();
        // Checks run in order (name, region, address); the first missing one shows a toast and
        // stops the submit.
        if (TextUtils.isEmpty(communityName)) {
            toast("请输入小区名");
            return;
        }
        if (TextUtils.isEmpty(cityName)) {
            toast("请选择市/区（县）");
            return;
        }
        if (TextUtils.isEmpty(detailAddress)) {
            toast("请选择详细地址");
            return;
        }
        final SecondHandCommunityLostAddParam param = new SecondHandCommunityLostAddParam();
        param.setCommunityName(communityName);
        param.setCommunityCityId(cityId);
        param.setCityName(cityName);
        param.setAreaId(areaId);
        param.setAreaName(areaName);
        param.setAddress(detailAddress);
        param.setLongitude(longitude);
        param.setLatitude(latitude);
        // The building count is set only when the field is filled; room number and remark are sent
        // even when empty.
        if (!TextUtils.isEmpty(buildingNo)) {
            param.setBuildingCount(NumberUtil.stringToInt(buildingNo));
        }
        param.setRoomNoFormat(roomNo);
        param.setRemark(remark);
        getViewModel().AddLostSecondHandCommunity(param);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored, which keeps the current fields.
        if (data == null) {
            return;
        }
        if (requestCode == REQ_SELECT_REGION) {
            // Missing ids default to 0.
            cityId = data.getIntExtra("city_id", 0);
            cityName = data.getStringExtra("city_name");
            areaId = data.getIntExtra("area_id", 0);
            areaName = data.getStringExtra("area_name");
            binding.tvAddress.setText(cityName + areaName);

            // A new region invalidates the previously picked address
            binding.ilDetailAddress.setRightText("");
            longitude = 0;
            latitude = 0;
            detailAddress = "";
        }
        if (requestCode == REQ_INPUT_ADDRESS) {
            // The picker returns doubles, which are narrowed to match the float fields.
            longitude = (float) data.getDoubleExtra("key_longitude", 0d);
            latitude = (float) data.getDoubleExtra("key_latitude", 0d);
            detailAddress = data.getStringExtra("key_address");
            binding.ilDetailAddress.setRightText(detailAddress);
        }
    }

    public void submitOk() {
        finish();
    }
}
