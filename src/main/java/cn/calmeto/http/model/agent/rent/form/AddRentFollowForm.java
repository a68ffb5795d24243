/*
 * Carries a new follow-up record for one or more rentals: type, start time, place with
 * coordinates, text and proof pictures.
 */
package cn.calmeto.http.model.agent.rent.form;

import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

/**
 * 添加租房跟进
 */
public class AddRentFollowForm {
    public List<Integer> rentalIds;
    /** 跟进类型 */
    public int type;
    /** yyyy-MM-dd HH:mm */
    public String startTime;
    public String address;
    public float lat;
    public float lng;
    public String content;
    public List<PicPdfProofBean> picList;
}
