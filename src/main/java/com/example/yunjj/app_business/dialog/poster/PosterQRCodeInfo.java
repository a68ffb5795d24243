/*
 * Carries a broker's avatar URL, name, phone and QR code URL for a poster. Callers start from
 * create() and chain setters, each returning the same instance; any field never set stays null.
 */
package com.example.yunjj.app_business.dialog.poster;

public final class PosterQRCodeInfo {

    /**
     * The private constructor forces callers through create().
     */
    private PosterQRCodeInfo() {
    }

    public static PosterQRCodeInfo create() {
        return new PosterQRCodeInfo();
    }


    private String agentAvatar;
    private String agentName;
    private String agentPhone;
    private String qrCodeUrl;


    public PosterQRCodeInfo agentAvatar(String agentAvatar) {
        this.agentAvatar = agentAvatar;
        return this;
    }

    public PosterQRCodeInfo agentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public PosterQRCodeInfo agentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
        return this;
    }

    public PosterQRCodeInfo qrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
        return this;
    }

    public String getAgentAvatar() {
        return agentAvatar;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }
}
