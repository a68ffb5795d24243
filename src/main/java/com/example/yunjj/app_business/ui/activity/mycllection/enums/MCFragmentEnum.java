/*
 * Defines the collection tabs, in order: project, second-hand and rental houses. Each constant
 * holds its title resource and its page fragment class. It also holds a mutable number that
 * getTabName formats into the title. Each constant exists once, so the number a fragment sets is
 * the same one the tab adapter reads.
 */
package com.example.yunjj.app_business.ui.activity.mycllection.enums;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.mycllection.fragment.MCPhFragment;
import com.example.yunjj.app_business.ui.activity.mycllection.fragment.MCRhFragment;
import com.example.yunjj.app_business.ui.activity.mycllection.fragment.MCShFragment;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.base.BaseFragment;

public enum MCFragmentEnum {
    PROJECT_HOUSE(R.string.a_mycollection_ph, MCPhFragment.class),
    SECOND_HOUSE(R.string.a_mycollection_sh, MCShFragment.class),
    RENT_HOUSE(R.string.a_mycollection_rh, MCRhFragment.class),
    ;

    private final int tabNameRes;
    private final Class<? extends BaseFragment> fragmentClass;

    /**
     * Starts at 0 until a page load sets the total; it is held on the shared constant.
     */
    private int number = 0;

    MCFragmentEnum(int tabNameRes, Class<? extends BaseFragment> fragmentClass) {
        this.tabNameRes = tabNameRes;
        this.fragmentClass = fragmentClass;
    }

    public Class<? extends BaseFragment> getFragmentClass() {
        return fragmentClass;
    }

    public String getTabName() {
        // The number is passed as a format argument to the string resource, so a total of 12 is
        // formatted into the title as 12.
        return App.getApp().getString(tabNameRes, number);
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
