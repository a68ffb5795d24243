/*
 * Pairs an appId with a curVersion string, both private and set only through setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CheckUpdateParam extends BaseParam {
    private String appId;
    private String curVersion;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCurVersion(String curVersion) {
        this.curVersion = curVersion;
    }
}
