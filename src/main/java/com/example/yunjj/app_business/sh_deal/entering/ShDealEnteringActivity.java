/*
 * Drives a multi-page second-hand deal entry form whose pages depend on the entering type (new,
 * change, rescind and so on). The type and an optional order detail arrive as JSON extras;
 * beforeInitView decodes them and stores the type in the view model, and initView relies on it to
 * build the pager, header and titles. After setup, the detail is pushed into every added page that
 * implements IShDealEnteringUpdateByDetail. Submitting asks every page implementing
 * IShDealEnteringCheck for errors, jumps to the first failing page, or else calls the view model's
 * submit. The observer then reports the result, posts a refresh event and closes the screen.
 */
package com.example.yunjj.app_business.sh_deal.entering;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.shdeal.ShOrderDetailDto;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShDealEnteringBinding;
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.sh_deal.entering.check.IShDealEnteringCheck;
import com.example.yunjj.app_business.sh_deal.entering.check.ShDealEnteringCheckErrorResult;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.AndroidBug5497Workaround;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 二手房交易录入界面，可以从不同入口进来（新增、变更、解约等）。
 */
public class ShDealEnteringActivity extends DefActivity {

    private ActivityShDealEnteringBinding binding;

    /**
     * Holds the entering type, the command whose shOrderId is filled in here, and the submit
     * result this screen observes.
     */
    private ShDealEnteringViewModel enteringViewModel;

    /**
     * Both values are carried as JSON strings rather than parcelables and are decoded again in
     * beforeInitView.
     */
    private static final String KEY_STRING_JSON_ShDealEnteringTypeEnum = "KEY_STRING_JSON_ShDealEnteringTypeEnum";
    private static final String KEY_STRING_JSON_ShOrderDetailDto = "KEY_STRING_JSON_ShOrderDetailDto";



    /**
     * tvOperate's click is dispatched by comparing its current text with these labels, so changing
     * a label changes both what is shown and what the button does.
     */
    private static final String OP_SUMMIT = "提交";
    private static final String OP_NEXT_STEP = "下一步";
    private static final String CHANGE_SUFFIX = "变更";

    /**
     * A null context is ignored; the detail and the type are serialized separately, so a caller
     * may pass a detail only when it has one.
     */
    public static void startEntering(Context context, ShDealEnteringTypeEnum typeEnum, ShOrderDetailDto shOrderDetailDto) {

        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ShDealEnteringActivity.class);
        intent.putExtra(KEY_STRING_JSON_ShOrderDetailDto, JsonUtil.beanToJson(shOrderDetailDto));
        intent.putExtra(KEY_STRING_JSON_ShDealEnteringTypeEnum, JsonUtil.beanToJson(typeEnum));

