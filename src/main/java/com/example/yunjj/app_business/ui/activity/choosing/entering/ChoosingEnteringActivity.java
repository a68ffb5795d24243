/*
 * Builds or edits a house-selection list: the user picks cooperating projects, second-hand
 * listings or rentals on separate picker screens, types a text and saves. handleIntent puts the
 * tab type and room id from the launch extras into the ViewModel, then initView builds the adapter
 * and either fills it from a passed detail object or asks the ViewModel to load the detail by id.
 * Picker results come back through onActivityResult into the adapter, whose change callbacks
 * enable or disable both save buttons. Saving sends the chosen ids and text to the ViewModel, and
 * its result LiveData opens the detail screen and finishes this one.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ChatCommonMsgModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityChoosingEnteringBinding;
import com.example.yunjj.app_business.ui.activity.SelectCooperateProjectActivity;
import com.example.yunjj.app_business.ui.activity.choosing.detail.ChoosingDetailActivity;
import com.example.yunjj.app_business.ui.activity.choosing.entering.node.EnteringNodeAdapter;
import com.example.yunjj.app_business.ui.activity.choosing.helper.ChoosingExchangeHelper;
import com.example.yunjj.app_business.ui.activity.choosing.page.ChoosingTabEnum;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseChoiceActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SelectSecondHouseActivity;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.AndroidBug5497Workaround;
import com.solvitor.commonlib.http.JsonUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ChoosingEnteringActivity extends DefActivity {

    /**
     * The tab is always put into the intent as JSON, while the detail object and room id are added
     * only when non-null; a null context returns without starting anything. When a detail object
     * is passed, handleIntent ignores the tab and room id extras and takes both from the detail
     * instead.
     */
    public static void startEnteringActivity(Context context,
                                             ChoosingTabEnum tabEnum,
                                             @Nullable ReqMatchDetailsVO reqMatchDetailsVO,
                                             @Nullable Integer selectRoomId) {
        if (context == null) return;

        Intent intent = new Intent(context, ChoosingEnteringActivity.class);
        intent.putExtra(KEY_STRING_JSON_ChoosingTabEnum, JsonUtil.beanToJson(tabEnum));
        if (reqMatchDetailsVO != null) {
            intent.putExtra(KEY_STRING_JSON_ReqMatchDetailsVO, JsonUtil.beanToJson(reqMatchDetailsVO));
        }
        if (selectRoomId != null) {
            intent.putExtra(KEY_INT_selectRoomId, selectRoomId);
        }

        context.startActivity(intent);
    }

    /**
     * Extra keys; the two JSON extras are turned back into objects with JsonUtil.jsonToBean in
     * handleIntent.
     */
    private static final String KEY_STRING_JSON_ReqMatchDetailsVO = "KEY_STRING_JSON_ReqMatchDetailsVO";
    private static final String KEY_STRING_JSON_ChoosingTabEnum = "KEY_STRING_JSON_ChoosingTabEnum";
    private static final String KEY_INT_selectRoomId = "KEY_INT_selectRoomId";

    private ActivityChoosingEnteringBinding binding;

    private ChoosingEnteringViewModel enteringViewModel;

    private EnteringNodeAdapter nodeAdapter;

    /**
     * Baseline detail data, set from the launch intent or from a successful detailData result;
     * when non-null, initView fills the adapter from it directly, and isChangedForDetailsVO
     * compares the current input against it.
     */
    private @Nullable ReqMatchDetailsVO detailsVO;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityChoosingEnteringBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        AndroidBug5497Workaround.assistActivity(this);

        // ViewModel
        enteringViewModel = getActivityScopeViewModel(ChoosingEnteringViewModel.class);

        // intent解析
        handleIntent(getIntent());
    }

    /**
     * 解析intent中的数据
     */
    private void handleIntent(Intent intent) {
        // The ViewModel must already exist here, because every branch below writes into it, and
        // initView later reads both detailsVO and the tab set here.
        if (intent == null) {
            return;
        }

        // ReqMatchDetailsVO数据 拿出来的属性 放到vm中
        detailsVO = JsonUtil.jsonToBean(ReqMatchDetailsVO.class, intent.getStringExtra(KEY_STRING_JSON_ReqMatchDetailsVO));
        if (detailsVO != null) {
            // With a detail object, the tab comes from its type via toChoosingTabEnum and its id
            // becomes the room id.
            enteringViewModel.setTabEnum(ChoosingTabEnum.toChoosingTabEnum(detailsVO.type));
            enteringViewModel.setSelectRoomId(detailsVO.id);
        } else {
            // tabEnum收入vm
            String tabEnumJson = intent.getStringExtra(KEY_STRING_JSON_ChoosingTabEnum);
            enteringViewModel.setTabEnum(JsonUtil.jsonToBean(ChoosingTabEnum.class, tabEnumJson));

            // -1 marks a missing extra; any id <= 0 is stored as null, so initView does not
            // request a detail. For example, an absent extra gives -1, which gives null.
            int selectRoomId = intent.getIntExtra(KEY_INT_selectRoomId, -1);
            if (selectRoomId <= 0) {
                enteringViewModel.setSelectRoomId(null);
            } else {
                enteringViewModel.setSelectRoomId(selectRoomId);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();

        // The adapter is created after handleIntent because its constructor reads whether the tab
        // is RENT.
        nodeAdapter = createAdapter();

        initRecyclerView(nodeAdapter);
        initListener();
        // Observers are attached before the common-phrase and detail requests below are issued.
        initObserver();

        // 获取常用语
        enteringViewModel.getCommonMsg();

        // 有初始化数据
        if (detailsVO != null) {
            // 设置数据
            processReqMatchDetailsVOOfGetDetail(detailsVO);
            // init置灰保存按钮
            setBtnSaveEnabled(nodeAdapter.hasHouseData() && !TextUtils.isEmpty(nodeAdapter.getInputContent()));
        } else if (enteringViewModel.getSelectRoomIdNullable() != null) {
            // 三无数据 但是有selectRoomId 去获取详情
            enteringViewModel.getDetail(enteringViewModel.getSelectRoomIdNullable());
        }
    }

    /**
     * Projects and second-hand houses share one request code and are told apart by the picker's
     * result code; every picker gets the same cap of 10 selections.
     */
    private static final int RC_SELECT_PROJECT_OR_SH = 10020;
    private static final int MAX_SELECT_PROJECT_COUNT = 10;
    private static final int RC_SELECT_RENT = 10010;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The first visible position is saved before the adapter lists are replaced and is
        // restored afterwards; for example, if item 3 was at the top, the list scrolls back to 3.
        // Any exception in this path is swallowed.
        try {
            // 记录下滚动位置 在刷新后还原
            int fixedPosition = 0;
            if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                fixedPosition = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }
            handleResultOfSelectHouse(requestCode, resultCode, data);
            binding.recyclerView.scrollToPosition(fixedPosition);
        } catch (Exception ignored) {
            // 做好应急工作 别奔溃了
        }
    }

    // 处理resultOk数据
    private void handleResultOfSelectHouse(int requestCode, int resultCode, Intent data) {
        // Without result data, for example when a picker is closed without a result, the adapter
        // lists stay as they were.
        if (data == null) return;

        if (requestCode == RC_SELECT_PROJECT_OR_SH) {
            // A result code that matches neither picker leaves the lists unchanged.
            if (resultCode == SelectCooperateProjectActivity.RESULT_CODE) {
                // 代理合作盘
                List<ProjectBean> list = (List<ProjectBean>) data.getSerializableExtra("key_project_list");
                nodeAdapter.setListOfProject(list);
            } else if (resultCode == SelectSecondHouseActivity.RESULT_CODE) {
                // 二手房
                List<ShProjectPageVO> list = (List<ShProjectPageVO>) data.getSerializableExtra("key_select_list");
                nodeAdapter.setListOfSh(list);
            }
        } else if (requestCode == RC_SELECT_RENT) {
            // 出租
            ArrayList<EstateRentalVO> list = (ArrayList<EstateRentalVO>) data.getSerializableExtra("key_select_list");
            // The rental picker uses the same extra key as the second-hand picker; only the
            // request code tells them apart.
            nodeAdapter.setListOfRent(list);
        }
    }

    @Override
    public void onBackPressed() {
        // With any house chosen, a confirm dialog is shown; confirming clears only the isNew flag
        // and finishes. With no house chosen, the activity leaves at once and clears both isNew
        // and currentTabEnum on the shared helper.
        boolean hasHouse = nodeAdapter.hasHouseData();
        if (hasHouse) {
            CommonConfirmDialog dialog = new CommonConfirmDialog("是否退出选房单");
            dialog.setLeftButtonText("取消")
                    .setLeftButtonTextColor(getColor(R.color.color_999999))
                    .setRightButtonText("确定")
                    .setRightButtonTextColor(getColor(R.color.color_333333))
                    .setRightButtonClickListener(v -> {
                        ChoosingExchangeHelper.INSTANCE.isNew = false;
                        finish();
                    })
                    .show(getSupportFragmentManager());
        } else {
            ChoosingExchangeHelper.INSTANCE.isNew = false;
            ChoosingExchangeHelper.INSTANCE.currentTabEnum = null;
            super.onBackPressed();
        }
    }

    // <editor-fold defaultstate="collapsed" desc="RecyclerView">

    private EnteringNodeAdapter createAdapter() {
        // The adapter runs in rental mode only for the RENT tab. Its callbacks open the three
        // pickers and keep the save buttons enabled only while at least one house is chosen and
        // the text is non-empty; for example, one rental with empty text keeps both buttons
        // disabled.
        return new EnteringNodeAdapter(getActivity(), enteringViewModel.getTabEnumNonNull() == ChoosingTabEnum.RENT) {

            @Override
            public void onInputContentChanged(Editable s) {
                if (s == null) return;

                // Uses the Editable passed in, which holds the text as it was just typed, instead
                // of reading it back from the adapter.
                setBtnSaveEnabled(nodeAdapter.hasHouseData() && !TextUtils.isEmpty(s.toString()));
            }

            @Override
            public void onAdapterDataChanged() {
                setBtnSaveEnabled(nodeAdapter.hasHouseData() && !TextUtils.isEmpty(nodeAdapter.getInputContent()));
            }

            @Override
            public void onSelectRent() {
                selectRentalProject();
            }

            @Override
            public void onSelectProject() {
                selectCooperateProject();
            }

            @Override
            public void onSelectSh() {
                selectShProject();
            }
        };
    }

    private void initRecyclerView(EnteringNodeAdapter adapter) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="UI事件监听">

    private void initListener() {
        // Routes the title bar's back action through onBackPressed so the same confirm dialog
        // applies, and returns true.
        binding.topTitleView.setClickBackListener(() -> {
            onBackPressed();
            return true;
        });

        // 保存click
        binding.tvSave.setOnClickListener(saveClickListener);
        // Both buttons share one listener; clickedSaveView records which one was pressed and is
        // read when the save result arrives.
        binding.tvSaveAndShare.setOnClickListener(saveClickListener);
    }

    private void setBtnSaveEnabled(boolean enabled) {
        binding.tvSave.setEnabled(enabled);
        binding.tvSaveAndShare.setEnabled(enabled);
    }

    //出租
    private void selectRentalProject() {
        // Gathers the room ids already in the adapter and passes them to the rental picker,
        // together with the cap and RC_SELECT_RENT.
        List<RentalHousePageVO> list = nodeAdapter.getListOfRent();
        ArrayList<Integer> selectIds = new ArrayList<>();
        for (RentalHousePageVO b : list) {
            selectIds.add(b.roomId);
        }
        RentHouseChoiceActivity.startForResultSelect(ChoosingEnteringActivity.this, 0, selectIds, MAX_SELECT_PROJECT_COUNT, RC_SELECT_RENT);
    }

    //代理合作盘
    private void selectCooperateProject() {
        SelectCooperateProjectActivity.start(ChoosingEnteringActivity.this, RC_SELECT_PROJECT_OR_SH, nodeAdapter.getListOfProject(), MAX_SELECT_PROJECT_COUNT);
    }

    //二手房
    private void selectShProject() {
        // The second-hand picker is opened with shelves and saleStatus fixed to 1, and the holder
        // hides both filter controls so the user cannot change them.
        SecondHandHouseListParam param = new SecondHandHouseListParam();
        param.shelves = 1;
        param.saleStatus = 1;

        SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(param);
        holder.isHideSaleStatus = true;
        holder.isHideShelves = true;

        SelectSecondHouseActivity.startWithReturn(ChoosingEnteringActivity.this, RC_SELECT_PROJECT_OR_SH, nodeAdapter.getListOfSh(), MAX_SELECT_PROJECT_COUNT, holder);
    }


    private View clickedSaveView;
    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks that DebouncedHelper does not let through are dropped, so a quick double tap
            // does not send two save requests.
            if (!DebouncedHelper.isDeBounceTrack(v))
                return;

            if (v == binding.tvSave || v == binding.tvSaveAndShare) {
                // 准备数据
                choosingAddOrEdit();
                clickedSaveView = v;
            }
        }
    };

    private void choosingAddOrEdit() {
        // 数据准备
        List<ProjectBean> projectBeanList = nodeAdapter.getListOfProject();
        List<ShProjectPageVO> shProjectPageVOList = nodeAdapter.getListOfSh();
        List<RentalHousePageVO> rentalHousePageVOList = nodeAdapter.getListOfRent();

        // An empty selection is sent as null rather than an empty list; the loop body then never
        // runs, so the null list is never used. For example, with no projects, projectIds stays
        // null.
        List<Integer> projectIds = projectBeanList.isEmpty() ? null : new ArrayList<>();
        for (ProjectBean b : projectBeanList) {
            //noinspection ConstantConditions
            projectIds.add(b.getProjectId());
        }


        List<Integer> shIds = shProjectPageVOList.isEmpty() ? null : new ArrayList<>();
        for (ShProjectPageVO b : shProjectPageVOList) {
            //noinspection ConstantConditions
            shIds.add(b.id);
        }

        List<Integer> rentIds = rentalHousePageVOList.isEmpty() ? null : new ArrayList<>();
        for (RentalHousePageVO b : rentalHousePageVOList) {
            //noinspection ConstantConditions
            rentIds.add(b.roomId);
        }

        String text = nodeAdapter.getInputContent();

        // The ViewModel adds the room id and the type id from the tab to this data before sending
        // it.
        enteringViewModel.addOrEdit(projectIds, shIds, rentIds, text);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="数据处理">

    // 处理
    private void processReqMatchDetailsVOOfGetDetail(ReqMatchDetailsVO vo) {
        // Replaces all three adapter lists and the text with the detail data, then scrolls to the
        // top.
        nodeAdapter.setListOfProject(vo.opReqMatchProjectList);
        nodeAdapter.setListOfSh(vo.shProjectList);
        nodeAdapter.setListOfRent(vo.rentalRoomList);
        nodeAdapter.setInputContent(vo.text);

        // 滚动到顶部
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * Records on the shared helper whether save-and-share was the button pressed, opens the detail
     * screen with the returned data and its id, and finishes this screen.
     */
    private void processReqMatchDetailsVOOfResultAddOrEdit(ReqMatchDetailsVO vo) {
        // 点击了分享
        ChoosingExchangeHelper.INSTANCE.isSaveAndShareInEdit = clickedSaveView == binding.tvSaveAndShare;
        // 转到详情
        ChoosingDetailActivity.startDetailActivity(getActivity(), vo, vo.id);
        finish();
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ViewModel数据">
    private void initObserver() {
        // handleDefaultLoad runs first for every state; null or loading results stop there.
        // Success with data shows a toast and navigates away, while any other result shows the
        // server message.
        enteringViewModel.resultAddOrEdit.observe(this, result -> {
            handleDefaultLoad(result);
            if (result == null || result.isLoad())
                return;

            if (result.isSuccess() && result.getData() != null) {
                toast("保存成功");

                // 处理
                processReqMatchDetailsVOOfResultAddOrEdit(result.getData());
            } else {
                toast(result.getMsg());
            }
        });

        enteringViewModel.detailData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result == null || result.isLoad()) return;

            if (result.isSuccess() && result.getData() != null) {
                // The loaded detail becomes the new baseline for isChangedForDetailsVO.
                detailsVO = result.getData();

                // 处理
                processReqMatchDetailsVOOfGetDetail(result.getData());
            } else {
                toast(result.getMsg());
            }
        });

        // Only non-empty titles are kept, and a failed request still sets an empty list on the
        // adapter.
        enteringViewModel.commonMsgData.observe(this, result -> {
            if (result == null || result.isLoad()) return;
            // 数据更新
            List<String> list = new ArrayList<>();
            if (result.isSuccess() && result.getData() != null) {
                for (ChatCommonMsgModel m : result.getData()) {
                    if (!TextUtils.isEmpty(m.getTitle())) {
                        list.add(m.getTitle());
                    }
                }
            }
            nodeAdapter.setCommonWords(list);
        });
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="还原用">

    // 当前页面是否有变更
    private boolean isChangedForDetailsVO() {
        // With no baseline, the page always counts as changed. Text is compared first; the saved
        // rentals are EstateRentalVO, so they are turned into RentalHousePageVO with toPageVO
        // before being compared with the adapter's list, and each list comparison relies on the
        // element types' equals.
        if (detailsVO == null) return true;

        // text
        if (!Objects.equals(detailsVO.text, nodeAdapter.getInputContent())) {
            return true;
        }

        List<RentalHousePageVO> voListOfRent = new ArrayList<>();
        if (detailsVO.rentalRoomList != null) {
            for (EstateRentalVO r : detailsVO.rentalRoomList) {
                voListOfRent.add(r.toPageVO());
            }
        }

        return isChangedForList(detailsVO.opReqMatchProjectList, nodeAdapter.getListOfProject())
                || isChangedForList(detailsVO.shProjectList, nodeAdapter.getListOfSh())
                || isChangedForList(voListOfRent, nodeAdapter.getListOfRent());
    }

    /**
     * Treats null as an empty list before comparing, so a null saved list and an empty current
     * list count as unchanged; order and element equality decide every other case.
     */
    private <T> boolean isChangedForList(List<T> orginal, List<T> newList) {
        if (orginal == null) {
            orginal = Collections.emptyList();
        }
        if (newList == null) {
            newList = Collections.emptyList();
        }
        return !Objects.equals(orginal, newList);
    }

    // </editor-fold>
}
