/*
 * A store carousel ad item pointing to a listing of a given type. Equality uses only type and
 * objectId, so cover, title and the local selected flag never affect set or list lookups.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 门店轮播广告，同一类型下 objectId 相同即为同一条
 */
public class AgentShopAdListModel implements Serializable {
    /**
     * 1 新房，2 二手房，3 租房
     */
    public int type;
    public int objectId;
    public String cover;
    public String title;
    /**
     * 本地选中状态
     */
    public boolean selected;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentShopAdListModel that = (AgentShopAdListModel) o;
        // Two ads match only when both the listing type and objectId match, so the same objectId
        // under different types stays distinct.
        return type == that.type && objectId == that.objectId;
    }

    @Override
    public int hashCode() {
        // Combines both equality fields, for example type 2 and objectId 5 give 31 * 2 + 5 = 67.
        // Different pairs can share a hash, such as type 1 with objectId 36, and equals then tells
        // them apart.
        return 31 * type + objectId;
    }
}
