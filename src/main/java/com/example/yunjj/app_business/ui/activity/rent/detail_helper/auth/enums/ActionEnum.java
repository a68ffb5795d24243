/*
 * Describes each menu action with two labels, a category, an enabled and a disabled drawable, and
 * an int order. Ops in this package name their action through getActionEnum, and RentAuthOpEnum
 * ties those ops to role checks. Toggle actions show stateOn or stateOff, while plain actions
 * repeat one label in both.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums;

import com.example.yunjj.app_business.R;

public enum ActionEnum {
    /**
     * unauthorized and none carry empty labels and zero icons; unauthorized has the lowest order,
     * -2, one below none's -1.
     */
    unauthorized("", "", "", 0, 0, -2),

    none("", "", "", 0, 0, -1),

    /**
     * Named only by the more dialog's checks; no op reports it, so it has no labels or icons.
     */
    delAcn("", "", "", 0, 0, -1),

    /**
     * Order rises with declaration order, from 10 for editPrice through the status toggles at 199
     * to 220, with delRoom set well apart at 1000.
     */
    editPrice("修改金额", "修改金额", "基础操作", R.drawable.ic_rent_dialog_price, R.drawable.ic_rent_dialog_price_disable, 10),

    editHouse("编辑房源", "编辑房源", "基础操作", R.drawable.ic_rent_dialog_editinfo, R.drawable.ic_rent_dialog_editinfo_disable, 20),

    editType("修改出租方式", "修改出租方式", "基础操作", R.drawable.ic_rent_dialog_renttype, R.drawable.ic_rent_dialog_renttype_disable, 30),

    /**
     * editProprietor, editMaintainer and stateKey pass the same drawable as both the enabled and
     * the disabled icon.
     */
    editProprietor("联系方式", "联系方式", "基础操作", R.drawable.ic_rent_dialog_contact, R.drawable.ic_rent_dialog_contact, 40),

    editMaintainer("查看角色", "查看角色", "基础操作", R.drawable.ic_rent_dialog_maintainer, R.drawable.ic_rent_dialog_maintainer, 50),

    delHouse("删除房源", "删除房源", "基础操作", R.drawable.ic_rent_dialog_delete, R.drawable.ic_rent_dialog_delete_disable, 60),

    /**
     * From here the category switches to the status group (修改状态) and the two labels differ, so
     * privateType shows 内网 when on and 外网 when off.
     */
    privateType("内网", "外网", "修改状态", R.drawable.ic_rent_dialog_private_status, R.drawable.ic_rent_dialog_private_status_disable, 199),

    stateKey("有钥匙", "无钥匙", "修改状态", R.drawable.ic_rent_dialog_key, R.drawable.ic_rent_dialog_key, 200),

    acnType("同品牌联卖", "跨品牌联卖", "修改状态", R.drawable.ic_operation_join_shell, R.drawable.ic_operation_join_shell_disable, 201),

    stateRent("在租", "已租", "修改状态", R.drawable.ic_rent_dialog_sales_status, R.drawable.ic_rent_dialog_sales_status_disable, 210),

    stateShelve("上架", "下架", "修改状态", R.drawable.ic_rent_dialog_shelve, R.drawable.ic_rent_dialog_shelve_disable, 220),


    delRoom("删除房间", "删除房间", "基础操作", R.drawable.ic_rent_dialog_delete, R.drawable.ic_rent_dialog_delete_disable, 1000);

    ActionEnum(String stateOn, String stateOff, String category, int iconEnable, int iconDisable, int order) {
        this.stateOn = stateOn;
        this.stateOff = stateOff;
        this.category = category;
        this.iconEnable = iconEnable;
        this.iconDisable = iconDisable;
        this.order = order;
    }

    public final String stateOn;
    public final String stateOff;
    public final int iconEnable;
    public final int iconDisable;
    public final String category;
    public final int order;
}
