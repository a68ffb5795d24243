/*
 * Runs the rental-house entry screen as a paged form: a ViewPager2 of entry fragments (essential,
 * source, other, roleInfo for a new listing; only source and other when editing an existing one),
 * plus bottom buttons and tabs that move between pages. The activity never reads fields itself; it
 * walks the fragment manager and calls pages through interfaces to push in a deep-cloned
 * AddRentalForm, collect validation results and switch them to edit mode. The view model's
 * mAddRentalForm is the shared form. Its isDraft flag is set before each request and read again
 * when the result arrives, to tell a draft save from a submit. Requests run through the view
 * model, and their outcomes come back through the LiveData observers registered in initObserver.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.model.agent.rent.form.AddRentalForm;
import cn.calmeto.http.model.agent.rent.form.CheckRentalForm;
import cn.calmeto.http.model.agent.rent.vo.AddRentalVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentHouseEnteringBinding;
import com.example.yunjj.app_business.dialog.SecondHandQuitDialog;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;
import com.example.yunjj.app_business.ui.fragment.rent.entering.IRentHouseInEditMode;
import com.example.yunjj.app_business.ui.fragment.rent.entering.IRentHouseUpdateUI;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.IShEnteringCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.IShEnteringSaveDraftCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringCheckErrorResult;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.viewModel.rent.RentHouseEnteringViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonWithTitleDialog;
import com.example.yunjj.business.dialog.SingleTitleDialog;
import com.example.yunjj.business.util.AndroidBug5497Workaround;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.CloneUtils;
import com.solvitor.commonlib.util.LoadingUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RentHouseEnteringActivity extends DefActivity {

    /**
     * Starts a new entry with plain startActivity and the quick-add flag set, so after a
     * successful submit the confirm dialog opens RhMyAuditActivity instead of returning a result.
     * A null context is ignored.
     */
    public static void startForQuickAdd(Activity context) {
        if (context == null) {
            return;
        }

        final Intent intent = new Intent(context, RentHouseEnteringActivity.class);
        intent.putExtra(KEY_HOME_QUICK_ADD, true);
        context.startActivity(intent);
    }

    /**
     * New-entry mode with no extras: all four pages are built and the save-draft button stays
     * visible.
     */
    public static void startForResult(Activity context, int requestCode) {
        if (context == null) {
            return;
        }

        context.startActivityForResult(new Intent(context, RentHouseEnteringActivity.class), requestCode);
    }

    /// 打开草稿 startForResult
    public static void startForResult(Activity context, int requestCode, int rhDraftId) {
        if (context == null) {
            return;
        }

        final Intent intent = new Intent(context, RentHouseEnteringActivity.class);
        // Only a positive id makes tryUpdateUIByProcessDataFromIntent request the draft detail;
        // zero or negative ids load nothing.
        intent.putExtra(KEY_INT_rhDraftId, rhDraftId);

        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The detail is passed as JSON because the intent carries only the string. With
     * isEditRentalInfo false it pre-fills a new entry; in both cases the save-draft button ends up
     * hidden because a detail is present.
     */
    public static void startForResult(Activity context, int requestCode, RentalHouseDetailVO houseDetailVO, boolean isEditRentalInfo) {
        if (context == null) {
            return;
        }

        final Intent intent = new Intent(context, RentHouseEnteringActivity.class);
        intent.putExtra(KEY_BOOL_isEditRentalInfo, isEditRentalInfo); //true: 已有房源编辑 false: 新增房源信息推进
        intent.putExtra(KEY_STRING_JSON_RentalHouseDetailVO, JsonUtil.beanToJson(houseDetailVO)); // 房源详情
        context.startActivityForResult(intent, requestCode);
    }

    private static final String KEY_BOOL_isEditRentalInfo = "KEY_BOOL_isEditRentalInfo";

    private static final String KEY_INT_rhDraftId = "KEY_INT_rhDraftId"; // 草稿id
    private static final String KEY_STRING_JSON_RentalHouseDetailVO = "KEY_STRING_JSON_RentalHouseDetailVO";
    private static final String KEY_HOME_QUICK_ADD = "key_home_quick_add";


    private ActivityRentHouseEnteringBinding binding;
    private RentHouseEnteringViewModel enteringViewModel;
    private boolean isEditRentalInfo = false;
    /**
     * Boxed, but always assigned in initView before submitSuccess unboxes it.
     */
    private Boolean isHomeQuickAdd;// 首页：快捷录入

    // 编辑模式下的标签
    private final List<TextView> editTabTextViews = new ArrayList<>();

    /**
     * Maps the clicked edit tab to its index in editTabTextViews. That index is used directly as
     * the pager position, because initEditTab adds source then other, the same order as the
     * edit-mode pages. Repeated taps are filtered by the debounce check.
     */
    private final View.OnClickListener editTabTxtOnClickListener = v -> {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (v instanceof TextView) {
            final int pos = editTabTextViews.indexOf((TextView) v);
            selectEditTab(pos);
            binding.viewPager.setCurrentItem(pos, false);
        }
    };

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept in a field because initView and every listener read it later.
        binding = ActivityRentHouseEnteringBinding.inflate(getLayoutInflater());

        return binding;
    }


    @Override
    public void initView() {
        super.initView();
        AndroidBug5497Workaround.assistActivity(this);

        enteringViewModel = getActivityScopeViewModel(RentHouseEnteringViewModel.class);
        // The flags must be read before initTabAndViewPager2, because the page list and tab style
        // depend on isEditRentalInfo.
        isEditRentalInfo = getIntent().getBooleanExtra(KEY_BOOL_isEditRentalInfo, false);
        isHomeQuickAdd = getIntent().getBooleanExtra(KEY_HOME_QUICK_ADD, false);

        initTabAndViewPager2();
        binding.topTitleView.getTopTitleRightText().setTextColor(getAppColor(R.color.theme_color));
        binding.topTitleView.setRightText("提交");

        // Edit mode hides the title's submit text and the sliding tab layout and shows the two
        // custom edit tabs instead; submitting then happens through tvOperate on the last page.
        if (isEditRentalInfo) {
            binding.topTitleView.setTextTitle("修改房源信息");
            binding.topTitleView.getTopTitleRightText().setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);

            binding.editTabLine.setVisibility(View.VISIBLE);
            binding.editTabTvOther.setVisibility(View.VISIBLE);
            binding.editTabTvSource.setVisibility(View.VISIBLE);
        }

        // Listeners and observers are set up before the intent data is processed, since that step
        // may start a draft-detail request and push data into the pages.
        initListeners();
        initObserver();
        tryUpdateUIByProcessDataFromIntent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Reposts itself every 100 ms until the fragment manager holds at least one fragment; it waits
     * for a non-empty list, not for a specific page.
     */
    private void tryUpdateUIByProcessDataFromIntent() {
        // 转移到子Fragment中处理的数据，等待子Fragment界面初始化完成。
        if (getSupportFragmentManager().getFragments().isEmpty()) {
            AppExecutors.postToMainThreadDelay(this::tryUpdateUIByProcessDataFromIntent, 100);
            return;
        }

        // 是否显示存草稿按钮
        boolean shouldCreateNewProcessData = true;

        // Edit mode hides the draft button and lets each page that implements IRentHouseInEditMode
        // switch its own fields into edit mode.
        if (isEditRentalInfo) {
            shouldCreateNewProcessData = false; // 编辑模式，不保存数据到草稿

            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment.isAdded()) {
                    if (fragment instanceof IRentHouseInEditMode) {
                        ((IRentHouseInEditMode) fragment).updateUIInEditMode();
                    }
                }
            }
        }
        final Intent intent = getIntent();
        {
            /// 有草稿id时加载草稿详情
            int draftId = intent.getIntExtra(KEY_INT_rhDraftId, -1);
            // The extra defaults to -1, so only a real positive id triggers the request; the
            // loaded form arrives in the rhDraftDetailData observer.
            if (draftId > 0) {
                enteringViewModel.rentalDraftDetail(draftId);
            }
        }
        {
            final String jsonRentalHouseDetailVO = intent.getStringExtra(KEY_STRING_JSON_RentalHouseDetailVO);
            final RentalHouseDetailVO houseDetailVO = JsonUtil.jsonToBean(RentalHouseDetailVO.class, jsonRentalHouseDetailVO);
            // Only a non-null parsed detail fills the form, and it also turns the draft button
            // off.
            if (houseDetailVO != null) {
                shouldCreateNewProcessData = false;
                processDraftDetail(houseDetailVO);
            }
        }
        // For example, a plain new entry or a draft id leaves the button visible, while edit mode
        // or a passed detail hides it. In edit mode onPageSelected later reuses the same view as
        // the previous-step button.
        binding.tvSaveIntoDraft.setVisibility(shouldCreateNewProcessData ? View.VISIBLE : View.GONE);
    }


    /*************************************配置参数更改****************************************/
    private void processDraftDetail(AddRentalForm rentalForm) {
        if (rentalForm == null) {
            return;
        }
        enteringViewModel.mAddRentalForm = rentalForm;
        enteringViewModel.communityPublicType = rentalForm.publicType;
        enteringViewModel.communityDeptAcnType = rentalForm.deptAcnType;
        freshUIAfterConfigEnteringParam();
    }

    private void freshUIAfterConfigEnteringParam() {
        // Pages get a deep copy, so changes they make to the object they receive do not touch
        // mAddRentalForm directly.
        AddRentalForm rentalForm = CloneUtils.deepClone(enteringViewModel.mAddRentalForm, AddRentalForm.class);
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                if (fragment instanceof IRentHouseUpdateUI) {
                    ((IRentHouseUpdateUI) fragment).updateUIByParam(rentalForm);
                }
            }
        }
    }


    private void initTabAndViewPager2() {
        // For example, a new entry yields positions 0–3 as essential, source, other, roleInfo,
        // while edit mode yields 0 = source and 1 = other.
        final List<RentHouseEnteringSliderAdapter.RentHouseEnteringFragmentItemEnum> items = new ArrayList<>();

        if (!isEditRentalInfo) {
            items.add(RentHouseEnteringSliderAdapter.RentHouseEnteringFragmentItemEnum.essential);
        }
        items.add(RentHouseEnteringSliderAdapter.RentHouseEnteringFragmentItemEnum.source);
        items.add(RentHouseEnteringSliderAdapter.RentHouseEnteringFragmentItemEnum.other);
        if (!isEditRentalInfo) {
            items.add(RentHouseEnteringSliderAdapter.RentHouseEnteringFragmentItemEnum.roleInfo);
        }
        RentHouseEnteringSliderAdapter secondHandEnteringSliderAdapter
                = new RentHouseEnteringSliderAdapter(getActivity(), items);

        binding.viewPager.setAdapter(secondHandEnteringSliderAdapter);
        // Swiping is off, so pages change only through the bottom buttons and the tabs.
        binding.viewPager.setUserInputEnabled(false);
        // The offscreen limit equals the page count, so every page is created and kept. The
        // validation and update loops over the fragment manager depend on all pages being added.
        binding.viewPager.setOffscreenPageLimit(secondHandEnteringSliderAdapter.getItemCount());

        if (isEditRentalInfo) {
            initEditTab();
        } else {
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.tabLayout.setSnapOnTabClick(true);
        }

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // The last page shows submit and every other page shows next step. With four
                // pages, position 3 gives 提交 and positions 0–2 give 下一步.
                if (binding.viewPager.getAdapter() != null) {
                    binding.tvOperate.setText(position ==
                            binding.viewPager.getAdapter().getItemCount() - 1 ? OP_SUMMIT : OP_NEXT_STEP);

                }

                // In edit mode the draft button becomes 上一步 and is visible only from the second
                // page onward; position 0 hides it.
                if (isEditRentalInfo) {
                    selectEditTab(position);

                    binding.tvSaveIntoDraft.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
                    binding.tvSaveIntoDraft.setText(OP_PRE_STEP);
                }
            }
        });
    }

    /**
     * These texts double as button state: the click handlers compare a button's current text with
     * them to choose an action, so the labels set elsewhere must match them exactly.
     */
    private static final String OP_PRE_STEP = "上一步";
    private static final String OP_NEXT_STEP = "下一步";
    private static final String OP_SUMMIT = "提交";
    private static final String OP_SAVE_DRAFT = "存草稿";

    private void initListeners() {
        // Back from the title bar always goes through showDialogWhenBack, which decides between a
        // plain exit and the save prompt.
        binding.topTitleView.setClickBackListener(() -> {
            showDialogWhenBack();
            return true;
        });

        // This title submit is visible only in new-entry mode, since edit mode hides it in
        // initView.
        binding.topTitleView.setRightTextOnClick(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }

            trySummit();
        });

        binding.tvSaveIntoDraft.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }

            final String opText = TextViewUtils.getTextString(binding.tvSaveIntoDraft);
            if (Objects.equals(opText, OP_PRE_STEP)) {
                int pos = binding.viewPager.getCurrentItem();
                // The previous step is clamped at 0, so pressing it on the first page stays there.
                binding.viewPager.setCurrentItem(Math.max(pos - 1, 0), false);
            } else if (Objects.equals(opText, OP_SAVE_DRAFT)) {
                trySaveDraft(false);
            }
        });
        binding.tvOperate.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }

            final String opText = TextViewUtils.getTextString(binding.tvOperate);
            // 下一步 appears only on pages before the last, so moving to pos + 1 stays within the
            // adapter's range.
            if (Objects.equals(opText, OP_NEXT_STEP)) {
                int pos = binding.viewPager.getCurrentItem();
                binding.viewPager.setCurrentItem(++pos, false);
            } else if (Objects.equals(opText, OP_SUMMIT)) {
                trySummit();

            }
        });
    }

    /**
     * Saves a draft only when no page reports a draft-check error. The flag isAutoFinishAfterSave
     * rides along as the request's extra, and processRentHouseResultModel uses it to close the
     * screen after a successful save.
     */
    private void trySaveDraft(boolean isAutoFinishAfterSave) {
        final List<ShEnteringCheckErrorResult> list = doSaveDraftCheck(true);
        // 是否能添加草稿
        boolean canAddDraft = true;

        Pair<String, Integer> errorWarning = null; // 处理错误提示，和滑动viewPager2FragmentSlider
        for (ShEnteringCheckErrorResult shEnteringCheckErrorResult : list) {
            final int fragmentIndex = getPositionOfErrorResultFragment(shEnteringCheckErrorResult.fragmentCls);
            // A result whose fragment class is not among the added fragments is ignored and does
            // not block saving.
            if (fragmentIndex < 0) {
                continue;
            }

            if (!shEnteringCheckErrorResult.errorHolders.isEmpty()) {
                if (errorWarning == null) {
                    // Only the first error found is shown. A page's title and reason are joined
                    // and followed by ", 无法提交", and the pager jumps to that page's index.
                    errorWarning = Pair.create(shEnteringCheckErrorResult.errorHolders.get(0).title
                            + shEnteringCheckErrorResult.errorHolders.get(0).reason + ", 无法提交",
                            fragmentIndex);
                }
                canAddDraft = false;
            }
        }
        if (errorWarning != null) {
            toast(errorWarning.first);
            if (errorWarning.second != null) {
                binding.viewPager.setCurrentItem(errorWarning.second, false);
            }
        }
        if (!canAddDraft) {
            return;
        }
        doEnteringCheck(false);

        // isDraft is set on the shared form before it is cloned and sent, because the result
        // handler reads it from mAddRentalForm to treat the reply as a draft save.
        enteringViewModel.mAddRentalForm.isDraft = true;
        enteringViewModel.rentalAdd(CloneUtils.deepClone(enteringViewModel.mAddRentalForm, AddRentalForm.class),
                isAutoFinishAfterSave);
    }

    /**
     * Runs every page's entry check with tips shown and updates each page's tab error state. It
     * then jumps to the first page with errors, or sends the form. Positions come from the
     * fragment manager's order, which is taken to match the pager order.
     */
    private void trySummit() {
        final List<ShEnteringCheckErrorResult> list = doEnteringCheck(true);

        boolean canSummit = true;
        // Only read when canSummit turns false, and by then it holds the first failing page's
        // index.
        int errorFragmentIndex = 0;
        for (ShEnteringCheckErrorResult shEnteringCheckErrorResult : list) {
            final int fragmentIndex = getPositionOfErrorResultFragment(shEnteringCheckErrorResult.fragmentCls);
            if (fragmentIndex < 0) {
                continue;
            }

            boolean hasError = !shEnteringCheckErrorResult.errorHolders.isEmpty();
            // Every page that returned a result has its tab state set, so pages that are now valid
            // get their error mark cleared.
            if (!isEditRentalInfo) {
                binding.tabLayout.setTextActivated(hasError, fragmentIndex);
            } else {
                setEditTabActivated(hasError, fragmentIndex);
            }
            if (!shEnteringCheckErrorResult.errorHolders.isEmpty()) {
                if (canSummit) {
                    canSummit = false;
                    errorFragmentIndex = fragmentIndex;
                }
            }
        }

        if (!canSummit) {
            binding.viewPager.setCurrentItem(errorFragmentIndex, false);
            return;
        }

        enteringViewModel.mAddRentalForm.isDraft = false;
        if (isEditRentalInfo) {
            // Edit mode sends the shared form itself and skips the duplicate-house check.
            enteringViewModel.rentalEditInfo(enteringViewModel.mAddRentalForm);
        } else {
            // 提交前先校验房源是否重复，校验通过后再执行 rentalAdd
            final AddRentalForm mAddRentalForm = CloneUtils.deepClone(enteringViewModel.mAddRentalForm, AddRentalForm.class);

            final CheckRentalForm checkRentalForm = new CheckRentalForm();
            // The duplicate check carries only the identity fields: community, building, unit,
            // house number and rental id.
            checkRentalForm.communityId = mAddRentalForm.communityId;
            checkRentalForm.building = mAddRentalForm.building;
            checkRentalForm.unit = mAddRentalForm.unit;
            checkRentalForm.houseNumber = mAddRentalForm.houseNumber;
            checkRentalForm.rentalId = mAddRentalForm.rentalId;
            enteringViewModel.checkProject(checkRentalForm, mAddRentalForm);
        }
    }

    /**
     * On confirm, a quick add opens RhMyAuditActivity while other entries return RESULT_OK to the
     * caller; both then finish.
     */
    private void submitSuccess() {
        new SecondHandQuitDialog()
                .setOnClickConfirm(() -> {
                    if (isHomeQuickAdd) {
                        RhMyAuditActivity.start(getActivity());
                    } else {
                        setResult(RESULT_OK);
                    }
                    finish();
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Gathers the non-null draft-check results from added pages that implement
     * IShEnteringSaveDraftCheck, in fragment-manager order. An empty list means nothing blocks the
     * save.
     */
    private List<ShEnteringCheckErrorResult> doSaveDraftCheck(boolean showErrorTip) {
        final List<ShEnteringCheckErrorResult> resultArr = new ArrayList<>();
        {
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment.isAdded()) {
                    if (fragment instanceof IShEnteringSaveDraftCheck) {
                        final ShEnteringCheckErrorResult shEnteringCheckErrorResult = ((IShEnteringSaveDraftCheck) fragment).doSaveDraftCheck(showErrorTip);
                        if (shEnteringCheckErrorResult != null) {
                            resultArr.add(shEnteringCheckErrorResult);
                        }
                    }
                }
            }
        }
        return resultArr;
    }

    /**
     * Same gathering as doSaveDraftCheck but through IShEnteringCheck, the stricter check used for
     * submit. Pages that return null add nothing.
     */
    private List<ShEnteringCheckErrorResult> doEnteringCheck(boolean showErrorTip) {
        final List<ShEnteringCheckErrorResult> resultArr = new ArrayList<>();
        {
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment.isAdded()) {
                    if (fragment instanceof IShEnteringCheck) {
                        final ShEnteringCheckErrorResult shEnteringCheckErrorResult = ((IShEnteringCheck) fragment).doEnteringCheck(showErrorTip);
                        if (shEnteringCheckErrorResult != null) {
                            resultArr.add(shEnteringCheckErrorResult);
                        }
                    }
                }
            }
        }
        return resultArr;
    }

    /**
     * Returns the index in the full getFragments list, counting fragments that are not added, of
     * the first added fragment whose class equals fragmentCls exactly (not a subclass). A null
     * class or no match gives -1, which callers skip.
     */
    private int getPositionOfErrorResultFragment(Class<?> fragmentCls) {
        if (fragmentCls != null) {
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i).isAdded()) {
                    if (Objects.equals(fragments.get(i).getClass(), fragmentCls)) {

                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Handles replies to rentalAdd. A load state shows the loading dialog, success branches on
     * draft versus submit, and failure shows a dialog or a toast. Null results are ignored.
     */
    private void processRentHouseResultModel(HttpResult<AddRentalVO> resultModel) {
        if (resultModel == null) {
            return;
        }
        if (resultModel.isLoad()) {
            LoadingUtil.show(this, "等待中");
        } else if (resultModel.isSuccess()) {
            LoadingUtil.hide();
            final AddRentalVO addRentalVO = resultModel.getData();

            // The shared form's isDraft still holds the value set before this request, and that is
            // how the reply is told apart.
            if (enteringViewModel.mAddRentalForm.isDraft) {
                toast(TextUtils.isEmpty(addRentalVO.msg) ? "保存成功草稿箱成功" : addRentalVO.msg);

                // The returned id is stored in the form's draftId, so any later save or submit
                // built from this form carries it.
                enteringViewModel.mAddRentalForm.draftId = addRentalVO.id;

                // Only a Boolean extra of true closes the screen, after 500 ms, with RESULT_OK.
                // Draft saves from the back dialog pass true and the draft button passes false.
                if (resultModel.getExtraObj() instanceof Boolean) {
                    if ((boolean) resultModel.getExtraObj()) {
                        AppExecutors.postToMainThreadDelay(() -> {
                            setResult(RESULT_OK);
                            finish();
                        }, 500);
                    }
                }
            } else {
                submitSuccess();
            }
        } else {
            LoadingUtil.hide();
            // Code 50000 with a non-empty message gets a one-button dialog; an empty message falls
            // through to the generic toast.
            if (resultModel.getCode() == 50000 && !TextUtils.isEmpty(resultModel.getMsg())) {
                new CommonWithTitleDialog("提示",
                        resultModel.getMsg())
                        .setShowRightButtonOnly(true)
                        .setRightButtonText("确定")
                        .show(getSupportFragmentManager());
            } else {
                final String warningMsg = enteringViewModel.mAddRentalForm.isDraft
                        ? "保存草稿失败, 请稍后重试!" : "提交房源失败, 请稍后重试!";

                toast(TextUtils.isEmpty(resultModel.getMsg()) ? warningMsg : resultModel.getMsg());
            }
        }
    }


    private void initObserver() {
        enteringViewModel.resultDataForRentalAdd.observe(this, this::processRentHouseResultModel);
        // Edit results stop at load states. Success returns RESULT_OK and finishes; failure only
        // toasts the server message.
        enteringViewModel.resultDataForRentalEditInfo.observe(this, result -> {
            handleDefaultLoad(result);

            if (result == null || result.isLoad()) return;

            if (result.isSuccess()) {
                toast(TextUtils.isEmpty(result.getMsg()) ? "修改成功" : result.getMsg());
                setResult(RESULT_OK);
                finish();
            } else {
                toast(result.getMsg());
            }
        });
        enteringViewModel.rhDraftDetailData.observe(this, result -> {

            handleDefaultLoad(result);
            if (result == null || !result.isSuccess() || result.getData() == null) {
                return;
            }
            // The draft id comes back as the result's extra and is copied onto the form, so it
            // keeps its draft id before the pages are filled.
            if (result.getExtraObj() instanceof Integer) {
                //: 赋值draftid
                result.getData().draftId = (Integer) result.getExtraObj();
            }
            processDraftDetail(result.getData());
        });
        enteringViewModel.dataForShowTimePickerView.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value opens the time picker; null or false does nothing.
                if (aBoolean != null && aBoolean) {
                    clickSelectCheckInTime();
                }
            }


        });


        enteringViewModel.startShAgentListFragment.observe(this, integer -> {
            // The emitted value is not used; each emission opens the agent list in the root view's
            // container.
            SelectAgentListFragment.start(getActivity(), binding.getRoot().getId(), -1);
        });
        enteringViewModel.resultCheckProjectData.observe(this, result -> {
            // Results without an AddRentalForm extra are dropped before any loading handling,
            // including load states.
            if (result == null || !(result.getExtraObj() instanceof AddRentalForm)) return;
            final AddRentalForm addRentalForm = (AddRentalForm) result.getExtraObj();

            if (result.isLoad()) {
                LoadingUtil.show(this);
                return;
            }
            LoadingUtil.hide();
            if (result.isSuccess()) {
                // The duplicate check passed, so the clone is added with true as its extra.
                enteringViewModel.rentalAdd(addRentalForm, true);
            } else if (result.getCode() == 50000 && !TextUtils.isEmpty(result.getMsg())) {
                new CommonWithTitleDialog("房源重复提示",
                        result.getMsg())
                        .setShowRightButtonOnly(true)
                        .setRightButtonText("确定")
                        .show(getSupportFragmentManager());
            } else if (result.getCode() == 50001) {
                new CommonWithTitleDialog("房源重复提示",
                        "本门店房源或参与联卖的房源中，已存在相同房源，且房源为下架状态，是否继续提交？")
                        .setRightButtonText("确定")
                        .setRightButtonClickListener(v -> {
                            enteringViewModel.rentalAdd(addRentalForm, true);
                        })
                        .setLeftButtonText("取消")
                        .setCanceledOnTouchOutside(false)
                        .setRightButtonTextColor(getColor(R.color.theme_color))
                        .show(getSupportFragmentManager());
            } else {
                toast(TextUtils.isEmpty(result.getMsg()) ? "操作失败，请重新尝试" : result.getMsg());
            }
        });
    }


    ///  选择入住时间
    private void clickSelectCheckInTime() {
        // The picked date is formatted with the day format and posted to dataForDateString rather
        // than written to the form here.
        UIEnteringHelper.showTimePickerView(getActivity(), binding.getRoot(), "入住时间",
                (date, v) -> {
                    final String text1 = TimeUtil.date2String(date, TimeUtil.getFormatOfTimeDay());
                    enteringViewModel.dataForDateString.postValue(text1);
                });
    }

    private void showDialogWhenBack() {
        // 未显示存草稿按钮时直接退出
        final boolean isEdit = binding.tvSaveIntoDraft.getVisibility() == View.VISIBLE;

        if (!isEdit) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        new SingleTitleDialog("提示", "是否保存已录入的房源信息？", "直接退出", "保存")
                .setListener(new SingleTitleDialog.SelectClickListener() {
                    @Override
                    public void toSelectClick1() {
                        // Exiting without saving still returns RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void toSelectClick2() {
                        // Saving from the back dialog passes true, so a successful draft save
                        // closes the screen on its own.
                        trySaveDraft(true);
                    }
                })
                .show(getSupportFragmentManager());
    }


    private void initEditTab() {
        // Cleared first so the list holds just these two views. Their order, source then other,
        // matches edit-mode pager positions 0 and 1.
        editTabTextViews.clear();
        editTabTextViews.add(binding.editTabTvSource);
        editTabTextViews.add(binding.editTabTvOther);

        for (TextView textView : editTabTextViews) {
            textView.setOnClickListener(editTabTxtOnClickListener);
        }
    }

    /**
     * Activated marks a tab as having errors, and false clears the mark. An index outside the two
     * edit tabs is ignored.
     */
    private void setEditTabActivated(boolean isError, int index) {
        if (index < 0 || index >= editTabTextViews.size()) {
            return;
        }
        editTabTextViews.get(index).setActivated(isError);
    }

    /**
     * Gives the tab at index the selected text colour and selected state and resets the others.
     * The underline takes the theme colour for index greater than 0 and the fixed grey otherwise.
     * An out-of-range index changes nothing.
     */
    private void selectEditTab(int index) {
        final int selectTextColor = Color.parseColor("#333333");
        final int unSelectTextColor = Color.parseColor("#666666");

        if (index < 0) return;
        if (index >= editTabTextViews.size()) return;

        for (int i = 0; i < editTabTextViews.size(); i++) {
            editTabTextViews.get(i).setTextColor(index == i ? selectTextColor : unSelectTextColor);
            editTabTextViews.get(i).setSelected(index == i);
        }
        binding.editTabLine.setBackgroundTintList(ColorStateList.valueOf(
                index > 0 ? getColor(R.color.theme_color) : Color.parseColor("#E6E6E6")));
    }
}
