/*
 * Sets up the shared change-or-rescind info screen for a change: the reasons come from
 * changeReason, and the date, reason and section titles use the change wording.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import com.example.yunjj.app_business.sh_deal.entering.constant.ShDealEnteringConstantEnum;

public class ShDealEnteringChangeInfoFragment extends ShDealEnteringChangeOrRescindInfoFragment {
    @Override
    protected ShDealEnteringConstantEnum getConstantEnum() {
        return ShDealEnteringConstantEnum.changeReason;
    }

    @Override
    protected String getChangeDateForTitle() {
        return "变更日期";
    }

    @Override
    protected String getChangeReasonForTitle() {
        return "变更原因";
    }

    @Override
    protected String getChangeTitleForView() {
        return "变更信息";
    }
}
