package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CustomerNeedsParam extends BaseParam {
    public String houseType;
    public String rentHouseType;
    public String specifyAgent;
    public int customerId;
    public int type;
    public Integer visitorId;
}
