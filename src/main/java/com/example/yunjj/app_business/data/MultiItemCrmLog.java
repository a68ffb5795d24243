/*
 * Wraps a CRM log bean for a multi-type list. The view type, such as TYPE_COMM or TYPE_DETAIL, is
 * fixed at construction and returned unchanged.
 */
package com.example.yunjj.app_business.data;

import cn.calmeto.http.model.CrmLogBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemCrmLog implements MultiItemEntity {

    public final static int TYPE_COMM = 1;
    public final static int TYPE_DETAIL = 2;


    public final CrmLogBean logBean;

    private final int type;

    public MultiItemCrmLog(int type, CrmLogBean logBean) {
        this.type = type;
        this.logBean = logBean;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
