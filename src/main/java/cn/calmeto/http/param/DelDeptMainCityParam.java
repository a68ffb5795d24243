/*
 * Public deptId and deptCityId, both ints that default to 0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class DelDeptMainCityParam extends BaseParam {
    public int deptId;
    public int deptCityId;
}
