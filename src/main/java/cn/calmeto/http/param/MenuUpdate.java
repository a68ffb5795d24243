/*
 * Carries one public list of menu ids.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class MenuUpdate extends BaseParam {
    public List<Integer> menuIds;
}
