/*
 * A single-method callback that hands a PurchaseOrderBean to the next step.
 */
package com.example.yunjj.app_business.dialog.listener;

import cn.calmeto.http.model.PurchaseOrderBean;

public interface PurchaseOrderDialogListener {
    void next(PurchaseOrderBean param);
}
