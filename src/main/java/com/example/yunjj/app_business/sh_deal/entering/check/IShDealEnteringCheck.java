package com.example.yunjj.app_business.sh_deal.entering.check;

/**
 * Checks a whole entering page. A failing result carries the page class and its view errors.
 */
public interface IShDealEnteringCheck {

    /**
     * @param isContainHide 不做校验的view是否显示,或者校验失败是否返回view
     * @return null : 表示成功，非null：表示校验失败
     */
    ShDealEnteringCheckErrorResult doEnteringCheck(boolean isContainHide);
}
