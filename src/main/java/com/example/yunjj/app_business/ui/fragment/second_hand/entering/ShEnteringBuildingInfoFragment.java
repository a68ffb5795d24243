/*
 * Collects the building part of a second-hand listing form and writes it into the form object held
 * by an activity-scoped view model. That part covers the owner, contract photos, community,
 * internal or external visibility, joint-sell scope, building and unit, floor, house number, build
 * year and elevator. Picking a community returns through onActivityResult, which stores the
 * community's permission flags in the view model. initPrivateUi and
 * updateExposureTypeAndInitJoinSellUi read those flags to decide which visibility and joint-sell
 * buttons stay enabled, and programmatic clicks carry one choice into the next. Once community,
 * building, unit and house number are all filled, a uniqueness check is sent, tagged with a
 * timestamp so that only the newest reply is shown. The host restores a saved form through
 * updateUIByParam, locks identity fields through updateUIInEditMode, and validates through
 * doEnteringCheck or doSaveDraftCheck.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering;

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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.SecondHandCommunityBean;
import cn.calmeto.http.model.agent.sh.ShJointSellTypeEnum;
import cn.calmeto.http.model.agent.sh.form.AgentCheckShProjectForm;
import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;
import cn.calmeto.http.model.agent.sh.vo.ShProjectAddConditionVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.helper.sh.ShEnteringBIBatchHelper;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.path.BatchPicPath;
import com.example.yunjj.app_business.databinding.FragmentShEnteringBuildingInfoBinding;
import com.example.yunjj.app_business.dialog.ContractIllustrationDialog;
import com.example.yunjj.app_business.ui.activity.SecondHandSelectCommunityActivity;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.viewModel.second_hand.ShEnteringViewModel;
import com.example.yunjj.business.dialog.CommonWithTitleDialog;
import com.example.yunjj.business.dialog.SecondHandMultiColumnDialog;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host drives the fragment only through these four interfaces: full validation, draft
 * validation, filling from a saved form, and switching into edit mode.
 */
