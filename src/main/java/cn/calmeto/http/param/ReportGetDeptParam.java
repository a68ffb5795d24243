/*
 * Carries a list of project ids, null until a caller assigns it.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class ReportGetDeptParam extends BaseParam {
    public List<Integer> projectIds;
}
