/*
 * Row for a shop settings list. itemType picks either a group label row or a content row; the
 * other fields carry the module's number, on/off status, name, group title, description text and
 * icon.
 */
package com.example.yunjj.app_business.data;

import androidx.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MultiShopSetting implements MultiItemEntity {

    public final static int TYPE_LABEL = 1;
    public final static int TYPE_CONTENT = 2;

    /**
     * SETTINGID names the four module numbers. Its source retention means tooling checks the
     * annotated ints, and the annotation is gone at run time.
     */
    @IntDef({SETTINGID.SHOP_CARD, SETTINGID.SHOP_DETAILS, SETTINGID.SHOP_PROJECT, SETTINGID.SHOP_ADV})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SETTINGID {
        int SHOP_CARD = 1;
        int SHOP_DETAILS = 2;
        int SHOP_PROJECT = 3;
        int SHOP_ADV = 4;
    }

    public int id; //模块编号(1=门店名片，2=门店详情，3=门店楼盘，4=广告)
    public int status; //模块设置(1=开启，0=关闭)
    public String name; //模块名称
    public String label; //分组标题
    public String presentation; //介绍文字
    public int icon; //图标

    /**
     * Public and mutable; getItemType reads it each time, so changing it changes the row's view
     * type.
     */
    public int itemType;

    public MultiShopSetting(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
