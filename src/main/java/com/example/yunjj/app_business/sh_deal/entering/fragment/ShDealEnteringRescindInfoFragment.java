/*
 * Sets up the shared change-or-rescind info screen for termination. It supplies the rescind-reason
 * constant set and the titles for the date field, the reason field and the section.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import com.example.yunjj.app_business.sh_deal.entering.constant.ShDealEnteringConstantEnum;

/**
 * 解约信息
 */
public class ShDealEnteringRescindInfoFragment extends ShDealEnteringChangeOrRescindInfoFragment{

    @Override
    protected ShDealEnteringConstantEnum getConstantEnum() {
        return ShDealEnteringConstantEnum.rescindReason;
    }

    @Override
    protected String getChangeDateForTitle() {
        return "解约日期";
    }

    @Override
    protected String getChangeReasonForTitle() {
        return "解约原因";
    }

    @Override
    protected String getChangeTitleForView() {
        return "解约信息";
    }
}
