/*
 * Shows a paged, filterable list of follow-up records for rental listings, either for one listing
 * when a positive listing id is passed or across listings with a keyword search box. The search
 * box, every dropdown filter and returns from the add and detail screens write into the shared
 * form held by MyViewModel and then call autoRefresh. The refresh layout's callbacks set the page
 * number and ask the view model to fetch. The LiveData result comes back to
 * processResultAgentShFollowPageModel, which replaces or appends rows. In single-listing mode the
 * listing detail, first from the intent JSON and then reloaded, decides whether adding a follow-up
 * is allowed or a permission dialog appears. Owner users also get an agent list that fills a
 * submitter filter.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.model.agent.rent.form.AgentRentFollowPageForm;
import cn.calmeto.http.model.agent.rent.vo.AgentRentFollowPageVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;
import cn.calmeto.http.model.agent.sh.vo.DeptUerAgentVO;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.adapter.rent.RentFollowPageAdapter;
import com.example.yunjj.app_business.databinding.ActivityShFollowListBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeSelectDialog;
import com.example.yunjj.app_business.ui.fragment.rent.RHApplyLookNumberFragment;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonWithTitleDialog;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

/**
 * Implements the look-number application callback so a successful application reloads the listing
 * detail and updates the add-follow permission check.
 */
public class RentFollowListActivity extends DefActivity implements RHApplyLookNumberFragment.OnApplySuccessListener  {

    /**
     * Intent extra for the listing id; a missing value reads as 0, which selects the cross-listing
     * mode with a search box.
     */
    private static final String KEY_INT_shId = "KEY_INT_shId";
    /**
     * Intent extra carrying the listing detail as JSON text; it is parsed only when the listing id
     * is positive.
     */
    private static final String KEY_STRING_JSON_RentHouseDetailModel = "KEY_STRING_JSON_RentHouseDetailModel";
    /**
     * Intent extra holding the follow type's int code; when absent, initView falls back to the
     * code of ShFollowTypeEnum.All.
     */
    private static final String KEY_INT_defaultFollowType = "KEY_INT_defaultFollowType";


    /**
     * Opens the list with the All follow type preselected.
     */
    public static void start(Context context, int shId, RentalHouseDetailVO vo) {
        start(context, shId, vo, ShFollowTypeEnum.All);
    }

