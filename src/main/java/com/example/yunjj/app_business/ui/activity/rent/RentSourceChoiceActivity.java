/*
 * Shows a paged, filterable list of rental listings, lets the user pick up to a maximum number,
 * and returns the picked items to the caller. The caller passes a department id, an existing
 * selection and a limit. onCreate restores that selection, then asks for the agent's city list.
 * Only once the list arrives does it build the region, sort, source and filter dropdowns and
 * request the first page. Every filter, search and refresh edits the one shared reqParam form and
 * calls reqList. The rentSourceList observer then writes each page into the adapter and marks
 * items whose rental id is already selected.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentHouseChoiceBinding;
import com.example.yunjj.app_business.databinding.ItemRentSourceChoiceBinding;
import com.example.yunjj.app_business.ui.fragment.rent.RhListFragment;
import com.example.yunjj.app_business.view.DropdownMenuRhListSelectMore;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseChoiceViewModel;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.response.DataResult;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PairPrimary;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Handles clicks for back, confirm and clear-history in onClick. Item taps, dropdown picks and
 * search actions are wired through lambdas and anonymous listeners set up in initView and
 * initAfterGetCityList.
 */
public class RentSourceChoiceActivity extends DefActivity implements View.OnClickListener {

    private static final String KEY_SELECT_MODEL = "key_select_model";
    private static final String KEY_SELECT_SIZE = "key_select_size";
    private static final String KEY_DEPT_ID = "key_dept_id";

    /**
     * Used twice: as the input extra carrying the preselected list, and as the result extra
     * carrying the final selection on confirm.
     */
    public static final String KEY_SELECT_LIST = "key_select_list";
    public static final String KEY_SELECT_ID_LIST = "key_select_id_list";

    // 线上编辑
    public static final int MODEL_ONLINE_EDIT = 0;

    // 门店编辑
    public static final int MODEL_SHOP_EDIT = 1;

    // 选择结果
    public static final int MODEL_SELECT_RESULT = 3;


    /**
     * Applies only when the launching intent has no KEY_SELECT_SIZE extra.
     */
    private static final int DEF_SELECT_SIZE = 20; // 默认可用选择数量

    private ActivityRentHouseChoiceBinding binding;
    private RentHouseChoiceViewModel viewModel;
    private AgentCityViewModel agentCityViewModel;
    /**
     * A single mutable request form that every filter changes in place, so region, sort, source,
     * keyword and the more-filters panel all combine into each request.
     */
    private RentalHousePageForm reqParam = new RentalHousePageForm();

    // 最近一次成功加载的页码
    private int loadedPageNumber = 0;

    private NoneDataView noneDataView;
    private BaseVBindingQuickAdapter<RentalHousePageVO, ItemRentSourceChoiceBinding> choiceAdapter;

    private DropdownMenuSelectRegion dropdownMenuSelectRegion;


    // 搜索历史
    private int tagRvStartSpace; // tag左边间距
    private int tagRvEndSpace; // tag右边间距
    private MyTagAdapter searchHistoryAdapter;

    /**
     * Holds the items the user has picked. It is created in initView, grown and shrunk by item
     * taps, and returned as-is on confirm.
     */
    private ArrayList<RentalHousePageVO> selectedList;
    /**
     * Upper bound on selectedList size. It stays 0 until onCreate reads the extra.
     */
    private int maxSelectedNum = 0;


