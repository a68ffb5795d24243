/*
 * Carries a TypeNumMapModel over the default EventBus. post wraps the given model, null included,
 * in a new event, and subscribers read it back with getMapModel.
 */
package com.example.yunjj.app_business.event;

import cn.calmeto.http.model.TypeNumMapModel;

import org.greenrobot.eventbus.EventBus;

public class AgentManageTabEvent {

    private TypeNumMapModel mapModel;

    public AgentManageTabEvent(TypeNumMapModel mapModel) {
        this.mapModel = mapModel;
    }



    public TypeNumMapModel getMapModel() {
        return mapModel;
    }

    /**
     * Replaces the carried model on this instance only; any copy already posted is not changed.
     */
    public void setMapModel(TypeNumMapModel mapModel) {
        this.mapModel = mapModel;
    }

    public static void post(TypeNumMapModel mapModel) {
        EventBus.getDefault().post(new AgentManageTabEvent(mapModel));
    }
}
