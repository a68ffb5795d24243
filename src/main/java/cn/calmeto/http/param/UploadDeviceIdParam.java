/*
 * Holds a device id, an int push type and a channel string, all set once by the constructor, with
 * no setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class UploadDeviceIdParam extends BaseParam {
    private String deviceId;
    private int pushType;
    private String channel;

    public UploadDeviceIdParam(String deviceId, int pushType, String channel) {
        this.deviceId = deviceId;
        this.pushType = pushType;
        this.channel = channel;
    }
}
