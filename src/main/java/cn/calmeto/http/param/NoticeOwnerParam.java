package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class NoticeOwnerParam extends BaseParam {
    private int deptId;

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }
}
