/*
 * Wires the building-info screen's contract list into batch handling. init registers one views
 * manager under SH_CONTRACT, which pairs an adapter manager with the binding's contract
 * RecyclerView, and then calls attach. The registration happens before attach, so the manager is
 * already in place when attach runs.
 */
package com.example.yunjj.app_business.batch.helper.sh;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.helper.BatchHelperVB;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.manager.BatchViewsManager;
import com.example.yunjj.app_business.databinding.FragmentShEnteringBuildingInfoBinding;

public class ShEnteringBIBatchHelper extends BatchHelperVB<FragmentShEnteringBuildingInfoBinding> {
    @Override
    public void init(FragmentActivity context, FragmentShEnteringBuildingInfoBinding binding) {
        initForBuildingInfo(context, binding);
        this.attach();
    }

    private void initForBuildingInfo(FragmentActivity context, FragmentShEnteringBuildingInfoBinding binding) {
        putBatchViewsManager(BatchEnum.SH_CONTRACT, createForContract(context, binding));
    }

    private BatchViewsManager createForContract(
            FragmentActivity context,
            FragmentShEnteringBuildingInfoBinding binding
    ) {
        BatchAdapterManager adapterManager = new BatchAdapterManager(context, BatchEnum.SH_CONTRACT);
        // The add item shows by default. Both extra view slots of the views manager below are
        // null, so only the RecyclerView is bound.
        adapterManager.setDefaultShowAddItem(true);
        return new BatchViewsManager(
                adapterManager,
                binding.rvContract,
                null,
                null
        );
    }
}
