/*
 * Full choosing sheet returned by both detail and create/edit. It holds the id, buy-or-rent type,
 * note, matched new-home, second-hand and rental lists, and a person's avatar, names, phone and
 * company details.
 */
package cn.calmeto.http.model.agent.choosing.vo;

import java.util.List;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

/**
 * 选房单(按需推荐)详情
 */
public class ReqMatchDetailsVO {
    public int id;
    /** 1 买房 2 租房 */
    public int type;
    public String text;

    public List<ProjectBean> opReqMatchProjectList;
    public List<ShProjectPageVO> shProjectList;
    public List<EstateRentalVO> rentalRoomList;

    public String headImage;
    public String realName;
    public String userName;
    public String phone;
    public String company;
    public String companyAddress;
}
