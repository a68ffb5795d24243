/*
 * Holds lists of department ids and object ids, with a start and an end timestamp as long values.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class DataCenterParam extends BaseParam {
    public List<Integer> deptIds;
    public List<Integer> objectIds;
    public long startTimestamp;
    public long endTimestamp;
}
