package com.example.yunjj.business.event;

import com.example.yunjj.business.data.bean.StartVrWatchData;

/**
 * The other side of a chat started a VR 带看.
 */
public class StartVrWatchEvent {

    public StartVrWatchData vrData;

    public StartVrWatchEvent(StartVrWatchData vrData) {
        this.vrData = vrData;
    }
}