public class ShEnteringBuildingInfoFragment extends BaseFragment implements
        IShEnteringCheck,
        IShEnteringUpdateUI,
        IShEnteringInEditMode,
        IShEnteringSaveDraftCheck {

    /**
     * Request code used to start the community picker; onActivityResult handles only this code and
     * ignores any other.
     */
    private static final int RC_SELECT_COMMUNITY = 105;

    /**
     * Assigned in createViewBinding; every listener and method here reads views through it.
     */
    private FragmentShEnteringBuildingInfoBinding binding;
    /**
     * Obtained in initView from the activity scope, so the form and the community flags live as
     * long as the activity rather than this fragment's view.
     */
    private ShEnteringViewModel shEnteringViewModel;

    /**
     * Initialised in initView and released in onDestroyView; it supplies the SH_CONTRACT adapter
     * manager used for contract photo limits, reading uploaded paths and restoring saved ones.
     */
    private final ShEnteringBIBatchHelper batchHelper = new ShEnteringBIBatchHelper();

    /**
     * Token of the latest uniqueness check; the result observer drops any reply whose token
     * differs from it.
     */
    private long lastCheckProjectTime;

    private final List<View> acnGroupView = new ArrayList<>();

    /**
     * Turned on only by updateUIInEditMode; while it is true, uniqueness checks are skipped and
     * most required-field errors are not raised.
     */
    private boolean isInEditMode = false;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is not attached here (attachToParent false); the base fragment receives the
        // returned binding and adds the view itself.
        binding = FragmentShEnteringBuildingInfoBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // The view model must exist before the init calls below, because each of them reads
        // mShProjectForm or the view model's LiveData.
        shEnteringViewModel = getActivityScopeViewModel(ShEnteringViewModel.class);

        initTitleWithStar();
        // initListeners runs before initDefaultView because its default click on the "has
        // elevator" button writes hasElevator into the form, and initDefaultView then reads that
        // value to set up the elevator views.
        initListeners();
        initDefaultView();
        initObserver();

        // The batch helper needs a live activity; when the fragment is detached it stays
        // uninitialised and getBatchAdapterManager callers must handle a null manager.
        if (getActivity() != null) {
            batchHelper.init(getActivity(), binding);
        }

        // Every fresh view starts outside edit mode; the host has to call updateUIInEditMode again
        // after each view creation.
        isInEditMode = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removing every pending handler message also cancels a debounced checkProjectRunnable, so
        // no uniqueness check fires after the binding's views are gone.
        batchHelper.deinit();
        getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or a result without an intent leaves the form unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case RC_SELECT_COMMUNITY:
                // The picked community comes back as JSON in an intent extra; if it cannot be
                // parsed into a bean, nothing below runs.
                final SecondHandCommunityBean communityBean = JsonUtil.jsonToBean(
                        SecondHandCommunityBean.class,
                        data.getStringExtra(SecondHandSelectCommunityActivity.KEY_STRING_JSON_SecondHandCommunityBean)
                );
                if (communityBean != null) {
                    // Starts loading the add conditions for the new city; the reply arrives later
                    // through shAddConditionData and is applied in processSecondHandContractModel.
                    shEnteringViewModel.getAddCondition(communityBean.getCityId());

                    // Copies the community's location and identity into the shared form, which
                    // doEnteringCheck and the uniqueness check later read.
                    shEnteringViewModel.mShProjectForm.setCityId(communityBean.getCityId());
                    shEnteringViewModel.mShProjectForm.setCityName(communityBean.getCityName());
                    shEnteringViewModel.mShProjectForm.setAreaId(communityBean.getAreaId());
                    shEnteringViewModel.mShProjectForm.setAreaName(communityBean.getAreaName());
                    shEnteringViewModel.mShProjectForm.setCommunityId(communityBean.getCommunityId());
                    shEnteringViewModel.mShProjectForm.setCommunityAddress(communityBean.getAddress());
                    shEnteringViewModel.mShProjectForm.setCommunityName(communityBean.getCommunityName());
                    binding.tvContentCommunityName.setText(shEnteringViewModel.mShProjectForm.getCommunityName());
                    // All four community flags must be stored before initPrivateUi and the clicks
                    // below, because those read only the view model's copies of the flags.
                    shEnteringViewModel.communityPrivateType = communityBean.type == 1;// 内网类型（1-内网）
                    shEnteringViewModel.communityPublicType = communityBean.publicType;// 可添加外网
                    shEnteringViewModel.communityCityAcnType = communityBean.cityAcnType;// 市经纪人共享类型
                    shEnteringViewModel.communityDeptAcnType = communityBean.deptAcnType;// 门店经纪人共享类型：10 非联卖，20 本品牌联卖，21 跨品牌联卖

                    // Enables or greys out the two visibility buttons for this community and
                    // reapplies the form's current visibility type.
                    initPrivateUi();
                    // The default visibility favours external when the community allows it.
                    // Clicking the external button already forces cross-brand inside
                    // updateExposureTypeAndInitJoinSellUi, and the extra click repeats that
                    // through the joint-sell listener.
                    if (shEnteringViewModel.communityPublicType) {
                        binding.rTypeOutside.performClick();
                        binding.rbJointSellTypeByCrossBrand.performClick();
                    } else if (shEnteringViewModel.communityPrivateType) {
                        binding.rTypeWithin.performClick();

                        // For an internal-only community, this picks the widest joint-sell option
                        // the store's share type permits. For example, deptAcnType 20 selects
                        // same-brand, and any value other than 20 or 21 falls back to none.
                        if (communityBean.deptAcnType == 21) {
                            binding.rbJointSellTypeByCrossBrand.performClick();
                        } else if (communityBean.deptAcnType == 20) {
                            binding.rbJointSellTypeBySameBrand.performClick();
                        } else {
                            binding.rbJointSellTypeByNone.performClick();
                        }
                    }

                    // A new community changes the identity of the listing, so uniqueness is
                    // checked again at once if building, unit and house number are already filled.
                    tryCheckProject();
                }
                break;
        }
    }

    /**
     * Sets the visibility-type row from communityPublicType and communityPrivateType. An allowed
     * button stays clickable, and a forbidden one is greyed out, deselected, made unclickable and
     * explained by a hint. Then the form's saved type is reapplied through a click.
     */
    private void initPrivateUi() {
        binding.scrollViewType.setVisibility(View.VISIBLE);
        binding.tvTitleType.setVisibility(View.VISIBLE);
        binding.tvContentContact2.setVisibility(View.GONE);

        // 是否能选择 外网
        if (shEnteringViewModel.communityPublicType) {
            binding.rTypeOutside.setClickable(true);
        } else {
            // If both types are forbidden, this external hint is overwritten by the internal hint
            // a few lines below, so only the internal message remains visible.
            binding.tvContentContact2.setVisibility(View.VISIBLE);
            binding.rTypeOutside.setTextColor(Color.parseColor("#cccccc"));
            binding.rTypeOutside.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radio_button_cccccc, 0, 0, 0);
            binding.rTypeOutside.setSelected(false);
            binding.rTypeOutside.setClickable(false);
            binding.tvContentContact2.setText("注：外网权限需平台开通后，才能使用");
        }

        // 是否能选择 内网
        if (shEnteringViewModel.communityPrivateType) {
            binding.rTypeWithin.setClickable(true);
        } else {
            binding.tvContentContact2.setVisibility(View.VISIBLE);
            binding.rTypeWithin.setTextColor(Color.parseColor("#cccccc"));
            binding.rTypeWithin.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radio_button_cccccc, 0, 0, 0);
            binding.rTypeWithin.setSelected(false);
            binding.rTypeWithin.setClickable(false);
            binding.tvContentContact2.setText("注：内网权限需平台开通后，才能使用");
        }

        // A type of 1 restores internal, and any other value, including 0 before anything is
        // chosen, tries external. Nothing is clicked when the matching button was made unclickable
        // above.
        if (shEnteringViewModel.mShProjectForm.type == 1) {
            if (binding.rTypeWithin.isClickable()) {
                binding.rTypeWithin.performClick();
            }
        } else {
            if (binding.rTypeOutside.isClickable()) {
                binding.rTypeOutside.performClick();
            }
        }

        // 编辑模式下不显示提示
        if (!binding.radioGroupType.isEnabled()) {
            binding.tvContentContact2.setVisibility(View.GONE);
        }
    }

    /**
     * Called from both visibility buttons after mShProjectForm.type has been set. It first paints
     * the chosen button as checked and the other as normal or greyed, by community permission. It
     * then rebuilds the joint-sell row for that type and ends by clicking an allowed joint-sell
     * button, which runs rbJointSellTypeListener.
     */
    private void updateExposureTypeAndInitJoinSellUi() {
        // Only the look is handled here; whether the buttons are clickable is decided in
        // initPrivateUi.
        if (shEnteringViewModel.mShProjectForm.type == 1) {
            binding.rTypeWithin.setTextColor(getAppColor(R.color.theme_color));
            binding.rTypeWithin.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_maintainer_checked, 0, 0, 0);

            if (shEnteringViewModel.communityPublicType) {
                binding.rTypeOutside.setTextColor(getAppColor(R.color.color_333333));
                binding.rTypeOutside.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_maintainer_un_checked, 0, 0, 0);
            } else {
                binding.rTypeOutside.setTextColor(getAppColor(R.color.color_cccccc));
                binding.rTypeOutside.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_radio_button_cccccc, 0, 0, 0);
            }
        } else if (shEnteringViewModel.mShProjectForm.type == 2) {
            binding.rTypeOutside.setTextColor(getAppColor(R.color.theme_color));
            binding.rTypeOutside.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_maintainer_checked, 0, 0, 0);

            if (shEnteringViewModel.communityPrivateType) {
                binding.rTypeWithin.setTextColor(getAppColor(R.color.color_333333));
                binding.rTypeWithin.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_maintainer_un_checked, 0, 0, 0);
            } else {
                binding.rTypeWithin.setTextColor(getAppColor(R.color.color_cccccc));
                binding.rTypeWithin.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_radio_button_cccccc, 0, 0, 0);
            }
        }

        if (shEnteringViewModel == null) {
            return;
        }

        // The joint-sell section is made visible for every type, and both hints are hidden first
        // so each branch below can show only the message it needs.
        binding.tvTitleJointSellType.setVisibility(View.VISIBLE);
        binding.scrollViewJointSellType.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
        binding.dividerJointSellType.setVisibility(View.VISIBLE);
        binding.tvContentContact3.setVisibility(View.GONE);
        binding.tvContentContact4.setVisibility(View.GONE);
        if (shEnteringViewModel.mShProjectForm.type == 1) {
            binding.tvContentContact3.setVisibility(View.GONE);

            binding.rbJointSellTypeByNone.setVisibility(View.VISIBLE);
            binding.rbJointSellTypeByCrossBrand.setVisibility(View.VISIBLE);
            binding.rbJointSellTypeBySameBrand.setVisibility(View.VISIBLE);

            // 门店非联卖
            if (shEnteringViewModel.communityDeptAcnType == 10) {
                binding.rbJointSellTypeBySameBrand.setTextColor(Color.parseColor("#999999"));
                binding.rbJointSellTypeBySameBrand.setBackgroundResource(R.drawable.selector_bg_sh_entering_check_box);
                binding.rbJointSellTypeBySameBrand.setEnabled(false);
                binding.rbJointSellTypeBySameBrand.setClickable(false);
                binding.rbJointSellTypeByCrossBrand.setTextColor(Color.parseColor("#999999"));
                binding.rbJointSellTypeByCrossBrand.setBackgroundResource(R.drawable.selector_bg_sh_entering_check_box);
                binding.rbJointSellTypeByCrossBrand.setEnabled(false);
                binding.rbJointSellTypeByCrossBrand.setClickable(false);

                binding.tvContentContact3.setVisibility(View.VISIBLE);
                binding.tvContentContact3.setText("* 门店的联卖权限需平台开通后，才能使用");

                binding.rbJointSellTypeByNone.performClick();
            }

            // 门店本品牌联卖
            else if (shEnteringViewModel.communityDeptAcnType == 20) {
                binding.rbJointSellTypeBySameBrand.setTextColor(
                        ResourcesCompat.getColorStateList(
                                getResources(),
                                R.color.selector_sh_entering_check_box,
                                null));
                binding.rbJointSellTypeBySameBrand.setEnabled(true);
                binding.rbJointSellTypeBySameBrand.setClickable(true);
                binding.rbJointSellTypeByCrossBrand.setTextColor(Color.parseColor("#999999"));
                binding.rbJointSellTypeByCrossBrand.setBackgroundResource(R.drawable.selector_bg_sh_entering_check_box);
                binding.rbJointSellTypeByCrossBrand.setEnabled(false);
                binding.rbJointSellTypeByCrossBrand.setClickable(false);

                binding.tvContentContact3.setVisibility(View.VISIBLE);
                binding.tvContentContact3.setText("* 门店的跨品牌联卖权限需平台开通后，才能使用");

                if (shEnteringViewModel.mShProjectForm.getJointSell() == 1) {
                    binding.rbJointSellTypeBySameBrand.performClick();
                } else {
                    binding.rbJointSellTypeByNone.performClick();
                }
            }

            // 门店跨品牌联卖
            else if (shEnteringViewModel.communityDeptAcnType == 21) {
                binding.rbJointSellTypeBySameBrand.setTextColor(
                        ResourcesCompat.getColorStateList(
                                getResources(),
                                R.color.selector_sh_entering_check_box,
                                null));
                binding.rbJointSellTypeBySameBrand.setEnabled(true);
                binding.rbJointSellTypeBySameBrand.setClickable(true);

                binding.rbJointSellTypeByCrossBrand.setTextColor(
                        ResourcesCompat.getColorStateList(
                                getResources(),
                                R.color.selector_sh_entering_check_box,
                                null));
                binding.rbJointSellTypeByCrossBrand.setEnabled(true);
                binding.rbJointSellTypeByCrossBrand.setClickable(true);

                if (shEnteringViewModel.mShProjectForm.getJoinAcn() == 1) {
                    binding.rbJointSellTypeByCrossBrand.performClick();
                } else if (shEnteringViewModel.mShProjectForm.getJointSell() == 1) {
                    binding.rbJointSellTypeBySameBrand.performClick();
                } else {
                    binding.rbJointSellTypeByNone.performClick();
                }
            }
        } else if (shEnteringViewModel.mShProjectForm.type == 2) {
            binding.tvContentContact3.setVisibility(View.VISIBLE);
            binding.tvContentContact3.setText("* 根据运营规则，外网仅支持跨品牌联卖的房源");

            binding.rbJointSellTypeByNone.setVisibility(View.GONE);
            binding.rbJointSellTypeBySameBrand.setVisibility(View.GONE);

            binding.rbJointSellTypeByCrossBrand.setVisibility(View.VISIBLE);
            binding.rbJointSellTypeByCrossBrand.setTextColor(
                    ResourcesCompat.getColorStateList(
                            getResources(),
                            R.color.selector_sh_entering_check_box,
                            null));
            binding.rbJointSellTypeByCrossBrand.setEnabled(true);
            binding.rbJointSellTypeByCrossBrand.setClickable(true);
            binding.rbJointSellTypeByCrossBrand.performClick();
        }


        // 编辑模式下不显示提示
        if (!binding.radioGroupJointSellType.isEnabled()) {
            binding.tvContentContact3.setVisibility(View.GONE);
            binding.tvContentContact4.setVisibility(View.GONE);
        }
    }

    /**
     * Marks each of these titles as required through UIEnteringHelper.addStar. doEnteringCheck
     * later derives error titles from several of the same views.
     */
    private void initTitleWithStar() {
        List<TextView> tvTitles = new ArrayList<>();
        tvTitles.add(binding.tvTitleOwnerName);
        tvTitles.add(binding.tvTitleCommunityName);
        tvTitles.add(binding.tvTitleJointSellType);
        tvTitles.add(binding.tvTitleType);
        tvTitles.add(binding.tvTitleBuilding);
        tvTitles.add(binding.tvTitleUnit);
        tvTitles.add(binding.tvTitleBuiltYear);
        tvTitles.add(binding.tvTitleFloor);
        tvTitles.add(binding.tvTitleHouseNumber);
        tvTitles.add(binding.tvTitleElevator);
        tvTitles.add(binding.tvTitleElevatorRatio);
        tvTitles.add(binding.cbPromise);
        for (TextView tvTitle : tvTitles) {
            UIEnteringHelper.addStar(tvTitle);
        }
    }

    private void initDefaultView() {
        // Syncs the elevator buttons and the ratio row with the form's hasElevator. After
        // initListeners has run, that value reflects the default "has elevator" click.
        freshElevator(shEnteringViewModel.mShProjectForm.isHasElevator());
    }

    private void initListeners() {
        // 小区
        binding.tvContentCommunityName.setOnClickListener(v -> {
            // Debounce gate shared by all click handlers here; a rejected tap does nothing.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // The result returns through onActivityResult under RC_SELECT_COMMUNITY.
            SecondHandSelectCommunityActivity.start(getActivity(), RC_SELECT_COMMUNITY, false);
        });

        // 楼栋单位
        binding.tvSelectBuildingUnit.setOnClickListener(this::clickSelectBuildingUnit);

        // 单元单位
        binding.tvSelectUnitUnit.setOnClickListener(this::clickSelectUnitUnit);

        //委托示例
        binding.tvContractDemo.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            new ContractIllustrationDialog().show(getChildFragmentManager());
        });

        // 无楼栋号
        binding.cbNotHaveBuilding.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ticking "no building" disables the building-unit picker and clears hasBuildingNum.
            // Unticking enables them again, and unticking happens whenever the building field gets
            // text.
            binding.tvSelectBuildingUnit.setEnabled(!isChecked);
            shEnteringViewModel.mShProjectForm.setHasBuildingNum(!isChecked);

            if (isChecked) {
                // Clearing the field fires the text watcher with empty text, and the watcher
                // ignores empty text, so the box is not unticked again straight away.
                binding.etContentBuilding.setText("");
                shEnteringViewModel.mShProjectForm.setBuilding("");
            }

            // The building part of the check may now be satisfied by the box alone, so uniqueness
            // is retried without the 1 s delay.
            tryCheckProject();
        });
        // Same handling as the building box, applied to the unit number and the unit-unit picker.
        binding.cbNotHaveUnit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.tvSelectUnitUnit.setEnabled(!isChecked);
            shEnteringViewModel.mShProjectForm.setHasUnitNum(!isChecked);

            if (isChecked) {
                binding.etContentUnit.setText("");
                shEnteringViewModel.mShProjectForm.setUnit("");
            }

            tryCheckProject();
        });
        // 数字监听
        binding.etContentBuilding.setText(null);
        binding.etContentUnit.setText(null);
        // Each watcher is tied to its own "no ..." box, and typing in the field unticks that box.
        binding.etContentBuilding.addTextChangedListener(new TextWatcherForBuildingAndUnit(binding.cbNotHaveBuilding));
        binding.etContentUnit.addTextChangedListener(new TextWatcherForBuildingAndUnit(binding.cbNotHaveUnit));

        // 建造年代
        binding.tvContentBuiltYear.setOnClickListener(this::clickSelectBuiltYear);

        // 楼层
        binding.tvContentFloor.setOnClickListener(this::clickSelectFloor);

        // Both elevator buttons share one handler, which tells them apart by view identity.
        binding.tvElevatorHave.setOnClickListener(this::clickSelectElevatorHaveOrNot);
        binding.tvElevatorNotHave.setOnClickListener(this::clickSelectElevatorHaveOrNot);
        // Starts the form as having an elevator by running the same handler as a tap, which also
        // passes through the debounce gate.
        clickSelectElevatorHaveOrNot(binding.tvElevatorHave);
        binding.tvContentElevatorRatio.setOnClickListener(this::clickSelectElevatorRatio);

        // 房号
        binding.etContentHouseNumber.addTextChangedListener(new TextWatcherForBuildingAndUnit(null));

        // 房源类型 - 外网
        binding.rTypeOutside.setOnClickListener(v -> {
            // Selecting external writes type 2 to the form before the joint-sell row is rebuilt,
            // because updateExposureTypeAndInitJoinSellUi branches on that field.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            shEnteringViewModel.mShProjectForm.type = 2;
            updateExposureTypeAndInitJoinSellUi();

            tryCheckProject();
        });
        // 房源类型 - 内网
        binding.rTypeWithin.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Selecting internal writes type 1, then rebuilds the joint-sell row and rechecks
            // uniqueness.
            shEnteringViewModel.mShProjectForm.type = 1;
            updateExposureTypeAndInitJoinSellUi();

            tryCheckProject();
        });
        // 联卖类型
        binding.rbJointSellTypeByNone.setOnClickListener(rbJointSellTypeListener);
        // All three joint-sell buttons share one listener, which checks the choice against the
        // city's share rule and writes it to the form.
        binding.rbJointSellTypeBySameBrand.setOnClickListener(rbJointSellTypeListener);
        binding.rbJointSellTypeByCrossBrand.setOnClickListener(rbJointSellTypeListener);
    }

    /**
     * Cleared when the chosen joint-sell option breaks the city rule; doEnteringCheck then adds a
     * joint-sell error using the hint shown in tvContentContact4.
     */
    private boolean joinCheck = true;// 是否能通过联卖校验
    /**
     * Checks the joint-sell choice against communityCityAcnType. Under value 2, "none" is
     * rejected. Under value 3, both "none" and same-brand are rejected. Cross-brand is accepted
     * under every value. A rejected choice is still written to the form, but joinCheck stays false
     * until an allowed option is clicked.
     */
    private final View.OnClickListener rbJointSellTypeListener = v -> {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        binding.tvContentContact4.setVisibility(View.GONE);
        // Each click starts from a passing state, so an earlier rejection never carries over to a
        // new choice.
        joinCheck = true;

        if (binding == null) {
            return;
        }

        // The hint is shown first, and each branch either fills it with a rule message or hides it
        // again.
        int acnType = shEnteringViewModel.communityCityAcnType;// 市经纪人共享类型
        binding.tvContentContact4.setVisibility(View.VISIBLE);
        if (v.getId() == binding.rbJointSellTypeByNone.getId()) {// 无联卖
            // 城市规则不支持非联卖时提示
            if (acnType == 2) {
                binding.tvContentContact4.setText("* 根据城市运营规则，内网不支持非联卖的房源");
                joinCheck = false;
            }
            // 城市规则仅支持跨品牌联卖时提示
            else if (acnType == 3) {
                binding.tvContentContact4.setText("* 根据城市运营规则，内网仅支持跨品牌联卖的房源");
                joinCheck = false;
            } else {
                binding.tvContentContact4.setVisibility(View.GONE);
            }

            // The enum is stored whether or not the rule passed, so the form always mirrors the
            // selected button.
            shEnteringViewModel.mShProjectForm.setJointSellTypeEnum(ShJointSellTypeEnum.none);
        } else if (v.getId() == binding.rbJointSellTypeBySameBrand.getId()) {//本品牌联卖
            if (acnType == 3) {
                binding.tvContentContact4.setText("* 根据城市运营规则，内网仅支持跨品牌联卖的房源");
                joinCheck = false;
            } else {
                binding.tvContentContact4.setVisibility(View.GONE);
            }

            shEnteringViewModel.mShProjectForm.setJointSellTypeEnum(ShJointSellTypeEnum.sameBrand);
        } else if (v.getId() == binding.rbJointSellTypeByCrossBrand.getId()) {
            // Cross-brand passes under every city share type, so its hint is hidden
            // unconditionally.
            binding.tvContentContact4.setVisibility(View.GONE);
            shEnteringViewModel.mShProjectForm.setJointSellTypeEnum(ShJointSellTypeEnum.crossBrand);
        }
    };

    /**
     * Posted with a 1 s delay by TextWatcherForBuildingAndUnit; removing it before posting again
     * leaves at most one pending check.
     */
    private final Runnable checkProjectRunnable = this::tryCheckProject;

    /**
     * Sends a uniqueness request only when community, building, unit and house number are all
     * available. A ticked "no building" or "no unit" box counts as filled and sends that part as
     * null.
     */
    private void tryCheckProject() {
        // Edited listings skip the check, because their identity fields are locked in
        // updateUIInEditMode.
        if (isInEditMode()) {
            return;
        }

        if (binding == null) {
            return;
        }

        // Any earlier uniqueness error is cleared, even when this attempt returns early because a
        // field is still empty.
        binding.tvProjectUniquenessErr.setVisibility(View.GONE);

        // The token is stamped before the early returns, so clearing a required field also
        // invalidates an in-flight reply. For example, a check sent at 1000 ms is ignored if the
        // user empties the house number at 1500 ms.
        lastCheckProjectTime = System.currentTimeMillis();
        long currentCheckTime = lastCheckProjectTime;

        String communityName = TextViewUtils.getTextString(binding.tvContentCommunityName);
        if (TextUtils.isEmpty(communityName)) {
            return;
        }

        boolean isBuildingOk;
        String buildingName = null;
        // A ticked box leaves buildingName null, which is what goes into the request for a listing
        // without a building number.
        if (binding.cbNotHaveBuilding.isChecked()) {
            isBuildingOk = true;
        } else {
            buildingName = getTextFromEdit(binding.etContentBuilding);
            isBuildingOk = !TextUtils.isEmpty(buildingName);
        }
        if (!isBuildingOk) {
            return;
        }

        boolean isUnitOk;
        String unitName = null;
        if (binding.cbNotHaveUnit.isChecked()) {
            isUnitOk = true;
        } else {
            unitName = getTextFromEdit(binding.etContentUnit);
            isUnitOk = !TextUtils.isEmpty(unitName);
        }
        if (!isUnitOk) {
            return;
        }

        // The house number has no "none" box, so an empty value always blocks the request.
        String roomNumber = getTextFromEdit(binding.etContentHouseNumber);
        if (TextUtils.isEmpty(roomNumber)) {
            return;
        }


        AgentCheckShProjectForm shProjectForm = new AgentCheckShProjectForm();
        shProjectForm.communityName = communityName;
        shProjectForm.building = buildingName;
        shProjectForm.unit = unitName;
        shProjectForm.houseNumber = roomNumber;
        // Besides the typed values, the request carries the form's id and community id taken from
        // mShProjectForm.
        shProjectForm.id = shEnteringViewModel.mShProjectForm.getId();
        shProjectForm.communityId = shEnteringViewModel.mShProjectForm.getCommunityId();

        // currentCheckTime travels with the request, and the observer expects it back as the
        // result's extra object to match against lastCheckProjectTime.
        shEnteringViewModel.checkProject(shProjectForm, currentCheckTime);
    }

    private void initObserver() {
        // Add-condition replies for the chosen city set photo limits, unit labels and whether a
        // contract is required.
        shEnteringViewModel.shAddConditionData.observe(getViewLifecycleOwner(), this::processSecondHandContractModel);
        shEnteringViewModel.requiredContractData.observe(getViewLifecycleOwner(), value -> {
            if (value == null) {
                return;
            }

            // This value can only keep or remove the requirement the server returned; if
            // requiredContract is already false, a true value here is ignored. For example, server
            // true and value false clears the star.
            if (shEnteringViewModel.getAddConditionVO().requiredContract) {
                shEnteringViewModel.getAddConditionVO().requiredContract = value;
                if (value) {
                    UIEnteringHelper.addStar(binding.tvTitleContact);
                } else {
                    binding.tvTitleContact.setText("委托合同");
                }
            }
        });
        shEnteringViewModel.resultCheckProjectData.observe(
                getViewLifecycleOwner(),
                result -> {
                    // Loading states are skipped, so only a final success or failure changes the
                    // UI.
                    if (result == null || result.isLoad()) {
                        return;
                    }

                    // A reply without a Long token cannot be matched to a request and is dropped.
                    if (!(result.getExtraObj() instanceof Long)) {
                        return;
                    }

                    // 不是最后一次判重的结果则忽略
                    long currentCheckTime = (long) result.getExtraObj();
                    // Drops replies from older requests. With checks sent at 1000 and 1500 ms, the
                    // 1000 ms reply is ignored even if it arrives last.
                    if (currentCheckTime != lastCheckProjectTime) {
                        LogUtil.d(TAG, "忽略本次判重结果，不是最后一次判重的返回值");
                        return;
                    }

                    // A passing check clears the inline uniqueness error.
                    if (result.isSuccess()) {
                        binding.tvProjectUniquenessErr.setVisibility(View.GONE);
                        return;
                    }

                    // For result code 8110, the user chooses in a dialog: the left button finishes
                    // the activity, and the right button has no listener set here. The inline
                    // error stays hidden.
                    if (result.getCode() == 8110) {
                        CommonWithTitleDialog dialog = new CommonWithTitleDialog(
                                "房源重复提示",
                                "本门店房源或参与联卖的房源中，已存在相同房源，且房源为下架状态，是否继续录入？");
                        dialog.setRightButtonText("继续")
                                .setLeftButtonClickListener(v -> baseActivity.finish())
                                .setLeftButtonText("退出")
                                .setCanceledOnTouchOutside(false)
                                .setRightButtonTextColor(getAppColor(R.color.theme_color))
                                .show(getParentFragmentManager());
                    } else {
                        // Any other failure shows the server message both inline and as a toast,
                        // with a fixed fallback text when the server sent none.
                        String msg;
                        if (TextUtils.isEmpty(result.getMsg())) {
                            msg = "该房源已被发布";
                        } else {
                            msg = result.getMsg();
                        }

                        binding.tvProjectUniquenessErr.setVisibility(View.VISIBLE);
                        binding.tvProjectUniquenessErr.setText("* " + msg);

                        toast(msg);
                    }
                }
        );
    }

    /**
     * Opens a one-column picker for the building's unit label and writes the chosen label only to
     * tvSelectBuildingUnit; doEnteringCheck later copies it into the form.
     */
    private void clickSelectBuildingUnit(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        List<String> buildingUnits = new ArrayList<>();
        ShProjectAddConditionVO projectAddConditionVO = shEnteringViewModel.getAddConditionVO();
        // Uses the default label array when the city's conditions have no building labels or have
        // not loaded yet.
        if (projectAddConditionVO.building == null || projectAddConditionVO.building.isEmpty()) {
            buildingUnits.addAll(Arrays.asList(ShEnteringConstants.DEFAULT_BUILDING_UNIT_ARRAY));
        } else {
            buildingUnits.addAll(projectAddConditionVO.building);
        }

        String currentBuildingUnit = shEnteringViewModel.mShProjectForm.getBuildingUnit();
        int defaultIndex;
        // The form's saved label preselects its row, and a missing label starts at the first row.
        if (currentBuildingUnit != null) {
            defaultIndex = buildingUnits.indexOf(currentBuildingUnit);
        } else {
            defaultIndex = 0;
        }
        // A saved label not in the list gives indexOf -1, which is clamped to row 0.
        defaultIndex = defaultIndex >= 0 ? defaultIndex : 0;

        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog(
                "楼栋",
                buildingUnits,
                null,
                null,
                null,
                defaultIndex,
                0,
                0,
                0);
        // Positions outside the list are ignored, so a bad index from the dialog leaves the label
        // unchanged.
        dialog.setListener((pos1, pos2, pos3, pos4) -> {
            if (pos1 < 0 || pos1 >= buildingUnits.size()) return;

            binding.tvSelectBuildingUnit.setText(buildingUnits.get(pos1));
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Same flow as clickSelectBuildingUnit, applied to the unit's label list, the form's unitUnit
     * and tvSelectUnitUnit.
     */
    private void clickSelectUnitUnit(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        List<String> buildingUnits = new ArrayList<>();
        ShProjectAddConditionVO projectAddConditionVO = shEnteringViewModel.getAddConditionVO();
        if (projectAddConditionVO.unit == null || projectAddConditionVO.unit.isEmpty()) {
            buildingUnits.addAll(Arrays.asList(ShEnteringConstants.DEFAULT_UNIT_UNIT_ARRAY));
        } else {
            buildingUnits.addAll(projectAddConditionVO.unit);
        }

        String currentUnitUnit = shEnteringViewModel.mShProjectForm.getUnitUnit();
        int defaultIndex;
        if (currentUnitUnit != null) {
            defaultIndex = buildingUnits.indexOf(currentUnitUnit);
        } else {
            defaultIndex = 0;
        }
        defaultIndex = defaultIndex >= 0 ? defaultIndex : 0;

        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog(
                "单元",
                buildingUnits,
                null,
                null,
                null,
                defaultIndex,
                0,
                0,
                0);
        dialog.setListener((pos1, pos2, pos3, pos4) -> {
            if (pos1 < 0 || pos1 >= buildingUnits.size()) return;

            binding.tvSelectUnitUnit.setText(buildingUnits.get(pos1));
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Opens a year picker and writes the chosen year to the form as an integer, along with its
     * label.
     */
    private void clickSelectBuiltYear(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        // Without a saved year, the picker opens on the last entry of BUILT_YEARS.
        int defaultIndex = ShEnteringConstants.BUILT_YEARS().size() - 1;

        Integer currentYear = shEnteringViewModel.mShProjectForm.getShBuildTime();
        if (UIEnteringHelper.isGreaterThanZero(currentYear)) {
            List<Integer> integerYears = new ArrayList<>();
            // Each label is cut before its first "年" and parsed, so a label like "2005年" gives
            // 2005. A label without "年" makes substring throw, and the catch keeps the default
            // index.
            try {
                for (String year : ShEnteringConstants.BUILT_YEARS()) {
                    String noUnitYear = year.substring(0, year.indexOf("年"));
                    Integer intYear = NumberUtil.stringToInt(noUnitYear);
                    integerYears.add(intYear);
                }

                // The backward search finds the last entry equal to the saved year; for example,
                // 2005 selects the index of "2005年".
                for (int i = integerYears.size() - 1; i >= 0; i--) {
                    if (currentYear.equals(integerYears.get(i))) {
                        defaultIndex = i;
                        break;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog(
                "建造年代",
                ShEnteringConstants.BUILT_YEARS(),
                null,
                null,
                null,
                defaultIndex,
                0,
                0,
                0);
        dialog.setListener((pos1, pos2, pos3, pos4) -> {
            // The selected label is parsed the same way as above to obtain the integer year.
            String year = ShEnteringConstants.BUILT_YEARS().get(pos1);

            try {
                String noUnitYear = year.substring(0, year.indexOf("年"));
                Integer intYear = NumberUtil.stringToInt(noUnitYear);
                shEnteringViewModel.mShProjectForm.setShBuildTime(intYear);
            } catch (Exception ignored) {
            }

            // The label is shown even if parsing failed, in which case the form keeps its previous
            // build time.
            binding.tvContentBuiltYear.setText(year);
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Opens a two-column picker for the current floor and the total number of floors. List
     * position i stands for floor i + 1 in both columns.
     */
    private void clickSelectFloor(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int defaultIndex1 = 0;
        int defaultIndex2 = 0;

        if (UIEnteringHelper.isGreaterThanZero(shEnteringViewModel.mShProjectForm.getFloor())) {
            // A saved floor 5 of 18 preselects indices 4 and 17; a missing or non-positive value
            // starts at index 0.
            defaultIndex1 = shEnteringViewModel.mShProjectForm.getFloor() - 1;
        }
        if (UIEnteringHelper.isGreaterThanZero(shEnteringViewModel.mShProjectForm.getTotalFloor())) {
            defaultIndex2 = shEnteringViewModel.mShProjectForm.getTotalFloor() - 1;
        }

        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog(
                "楼层",
                ShEnteringConstants.FLOORS(),
                ShEnteringConstants.FLOOR_SUMS(),
                null,
                null,
                defaultIndex1,
                defaultIndex2,
                0,
                0);
        dialog.setListener((pos1, pos2, pos3, pos4) -> {
            // The pair is rejected when the current floor is above the total, for example position
            // 9 against position 4; the dialog's reply is dropped and a toast explains why.
            if (pos1 > pos2) {
                AppToastUtil.toast("所在楼层必须小于或等于总楼层");
                return;
            }

            String floor = ShEnteringConstants.FLOORS().get(pos1);
            String floorSum = ShEnteringConstants.FLOOR_SUMS().get(pos2);
            // The label joins the two list entries with a comma. doEnteringCheck only tests
            // whether it is non-empty.
            binding.tvContentFloor.setText(floor + "," + floorSum);

            // Positions are turned back into 1-based floor numbers, the reverse of the
            // preselection above.
            shEnteringViewModel.mShProjectForm.setFloor(pos1 + 1);
            shEnteringViewModel.mShProjectForm.setTotalFloor(pos2 + 1);
        });
        dialog.show(getChildFragmentManager());
    }

    private void clickSelectElevatorHaveOrNot(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        // Views are compared by identity; any other view changes nothing.
        if (v == binding.tvElevatorHave) {
            setHasElevator(true);
        } else if (v == binding.tvElevatorNotHave) {
            setHasElevator(false);
        }
    }

    /**
     * Writes the choice to the form first, then updates the buttons and the ratio row to match.
     */
    private void setHasElevator(boolean hasElevator) {
        shEnteringViewModel.mShProjectForm.setHasElevator(hasElevator);
        freshElevator(hasElevator);
    }

    /**
     * Shows only the view state and never writes the form; updateUIByParam and initDefaultView
     * rely on that.
     */
    private void freshElevator(boolean hasElevator) {
        binding.tvElevatorHave.setSelected(hasElevator);
        binding.tvElevatorNotHave.setSelected(!hasElevator);

        if (hasElevator) {
            // The ratio row is hidden when there is no elevator, and doEnteringCheck then stops
            // requiring a ratio.
            binding.groupElevatorRatio.setVisibility(View.VISIBLE);
        } else {
            binding.groupElevatorRatio.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a two-column picker for elevator count and households, both stored 1-based. For
     * example, 2 elevators for 4 households preselects indices 1 and 3.
     */
    private void clickSelectElevatorRatio(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int defaultIndex1 = 0;
        int defaultIndex2 = 0;

        if (UIEnteringHelper.isGreaterThanZero(shEnteringViewModel.mShProjectForm.getElevatorNum())) {
            defaultIndex1 = shEnteringViewModel.mShProjectForm.getElevatorNum() - 1;
        }
        if (UIEnteringHelper.isGreaterThanZero(shEnteringViewModel.mShProjectForm.getElevatorHousehold())) {
            defaultIndex2 = shEnteringViewModel.mShProjectForm.getElevatorHousehold() - 1;
        }

        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog(
                "梯户比",
                ShEnteringConstants.ELEVATOR_NUM(),
                ShEnteringConstants.ELEVATOR_HOUSEHOLD(),
                null,
                null,
                defaultIndex1,
                defaultIndex2,
                0,
                0);
        dialog.setListener((pos1, pos2, pos3, pos4) -> {
            shEnteringViewModel.mShProjectForm.setElevatorNum(pos1 + 1);
            shEnteringViewModel.mShProjectForm.setElevatorHousehold(pos2 + 1);
            // The label is the two selected list entries joined with no separator.
            binding.tvContentElevatorRatio.setText(ShEnteringConstants.ELEVATOR_NUM().get(pos1) + ShEnteringConstants.ELEVATOR_HOUSEHOLD().get(pos2));
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Applies the condition data for the chosen city: contract photo limits, default building/unit
     * labels (the form's saved label when listed, otherwise the first entry of each list) and
     * whether a contract is required. Failed or empty
     * responses change nothing.
     */
    private void processSecondHandContractModel(HttpResult<ShProjectAddConditionVO> result) {
        // A failed reply, or one with no data, leaves the current limits and labels unchanged.
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return;
        }

        ShProjectAddConditionVO projectAddConditionVO = result.getData();

        // Both the total and the per-pick photo limit take the city's contractSize, provided the
        // batch helper has a contract manager.
        BatchAdapterManager batchAdapterManager = batchHelper.getBatchAdapterManager(BatchEnum.SH_CONTRACT);
        if (batchAdapterManager != null) {
            batchAdapterManager.setMaxSelectNum(projectAddConditionVO.contractSize);
            batchAdapterManager.setMaxSingleSelectNum(projectAddConditionVO.contractSize);
        }

        if (projectAddConditionVO.building != null && !projectAddConditionVO.building.isEmpty()) {
            String savedBuildingUnit = shEnteringViewModel.mShProjectForm.getBuildingUnit();
            binding.tvSelectBuildingUnit.setText(projectAddConditionVO.building.contains(savedBuildingUnit)
                    ? savedBuildingUnit : projectAddConditionVO.building.get(0));
        }

        if (projectAddConditionVO.unit != null && !projectAddConditionVO.unit.isEmpty()) {
            String savedUnitUnit = shEnteringViewModel.mShProjectForm.getUnitUnit();
            binding.tvSelectUnitUnit.setText(projectAddConditionVO.unit.contains(savedUnitUnit)
                    ? savedUnitUnit : projectAddConditionVO.unit.get(0));
        }

        // The requirement stands only if requiredContractData currently holds true; a null
        // LiveData value turns a server true into false.
        if (projectAddConditionVO.requiredContract) {
            Boolean isRequiredContract = shEnteringViewModel.requiredContractData.getValue();
            projectAddConditionVO.requiredContract = isRequiredContract != null && isRequiredContract;
        }

        if (projectAddConditionVO.requiredContract) {
            UIEnteringHelper.addStar(binding.tvTitleContact);
        } else {
            binding.tvTitleContact.setText("委托合同");
        }
    }

    /**
     * Locks a listing that is being edited. It hides the owner and contract rows, disables the
     * community, visibility, joint-sell, building, unit, floor and house-number fields, and hides
     * every rule hint. Build year and elevator stay editable.
     */
    @Override
    public void updateUIInEditMode() {
        // Set first so that tryCheckProject and the validators treat every later call as an edit.
        isInEditMode = true;

        binding.tvTitleOwnerName.setVisibility(View.GONE);
        binding.etContentOwnerName.setVisibility(View.GONE);
        binding.dividerOwnerName.setVisibility(View.GONE);
        binding.tvTitleOwnerPhone.setVisibility(View.GONE);
        binding.etContentOwnerPhone.setVisibility(View.GONE);
        binding.divider1.setVisibility(View.GONE);
        binding.tvTitleContact.setVisibility(View.GONE);
        binding.tvContentContact.setVisibility(View.GONE);
        binding.tvContractDemo.setVisibility(View.GONE);
        binding.rvContract.setVisibility(View.GONE);
        binding.tvTipsContact.setVisibility(View.GONE);
        binding.tvTitleCommunityName.setEnabled(false);
        binding.tvContentCommunityName.setEnabled(false);
        binding.tvTitleType.setEnabled(false);
        // Disabling this group is also the edit-mode signal that initPrivateUi checks.
        binding.radioGroupType.setEnabled(false);
        binding.radioGroupType.setAlpha(0.4f);
        binding.rTypeOutside.setEnabled(false);
        binding.rTypeWithin.setEnabled(false);
        binding.tvContentContact2.setVisibility(View.GONE);

        binding.tvTitleJointSellType.setEnabled(false);
        // Disabling this group is the edit-mode signal that updateExposureTypeAndInitJoinSellUi
        // checks.
        binding.radioGroupJointSellType.setEnabled(false);
        binding.radioGroupJointSellType.setAlpha(0.4f);
        binding.rbJointSellTypeByNone.setEnabled(false);
        binding.rbJointSellTypeBySameBrand.setEnabled(false);
        binding.rbJointSellTypeByCrossBrand.setEnabled(false);
        binding.tvContentContact3.setVisibility(View.GONE);
        binding.tvContentContact4.setVisibility(View.GONE);

        binding.tvTitleBuilding.setEnabled(false);
        binding.cbNotHaveBuilding.setEnabled(false);
        binding.tvSelectBuildingUnit.setEnabled(false);
        binding.etContentBuilding.setEnabled(false);
        binding.tvTitleUnit.setEnabled(false);
        binding.cbNotHaveUnit.setEnabled(false);
        binding.tvSelectUnitUnit.setEnabled(false);
        binding.etContentUnit.setEnabled(false);

        binding.tvTitleFloor.setEnabled(false);
        binding.tvContentFloor.setEnabled(false);

        binding.tvTitleHouseNumber.setEnabled(false);
        binding.etContentHouseNumber.setEnabled(false);
    }

    /**
     * Copies the remaining text fields into mShProjectForm and collects errors in screen order.
     * When showError is set, it shows and scrolls to the first error. The form is written even
     * when errors are found. In edit mode only joint-sell, build year, elevator and promise errors
     * can be raised.
     */
    @Override
    public ShEnteringCheckErrorResult doEnteringCheck(boolean showError) {
        ShEnteringCheckErrorResult checkErrorResult = new ShEnteringCheckErrorResult(getClass());

        // Owner fields are stored in the form even in edit mode, where their rows are hidden.
        String ownerName = getTextFromEdit(binding.etContentOwnerName);
        String ownerPhone = getTextFromEdit(binding.etContentOwnerPhone);
        shEnteringViewModel.mShProjectForm.setOwnerName(ownerName);
        shEnteringViewModel.mShProjectForm.setOwnerPhone(ownerPhone);

        if (!isInEditMode()) {
            if (TextUtils.isEmpty(ownerName)) {
                checkErrorResult.addError(
                        binding.tvTitleOwnerName,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleOwnerName),
                        "未填写");
            }
            // An empty phone passes; only a phone longer than 20 characters is rejected.
            if (!TextUtils.isEmpty(ownerPhone) && ownerPhone.length() > 20) {
                checkErrorResult.addError(
                        binding.tvTitleOwnerPhone,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleOwnerPhone),
                        "格式错误");
            }
        }

        // Only the contract photos' network paths are collected, and the list replaces the form's
        // contract pictures, which can leave it empty.
        List<String> contractList = new ArrayList<>();
        BatchAdapterManager batchAdapterManager = batchHelper.getBatchAdapterManager(BatchEnum.SH_CONTRACT);
        if (batchAdapterManager != null) {
            List<String> netPathList = batchAdapterManager.getPicNetPathList(BatchMediaTypeEnum.sh_contractPics);
            contractList.addAll(netPathList);
        }
        shEnteringViewModel.mShProjectForm.setContractPics(contractList);
        // A missing contract is an error only when the add conditions still require one after
        // processSecondHandContractModel and the requiredContractData observer have run.
        if (!isInEditMode() && shEnteringViewModel.getAddConditionVO().requiredContract && contractList.isEmpty()) {
            checkErrorResult.addError(
                    binding.tvTitleContact,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleContact),
                    "未上传");
        }

        String communityName = TextViewUtils.getTextString(binding.tvContentCommunityName);
        if (!isInEditMode() && TextUtils.isEmpty(communityName)) {
            checkErrorResult.addError(
                    binding.tvTitleCommunityName,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleCommunityName),
                    "未选择");
        }

        // 联卖校验
        if (!joinCheck) {
            // The error title is taken from the visible rule hint, and isAddSuffix false keeps ",
            // 无法提交" off the message.
            ShEnteringCheckErrorResult.ErrorHolder joinErrorHolder = new ShEnteringCheckErrorResult.ErrorHolder(
                    binding.tvTitleJointSellType,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvContentContact4),
                    ""
            );
            joinErrorHolder.isAddSuffix = false;
            checkErrorResult.addError(joinErrorHolder);
        }

        // Without a building number, the form's building and label are emptied. The error fires
        // only when hasBuildingNum and the box disagree.
        if (!shEnteringViewModel.mShProjectForm.isHasBuildingNum()) {
            shEnteringViewModel.mShProjectForm.setBuilding("");
            shEnteringViewModel.mShProjectForm.setBuildingUnit("");
            if (!isInEditMode() && !binding.cbNotHaveBuilding.isChecked()) {
                checkErrorResult.addError(
                        binding.tvTitleBuilding,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleBuilding),
                        "未配置");
            }
        } else {
            // The building text and its picker label are copied into the form here rather than
            // when they are typed or picked.
            String building = getTextFromEdit(binding.etContentBuilding);
            shEnteringViewModel.mShProjectForm.setBuilding(building);
            shEnteringViewModel.mShProjectForm.setBuildingUnit(TextViewUtils.getTextString(binding.tvSelectBuildingUnit));
            if (!isInEditMode() && TextUtils.isEmpty(building)) {
                checkErrorResult.addError(
                        binding.tvTitleBuilding,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleBuilding),
                        "未配置");
            }
        }

        // Same rules as the building block, applied to the unit number and its label.
        if (!shEnteringViewModel.mShProjectForm.isHasUnitNum()) {
            shEnteringViewModel.mShProjectForm.setUnit("");
            shEnteringViewModel.mShProjectForm.setUnitUnit("");
            if (!isInEditMode() && !binding.cbNotHaveUnit.isChecked()) {
                checkErrorResult.addError(
                        binding.tvTitleUnit,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleUnit),
                        "未配置");
            }
        } else {
            String unit = getTextFromEdit(binding.etContentUnit);
            shEnteringViewModel.mShProjectForm.setUnit(unit);
            shEnteringViewModel.mShProjectForm.setUnitUnit(TextViewUtils.getTextString(binding.tvSelectUnitUnit));
            if (!isInEditMode() && TextUtils.isEmpty(unit)) {
                checkErrorResult.addError(
                        binding.tvTitleUnit,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleUnit),
                        "未配置");
            }
        }

        // Build year is required even in edit mode, because it stays editable there.
        if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentBuiltYear))) {
            checkErrorResult.addError(
                    binding.tvTitleBuiltYear,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleBuiltYear),
                    "未选择");
        }

        // Floor is checked only as a non-empty label; the numbers were written to the form when
        // the picker closed.
        if (!isInEditMode() && TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentFloor))) {
            checkErrorResult.addError(
                    binding.tvTitleFloor,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleFloor),
                    "未选择");
        }

        String houseNumber = getTextFromEdit(binding.etContentHouseNumber);
        shEnteringViewModel.mShProjectForm.setHouseNumber(houseNumber);
        if (!isInEditMode() && TextUtils.isEmpty(houseNumber)) {
            checkErrorResult.addError(
                    binding.tvTitleHouseNumber,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleHouseNumber),
                    "未输入");
        }

        // The selected states come from freshElevator. If neither is selected an error is raised,
        // and with an elevator the ratio label must also be set.
        boolean elevatorHave = this.binding.tvElevatorHave.isSelected();
        boolean elevatorNotHave = this.binding.tvElevatorNotHave.isSelected();
        if (!elevatorHave && !elevatorNotHave) {
            checkErrorResult.addError(
                    binding.tvTitleElevator,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleElevator),
                    "未选择");
        } else if (elevatorHave && TextUtils.isEmpty(
                TextViewUtils.getTextString(binding.tvContentElevatorRatio))) {
            checkErrorResult.addError(
                    binding.tvTitleElevatorRatio,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleElevatorRatio),
                    "未选择");
        }

        // The promise box uses a fixed title and an empty reason rather than a title taken from
        // its view.
        if (!binding.cbPromise.isChecked()) {
            checkErrorResult.addError(
                    binding.cbPromise,
                    "未选中承诺",
                    "");
        }

        // The previous error line is cleared on every call, so a passing check removes a stale
        // message.
        binding.tvCheckError.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
        if (showError && !checkErrorResult.errorHolders.isEmpty()) {
            ShEnteringCheckErrorResult.ErrorHolder errorHolder = checkErrorResult.errorHolders.get(0);
            View view = errorHolder.view;
            if (view != null) {
                // 滚动到错误的控件
                binding.nestedScrollView.scrollTo(0, view.getTop());
            }

            // The message is title + reason + optional suffix; for example, the floor title with
            // "未选择" becomes that title followed by "未选择, 无法提交".
            String errorMsg = errorHolder.title + errorHolder.reason + (errorHolder.isAddSuffix ? ", 无法提交" : "");
            binding.tvCheckError.setText(errorMsg);
            binding.tvCheckError.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        }

        return checkErrorResult;
    }

    /**
     * Reads an edit field through TextViewUtils so every field here is read the same way.
     */
    private String getTextFromEdit(AppCompatEditText editText) {
        return TextViewUtils.getTextString(editText);
    }

    /**
     * Fills the views from a saved form and requests that form city's add conditions. It restores
     * the visibility and joint-sell choices through clicks so the listeners update mShProjectForm.
     * It relies on the community flags already held in the view model, because nothing here sets
     * them.
     */
    @Override
    public void updateUIByParam(AgentShProjectForm agentShProjectForm) {
        if (agentShProjectForm == null) {
            return;
        }

        binding.etContentOwnerName.setText(agentShProjectForm.getOwnerName());
        // The cursor is placed at the end of the restored text.
        binding.etContentOwnerName.setSelection(getTextFromEdit(binding.etContentOwnerName).length());
        binding.etContentOwnerPhone.setText(agentShProjectForm.getOwnerPhone());
        binding.etContentOwnerPhone.setSelection(getTextFromEdit(binding.etContentOwnerPhone).length());

        // 图片处理
        List<String> contractPics = agentShProjectForm.getContractPics();
        // Saved contract URLs become batch paths numbered 0, 1, 2… in list order, so the photos
        // keep their order.
        if (contractPics != null) {
            BatchAdapterManager batchAdapterManager = batchHelper.getBatchAdapterManager(BatchEnum.SH_CONTRACT);
            if (batchAdapterManager != null) {
                List<BatchPicPath> batchPicPaths = new ArrayList<>();

                int order = 0;
                for (String contractPic : contractPics) {
                    BatchPicPath batchPicPath = new BatchPicPath();
                    batchPicPath.netPicPath = contractPic;
                    batchPicPath.order = order;
                    batchPicPaths.add(batchPicPath);

                    ++order;
                }

                batchAdapterManager.addBatchPicPaths(batchPicPaths);
            }
        }

        binding.tvContentCommunityName.setText(agentShProjectForm.getCommunityName());
        // The add-condition reply arrives later and can overwrite the labels set below, but it
        // keeps any saved label that is in its list.
        shEnteringViewModel.getAddCondition(agentShProjectForm.getCityId());
        initPrivateUi();

        // Tracks whether the saved joint-sell choice could be reapplied; if not, the defaults used
        // for a new community apply.
        boolean hasExposureType = false;
        // 共享设置
        if (agentShProjectForm.type == 1 && shEnteringViewModel.communityPrivateType) {
            // Cross-brand is restored only for a deptAcnType 21 store, and same-brand for any
            // store not of type 10. An option the store does not allow falls through to the
            // defaults.
            if (agentShProjectForm.getJoinAcn() == 1) {
                if (shEnteringViewModel.communityDeptAcnType == 21) {
                    binding.rbJointSellTypeByCrossBrand.performClick();
                    hasExposureType = true;
                }
            } else if (agentShProjectForm.getJointSell() == 1) {
                if (shEnteringViewModel.communityDeptAcnType != 10) {
                    binding.rbJointSellTypeBySameBrand.performClick();
                    hasExposureType = true;
                }
            } else {
                binding.rbJointSellTypeByNone.performClick();
                hasExposureType = true;
            }
        } else if (shEnteringViewModel.communityPublicType) {
            // When internal cannot be restored, a community that allows external gets cross-brand
            // selected.
            binding.rbJointSellTypeByCrossBrand.performClick();
            hasExposureType = true;
        }

        // 公开性质
        if (!hasExposureType) {
            // Same default order as a fresh community pick: external with cross-brand first, then
            // internal with the widest joint-sell the store allows.
            if (shEnteringViewModel.communityPublicType) {
                binding.rTypeOutside.performClick();
                binding.rbJointSellTypeByCrossBrand.performClick();
            } else if (shEnteringViewModel.communityPrivateType) {
                binding.rTypeWithin.performClick();

                if (shEnteringViewModel.communityDeptAcnType == 21) {
                    binding.rbJointSellTypeByCrossBrand.performClick();
                } else if (shEnteringViewModel.communityDeptAcnType == 20) {
                    binding.rbJointSellTypeBySameBrand.performClick();
                } else {
                    binding.rbJointSellTypeByNone.performClick();
                }
            }
        }

        // An empty building ticks "no building", and that box's listener clears hasBuildingNum and
        // rechecks uniqueness.
        if (TextUtils.isEmpty(agentShProjectForm.getBuilding())) {
            binding.cbNotHaveBuilding.setChecked(true);
        } else {
            // Setting the text runs the watcher, which unticks the box and schedules a delayed
            // uniqueness check.
            binding.etContentBuilding.setText(agentShProjectForm.getBuilding());
            if (!TextUtils.isEmpty(agentShProjectForm.getBuildingUnit())) {
                binding.tvSelectBuildingUnit.setText(agentShProjectForm.getBuildingUnit());
            }
            binding.etContentBuilding.setSelection(getTextFromEdit(binding.etContentBuilding).length());
        }

        if (TextUtils.isEmpty(agentShProjectForm.getUnit())) {
            binding.cbNotHaveUnit.setChecked(true);
        } else {
            // The unit label is set before the number; the order does not change the result.
            if (!TextUtils.isEmpty(agentShProjectForm.getUnitUnit())) {
                binding.tvSelectUnitUnit.setText(agentShProjectForm.getUnitUnit());
            }
            binding.etContentUnit.setText(agentShProjectForm.getUnit());
            binding.etContentUnit.setSelection(getTextFromEdit(binding.etContentUnit).length());
        }

        binding.tvContentBuiltYear.setText(agentShProjectForm.getShBuildTimeString());

        // The floor label is rebuilt only when both numbers are positive, in the "X层,共Y层" format.
        if (UIEnteringHelper.isGreaterThanZero(agentShProjectForm.getFloor())
                && UIEnteringHelper.isGreaterThanZero(agentShProjectForm.getTotalFloor())) {
            binding.tvContentFloor.setText(
                    agentShProjectForm.getFloor() + "层,共" + agentShProjectForm.getTotalFloor() + "层");
        }

        // The house-number watcher schedules the debounced check, which is skipped in edit mode.
        binding.etContentHouseNumber.setText(agentShProjectForm.getHouseNumber());

        // Only the elevator views are updated here; the form's hasElevator is not written.
        freshElevator(agentShProjectForm.isHasElevator());
        if (UIEnteringHelper.isGreaterThanZero(agentShProjectForm.getElevatorNum())
                && UIEnteringHelper.isGreaterThanZero(agentShProjectForm.getElevatorHousehold())) {
            binding.tvContentElevatorRatio.setText(
                    agentShProjectForm.getElevatorNum() + "梯" + agentShProjectForm.getElevatorHousehold() + "户");
        }
    }

    private boolean isInEditMode() {
        return isInEditMode;
    }

    /**
     * Draft validation requires only the community, building, unit and house number. It writes
     * nothing to the form and sets no error text, only scrolling to the first problem when
     * showError is set.
     */
    @Override
    public ShEnteringCheckErrorResult doSaveDraftCheck(boolean showError) {
        ShEnteringCheckErrorResult checkErrorResult = new ShEnteringCheckErrorResult(getClass());

        if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentCommunityName))) {
            checkErrorResult.addError(
                    binding.tvTitleCommunityName,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleCommunityName),
                    "未选择");
        }

        // Uses the same building rule as doEnteringCheck: either hasBuildingNum with text, or the
        // "no building" box ticked.
        if (!shEnteringViewModel.mShProjectForm.isHasBuildingNum()) {
            if (!binding.cbNotHaveBuilding.isChecked()) {
                checkErrorResult.addError(
                        binding.tvTitleBuilding,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleBuilding),
                        "未配置");
            }
        } else {
            if (TextUtils.isEmpty(getTextFromEdit(binding.etContentBuilding))) {
                checkErrorResult.addError(
                        binding.tvTitleBuilding,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleBuilding),
                        "未配置");
            }

        }

        if (!shEnteringViewModel.mShProjectForm.isHasUnitNum()) {
            if (!binding.cbNotHaveUnit.isChecked()) {
                checkErrorResult.addError(
                        binding.tvTitleUnit,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleUnit),
                        "未配置");
            }
        } else {
            if (TextUtils.isEmpty(getTextFromEdit(binding.etContentUnit))) {
                checkErrorResult.addError(
                        binding.tvTitleUnit,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleUnit),
                        "未配置");
            }
        }

        // The house number always needs text, because no "none" box exists for it.
        if (TextUtils.isEmpty(getTextFromEdit(binding.etContentHouseNumber))) {
            checkErrorResult.addError(
                    binding.tvTitleHouseNumber,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleHouseNumber),
                    "未输入");
        }

        // Only scrolls to the first error; the caller is left to present the message.
        if (showError && !checkErrorResult.errorHolders.isEmpty()) {
            ShEnteringCheckErrorResult.ErrorHolder errorHolder = checkErrorResult.errorHolders.get(0);
            View view = errorHolder.view;
            if (view != null) {
                // 滚动到错误的控件
                binding.nestedScrollView.scrollTo(0, view.getTop());
            }
        }

        return checkErrorResult;
    }


    /**
     * Watches the building, unit and house-number fields. Any non-empty change schedules a
     * debounced uniqueness check and unticks the matching "no ..." box.
     */
    private final class TextWatcherForBuildingAndUnit implements TextWatcher {

        /**
         * Null for the house-number field, which has no "none" box.
         */
        private final CheckBox checkBox;

        TextWatcherForBuildingAndUnit(CheckBox checkBox) {
            this.checkBox = checkBox;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text does nothing, which keeps the box's own setText("") from unticking that
            // same box.
            if (!s.toString().isEmpty()) {
                // Pending checks are replaced, so typing "1", "12", "123" within a second sends
                // one request for "123".
                getHandler().removeCallbacks(checkProjectRunnable);
                getHandler().postDelayed(checkProjectRunnable, 1000);

                // Unticking the box runs its listener, which restores hasBuildingNum or hasUnitNum
                // and checks uniqueness at once.
                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
            }
        }
    }
}
