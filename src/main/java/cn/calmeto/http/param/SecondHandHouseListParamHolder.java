/*
 * Wraps a default SecondHandHouseListParam given to the constructor, alongside boolean flags. The
 * flags all start false and are changed by assigning the public fields directly.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SecondHandHouseListParamHolder extends BaseParam {
    public boolean hideSource;
    public boolean hideFilter;
    public boolean isHideShelves;
    public boolean isHideSaleStatus;
    public SecondHandHouseListParam defParam;
    public boolean hideSort;
    public boolean hideSource_brand;
    public boolean isHidePrivateType;
    public boolean isHideAcn;
    public boolean showFloor;

    public SecondHandHouseListParamHolder(SecondHandHouseListParam defParam) {
        this.defParam = defParam;
    }
}
