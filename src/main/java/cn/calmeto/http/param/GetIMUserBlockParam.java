/*
 * Names a target id with an optional reason, both fixed by the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetIMUserBlockParam extends BaseParam {
    private String targetId;
    private String reason;

    /**
     * Leaves reason null when only the target is given.
     */
    public GetIMUserBlockParam(String targetId) {
        this.targetId = targetId;
    }

    public GetIMUserBlockParam(String targetId, String reason) {
        this.targetId = targetId;
        this.reason = reason;
    }
}
