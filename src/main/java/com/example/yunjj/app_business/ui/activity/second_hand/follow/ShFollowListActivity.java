/*
 * Shows a paged list of follow-up records for second-hand houses, with filter menus, a keyword
 * search, and entry points to add a follow-up or open one. The mode depends on shId: above 0 the
 * list is for one house, with a title, four follow types, time and scope menus and an apply-status
 * check; otherwise it is a general list with a search box, two follow types, a submitter menu for
 * owners and a nine-option time menu. Every filter writes into the shared
 * myViewModel.shFollowPageParam form and then calls autoRefresh. autoRefresh triggers the refresh
 * layout, whose onRefresh loads page 1, while onLoadMore asks for the next page. MyViewModel posts
 * each HttpResult into LiveData, and the observers set up in initObserver either replace or append
 * list items and update the activity's fields.
 */
package com.example.yunjj.app_business.ui.activity.second_hand.follow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Space;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.api.ShFollowService;
import cn.calmeto.http.model.agent.sh.form.AgentShFollowPageForm;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowPageVO;
import cn.calmeto.http.model.agent.sh.vo.DeptUerAgentVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectApplyStatusVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.adapter.second_hand.follow.ShFollowPageAdapter;
import com.example.yunjj.app_business.databinding.ActivityShFollowListBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.ShAuditDetailActivity;
import com.example.yunjj.app_business.ui.fragment.second_hand.SHApplyLookNumberFragment;
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

public class ShFollowListActivity extends DefActivity {

    /**
     * Extra key for the house model, stored as JSON by start; initView parses it back only when
     * shId is above 0.
     */
    private static final String KEY_STRING_JSON_SecondHandHouseListModel = "KEY_STRING_JSON_SecondHandHouseListModel";
    /**
     * When this extra is missing, initView reads 0, which selects the general list mode.
     */
    private static final String KEY_INT_shId = "KEY_INT_shId";
    /**
     * Holds the int type of the chosen follow type; if start gets a null enum the extra is left
     * out and initView falls back to All's type.
     */
    private static final String KEY_INT_defaultFollowType = "KEY_INT_defaultFollowType";

    /**
     * Opens the list with All as the follow type selected in the type menu.
     */
    public static void start(Context context, int shId, ShProjectPageVO houseModel) {
        start(context, shId, houseModel, ShFollowTypeEnum.All);
    }


