/*
 * Screen where an agent builds a house-selection list for one customer from a recommendation text
 * of up to 100 characters and a list of chosen new projects and second-hand houses, then submits
 * it through the view model. onCreate reads the customer id and an optional existing-list id,
 * wires listeners and observers, then fires the loads, whose results fill the adapter, the
 * common-phrase list and the customer-needs panel. Both picker screens and the history screen are
 * launched with one request code, and onActivityResult tells their results apart by result code.
 * The save button is enabled only while the adapter holds items and the text is non-empty, a rule
 * checked from both the text watcher and the adapter's refresh listener.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ChatCommonMsgModel;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.RecommendProjectListAdapter;
import com.example.yunjj.app_business.databinding.ActivityRecommendAsNeededBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.SelectSecondHouseActivity;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.viewModel.RecommendAsNeedViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.AndroidBug5497Workaround;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.tencent.cos.xml.utils.StringUtils;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 按需推荐
 */
public class RecommendAsNeededActivity extends DefActivity {

    /**
     * Used both as the launch extra and as the extra read from the history screen's result.
     */
    public static final String KEY_UPDATE_DATA_ID = "key_update_data_id";
    private static final String KEY_USER_ID = "key_user_id";
    /**
     * Passed to both picker screens as their selection limit.
     */
    private static final int MAX_SELECT_PROJECT_COUNT = 10;
    /**
     * Shared by every screen this activity starts, so onActivityResult separates them by result
     * code rather than by request code.
     */
    private static final int REQUEST_CODE = 10086;
    private final int MAX_INPUT_LENGTH = 100;
    private ActivityRecommendAsNeededBinding binding;
    private RecommendAsNeedViewModel viewModel;//ViewModel
    private final RecommendProjectListAdapter recommendProjectListAdapter = new RecommendProjectListAdapter();
    private String userId; // 客户ID
    /**
     * Stays -1 for a new list; only a positive id triggers loading an existing one.
     */
    private int dataId = -1; // 更新Id
    /**
     * Filled by getCommonMsgResult and empty until the phrases arrive, which showCommonWords
     * relies on.
     */
    private final List<String> commonWordsList = new ArrayList<>();
    /**
     * Null until the needs request succeeds (or if it returns null); onResume uses it to decide
     * whether to refresh.
     */
    private CrmCustomerDetails customerNeedsModel;

    /**
     * Pass a dataId of 0 or below to open an empty list instead of editing a saved one.
     */
    public static void start(Context context, String userId, int dataId) {
        Intent intent = new Intent(context, RecommendAsNeededActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_UPDATE_DATA_ID, dataId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRecommendAsNeededBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidBug5497Workaround.assistActivity(this);

        viewModel = getActivityScopeViewModel(RecommendAsNeedViewModel.class);

        // Runs before userId is read, which works because the click lambdas read userId only when
        // tapped.
        initListener();

        userId = getIntent().getStringExtra(KEY_USER_ID);
        dataId = getIntent().getIntExtra(KEY_UPDATE_DATA_ID, -1);

        initRecyclerView();
        initInput();
        binding.topTitleView.getTopTitleRightText().setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            //历史记录
            RecommendAsNeededHistoryActivity.startForResult(this, REQUEST_CODE, userId, 1);
        });

        // Observers are attached before the requests below are fired.
        initObserver();

        //  获取常用语及编辑数据
        viewModel.getCommonMsg();
        // Edit mode only: with the default -1 nothing is loaded and the form starts empty.
        if (dataId > 0) viewModel.getRecommendAsNeededData(dataId);

