package cn.calmeto.http.model.agent.rent.vo;

/**
 * 小区的出租房数量
 */
public class RentalCommunityVO {
    public String communityName;
    public int num;
}