    /**
     * A null context does nothing; the house model travels as JSON rather than as a Parcelable
     * extra.
     */
    public static void start(Context context, int shId, ShProjectPageVO houseModel, ShFollowTypeEnum defaultFollowTypeEnum) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ShFollowListActivity.class);
        intent.putExtra(KEY_INT_shId, shId);
        intent.putExtra(KEY_STRING_JSON_SecondHandHouseListModel, JsonUtil.beanToJson(houseModel));
        if (defaultFollowTypeEnum != null) {
            intent.putExtra(KEY_INT_defaultFollowType, defaultFollowTypeEnum.type);
        }
        context.startActivity(intent);
    }

    private ActivityShFollowListBinding binding;
    private ShFollowPageAdapter shFollowPageAdapter;
    private MyViewModel myViewModel;
    private SHDetailViewModel detailViewModel;
    /**
     * Set only by processResultDeptAutherUser; its order matches the strings given to agentSelect,
     * with the "全部" entry at index 0, so a menu position can index it directly.
     */
    private List<DeptUerAgentVO> agentList;
    /**
     * Built only in general mode (null when shId > 0), and added to the menu bar only for owners;
     * processResultDeptAutherUser fills it once the agent list arrives.
     */
    DropdownMenuSelectStrings agentSelect;


    @Override
    public ViewBinding createViewBinding() {
        // The assignment keeps the inflated binding in the field that initView and the other
        // methods read.
        return binding = ActivityShFollowListBinding.inflate(getLayoutInflater());
    }


    /**
     * Parsed from the extra only in house mode, otherwise null; processResultApplyStatusModel
     * overwrites its applyStatus and applyId, which the no-permission dialog then reads.
     */
    private ShProjectPageVO defaultHouseModel;
    private int shId;
    /**
     * Page number of the last successful response, taken from the server's current page; stays 0
     * until the first success.
     */
    private int currentPageNumber;
    private ShFollowTypeEnum defaultFollowTypeEnum = ShFollowTypeEnum.All;

    @Override
    public void initView() {
        super.initView();

        {
            // 设置状态栏长度
            StatusHeightUtil.setMargin(getActivity(), binding.rlToolbar);
        }

        {

            // A missing extra gives 0, so the screen opens in general list mode.
            shId = getIntent().getIntExtra(KEY_INT_shId, 0);
            int defIntType = getIntent().getIntExtra(KEY_INT_defaultFollowType, ShFollowTypeEnum.All.type);
            // A missing type extra resolves to All through the fallback passed to getIntExtra.
            defaultFollowTypeEnum = ShFollowTypeEnum.toTypeEnum(defIntType);

            detailViewModel = getActivityScopeViewModel(SHDetailViewModel.class);
            myViewModel = getActivityScopeViewModel(MyViewModel.class);
            // The form gets shId, type and a page size of 15 before any request is sent; every
            // filter listener below changes this same object.
            myViewModel.shFollowPageParam.shId = shId;
            myViewModel.shFollowPageParam.type = defaultFollowTypeEnum.type;
            myViewModel.shFollowPageParam.setPageSize(15);
            if (shId > 0) {
                defaultHouseModel = JsonUtil.jsonToBean(ShProjectPageVO.class, getIntent().getStringExtra(KEY_STRING_JSON_SecondHandHouseListModel));
                binding.etSearch.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);

                // In house mode the All choice covers four follow types, matching the full type
                // menu built in initDropdownMenu.
                myViewModel.shFollowPageParam.typeList = Arrays.asList(
                        ShFollowTypeEnum.KongKan.type,
                        ShFollowTypeEnum.YueKan.type,
                        ShFollowTypeEnum.DaiKan.type,
                        ShFollowTypeEnum.GouTong.type);

                // poolState 非 0 且无房号查看权限时, 隐藏新增跟进按钮
                if (defaultHouseModel != null && defaultHouseModel.poolState != 0 && !defaultHouseModel.isAuthorityManForLookingShCode) {
                    binding.tvFollowAdd.setVisibility(View.GONE);
                }

            } else {
                binding.etSearch.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.GONE);

                // In general mode only two types are sent, matching the type menu, which drops
                // "约看" and "带看" when shId <= 0.
                myViewModel.shFollowPageParam.typeList = Arrays.asList(
                        ShFollowTypeEnum.KongKan.type,
                        ShFollowTypeEnum.GouTong.type);
            }


            // initDropdownMenu reads shId and defaultFollowTypeEnum, which are set above, and
            // initObserver runs before the first requests below are started.
            initListener();

            initEditSearch();

            initDropdownMenu();

            initRefreshLayout();

            initRecyclerView();

            initObserver();

            {

                // The first load goes through autoRefresh, so it is the refresh layout's onRefresh
                // that requests page 1.
                autoRefresh();

                // 获取部门员工列表
                if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
                    // Only owners see the submitter menu, so only they need the department agent
                    // list.
                    myViewModel.getAgentList();
                }

                // 进入界面时, 先检测申请状态
                doGetApplyStatus();
            }

        }

    }

    /**
     * The keyboard search action applies the typed keyword, and the box's delete action clears it;
     * both reload from page 1.
     */
    private void initEditSearch() {
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action; any other IME action returns false and
            // gets the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction();
                return true;
            }
            return false;
        });

        binding.etSearch.onSearchClickListener = new AgentSearchEditText.OnSearchClickListener() {
            @Override
            public void onDelete() {
                // Clearing sets the keyword to an empty string rather than null before reloading.
                myViewModel.shFollowPageParam.keyword = "";
                autoRefresh();
            }
        };
    }


    /**
     * Hides the keyboard and trims the text before searching; for example "  abc " is sent as
     * "abc", and a blank box sends "".
     */
    private void searchAction() {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        String s = TextViewUtils.getTextString(binding.etSearch).trim();
        myViewModel.shFollowPageParam.keyword = s;
        autoRefresh();
    }


    /**
     * 获取回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes reload the list; a detail result needs non-null data, but an add
        // result does not.
        if (resultCode == ShFollowDetailsActivity.RESULT_CODE_OP && data != null) {
            autoRefresh();
        }

        if (resultCode == ShFollowAddActivity.RESULT_CODE_ADD_OK) {
            autoRefresh();
        }
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            // Each tap is dropped unless DebouncedHelper.isDeBounceTrack accepts it, so quick
            // repeated taps do not finish or open things twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            finish();
        });

        binding.tvFollowAdd.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // General mode has no house model, so the type dialog opens directly; in house mode,
            // adding needs isAuthorityManForLookingShCode.
            if (defaultHouseModel == null) {
                showDialogOfShFollowTypeSelect();
                return;
            }

            if (defaultHouseModel.isAuthorityManForLookingShCode) {
                showDialogOfShFollowTypeSelect();
            } else {
                showDialogOfNoPermissionForAccessingHouse();
            }
        });
    }

    /**
     * The right button acts on the applyStatus last copied in by processResultApplyStatusModel: 3
     * opens the audit detail with applyId, 1 does nothing, and any other value starts an
     * application for shId.
     */
    private void showDialogOfNoPermissionForAccessingHouse() {
        new CommonWithTitleDialog("提示", "获得房号查看权限后，才能添加跟进")
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(Color.parseColor("#999999"))
                .setRightButtonText("申请查询")
                .setRightButtonTextColor(Color.parseColor("#333333"))
                .setRightButtonClickListener(view -> {
                    // This dialog is only opened when defaultHouseModel is non-null; if it were
                    // null, the button would do nothing.
                    if (defaultHouseModel != null) {
                        switch (defaultHouseModel.applyStatus) {
                            case 3:
                                // 打开申请审核详情
                                ShAuditDetailActivity.startForResultSelect(getActivity(),
                                        ShAuditDetailActivity.TYPE_REQUEST_ROLE,
                                        defaultHouseModel.applyId, 1);
                                break;
                            case 1:
                                // 待审核, 不处理
                                break;
                            default:
                                // 发起申请
                                if (shId > 0) {
                                    SHApplyLookNumberFragment.start(this, shId);
                                } else {
                                    toast("无有效房源ID");
                                }
                                break;
                        }
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showDialogOfShFollowTypeSelect() {
        // The chosen type and defaultHouseModel (null in general mode) go to ShFollowAddActivity;
        // its RESULT_CODE_ADD_OK is handled in onActivityResult by reloading.
        new ShFollowTypeSelectDialog(1, 0)
                .setCallback((dialog, type) -> {
                    dialog.dismiss();
                    ShFollowAddActivity.startForResult(getActivity(), type, defaultHouseModel);
                }).show(getSupportFragmentManager());
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 1, and
                // processResultAgentShFollowPageModel replaces the list for it.
                doGetShFollowPage(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page comes from the last successful page: after page 3 it asks for 4,
                // and with currentPageNumber still 0 it asks for max(0, 1) + 1 = 2.
                int page = Math.max(ShFollowListActivity.this.currentPageNumber, 1) + 1;
                doGetShFollowPage(page);
            }
        });
    }

    private void initRecyclerView() {
        shFollowPageAdapter = new ShFollowPageAdapter();
        // 底部留白
        Space space = new Space(getActivity());
        // A 15dp footer Space leaves blank room below the last item.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(15.0f));
        space.setLayoutParams(layoutParams);
        shFollowPageAdapter.addFooterView(space);

        shFollowPageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the tapped record by id for a result; onActivityResult reloads when it returns
            // RESULT_CODE_OP with data.
            AgentShFollowPageVO vo = shFollowPageAdapter.getItem(position);
            ShFollowDetailsActivity.startForResult(getActivity(), vo.id);
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(shFollowPageAdapter);
    }

    private void initDropdownMenu() {

        binding.dropdownMenuView.setItemWidthEqual(true);

        {
            // Labels are removed by their text, so these strings must equal the labels in the
            // enum's list.
            List<String> shFollowTypeStringList = ShFollowTypeEnum.getTypeStringList();

            if (shId <= 0) {
                // 从列表进入的，无约看/带看跟进类型
                shFollowTypeStringList.remove("约看");
                shFollowTypeStringList.remove("带看");
            }

            // 房源详情进入或管理员时靠左显示, 否则居中显示
            boolean isShCodeEnter = shId > 0 || AppUserUtil.getInstance().getBrokerUserInfo().isOwner();

            int gravityType = isShCodeEnter ? Gravity.START : Gravity.CENTER;
            // The menu starts on defaultFollowTypeEnum.name, so the selection it shows matches the
            // type passed to start.
            binding.dropdownMenuView.addSelectItem("跟进类型", gravityType, new DropdownMenuSelectStrings
                    (getActivity(), defaultFollowTypeEnum.name, true,
                            new DropdownMenuSelectStrings.OnSelectListener() {
                                @Override
                                public void select(DropdownMenuSelectStrings selectStrings, String selectStr, int position) {
                                    // The label is mapped back to an enum. All expands to the
                                    // mode's full type list; for example, in general mode it sends
                                    // [KongKan.type, GouTong.type]. Any other choice sends a
                                    // one-element list.
                                    ShFollowTypeEnum typeEnum = ShFollowTypeEnum.toTypeEnum(selectStr);
                                    if (typeEnum == ShFollowTypeEnum.All) {
                                        // 全部项处理
                                        if (shId > 0) {
                                            myViewModel.shFollowPageParam.typeList = Arrays.asList(
                                                    ShFollowTypeEnum.KongKan.type,
                                                    ShFollowTypeEnum.YueKan.type,
                                                    ShFollowTypeEnum.DaiKan.type,
                                                    ShFollowTypeEnum.GouTong.type);
                                        } else {
                                            myViewModel.shFollowPageParam.typeList = Arrays.asList(
                                                    ShFollowTypeEnum.KongKan.type,
                                                    ShFollowTypeEnum.GouTong.type);
                                        }
                                    } else {
                                        myViewModel.shFollowPageParam.typeList = Arrays.asList(
                                                typeEnum.type);
                                    }

                                    autoRefresh();
                                }

                                @Override
                                public void stateChange(DropdownMenuSelectStrings selectStrings, boolean expand, String selectStr, Integer selectPosition) {
                                    // Expanding, or closing with no selection, is ignored; both
                                    // branches set the same title, so the menu label stays "跟进类型"
                                    // after a choice.
                                    if (selectPosition == null || expand) {
                                        return;
                                    }

                                    if (selectPosition == 0) {
                                        selectStrings.setMenuTitle("跟进类型");
                                    } else {
                                        // 选中后的菜单标题
                                        selectStrings.setMenuTitle("跟进类型");
                                    }
                                }
                            }, shFollowTypeStringList));
        }

        // The entry-time menu with three choices exists only in house mode.
        if (shId > 0) {
            String defaultTimePosition = "全部";
            binding.dropdownMenuView.addSelectItem("录入时间", Gravity.CENTER, new DropdownMenuSelectStrings(getActivity(), defaultTimePosition, true, new DropdownMenuSelectStrings.OnSelectListener() {
                        @Override
                        public void select(DropdownMenuSelectStrings selectStrings, String selectStr, int position) {

                            switch (selectStr) {
                                // default falls through to "全部", so any label not listed clears
                                // both startTime and endTime, which removes the time filter.
                                default:
                                case "全部":
                                    myViewModel.shFollowPageParam.startTime = null;
                                    myViewModel.shFollowPageParam.endTime = null;
                                    break;

                                case "今日录入": {
                                    myViewModel.shFollowPageParam.startTime = TimeUtil.getTodayStartTime();
                                    myViewModel.shFollowPageParam.endTime = TimeUtil.getTodayEndTime();
                                }
                                break;

                                case "7日内录入": {
                                    // The window runs from now minus 7 days to now, both taken
                                    // when the choice is made; picking at 10:00 gives 10:00 seven
                                    // days ago up to 10:00 today.
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.add(Calendar.DATE, -7);
                                    long timeToday1 = calendar.getTimeInMillis();
                                    myViewModel.shFollowPageParam.startTime = timeToday1;
                                    long timeToday2 = Calendar.getInstance().getTimeInMillis();
                                    myViewModel.shFollowPageParam.endTime = timeToday2;
                                }
                                break;
                            }

                            autoRefresh();
                        }

                        @Override
                        public void stateChange(DropdownMenuSelectStrings selectStrings, boolean expand, String selectStr, Integer selectPosition) {
                            if (selectPosition == null || expand) {
                                return;
                            }

                            if (selectPosition == 0) {
                                selectStrings.setMenuTitle("录入时间");
                            } else {
                                // 选中后的菜单标题
                                selectStrings.setMenuTitle("录入时间");
                            }

                        }
                    }, "全部",
                    "今日录入",
                    "7日内录入"
            ));
        }

        // The scope menu is also only in house mode; general mode uses the submitter and
        // submit-time menus in the else branch instead.
        if (shId > 0) {
            String defaultFollowScope = "全部跟进";
            binding.dropdownMenuView.addSelectItem("跟进范围", Gravity.END, new DropdownMenuSelectStrings(getActivity(), defaultFollowScope, true,
                    new DropdownMenuSelectStrings.OnSelectListener() {
                        @Override
                        public void select(DropdownMenuSelectStrings selectStrings, String selectStr, int position) {

                            switch (selectStr) {
                                default:
                                case "全部跟进":
                                    // null sends no scope filter; "本门店跟进" sends 2 and "我的跟进" sends
                                    // 1.
                                    myViewModel.shFollowPageParam.followSelect = null;
                                    break;

                                case "本门店跟进": {
                                    myViewModel.shFollowPageParam.followSelect = 2;
                                }
                                break;
                                case "我的跟进": {
                                    myViewModel.shFollowPageParam.followSelect = 1;
                                }
                                break;
                            }

                            autoRefresh();
                        }

                        @Override
                        public void stateChange(DropdownMenuSelectStrings selectStrings, boolean expand, String selectStr, Integer selectPosition) {

                            if (selectPosition == null || expand) {
                                return;
                            }

                            if (selectPosition == 0) {
                                selectStrings.setMenuTitle("跟进范围");
                            } else {
                                // 选中后的菜单标题
                                selectStrings.setMenuTitle("跟进范围");
                            }
                        }
                    }, "全部跟进",
                    "本门店跟进",
                    "我的跟进"
            ));

        } else {
            // 提交人
            String defaultAgent = "全部";
            // The menu starts with only "全部" until processResultDeptAutherUser calls setData with
            // the loaded agents.
            agentSelect = new DropdownMenuSelectStrings(getActivity(), defaultAgent, true, new DropdownMenuSelectStrings.OnSelectListener() {
                @Override
                public void select(DropdownMenuSelectStrings selectStrings, String selectStr, int position) {

                    // Until the agent list has arrived, agentList is null and a choice here
                    // changes nothing.
                    if (null == agentList || agentList.size() == 0) {
                        return;
                    }
                    // position indexes agentList directly, which relies on setData having received
                    // strings mapped from agentList in the same order.
                    DeptUerAgentVO vo = agentList.get(position);

                    // userId "-1" marks the retry entry added on load failure; picking it requests
                    // the list again instead of filtering.
                    if (!TextUtils.isEmpty(vo.userId) && vo.userId.equals("-1")) {
                        myViewModel.getAgentList();
                        return;
                    }

                    // When the entry's userId is null, an empty agentIds list is sent; otherwise
                    // the list holds that one userId.
                    ArrayList<String> list = new ArrayList<>();
                    if (vo != null && vo.userId != null) {
                        list.add(vo.userId);
                    }

                    myViewModel.shFollowPageParam.agentIds = list;
                    autoRefresh();
                }

                @Override
                public void stateChange(DropdownMenuSelectStrings selectStrings, boolean expand, String selectStr, Integer selectPosition) {

                    if (selectPosition == null || expand) {
                        return;
                    }

                    if (selectPosition == 0) {
                        // 默认菜单标题
                        selectStrings.setMenuTitle("提交人");
                    } else {
                        // 选中后的菜单标题
                        selectStrings.setMenuTitle("提交人");
                    }


                }
            }, defaultAgent);

            // isAdmin decides both whether the submitter menu is shown and how the submit-time
            // menu is aligned below.
            boolean isAdmin = AppUserUtil.getInstance().getBrokerUserInfo().isOwner();
            // 只有管理员才有提交人
            if (isAdmin) {
                binding.dropdownMenuView.addSelectItem("提交人", Gravity.CENTER, agentSelect);
            }

            // 提交时间
            DropdownMenuSelectStrings timeSelect = new DropdownMenuSelectStrings(getActivity());
            String defaultTimePosition = "全部";
            timeSelect.setDefSelectStr(defaultTimePosition).setHasRestoreItem2(true);
            // 横向三列显示
            timeSelect.isHorizontal = true;
            timeSelect.horizontalSpanCount = 3;
            timeSelect.create("全部",
                    "今日", "昨日",
                    "本周", "上周",
                    "本月", "上月",
                    "本季", "上季");

            timeSelect.setOnSelectListener(new DropdownMenuSelectStrings.OnSelectListener() {
                @Override
                public void select(DropdownMenuSelectStrings selectStrings, String selectStr, int position) {

                    // Each label maps to a start/end pair from TimeUtil; default falls into "全部",
                    // which clears both times.
                    switch (selectStr) {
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
                public void stateChange(DropdownMenuSelectStrings selectStrings, boolean expand, String selectStr, Integer selectPosition) {
                    if (selectPosition == null || expand) {
                        return;
                    }

                    if (selectPosition == 0) {
                        // 默认菜单标题
                        selectStrings.setMenuTitle("录入时间");
                    } else {
                        // 选中后的菜单标题
                        selectStrings.setMenuTitle("录入时间");
                    }
                }
            });


            // 管理员时靠右显示, 否则居中
            binding.dropdownMenuView.addSelectItem("提交时间", isAdmin ? Gravity.END : Gravity.CENTER, timeSelect);
        }

    }

    /**
     * Every filter, search and result change comes through here: it scrolls to the top, then 100
     * ms later asks the refresh layout to refresh, which fires onRefresh and loads page 1.
     */
    private void autoRefresh() {
        binding.recyclerView.scrollToPosition(0);
        AppExecutors.postToMainThreadDelay(() -> binding.refreshLayout.autoRefresh(), 100);
    }

    /**
     * 获取跟进列表
     *
     * @param pageIndex 页码
     */
    private void doGetShFollowPage(int pageIndex) {
        // The page number is written into the shared form before getShFollowPage copies it for the
        // request.
        myViewModel.shFollowPageParam.setPageNumber(pageIndex);
        myViewModel.getShFollowPage(pageIndex);
    }


    private void doGetApplyStatus() {
        if (detailViewModel != null && shId > 0) {
            // Runs only in house mode; the form's shId is the same value as the shId field set in
            // initView.
            detailViewModel.getShApplyStatus(myViewModel.shFollowPageParam.shId);
        }
    }

    private View getEmptyView() {
        // Built lazily, and only the first time an empty result arrives, because hasEmptyView is
        // checked before setEmptyView.
        NoneDataView noneDataView = new NoneDataView(getActivity());
        noneDataView.setBackgroundColor(Color.WHITE);
        noneDataView.setNoneText("暂无跟进记录");
        return noneDataView;
    }


    /**
     * Handles every page response: it finishes the refresh indicators, then either keeps, clears,
     * replaces or appends list data, and updates currentPageNumber and whether load-more is
     * enabled.
     */
    private void processResultAgentShFollowPageModel(HttpResult<PageModel<AgentShFollowPageVO>> result) {

        // 处理是否Loading
        handleDefaultLoad(result);

        // 正在Loading，不做进一步处理
        if (result.isLoad()) {
            return;
        }

        // Loading消失, 刷新界面需要关闭
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // A failed later page keeps the records already shown; load-more asks for it again.
        if (!result.isSuccess() && (int) result.getExtraObj() > 1) {
            return;
        }

        // A failed first page, missing data or a total of 0 shows the empty view and clears any
        // items. currentPageNumber is left unchanged.
        if (!result.isSuccess() || result.getData() == null || result.getData().getTotal() == 0) {
            if (!shFollowPageAdapter.hasEmptyView()) {
                shFollowPageAdapter.setEmptyView(getEmptyView());
            }

            if (shFollowPageAdapter.getData() != null && shFollowPageAdapter.getData().size() > 0) {
                shFollowPageAdapter.setList(new ArrayList<>());
            }
            return;
        }


        PageModel<AgentShFollowPageVO> pageModel = result.getData();
        List<AgentShFollowPageVO> records = pageModel.getRecords();


        // 小于等于第一页的都是刷新处理
        if (pageModel.getCurrent() <= 1) {
            toast("共有" + pageModel.getTotal() + "条");
            shFollowPageAdapter.setList(records);
        } else {
            shFollowPageAdapter.addData(records);
        }

        // Set only after a successful non-empty response, so onLoadMore always builds on a page
        // that has actually loaded.
        currentPageNumber = pageModel.getCurrent();

        // 更新上拉加载可用状态
        binding.refreshLayout.setEnableLoadMore(shFollowPageAdapter.getData().size() < pageModel.getTotal());
    }

    /**
     * Copies the latest applyStatus and applyId onto defaultHouseModel so the no-permission dialog
     * acts on current values; it does nothing when the request fails, when there is no data, or in
     * general mode.
     */
    private void processResultApplyStatusModel(HttpResult<ShProjectApplyStatusVO> result) {

        if (result == null) {
            return;
        }

        // 正在Loading，不做进一步处理
        if (result.isLoad()) {
            return;
        }

        if (result.isSuccess() && result.getData() != null && defaultHouseModel != null) {
            ShProjectApplyStatusVO vo = result.getData();
            defaultHouseModel.applyStatus = vo.applyStatus;
            defaultHouseModel.applyId = vo.applyId;
        }
    }


    /**
     * Rebuilds agentList from the department response and pushes the display strings into the
     * submitter menu.
     */
    private void processResultDeptAutherUser(HttpResult<List<DeptUerAgentVO>> result) {
        if (result == null) {
            return;
        }

        // 正在Loading，不做进一步处理
        if (result.isLoad()) {
            return;
        }

        // The "全部" entry gets no userId here, so choosing it sends an empty agentIds list.
        DeptUerAgentVO all = new DeptUerAgentVO();
        all.realName = "全部";
        all.account = null;

        // 加载失败时, 只加自己
        DeptUerAgentVO self = new DeptUerAgentVO();
        self.realName = AppUserUtil.getInstance().getBrokerUserInfo().getAvailableName();
        self.userId = AppUserUtil.getInstance().getBrokerUserInfo().getUserId();
        self.account = AppUserUtil.getInstance().getBrokerUserInfo().getAccount();

        if (result.isSuccess() && result.getData() != null) {
            this.agentList = result.getData();
            // On success "全部" is placed at index 0, so menu position 0 means all submitters.
            agentList.add(0, all);
        } else {
            // On failure the list holds "全部", the current user, and a retry entry whose userId
            // "-1" is handled in the submitter menu's select.
            this.agentList = new ArrayList<>();
            agentList.add(all);
            agentList.add(self);

            DeptUerAgentVO more = new DeptUerAgentVO();
            more.realName = "经纪人数据加装失败,点击重新加载";
            more.account = null;
            more.userId = "-1";
            agentList.add(more);
        }

        if (agentSelect != null) {
            // Each entry's getDisplayStr is mapped in list order, so menu positions line up with
            // agentList indexes.
            List<String> tempAgentList = agentList.stream().map(DeptUerAgentVO::getDisplayStr).collect(Collectors.toList());
            agentSelect.setData(tempAgentList);
        }
    }


    private void initObserver() {
        // Observers are tied to the activity's lifecycle and stay registered for its whole life.
        myViewModel.pageModelData.observe(this, this::processResultAgentShFollowPageModel);
        detailViewModel.applyStatusData.observe(this, this::processResultApplyStatusModel);
        myViewModel.agentListData.observe(this, this::processResultDeptAutherUser);
    }


    /**
     * Holds the shared filter form and the two LiveData streams the activity observes; requests
     * run through HttpService.executeHttp.
     */
    public static final class MyViewModel extends ViewModel {

        public final AgentShFollowPageForm shFollowPageParam = new AgentShFollowPageForm();
        public final MutableLiveData<HttpResult<PageModel<AgentShFollowPageVO>>> pageModelData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<List<DeptUerAgentVO>>> agentListData = new MutableLiveData<>();

        public void getShFollowPage(int pageNumber) {
            // shFollowPageParam.copy() is taken on the calling thread before the task is queued,
            // so the request is built from what that call returns.
            AgentShFollowPageForm copy = shFollowPageParam.copy();

            HttpService.executeHttp(() -> {
                Call call = ShFollowService.get().shFollowPage(copy);
                // The page asked for comes back as the result's extra object.
                HttpUtil.sendResult(pageModelData, call, pageNumber);
            });
        }

        public void getAgentList() {
            HttpService.executeHttp(() -> {
                // The agent list is requested for the current user's department id, and the result
                // is posted to agentListData.
                Call call = HttpService.getBrokerRetrofitService().profileDeptAutherUser(new IdParam(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId()));
                HttpUtil.sendResult(agentListData, call);
            });
        }
    }

}
