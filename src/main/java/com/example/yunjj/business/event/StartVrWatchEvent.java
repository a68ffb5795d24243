package com.example.yunjj.business.event;

import com.example.yunjj.business.data.bean.StartVrWatchData;

import org.greenrobot.eventbus.EventBus;

/**
 * The other side of a chat started a VR 带看.
 */
public class StartVrWatchEvent {

    public StartVrWatchData vrData;

    public StartVrWatchEvent(StartVrWatchData vrData) {
        this.vrData = vrData;
    }

    public static void post(StartVrWatchData vrData) {
        EventBus.getDefault().post(new StartVrWatchEvent(vrData));
    }
}
