/*
 * Wraps one type code, fixed at construction with no setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetCommonMsgParam extends BaseParam {
    private int type;

    public GetCommonMsgParam(int type) {
        this.type = type;
    }
}
