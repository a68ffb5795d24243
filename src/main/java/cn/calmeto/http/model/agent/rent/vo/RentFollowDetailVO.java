/*
 * Details of one rental follow-up: type, linked rentals, times, agent, place with nullable
 * coordinates, whether the user may operate on it, text and pictures.
 */
package cn.calmeto.http.model.agent.rent.vo;

import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

/**
 * 租房跟进详情
 */
public class RentFollowDetailVO {
    public int type;
    public List<RentalHousePageVO> houseList;
    public long createTime;
    public long startTime;
    public String agentName;
    public String address;
    public Float lat;
    public Float lng;
    public boolean canOperate;
    public String content;
    public List<PicPdfProofBean> picList;
}
