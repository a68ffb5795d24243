/*
 * Runs a multi-page entry form for second-hand property listings, used for new entries, drafts,
 * edits and prefilled launches. The static starters put ids or JSON beans into the Intent.
 * initView picks the page set, wires the buttons and LiveData observers, and then
 * tryUpdateUIByProcessDataFromIntent loads whatever the extras name. The view model's
 * mShProjectForm is the form state shared with the page fragments, and the activity reaches those
 * fragments only through the fragment manager's list and small interfaces. Submitting runs every
 * page's check first, then either edits directly or runs a project check whose observer performs
 * the real submit.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.EntrustedByCustomerModel;
import cn.calmeto.http.model.agent.sh.form.AgentCheckShProjectForm;
import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.second_hand.ShEnteringSliderAdapter;
import com.example.yunjj.app_business.databinding.ActivityShEnteringBinding;
import com.example.yunjj.app_business.dialog.SecondHandQuitDialog;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.IShEnteringCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.IShEnteringInEditMode;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.IShEnteringSaveDraftCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.IShEnteringUpdateUI;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringCheckErrorResult;
import com.example.yunjj.app_business.viewModel.second_hand.ShEnteringViewModel;
import com.example.yunjj.business.base.SwitchBaseActivity;
import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.dialog.CommonWithTitleDialog;
import com.example.yunjj.business.dialog.SingleTitleDialog;
import com.example.yunjj.business.util.AndroidBug5497Workaround;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.CloneUtils;
import com.solvitor.commonlib.util.LoadingUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 二手房录入
 */

public class SHEnteringActivity extends SwitchBaseActivity {
    /**
     * Set in createViewBinding, so that must run before initView or any listener touches a view.
     */
    private ActivityShEnteringBinding binding;
    /**
     * Activity-scoped, so the page fragments get the same instance and its mShProjectForm. Results
     * of every server call started here come back through its LiveData fields to the observers in
     * initObserver.
     */
    private ShEnteringViewModel shEnteringViewModel;

    boolean requiredContract = true;

    private static final String KEY_HOME_QUICK_ADD = "key_home_quick_add";

    /**
     * The two JSON keys carry a bean serialized with JsonUtil. A bean that parses prefills the
     * form and also turns off both the draft button and the forced demand flag.
     */
    private static final String KEY_STRING_JSON_ShProjectDetailVO = "KEY_STRING_JSON_ShProjectDetailVO";
    private static final String KEY_STRING_JSON_EntrustedByCustomerModel = "KEY_STRING_JSON_EntrustedByCustomerModel";
    /**
     * The int keys are read with a default of -1, and each mode below switches on only for a value
     * above zero.
     */
    private static final String KEY_INT_shDraftId = "KEY_INT_shDraftId";
    private static final String KEY_INT_shEditProjectId = "KEY_INT_shEditProjectId";
    private static final String KEY_INT_shEditProjectIdWhenRefused = "KEY_INT_shEditProjectIdWhenRefused";

