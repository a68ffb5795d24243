/*
 * Starts a share dialog for a share-data object. Both public methods feed one private dispatcher:
 * doShare passes a statistics SHARE_TYPE, and doShareForProject passes a LOCATION. The dispatcher
 * reads the data's declared share type and checks that the runtime class matches and that the
 * parameter that branch needs is present. It then builds the matching share class and calls
 * startShare. A mismatch only logs a warning, and nothing is thrown or returned.
 */
package com.example.yunjj.app_business.share;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.share.distribution.DShareData;
import com.example.yunjj.app_business.share.distribution.ShareDistribution;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.data.event.ShareProjectToB;
import com.solvitor.commonlib.LogUtil;

/**
 * AgentShareUtils
 */
public final class AgentShareUtils {
    private static final String TAG = AgentShareUtils.class.getName();

    /**
     * Suits every share type except Project, whose branch needs a location. OnlineStore and
     * Distribution ignore shareType.
     */
    public static void doShare(FragmentActivity activity, IShareData data, AgentSharePoster.SHARE_TYPE shareType) {
        shareProject(activity, data, shareType, null);
    }

    /**
     * Only the Project branch reads the location, so other data passed here fails the parameter
     * check.
     */
    public static void doShareForProject(final FragmentActivity activity, ShareProject.ProjectShareData data, ShareProjectToB.LOCATION type) {
        shareProject(activity, data, null, type);
    }

    /**
     * 分享
     *
     * @param activity {@link FragmentActivity}
     * @param data     {@link  IShareData}的数据
     * @param shareLocation 如果 shareLocation为空, 使用 shareType 分享 -> AgentSharePoster
     *                      如果 shareLocation不为空，使用shareLocation分享 -> ShareProjectToB
     */
    private static void shareProject(FragmentActivity activity, IShareData data, AgentSharePoster.SHARE_TYPE shareType, ShareProjectToB.LOCATION shareLocation) {
        // A null activity or null data is logged and ignored without reaching the switch.
        if (activity == null) {
            LogUtil.w("AgentShareUtils activity is null ");
            return;
        }

        if (data == null) {
            LogUtil.w("AgentShareUtils HousesData is null ");
            return;
        }

        // Each branch clears this when its class or parameter check fails, so one warning at the
        // end covers every failure.
        boolean isOk = true;
        IShareData.ShareType type = data.getShareType();
        // The data must report a non-null type, since switching on a null enum throws
        // NullPointerException.
        switch (type) {
            case SpecialRoom: {
                // For example, special-room data sent through doShareForProject arrives with
                // shareType null, lands here and ends in the failure warning.
                if (shareType == null || !(data instanceof ShareHouseSpecial.SpecialRoomShareData)) {
                    isOk = false;
                    break;
                }
                new ShareHouseSpecial(activity, (ShareHouseSpecial.SpecialRoomShareData) data, shareType).startShare();
                break;
            }
            case Project: {
                // The Project branch checks the location instead of shareType, so project data
                // sent through doShare fails here.
                if (shareLocation == null || !(data instanceof ShareProject.ProjectShareData)) {
                    isOk = false;
                    break;
                }
                new ShareProject(activity, (ShareProject.ProjectShareData) data, shareLocation).startShare();
                break;
            }
            case EstateInfo: {
                if (shareType == null || !(data instanceof ShareEstateInfo.EstateInfoShareData)) {
                    isOk = false;
                    break;
                }
                new ShareEstateInfo(activity, (ShareEstateInfo.EstateInfoShareData) data, shareType).startShare();
                break;
            }
            case HouseType: {
                if (shareType == null || !(data instanceof ShareHouseType.ShareData)) {
                    isOk = false;
                    break;
                }
                new ShareHouseType(activity, (ShareHouseType.ShareData) data, shareType).startShare();
                break;
            }
            case ShProject: {
                if (shareType == null || !(data instanceof ShareHouseSecondHand.ShShareData)) {
                    isOk = false;
                    break;
                }
                new ShareHouseSecondHand(activity, (ShareHouseSecondHand.ShShareData) data, shareType).startShare();
                break;
            }
            case RentalHouse: {
                if (shareType == null || !(data instanceof ShareRentHouse.RentHouseShareData)) {
                    isOk = false;
                    break;
                }
                new ShareRentHouse(activity, (ShareRentHouse.RentHouseShareData) data, shareType).startShare();
                break;
            }
            case OnlineStore: {
                // Online store and distribution shares need neither parameter, because their share
                // classes take only the activity and the data.
                if (!(data instanceof ShareOnLineStore.OnlineStoreShareData)) {
                    isOk = false;
                    break;
                }
                new ShareOnLineStore(activity, (ShareOnLineStore.OnlineStoreShareData) data).startShare();
                break;
            }
            case Distribution: {
                if (!(data instanceof DShareData)) {
                    isOk = false;
                    break;
                }
                new ShareDistribution(activity, (DShareData) data).startShare();
                break;
            }
            // Reached for share types that have no branch above.
            default:
                LogUtil.e(TAG, "AgentShareUtils Not Supported: Unknown type = " + type.name);
                isOk = false;
                break;
        }
        if (!isOk) {
            LogUtil.w(TAG, "分享【" + type.name + "】失败，请检查数据");
        }
    }

}
