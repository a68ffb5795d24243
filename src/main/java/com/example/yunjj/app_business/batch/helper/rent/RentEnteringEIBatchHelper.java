/*
 * Sets up the single contract-picture list of the rental essential-info form, then attaches it.
 */
package com.example.yunjj.app_business.batch.helper.rent;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.helper.BatchHelperVB;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.manager.BatchViewsManager;
import com.example.yunjj.app_business.databinding.FragmentRentHouseEnteringEssentialInfoBinding;

public class RentEnteringEIBatchHelper extends BatchHelperVB<FragmentRentHouseEnteringEssentialInfoBinding> {


    @Override
    public void init(FragmentActivity activity, FragmentRentHouseEnteringEssentialInfoBinding rootView) {
        initForEssentialInfo(activity, rootView);
        // attach follows registration, so the contract manager is in place first.
        attach();
    }

    private void initForEssentialInfo(FragmentActivity activity, FragmentRentHouseEnteringEssentialInfoBinding rootView) {
        putBatchViewsManager(BatchEnum.RENTAL_CONTRACT,
                createForContract(activity, rootView));
    }


    private BatchViewsManager createForContract(FragmentActivity activity, FragmentRentHouseEnteringEssentialInfoBinding rootView) {
        BatchAdapterManager adapterManager = new BatchAdapterManager(activity, BatchEnum.RENTAL_CONTRACT);
        // This list gets no separate upload button or batch-operation view, and its in-list add
        // item is turned on.
        adapterManager.setDefaultShowAddItem(true);
        return new BatchViewsManager(adapterManager,
                rootView.rvContract,    // 图片列表
                null,                   // 上传按钮
                null);                             // 批量操作
    }

}
