/*
 * Search and paging input for communities. communityCityId and type are public nullable Integers
 * that stay null unless assigned, while pageNumber and pageSize default to 0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SecondHandCommunityParam extends BaseParam {
    public Integer communityCityId;
    public String communityName;
    public Integer type;
    public int pageNumber;
    public int pageSize;

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
