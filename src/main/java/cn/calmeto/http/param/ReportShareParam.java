/*
 * A public code string plus three int fields that stay 0 unless assigned.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ReportShareParam extends BaseParam {
    public String code;
    public int objectId;
    public int source;
    public int type;
}
