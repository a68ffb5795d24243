/*
 * Holds process-wide flags that the choosing screens set and the tab screen reads on resume, kept
 * in a single-instance enum. reset clears every field, with -1 meaning no room id.
 */
package com.example.yunjj.app_business.ui.activity.choosing.helper;

import com.example.yunjj.app_business.ui.activity.choosing.page.ChoosingTabEnum;

public enum ChoosingExchangeHelper {
    INSTANCE;

    public ChoosingTabEnum currentTabEnum;

    public boolean isNew;

    public boolean isSaveAndShareInEdit;

    public int deleteSelectRoomId;
    public int editSelectRoomId;

    public void reset(){
        this.currentTabEnum = null;
        this.isNew = false;
        this.isSaveAndShareInEdit = false;
        this.deleteSelectRoomId = -1;
        this.editSelectRoomId = -1;
    }
}