        viewModel.getCustomerNeeds(userId);

    }

    private void initInput() {
        // Matches the "/100" counter shown by the text watcher.
        binding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        // Done only hides the keyboard and consumes the event; other actions return false and keep
        // their default handling.
        binding.etText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                DensityUtil.hideKeyBoard(this, binding.etText);

                return true;
            }

            return false;
        });
        binding.etText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                binding.tvInputNum.setText(length + "/100");

                // Both conditions are needed: typing "abc" with no project chosen leaves save
                // disabled.
                binding.btnSave.setEnabled(!recommendProjectListAdapter.getData().isEmpty() && length > 0);
            }
        });
        // Setting empty text fires afterTextChanged, so the counter starts at "0/100" and save
        // starts disabled.
        binding.etText.setText("");
    }

    /**
     * 初始化 recyclerView
     */
    private void initRecyclerView() {
        binding.rvSelect.setAdapter(recommendProjectListAdapter);
        binding.rvSelect.setLayoutManager(new LinearLayoutManager(this));

        // 数据发生变化
        recommendProjectListAdapter.setRefreshDataListener(data -> binding.btnSave.setEnabled(!data.isEmpty() && !TextUtils.isEmpty(binding.etText.getText().toString())));

    }

    /**
     * 初始化监听
     */
    private void initListener() {

        binding.topTitleView.setClickBackListener(() -> {
            // Routes the title bar's back button through onBackPressed so the exit confirmation
            // applies to it too.
            onBackPressed();

            return true;
        });

        binding.tvSelectShProject.setOnClickListener(this::selectShProject);
        binding.tvSelectCooperateProject.setOnClickListener(this::selectCooperateProject);
        binding.tvCustomerName.setOnClickListener(this::toCustomerInfo);
        binding.btnSave.setOnClickListener(this::save);
        binding.tvCommonWords.setOnClickListener(this::showCommonWords);
        binding.llCustomerNeeds.setOnClickListener(this::showCustomerNeeds);
    }


    // OBSERVER
    private void initObserver() {

        // 获取推荐详情（编辑）
        viewModel.getRecommendAsNeededData.observe(this, result -> {

            handleDefaultLoad(result);

            if (result.isSuccess()) {
                refreshRecommendAsNeededModel(result.getData());
            }

        });
        // 保存
        viewModel.saveRecommendAsNeeded.observe(this, result -> {

            handleDefaultLoad(result);

            // Success shows a toast and closes the screen; LOADING is ignored; failure shows the
            // server message, or a fallback if it is empty.
            if (result.isSuccess()) {
                addRecommendAsNeedResult(true, "发送选房单成功");
            } else if (result.getStatus() == Status.LOADING) {

            } else {
                addRecommendAsNeedResult(false, TextUtils.isEmpty(result.getMsg()) ? "新增选房单失败，请稍候重试" : result.getMsg());
            }

        });

        // 常用语
        viewModel.getCommonMsgData.observe(this, result -> {

            handleDefaultLoad(result);

            if (result.isSuccess()) {
                getCommonMsgResult(result.getData());
            }

        });

        viewModel.getCustomerNeeds.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess()) {
                setCustomerNeeds(result.getData());
            }
        });
    }


    // 选择二手房
    private void selectShProject(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        SecondHandHouseListParam secondHandHouseListParam = new SecondHandHouseListParam();
        // Both filters are preset and their controls hidden below, so the picker lists only houses
        // matching these fixed values.
        secondHandHouseListParam.shelves = 1;
        secondHandHouseListParam.saleStatus = 1;
        SecondHandHouseListParamHolder param = new SecondHandHouseListParamHolder(secondHandHouseListParam);
        param.isHideSaleStatus = true;
        param.isHideShelves = true;
        // The cast assumes getShProjectList returns an ArrayList; the current second-hand
        // selection and the cap go to the picker.
        SelectSecondHouseActivity.startWithReturn(this, REQUEST_CODE,
                (ArrayList) recommendProjectListAdapter.getShProjectList(), MAX_SELECT_PROJECT_COUNT, param);
    }

    // 选择推荐楼盘
    private void selectCooperateProject(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        SelectCooperateProjectActivity.start(this, REQUEST_CODE, recommendProjectListAdapter.getProjectList(), MAX_SELECT_PROJECT_COUNT);
    }


    /**
     * 去客户详情
     */
    private void toCustomerInfo(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        CustomerInfoActivity.start(this, userId);
    }


    // 保存
    private void save(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // Trimmed here although the watcher counts raw length, so text of only spaces enables save
        // but is rejected with a toast.
        String text = TextViewUtils.getTextString(binding.etText).trim();

        // The do/while(false) lets each failed check break out and skip the request.
        do {
            if (StringUtils.isEmpty(text)) {
                AppToastUtil.toast("请输入选房推荐语");
                break;
            }
            if (recommendProjectListAdapter.getData().isEmpty()) {
                AppToastUtil.toast("请选择推荐楼盘或者二手房");
                break;
            }

            // The outcome arrives through the saveRecommendAsNeeded observer, not as a return
            // value.
            viewModel.addRecommendAsNeeded(userId, text, recommendProjectListAdapter.getProjectList(), recommendProjectListAdapter.getShProjectList());
        } while (false);


    }

    // 展示常用语
    private void showCommonWords(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // An empty list means the phrases have not loaded yet, or none had a title, so a toast
        // replaces an empty dialog.
        if (commonWordsList == null || commonWordsList.size() == 0) {
            AppToastUtil.toast("正在获取常用语，请稍候");
            return;
        }

        SelectBottomDialog dialog = new SelectBottomDialog(commonWordsList);
        dialog.setShowLastSelect(true);
        dialog.setOnSelectListener(index -> {

            //追加输入文字
            UIEnteringHelper.appendInput(binding.etText, commonWordsList.get(index));
        });
        dialog.show(getSupportFragmentManager());
    }

    private void showCustomerNeeds(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // A null model counts as customerId 0, so the needs screen opens in add mode keyed by
        // userId; a positive customerId opens it in edit mode.
        if ((customerNeedsModel == null ? 0 : customerNeedsModel.customerId) > 0) {
            CustomerNeedsActivity.startWithEdit(REQUEST_CODE, this, customerNeedsModel.customerId, customerNeedsModel);
        } else {
            CustomerNeedsActivity.startWithAdd(REQUEST_CODE, this, userId, null, customerNeedsModel);
        }
    }

    public void refreshRecommendAsNeededModel(ReqMatchDetailsVO recommendAsNeededModel) {

        // A null model is ignored, and empty text leaves the current input untouched; both project
        // lists in the adapter are replaced.
        if (recommendAsNeededModel != null) {
            if (!TextUtils.isEmpty(recommendAsNeededModel.text)) {
                binding.etText.setText(recommendAsNeededModel.text);
            }
            recommendProjectListAdapter.setData(recommendAsNeededModel.opReqMatchProjectList, recommendAsNeededModel.shProjectList);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the needs panel on return, for example after the needs screen, but only once a
        // non-null model has loaded; the first load is started in onCreate.
        if (customerNeedsModel != null) {
            viewModel.getCustomerNeeds(userId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, such as a cancelled picker, are dropped.
        if (data == null || requestCode != REQUEST_CODE) {
            return;
        }
        //推荐的楼盘回选
        if (resultCode == SelectCooperateProjectActivity.RESULT_CODE) {
            List projectList = (List) data.getSerializableExtra("key_project_list");
            if (projectList != null) {
                // Replaces only the project list and keeps the current second-hand selection.
                recommendProjectListAdapter.setData(projectList, recommendProjectListAdapter.getShProjectList());
            }
        }
        //历史记录
        else if (resultCode == RecommendAsNeededHistoryActivity.RESULT_CODE) {

            // A positive id from the history screen restarts this screen in edit mode for that
            // list and finishes this one; the default 0 does nothing.
            int resultDataId = data.getIntExtra(KEY_UPDATE_DATA_ID, 0);
            if (resultDataId > 0) {
                start(this, userId, resultDataId);
                finish();
            }
        }
        //二手房回选
        else if (resultCode == SelectSecondHouseActivity.RESULT_CODE) {
            List projectList = (List) data.getSerializableExtra("key_select_list");
            if (projectList != null) {
                // Replaces only the second-hand list and keeps the current project selection.
                recommendProjectListAdapter.setData(recommendProjectListAdapter.getProjectList(), projectList);
            }
        }
    }

    //按需推荐返回结果
    public void addRecommendAsNeedResult(boolean b, String msg) {
        // The toast always shows; the screen closes only on success.
        AppToastUtil.toast(msg);
        if (b) {
            finish();
        }
    }

    //常用语
    public void getCommonMsgResult(List<ChatCommonMsgModel> list) {
        if (list == null) {
            return;
        }
        // Cleared before refilling so repeated loads do not add duplicates; a null list returns
        // early and keeps the old phrases.
        commonWordsList.clear();
        for (ChatCommonMsgModel model : list) {
            if (!TextUtils.isEmpty(model.getTitle())) {
                commonWordsList.add(model.getTitle());
            }
        }
    }

    public void setCustomerNeeds(CrmCustomerDetails model) {
        this.customerNeedsModel = model;
        // No needs data shows the unknown-needs panel and hides the details panel.
        if (model == null) {
            binding.llUnknownNeed.setVisibility(View.VISIBLE);
            binding.llNeed.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(model.name)) {
                binding.tvCustomerName.setText("购房需求");
            } else {
                binding.tvCustomerName.setText("买家" + model.name + "的购房需求");
            }

            binding.llUnknownNeed.setVisibility(View.GONE);
            binding.llNeed.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(model.areaCodeName)) {
                binding.tvNeedRegion.setText("意向区域：暂无");
            } else {
                binding.tvNeedRegion.setText("意向区域：" + model.areaCodeName);
            }

            // Shows "暂无" only when both bounds are 0; for example min 0 and max 300 gives
            // "预算：0-300万".
            if (model.getSafeMinPrice() == 0 && model.getSafeMaxPrice() == 0) {
                binding.tvNeedBudget.setText("预算：暂无");
            } else {
                binding.tvNeedBudget.setText("预算：" + NumberUtil.formatLast0(model.getSafeMinPrice()) + "-" + NumberUtil.formatLast0(model.getSafeMaxPrice()) + "万");
            }

            // Same rule as the budget: only when both bounds are 0 does the area show "暂无".
            if (model.getSafeMinArea() == 0 && model.getSafeMaxArea() == 0) {
                binding.tvNeedArea.setText("面积：暂无");
            } else {
                binding.tvNeedArea.setText("面积：" + NumberUtil.formatLast0(model.getSafeMinArea()) + "-" + NumberUtil.formatLast0(model.getSafeMaxArea()) + "㎡");
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Confirmation appears only when the adapter holds items; typed text alone does not
        // trigger it, and confirming finishes the screen.
        if (recommendProjectListAdapter.getData().size() > 0) {
            CommonConfirmDialog dialog = new CommonConfirmDialog("是否退出选房单");
            dialog.setLeftButtonText("取消");
            dialog.setLeftButtonTextColor(getResources().getColor(R.color.color_333333));
            dialog.setRightButtonText("确定");
            dialog.setRightButtonTextColor(getResources().getColor(R.color.color_999999));
            dialog.setRightButtonClickListener(v -> RecommendAsNeededActivity.this.finish());
            dialog.show(getSupportFragmentManager());
        } else {
            super.onBackPressed();
        }
    }
}
