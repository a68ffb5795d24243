/*
 * Wraps a RentalHousePageForm passed to the constructor, together with public hide flags. Every
 * flag starts false and stays false unless a caller sets it true.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;

public class RentHouseListParamHolder extends BaseParam {
    public boolean isHideAcn;
    public boolean isHidePrivateType;
    public boolean isHideShelves;
    public boolean hideSource_brand;
    public boolean hideSort;
    /**
     * Public and reassignable, so it may later differ from the form given to the constructor.
     */
    public RentalHousePageForm defParam;
    public boolean hideSource;
    public boolean hideFilter;
    public boolean isHideSaleStatus;

    public RentHouseListParamHolder(RentalHousePageForm defParam) {
        this.defParam = defParam;
    }
}
