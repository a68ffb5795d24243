/*
 * Pairs a public agent id with an int showCommission that stays 0 until assigned.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class UpdataShowCommissionParam extends BaseParam {
    public String agentId;
    public int showCommission;
}
