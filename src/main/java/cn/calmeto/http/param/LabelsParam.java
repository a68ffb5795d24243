/*
 * Wraps one pType code, fixed at construction with no setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class LabelsParam extends BaseParam {
    private int pType;

    public LabelsParam(int pType) {
        this.pType = pType;
    }
}
