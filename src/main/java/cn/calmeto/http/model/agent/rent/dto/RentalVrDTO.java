/*
 * Pairs a VR preview picture with its VR link, both set by the constructor.
 */
package cn.calmeto.http.model.agent.rent.dto;

/**
 * 租房VR
 */
public class RentalVrDTO {
    public String vrPic;
    public String vrUrl;

    public RentalVrDTO(String vrPic, String vrUrl) {
        this.vrPic = vrPic;
        this.vrUrl = vrUrl;
    }
}
