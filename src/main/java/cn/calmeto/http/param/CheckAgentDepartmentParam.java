/*
 * Wraps one access token string, written through its setter and never read in this class.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CheckAgentDepartmentParam extends BaseParam {
    private String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
