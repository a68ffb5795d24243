/*
 * Runs the essential-info step of entering a rental listing: community, building and unit, floor,
 * house number, elevator, exposure type (privateType) and joint-sell type (acnType), plus contract
 * photos handled by batchHelper. Taps and picker results write straight into
 * enteringViewModel.mAddRentalForm, which is shared with the base fragment and the view model.
 * Choosing a community or editing the building, unit or house number calls tryCheckProject. That
 * method stamps each duplicate-check request with a timestamp, and initObserver shows only the
 * failure that carries the latest stamp. doEnteringCheck copies the remaining field values into
 * the form and collects errors, doSaveDraftCheck runs a lighter check, and updateUIByParam
 * rebuilds the screen from a saved form. initView has to run first, because the listeners, the
 * observer and the batch helper are set up there, and onDestroyView takes them down.
 */
package com.example.yunjj.app_business.ui.fragment.rent.entering;

import static com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringConstants.DEFAULT_BUILDING_UNIT_ARRAY;
import static com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringConstants.DEFAULT_UNIT_UNIT_ARRAY;
import static com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringConstants.ELEVATOR_HOUSEHOLD;
import static com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringConstants.ELEVATOR_NUM;
import static com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringConstants.FLOORS;
import static com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringConstants.FLOOR_SUMS;
import static com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper.isGreaterThanZero;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.SecondHandCommunityBean;
import cn.calmeto.http.model.agent.rent.dto.RentalPicDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentalForm;
import cn.calmeto.http.model.agent.rent.form.CheckRentalForm;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.helper.convert.BatchConvert;
import com.example.yunjj.app_business.batch.helper.rent.RentEnteringEIBatchHelper;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.databinding.FragmentRentHouseEnteringEssentialInfoBinding;
import com.example.yunjj.app_business.ui.activity.SecondHandSelectCommunityActivity;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.IShEnteringSaveDraftCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringCheckErrorResult;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.dialog.CommonWithTitleDialog;
import com.example.yunjj.business.dialog.SecondHandMultiColumnDialog;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class RentHouseEnteringEssentialFragment
        extends RentHouseEnteringBaseFragment<FragmentRentHouseEnteringEssentialInfoBinding>
        implements IShEnteringSaveDraftCheck {
    /**
     * Request code passed to SecondHandSelectCommunityActivity.start and matched again in
     * onActivityResult.
     */
    private static final int RC_SELECT_COMMUNITY = 100;
    /**
     * Holds the timestamp of the latest duplicate-check attempt and the error text shown for it
     * (null while none is shown). tryCheckProject replaces it on every attempt, including attempts
     * that return before sending anything. The observer compares the timestamp with the reply's
     * extra object to drop stale replies, and the stored text lets tryCheckProject hide only the
     * message it put up itself.
     */
    private Pair<Long, String> lastCheckProjectResult;
    /**
     * Manages the contract-photo upload list. It is initialised in initView and released in
     * onDestroyView, and doEnteringCheck and updateUIByParam ask it for the RENTAL_CONTRACT
     * manager.
     */
    private final RentEnteringEIBatchHelper batchHelper = new RentEnteringEIBatchHelper();

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stores the binding in the inherited field, which every other method of this fragment
        // reads.
        this.binding = FragmentRentHouseEnteringEssentialInfoBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Listeners are attached before the observer is registered, and initDefaultView runs
        // before initListeners, so the default elevator tap in initListeners gets the final say.
        initContract();
        initDefaultView();
        initListeners();
        initObserver();
        // The batch helper needs a host activity; without one it is not initialised.
        if (getActivity() != null) {
            batchHelper.init(getActivity(), binding);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        batchHelper.deinit();
        // Drops any pending postings of checkProjectRunnable, so a debounced duplicate check does
        // not fire once the view is gone.
        getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    protected List<TextView> getAddedStarTextViewList() {
        List<TextView> list = new ArrayList<>();
        list.add(binding.tvTitleCommunityName);
        list.add(binding.tvTitleBuilding);
        list.add(binding.tvTitleUnit);
        list.add(binding.tvTitleFloor);
        list.add(binding.tvTitleHouseNumber);
        list.add(binding.tvTitleElevator);
        list.add(binding.tvTitleElevatorRatio);
        list.add(binding.cbPromise);
        list.add(binding.tvTitleType);
        list.add(binding.tvTitleJointSellType);
        return list;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent or a result other than RESULT_OK means no community was picked, and
        // nothing changes.
        if (data == null) {
            return;
        }

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case RC_SELECT_COMMUNITY: {
                // The activity returns the community as JSON. If it cannot be turned into a bean,
                // the form is left untouched.
                SecondHandCommunityBean community = JsonUtil.jsonToBean(SecondHandCommunityBean.class, data.getStringExtra(SecondHandSelectCommunityActivity.KEY_STRING_JSON_SecondHandCommunityBean));
                if (community != null) {
                    // Copies city, area and community into the form. publicType and deptAcnType go
                    // on the view model because the exposure and joint-sell UI read them later.
                    enteringViewModel.mAddRentalForm.rentalCityId = community.getCityId();
                    enteringViewModel.mAddRentalForm.rentalCityName = community.getCityName();
                    enteringViewModel.mAddRentalForm.rentalAreaId = community.getAreaId();
                    enteringViewModel.mAddRentalForm.rentalAreaName = community.getAreaName();

                    enteringViewModel.mAddRentalForm.communityId = community.getCommunityId();
                    enteringViewModel.mAddRentalForm.communityName = community.getCommunityName();
                    enteringViewModel.communityPublicType = community.publicType;
                    enteringViewModel.communityDeptAcnType = community.deptAcnType;


                    binding.tvContentCommunityName.setText(enteringViewModel.mAddRentalForm.communityName);
                    // Rebuilds the exposure options for the new community before the defaults
                    // below are clicked, so that outside exposure is already unclickable for a
                    // non-public community.
                    initExposureUi();
                    // 根据小区属性默认选择曝光类型和联卖类型。
                    if (enteringViewModel.communityPublicType) {
                        // A public community defaults to outside exposure with cross-brand joint
                        // sell. Otherwise the default is inside exposure, and the joint-sell
                        // option follows deptAcnType: 21 gives cross-brand, 20 gives same-brand,
                        // and any other value such as 10 gives none (acnType 10).
                        binding.rTypeOutside.performClick();
                        binding.rbJointSellTypeByCrossBrand.performClick();
                    } else {
                        binding.rTypeWithin.performClick();
                        if (community.deptAcnType == 21) {
                            binding.rbJointSellTypeByCrossBrand.performClick();
                        } else if (community.deptAcnType == 20) {
                            binding.rbJointSellTypeBySameBrand.performClick();
                        } else {
                            binding.rbJointSellTypeByNone.performClick();
                        }
                    }
                    // The community id has changed, so the duplicate check runs again. It only
                    // sends a request if the building, unit and house number are already filled
                    // in.
                    tryCheckProject();
                }
                break;
            }
        }
    }

    /**
     * Shows the exposure row. For a non-public community it greys out the outside option, makes it
     * unclickable and shows a note. It then re-taps the option that matches privateType, but only
     * if that option is clickable. For example, a privateType of 2 left over from a public
     * community taps nothing here once the new community is non-public, which is why
     * onActivityResult taps the inside option afterwards.
     */
    private void initExposureUi() {
        binding.scrollViewType.setVisibility(View.VISIBLE);
        binding.tvTitleType.setVisibility(View.VISIBLE);

        // The note is hidden first and shown again only in the non-public branch. For public
        // communities the outside option's colours are repainted by
        // updateExposureTypeAndInitJoinSellUi.
        binding.tvContentContact2.setVisibility(View.GONE);
        // 小区是不是公开
        if (enteringViewModel.communityPublicType) {
            // 公开小区
            binding.rTypeOutside.setClickable(true);
        } else {
            binding.tvContentContact2.setVisibility(View.VISIBLE);
            binding.rTypeOutside.setTextColor(Color.parseColor("#cccccc"));
            binding.rTypeOutside.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radio_button_cccccc, 0, 0, 0);

            binding.rTypeOutside.setSelected(false);
            binding.rTypeOutside.setClickable(false);

            binding.tvContentContact2.setText("注：外网权限需平台开通后，才能使用");
        }

        // A privateType of 1 re-taps the inside option; any other value, including 0, tries the
        // outside option.
        if (enteringViewModel.mAddRentalForm.privateType == 1) {
            if (binding.rTypeWithin.isClickable()) {
                binding.rTypeWithin.performClick();
            }
        }
        // 外网情况下
        else {
            if (binding.rTypeOutside.isClickable()) {
                binding.rTypeOutside.performClick();
            }
        }

        // 曝光类型被禁用时，隐藏提示。
        if (!binding.radioGroupType.isEnabled()) {
            // When the whole exposure group is disabled, the note about outside permission is
            // hidden even for a non-public community.
            binding.tvContentContact2.setVisibility(View.GONE);
        }
    }

    /**
     * Repaints the two exposure options from privateType (1 is inside, 2 is outside), then
     * rebuilds the joint-sell options that privateType allows and taps a default among them. A
     * privateType of 0 leaves the exposure colours as they are and only resets the joint-sell row
     * visibility.
     */
    private void updateExposureTypeAndInitJoinSellUi() {
        // 更新曝光文本颜色
        {
            // 更新内网曝光文字的颜色。
            if (enteringViewModel.mAddRentalForm.privateType == 1) {
                binding.rTypeWithin.setTextColor(getAppColor(R.color.theme_color));
                binding.rTypeWithin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_maintainer_checked, 0, 0, 0);
                // 公开小区
                if (enteringViewModel.communityPublicType) {
                    binding.rTypeOutside.setTextColor(getAppColor(R.color.color_333333));
                    binding.rTypeOutside.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_maintainer_un_checked, 0, 0, 0);
                } else {
                    binding.rTypeOutside.setTextColor(getAppColor(R.color.color_cccccc));
                    binding.rTypeOutside.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radio_button_cccccc, 0, 0, 0);
                }
            }
            // 更新外网曝光文字的颜色。
            else if (enteringViewModel.mAddRentalForm.privateType == 2) {
                binding.rTypeOutside.setTextColor(getAppColor(R.color.theme_color));
                binding.rTypeOutside.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_maintainer_checked, 0, 0, 0);
                binding.rTypeWithin.setTextColor(getAppColor(R.color.color_333333));
                binding.rTypeWithin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_maintainer_un_checked, 0, 0, 0);
            }
        }

        // 更新联卖属性
        {
            if (enteringViewModel == null) {
                return;
            }

            {
                // Resets the joint-sell row to visible with no note before the branch for the
                // current exposure decides what to show.
                binding.tvTitleJointSellType.setVisibility(View.VISIBLE);
                binding.scrollViewJointSellType.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
                binding.dividerJointSellType.setVisibility(View.VISIBLE);
                binding.tvContentContact3.setVisibility(View.GONE);
            }

            // 内网情况下。
            if (enteringViewModel.mAddRentalForm.privateType == 1) {

                // Inside exposure shows all three joint-sell options. Their enabled state then
                // follows the community's deptAcnType; for a value other than 10, 20 or 21 the
                // options keep whatever state they already had and nothing is tapped.
                binding.tvContentContact3.setVisibility(View.GONE);

                binding.rbJointSellTypeByNone.setVisibility(View.VISIBLE);
                binding.rbJointSellTypeByCrossBrand.setVisibility(View.VISIBLE);
                binding.rbJointSellTypeBySameBrand.setVisibility(View.VISIBLE);
                // 门店的联卖权限：
                // 10不同品牌不可用，20，可用同品牌联卖，21，可用同品牌，异品牌联卖
                {
                    // With deptAcnType 10, both brand options are disabled and greyed and "none"
                    // is tapped, so acnType becomes 10 whatever it was before.
                    if (enteringViewModel.communityDeptAcnType == 10) {
                        // 同品牌
                        binding.rbJointSellTypeBySameBrand.setTextColor(Color.parseColor("#999999"));
                        binding.rbJointSellTypeBySameBrand.setBackgroundResource(R.drawable.selector_bg_sh_entering_check_box);
                        binding.rbJointSellTypeBySameBrand.setEnabled(false);
                        binding.rbJointSellTypeBySameBrand.setClickable(false);
                        // 异品牌
                        binding.rbJointSellTypeByCrossBrand.setTextColor(Color.parseColor("#999999"));
                        binding.rbJointSellTypeByCrossBrand.setBackgroundResource(R.drawable.selector_bg_sh_entering_check_box);
                        binding.rbJointSellTypeByCrossBrand.setEnabled(false);
                        binding.rbJointSellTypeByCrossBrand.setClickable(false);


                        {
                            binding.tvContentContact3.setVisibility(View.VISIBLE);
                            binding.tvContentContact3.setText("* 门店的联卖权限需平台开通后，才能使用");

                        }
                        binding.rbJointSellTypeByNone.performClick();
                    } else if (enteringViewModel.communityDeptAcnType == 20) {
                        // 同品牌
                        binding.rbJointSellTypeBySameBrand.setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.selector_sh_entering_check_box, null));
                        // With deptAcnType 20, only same-brand is enabled and cross-brand stays
                        // disabled with its note.
                        binding.rbJointSellTypeBySameBrand.setEnabled(true);
                        binding.rbJointSellTypeBySameBrand.setClickable(true);
                        // 异品牌
                        binding.rbJointSellTypeByCrossBrand.setTextColor(Color.parseColor("#999999"));
                        binding.rbJointSellTypeByCrossBrand.setBackgroundResource(R.drawable.selector_bg_sh_entering_check_box);
                        binding.rbJointSellTypeByCrossBrand.setEnabled(false);
                        binding.rbJointSellTypeByCrossBrand.setClickable(false);


                        { binding.tvContentContact3.setVisibility(View.VISIBLE);
                            binding.tvContentContact3.setText("* 门店的跨品牌联卖权限需平台开通后，才能使用");
                        }



                        // 同品牌默认
                        if (enteringViewModel.mAddRentalForm.acnType == 20 || enteringViewModel.mAddRentalForm.acnType == 21) {
                            // An acnType of 20 or 21 both land on same-brand here, because
                            // cross-brand is not available. An acnType of 21 left from earlier
                            // therefore becomes 20, while 10 or 0 becomes "none".
                            binding.rbJointSellTypeBySameBrand.performClick();
                        } else {
                            binding.rbJointSellTypeByNone.performClick();
                        }
                    }
                    else if (enteringViewModel.communityDeptAcnType == 21) {
                        // 同品牌
                        binding.rbJointSellTypeBySameBrand.setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.selector_sh_entering_check_box, null));
                        // With deptAcnType 21, both brand options are enabled, and the form's
                        // existing acnType is re-selected: 21 gives cross-brand, 20 gives
                        // same-brand, anything else gives none.
                        binding.rbJointSellTypeBySameBrand.setEnabled(true);
                        binding.rbJointSellTypeBySameBrand.setClickable(true);
                        // 异品牌
                        binding.rbJointSellTypeByCrossBrand.setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.selector_sh_entering_check_box, null));
                        binding.rbJointSellTypeByCrossBrand.setEnabled(true);
                        binding.rbJointSellTypeByCrossBrand.setClickable(true);

                        // 跨品牌
                        if (enteringViewModel.mAddRentalForm.acnType == 21) {
                            binding.rbJointSellTypeByCrossBrand.performClick();
                        }
                        // 同品牌
                        else if (enteringViewModel.mAddRentalForm.acnType == 20) {
                            binding.rbJointSellTypeBySameBrand.performClick();
                        }
                        // 不联卖
                        else {
                            binding.rbJointSellTypeByNone.performClick();
                        }
                    }
                }
            } else if (enteringViewModel.mAddRentalForm.privateType == 2) {
                // 外网只能绑定21，跨品牌联卖。
                binding.tvContentContact3.setVisibility(View.VISIBLE);
                // Outside exposure keeps only the cross-brand option visible and taps it, so
                // acnType is always 21 in this branch.
                binding.tvContentContact3.setText("* 根据运营规则，外网仅支持跨品牌联卖的房源");


                binding.rbJointSellTypeByNone.setVisibility(View.GONE);
                binding.rbJointSellTypeBySameBrand.setVisibility(View.GONE);
                binding.rbJointSellTypeByCrossBrand.setVisibility(View.VISIBLE);

                // 跨品牌
                binding.rbJointSellTypeByCrossBrand.setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.selector_sh_entering_check_box, null));
                binding.rbJointSellTypeByCrossBrand.setEnabled(true);
                binding.rbJointSellTypeByCrossBrand.setClickable(true);

                binding.rbJointSellTypeByCrossBrand.performClick();
            }


            // 联卖类型被禁用时，隐藏提示。
            if (!binding.radioGroupJointSellType.isEnabled()) {
                // When the joint-sell group is disabled, the permission note is hidden whichever
                // branch set it.
                binding.tvContentContact3.setVisibility(View.GONE);
            }
        }
    }

    private void initContract() {
        // Fills the contract hint text shown above the contract-photo upload area.
        SpanUtils.with(binding.tvContentContact)
                .appendLine("请上传房屋委托合同，照片需清晰呈现房源信息以及委托签名信息，若房源信息与签名信息不在一页，可上传多张")
                .create();
    }

    private void initDefaultView() {
        // Shows the elevator choice already held in the form before any listener is attached.
        freshElevator(enteringViewModel.mAddRentalForm.isHasElevator);
    }

    private void initListeners() {
        // 点击选择楼盘。
        binding.tvContentCommunityName.setOnClickListener(v -> {
            // Repeated taps are filtered by the debounce helper before the community picker is
            // opened for RC_SELECT_COMMUNITY.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // 选择小区
            SecondHandSelectCommunityActivity.start(getActivity(), RC_SELECT_COMMUNITY, true);
        });

        // 楼栋单位
        binding.tvSelectBuildingUnit.setOnClickListener(this::clickSelectBuildingUnit);
        // 单元单位
        binding.tvSelectUnitUnit.setOnClickListener(this::clickSelectUnitUnit);


        // Ticking "no building" disables the building-unit picker, clears the flag and the text,
        // and re-runs the duplicate check without a building. Clearing the text fires the watcher
        // with empty text, which does nothing.
        binding.cbNotHaveBuilding.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.tvSelectBuildingUnit.setEnabled(!isChecked);

            enteringViewModel.mAddRentalForm.isHasBuildingNum = !isChecked;
            if (isChecked) {
                binding.etContentBuilding.setText("");
                enteringViewModel.mAddRentalForm.building = "";
            }
            tryCheckProject();
        });

        // Same handling as the building checkbox, applied to the unit field, the unit flag and the
        // unit-unit picker.
        binding.cbNotHaveUnit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.tvSelectUnitUnit.setEnabled(!isChecked);

            enteringViewModel.mAddRentalForm.isHasUnitNum = !isChecked;
            if (isChecked) {
                binding.etContentUnit.setText("");
                enteringViewModel.mAddRentalForm.unit = "";
            }
            tryCheckProject();
        });

        // The fields are cleared before the watchers are attached, so this reset neither schedules
        // a duplicate check nor unticks a checkbox.
        binding.etContentBuilding.setText(null);
        binding.etContentUnit.setText(null);
        // Each watcher is given its field's "no value" checkbox so that typing a value unticks it;
        // the house-number watcher below gets null.
        binding.etContentBuilding.addTextChangedListener(new TextWatcherForBuildingAndUnit(binding.cbNotHaveBuilding));
        binding.etContentUnit.addTextChangedListener(new TextWatcherForBuildingAndUnit(binding.cbNotHaveUnit));

        // 楼层
        binding.tvContentFloor.setOnClickListener(this::clickSelectFloor);

        // 是否有电梯
        binding.tvElevatorHave.setOnClickListener(this::clickSelectElevatorHaveOrNot);
        binding.tvElevatorNotHave.setOnClickListener(this::clickSelectElevatorHaveOrNot);
        // Simulates a tap on the "has elevator" option, going through the same debounce test as a
        // real tap. When the tap passes, it replaces the form's isHasElevator with true after
        // initDefaultView has shown the stored value.
        clickSelectElevatorHaveOrNot(binding.tvElevatorHave);


        // 电梯比例
        binding.tvContentElevatorRatio.setOnClickListener(this::clickSelectElevatorRatio);

        // 门牌号输入后触发查重。
        binding.etContentHouseNumber.addTextChangedListener(new TextWatcherForBuildingAndUnit(null));

        // 曝光监听
        {
            // Outside exposure sets privateType to 2, rebuilds the joint-sell options (which
            // forces cross-brand) and re-runs the duplicate check.
            binding.rTypeOutside.setOnClickListener(v -> {
                // 时间防抖处理
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                enteringViewModel.mAddRentalForm.privateType = 2;
                updateExposureTypeAndInitJoinSellUi();
                tryCheckProject();
            });
            // Inside exposure sets privateType to 1, and the joint-sell options are then limited
            // by the community's deptAcnType.
            binding.rTypeWithin.setOnClickListener(v -> {
                // 时间防抖处理
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                enteringViewModel.mAddRentalForm.privateType = 1;
                updateExposureTypeAndInitJoinSellUi();
                tryCheckProject();
            });
        }

        // 联卖监听
        {
            // All three joint-sell options share one listener that tells them apart by view id.
            binding.rbJointSellTypeByNone.setOnClickListener(rbJointSellTypeListener);
            binding.rbJointSellTypeBySameBrand.setOnClickListener(rbJointSellTypeListener);
            binding.rbJointSellTypeByCrossBrand.setOnClickListener(rbJointSellTypeListener);
        }
    }

    /**
     * Maps the tapped option to acnType: none gives 10, same-brand gives 20 and cross-brand gives
     * 21. Taps that arrive after the binding is gone are ignored.
     */
    private final View.OnClickListener rbJointSellTypeListener = v -> {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (binding == null) {
            return;
        }

        int id = v.getId();
        if (id == binding.rbJointSellTypeByNone.getId()) {
            // 保密
            enteringViewModel.mAddRentalForm.acnType = 10;
        } else if (id == binding.rbJointSellTypeBySameBrand.getId()) {
            // 同品牌
            enteringViewModel.mAddRentalForm.acnType = 20;
        } else if (id == binding.rbJointSellTypeByCrossBrand.getId()) {
            // 跨品牌
            enteringViewModel.mAddRentalForm.acnType = 21;
        }
    };

    /**
     * Kept as a single instance so removeCallbacks in the text watcher can cancel the previous
     * posting.
     */
    private final Runnable checkProjectRunnable = this::tryCheckProject;

    /**
     * Starts a duplicate check for the current community, building, unit and house number. Each
     * call first hides the error from the previous check and takes a new timestamp. It then
     * returns without sending if no community is chosen, if the building or unit is required but
     * empty, or if the house number is empty. Example: with "no unit" ticked, building "3" and
     * house number "1201", it sends building "3", a null unit and house number "1201".
     */
    private void tryCheckProject() {
        if (binding == null) {
            return;
        }

        long checkTime = System.currentTimeMillis();
        Pair<Long, String> last = lastCheckProjectResult;
        if (last != null) {
            String pre = last.second;
            // The error view is hidden only if it still shows the message stored for the previous
            // check, so error text set by tryScroll stays visible.
            if (binding.tvCheckError.getText().toString().equals(pre)) {
                binding.tvCheckError.setVisibility(View.GONE);
            }
        }
        // The new timestamp with a null message makes any reply still in flight for an older
        // attempt count as stale, even if this attempt sends nothing.
        lastCheckProjectResult = Pair.create(checkTime, null);

        if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentCommunityName))) {
            return;
        }

        boolean success = true;
        String buildingNum = null;
        String unitNum = null;
        String houseNumber = null;

        // A ticked "no building" box sends a null building and skips the empty-text test.
        if (binding.cbNotHaveBuilding.isChecked()) {
            // 无栋数，则不传楼栋号。
        } else {
            buildingNum = getTextFromEdit(binding.etContentBuilding);
            if (TextUtils.isEmpty(buildingNum)) {
                success = false;
            }
        }

        if (success) {
            if (binding.cbNotHaveUnit.isChecked()) {
                // 无单元号，则不传单元号。
            } else {
                unitNum = getTextFromEdit(binding.etContentUnit);
                if (TextUtils.isEmpty(unitNum)) {
                    success = false;
                }
            }
        }
        if (!success) {
            return;
        }

        // The house number is read last and has no "none" option, so an empty value always stops
        // the check.
        houseNumber = getTextFromEdit(binding.etContentHouseNumber);
        if (TextUtils.isEmpty(houseNumber)) {
            return;
        }

        // The check carries the community id, the location fields and the form's rentalId.
        CheckRentalForm form = new CheckRentalForm();
        form.communityId = enteringViewModel.mAddRentalForm.communityId;
        // 栋数
        form.building = buildingNum;
        // 单元号。
        form.unit = unitNum;
        // 门牌
        form.houseNumber = houseNumber;
        form.rentalId = enteringViewModel.mAddRentalForm.rentalId;
        // The timestamp goes with the request, and the observer expects it back as the result's
        // extra object.
        enteringViewModel.checkProject(form, checkTime);
    }

    private void initObserver() {
        // The observer is tied to the view lifecycle, so replies arriving after the view is
        // destroyed are not delivered here.
        enteringViewModel.resultCheckProjectData
                .observe(getViewLifecycleOwner(), result -> {
                    if (result == null) {
                        return;
                    }

                    // Loading states carry no verdict and are skipped.
                    if (result.isLoad()) {
                        return;
                    }

                    // 只处理最后一次请求的结果。
                    if (!(result.getExtraObj() instanceof Long)) {
                        // 异常情况
                        return;
                    }
                    // Only a failure whose timestamp matches the latest attempt is shown. Example:
                    // attempt A at 1000 ms and attempt B at 1800 ms; if A's failure arrives later,
                    // first is 1800, which does not equal 1000, so it is ignored. Success replies
                    // change nothing because tryCheckProject already hid the old error.
                    if (lastCheckProjectResult != null && Objects.equals(lastCheckProjectResult.first, result.getExtraObj()) && !result.isSuccess()) {
                        // Code 50001 asks whether to carry on. "Exit" finishes the host activity
                        // and "continue" only closes the dialog, and the dialog cannot be
                        // dismissed by tapping outside. No message is stored in this case.
                        if (result.getCode() == 50001) {
                            new CommonWithTitleDialog("房源重复提示", "本门店房源或参与联卖的房源中，已存在相同房源，且房源为下架状态，是否继续录入？")
                                    .setRightButtonText("继续")
                                    .setLeftButtonClickListener(v -> baseActivity.finish())
                                    .setLeftButtonText("退出")
                                    .setCanceledOnTouchOutside(false)
                                    .setRightButtonTextColor(getAppColor(R.color.theme_color))
                                    .show(getParentFragmentManager());
                        } else {
                            // Other failures show the server's message, or a default text when it
                            // is empty. The message is stored with the same timestamp so the next
                            // tryCheckProject can tell it is this check's error and hide it.
                            String msg = null;
                            if (TextUtils.isEmpty(result.getMsg())) {
                                msg = "目前该房源已被发布";
                            } else {
                                msg = result.getMsg();
                            }
                            lastCheckProjectResult = Pair.create(lastCheckProjectResult.first, msg);

                            binding.tvCheckError.setText(msg);
                            binding.tvCheckError.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    /**
     * Opens a single-column picker of building-unit labels preselected on the form's buildingUnit.
     * The choice only changes the text view; doEnteringCheck copies that text into the form later.
     */
    private void clickSelectBuildingUnit(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        List<String> datas = new ArrayList<>(Arrays.asList(DEFAULT_BUILDING_UNIT_ARRAY));
        // A null value or a label that is not in the list (indexOf gives -1) falls back to the
        // first entry.
        int index = enteringViewModel.mAddRentalForm.buildingUnit != null ? datas.indexOf(enteringViewModel.mAddRentalForm.buildingUnit) : 0;
        if (index < 0) {
            index = 0;
        }
        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("楼栋", datas, null, null, null, index, 0, 0, 0);
        dialog.setListener((leftIndex, centerIndex, rightIndex, lastIndex) -> {
            // Ignores picker indices outside the list.
            if (leftIndex >= 0 && leftIndex < datas.size()) {
                String str = datas.get(leftIndex);
                binding.tvSelectBuildingUnit.setText(str);
            }
        });
        dialog.show(getChildFragmentManager());
    }

    private void clickSelectUnitUnit(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Same flow as the building-unit picker, using the unit labels and unitUnit.
        List<String> datas = new ArrayList<>(Arrays.asList(DEFAULT_UNIT_UNIT_ARRAY));
        int index = enteringViewModel.mAddRentalForm.unitUnit != null ? datas.indexOf(enteringViewModel.mAddRentalForm.unitUnit) : 0;
        if (index < 0) {
            index = 0;
        }
        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("单元", datas, null, null, null, index, 0, 0, 0);
        dialog.setListener((leftIndex, centerIndex, rightIndex, lastIndex) -> {
            if (leftIndex >= 0 && leftIndex < datas.size()) {
                String str = datas.get(leftIndex);
                binding.tvSelectUnitUnit.setText(str);
            }
        });
        dialog.show(getChildFragmentManager());
    }


    private void clickSelectFloor(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // The picker lists are zero-based while the form stores one-based floors. For example,
        // floor 5 of 18 preselects indices 4 and 17, and a value of 0 or below preselects index 0.
        int selectFloor = isGreaterThanZero(enteringViewModel.mAddRentalForm.floor) ? enteringViewModel.mAddRentalForm.floor - 1 : 0;
        int selectFloorSum = isGreaterThanZero(enteringViewModel.mAddRentalForm.totalFloor) ? enteringViewModel.mAddRentalForm.totalFloor - 1 : 0;


        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("楼层", FLOORS(), FLOOR_SUMS(), null, null, selectFloor, selectFloorSum, 0, 0);
        dialog.setListener((index1, index2, index3, index4) -> {
            // Compares indices, which matches comparing the stored floors because both are stored
            // as index + 1. For example, floor index 3 with total index 1 (floor 4 of 2) is
            // rejected with a toast and nothing is stored.
            if (index1 > index2) {
                AppToastUtil.toast("所在楼层必须小于或等于总楼层");
                return;
            }
            binding.tvContentFloor.setText(FLOORS().get(index1) + "," + FLOOR_SUMS().get(index2));

            // Stores one-based values, the inverse of the preselection mapping above.
            enteringViewModel.mAddRentalForm.floor = index1 + 1;
            enteringViewModel.mAddRentalForm.totalFloor = index2 + 1;
        });
        dialog.show(getChildFragmentManager());
    }

    private void clickSelectElevatorHaveOrNot(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Both elevator options share this handler, and the tapped view decides the value.
        if (v == binding.tvElevatorHave) {
            setHasElevator(true);
        } else if (v == binding.tvElevatorNotHave) {
            setHasElevator(false);
        }
    }

    private void setHasElevator(boolean isHas) {
        // Writes the form first, then repaints from the same value.
        enteringViewModel.mAddRentalForm.isHasElevator = isHas;
        freshElevator(isHas);
    }

    /**
     * Keeps the two options mutually exclusive and hides the ratio row when there is no elevator.
     * Any elevator ratio already in the form is not cleared.
     */
    private void freshElevator(boolean isHas) {
        binding.tvElevatorHave.setSelected(isHas);
        binding.tvElevatorNotHave.setSelected(!isHas);
        binding.groupElevatorRatio.setVisibility(isHas ? View.VISIBLE : View.GONE);
    }

    /**
     * 电梯比例
     */
    private void clickSelectElevatorRatio(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Same one-based mapping as the floor picker. For example, 2 elevators for 4 households
        // preselects indices 1 and 3.
        int selectFloor = isGreaterThanZero(enteringViewModel.mAddRentalForm.elevatorNum) ? enteringViewModel.mAddRentalForm.elevatorNum - 1 : 0;
        int selectFloorSum = isGreaterThanZero(enteringViewModel.mAddRentalForm.elevatorHousehold) ? enteringViewModel.mAddRentalForm.elevatorHousehold - 1 : 0;

        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("梯户比", ELEVATOR_NUM(), ELEVATOR_HOUSEHOLD(), null, null, selectFloor, selectFloorSum, 0, 0);
        dialog.setListener((index1, index2, index3, index4) -> {
            enteringViewModel.mAddRentalForm.elevatorNum = index1 + 1;
            enteringViewModel.mAddRentalForm.elevatorHousehold = index2 + 1;
            // The label is the two list entries joined without a separator, unlike the floor text.
            binding.tvContentElevatorRatio.setText(ELEVATOR_NUM().get(index1) + ELEVATOR_HOUSEHOLD().get(index2));
        });
        dialog.show(getChildFragmentManager());
    }


    @Override
    public ShEnteringCheckErrorResult doEnteringCheck(boolean scroll) {
        // Collects every missing field in screen order, and tryScroll shows the first one. Along
        // the way it writes the contract photos, building, unit and house number into the form;
        // floor and elevator values were already written by their pickers.
        ShEnteringCheckErrorResult result = new ShEnteringCheckErrorResult(this.getClass());

        // 记录房屋委托合同上传列表
        BatchAdapterManager manager = batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_CONTRACT);
        if (manager != null) {
            // Builds a new picture list from the upload manager's current items and the form's
            // existing pictures, then stores it back in the form.
            List<RentalPicDTO> rentalPicDTOS = RentEnteringHelper.generateNewPics(manager, enteringViewModel.mAddRentalForm.getPicListSafety());
            enteringViewModel.mAddRentalForm.setPicList(rentalPicDTOS);
        }

        {
            if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentCommunityName))) {
                result.addError(binding.tvTitleCommunityName, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleCommunityName), "未选择");
            }
        }

        // 添加曝光检查。
        {
            // A privateType of 0 means neither exposure option was ever tapped, since taps only
            // set 1 or 2.
            if (enteringViewModel.mAddRentalForm.privateType == 0) {
                result.addError(binding.tvTitleType, "曝光类型", "未选择");
            }
        }

        // 添加联卖检查。
        {
            // An acnType of 0 means no joint-sell option was ever tapped, since the listener only
            // sets 10, 20 or 21.
            if (enteringViewModel.mAddRentalForm.acnType == 0) {
                result.addError(binding.tvTitleType, "联卖类型", "未选择");
            }
        }
        // 楼栋
        {
            // With no building, the building and its unit label are blanked in the form. An error
            // is added only when the flag and the checkbox disagree, that is, when the flag is
            // false but the box is not ticked.
            if (!enteringViewModel.mAddRentalForm.isHasBuildingNum) {
                enteringViewModel.mAddRentalForm.building = "";
                enteringViewModel.mAddRentalForm.buildingUnit = "";

                if (!binding.cbNotHaveBuilding.isChecked()) {
                    result.addError(binding.tvTitleBuilding, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleBuilding), "未配置");
                }
            } else {
                // Otherwise the typed building and the chosen unit label are copied into the form,
                // and an empty building is an error.
                String buildingNum = getTextFromEdit(binding.etContentBuilding);
                enteringViewModel.mAddRentalForm.building = buildingNum;
                enteringViewModel.mAddRentalForm.buildingUnit = TextViewUtils.getTextString(binding.tvSelectBuildingUnit);

                if (TextUtils.isEmpty(buildingNum)) {
                    result.addError(binding.tvTitleBuilding, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleBuilding), "未配置");
                }
            }
        }

        // 单元
        {
            // Same rule as the building block, applied to the unit, unitUnit and the "no unit"
            // checkbox.
            if (!enteringViewModel.mAddRentalForm.isHasUnitNum) {
                enteringViewModel.mAddRentalForm.unit = "";
                enteringViewModel.mAddRentalForm.unitUnit = "";

                if (!binding.cbNotHaveUnit.isChecked()) {
                    result.addError(binding.tvTitleUnit, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleUnit), "未配置");
                }
            } else {
                String unitNum = getTextFromEdit(binding.etContentUnit);
                enteringViewModel.mAddRentalForm.unit = unitNum;
                enteringViewModel.mAddRentalForm.unitUnit = TextViewUtils.getTextString(binding.tvSelectUnitUnit);

                if (TextUtils.isEmpty(unitNum)) {
                    result.addError(binding.tvTitleUnit, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleUnit), "未配置");
                }
            }
        }

        {
            // The floor is validated by its display text, which is set only after a valid pick or
            // by updateUIByParam.
            if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentFloor))) {
                result.addError(binding.tvTitleFloor, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleFloor), "未选择");
            }
        }

        {
            String houseNum = getTextFromEdit(binding.etContentHouseNumber);
            // The house number is copied into the form even when it is empty.
            enteringViewModel.mAddRentalForm.houseNumber = houseNum;
            if (TextUtils.isEmpty(houseNum)) {
                result.addError(binding.tvTitleHouseNumber, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleHouseNumber), "未输入");
            }
        }

        // 电梯
        {
            // Reads the selection state of the two views rather than the form flag, and requires a
            // ratio only when "has elevator" is selected. For example, "has" with an empty ratio
            // gives the ratio error, and "has not" needs no ratio.
            boolean hasElevator = binding.tvElevatorHave.isSelected();
            boolean notHasElevator = binding.tvElevatorNotHave.isSelected();


            if (!hasElevator && !notHasElevator) {
                result.addError(binding.tvTitleElevator, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleElevator), "未选择");
            } else if (hasElevator && TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentElevatorRatio))) {
                result.addError(binding.tvTitleElevatorRatio, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleElevatorRatio), "未选择");
            }
        }


        // 承诺
        {
            // The promise checkbox must be ticked before submitting.
            if (!binding.cbPromise.isChecked()) {
                result.addError(binding.cbPromise, "未选中承诺", "");
            }
        }

        // Always hides the duplicate-check message and shows the first validation error instead,
        // when asked to scroll.
        tryScroll(scroll, result);
        return result;
    }

    @Override
    public void updateUIByParam(AddRentalForm form) {
        if (form == null) {
            return;
        }
        // 更新合同的上传列表
        {
            // Loads the form's contract pictures into the RENTAL_CONTRACT upload manager.
            BatchConvert.addRentPicturesIntoManager(form.getPicListSafety(), batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_CONTRACT));
        }

        // 小区名字
        {
            binding.tvContentCommunityName.setText(form.communityName);
        }

        initExposureUi();

        // 更新联卖
        {
            boolean ok = false;

            // The stored joint-sell choice is kept only where the community allows it. Inside
            // exposure keeps cross-brand only for deptAcnType 21, keeps same-brand unless
            // deptAcnType is 10, and turns any other acnType into none. Outside exposure needs a
            // public community. Example: privateType 1, acnType 21 and deptAcnType 20 fail, so the
            // default below taps inside exposure and same-brand.
            if (form.privateType == 1) {
                if (form.acnType == 21) {
                    if (enteringViewModel.communityDeptAcnType == 21) {
                        // 跨品牌
                        binding.rbJointSellTypeByCrossBrand.performClick();
                        ok = true;
                    }
                } else if (form.acnType == 20) {
                    if (enteringViewModel.communityDeptAcnType != 10) {
                        // 同品牌
                        binding.rbJointSellTypeBySameBrand.performClick();
                        ok = true;
                    }
                } else {
                    // 都不是，也就是保密
                    binding.rbJointSellTypeByNone.performClick();
                    ok = true;
                }
            } else {
                if (enteringViewModel.communityPublicType) {
                    binding.rbJointSellTypeByCrossBrand.performClick();
                    ok = true;
                }
            }

            // 默认
            if (!ok) {
                // Falls back to the same defaults onActivityResult applies to a freshly picked
                // community.
                if (enteringViewModel.communityPublicType) {
                    binding.rTypeOutside.performClick();
                    binding.rbJointSellTypeByCrossBrand.performClick();
                } else {
                    binding.rTypeWithin.performClick();
                    if (enteringViewModel.communityDeptAcnType == 21) {
                        binding.rbJointSellTypeByCrossBrand.performClick();
                    } else if (enteringViewModel.communityDeptAcnType == 20) {
                        binding.rbJointSellTypeBySameBrand.performClick();
                    } else {
                        binding.rbJointSellTypeByNone.performClick();
                    }
                }
            }
        }

        // 栋号
        {
            // An empty building ticks "no building", whose listener clears the flag and the field.
            // Otherwise setting the text fires the watcher, which unticks the box and schedules a
            // duplicate check, and the cursor is moved to the end.
            if (TextUtils.isEmpty(form.building)) {
                binding.cbNotHaveBuilding.setChecked(true);
            } else {
                binding.etContentBuilding.setText(form.building);
                if (!TextUtils.isEmpty(form.buildingUnit)) {
                    binding.tvSelectBuildingUnit.setText(form.buildingUnit);
                }
                binding.etContentBuilding.setSelection(getTextFromEdit(binding.etContentBuilding).length());
            }
        }

        // 单元号
        {
            // Same restore rule for the unit. Here the unit label is set before the text, and the
            // cursor again ends up at the end of the text.
            if (TextUtils.isEmpty(form.unit)) {
                binding.cbNotHaveUnit.setChecked(true);
            } else {
                if (!TextUtils.isEmpty(form.unitUnit)) {
                    binding.tvSelectUnitUnit.setText(form.unitUnit);
                }

                binding.etContentUnit.setText(form.unit);
                binding.etContentUnit.setSelection(getTextFromEdit(binding.etContentUnit).length());
            }
        }

        // 楼层
        {
            // The floor text is set only when both values are positive; otherwise it stays empty
            // and doEnteringCheck reports the floor as not chosen.
            if (isGreaterThanZero(form.floor) && isGreaterThanZero(form.totalFloor)) {
                binding.tvContentFloor.setText(form.floor + "层,共" + form.totalFloor + "层");
            }
        }

        // 门牌号
        {
            // A non-empty house number fires its watcher and schedules a duplicate check.
            binding.etContentHouseNumber.setText(form.houseNumber);
        }

        // 电梯
        {
            // Repaints the elevator choice from the form without writing back. The ratio text
            // needs both counts to be positive, for example "2梯4户".
            freshElevator(form.isHasElevator);
            if (isGreaterThanZero(form.elevatorNum) && isGreaterThanZero(form.elevatorHousehold)) {
                binding.tvContentElevatorRatio.setText(form.elevatorNum + "梯" + form.elevatorHousehold + "户");
            }
        }
    }

    private void tryScroll(boolean scroll, ShEnteringCheckErrorResult result) {
        // Clears the duplicate-check message and shows the divider every time, even when no scroll
        // is requested.
        binding.tvCheckError.setVisibility(View.GONE);
        binding.divider1.setVisibility(View.VISIBLE);
        if (!scroll) {
            return;
        }
        if (result.errorHolders.isEmpty()) {
            return;
        }
        ShEnteringCheckErrorResult.ErrorHolder errorHolder = result.errorHolders.get(0);
        if (errorHolder.view != null) {
            // Scrolls to the first error's top offset inside its parent.
            binding.nestedScrollView.scrollTo(0, errorHolder.view.getTop());
        }
        // The title and reason are joined without a space, for example "曝光类型" and "未选择" give
        // "曝光类型未选择, 无法提交".
        String errorText = errorHolder.title +
                errorHolder.reason +
                ", 无法提交";
        binding.tvCheckError.setText(errorText);
        binding.tvCheckError.setVisibility(View.VISIBLE);
        binding.divider1.setVisibility(View.GONE);
    }

    @Override
    public ShEnteringCheckErrorResult doSaveDraftCheck(boolean scroll) {
        // Checks only the community, building, unit and house number. Unlike doEnteringCheck, it
        // writes nothing to the form and leaves the error text view alone, scrolling to the first
        // error only when asked.
        ShEnteringCheckErrorResult result = new ShEnteringCheckErrorResult(this.getClass());
        {
            if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentCommunityName))) {
                result.addError(binding.tvTitleCommunityName, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleCommunityName), "未选择");
            }
        }




        // 楼栋
        {
            // Uses the same rule as doEnteringCheck: an error when the flag and the checkbox
            // disagree, or when a required building is empty.
            if (!enteringViewModel.mAddRentalForm.isHasBuildingNum) {
                if (!binding.cbNotHaveBuilding.isChecked()) {
                    result.addError(binding.tvTitleBuilding, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleBuilding), "未配置");
                }
            } else {
                String buildingNum = getTextFromEdit(binding.etContentBuilding);
                if (TextUtils.isEmpty(buildingNum)) {
                    result.addError(binding.tvTitleBuilding, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleBuilding), "未配置");
                }
            }
        }

        // 单元
        {
            if (!enteringViewModel.mAddRentalForm.isHasUnitNum) {
                if (!binding.cbNotHaveUnit.isChecked()) {
                    result.addError(binding.tvTitleUnit, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleUnit), "未配置");
                }
            } else {
                String unitNum = getTextFromEdit(binding.etContentUnit);
                if (TextUtils.isEmpty(unitNum)) {
                    result.addError(binding.tvTitleUnit, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleUnit), "未配置");
                }
            }
        }

        // 门牌
        {
            String houseNumber = getTextFromEdit(binding.etContentHouseNumber);
            if (TextUtils.isEmpty(houseNumber)) {
                result.addError(binding.tvTitleHouseNumber, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleHouseNumber), "未输入");
            }
        }

        if (scroll) {
            if (!result.errorHolders.isEmpty()) {
                ShEnteringCheckErrorResult.ErrorHolder errorHolder = result.errorHolders.get(0);
                if (errorHolder.view != null) {
                    binding.nestedScrollView.scrollTo(0, errorHolder.view.getTop());
                }
            }
        }

        return result;
    }

    // 内部类
    private final class TextWatcherForBuildingAndUnit implements TextWatcher {
        /**
         * The "no value" checkbox to untick when text is typed; it is null for the house-number
         * field.
         */
        private final CheckBox checkBox;

        TextWatcherForBuildingAndUnit(CheckBox checkBox) {
            this.checkBox = checkBox;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is ignored, so clearing a field neither schedules a check nor ticks its
            // box. Each non-empty change restarts a 1000 ms delay; for example, typing "1" and
            // then "12" within a second gives one check a second after the last keystroke.
            // Unticking the box fires its listener, which sets the form flag and runs
            // tryCheckProject at once.
            String text = s.toString();
            if (!text.isEmpty()) {
                // 做个防抖
                getHandler().removeCallbacks(checkProjectRunnable);
                getHandler().postDelayed(checkProjectRunnable, 1000);

                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
            }
        }
    }
}
