/*
 * One VR panorama entry: a preview picture and the panorama page address.
 */
package cn.calmeto.http.model;

/**
 * VR 全景
 */
public class VrListBean {
    private String vrPic;
    public String vrUrl;

    public String getVrPic() {
        return vrPic;
    }

    public String getVrUrl() {
        return vrUrl;
    }
}
