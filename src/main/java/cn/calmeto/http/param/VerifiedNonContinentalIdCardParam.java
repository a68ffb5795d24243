/*
 * Holds one image URL, written through its setter and null until then.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class VerifiedNonContinentalIdCardParam extends BaseParam {
    private String imageUrl;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