        context.startActivity(intent);
    }



    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealEnteringBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The type must be set here before initView runs, because getFragmentListForShow, the title
     * logic and configProjectOfUIWithDetail all switch on it.
     */
    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        AndroidBug5497Workaround.assistActivity(this);
        enteringViewModel = getActivityScopeViewModel(ShDealEnteringViewModel.class);

        if (getIntent() != null) {
            String shOrderDetailDtoJson = getIntent().getStringExtra(KEY_STRING_JSON_ShOrderDetailDto);
            // The detail can end up null, for example when no detail was passed; every later user
            // of it returns early in that case.
            shOrderDetailDto = JsonUtil.jsonToBean(ShOrderDetailDto.class, shOrderDetailDtoJson);

            String typeJson = getIntent().getStringExtra(KEY_STRING_JSON_ShDealEnteringTypeEnum);
            ShDealEnteringTypeEnum enteringTypeEnum = JsonUtil.jsonToBean(ShDealEnteringTypeEnum.class, typeJson);
            enteringViewModel.setTypeEnum(enteringTypeEnum);

        }
    }

    private ShOrderDetailDto shOrderDetailDto;



    /**
     * Order matters: the pager must exist before the listeners and the page callback use it, and
     * the detail echo runs last so the pages have a chance to be created.
     */
    @Override
    public void initView() {
        super.initView();
        // The right title text starts as the submit action and stays so; the bottom button
        // switches between next and submit.
        binding.topTitleView.getTopTitleRightText().setTextColor(getAppColor(R.color.theme_color));
        binding.topTitleView.setRightText(OP_SUMMIT);
        initTabAndViewPager2();
        initListeners();
        initObserver();
        configProjectOfUIWithDetail();

        //根据回显的数据，去展示界面。
        tryUpdateUIWithDetail();
    }


    private void addTestDataWhenNotTestAccount() {

        if (isTestAccount()) {
            return;
        }

        addTestData();
        toast("添加测试数据");
    }

    private static final String[] TEST_ACCOUNTS = new String[]{
            "13800000001",
            "13800000002",
            "13800000003",
            "13800000004",
            "13800000005",
            "13800000006",
            "13800000007",
            "13800000008",
    };

    private boolean isTestAccount() {
        String account = AppUserUtil.getInstance().getBrokerUserInfo().getAccount();
        if (Arrays.asList(TEST_ACCOUNTS).contains(account)) {
            toast("张三的账号，跳过录入测试数据");
            return true;
        }
        return false;
    }

    private void addTestData() {
        ShOrderDetailDto details = JsonUtil.jsonToBean(ShOrderDetailDto.class, "{\"changeContractDtos\":[],\"changeDetailDto\":null,\"changeDto\":null,\"closeRejectDto\":null,\"counterSignDto\":{\"existDispute\":false,\"status\":3},\"customerDto\":{\"certNumber\":\"4455555555555555\",\"certProof\":[{\"name\":null,\"type\":2,\"url\":\"https://files.example/test/android/2022-06/20220624/2dc24f91-f883-40ff-98a7-8bc10ee959e5.jpg\"}],\"certType\":1,\"certTypeDesc\":\"身份证\",\"name\":\"自动录入的业主姓名\",\"orderUserId\":356,\"phone\":\"13800000000\",\"userQualif\":[],\"userType\":2},\"ownerDto\":{\"certNumber\":\"445221199999999999\",\"certProof\":[{\"name\":null,\"type\":2,\"url\":\"https://files.example/test/android/2022-06/20220624/b9f9bc96-e5f3-4354-adf0-6632fde1a5a5.jpg\"}],\"certType\":1,\"certTypeDesc\":\"身份证\",\"name\":\"自动录入的客户姓名\",\"orderUserId\":355,\"phone\":\"13800000000\",\"userQualif\":[],\"userType\":1},\"permitDto\":{\"submitCloseConditions\":[{\"status\":true,\"type\":1},{\"status\":true,\"type\":2},{\"status\":false,\"type\":3},{\"status\":true,\"type\":4}]},\"signContractDtos\":[{\"code\":\"\",\"createDate\":1658246400000,\"name\":\"第四次\",\"orderContractId\":174,\"proof\":[{\"name\":null,\"type\":2,\"url\":\"https://files.example/test/android/2022-06/20220624/d06ea379-fc76-4f18-89c6-573619b9de71.jpg\"}],\"repeal\":0,\"signDate\":1656000000000,\"type\":1}],\"signDto\":{\"contractPrice\":0,\"downPaymentRatio\":30.01,\"hasGuaranty\":-1,\"hasLoan\":0,\"latestTransferDate\":null,\"loanType\":0,\"loanTypeDesc\":\"\",\"notarProof\":[{\"name\":null,\"type\":2,\"url\":\"https://files.example/test/android/2022-06/20220624/111f42a6-3886-4b3e-8f0f-8dca267a07e9.jpg\"}],\"notarType\":1,\"notarTypeDesc\":\"无公证\",\"planHandoverDate\":null,\"purchasePrice\":1000000,\"signDate\":1656000000000},\"signRejectDto\":null,\"signStatusDto\":{\"childStatus\":4001,\"childStatusDesc\":\"签约录入·已确认\",\"stage\":1000,\"stageDesc\":\"签约\",\"status\":4000,\"statusDesc\":\"已确认\"},\"stopContractDtos\":[],\"stopDto\":null,\"submitClosingDto\":null,\"tradeDto\":{\"childStatus\":4001,\"childStatusDesc\":\"签约录入·已确认\",\"closingDate\":null,\"estateCertAddress\":\"示例省示例市示例镇示例路1号\",\"estateCertCode\":\"\",\"estateCertProof\":[],\"estateSurveyProof\":[],\"hasOverAudit\":false,\"houseRisk\":[],\"orderCode\":\"JY2022072037153408\",\"orderName\":\"示例省示例市示例镇示例村-1幢1单元101\",\"remark\":\"\",\"repeal\":0,\"shOrderId\":140,\"stage\":1000,\"stageDesc\":\"签约\",\"status\":4000,\"statusDesc\":\"已确认\",\"updateLogTime\":1658288734000}}");
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                continue;
            }
            if (fragment instanceof IShDealEnteringUpdateByDetail) {
                ((IShDealEnteringUpdateByDetail) fragment).updateUIByDetail(details);
            }
        }
    }


    /**
     * Every added fragment in the activity's manager receives each result, so the pages receive it
     * too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Back always shows the exit confirmation instead of closing or paging back.
     */
    @Override
    public void onBackPressed() {
        showDialogWhenBack();
    }

    //-----------------------------------各种listener----------------------------

    private void initListeners() {

        // Both the title back button and the system back key use the same confirmation.
        binding.topTitleView.setClickBackListener(() -> {
            showDialogWhenBack();
            return true;
        });

        // Taps the debounce helper rejects are dropped, so fast repeated taps start at most one
        // check-and-submit round.
        binding.topTitleView.setRightTextOnClick(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            trySummit();
        });

        binding.tvOperate.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            String opText = TextViewUtils.getTextString(binding.tvOperate);

            // Example: with five pages, tapping on page 2 while the label reads next moves to page
            // 3 without animation; on page 4, the last, the label is submit.
            if (Objects.equals(opText, OP_NEXT_STEP)) {
                int currentPosition = binding.viewPager.getCurrentItem();
                binding.viewPager.setCurrentItem(currentPosition + 1, false);
            } else if (Objects.equals(opText, OP_SUMMIT)) {
                trySummit();
            }
        });
    }

    /**
     * Pages can only be changed by tabs or the bottom button, because swiping is turned off.
     */
    private void initTabAndViewPager2() {
        List<ShDealEnteringFragmentEnum> enums = getFragmentListForShow();
        ShDealEnteringSliderAdapter adapter = new ShDealEnteringSliderAdapter(getActivity(), enums);
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.setUserInputEnabled(false);
        // Keeping every page off screen means all fragments are created and kept, which the check,
        // echo and result-forwarding loops need because they only reach fragments that exist in
        // the manager.
        binding.viewPager.setOffscreenPageLimit(adapter.getItemCount());

        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setSnapOnTabClick(true);

        // The rescind type has a single page, so the tab strip and its background are hidden.
        boolean hasOnlyOnTab = enums.size() <= 1;

        binding.tabLayout.setVisibility(hasOnlyOnTab ? View.GONE : View.VISIBLE);
        binding.bgTab.setVisibility(hasOnlyOnTab ? View.GONE : View.VISIBLE);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {

                if (!(binding.viewPager.getAdapter() instanceof ShDealEnteringSliderAdapter)) {
                    return;
                }
                ShDealEnteringSliderAdapter adapter = (ShDealEnteringSliderAdapter) binding.viewPager.getAdapter();
                // Only the last page shows submit; for example, with five pages, position 4 gets
                // the submit label and positions 0 to 3 get next.
                binding.tvOperate.setText(position == (adapter.getItemCount() - 1) ? OP_SUMMIT : OP_NEXT_STEP);
                //设置界面的 title
                configTitleWhenPageSelected(adapter.getPageTitle(position).toString());
            }

            // For the change type, the change page itself is titled just the change word and every
            // other page gets its own title with the change suffix added; rescind always shows the
            // rescind title and any other type shows the new-deal title.
            private void configTitleWhenPageSelected(String curPageTitle) {
                String titleOfPage;
                switch (enteringViewModel.getTypeEnum()) {
                    case inputChange:
                        if (curPageTitle.equals(ShDealEnteringFragmentEnum.change.getTitle())) {
                            titleOfPage = "变更";
                        } else {
                            titleOfPage = curPageTitle + ShDealEnteringActivity.CHANGE_SUFFIX;
                        }
                        break;
                    case inputRescind:
                        //具体只会有一个页面 "解约",那么按道理说，也不需要变更
                        titleOfPage = "解约";
                        break;
                    default:
                        titleOfPage = "新增二手房交易";
                }
                binding.topTitleView.setTextTitle(titleOfPage);
            }
        });
    }

    /**
     * The list order is the tab and page order: change shows a change page plus four shared pages
     * without the contract page, rescind shows only its own page, and every other type shows five
     * pages including contract.
     */
    private List<ShDealEnteringFragmentEnum> getFragmentListForShow() {
        List<ShDealEnteringFragmentEnum> list = new ArrayList<>();

        switch (enteringViewModel.getTypeEnum()) {
            case inputChange:
                list.add(ShDealEnteringFragmentEnum.change);
                list.add(ShDealEnteringFragmentEnum.trade);
                list.add(ShDealEnteringFragmentEnum.sign);
                list.add(ShDealEnteringFragmentEnum.fee);
                list.add(ShDealEnteringFragmentEnum.after_sales);
                break;
            case inputRescind:
                list.add(ShDealEnteringFragmentEnum.rescind);
                break;
            default:
                list.add(ShDealEnteringFragmentEnum.trade);
                list.add(ShDealEnteringFragmentEnum.sign);
                list.add(ShDealEnteringFragmentEnum.contract);
                list.add(ShDealEnteringFragmentEnum.fee);
                list.add(ShDealEnteringFragmentEnum.after_sales);
                break;
        }
        return list;
    }

    /**
     * Fills the project header from the detail: shOrderId goes into the command only for change,
     * rescind and restart, while other types leave it untouched.
     */
    private void configProjectOfUIWithDetail() {

        if (shOrderDetailDto == null) {
            return;
        }

        if (shOrderDetailDto.tradeDto != null) {
            switch (enteringViewModel.getTypeEnum()) {
                //只有这几种类型时，需要传递 二手房id进去
                case inputChange:
                case inputRescind:
                case inputRestart:
                    enteringViewModel.enteringCmd.shOrderId = shOrderDetailDto.tradeDto.shOrderId;
                    break;
                default:
                    break;
            }
        }


        // Whether the project group shows depends only on the type's flag; it is applied 500 ms
        // later on the main thread.
        boolean visible = enteringViewModel.getTypeEnum().showGroupProject;
        //延时 0.5s 再显示
        AppExecutors.postToMainThreadDelay(() -> binding.groupProject.setVisibility(visible ? View.VISIBLE : View.GONE), 500);

        if (shOrderDetailDto == null) {
            return;
        }

        if (shOrderDetailDto.tradeDto != null) {
            binding.tvProject.setText(shOrderDetailDto.tradeDto.orderName);
        }
        // Missing users show a dash; otherwise short name and agent name are joined by a hyphen,
        // for example "A" and "B" give "A-B".
        String transactor = "-";
        if (shOrderDetailDto.clinchUser != null) {
            transactor = shOrderDetailDto.clinchUser.shortName + "-" + shOrderDetailDto.clinchUser.agentName;
        }
        configProjectOfTV(binding.tvTransactor, "归属人：", transactor);
        String partner = "-";
        if (shOrderDetailDto.cooperateUser != null) {
            partner = shOrderDetailDto.cooperateUser.shortName + "-" + shOrderDetailDto.cooperateUser.agentName;
        }
        configProjectOfTV(binding.tvPartner, "合作人：", partner);

    }

    /**
     * Builds a two-colour label, with the title in the lighter grey followed by the content in the
     * darker grey.
     */
    private void configProjectOfTV(TextView tvProject, String title, String content) {
        SpanUtils.with(tvProject)
                .append(title).setForegroundColor(getAppColor(R.color.color_666666))
                .append(content).setForegroundColor(getAppColor(R.color.color_333333))
                .create();
    }

    //------------各种提交，校验逻辑--------提交。

    private void showDialogWhenBack() {

        new CommonConfirmDialog(
                "退出后，信息不会保存\n是否退出？"
        )
                .setLeftButtonText("取消")
                .setRightButtonText("退出")
                .setRightButtonClickListener(dialog -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                })
                .show(getSupportFragmentManager());

    }

    /**
     * 尝试去回显界面数据
     */
    private void tryUpdateUIWithDetail() {

        if (shOrderDetailDto == null) {
            return;
        }

        //查询当前的fragment - 可能还没加载好
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Pages may not be attached yet right after the adapter is set, so this retries every 100
        // ms. The first attempt that finds any fragment sends the detail once to each added page
        // implementing the interface, and no later retry follows.
        if (fragments.isEmpty()) {
            //延迟100ms 再次尝试。
            AppExecutors.postToMainThreadDelay(this::tryUpdateUIWithDetail, 100);
            return;
        }

        if (shOrderDetailDto == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                continue;
            }
            if (fragment instanceof IShDealEnteringUpdateByDetail) {
                ((IShDealEnteringUpdateByDetail) fragment).updateUIByDetail(shOrderDetailDto);
            }
        }


    }

    /**
     * Example: if the pages at positions 1 and 3 report errors, both tabs are highlighted, the
     * pager jumps to 1 and nothing is submitted. A result whose class is not found is skipped
     * entirely, so it neither marks a tab nor blocks submission.
     */
    private void trySummit() {
        List<ShDealEnteringCheckErrorResult> results = doEnteringCheck(true);
        boolean summitAction = true;
        int firstPosition = 0;

        for (ShDealEnteringCheckErrorResult result : results) {
            int position = getPositionOfErrorResultFragment(result.fragmentCls);
            if (position < 0) {
                continue;
            }
            //存在错误需要展示
            boolean activated = !result.errorHolders.isEmpty();

            // Passing false for an error-free page clears a highlight left from an earlier failed
            // attempt.
            binding.tabLayout.setTextActivated(activated, position);

            if (!result.errorHolders.isEmpty()) {
                //支持多个界面检查，只需要记录第一个错误的位置即可。
                if (summitAction) {
                    summitAction = false;
                    firstPosition = position;
                }
            }
        }

        if (!summitAction) {
            binding.viewPager.setCurrentItem(firstPosition, false);
            return;
        }

        //提交请求数据。
        enteringViewModel.submit();

    }




    /**
     * Returns one result per added page implementing the check interface, in the manager's list
     * order; the flag is passed through to each page unchanged.
     */
    private List<ShDealEnteringCheckErrorResult> doEnteringCheck(boolean summitAction) {

        List<ShDealEnteringCheckErrorResult> list = new ArrayList<>();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                continue;
            }
            if (fragment instanceof IShDealEnteringCheck) {
                ShDealEnteringCheckErrorResult result = ((IShDealEnteringCheck) fragment).doEnteringCheck(summitAction);
                list.add(result);
            }
        }
        return list;
    }

    /**
     * Returns the index in the activity manager's full fragment list, or -1 for a null class or no
     * match; trySummit uses this index directly as the tab and page position.
     */
    private int getPositionOfErrorResultFragment(Class<?> cls) {
        if (cls == null) {
            return -1;
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isAdded()) {
                continue;
            }
            if (Objects.equals(fragments.get(i).getClass(), cls)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null and loading states are ignored after the shared load handling. A null or false payload
     * means failure and keeps the screen open; true toasts success, posts a refresh event carrying
     * the entering type, and finishes.
     */
    private void initObserver() {

        //等待处理提交结果情况。
        enteringViewModel.resultDataForSubmit.observe(this, result -> {
            handleDefaultLoad(result);

            if (result == null || result.isLoad()) {
                return;
            }

            if (result.getData() == null || !result.getData()) {
                toastWhenFail(result);
                return;
            }

            toast("提交成功");
            //发送更新事件。
            ShDealDetailNotifyRefreshEvent.post(enteringViewModel.getTypeEnum());
            finish();
        });

    }


}
