/*
 * Wraps a purchase order for a multi-type list and works out the row's view type from the bean's
 * findRoomType, intentionType and consultType each time it is asked.
 */
package com.example.yunjj.app_business.data;

import cn.calmeto.http.model.PurchaseOrderBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemPurchaseOrderBean implements MultiItemEntity {

    public final static int TYPE_NORMAL = 1;
    public final static int TYPE_LOVECITY = 2;
    public final static int TYPE_CONSULT_RENT = 3;
    public final static int TYPE_CONSULT_PROJECT = 4;
    public final static int TYPE_CONSULT_COMM = 5;


    public final PurchaseOrderBean purchaseOrderBean;

    public MultiItemPurchaseOrderBean(PurchaseOrderBean purchaseOrderBean) {
        this.purchaseOrderBean = purchaseOrderBean;
    }

    @Override
    public int getItemType() {

        // Worked cases: findRoomType 1 with intentionType 2 gives TYPE_LOVECITY; findRoomType 2
        // with consultType 3 gives TYPE_CONSULT_RENT; findRoomType 2 with consultType 1 gives
        // TYPE_CONSULT_PROJECT.
        if (purchaseOrderBean.findRoomType == 1){
            // 抢房
            if (purchaseOrderBean.intentionType == 2){
                // 心动城市
                return TYPE_LOVECITY;
            } else {
                return TYPE_NORMAL;
            }
        } else if (purchaseOrderBean.findRoomType == 2){
            // 询盘
            if (purchaseOrderBean.consultType == 1){
                return TYPE_CONSULT_PROJECT;
            } else if (purchaseOrderBean.consultType == 2){
                return TYPE_CONSULT_COMM;
            } else if (purchaseOrderBean.consultType == 3){
                return TYPE_CONSULT_RENT;
            }
        }

        // Reached for any other findRoomType, or for findRoomType 2 with a consultType outside
        // 1–3, so unmatched combinations show as normal orders.
        return TYPE_NORMAL;
    }

}
