/*
 * Screen for picking second-hand listings, opened in one of four modes. The static starters pack
 * into the Intent the already-selected list, a maximum count, the filter holder as JSON, a mode
 * number and a department id. initView restores these values, then waits for the agent's city list
 * before it builds the list fragment, listeners, observers and bottom sheet. Selection state lives
 * in the activity-scoped ShSelectViewModel, which the counter, the sheet and the delete handling
 * all read. On confirm, the two store modes save through the view model and finish with RESULT_OK
 * on success. The other modes return the selection with RESULT_CODE.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivitySelectSecondHouseBinding;
import com.example.yunjj.app_business.databinding.ItemIntentionCommunityBottomSheetBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.ShListFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.ShSearchSelectFragment;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.ShSelectViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.CloneUtils;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Locale;

public class SelectSecondHouseActivity extends DefActivity {
    /**
     * The result code for returned selections is this custom value, not RESULT_OK. The
     * store-saving modes instead finish with RESULT_OK.
     */
    public final static int RESULT_CODE = 11000;
    public final static String KEY_SELECT_LIST = "key_select_list";
    private final static String KEY_SELECT_MAX_NUM = "key_select_max_num";
    /**
     * The filter holder crosses the Intent as a JSON string; initView parses it back and uses an
     * empty param when parsing yields null.
     */
    private final static String KEY_STRING_JSON_SecondHandHouseListParamHolder = "KEY_STRING_JSON_SecondHandHouseListParamHolder";
    private final static String KEY_TYPE = "key_type";
    private final static String KEY_DEPT_ID = "dept_id";

    private ActivitySelectSecondHouseBinding binding;
    private ShSelectViewModel viewModel;
    private SecondHandHouseListParamHolder paramHolder;
    private ShListFragment shListFragment;
    private BaseQuickAdapter<ShProjectPageVO, BindingViewHolder<ItemIntentionCommunityBottomSheetBinding>> mSheetAdapter;
    private AgentCityViewModel agentCityViewModel;
    private TYPE type;
    private int deptId;

    /**
     * Shared launcher. A null activity is ignored, and a null selection becomes an empty list. A
     * requestCode of zero or less starts the screen without expecting a result. type must be
     * non-null because type.type is read; every public starter passes a constant.
     */
    private static void start(Activity activity, int requestCode
            , ArrayList<ShProjectPageVO> alreadySelectedList, int maxSelectNum, TYPE type, int departmentId, SecondHandHouseListParamHolder paramHolder) {


        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SelectSecondHouseActivity.class);
        if (alreadySelectedList == null) {
            alreadySelectedList = new ArrayList<>();
        }
        intent.putExtra(KEY_SELECT_LIST, alreadySelectedList);
        intent.putExtra(KEY_SELECT_MAX_NUM, maxSelectNum);
        intent.putExtra(KEY_STRING_JSON_SecondHandHouseListParamHolder, JsonUtil.beanToJson(paramHolder));
        intent.putExtra(KEY_TYPE, type.type);
        intent.putExtra(KEY_DEPT_ID, departmentId);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Plain selection mode; the department id is 0 because only the store-recommend mode needs it.
     */
    public static void startWithReturn(Activity activity, int requestCode
            , ArrayList<ShProjectPageVO> alreadySelectedList, int maxSelectNum, SecondHandHouseListParamHolder paramHolder) {

        start(activity, requestCode, alreadySelectedList, maxSelectNum, TYPE.RETURN_SELECT, 0, paramHolder);
    }

    /**
     * Presets the filter to shelves = 1 and saleStatus = 1 and hides both filter options. deptId
     * must be non-zero, otherwise initView finishes the screen at once.
     */
    public static void startWithAddToStoreRecommend(Activity activity, int requestCode,
                                                    ArrayList<ShProjectPageVO> alreadySelectedList,
                                                    int maxSelectNum, int deptId) {
        SecondHandHouseListParam listParam = new SecondHandHouseListParam();
        listParam.shelves = 1;
        listParam.saleStatus = 1;

        SecondHandHouseListParamHolder paramHolder = new SecondHandHouseListParamHolder(listParam);
        paramHolder.isHideSaleStatus = true;
        paramHolder.isHideShelves = true;
        start(activity, requestCode, alreadySelectedList, maxSelectNum, TYPE.ADD_TO_STORE_RECOMMEND, deptId, paramHolder);
    }

    public static void startWithAddToAgentOnlineStore(Activity activity, int requestCode
            , ArrayList<ShProjectPageVO> alreadySelectedList, int maxSelectNum) {

        //添加到网店不需要在筛选中出现这2个选项
        SecondHandHouseListParam listParam = new SecondHandHouseListParam();
        //有效
        listParam.shelves = 1;
        //在售
        listParam.saleStatus = 1;

        // Same preset filter as the store-recommend starter, with no department id.
        SecondHandHouseListParamHolder paramHolder = new SecondHandHouseListParamHolder(listParam);
        paramHolder.isHideSaleStatus = true;
        paramHolder.isHideShelves = true;

        start(activity, requestCode, alreadySelectedList, maxSelectNum, TYPE.ADD_TO_ONLINE_STORE, 0, paramHolder);
    }


    /**
     * Deal mode: initView hides the counter and turns on single selection.
     */
    public static void startShDeal(Activity activity, int requestCode
            , ArrayList<ShProjectPageVO> alreadySelectedList, int maxSelectNum, SecondHandHouseListParamHolder paramHolder) {

        start(activity, requestCode, alreadySelectedList, maxSelectNum, TYPE.SH_DEAL_SELECT_ROOM, 0, paramHolder);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySelectSecondHouseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        StatusHeightUtil.setMargin(this, binding.rlToolbar);

        if (getIntent() != null) {
            String json = getIntent().getStringExtra(KEY_STRING_JSON_SecondHandHouseListParamHolder);
            paramHolder = JsonUtil.jsonToBean(SecondHandHouseListParamHolder.class, json);
            if (paramHolder == null) {
                paramHolder = new SecondHandHouseListParamHolder(new SecondHandHouseListParam());
            }
            // An unknown or missing number maps to RETURN_SELECT through TYPE.valueOf.
            type = TYPE.valueOf(getIntent().getIntExtra(KEY_TYPE, 0));
            deptId = getIntent().getIntExtra(KEY_DEPT_ID, 0);
            //添加到门店推荐必须得在向上参数中传deptId
            if (type == TYPE.ADD_TO_STORE_RECOMMEND && deptId == 0) {
                // The store-recommend save needs the department id, so the screen closes before
                // any setup when the id is 0.
                finish();
                return;
            }
            if (type == TYPE.SH_DEAL_SELECT_ROOM) {
                binding.tvSelectedNum.setVisibility(View.GONE);
                // Setting the height to WRAP_CONTENT and reassigning the params makes the bottom
                // bar shrink once the counter is hidden; the padding then sizes it.
                binding.rlBottom.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.rlBottom.setLayoutParams(binding.rlBottom.getLayoutParams());
                binding.rlBottom.setPadding(DensityUtil.dp2px(15), DensityUtil.dp2px(10), DensityUtil.dp2px(15), DensityUtil.dp2px(10));
            }
        }
        // These flags are set before showListFragment runs in initAfterGetCity, which happens only
        // after the city list arrives.
        viewModel = getActivityScopeViewModel(ShSelectViewModel.class);
        viewModel.isSelect = true;
        if (type == TYPE.SH_DEAL_SELECT_ROOM) {
            viewModel.singleSelect = true;
        }

        agentCityViewModel = getActivityScopeViewModel(AgentCityViewModel.class);
        // A null or empty city list closes the screen. Otherwise the observer is removed, so a
        // later emission cannot run initAfterGetCity again and add a second list fragment or
        // register the listeners twice.
        agentCityViewModel.agentShopCityListLiveData.observe(this, agentShopCityVOS -> {
            LoadingUtil.hide();
            if (agentShopCityVOS == null || agentShopCityVOS.isEmpty()) {
                finish();
            } else {
                agentCityViewModel.agentShopCityListLiveData.removeObservers(this);
                initAfterGetCity();
            }
        });
        // The loading indicator stays until the city list arrives; the observer hides it in both
        // branches.
        LoadingUtil.show(this, false);
        agentCityViewModel.getAgentShopCityList(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());
    }

    private void initAfterGetCity() {
        //已经选择的数据
        ArrayList<ShProjectPageVO> alreadySelectedList =
                (ArrayList<ShProjectPageVO>) getIntent().getSerializableExtra(KEY_SELECT_LIST);
        if (alreadySelectedList != null && !alreadySelectedList.isEmpty()) {
            for (ShProjectPageVO projectItem : alreadySelectedList) {
                projectItem.isSelect = true;
            }
            viewModel.setOriginSelectList(alreadySelectedList);
        }
        //最多选几个
        viewModel.maxNum = getIntent().getIntExtra(KEY_SELECT_MAX_NUM, 10);


        // Order matters: maxNum is set above, before setSelectedNumText formats it. initSheetList
        // creates mSheetAdapter, which the counter's click listener uses once the user taps it.
        showListFragment();
        initListener();
        initObserve();
        setSelectedNumText();
        initSheetList();
    }

    private void initSheetList() {
        // Layout id 0 is passed because rows are inflated from a view binding in
        // onCreateDefViewHolder.
        mSheetAdapter = new BaseQuickAdapter<ShProjectPageVO, BindingViewHolder<ItemIntentionCommunityBottomSheetBinding>>(0) {
            @Override
            protected BindingViewHolder<ItemIntentionCommunityBottomSheetBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return new BindingViewHolder<>(ItemIntentionCommunityBottomSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            protected void convert(@NonNull BindingViewHolder<ItemIntentionCommunityBottomSheetBinding> holder, ShProjectPageVO item) {
                holder.binding.title.setText(item.communityName);
            }
        };
        mSheetAdapter.addChildClickViewIds(R.id.delete);


        // Deleting a sheet row removes it from the sheet. The handler then looks up the same id,
        // not the same object, in the list fragment's data, toggles that item and refreshes its
        // row. Next it toggles the matching entry in the view model's current selection, and last
        // it updates the counter.
        mSheetAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShProjectPageVO item = mSheetAdapter.getItem(position);
            if (view.getId() == R.id.delete) {
                mSheetAdapter.removeAt(position);
                //取消列表
                int index = -1;
                for (int i = 0, length = shListFragment.mAdapter.getData().size(); i < length; i++) {
                    ShProjectPageVO itemInList = shListFragment.mAdapter.getData().get(i);
                    if (itemInList.id == item.id) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    ShProjectPageVO projectItem = shListFragment.mAdapter.getData().get(index);
                    viewModel.reverseSelection(projectItem);
                    shListFragment.mAdapter.notifyItemChanged(index);
                }
                //取消viewModel列表
                index = -1;
                for (int i = 0, length = viewModel.getCurrentSelectList().size(); i < length; i++) {
                    ShProjectPageVO projectItem = viewModel.getCurrentSelectList().get(i);
                    if (projectItem.id == item.id) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    ShProjectPageVO reverseProjectItem = viewModel.getCurrentSelectList().get(index);
                    viewModel.reverseSelection(reverseProjectItem);
                }

                setSelectedNumText();
            }
        });

        // The guard adds the decoration only once, even if initSheetList runs again. Every row
        // gets 15 dp on each side, except while the adapter shows its empty view.
        if (binding.rvSheetList.getItemDecorationCount() == 0) {
            int padding_5 = DensityUtil.dp2px(15);
            binding.rvSheetList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (mSheetAdapter.hasEmptyView()) {
                        return;
                    }
                    outRect.left = padding_5;
                    outRect.top = padding_5;
                    outRect.right = padding_5;
                    outRect.bottom = padding_5;
                }
            });
        }
        binding.rvSheetList.setAdapter(mSheetAdapter);
    }


    private void initObserve() {
        viewModel.changeSelectLiveData.observe(this, vo -> setSelectedNumText());
        // Only the two store-saving modes trigger this. It calls handleDefaultLoad first, then on
        // a successful true result it shows a toast, sets RESULT_OK and closes the screen.
        viewModel.editAgentProject.observe(this, booleanHttpResult -> {
            handleDefaultLoad(booleanHttpResult);
            if (booleanHttpResult.isSuccess() && booleanHttpResult.getData()) {
                AppToastUtil.toast("编辑成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void initListener() {
        binding.boxSheet.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            binding.boxSheet.setVisibility(View.GONE);
        });
        binding.ivSheetClean.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            binding.boxSheet.setVisibility(View.GONE);
        });
        binding.tvSelectedNum.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // An empty selection never opens the sheet. Each tap toggles the sheet and reloads its
            // rows from the current selection.
            if (viewModel.getCurrentSelectList().size() == 0) {
                return;
            }
            binding.boxSheet.setVisibility(binding.boxSheet.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            mSheetAdapter.setList(viewModel.getCurrentSelectList());
            binding.rvSheetList.requestLayout();
        });

        binding.btnConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The two store modes save through the view model and finish later in the
            // editAgentProject observer; the other two modes return the selection right away.
            if (type == TYPE.ADD_TO_ONLINE_STORE) {
                viewModel.editOnlineStoreShList();
            } else if (type == TYPE.ADD_TO_STORE_RECOMMEND) {
                viewModel.editStoreRecommendShList(deptId);
            } else {
                //回传给原页面选中的房源列表
                Intent intent = new Intent();
                intent.putExtra(KEY_SELECT_LIST, viewModel.getSelectProjectList());
                setResult(RESULT_CODE, intent);
                finish();
            }
        });

        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });

        binding.tvSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            showSearchFragment();
        });
    }


    private void setSelectedNumText() {
        int num = viewModel.getCurrentSelectList().size();
        // For example, 3 selected with maxNum 10 gives "已选3/10套". Confirm is enabled only when
        // something is selected, and the sheet closes when the selection becomes empty.
        binding.tvSelectedNum.setText(String.format(Locale.CHINA, "已选%d/%d套", num, viewModel.maxNum));
        binding.btnConfirm.setEnabled(num > 0);
        if (num == 0) {
            binding.boxSheet.setVisibility(View.GONE);
        }
    }

    private void showSearchFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        // The default param is deep-cloned, so search edits do not change the holder. The city
        // selected in AgentCityViewModel overrides projectCityId when it is present.
        SecondHandHouseListParam param = CloneUtils.deepClone(paramHolder.defParam, SecondHandHouseListParam.class);
        if (agentCityViewModel.selectCity != null && agentCityViewModel.selectCity.first != null) {
            param.projectCityId = agentCityViewModel.selectCity.first;
        }

        // The search fragment is added over fl_search on the back stack, so Back pops the search
        // before it closes the screen.
        fm.beginTransaction()
                .add(R.id.fl_search, ShSearchSelectFragment.newInstance(param), ShSearchSelectFragment.class.getName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void showListFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        // The list fragment receives the whole holder, including the hide flags for the preset
        // filter options.
        shListFragment = ShListFragment.newInstance(paramHolder);
        fm.beginTransaction()
                .add(R.id.fl_list, shListFragment, ShListFragment.class.getName())
                .commitAllowingStateLoss();
    }


    /**
     * The int passed with each constant, not its declaration order, is what crosses the Intent:
     * SH_DEAL_SELECT_ROOM is declared before ADD_TO_STORE_RECOMMEND but carries 3.
     */
    public enum TYPE {
        /**
         * 返回已选择房源列表
         */
        RETURN_SELECT(0, "返回已选择房源列表"),
        /**
         * 添加到个人网店
         */
        ADD_TO_ONLINE_STORE(1, "添加到个人网店"),

        /**
         * 二手房交易,交易信息,选择房源
         */
        SH_DEAL_SELECT_ROOM(3, "二手房交易,交易信息,选择房源"),

        /**
         * 添加到门店推荐
         */
        ADD_TO_STORE_RECOMMEND(2, "添加到门店推荐");

        int type;

        /**
         * Only the number is kept; the description argument is not stored.
         */
        TYPE(int type, String description) {
            this.type = type;
        }

        /**
         * Looks the mode up by its number and falls back to RETURN_SELECT. For example, the
         * default 0 from getIntExtra maps to RETURN_SELECT.
         */
        static TYPE valueOf(int type) {
            for (TYPE t : TYPE.values()) {
                if (t.type == type) {
                    return t;
                }
            }
            return RETURN_SELECT;
        }
    }

}
