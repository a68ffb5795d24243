/*
 * Row for a report list whose view type is given at construction: two kinds of label row, a
 * project row and a customer row.
 */
package com.example.yunjj.app_business.data;

import cn.calmeto.http.model.ReportHousesListModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.yunjj.business.adapter.data.ReportCustomerData;

public class MultilReport implements MultiItemEntity {

    public final static int TYPE_LABEL_COMPANY = 1;
    public final static int TYPE_LABEL_PROJECT = 2;
    public final static int TYPE_PROJECT = 3;
    public final static int TYPE_CUSTOMER = 4;

    public ReportHousesListModel reportHousesListModel;
    public ReportCustomerData reportCustomerData;

    public String title;
    public String content;
    public String hint;
    public int type;
    public boolean isExpand;

    /**
     * type is public and read on every getItemType call, so setting it later changes the row's
     * view type.
     */
    public MultilReport(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
