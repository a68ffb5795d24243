/*
 * Public fields for a department's introduction text, with lists of picture and video strings.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class EditDeptDetailsParam extends BaseParam {
    public int deptId;
    public String introduce;
    public List<String> pictures;
    public List<String> videos;
}
