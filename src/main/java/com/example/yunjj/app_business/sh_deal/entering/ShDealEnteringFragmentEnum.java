/*
 * Maps each entering section to the fragment class that shows it, a tab title and a drawable
 * selector for its icon. Callers read these through the getters, and values() and ordinal() follow
 * the declaration order listed here, from rescind to after_sales.
 */
package com.example.yunjj.app_business.sh_deal.entering;

import androidx.annotation.DrawableRes;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringAfterSalesInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringChangeInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringContractInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringReceivePayFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringRescindInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringSignInfoFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringTradeInfoFragment;
import com.solvitor.commonlib.base.BaseFragment;

public enum ShDealEnteringFragmentEnum {
    rescind(ShDealEnteringRescindInfoFragment.class, "解约", R.drawable.selector_sh_deal_entering_tab_rescind_info),
    change(ShDealEnteringChangeInfoFragment.class, "变更信息", R.drawable.selector_sh_deal_entering_tab_change_info),
    trade(ShDealEnteringTradeInfoFragment.class, "交易信息", R.drawable.selector_sh_deal_entering_tab_trade_info),
    sign(ShDealEnteringSignInfoFragment.class, "签约信息", R.drawable.selector_sh_deal_entering_tab_sign_info),
    contract(ShDealEnteringContractInfoFragment.class, "合同信息", R.drawable.selector_sh_deal_entering_tab_contract_info),
    fee(ShDealEnteringReceivePayFragment.class, "应收信息", R.drawable.selector_sh_deal_entering_tab_fee_info),
    after_sales(ShDealEnteringAfterSalesInfoFragment.class, "售后信息", R.drawable.selector_sh_deal_entering_tab_after_sales_info);


    /**
     * Any BaseFragment subclass; the enum only stores the class and never creates the fragment
     * itself.
     */
    private final Class<? extends BaseFragment> fragmentClass;

    /**
     * Fixed display text for the section, returned unchanged by getTitle.
     */
    private final String title;

    @DrawableRes
    private final int iconResId;


    ShDealEnteringFragmentEnum(Class<? extends BaseFragment> fragmentClass, String title, @DrawableRes int iconResId) {
        this.fragmentClass = fragmentClass;
        this.title = title;
        this.iconResId = iconResId;
    }

    public Class<? extends BaseFragment> getFragmentClass() {
        return fragmentClass;
    }

    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getIconResId() {
        return iconResId;
    }
}
