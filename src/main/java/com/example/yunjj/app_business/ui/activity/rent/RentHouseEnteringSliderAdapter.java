/*
 * Supplies the pages of a sliding tab layout for entering a rental listing. The enum list given to
 * the constructor sets how many pages there are and their order, and each page's title, icon and
 * fragment class come from its constant. Fragments are built by reflection through their
 * no-argument constructor.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.fragment.rent.entering.RentHouseEnteringEssentialFragment;
import com.example.yunjj.app_business.ui.fragment.rent.entering.RentHouseEnteringRoleInfoFragment;
import com.example.yunjj.app_business.ui.fragment.rent.entering.RentHouseInEnteringOtherFragment;
import com.example.yunjj.app_business.ui.fragment.rent.entering.RentHouseInEnteringSourceFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringBuildingInfoFragment;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RentHouseEnteringSliderAdapter extends SlidingTabLayout2.SlidingIconAdapter {

    /**
     * The caller's list is copied into this adapter's own list, so later changes to the caller's
     * list do not change the pages.
     */
    private final List<RentHouseEnteringFragmentItemEnum> fragmentItemEnumList = new ArrayList<>();

    public RentHouseEnteringSliderAdapter(@NonNull FragmentActivity fragmentActivity,
                                          List<RentHouseEnteringFragmentItemEnum> fragmentItemEnumList) {
        super(fragmentActivity);
        this.fragmentItemEnumList.addAll(fragmentItemEnumList);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentItemEnumList.get(position).getTitle();
    }

    @Override
    public int getIconResId(int position) {
        return fragmentItemEnumList.get(position).getIconResId();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Example: a list of [essential, other] gives two pages, and position 1 builds
        // RentHouseInEnteringOtherFragment.
        Class<? extends BaseFragment> fragmentClass = fragmentItemEnumList.get(position).getFragmentClass();
        try {
            // Class.newInstance needs an accessible no-argument constructor; any failure is
            // printed to the stack trace.
            return fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If reflection fails, a ShEnteringBuildingInfoFragment fills the page, so createFragment
        // never returns null.
        return new ShEnteringBuildingInfoFragment();
    }

    @Override
    public int getItemCount() {
        return fragmentItemEnumList.size();
    }


    /**
     * Each constant bundles a page's fragment class, tab title and tab icon selector; the
     * declaration order is independent of the page order, which the list sets.
     */
    public enum RentHouseEnteringFragmentItemEnum {
        /**
         * 房本信息
         */
        essential(RentHouseEnteringEssentialFragment.class, "房本信息", R.drawable.selector_rent_house_entering_tab_essential_info),

        /**
         * 房源信息
         */
        source(RentHouseInEnteringSourceFragment.class, "房源信息", R.drawable.selector_rent_house_entering_tab_source_info),

        /**
         * 其他信息
         */
        other(RentHouseInEnteringOtherFragment.class, "其他信息", R.drawable.selector_rent_house_entering_tab_other_info),

        /**
         * 角色信息
         */
        roleInfo(RentHouseEnteringRoleInfoFragment.class, "角色信息", R.drawable.selector_sh_entering_tab_role_info),
        ;

        private final Class<? extends BaseFragment> fragmentClass;
        private final String title;
        private final int iconResId;

        RentHouseEnteringFragmentItemEnum(Class<? extends BaseFragment> fragmentClass, String title, int iconResId) {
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

        public int getIconResId() {
            return iconResId;
        }
    }
}
