/*
 * Holds list-query values: a public keyWord plus a private key, department, owner, type and paging
 * values set by setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentManageParam extends BaseParam {
    /**
     * Public and without a setter, unlike key, so the two are set in different ways and
     * independently.
     */
    public String keyWord;
    private String key;
    private int pageNumber;
    /**
     * Boxed, so it may be left null, unlike the int fields here, which default to 0.
     */
    private Integer deptId;
    private String ownerId;
    private int pageSize;
    private int type;

    public void setKey(String key) {
        this.key = key;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }
}
