/*
 * Keeps one BatchViewsManager per BatchEnum for a screen and drives their lifecycle as a group.
 * Subclasses register managers with putBatchViewsManager, and attach attaches every registered
 * one. deinit detaches them and empties the map, after which getBatchAdapterManager returns null
 * for every key.
 */
package com.example.yunjj.app_business.batch.helper;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.manager.BatchViewsManager;

import java.util.HashMap;
import java.util.Map;

public class BatchHelperBase {

    protected final Map<BatchEnum, BatchViewsManager> batchManagerMap = new HashMap<>();

    public void deinit() {

        for (BatchViewsManager batchViewsManager : batchManagerMap.values()) {
            // HashMap accepts null values, so a null manager may be registered and is skipped.
            if (batchViewsManager != null) {
                batchViewsManager.detach();
            }
        }
        // Clearing drops the managers, so a later attach does nothing until init registers again.
        batchManagerMap.clear();
    }
    public void attach() {
        for (BatchViewsManager batchViewsManager : batchManagerMap.values()) {
            if (batchViewsManager != null) {
                batchViewsManager.attach();
            }
        }
    }

    public BatchAdapterManager getBatchAdapterManager(BatchEnum batchEnum) {
        if (batchEnum == null) {
            return null;
        }
        BatchViewsManager batchViewsManager = batchManagerMap.get(batchEnum);
        if (batchViewsManager == null) {
            return null;
        }
        return batchViewsManager.batchAdapterManager;
    }

    /**
     * A second put for the same BatchEnum replaces the earlier manager in the map.
     */
    protected void putBatchViewsManager(BatchEnum batchEnum, BatchViewsManager batchViewsManager) {
        this.batchManagerMap.put(batchEnum, batchViewsManager);
    }
}
