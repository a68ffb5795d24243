/*
 * A department id with its city ids; cityIds starts as an empty list rather than null, so callers
 * can add to it directly.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.ArrayList;
import java.util.List;

public class EditDeptMainCityParam extends BaseParam {
    public int deptId;
    public List<Integer> cityIds = new ArrayList<>();
}
