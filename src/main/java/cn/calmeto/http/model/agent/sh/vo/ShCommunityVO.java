/*
 * A residential community with its address and coordinates.
 */
package cn.calmeto.http.model.agent.sh.vo;

/**
 * 小区
 */
public class ShCommunityVO {
    public String communityName;
    public String address;
    public double latitude;
    public double longitude;
}