    /**
     * Does nothing on a null context; the detail and type extras are added only when non-null, so
     * the screen then starts without a preloaded model or with the All type.
     */
    public static void start(Context context, int shId, RentalHouseDetailVO vo, @Nullable ShFollowTypeEnum sfte) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RentFollowListActivity.class);
        intent.putExtra(KEY_INT_shId, shId);
        if (vo != null) {
            intent.putExtra(KEY_STRING_JSON_RentHouseDetailModel, JsonUtil.beanToJson(vo));
        }
        if (sfte != null) {
            intent.putExtra(KEY_INT_defaultFollowType, sfte.type);
        }
        context.startActivity(intent);
    }

    /**
     * Page number last reported by the server, 0 until the first successful page; load-more asks
     * for the page after it.
     */
    private int currentPageNumber;

    private ActivityShFollowListBinding binding;

    private MyViewModel myViewModel;
    private RentHouseDetailViewModel detailViewModel;
    private int shId;
    /**
     * Starts from the intent JSON, and each successful detail load replaces it; while it is null,
     * the add button skips the permission check and goes straight to type selection.
     */
    private RentalHouseDetailVO defaultHouseModel;

    private RentFollowPageAdapter shFollowPageAdapter;

    /**
     * Preselected follow type, shown as the initial label of the type dropdown and sent as the
     * form's first type filter.
     */
    private ShFollowTypeEnum defaultFollowTypeEnum = ShFollowTypeEnum.All;

    /**
     * onCreate reads binding right after super.onCreate, so this inflation must already have run
     * by then.
     */
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShFollowListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusHeightUtil.setMargin(this, binding.rlToolbar);
    }

    @Override
    public void initView() {
        super.initView();
        // A positive id means single-listing mode: the title is shown and the search box hidden;
        // otherwise the search box is shown instead.
        shId = getIntent().getIntExtra(KEY_INT_shId, 0);


        if (shId > 0) {
            defaultHouseModel = JsonUtil.jsonToBean(RentalHouseDetailVO.class,
                    getIntent().getStringExtra(KEY_STRING_JSON_RentHouseDetailModel));
            binding.etSearch.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.etSearch.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
        }
        // An unknown code is handed to ShFollowTypeEnum.toTypeEnum as it stands, and whatever it
        // maps to is used for both the form and the dropdown label.
        defaultFollowTypeEnum = ShFollowTypeEnum.toTypeEnum(getIntent().getIntExtra(KEY_INT_defaultFollowType, ShFollowTypeEnum.All.type));

        // Both view models are activity-scoped; the id is copied into each, and the list form also
        // gets the default type and a page size of 15.
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        detailViewModel.rentalId = shId;
        myViewModel.shFollowPageParam.rentalId = shId;
        myViewModel.shFollowPageParam.type = defaultFollowTypeEnum.type;
        myViewModel.shFollowPageParam.setPageSize(15);

        // These run after shId and defaultFollowTypeEnum are set, because the dropdowns read them.
        // The adapter is created before the observers and the first refresh, since the page result
        // handler writes into it.
        initListener();
        initEditSearch();
        initDropdownMenu();

        initRefreshLayout();
        initRecyclerView();
        initObserver();

        // Loads page 1. The agent list is requested only for owner users, matching the only case
        // where the submitter dropdown is added.
        autoRefresh();
        if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
            myViewModel.getAgentList();
        }
        // Reloaded even when JSON was passed, so the permission fields used by the add button come
        // from the server.
        if (shId > 0) {
            //加载租房详情,以判断是否可以查看房号.
            detailViewModel.getRentalDetail(false);
        }
    }

    private void initEditSearch() {
        // Only the IME search action triggers a search and is consumed; other actions return false
        // and keep their default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                searchAction();
                return true;
            }
            return false;
        });
        //监听x点击
        binding.etSearch.onSearchClickListener = new AgentSearchEditText.OnSearchClickListener() {

            // Clearing the box resets the keyword to an empty string and reloads from page 1.
            @Override
            public void onDelete() {
                //清空搜索
                myViewModel.shFollowPageParam.keyword = ("");
                autoRefresh();
            }
        };
    }

    /**
     * Hides the keyboard, stores the trimmed text as the keyword and reloads; text of only spaces
     * becomes an empty keyword.
     */
    private void searchAction() {
        //输入完成后收起键盘
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        //搜索的东西
        String s = TextViewUtils.getTextString(binding.etSearch).trim();
        myViewModel.shFollowPageParam.keyword = (s);
        //刷新列表
        autoRefresh();
    }

    /**
     * Either result code reloads from page 1; the request code is not checked, and any other
     * result code leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RentFollowAddActivity.RESULT_CODE_ADD_OK) {
            autoRefresh();
        } else if (resultCode == RentFollowDetailActivity.RESULT_CODE_OP) {
            autoRefresh();
        }
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            finish();
        });
        //添加跟进
        binding.tvFollowAdd.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (defaultHouseModel == null) {
                showDialogOfShFollowTypeSelect();
                return;
            }
            if (defaultHouseModel.canSeeHouseNumber()) {
                showDialogOfShFollowTypeSelect();
            } else {
                showDialogOfNoPermissionForAccessingHouse();
            }
        });
    }

    /**
     * The right button acts on the listing's apply status. Status 2 opens the application fragment
     * and status 3 opens the existing application by its applyId. Any other status, or a missing
     * status object, starts nothing.
     */
    private void showDialogOfNoPermissionForAccessingHouse() {
        new CommonWithTitleDialog("提示", "获得房号查看权限后，才能添加跟进")
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(Color.parseColor("#999999"))
                .setRightButtonText("申请查询")
                .setRightButtonTextColor(Color.parseColor("#333333"))
                .setRightButtonClickListener(v -> {
                    if (defaultHouseModel != null && defaultHouseModel.rentApplyStatusVO != null) {
                        switch (defaultHouseModel.rentApplyStatusVO.applyStatus) {
                            case 2:
                                //申请权限.
                                if (shId > 0) {
                                    // The application needs a positive listing id; with none, only
                                    // a toast is shown.
                                    RHApplyLookNumberFragment.start(this, shId);
                                } else {
                                    toast("无有效房源ID");
                                }
                                break;
                            case 3:
                                //查看申请
                                RhAuditDetailActivity.startForResultSelect(getActivity(), RhAuditDetailActivity.TYPE_REQUEST_ROLE, defaultHouseModel.rentApplyStatusVO.applyId, 1);
                                break;
                        }
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * The chosen type and the current model, which may be null, go to the add screen; its success
     * code comes back through onActivityResult and reloads the list.
     */
    private void showDialogOfShFollowTypeSelect() {
        new ShFollowTypeSelectDialog(1, 1)
                .setCallback((dialog, sfte) -> {
                    dialog.dismiss();
                    RentFollowAddActivity.startForResult(getActivity(), sfte, defaultHouseModel);
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Pull-to-refresh always asks for page 1, while load-more asks for the page after the last one
     * received.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doGetShFollowPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Clamped so load-more before any success asks for page 2. For example,
                // currentPageNumber 0 gives max(0,1)+1 = 2, and 3 gives 4.
                int currentPage = Math.max(currentPageNumber, 1);
                doGetShFollowPage(currentPage + 1);
            }
        });

    }

    /**
     * Adds a 15dp blank footer so the last card does not sit on the bottom edge.
     */
    private void initRecyclerView() {
        shFollowPageAdapter = new RentFollowPageAdapter();

        Space space = new Space(getActivity());
        space.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(15)));
        shFollowPageAdapter.addFooterView(space);

        shFollowPageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the record's detail by followId; its result code reloads the list through
            // onActivityResult.
            AgentRentFollowPageVO item = shFollowPageAdapter.getItem(position);
            //跳转跟进记录详情
            RentFollowDetailActivity.startForResult(getActivity(), item.followId);

        });

        //recyclerView
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(shFollowPageAdapter);
    }

    /**
     * Rows behind the submitter dropdown, index-aligned with its labels and with "全部" at index 0;
     * null until the first agent-list result.
     */
    private List<DeptUerAgentVO> agentList;
    /**
     * Created only in cross-listing mode and added to the menu only for owner users; stays null in
     * single-listing mode.
     */
    DropdownMenuSelectStrings agentSelect;

    /**
     * Builds the filter bar. The follow-type menu is always present. Single-listing mode adds
     * entry-time and scope menus. Cross-listing mode adds the submitter menu for owners and a
     * nine-option submission-time menu.
     */
    private void initDropdownMenu() {
        binding.dropdownMenuView.setItemWidthEqual(true);

        {
            // The two viewing-related types are removed from the labels, so they cannot be chosen
            // here.
            List<String> typeStringList = ShFollowTypeEnum.getTypeStringList();
            typeStringList.remove("约看");
            typeStringList.remove("带看");

            // The type menu is left-aligned whenever another left-side menu follows it: in
            // single-listing mode or for owner users.
            int followTypeGravity = Gravity.CENTER;
            if (shId > 0//房源带入时左对齐
                    || AppUserUtil.getInstance().getBrokerUserInfo().isOwner()//店长身份时左对齐
            ) {
                followTypeGravity = Gravity.START;
            }
            binding.dropdownMenuView.addSelectItem("跟进类型", followTypeGravity,
                    new DropdownMenuSelectStrings(getActivity(), defaultFollowTypeEnum.name, true,
                            new DropdownMenuSelectStrings.OnSelectListener() {
                                @Override
                                public void select(DropdownMenuSelectStrings sender, String select, int position) {
                                    // Maps the chosen label back to its enum and sends that type
                                    // code as the filter.
                                    ShFollowTypeEnum sfte = ShFollowTypeEnum.toTypeEnum(select);
                                    myViewModel.shFollowPageParam.type = sfte.type;
                                    autoRefresh();
                                }

                                @Override
                                public void stateChange(DropdownMenuSelectStrings sender, boolean isOpen, String select, Integer count) {
                                    // Ignores updates while the menu is open or without a count;
                                    // once it closes, the fixed menu title is set again.
                                    if (count == null || isOpen) return;
                                    if (count == 0) {
                                        sender.setMenuTitle("跟进类型");
                                    } else {
                                        sender.setMenuTitle("跟进类型");
                                    }
                                }
                            }, typeStringList));

        }

        // The date ranges below are epoch milliseconds written straight into the form; null start
        // and end mean no time filter.
        if (shId > 0) {//房源带入时，另外只展示录入时间和跟进范围两个筛选选项.

            //录入时间
            binding.dropdownMenuView.addSelectItem("录入时间", Gravity.CENTER,
                    new DropdownMenuSelectStrings(getActivity(), "全部", true,
                            new DropdownMenuSelectStrings.OnSelectListener() {
                                @Override
                                public void select(DropdownMenuSelectStrings sender, String select, int position) {
                                    // default shares the "全部" branch, so any unexpected label
                                    // clears the range instead of leaving an old one.
                                    switch (select) {
                                        default:
                                        case "全部":
                                            myViewModel.shFollowPageParam.startTime = null;
                                            myViewModel.shFollowPageParam.endTime = null;
                                            break;

                                        case "今日录入":
                                            myViewModel.shFollowPageParam.startTime = TimeUtil.getTodayStartTime();
                                            myViewModel.shFollowPageParam.endTime = TimeUtil.getTodayEndTime();
                                            break;

                                        // Rolling window from this moment minus seven days to now;
                                        // chosen at 10:00, it starts at 10:00 seven days earlier.
                                        case "7日内录入":
                                            Calendar instance1 = Calendar.getInstance();
                                            instance1.add(Calendar.DAY_OF_MONTH, -7);
                                            myViewModel.shFollowPageParam.startTime = instance1.getTimeInMillis();
                                            myViewModel.shFollowPageParam.endTime = Calendar.getInstance().getTimeInMillis();
                                            break;
                                    }
                                    autoRefresh();
                                }

                                @Override
                                public void stateChange(DropdownMenuSelectStrings sender, boolean isOpen, String select, Integer count) {
                                    if (count == null || isOpen) return;
                                    if (count == 0) {
                                        sender.setMenuTitle("录入时间");
                                    } else {
                                        sender.setMenuTitle("录入时间");
                                    }
                                }
                            }, "全部", "今日录入", "7日内录入"));
            //跟进范围
            binding.dropdownMenuView.addSelectItem("跟进范围", Gravity.END,
                    new DropdownMenuSelectStrings(getActivity(), "全部跟进", true,
                            new DropdownMenuSelectStrings.OnSelectListener() {
                                @Override
                                public void select(DropdownMenuSelectStrings sender, String select, int position) {
                                    // Scope maps to followSelect: null for all, 2 for this store
                                    // and 1 for own records; unknown labels fall back to null.
                                    switch (select) {
                                        default:
                                        case "全部跟进":
                                            myViewModel.shFollowPageParam.followSelect = null;
                                            break;

                                        case "本门店跟进":
                                            myViewModel.shFollowPageParam.followSelect = 2;
                                            break;

                                        case "我的跟进":
                                            myViewModel.shFollowPageParam.followSelect = 1;
                                            break;
                                    }
                                    autoRefresh();
                                }

                                @Override
                                public void stateChange(DropdownMenuSelectStrings sender, boolean isOpen, String select, Integer count) {
                                    if (count == null || isOpen) return;
                                    if (count == 0) {
                                        sender.setMenuTitle("跟进范围");
                                    } else {
                                        sender.setMenuTitle("跟进范围");
                                    }
                                }

                            }, "全部跟进", "本门店跟进", "我的跟进"));
        } else {
            // Cross-listing mode: the submitter dropdown starts with only "全部" until
            // processResultDeptAutherUser supplies real labels.
            int uerAgent = Gravity.CENTER;
            agentSelect = new DropdownMenuSelectStrings(getActivity(), "全部", true,
                    new DropdownMenuSelectStrings.OnSelectListener() {
                        @Override
                        public void select(DropdownMenuSelectStrings sender, String select, int position) {
                            // Before the agent list arrives there is no row to map the position
                            // to, so the selection is ignored.
                            if (agentList == null || agentList.size() == 0) {
                                return;
                            }
                            // Works only because the dropdown labels were built from agentList in
                            // the same order.
                            DeptUerAgentVO deptUerAgentVO = agentList.get(position);
                            // The "-1" userId marks the fallback reload row; picking it requests
                            // the list again instead of filtering.
                            if (!TextUtils.isEmpty(deptUerAgentVO.userId) && deptUerAgentVO.userId.equals("-1")) {
                                //点击重新加载经纪人列表;
                                myViewModel.getAgentList();
                                return;
                            }
                            // Sends a one-item id list for a chosen agent, or an empty list for a
                            // row without a userId, such as the "全部" row.
                            ArrayList<String> integerArrayList = new ArrayList<>();
                            if (deptUerAgentVO != null && deptUerAgentVO.userId != null) {
                                integerArrayList.add(deptUerAgentVO.userId);
                            }
                            myViewModel.shFollowPageParam.agentIds = (integerArrayList);
                            autoRefresh();
                        }

                        @Override
                        public void stateChange(DropdownMenuSelectStrings sender, boolean isOpen, String select, Integer count) {
                            if (count == null || isOpen) return;
                            if (count == 0) {
                                sender.setMenuTitle("提交人");
                            } else {
                                sender.setMenuTitle("提交人");
                            }
                        }

                    }, "全部");
            if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {//店长才可以选择提交人.
                //提交人
                binding.dropdownMenuView.addSelectItem("提交人", uerAgent, agentSelect);
            }

            //提交时间
            DropdownMenuSelectStrings restore = new DropdownMenuSelectStrings(getActivity());
            restore.setDefSelectStr("全部")
                    .setHasRestoreItem2(true);
            restore.isHorizontal = true;
            restore.horizontalSpanCount = 3;
            restore.create("全部", "今日", "昨日", "本周", "上周", "本月", "上月", "本季", "上季");
            restore.setOnSelectListener(new DropdownMenuSelectStrings.OnSelectListener() {
                @Override
                public void select(DropdownMenuSelectStrings sender, String select, int position) {
                    // Each period label maps to a start and end pair from TimeUtil; default shares
                    // the "全部" branch and clears both.
                    switch (select) {
                        default:
                        case "全部":
                            myViewModel.shFollowPageParam.startTime = null;
                            myViewModel.shFollowPageParam.endTime = null;
                            break;

                        case "今日":
                            myViewModel.shFollowPageParam.startTime = TimeUtil.getTodayStartTime();
                            myViewModel.shFollowPageParam.endTime = TimeUtil.getTodayEndTime();
                            break;

                        case "昨日":
                            myViewModel.shFollowPageParam.startTime = TimeUtil.getYesterdayStartTime();
                            myViewModel.shFollowPageParam.endTime = TimeUtil.getYesterdayEndTime();
                            break;

                        case "本周":
                            myViewModel.shFollowPageParam.startTime = TimeUtil.getTimeOfWeekStart();
                            myViewModel.shFollowPageParam.endTime = TimeUtil.getTimeOfWeekEnd();
                            break;

                        case "上周":
                            myViewModel.shFollowPageParam.startTime = TimeUtil.getTimeOfLastWeekStart();
                            myViewModel.shFollowPageParam.endTime = TimeUtil.getTimeOfLastWeekEnd();
                            break;

                        case "本月":
                            myViewModel.shFollowPageParam.startTime = TimeUtil.getTimeOfMonthStart();
                            myViewModel.shFollowPageParam.endTime = TimeUtil.getTimeOfMonthEnd();
                            break;

                        case "上月":
                            myViewModel.shFollowPageParam.startTime = TimeUtil.getTimeOfLastMonthStart();
                            myViewModel.shFollowPageParam.endTime = TimeUtil.getTimeOfLastMonthEnd();
                            break;

                        case "本季":
                            myViewModel.shFollowPageParam.startTime = TimeUtil.getCurrentQuarterStartTime();
                            myViewModel.shFollowPageParam.endTime = TimeUtil.getCurrentQuarterEndTime();
                            break;

                        case "上季":
                            myViewModel.shFollowPageParam.startTime = TimeUtil.getLastQuarterStartTime();
                            myViewModel.shFollowPageParam.endTime = TimeUtil.getLastQuarterEndTime();
                            break;
                    }
                    autoRefresh();
                }

                @Override
                public void stateChange(DropdownMenuSelectStrings sender, boolean isOpen, String select, Integer count) {
                    if (count == null || isOpen) return;
                    if (count == 0) {
                        sender.setMenuTitle("提交时间");
                    } else {
                        sender.setMenuTitle("提交时间");
                    }
                }
            });
            // Right-aligned when the submitter menu sits in the middle for owners; otherwise it is
            // the second of two menus and is centered.
            int uerOwner = Gravity.CENTER;
            if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {//店长才可以选择提交人.
                uerOwner = Gravity.END;
            }
            binding.dropdownMenuView.addSelectItem("提交时间", uerOwner, restore);
        }


    }

    /**
     * Scrolls to the top, then after 100 ms triggers the refresh layout's refresh, which calls
     * onRefresh and loads page 1 with the current form.
     */
    private void autoRefresh() {
        binding.recyclerView.scrollToPosition(0);
        AppExecutors.postToMainThreadDelay(() -> {
            binding.refreshLayout.autoRefresh();
        }, 100);
    }

    /**
     * The page is written into the form and also passed separately, so it comes back on the result
     * as its extra object.
     */
    private void doGetShFollowPage(int pageNumber) {
        myViewModel.shFollowPageParam.setPageNumber(pageNumber);
        myViewModel.getShFollowPage(pageNumber);
    }

    /**
     * Builds a new white placeholder each call; the result handler installs it only when the
     * adapter has none yet.
     */
    private View getEmptyView() {
        NoneDataView noneDataView = new NoneDataView(getActivity());
        noneDataView.setBackgroundColor(Color.WHITE);
        noneDataView.setNoneText("暂无跟进记录");
        return noneDataView;
    }

    /**
     * Loading states are handed to handleDefaultLoad and go no further. Every final result stops
     * both the refresh and the load-more indicators before any branching.
     */
    private void processResultAgentShFollowPageModel(HttpResult<PageModel<AgentRentFollowPageVO>> result) {
        handleDefaultLoad(result);
        if (result.isLoad()) return;

        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // A failed later page keeps the records already shown; load-more asks for it again.
        if (!result.isSuccess() && (int) result.getExtraObj() > 1) {
            return;
        }

        // A failed first page, null data or a total of 0 clear the list and show the empty view.
        // The empty view is created only once.
        if (!result.isSuccess() || result.getData() == null || result.getData().getTotal() == 0) {
            if (!shFollowPageAdapter.hasEmptyView()) {
                shFollowPageAdapter.setEmptyView(getEmptyView());
            }
            if (shFollowPageAdapter.getData() != null && shFollowPageAdapter.getData().size() > 0) {
                shFollowPageAdapter.setList(new ArrayList<AgentRentFollowPageVO>());
            }
            return;
        }

        PageModel<AgentRentFollowPageVO> data = result.getData();
        List<AgentRentFollowPageVO> records = data.getRecords();
        // Page 1 or lower replaces the list and toasts the total; later pages append to the rows
        // already shown.
        int current = data.getCurrent();
        if (current <= 1) {
            toast("共有" + data.getTotal() + "条");
            shFollowPageAdapter.setList(records);
        } else {
            shFollowPageAdapter.addData(records);
        }
        // Load-more stays on while fewer rows are shown than the total. With total 40 and size 15,
        // the shown count goes 15, 30 then 40, and it turns off after page 3.
        currentPageNumber = data.getCurrent();
        binding.refreshLayout.setEnableLoadMore(shFollowPageAdapter.getData().size() < data.getTotal());
    }

    /**
     * Builds the submitter rows. On success the server list gets "全部" inserted at index 0,
     * shifting every agent down one to match the label positions. On failure a three-row fallback
     * is used: all, the current user and a reload row.
     */
    private void processResultDeptAutherUser(HttpResult<List<DeptUerAgentVO>> result) {
        if (result == null || result.isLoad()) return;
        DeptUerAgentVO deptUerAgentAll = new DeptUerAgentVO();
        deptUerAgentAll.realName = "全部";
        deptUerAgentAll.account = null;
        DeptUerAgentVO deptUerAgentMe = new DeptUerAgentVO();
        deptUerAgentMe.realName = AppUserUtil.getInstance().getBrokerUserInfo().getAvailableName();
        deptUerAgentMe.userId = AppUserUtil.getInstance().getBrokerUserInfo().getUserId();
        deptUerAgentMe.account = AppUserUtil.getInstance().getBrokerUserInfo().getAccount();

        if (result.isSuccess() && result.getData() != null) {
            //加装经纪人数据成功
            agentList = result.getData();//经纪人数据
            //设置全部
            agentList.add(0, deptUerAgentAll);
        } else {
            //加装经纪人数据失败
            agentList = new ArrayList<>();
            agentList.add(deptUerAgentAll);
            agentList.add(deptUerAgentMe);
            DeptUerAgentVO reset = new DeptUerAgentVO();
            reset.realName = "经纪人数据加装失败,点击重新加载";
            reset.account = null;
            reset.userId = "-1";
            agentList.add(reset);
        }
        // In single-listing mode agentSelect is null, so the rows are stored but no dropdown is
        // updated.
        if (agentSelect != null) {
            agentSelect.setData(agentList.stream().map(DeptUerAgentVO::getDisplayStr).collect(Collectors.toList()));
        }

    }

    /**
     * A failed or empty reload keeps the previous model, so the add button goes on using the last
     * known permission data.
     */
    private void processResultRentDetailModel(HttpResult<RentalHouseDetailVO> result) {
        if (result == null || result.isLoad()) return;
        if (result.isSuccess() && result.getData() != null) {
            defaultHouseModel = result.getData();
        }
    }

    /**
     * All three observers are bound to this activity's lifecycle, so results are delivered only
     * while it is active.
     */
    private void initObserver() {
        myViewModel.pageModelData.observe(this, this::processResultAgentShFollowPageModel);
        detailViewModel.detailsModelLiveData.observe(this, this::processResultRentDetailModel);
        myViewModel.agentListData.observe(this, this::processResultDeptAutherUser);
    }

    /**
     * Activity-scoped holder of the list filter form and the two result streams, so both requests
     * report through LiveData.
     */
    public static final class MyViewModel extends ViewModel {

        /**
         * One form mutated by every filter and the search box; each request is built from a copy()
         * of it.
         */
        public final AgentRentFollowPageForm shFollowPageParam = new AgentRentFollowPageForm();

        public final MutableLiveData<HttpResult<PageModel<AgentRentFollowPageVO>>> pageModelData = new MutableLiveData<>();

        public final MutableLiveData<HttpResult<List<DeptUerAgentVO>>> agentListData = new MutableLiveData<>();

        public void getShFollowPage(int pageNumber) {
            // copy() is taken before the request task is queued, and the call is built from that
            // instead of the live form.
            AgentRentFollowPageForm requestModel = shFollowPageParam.copy();

            // Posts a loading result first, which the handler passes to handleDefaultLoad, and
            // then the call's final result.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(pageModelData);

                Call<HttpResult<PageModel<AgentRentFollowPageVO>>> call = RentalDetailService.get().rentFollowPage(requestModel);
                // The page asked for comes back as the result's extra object.
                HttpUtil.sendResult(pageModelData, call, pageNumber);
            });
        }

        /**
         * Fetches the agents of the current user's department, with the department id narrowed to
         * int for IdParam.
         */
        public void getAgentList() {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(agentListData);

                Call<HttpResult<List<DeptUerAgentVO>>> call = HttpService.getBrokerRetrofitService().profileDeptAutherUser(new IdParam(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId().intValue()));
                HttpUtil.sendResult(agentListData, call);
            });
        }
    }

    /**
     * Only single-listing mode has a detail to reload; the new detail replaces defaultHouseModel
     * once it arrives.
     */
    @Override
    public void OnApplySuccessListener(Integer integer) {
        if (shId > 0) {
            //加载租房详情,以判断是否可以查看房号.
            detailViewModel.getRentalDetail(false);
        }
    }
}
