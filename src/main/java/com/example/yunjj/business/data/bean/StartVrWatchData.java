package com.example.yunjj.business.data.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * VR 带看: the VR that the other side of a chat asks to watch together.
 */
public class StartVrWatchData implements Serializable {

    public int objectId;
    public int vrType;
    public String vrUrl;
    public String agentId;

    /**
     * True when there is a VR to open.
     */
    public boolean checkData() {
        return !TextUtils.isEmpty(vrUrl);
    }
}
