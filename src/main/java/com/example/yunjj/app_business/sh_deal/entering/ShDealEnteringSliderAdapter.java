/*
 * Feeds a SlidingTabLayout2 tab strip from an ordered list of ShDealEnteringFragmentEnum entries.
 * Each position's title, icon and page fragment all come from the entry at that same index, and
 * the page count is the list size.
 */
package com.example.yunjj.app_business.sh_deal.entering;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealEnteringTradeInfoFragment;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ShDealEnteringSliderAdapter extends SlidingTabLayout2.SlidingIconAdapter {

    // <editor-fold defaultstate="collapsed" desc="成员变量">
    private final List<ShDealEnteringFragmentEnum> fragmentEnumList = new ArrayList<>();
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="构造方法">

    public ShDealEnteringSliderAdapter(FragmentActivity fragmentActivity, List<ShDealEnteringFragmentEnum> fragmentEnumList) {
        super(fragmentActivity);
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not change tab order or count. A null list throws here.
        this.fragmentEnumList.addAll(fragmentEnumList);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Title 和 icon">
    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentEnumList.get(position).getTitle();
    }


    @Override
    public int getIconResId(int index) {
        return fragmentEnumList.get(index).getIconResId();
    }
    // </editor-fold>

    @Override
    public Fragment createFragment(int position) {
        Class<? extends BaseFragment> fragmentClass = fragmentEnumList.get(position).getFragmentClass();
        try {
            // The page is created reflectively through its no-argument constructor, so each
            // fragment class named by the enum needs an accessible one.
            return fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            // If reflection fails, the stack trace is printed and the trade-info page fills that
            // slot instead of the app crashing.
            return new ShDealEnteringTradeInfoFragment();
        }
    }

    @Override
    public int getItemCount() {
        return fragmentEnumList.size();
    }
}
