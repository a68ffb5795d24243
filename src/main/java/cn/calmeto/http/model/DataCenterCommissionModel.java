/*
 * Commission figures for the data center as plain public doubles for the amounts payable, paid,
 * unpaid, under check and waiting payment, plus a chart payload.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.bean.ChartVOBean;

/**
 * 数据中心：佣金
 */
public class DataCenterCommissionModel {
    public double payableCommission;
    public double payedCommission;
    public double unPayedCommission;
    public double checkCommission;
    public double waitPayCommission;
    public ChartVOBean chartVO;
}
