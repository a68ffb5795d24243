/*
 * Public pageNo, pageSize and callType ints, all 0 by default.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetCloudNumberRecordParam extends BaseParam {
    public int pageNo;
    public int pageSize;
    public int callType;
}
