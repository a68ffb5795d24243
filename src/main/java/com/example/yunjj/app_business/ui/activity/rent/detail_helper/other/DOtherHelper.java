/*
 * Groups the five detail-page helpers and passes each call to all of them in list order: top menu,
 * media, app bar, more-options dialog, then bottom bar. The host calls init, setFragment and
 * processDetailVO on this object, and each call reaches every helper.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.other;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.databinding.ActivityRentHouseDetailBinding;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.other.bottom.DBottomOpHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.other.bottom.DBottomOpMoreDialogHelper;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class DOtherHelper {
    private final List<DBaseHelper> helperList = new ArrayList<>();
    private final DBottomOpMoreDialogHelper opMoreDialogHelper;

    public DOtherHelper(FragmentActivity activity, ActivityRentHouseDetailBinding binding, RentHouseDetailViewModel detailViewModel, int roomId) {
        helperList.add(new DTopMenuHelper(activity, binding, detailViewModel, roomId));
        helperList.add(new DTopMediaHelper(activity, binding, detailViewModel, roomId));
        helperList.add(new DTopAppBarHelper(activity, binding, detailViewModel, roomId));
        // The dialog helper is built first so it can be handed to the bottom bar helper. Both are
        // also added to the list, so each one receives init and detail data.
        opMoreDialogHelper = new DBottomOpMoreDialogHelper(activity, binding, detailViewModel, roomId);
        DBottomOpHelper bottomOpHelper = new DBottomOpHelper(activity, binding, detailViewModel, roomId);
        bottomOpHelper.setDialogHelper(opMoreDialogHelper);
        helperList.add(opMoreDialogHelper);
        helperList.add(bottomOpHelper);
    }

    public DBottomOpMoreDialogHelper getOpMoreDialogHelper() {
        return opMoreDialogHelper;
    }

    /**
     * Calls init on each helper in the order it was added.
     */
    public void init() {
        for (DBaseHelper helper : helperList) {
            helper.init();
        }
    }

    public void setFragment(Fragment fragment) {
        for (DBaseHelper helper : helperList) {
            helper.setFragment(fragment);
        }
    }

    /**
     * 填充房产详情的View
     *
     * @param detailVO 当前房产详情数据
     */
    public void processDetailVO(RentalHouseDetailVO detailVO) {
        for (DBaseHelper helper : helperList) {
            helper.processDetailVO(detailVO);
        }
    }
}