    /**
     * Launch with no extras, so it is a blank new entry: the draft button stays visible and the
     * demand flag is published as true.
     */
    public static void startForResult(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, SHEnteringActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * With this flag, confirming the success dialog opens ShMyAuditActivity instead of setting
     * RESULT_OK, because this launch does not wait for a result.
     */
    public static void startForQuickAdd(Activity activity) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, SHEnteringActivity.class);
        intent.putExtra(KEY_HOME_QUICK_ADD, true);
        activity.startActivity(intent);
    }

    /**
     * The model travels as a JSON string extra. The method returns without launching if either
     * argument is null.
     */
    public static void startByEntrustedByCustomerModel(Context context, EntrustedByCustomerModel entrustedByCustomerModel) {
        if (entrustedByCustomerModel == null || context == null) {
            return;
        }
        Intent intent = new Intent(context, SHEnteringActivity.class);
        intent.putExtra(KEY_STRING_JSON_EntrustedByCustomerModel, JsonUtil.beanToJson(entrustedByCustomerModel));
        context.startActivity(intent);
    }

    /**
     * The result comes back through the given launcher. Besides loading the draft, a positive
     * shDraftId also changes submit: the submitted copy gets a null id and carries this draft id.
     */
    public static void startByShDraftIdForResult(Activity activity, int shDraftId, ActivityResultLauncher<Intent> startActivityForResultLauncher) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, SHEnteringActivity.class);
        intent.putExtra(KEY_INT_shDraftId, shDraftId);
        startActivityForResultLauncher.launch(intent);
    }

    /**
     * Edit mode, the only one that changes the title, shows just three pages, hides the draft
     * button and submits through editSubmit.
     */
    public static void startByShEditProjectIdForResult(Activity activity, int shEditProjectId, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, SHEnteringActivity.class);
        intent.putExtra(KEY_INT_shEditProjectId, shEditProjectId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fetches the detail and also calls realCheckDetail for this id. The full page set, the draft
     * button and the check-then-submit path stay as they are for a new entry.
     */
    public static void startByShEditProjectIdWhenRefusedForResult(Activity activity, int shEditProjectId, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, SHEnteringActivity.class);
        intent.putExtra(KEY_INT_shEditProjectIdWhenRefused, shEditProjectId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Set from the Intent with -1 when absent. A successful draft save later overwrites shDraftId
     * with the id the server returns.
     */
    private int shDraftId;
    private int shEditProjectId;
    private int shEditProjectIdWhenRefused;
    /**
     * Boxed, but initView always assigns it from an extra that defaults to false, so it is
     * non-null before the success dialog unboxes it.
     */
    private Boolean isHomeQuickAdd;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShEnteringBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        AndroidBug5497Workaround.assistActivity(this);
        shEnteringViewModel = getActivityScopeViewModel(ShEnteringViewModel.class);

        // Read here, before the pages are built, because the page list depends on it. The other
        // extras are read only after the fragments exist.
        shEditProjectId = getIntent().getIntExtra(KEY_INT_shEditProjectId, -1);
        isHomeQuickAdd = getIntent().getBooleanExtra(KEY_HOME_QUICK_ADD, false);
        if (shEditProjectId > 0) {
            binding.topTitleView.setTextTitle("编辑房源");
        }
        initTabLayoutAndViewPager2(shEditProjectId > 0);

        binding.topTitleView.getTopTitleRightText().setTextColor(getAppColor(R.color.theme_color));
        binding.topTitleView.setRightText("提交");

        initListeners();
        initObserver();

        shEnteringViewModel.getAddCondition(
                AppUserUtil.getInstance().getCityCode());

        // Runs last, so the observers are already registered when the detail requests it starts
        // deliver their results.
        tryUpdateUIByProcessDataFromIntent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands every activity result to each added fragment, so page fragments see results of
        // requests started through this activity.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void doBackPressed() {
        // The system back and the title-bar back both go through showDialogWhenBack.
        showDialogWhenBack();
    }

    /**
     * ViewPager2 creates its fragments after layout, so on the first call the list can be empty.
     * The method then reposts itself every 100 ms until at least one fragment exists, and only
     * after that does it apply the extras.
     */
    private void tryUpdateUIByProcessDataFromIntent() {
        // 判断 fragment 是否已经加载了, 如果没有就延迟 100毫秒重新触发
        if (getSupportFragmentManager().getFragments().isEmpty()) {
            AppExecutors.postToMainThreadDelay(this::tryUpdateUIByProcessDataFromIntent, 100);
            return;
        }

        Intent intent = getIntent();
        // The draft detail comes back through shDraftDetailModelData and is applied by
        // processProjectDetailModel.
        shDraftId = intent.getIntExtra(KEY_INT_shDraftId, -1);
        if (shDraftId > 0) {
            shEnteringViewModel.shGetDraftDetail(shDraftId);
        }

        shEditProjectIdWhenRefused = intent.getIntExtra(KEY_INT_shEditProjectIdWhenRefused, -1);
        // Both calls use the same id. The detail arrives through shProjectData.
        if (shEditProjectIdWhenRefused > 0) {
            shEnteringViewModel.ShGetEditProjectDetail(shEditProjectIdWhenRefused);
            shEnteringViewModel.realCheckDetail(shEditProjectIdWhenRefused);
        }

        // Defaults for a blank entry. Edit mode clears only the draft button, while each JSON
        // prefill clears both flags.
        boolean showSaveDraftLayout = true;
        boolean demandForceRequired = true;

        // 如果当前有去房源的id，那么直接从服务器拉取最新数据
        if (shEditProjectId > 0) {
            shEnteringViewModel.ShGetEditProjectDetail(shEditProjectId);
            // The edit-mode UI switch is applied to the pages right away, before the fetched
            // detail arrives and fills them.
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment.isAdded() && fragment instanceof IShEnteringInEditMode) {
                    ((IShEnteringInEditMode) fragment).updateUIInEditMode();
                }
            }
            showSaveDraftLayout = false;
        }

        ShProjectDetailVO shDraftDetailModel = JsonUtil.jsonToBean(ShProjectDetailVO.class,
                intent.getStringExtra(KEY_STRING_JSON_ShProjectDetailVO));
        if (shDraftDetailModel != null) {
            processProjectDetailModel(shDraftDetailModel);
            showSaveDraftLayout = false;
            demandForceRequired = false;
        }
        EntrustedByCustomerModel entrustedByCustomerModel = JsonUtil.jsonToBean(EntrustedByCustomerModel.class,
                intent.getStringExtra(KEY_STRING_JSON_EntrustedByCustomerModel));
        if (entrustedByCustomerModel != null) {
            processEntrustedByCustomerModel(entrustedByCustomerModel);
            showSaveDraftLayout = false;
            demandForceRequired = false;
        }

        // This visibility later decides whether going back asks about saving a draft.
        binding.tvSaveIntoDraft.setVisibility(showSaveDraftLayout ? View.VISIBLE : View.GONE);
        // The demand flag reaches its observers through the view model rather than being passed to
        // the pages directly.
        shEnteringViewModel.requiredContractData.postValue(demandForceRequired);
    }


    /**
     * Shared path for drafts, fetched projects and the JSON prefill. It configures the form from
     * the detail and sets the four community flags, with private meaning type equals 1. Then it
     * pushes the form to the pages.
     */
    private void processProjectDetailModel(ShProjectDetailVO vo) {
        if (vo == null) {
            return;
        }
        shEnteringViewModel.mShProjectForm.config(vo);

        shEnteringViewModel.communityPrivateType = vo.type == 1;
        shEnteringViewModel.communityPublicType = vo.publicType;
        shEnteringViewModel.communityCityAcnType = vo.cityAcnType;
        shEnteringViewModel.communityDeptAcnType = vo.getCurCityJoinAcn();

        freshUIAfterConfigEnteringParam();
    }

    /**
     * Same as processProjectDetailModel, but the flags come from the entrusted model's getters,
     * and private means getPrivateType() returns 1.
     */
    private void processEntrustedByCustomerModel(EntrustedByCustomerModel model) {
        if (model == null) {
            return;
        }

        shEnteringViewModel.mShProjectForm.config(model);

        shEnteringViewModel.communityDeptAcnType = model.getDeptAcnType();
        shEnteringViewModel.communityCityAcnType = model.getCityAcnType();
        shEnteringViewModel.communityPrivateType = model.getPrivateType() == 1;
        shEnteringViewModel.communityPublicType = model.publicType;

        freshUIAfterConfigEnteringParam();
    }

    /**
     * {@link #processProjectDetailModel(ShProjectDetailVO)}
     * {@link #processEntrustedByCustomerModel(EntrustedByCustomerModel)}
     */
    private void freshUIAfterConfigEnteringParam() {
        // Every page receives the same object returned by CloneUtils.deepClone, not mShProjectForm
        // itself. Only added pages that implement IShEnteringUpdateUI are updated.
        AgentShProjectForm cloneProjectForm = CloneUtils.deepClone(shEnteringViewModel.mShProjectForm, AgentShProjectForm.class);
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment.isAdded() && fragment instanceof IShEnteringUpdateUI) {
                ((IShEnteringUpdateUI) fragment).updateUIByParam(cloneProjectForm);
            }
        }
    }

    private void initTabLayoutAndViewPager2(boolean isInEditProject) {
        // Stored on the view model so pages can read the mode.
        shEnteringViewModel.isInEditProject = isInEditProject;
        ShEnteringSliderAdapter adapter;
        if (isInEditProject) {
            List<ShEnteringSliderAdapter.ShEnteringFragmentItemEnum> editItemTypeList = new ArrayList<>();
            editItemTypeList.add(ShEnteringSliderAdapter.ShEnteringFragmentItemEnum.buildingInfo);
            editItemTypeList.add(ShEnteringSliderAdapter.ShEnteringFragmentItemEnum.baseInfo);
            editItemTypeList.add(ShEnteringSliderAdapter.ShEnteringFragmentItemEnum.characteristicInfo);

            adapter = new ShEnteringSliderAdapter(getActivity(), editItemTypeList);

        } else {
            adapter = new ShEnteringSliderAdapter(getActivity());
        }

        binding.viewPager.setAdapter(adapter);
        // Swiping is off, so pages change only through tab clicks, tvOperate, or the jumps to a
        // page with errors.
        binding.viewPager.setUserInputEnabled(false);
        // The limit equals the page count so every page fragment is created and kept. The checks
        // and updates iterate the fragment manager's list and would skip pages that were never
        // created.
        binding.viewPager.setOffscreenPageLimit(adapter.getItemCount());

        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setSnapOnTabClick(true);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The last page shows OP_SUMMIT and every other page shows OP_NEXT_STEP. With the
                // three edit pages, for example, positions 0 and 1 read next step and position 2
                // reads submit.
                if (binding.viewPager.getAdapter() != null) {
                    binding.tvOperate.setText(
                            position == binding.viewPager.getAdapter().getItemCount() - 1
                                    ? OP_SUMMIT
                                    : OP_NEXT_STEP
                    );
                }
            }
        });
    }

    /**
     * The button text doubles as its state: the tvOperate click handler compares the label against
     * these two constants to choose what to do.
     */
    private static final String OP_SUMMIT = "提交";
    private static final String OP_NEXT_STEP = "下一步";

    private void initListeners() {

        // Each click handler below first asks DebouncedHelper.isDeBounceTrack and returns early
        // when it answers false.
        binding.topTitleView.setClickBackListener(() -> {
            showDialogWhenBack();
            return true;
        });
        // 右上角提交
        binding.topTitleView.setRightTextOnClick(v -> {
            // 防抖
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            trySummit();
        });

        // The button saves without closing (finishSelf false). The back dialog saves with true,
        // which closes the activity once the save succeeds.
        binding.tvSaveIntoDraft.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            trySaveDraft(false);
        });

        binding.tvOperate.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            String curOp = TextViewUtils.getTextString(binding.tvOperate);
            if (Objects.equals(curOp, OP_NEXT_STEP)) {
                // Moves one page forward with no animation. The label is updated by
                // onPageSelected, not here.
                int currentPageIndex = binding.viewPager.getCurrentItem();
                binding.viewPager.setCurrentItem(++currentPageIndex, false);

            } else if (Objects.equals(curOp, OP_SUMMIT)) {
                trySummit();
            }
        });
    }

    /**
     * Runs the lighter save-draft checks with messages shown, and ignores results whose page class
     * is not found. Only the first error found gets a toast built from its title and reason, plus
     * a jump to its page. Any page with errors blocks the save.
     */
    private void trySaveDraft(boolean finishSelf) {
        boolean canSave = true;

        // 错误总结果
        Pair<String, Integer> totalErrorResult = null;

        List<ShEnteringCheckErrorResult> saveDraftErrorResultList = doSaveDraftCheck(true);
        for (ShEnteringCheckErrorResult errorResult : saveDraftErrorResultList) {
            int position = getPositionOfErrorResultFragment(errorResult.fragmentCls);
            if (position < 0) {
                continue;
            }

            // 只记录第一个错误
            if (!errorResult.errorHolders.isEmpty()) {
                // Later errors still set canSave to false but do not replace the message.
                if (totalErrorResult == null) {
                    totalErrorResult = Pair.create(
                            errorResult.errorHolders.get(0).title +
                                    errorResult.errorHolders.get(0).reason +
                                    ", 无法提交",
                            position
                    );
                }
                canSave = false;
            }
        }
        // 根据总结果 UI 上显示总错误
        if (totalErrorResult != null) {
            toast(totalErrorResult.first);
            if (totalErrorResult.second != null) {
                binding.viewPager.setCurrentItem(totalErrorResult.second, false);
            }
        }

        if (!canSave) {
            return;
        }

        // 提交前检查、格式化
        doEnteringCheck(false);
        // The full entering check above runs with messages off and its error list is dropped, so
        // an incomplete form can still be saved. The result handler closes the activity only when
        // the result's extra object is Boolean true.
        shEnteringViewModel.addOrEditShDraft(shEnteringViewModel.mShProjectForm, finishSelf);
    }

    /**
     * Runs the full check with messages shown and updates every found page's tab: activated when
     * that page has errors, deactivated when it has none, so old marks clear. It remembers the
     * first failing page in list order. With errors on positions 1 and 2, for example, both tabs
     * are marked and the view jumps to 1.
     */
    private void trySummit() {
        boolean canSummit = true;
        int index = 0;

        List<ShEnteringCheckErrorResult> saveDraftErrorResultList = doEnteringCheck(true);
        for (ShEnteringCheckErrorResult errorResult : saveDraftErrorResultList) {
            int position = getPositionOfErrorResultFragment(errorResult.fragmentCls);
            if (position < 0) {
                continue;
            }
            binding.tabLayout.setTextActivated(!errorResult.errorHolders.isEmpty(), position);
            if (!errorResult.errorHolders.isEmpty() && canSummit) {
                canSummit = false;
                index = position;
            }
        }

        // 滑动到错误的填写页面
        if (!canSummit) {
            binding.viewPager.setCurrentItem(index, false);
        } else {
            // Edit mode sends the live form with no duplicate check, and the result arrives in
            // shEditProjectData.
            if (shEditProjectId > 0) {
                // 编辑房源
                shEnteringViewModel.editSubmit(shEnteringViewModel.mShProjectForm);
            } else {
                AgentShProjectForm cloneProjectForm = CloneUtils.deepClone(shEnteringViewModel.mShProjectForm, AgentShProjectForm.class);

                // 引入草稿保存的房源, 此时cloneProjectForm.id===null;
                if (shDraftId > 0) {
                    // Only the copy is changed, so mShProjectForm keeps its own id and draft id.
                    cloneProjectForm.setId(null);
                    cloneProjectForm.setShDraftId(shDraftId);
                }

                // 添加房源前检查
                AgentCheckShProjectForm checkForm = new AgentCheckShProjectForm();
                // Location fields are taken from the copy, while the project id and community id
                // below are read from mShProjectForm, so the check still carries the form's id
                // even when the copy's id was cleared.
                checkForm.communityName = cloneProjectForm.getCommunityName();
                checkForm.building = cloneProjectForm.getBuilding();
                checkForm.unit = cloneProjectForm.getUnit();
                checkForm.houseNumber = cloneProjectForm.getHouseNumber();
                // 房源id
                checkForm.id = shEnteringViewModel.mShProjectForm.getId();
                // 楼盘id
                checkForm.communityId = shEnteringViewModel.mShProjectForm.getCommunityId();

                // 检查成功之后提交项目
                shEnteringViewModel.checkProject(checkForm, cloneProjectForm);
            }
        }
    }

    /**
     * Called after shEnteringData reports success. The activity stays open until the dialog is
     * confirmed.
     */
    private void submitSuccess() {
        SecondHandQuitDialog dialog = new SecondHandQuitDialog();
        dialog.setOnClickConfirm(() -> {
            if (isHomeQuickAdd) {
                ShMyAuditActivity.start(this);
            } else {
                // 通过 startActivityForResult 激活的, 必须添加 setResult 处理
                setResult(Activity.RESULT_OK);
            }
            finish();
        }).show(getSupportFragmentManager());
    }

    /**
     * Collects non-null results from added pages that implement IShEnteringSaveDraftCheck, in
     * fragment-manager order. An empty list means no page objected.
     */
    private List<ShEnteringCheckErrorResult> doSaveDraftCheck(boolean showErrorMsg) {
        List<ShEnteringCheckErrorResult> list = new ArrayList<>();

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment.isAdded() && fragment instanceof IShEnteringSaveDraftCheck) {
                ShEnteringCheckErrorResult errorResult = ((IShEnteringSaveDraftCheck) fragment).doSaveDraftCheck(showErrorMsg);
                if (errorResult != null) {
                    list.add(errorResult);
                }
            }
        }

        return list;
    }

    /**
     * Same as doSaveDraftCheck, but for IShEnteringCheck pages and the full submit check.
     */
    private List<ShEnteringCheckErrorResult> doEnteringCheck(boolean showErrorMsg) {
        List<ShEnteringCheckErrorResult> list = new ArrayList<>();

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment.isAdded() && fragment instanceof IShEnteringCheck) {
                ShEnteringCheckErrorResult errorResult = ((IShEnteringCheck) fragment).doEnteringCheck(showErrorMsg);
                if (errorResult != null) {
                    list.add(errorResult);
                }
            }
        }

        return list;
    }

    /**
     * 根据 fragment 具体类信息查找对应的 ViewPager2 的 position
     *
     * @param clazz fragment class
     * @return 对应的 position, 小于0 不存在
     */
    private int getPositionOfErrorResultFragment(Class<?> clazz) {
        if (clazz == null) {
            return -1;
        }
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).isAdded() && Objects.equals(fragmentList.get(i).getClass(), clazz)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Handles a draft save result only when it is not loading, is successful and carries non-null
     * data. Anything else returns after handleDefaultLoad.
     */
    private void processResultDataForAddOrEditShDraft(HttpResult<Integer> result) {
        this.handleDefaultLoad(result);

        if (result == null || result.isLoad()) {
            return;
        }

        if (result.isSuccess()) {
            if (result.getData() == null) {
                return;
            }
        } else {
            return;
        }

        toast(TextUtils.isEmpty(result.getMsg()) ? "保存成功草稿箱成功" : result.getMsg());

        // The new id is kept both here and on the form, so later saves and a later submit carry
        // it.
        shDraftId = result.getData();
        shEnteringViewModel.mShProjectForm.setShDraftId(shDraftId);

        // 保存草稿之后是否直接关闭 activity
        boolean finishSelf = result.getExtraObj() instanceof Boolean && (boolean) result.getExtraObj();
        if (finishSelf) {
            // 保存成功之后延时0.5秒关闭
            AppExecutors.postToMainThreadDelay(() -> {
                setResult(Activity.RESULT_OK);
                finish();
            }, 500);
        }
    }

    private void initObserver() {
        shEnteringViewModel.resultDataForAddOrEditShDraft.observe(this, this::processResultDataForAddOrEditShDraft);

        // A successful draft detail with data prefills the form. Failures and null data change
        // nothing beyond handleDefaultLoad.
        shEnteringViewModel.shDraftDetailModelData.observe(this, shDraftDetailModelResult -> {
            this.handleDefaultLoad(shDraftDetailModelResult);
            if (shDraftDetailModelResult != null && shDraftDetailModelResult.isSuccess()) {
                if (shDraftDetailModelResult.getData() == null) {
                    return;
                }
                processProjectDetailModel(shDraftDetailModelResult.getData());
            }
        });

        shEnteringViewModel.shProjectData.observe(this, shProjectDetailModelResult -> {
            this.handleDefaultLoad(shProjectDetailModelResult);
            if (shProjectDetailModelResult != null && shProjectDetailModelResult.isSuccess()) {
                if (shProjectDetailModelResult.getData() == null) {
                    return;
                }
                processProjectDetailModel(shProjectDetailModelResult.getData());
            }
        });

        // Only a non-loading success reaches this block. handleResultWithCheckUnion has already
        // handled the loading and error cases.
        shEnteringViewModel.shEditProjectData.observe(this, emptyResult -> {
            if (handleResultWithCheckUnion(emptyResult) && emptyResult.isSuccess()) {
                toast("修改成功");
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        // 提交
        shEnteringViewModel.shEnteringData.observe(this, result -> {
            if (handleResultWithCheckUnion(result) && result.isSuccess()) {
                submitSuccess();
            }
        });

        // Opens the agent picker inside the root view's container. The emitted value is ignored.
        shEnteringViewModel.startShAgentListFragment.observe(this, integer -> {
            SelectAgentListFragment.start(getActivity(), binding.getRoot().getId(), -1);
        });

        // 加载搜索历史数据
        shEnteringViewModel.searchHistoryCommunityRequest.requestSearchHistory(SearchHistoryType.SH_ADD_COMMUNITY_SUB_SAVE, 10);
        // 楼盘搜索历史
        shEnteringViewModel.searchHistoryCommunityRequest.getSearchHistory().observe(this,
                searchHistoryBean -> {
                    // LiveData gives a new observer its latest value, so requesting the history
                    // (type SH_ADD_COMMUNITY_SUB_SAVE, limit 10) before observing loses nothing.
                    // Only a successful status with a non-null list replaces searchHistoryData.
                    if (searchHistoryBean.getResponseStatus() != null && searchHistoryBean.getResponseStatus().isSuccess()) {
                        List<SearchHistoryBean> searchHistoryBeanList = searchHistoryBean.getResult();
                        if (searchHistoryBeanList != null) {
                            shEnteringViewModel.searchHistoryData.setValue(searchHistoryBeanList);
                        }
                    }
                });

        shEnteringViewModel.resultCheckProjectData.observe(this, emptyResult -> {
            // Results without an AgentShProjectForm extra are ignored entirely, including the
            // loading state, so the spinner is not shown for them.
            if (emptyResult == null || !(emptyResult.getExtraObj() instanceof AgentShProjectForm)) {
                return;
            }

            AgentShProjectForm addProjectForm = (AgentShProjectForm) emptyResult.getExtraObj();

            if (emptyResult.isLoad()) {
                LoadingUtil.show(this);
                return;
            } else {
                LoadingUtil.hide();
            }

            // Success submits right away. Code 8109 with a message shows that message in a
            // one-button dialog and does not submit. Code 8110 asks with two buttons, and only the
            // right one submits. Anything else shows a toast.
            if (emptyResult.isSuccess()) {
                shEnteringViewModel.submit(addProjectForm);
            } else if (emptyResult.getCode() == 8109 && !TextUtils.isEmpty(emptyResult.getMsg())) {

                CommonWithTitleDialog dialog = new CommonWithTitleDialog("房源重复提示", emptyResult.getMsg())
                        .setShowRightButtonOnly(true)
                        .setRightButtonText("确定");

                dialog.show(getSupportFragmentManager());
            } else if (emptyResult.getCode() == 8110) {
                CommonWithTitleDialog dialog = new CommonWithTitleDialog("房源重复提示", "本门店房源或参与联卖的房源中，已存在相同房源，且房源为下架状态，是否继续提交？")
                        .setRightButtonText("确定")
                        .setRightButtonClickListener(v -> {
                            // 房源下架状态，继续提交
                            shEnteringViewModel.submit(addProjectForm);
                        })
                        .setLeftButtonText("取消")
                        .setCanceledOnTouchOutside(false)
                        .setRightButtonTextColor(getColor(R.color.theme_color));
                dialog.show(getSupportFragmentManager());
            } else {
                toast(TextUtils.isEmpty(emptyResult.getMsg()) ? "操作失败，请重新尝试" : emptyResult.getMsg());

            }
        });
    }

    /**
     * Returns true only for a non-null, non-loading success. Loading shows the spinner and returns
     * false. Otherwise the spinner is hidden, and a failure shows either a one-button dialog (code
     * 8109 with a non-empty message) or a toast with the message or a default text.
     */
    private boolean handleResultWithCheckUnion(HttpResult result) {
        if (result == null) {
            return false;
        }
        if (result.isLoad()) {
            LoadingUtil.show(this, "等待中");
            return false;
        }

        LoadingUtil.hide();
        if (result.isSuccess()) {
            return true;
        }

        if (result.getCode() == 8109 && !TextUtils.isEmpty(result.getMsg())) {

            CommonWithTitleDialog dialog = new CommonWithTitleDialog("提示", result.getMsg())
                    .setShowRightButtonOnly(true)
                    .setRightButtonText("确定");
            dialog.show(getSupportFragmentManager());
        } else {
            toast(TextUtils.isEmpty(result.getMsg()) ? "操作失败，请重新尝试" : result.getMsg());
        }
        return false;

    }

    /**
     * Confirming sets the form's type to 1 and runs the whole submit path again, including every
     * page check.
     */
    private void showDialogPublicInSide() {
        CommonConfirmDialog dialog = new CommonConfirmDialog("该房源已被发布，建议发布在内网中")
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(getAppColor(R.color.color_999999))
                // 设置右侧的按钮
                .setRightButtonText("发布在内网")
                .setRightButtonTextColor(getAppColor(R.color.color_333333))
                // 当点击了确定按钮的事件
                .setRightButtonClickListener(view1 -> {
                    shEnteringViewModel.mShProjectForm.type = 1;
                    trySummit();
                });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Without the draft button, meaning edit mode or a JSON prefill, going back returns
     * RESULT_CANCELED at once. Otherwise the dialog offers to leave with RESULT_FIRST_USER, so the
     * caller can tell it apart from a cancel, or to save with finishSelf true. A failed save keeps
     * the activity open.
     */
    private void showDialogWhenBack() {
        boolean hadSaveDraftButton = binding.tvSaveIntoDraft.getVisibility() == View.VISIBLE;
        if (!hadSaveDraftButton) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        SingleTitleDialog dialog = new SingleTitleDialog("提示", "是否保存已录入的房源信息？",
                "直接退出", "保存");
        dialog.setListener(new SingleTitleDialog.SelectClickListener() {
            @Override
            public void toSelectClick1() {
                setResult(Activity.RESULT_FIRST_USER);
                finish();
            }

            @Override
            public void toSelectClick2() {
                trySaveDraft(true);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

}
