/*
 * Static helpers for role-based permission checks on rental detail pages. `hasAuthorityOfOp` hands
 * a single check to the operation enum itself. The two list builders return the operations that a
 * house detail page and a room detail page each consider. Both lists begin with
 * `RentAuthOpEnum.none` and are built new on every call, so a caller can change its copy without
 * touching the other.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthOpEnum;

import java.util.ArrayList;
import java.util.List;

public class RentAuthUIHelper {

    /**
     * 声明：如果roleList==null，直接返回false
     */
    public static boolean hasAuthorityOfOp(List<Integer> roleList, RentAuthOpEnum opEnum) {

        // A null operation also gives false, the same as a null role list. An empty role list is
        // passed on, and the result is then up to `hasAuthorityByRoles`.
        if (roleList == null || opEnum == null) {
            return false;
        }
        return opEnum.hasAuthorityByRoles(roleList);
    }

    /**
     * Returns 21 operations for the whole-house page: the three view checks, two role edits, four
     * `ZZ` status edits, and the shop, collect, more, modify, type, delete, private, acn, call,
     * log and follow actions.
     */
    public static List<RentAuthOpEnum> getAuthOpsForRentHouseDetail() {
        List<RentAuthOpEnum> opEnumList = new ArrayList<>();

        opEnumList.add(RentAuthOpEnum.none);

        opEnumList.add(RentAuthOpEnum.checkSNAndFloor);
        opEnumList.add(RentAuthOpEnum.checkApplyStatus);
        opEnumList.add(RentAuthOpEnum.checkProprietor);

        opEnumList.add(RentAuthOpEnum.editRoleForProprietor);
        opEnumList.add(RentAuthOpEnum.editRoleForMaintainer);

        opEnumList.add(RentAuthOpEnum.ZZEditStatusForPrice);
        opEnumList.add(RentAuthOpEnum.ZZEditStatusForShelve);
        opEnumList.add(RentAuthOpEnum.ZZEditStatusForRent);
        opEnumList.add(RentAuthOpEnum.ZZEditStatusForKey);

        opEnumList.add(RentAuthOpEnum.forAddShop);
        opEnumList.add(RentAuthOpEnum.forCollect);
        opEnumList.add(RentAuthOpEnum.forMore);

        opEnumList.add(RentAuthOpEnum.forHouseModify);
        opEnumList.add(RentAuthOpEnum.forTypeEdit);
        opEnumList.add(RentAuthOpEnum.forHouseDel);
        opEnumList.add(RentAuthOpEnum.forPrivateType);
        opEnumList.add(RentAuthOpEnum.forAcnType);
        opEnumList.add(RentAuthOpEnum.forCallProprietor);
        opEnumList.add(RentAuthOpEnum.forLog);
        opEnumList.add(RentAuthOpEnum.forAddFollow);

        return opEnumList;
    }

    /**
     * Returns 10 operations for the room page. It shares `none`, `checkSNAndFloor`, `forAddShop`,
     * `forCollect` and `forCallProprietor` with the house list, and uses the five `HZ` status
     * edits in place of the `ZZ` ones.
     */
    public static List<RentAuthOpEnum> getAuthOpsForRentRoomDetail() {
        List<RentAuthOpEnum> opEnumList = new ArrayList<>();

        opEnumList.add(RentAuthOpEnum.none);

        opEnumList.add(RentAuthOpEnum.checkSNAndFloor);

        opEnumList.add(RentAuthOpEnum.HZEditStatusForMore);
        opEnumList.add(RentAuthOpEnum.HZEditStatusForShelve);
        opEnumList.add(RentAuthOpEnum.HZEditStatusForRent);
        opEnumList.add(RentAuthOpEnum.HZEditStatusForPrice);
        opEnumList.add(RentAuthOpEnum.HZEditStatusForDelRoom);

        opEnumList.add(RentAuthOpEnum.forAddShop);
        opEnumList.add(RentAuthOpEnum.forCollect);
        opEnumList.add(RentAuthOpEnum.forCallProprietor);

        return opEnumList;
    }

}
