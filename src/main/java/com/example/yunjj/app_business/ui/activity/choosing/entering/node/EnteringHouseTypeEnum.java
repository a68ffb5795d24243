/*
 * Names the three house groups; each carries the label shown in that group's header row.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

/**
 * 房源分组的类型
 */
public enum EnteringHouseTypeEnum {

    PROJECT("楼盘"),
    SH("房源"),
    RENT("出租房");

    public final String houseType;

    EnteringHouseTypeEnum(String houseType) {
        this.houseType = houseType;
    }
}
