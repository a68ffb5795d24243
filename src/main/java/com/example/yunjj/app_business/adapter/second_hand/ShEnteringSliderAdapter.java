/*
 * Supplies the tabs and pages of the second-hand listing entry screen to SlidingTabLayout2: each
 * position's title, icon selector and fragment come from one ShEnteringFragmentItemEnum entry. The
 * entry list is fixed at construction, either all constants in declaration order or a caller-given
 * list, and every page method indexes into it, so positions run from 0 to its size minus one.
 * Fragments are created by reflection from the class stored on the constant.
 */
package com.example.yunjj.app_business.adapter.second_hand;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringBaseInfoFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringBuildingInfoFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringCharacteristicInfoFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringRoleInfoFragment;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShEnteringSliderAdapter extends SlidingTabLayout2.SlidingIconAdapter {

    /**
     * Holds its own copy of the entries, so later changes to a list passed in do not affect the
     * tabs.
     */
    private final List<ShEnteringFragmentItemEnum> fragmentItemEnumList = new ArrayList<>();

    public ShEnteringSliderAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // Default order: building, base, characteristic, then role info.
        fragmentItemEnumList.addAll(Arrays.asList(ShEnteringFragmentItemEnum.values()));
    }

    public ShEnteringSliderAdapter(@NonNull FragmentActivity fragmentActivity
            , List<ShEnteringFragmentItemEnum> data) {
        super(fragmentActivity);
        fragmentItemEnumList.addAll(data);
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

        // newInstance needs an accessible no-argument constructor; if it throws, the error is
        // printed and a building info fragment is returned so the pager still gets a page.
        Class<? extends BaseFragment> classT = fragmentItemEnumList.get(position).getFragmentClass();
        try {
            return classT.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return new ShEnteringBuildingInfoFragment();
        }
    }

    @Override
    public int getItemCount() {
        return fragmentItemEnumList.size();
    }

    /**
     * Each constant pairs a page fragment class with its tab title and an icon selector drawable.
     */
    public enum ShEnteringFragmentItemEnum {
        buildingInfo(ShEnteringBuildingInfoFragment.class, "楼栋信息"
                , R.drawable.selector_sh_entering_tab_building_info),
        baseInfo(ShEnteringBaseInfoFragment.class, "基本信息"
                , R.drawable.selector_sh_entering_tab_base_info),
        characteristicInfo(ShEnteringCharacteristicInfoFragment.class, "特色信息"
                , R.drawable.selector_sh_entering_tab_characteristic_info),
        roleInfo(ShEnteringRoleInfoFragment.class, "角色信息"
                , R.drawable.selector_sh_entering_tab_role_info)
        ;

        private final Class<? extends BaseFragment> fragmentClass;
        private final String title;
        private final int iconResId;

        ShEnteringFragmentItemEnum(Class<? extends BaseFragment> fragmentClass
                , String title, int iconResId) {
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
