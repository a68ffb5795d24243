/*
 * Shows the community section of the rental detail: community name, address, a periphery map and a
 * navigation button. processDetailVO fills the views from detailVO.communityVO, and canAdd ties
 * the section's presence to that same object. The navigation button reads the detail from the view
 * model at tap time and starts navigation to the community's coordinates. onResume, onPause and
 * onDestroy forward the host's lifecycle to the periphery map view.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShCommunityVO;

import com.example.yunjj.app_business.databinding.HeadRentHouseMapBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.calmeto.debounce.DebouncedHelper;

public class RVMapHelper extends RVBaseHelper {

    /**
     * Inflated in the constructor and never reassigned; getRoot returns its root for the caller to
     * place in the list.
     */
    private final HeadRentHouseMapBinding mapBinding;

    public RVMapHelper(FragmentActivity activity, RecyclerView rootRecyclerView,
                       RentHouseDetailViewModel mainViewModel) {
        super(activity, rootRecyclerView, mainViewModel);
        mapBinding = HeadRentHouseMapBinding.inflate(getLayoutInflater(), rootRecyclerView, false);
        initListener(mainViewModel);
    }

    private void initListener(RentHouseDetailViewModel mainViewModel) {
        mapBinding.ivNavigation.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // The detail is fetched from the view model when the button is tapped, not kept from
            // processDetailVO, so navigation uses whatever detail was loaded most recently.
            RentalHouseDetailVO houseDetailVO = mainViewModel.getDetailVO();
            // A tap does nothing when there is no community to navigate to.
            if (houseDetailVO.communityVO == null) return;
            ShCommunityVO communityVO = houseDetailVO.communityVO;
            MapCheckApkExist.startNav(getActivity(), communityVO.latitude, communityVO.longitude);
        });
    }

    @Override
    public View getRoot() {
        return mapBinding.getRoot();
    }

    @Override
    public void processDetailVO(RentalHouseDetailVO detailVO) {
        // With no community, the views are left as they are; canAdd returns false in the same
        // case, so the section should not be shown.
        if (detailVO.communityVO == null) return;
        ShCommunityVO communityVO = detailVO.communityVO;
        mapBinding.tvCommunityName.setText(communityVO.communityName);
        // A missing or empty address falls back to the "暂无地址" (no address) placeholder.
        mapBinding.tvCommunityAddress.setText(TextUtils.isEmpty(communityVO.address) ?
                "暂无地址" : communityVO.address);

        // The map container is shown only when there are periphery entries; a null or empty list
        // hides it with GONE.
        if (detailVO.projectPeripheryList != null && !detailVO.projectPeripheryList.isEmpty()) {
            mapBinding.mapViewElevation.setVisibility(View.VISIBLE);
            mapBinding.projectPeripheryMapView.setData(detailVO.projectPeripheryList,
                    communityVO.latitude, communityVO.longitude);
            mapBinding.projectPeripheryMapView.setProjectNameAndAddress(communityVO.communityName, communityVO.address);
            // The first periphery entry starts out selected.
            mapBinding.projectPeripheryMapView.setSelectPosition(0);
        } else {
            mapBinding.mapViewElevation.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean canAdd(RentalHouseDetailVO detailVO) {
        return detailVO.communityVO != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapBinding != null) {
            // The lifecycle call is forwarded so the map view resumes along with the host; onPause
            // and onDestroy below forward the matching calls.
            mapBinding.projectPeripheryMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapBinding != null) {
            mapBinding.projectPeripheryMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (mapBinding != null) {
            mapBinding.projectPeripheryMapView.onDestroy();
        }
    }

}
