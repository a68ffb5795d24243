/*
 * Declares one callback that an entering screen implements to refresh its views in edit mode.
 */
package com.example.yunjj.app_business.ui.fragment.rent.entering;

public interface IRentHouseInEditMode {

    /**
     * 当处于编辑模式时, 进行UI更新操作
     */
    void updateUIInEditMode();
}
