/*
 * Lists the choosing tabs, each with a title string resource and a type id. The title is formatted
 * with a per-tab number that setNumber changes. toChoosingTabEnum maps a type id back to a tab.
 */
package com.example.yunjj.app_business.ui.activity.choosing.page;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.App;

public enum ChoosingTabEnum {
    SALE(R.string.a_choosing_sale, 1),
    RENT(R.string.a_choosing_rent, 2), // 租房
    ;

    private final int tabNameRes;
    private final int typeId;

    /**
     * Mutable state on an enum constant is shared by the whole process, so a number set anywhere
     * shows in every later title for that tab.
     */
    private int number = 0;

    ChoosingTabEnum(int tabNameRes, int typeId) {
        this.tabNameRes = tabNameRes;
        this.typeId = typeId;
    }

    public String getTabName() {
        return App.getApp().getString(tabNameRes, number);
    }

    public int getTypeId() {
        return typeId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public static ChoosingTabEnum toChoosingTabEnum(int typeId) {
        for (ChoosingTabEnum item : values()) {
            if (item.typeId == typeId) {
                return item;
            }
        }
        // Unknown ids fall back to SALE; for example, 3 gives SALE and 2 gives RENT.
        return SALE;
    }
}
