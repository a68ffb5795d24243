/*
 * Holds a list of target id strings, set through its setter and stored by reference.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class GetIMUserInfoListParam extends BaseParam {
    private List<String> targetIdList;

    public void setTargetIdList(List<String> targetIdList) {
        this.targetIdList = targetIdList;
    }
}
