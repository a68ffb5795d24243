/*
 * Immutable pair of a display label and the integer code sent for it.
 */
package com.example.yunjj.app_business.sh_deal.entering.constant;

public class ShDealEnteringNameValue {
    public final String name;
    public final int value;

    public ShDealEnteringNameValue(String name, int value) {
        this.name = name;
        this.value = value;
    }


}
