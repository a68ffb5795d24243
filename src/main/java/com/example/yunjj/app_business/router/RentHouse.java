/*
 * Implements the IRentHouse router interface by forwarding each call to a static launcher on one
 * of the rental activities. Callers reach these screens through the interface without depending on
 * the activity classes. Detail screens take a Context and the list screen a FragmentActivity. The
 * selection and audit entries take an Activity plus a request code, so the caller receives the
 * outcome in its own result callback.
 */
package com.example.yunjj.app_business.router;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.ui.activity.rent.RentHouseChoiceActivity;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseListActivity;
import com.example.yunjj.app_business.ui.activity.rent.RhAuditDetailActivity;
import com.example.yunjj.business.router.app.IRentHouse;

import java.util.ArrayList;

public class RentHouse implements IRentHouse {
    @Override
    public void startRentHouseDetailActivity(Context context, int houseId) {
        RentHouseDetailActivity.start(context, houseId);
    }

    @Override
    public void startRentRoomDetail(Context context, int houseId, int roomId) {
        // Opens the same detail screen as the house-only entry, with a room id added.
        RentHouseDetailActivity.start(context, houseId, roomId);
    }

    @Override
    public void startRentHouseListActivity(FragmentActivity activity) {
        RentHouseListActivity.start(activity);
    }

    @Override
    public void startForResultSelect(Activity activity, int houseId, int status, int requestCode) {
        // The house id, status and request code pass straight through to the audit screen's select
        // entry.
        RhAuditDetailActivity.startForResultSelect(activity, houseId, status, requestCode);
    }

    @Override
    public void startForResultAddEditRoleOwner(Activity activity, int houseId, int status, int roleType, int requestCode) {
        RhAuditDetailActivity.startForResultAddEditRoleOwner(activity, houseId, status, roleType, requestCode);
    }

    @Override
    public void selectRentRoomListWithReturn(Activity activity, int maxSizeCount, ArrayList<Integer> preSelectList, int houseId, int requestCode) {
        // The choice screen expects the request code first, then the pre-selected ids, house id
        // and maximum count, so the arguments are reordered here instead of being passed in
        // interface order.
        RentHouseChoiceActivity.startForResultSelect(activity, requestCode, preSelectList, houseId, maxSizeCount);
    }
}
