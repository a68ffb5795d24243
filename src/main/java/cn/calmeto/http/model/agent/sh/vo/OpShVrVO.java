/*
 * One VR tour of a listing: a preview image and the tour URL, both set by the constructor.
 */
package cn.calmeto.http.model.agent.sh.vo;

/**
 * 二手房VR
 */
public class OpShVrVO {
    public String vrPic;
    public String vrUrl;

    public OpShVrVO(String vrPic, String vrUrl) {
        this.vrPic = vrPic;
        this.vrUrl = vrUrl;
    }

    public String getVrPic() {
        return vrPic;
    }

    public String getVrUrl() {
        return vrUrl;
    }
}
