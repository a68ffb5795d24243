/*
 * Acts as the header node for one role group in a people tree and copies the number and label of
 * the TYPE constant it is built with. When its child list is null or empty, getFooterNode supplies
 * an SHRoleEmptyNode with the same type so the role still shows a row. When the group has
 * children, no footer is added.
 */
package com.example.yunjj.app_business.adapter.data;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class SHRoleHeadNode extends BaseNode implements NodeFooterImp {
    public enum TYPE{
        contact(0, "业主"),
        owner(1, "店东"),
        maintain(2, "维护人"),
        keyMen(4, "钥匙人"),
        creator(5, "录入人"),
        collator(6, "实勘人"),
        unknown(-1, "未知");

        public int type;
        public String typeName;
        TYPE(int type, String typeName){
            this.type = type;
            this.typeName = typeName;
        }

        /**
         * Scans the constants in a linear search for a matching number, and any number without a
         * constant, for example 3, gives unknown. It takes an int, so it does not clash with the
         * built-in valueOf(String).
         */
        public static TYPE valueOf(int type){
            for (TYPE value : TYPE.values()) {
                if (type == value.type){
                    return value;
                }
            }
            return unknown;
        }
    }
    public int type;
    public String typeName;
    public List<BaseNode> childNode;
    public int orderLock;
    public int poolState;
    public int checkStatus;

    public SHRoleHeadNode(List<BaseNode> childNode, TYPE type) {
        this.childNode = childNode;
        // Only the number and label are stored, not the enum constant itself.
        this.type = type.type;
        this.typeName = type.typeName;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    @Override
    public BaseNode getFooterNode() {
        // Builds a new empty node on each call, keyed by this header's type.
        if (childNode == null || childNode.isEmpty()){
            return new SHRoleEmptyNode(type);
        }
        return null;
    }
}
