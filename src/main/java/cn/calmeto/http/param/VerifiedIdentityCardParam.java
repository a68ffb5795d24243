/*
 * Holds the front and back card image URLs, both fixed by the constructor in that order.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class VerifiedIdentityCardParam extends BaseParam {
    private String frontCardUrl;
    private String backCardUrl;

    public VerifiedIdentityCardParam(String frontCardUrl, String backCardUrl) {
        this.frontCardUrl = frontCardUrl;
        this.backCardUrl = backCardUrl;
    }
}
