/*
 * Wraps a list of Integer ids, stored by reference from the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class IdsParam extends BaseParam {
    private List<Integer> ids;

    public IdsParam(List<Integer> ids) {
        this.ids = ids;
    }
}
