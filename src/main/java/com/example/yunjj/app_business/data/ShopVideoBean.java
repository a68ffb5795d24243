/*
 * Shop video entry with a cover, a local path and a network path.
 */
package com.example.yunjj.app_business.data;

import android.text.TextUtils;

public class ShopVideoBean {

    public String coverUrl;
    public String localPath;
    public String netPath;

    /**
     * Without a network path an entry counts as an add entry, even if it has a local file.
     */
    public boolean isAddBean(){
        return TextUtils.isEmpty(netPath);
    }

}
