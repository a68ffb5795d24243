/*
 * Declares six rental entry points. The last three take an Activity and a request code, and
 * selectRentRoomListWithReturn also passes an Integer preselection list and a size limit.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Rental module pages.
 */
public interface IRentHouse {

    /**
     * The two detail entries take either a house id alone, or a house id and a room id.
     */
    void startRentHouseDetailActivity(Context context, int houseId);

    void startRentRoomDetail(Context context, int houseId, int roomId);

    void startRentHouseListActivity(FragmentActivity activity);

    void startForResultSelect(Activity activity, int houseId, int status, int requestCode);

    void startForResultAddEditRoleOwner(Activity activity, int houseId, int status, int roleType, int requestCode);

    void selectRentRoomListWithReturn(Activity activity, int maxSizeCount, ArrayList<Integer> preSelectList, int houseId, int requestCode);
}
