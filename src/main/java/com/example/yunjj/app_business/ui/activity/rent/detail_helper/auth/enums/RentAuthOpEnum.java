/*
 * Registers each rent-detail permission check as an enum constant wrapping one IRentAuthOperate
 * instance, so callers pick a check by constant and ask whether a user's integer role codes allow
 * it. Each instance is built once when the enum class loads and is shared by every caller.
 * hasAuthorityByRoles forwards straight to the wrapped op, and getOperate hands out the op itself
 * so callers can also read its ActionEnum and description. The op classes decide which
 * RentAuthRoleEnum values qualify.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums;

import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.IRentAuthOperate;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpCheckApplyStatus;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpCheckSNAndFloor;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpEditRoleForMaintainer;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpEditRoleForProprietor;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForAcnType;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForAddFollow;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForAddShop;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForCallProprietor;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForCheckProprietor;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForCollect;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForDelHouse;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForEditHouse;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForEditType;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForLog;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForMore;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpForPrivateType;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpHZEditStatusForDelRoom;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpHZEditStatusForMore;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpHZEditStatusForPrice;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpHZEditStatusForRent;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpHZEditStatusForShelve;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpNone;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpUnauthorized;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpZZEditStatusForKey;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpZZEditStatusForPrice;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpZZEditStatusForRent;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.op.RentAuthOpZZEditStatusForShelve;

import java.util.List;

public enum RentAuthOpEnum {
    unauthorized(new RentAuthOpUnauthorized()),
    none(new RentAuthOpNone()),

    //查询门牌号及楼层
    checkSNAndFloor(new RentAuthOpCheckSNAndFloor()),
    //查询跟进申请状态
    checkApplyStatus(new RentAuthOpCheckApplyStatus()),
    //查询是否存在业主
    checkProprietor(new RentAuthOpForCheckProprietor()),
    //是否允许 修改为业主
    editRoleForProprietor(new RentAuthOpEditRoleForProprietor()),
    //是否允许 修改为维护人
    editRoleForMaintainer(new RentAuthOpEditRoleForMaintainer()),

    /**
     * The ZZ group has its own op class for price, shelve, rent and key. The HZ group below also
     * has price, shelve and rent, plus more and delRoom, but no key.
     */
    ZZEditStatusForPrice(new RentAuthOpZZEditStatusForPrice()),
    ZZEditStatusForShelve(new RentAuthOpZZEditStatusForShelve()),
    ZZEditStatusForRent(new RentAuthOpZZEditStatusForRent()),
    ZZEditStatusForKey(new RentAuthOpZZEditStatusForKey()),

    /**
     * forAddShop and forCollect wrap RentAuthOpForAddShop and RentAuthOpForCollect, whose role
     * lists include normalAgent (code 3); keyMan is absent from both.
     */
    forAddShop(new RentAuthOpForAddShop()),
    forCollect(new RentAuthOpForCollect()),
    forMore(new RentAuthOpForMore()),

    /**
     * Constant names differ from their classes here: forHouseModify wraps RentAuthOpForEditHouse,
     * forTypeEdit wraps RentAuthOpForEditType, and forHouseDel wraps RentAuthOpForDelHouse, so
     * search by class when tracing a check.
     */
    forHouseModify(new RentAuthOpForEditHouse()),
    forTypeEdit(new RentAuthOpForEditType()),
    forHouseDel(new RentAuthOpForDelHouse()),
    forPrivateType(new RentAuthOpForPrivateType()),
    forAcnType(new RentAuthOpForAcnType()),
    forCallProprietor(new RentAuthOpForCallProprietor()),
    forLog(new RentAuthOpForLog()),
    forAddFollow(new RentAuthOpForAddFollow()),

    HZEditStatusForMore(new RentAuthOpHZEditStatusForMore()),
    HZEditStatusForShelve(new RentAuthOpHZEditStatusForShelve()),
    HZEditStatusForRent(new RentAuthOpHZEditStatusForRent()),
    HZEditStatusForPrice(new RentAuthOpHZEditStatusForPrice()),
    HZEditStatusForDelRoom(new RentAuthOpHZEditStatusForDelRoom()),
    ;

    /**
     * Fixed per constant at class load and never reassigned, so every lookup through one constant
     * reaches the same instance.
     */
    private final IRentAuthOperate operate;

    RentAuthOpEnum(IRentAuthOperate operate) {
        this.operate = operate;
    }


    /**
     * Delegates without adding its own null or empty handling. With RentAuthOpBase subclasses,
     * roles [3] passes forCollect, whose list includes normalAgent, but fails forCallProprietor,
     * which lists only maintainer and owner; null returns false.
     */
    public boolean hasAuthorityByRoles(List<Integer> roles) {
        return operate.hasAuthorityByRoles(roles);
    }

    /**
     * Gives callers the shared instance, so they can reach getActionEnum and getDescription, which
     * this enum does not forward.
     */
    public IRentAuthOperate getOperate() {
        return operate;
    }
}