    /**
     * 租赁房源选择页
     *
     * @param activity       activity
     * @param deptId         门店code:
     * @param selectList     已选中的房源
     * @param maxSelectSize: 可选择最大量
     * @param selectModel    选择类型:
     * @param requestCode    请求码
     */
    public static void startForResult(Activity activity, int deptId, ArrayList<RentalHousePageVO> selectList, int maxSelectSize, int selectModel, int requestCode) {

        // The selection list goes in as a Serializable ArrayList, and onCreate reads it back with
        // getSerializableExtra.
        Intent intent = new Intent(activity, RentSourceChoiceActivity.class);
        intent.putExtra(KEY_DEPT_ID, deptId);
        intent.putExtra(KEY_SELECT_LIST, selectList);
        intent.putExtra(KEY_SELECT_SIZE, maxSelectSize);
        intent.putExtra(KEY_SELECT_MODEL, selectModel);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 以选择结果模式打开
     */
    public static void startForResultSelect(Activity activity, int deptId, ArrayList<RentalHousePageVO> selectList, int maxSelectSize, int requestCode) {
        // Same as startForResult with the mode fixed to MODEL_SELECT_RESULT.
        startForResult(activity, deptId, selectList, maxSelectSize, MODEL_SELECT_RESULT, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        // Stored in a field because onCreate and the listeners reach all views through this
        // binding.
        binding = ActivityRentHouseChoiceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The code below uses viewModel, agentCityViewModel and selectedList, which are only
        // assigned in initView. They must already be set when super.onCreate returns.
        super.onCreate(savedInstanceState);

        // 顶部工具栏边距
        StatusHeightUtil.setMargin(this, binding.rlToolbar);

        // 获取城市列表
        agentCityViewModel.agentShopCityListLiveData.observe(this, new Observer<List<CityListModel>>() {
            @Override
            public void onChanged(List<CityListModel> cityListModels) {
                if (cityListModels != null) {
                    // Observing stops after the first non-null list. A later emission would
                    // otherwise rebuild and re-add all four dropdown menus and fire another
                    // first-page request.
                    agentCityViewModel.agentShopCityListLiveData.removeObservers(RentSourceChoiceActivity.this);

                    initAfterGetCityList(cityListModels);

                    // The first page is requested only here, after initAfterGetCityList has put a
                    // city and area into reqParam.
                    reqList(true);
                }
            }
        });
        agentCityViewModel.getAgentShopCityList();

        // 搜索记录
        tagRvStartSpace = DensityUtil.dp2px(this, 15);
        tagRvEndSpace = DensityUtil.dp2px(this, 11);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing or non-positive department id falls back to the logged-in broker's own
            // department.
            viewModel.deptId = intent.getIntExtra(KEY_DEPT_ID, 0);

            if (viewModel.deptId <= 0) {
                viewModel.deptId = AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId();
            }

            // Null entries are skipped. Each restored item is flagged selected so its row draws
            // checked when it appears in a loaded page.
            ArrayList<RentalHousePageVO> tempSelectList = (ArrayList<RentalHousePageVO>) intent.getSerializableExtra(KEY_SELECT_LIST);

            maxSelectedNum = intent.getIntExtra(KEY_SELECT_SIZE, DEF_SELECT_SIZE);

            if (tempSelectList != null && !tempSelectList.isEmpty()) {

                for (RentalHousePageVO data : tempSelectList) {
                    if (data == null) {
                        continue;
                    }

                    data.selected = true;
                    selectedList.add(data);
                }
            }

            // For example, 3 restored items with a limit of 5 show "已选3/5套" and enable the confirm
            // button.
            resetSelecedViewText();
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Both view models are fetched at activity scope.
        viewModel = getActivityScopeViewModel(RentHouseChoiceViewModel.class);
        agentCityViewModel = getActivityScopeViewModel(AgentCityViewModel.class);


        initAdapter();

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(choiceAdapter);
        // Every toggle calls notifyItemChanged, which would otherwise play a change animation on
        // that row.
        binding.rvList.setItemAnimator(null); // 屏蔽动画

        noneDataView = new NoneDataView(this);


        selectedList = new ArrayList<>();


        bindListener(); // 绑定监听

        bindObserve();
        initEditSearch();
    }

    private void initAdapter() {

        (choiceAdapter = new BaseVBindingQuickAdapter<RentalHousePageVO, ItemRentSourceChoiceBinding>() {
            @Override
            protected void convert(RentalHousePageVO data, ItemRentSourceChoiceBinding binding, BaseViewHolder holder) {
                binding.rentRoomItemView.setData(data);
                // The check icon comes straight from the item's selected flag, so the flag and
                // selectedList must be kept in step by the click handler.
                binding.ivCheckStatus.setImageResource(data.selected ? R.drawable.ic_checked_icon : R.mipmap.ic_unchecked_icon);
                binding.rentRoomItemView.setGoneOfDividerBottom(false);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            RentalHousePageVO data = (RentalHousePageVO) adapter.getItem(position);

            // The cap only blocks adding. With a limit of 20 and 20 picked, tapping an unpicked
            // row shows the toast, while tapping a picked row still removes it.
            if (selectedList.size() >= maxSelectedNum && !data.selected) {
                // 已达到可选上限
                toast("最多只能选择" + maxSelectedNum);
                return;
            }

            data.selected = !data.selected;

            if (data.selected) {
                selectedList.add(data);
            } else {
                // contains and remove compare by RentalHousePageVO equality, not by rental id.
                if (selectedList.contains(data)) {
                    selectedList.remove(data);
                }
            }

            adapter.notifyItemChanged(position);

            resetSelecedViewText();
        });
    }

    private void resetSelecedViewText() {
        // Locale.CHINA fixes how the two counts are formatted regardless of the device locale.
        binding.tvSelectedNum.setText(String.format(Locale.CHINA, "已选%d/%d套", selectedList.size(), maxSelectedNum));

        // Confirm is only possible with at least one item selected.
        binding.btnConfirm.setEnabled(selectedList.size() > 0);
    }

    private void reqList(boolean isRefresh) {
        // A refresh restarts at page 1, and load-more asks for the page after the current one. The
        // rentSourceList observer resets the page number from the response, or rolls it back on
        // failure.
        reqParam.setPageNumber(isRefresh ? 1 : reqParam.getPageNumber() + 1);
        viewModel.reqRentSourceList(reqParam);
    }

    /**
     * 获取默认区域
     *
     * @param cityListModels 城市、区域列表
     * @param selections     已选条件
     * @return Pair<cityCode, areaCode> areaCode 为-1时表示无区域
     */
    private Pair<Integer, Integer> getDefCity(List<CityListModel> cityListModels, ArrayList<PairPrimary> selections) {

        // With no cities, the user's own city code is used with area -1, meaning no area filter.
        if (cityListModels.isEmpty()) {
            LogUtil.e(RhListFragment.class.getName(), "获取城市失败，不应该为空");
            return new Pair<>(AppUserUtil.getInstance().getCityCode(), -1);
        }

        // do-while(false) acts as a breakable block: a break skips to the default city lookup
        // below.
        do {
            // 为空，直接使用默认城市
            if (selections == null || selections.isEmpty())
                break;

            int defCityCode = -1; // 默认城市
            int defAreaCode = -1; // 默认区域

            for (PairPrimary data : selections) {
                // A "cityCode" selection is kept only if that id exists in the city list. An
                // "areaCode" is taken as given, with no check.
                if ("cityCode".equals(data.first)) {

                    int selectedCode = NumberUtil.stringToInt(data.second);
                    for (CityListModel city : cityListModels) {
                        if (city.getId() == selectedCode) {
                            defCityCode = city.getId();
                            break;
                        }
                    }

                } else if ("areaCode".equals(data.first)) {
                    defAreaCode = NumberUtil.stringToInt(data.second);
                }
            }

            // 有选中城市，使用
            if (defCityCode > -1) {
                return new Pair<>(defCityCode, defAreaCode);
            }
        } while (false);


        // 默认，从城市列表中获取
        for (CityListModel cityModel : cityListModels) {
            // Next choice: the user's own city, if it appears in the list, with no area.
            if (AppUserUtil.getInstance().getCityCode() == cityModel.getId()) {
                return new Pair<>(cityModel.getId(), -1);
            }
        }


        // 获取区域失败，使用第一个
        return new Pair<>(cityListModels.get(0).getId(), -1);
    }

    private void initAfterGetCityList(List<CityListModel> cityListModels) {

        // 获取默认区域
        Pair<Integer, Integer> defCity = getDefCity(cityListModels,
                getIntent().getParcelableArrayListExtra("selections"));


        // 请求参数
        reqParam.projectCityId = defCity.first;
        reqParam.areaId = defCity.second;

        // 默认数据
        agentCityViewModel.selectCity = defCity;


        // Picking a region updates the request form and the shared selection, then reloads from
        // page 1.
        dropdownMenuSelectRegion = new DropdownMenuSelectRegion(RentSourceChoiceActivity.this, new DropdownMenuSelectRegion.ISelectListener() {
            @Override
            public void select(int cityCode, int areaCode) {
                reqParam.projectCityId = cityCode;
                reqParam.areaId = areaCode;


                agentCityViewModel.selectCity = new Pair<>(cityCode, areaCode);
                reqList(true);
            }

            @Override
            public List<CityListModel> getCityList() {
                // Hands the dropdown the same list received from the observer, so it needs no
                // second fetch.
                return cityListModels;
            }
        });
        binding.dropdownMenuView.addSelectItem("区域", Gravity.START, dropdownMenuSelectRegion);


        // 排序菜单
        DropdownMenuSelectStrings dropdownSortMenu = new DropdownMenuSelectStrings(RentSourceChoiceActivity.this, "最近更新"
                , true, (menu, title, position) -> {
            // Maps menu positions to server sort codes: position 0 gives 1 and position 1 gives 2.
            // Any other position gives -1.
            if (position == 0) {
                reqParam.sortType = 1;
            } else if (position == 1) {
                reqParam.sortType = 2;
            } else {
                reqParam.sortType = -1;
            }


            reqList(true);
        }, new String[]{"最近更新", "最近录入"});
        binding.dropdownMenuView.addSelectItem("排序", Gravity.CENTER, dropdownSortMenu);


        // 来源菜单
        List<String> sourceMenuTitles = Arrays.asList("全部", "门店房源", "品牌房源", "平台房源");
        // Tips line up with titles by index. The empty first tip means "全部" shows no hint.
        List<String> sourceMenuTips = Arrays.asList("",
                "本门店维护的房源",
                "同品牌联卖房源（不含本门店）",
                "跨品牌联卖房源（不含本门店）");
        DropdownMenuSelectStrings selectSourceMenu = new DropdownMenuSelectStrings(this, "全部", true, new DropdownMenuSelectStrings.OnSelectListener() {
            @Override
            public void select(DropdownMenuSelectStrings menu, String title, int position) {
                // Position maps directly to houseType: 1 for store, 2 for brand and 3 for platform
                // listings. Position 0, "全部", sends -1 to drop the filter.
                if (position > 0) {
                    reqParam.houseType = position;
                } else {
                    reqParam.houseType = -1;
                }
                reqList(true);
            }

            @Override
            public void stateChange(DropdownMenuSelectStrings menu, boolean isShow, String title, Integer position) {

                // When the menu closes after a pick, the header shows "来源" for "全部" and the picked
                // title otherwise.
                if (position != null && !isShow) {
                    if (position == 0) {
                        menu.setMenuTitle("来源");
                    } else {
                        menu.setMenuTitle(title);
                    }
                }
            }
        }, sourceMenuTitles, sourceMenuTips);
        // Only the divider colour of this menu is changed.
        selectSourceMenu.setShowLineColor(Color.parseColor("#F2F2F2"));
        binding.dropdownMenuView.addSelectItem("来源", Gravity.CENTER, selectSourceMenu);


        // 更多筛选
        DropdownMenuRhListSelectMore selectMore = new DropdownMenuRhListSelectMore(this, true, false, true, true, selectData -> {
            // Collection, agent-source and follow-up values are copied as given on every apply,
            // including nulls.
            reqParam.hasCollect = selectData.isCollection; // 是否关注
            reqParam.agentRole = selectData.agentSource; // 经纪人来源
            reqParam.unFollowDays = selectData.unFollowDays; // 超过几天未跟进


            // A null array clears the size filters. Otherwise fresh lists are built on each apply,
            // so earlier picks do not pile up.
            if (selectData.houseSizeArray == null) {
                reqParam.houseSize = null;
                reqParam.roomCount = null;
            } else {
                reqParam.houseSize = new ArrayList<>();
                reqParam.roomCount = new ArrayList<>();
                reqParam.houseSize.addAll(selectData.houseSizeArray);
                reqParam.roomCount.addAll(selectData.houseSizeArray);
            }


            if (selectData.saleStatus != null && !false) {
                reqParam.rentalStatus = selectData.saleStatus;
            }

            // shelves is overwritten only by a non-null value, so an earlier pick survives an
            // apply that leaves it unset.
            if (selectData.shelves != null) {
                reqParam.shelves = selectData.shelves;
            }

            if (!true) {
                reqParam.privateType = selectData.privateType;
            }

            if (selectData.acnType != null && !true) {
                reqParam.acnType = selectData.acnType;
            }

            // 是否有钥匙
            reqParam.hasKey = selectData.hasKey;


            // 租赁类型
            reqParam.rentalType = selectData.rentalType;

            // 租期
            reqParam.rentalPeriod = selectData.rentalPeriod;

            // 租金
            if (selectData.minSumPrice == null && selectData.maxSumPrice == null) {
                // With neither bound set the price filter is dropped. Otherwise either bound alone
                // may be null, giving an open-ended range.
                reqParam.rentalPrice = null;
            } else {
                RentalHousePageForm.PriceSelect priceSelect = new RentalHousePageForm.PriceSelect();
                priceSelect.min = selectData.minSumPrice;
                priceSelect.max = selectData.maxSumPrice;

                reqParam.rentalPrice = priceSelect;
            }

            // Any apply from the filter panel reloads from page 1.
            reqList(true);
        });
        binding.dropdownMenuView.addSelectItem("筛选", Gravity.END, selectMore);


        // Sets the region dropdown's initial city and area to the ones already written into
        // reqParam.
        dropdownMenuSelectRegion.setCityCode(defCity.first, defCity.second, false);
    }

    private void searchAction() {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        // The keyword is trimmed. An empty keyword still triggers a reload, which clears the
        // search, but only non-empty text is saved to history.
        String content = TextViewUtils.getTextString(binding.etSearch).trim();

        reqParam.keyword = content;

        if (!TextUtils.isEmpty(content)) {
            viewModel.addSearchHistory(new SearchHistoryBean(SearchHistoryType.RH_ADD_SEARCH_LIST,
                    content, System.currentTimeMillis()));
        }

        reqList(true);

        // The history panel hides once a search has run.
        binding.containerSearchHistory.setVisibility(View.GONE);
    }

    private void initEditSearch() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other editor actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    searchAction();
                    return true;
                }
                return false;
            }
        });

        binding.etSearch.setOnClickListener(v -> {
            // Repeated taps within the debounce window are ignored.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            List<SearchHistoryBean> searchHistoryBeanList = viewModel.searchHistoryData.getValue();
            if (searchHistoryBeanList != null && !searchHistoryBeanList.isEmpty()) {
                // 展开搜索历史
                binding.containerSearchHistory.setVisibility(View.VISIBLE);
            }
        });

        binding.etSearch.onSearchClickListener = new AgentSearchEditText.OnSearchClickListener() {
            @Override
            public void onDelete() {
                // Clearing the box drops the keyword and reloads page 1.
                reqParam.keyword = "";
                reqList(true);
            }
        };

        binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                List<SearchHistoryBean> searchHistoryBeanList = viewModel.searchHistoryData.getValue();
                if (searchHistoryBeanList != null && !searchHistoryBeanList.isEmpty()) {
                    // 展开搜索历史
                    binding.containerSearchHistory.setVisibility(View.VISIBLE);
                }
                // Returning false lets the touch still reach the edit text for focus and cursor
                // handling; this listener only shows history.
                return false;
            }
        });
    }

    /**
     * 搜索动作
     *
     * @param searchHistoryBean 选中的搜索记录
     */
    public void searchHistoryAction(SearchHistoryBean searchHistoryBean) {
        // Reruns a stored search and refreshes its timestamp. Re-adding the bean through
        // addSearchHistory stores the updated time.
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        String content = searchHistoryBean.getContent();

        //更新时间
        searchHistoryBean.setCreateTime(System.currentTimeMillis());

        binding.etSearch.setText(content);

        reqParam.keyword = content;

        viewModel.addSearchHistory(searchHistoryBean);

        reqList(true);

        // isShown also checks the parents, so the panel is hidden only if it is actually on
        // screen.
        if (binding.containerSearchHistory.isShown()) {
            binding.containerSearchHistory.setVisibility(View.GONE);
        }
    }

    private void bindObserve() {

        // 初始化搜索历史
        viewModel.searchHistoryData.observe(this, searchHistoryBeanList -> {
            if (searchHistoryBeanList == null) {
                return;
            }

            // A new tag adapter is built on each history change, so any tag showing its delete
            // button is reset.
            searchHistoryAdapter = new MyTagAdapter(searchHistoryBeanList);
            binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
            binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
                // The tapped entry is read from the live history value by position, with a bounds
                // check, not from the list captured when the adapter was built.
                List<SearchHistoryBean> beanList = viewModel.searchHistoryData.getValue();
                if (beanList != null && beanList.size() > position) {
                    searchHistoryAction(beanList.get(position));
                }

                return false;
            });
            binding.tagFlowLayoutHistory.setOnLongTagClickListener((view, position) -> {
                if (searchHistoryAdapter != null) {
                    // Toggles the delete button on the long-pressed tag and re-sets the adapter so
                    // the flow layout redraws.
                    searchHistoryAdapter.setShowDeletePosition(position);
                    binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                }

                // 长按
                return true;
            });
        });
        viewModel.searchHistoryRequest.getSearchHistory().observe(this, new Observer<DataResult<List<SearchHistoryBean>>>() {
            @Override
            public void onChanged(DataResult<List<SearchHistoryBean>> result) {
                // Failed or status-less results are ignored, leaving the current history
                // untouched.
                if (result.getResponseStatus() == null || !result.getResponseStatus().isSuccess()) {
                    return;
                }

                List<SearchHistoryBean> resultList = result.getResult();

                binding.containerSearchHistory.setVisibility(View.GONE);

                if (resultList != null) {
                    // Pushing into searchHistoryData triggers the observer above, which rebuilds
                    // the tag list.
                    viewModel.searchHistoryData.setValue(resultList);
                }
            }
        });
        // Fetches stored history of the rental-search type to fill the tags.
        viewModel.searchHistoryRequest.requestSearchHistory(SearchHistoryType.RH_ADD_SEARCH_LIST, 10);

        viewModel.rentSourceList.observe(this, pageModelHttpResult -> {
            // handleDefaultLoad gets every emission before the list-specific handling below.
            handleDefaultLoad(pageModelHttpResult);

            if (pageModelHttpResult.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // On failure the page number rolls back to the last page that loaded. For example,
                // page 2 loaded, load-more sets 3 and fails, so it goes back to 2 and the next
                // load-more asks for 3 again.
                if (!pageModelHttpResult.isSuccess()) {
                    reqParam.setPageNumber(loadedPageNumber);
                }
            }

            final PageModel<RentalHousePageVO> data = pageModelHttpResult.getData();
            if (pageModelHttpResult.isSuccess() && data != null) {
                // The server's current page becomes the source of truth for both the form and the
                // last loaded page.
                reqParam.setPageNumber(data.getCurrent()); // 重新赋值
                loadedPageNumber = data.getCurrent();

                viewModel.pages = data.getPages();

                List<RentalHousePageVO> pageData = data.getRecords();
                if (pageData != null) {

                    // Rows whose rental id is already picked are flagged before display, so a
                    // restored selection shows checked.
                    pageData = initHouseListWithSelectedData(pageData);

                    // 设置数据
                    if (data.getCurrent() <= 1) {
                        // Page 1, or a current page of 0, replaces the list. Higher pages are
                        // appended.
                        choiceAdapter.setList(pageData);
                    } else {
                        choiceAdapter.addData(pageData);
                    }
                }

                // Load-more stays on while pages remain; current 3 of 3 pages turns it off.
                binding.refreshLayout.setEnableLoadMore(data.getCurrent() < data.getPages());
            }

            // The empty view is attached once, after the first finished load, so it does not flash
            // before any data arrives.
            if (pageModelHttpResult.isLoadFinish() && !choiceAdapter.hasEmptyView()) {
                choiceAdapter.setEmptyView(noneDataView);
            }
        });
    }

    /**
     * 构建列表数据并回显选中的数据
     *
     * @param listData 当前页数据
     * @return 标记了选中状态的数据
     */
    private List<RentalHousePageVO> initHouseListWithSelectedData(List<RentalHousePageVO> listData) {
        // Returns a new empty list for null or empty input.
        List<RentalHousePageVO> list = new ArrayList<>();
        if (null == listData || listData.size() <= 0) {
            return list;
        }

        // Matching is by rental id, so a fresh object from the server for an already-picked
        // listing is still marked.
        List<Integer> selectedRentalIds = selectedList.stream().map(RentalHousePageVO::getRentalId).collect(Collectors.toList());

        // peek only ever sets selected to true. Rows not in the selection keep whatever flag they
        // came with.
        return listData.stream().peek(item -> {
            if (selectedRentalIds.contains(item.rentalId)) {
                item.selected = true;
            }
        }).collect(Collectors.toList());
    }

    @Override
    public void onStop() {
        super.onStop();

        // Search history is written out each time the activity stops.
        viewModel.saveSearchHistory();
    }

    /**
     * 清空搜索历史
     *
     * @param view 点击的控件
     */
    private void toClearSearchHistory(View view) {
        CommonConfirmDialog dialog = new CommonConfirmDialog("确定删除全部历史记录？");
        dialog.setRightButtonClickListener(view1 -> {
            // Runs only on the dialog's right button and also hides the history panel.
            viewModel.clearSearchHistory();
            binding.containerSearchHistory.setVisibility(View.GONE);
        });
        dialog.show(getSupportFragmentManager());
    }

    private void bindListener() {
        // Back, confirm, clear-history and the more button all route through onClick.
        binding.ivClean.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.flMore.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more and refresh both go through reqList, so page numbering stays in one
                // place.
                reqList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reqList(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One debounce check covers every click routed through onClick.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int viewId = v.getId();
        if (viewId == R.id.ivBack) {
            // 收起搜索历史
            if (binding.containerSearchHistory.getVisibility() == View.VISIBLE) {
                binding.containerSearchHistory.setVisibility(View.GONE);
                SoftKeyBoardListener.hideKeyboard(binding.etSearch);
            } else {
                finish();
            }
        } else if (viewId == R.id.btn_confirm) { // 确定
            Intent intent = new Intent();
            // Returns the whole selectedList, including restored items, with RESULT_OK.
            intent.putExtra(KEY_SELECT_LIST, selectedList);
            setResult(RESULT_OK, intent);
            finish();
        } else if (viewId == R.id.ivClean) { // 清空搜索历史
            toClearSearchHistory(v);
        }
    }

    /**
     * Collects the room id of each entry in input order.
     */
    private ArrayList<Integer> getIds(ArrayList<EstateRentalVO> rentalList) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (EstateRentalVO estateRentalVO : rentalList) {
            ids.add(estateRentalVO.getRoomId());
        }
        return ids;
    }


    /**
     * 搜索记录适配器
     */
    public class MyTagAdapter extends TagAdapter<SearchHistoryBean> {

        /**
         * -1 means no tag shows its delete button.
         */
        private int showDeletePosition = -1;

        public MyTagAdapter(List<SearchHistoryBean> dataList) {
            super(dataList);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean searchHistoryBean) {
            // The tag is inflated without a parent, so layout params from the root of the item
            // layout are not applied.
            View tag = getLayoutInflater().inflate(R.layout.item_broker_search_history, null);
            TextView tv_history_content = tag.findViewById(R.id.tv_history_content);
            tv_history_content.setText(searchHistoryBean.getContent());
            ImageView iv_delete = tag.findViewById(R.id.iv_delete);
            // Only the tag chosen by a long press shows the delete icon.
            iv_delete.setVisibility(position == showDeletePosition ? View.VISIBLE : View.GONE);
            iv_delete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Deletes this specific bean. Any redraw then comes through the history LiveData.
                viewModel.deleteSearchHistory(searchHistoryBean);
            });
            return tag;
        }

        public void setShowDeletePosition(int pos) {
            // Long-pressing the same tag again hides its delete button; a different tag moves the
            // button to it.
            if (pos == showDeletePosition) {
                showDeletePosition = -1;
            } else {
                showDeletePosition = pos;
            }
        }
    }
}
