/*
 * Public fields describe one customer and what they are after, with separate buy and rent values
 * for house type, price and area bounds, area codes and communities.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.model.CrmCustomerDetails;

/**
 * 录入/编辑客户需求；由 CrmCustomerDetails 按同名字段转成
 */
public class CustomerNeedsParam extends BaseParam {
    public String userId;
    public String name;
    public String phone;
    public String remarkName;
    public String remarkPhone;
    public int gender;
    public int customerLevel;
    public int source;
    public int objectId;
    /**
     * Boxed, so needType can be null, unlike the int fields gender through objectId, which default
     * to 0.
     */
    public Integer needType;
    public String houseType;
    public String rentHouseType;
    /**
     * The Float bounds here and below are boxed, so each can be left null instead of defaulting to
     * 0.
     */
    public Float minPrice;
    public Float maxPrice;
    public Float minArea;
    public Float maxArea;
    public Float rentMinPrice;
    public Float rentMaxPrice;
    public Float rentMinArea;
    public Float rentMaxArea;
    public String areaCode;
    public String projects;
    public String community;
    public String rentAreaCode;
    public String rentCommunity;
    /**
     * Nested type from CrmCustomerDetails, so the extra details keep the same shape as that model.
     */
    public CrmCustomerDetails.OpCustomerInfoMoreDTO opCustomerInfoMore;
    public String specifyAgent;
    public int customerId;
    public int type;
    public Integer visitorId;
}
