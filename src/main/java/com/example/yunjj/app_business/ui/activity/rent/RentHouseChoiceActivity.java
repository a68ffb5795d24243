/*
 * Lets a broker pick rental rooms from a paged, filterable list, then either hands the picks back
 * to the caller or submits them as an online or shop edit. onCreate copies the launch extras into
 * the view model and asks for the agent's city list. Only when that list arrives does
 * initAfterGetCityList build the filter menus, search box, listeners and observers, after which
 * the first page is requested. Every filter, search or community change writes into the shared
 * reqParam and reloads from page 1. Loaded pages are flattened by transitionMultil for the
 * adapter, and selection state is kept in the view model's defSelectProjectList and
 * newSelectProjectList, which getSelectProjectList merges.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.rent.vo.RentalCommunityVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseAndRoomVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.RentHouseChoiceAdapter;
import com.example.yunjj.app_business.adapter.RentHouseChoiceCommunityAdapter;
import com.example.yunjj.app_business.adapter.data.MultiIRentalHouseChoice;
import com.example.yunjj.app_business.databinding.ActivityRentHouseChoiceBinding;
import com.example.yunjj.app_business.dialog.RHCommunityBottomSheet;
import com.example.yunjj.app_business.ui.fragment.rent.RhListFragment;
import com.example.yunjj.app_business.view.DropdownMenuRhListSelectMore;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseChoiceViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.CenterLayoutManager;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PairPrimary;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * DESC:    租房源选择
 *
 */
public class RentHouseChoiceActivity extends DefActivity implements View.OnClickListener {

    /**
     * Filled by createViewBinding, so it is already set when onCreate runs after super.onCreate.
     */
    private ActivityRentHouseChoiceBinding binding;
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRentHouseChoiceBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Business modes read in onClick: 0 and 1 submit the chosen room ids through the view model, 3
     * returns them to the caller in the result Intent.
     */
    public final static int MODEL_ONLINE_EDIT = 0;
    public final static int MODEL_SHOP_EDIT = 1;
    public final static int MODEL_SELECT_RESULT = 3;

    private final static String KEY_SELECT_MODEL = "key_select_model";//房源选择业务模式
    private final static String KEY_DEPT_ID = "key_dept_id";
    /**
     * Public so the caller can read the chosen room ids back from the result Intent under the same
     * key it used to pass the preselected ids in.
     */
    public final static String KEY_SELECT_ID_LIST = "key_select_id_list";
    public final static String KEY_SELECT_LIST = "key_select_list";
    private final static String KEY_SELECT_SIZE = "key_select_size";



    /**
     * 修改模式和录入模式
     */
    public static void startForResult(Activity activity,
                                      int deptId,
                                      ArrayList<Integer> idList,
                                      int maxSelectSize,
                                      int selectModel,
                                      int resultCode) {
        Intent intent = new Intent(activity, RentHouseChoiceActivity.class);
        intent.putExtra(KEY_DEPT_ID, deptId);
        intent.putIntegerArrayListExtra(KEY_SELECT_ID_LIST, idList);
        intent.putExtra(KEY_SELECT_SIZE, maxSelectSize);
        intent.putExtra(KEY_SELECT_MODEL, selectModel);

        activity.startActivityForResult(intent, resultCode);
    }


    /**
     * Shortcut for the plain pick-and-return mode, MODEL_SELECT_RESULT.
     */
    public static void startForResultSelect(Activity activity, int deptId, ArrayList<Integer> idList, int maxSelectSize, int resultCode) {
        startForResult(activity, deptId, idList, maxSelectSize, MODEL_SELECT_RESULT, resultCode);
    }


    /**
     * Selection cap used when the caller passed no KEY_SELECT_SIZE extra.
     */
    private final static int DEF_SELECT_SIZE = 20;


    private RentHouseChoiceViewModel viewModel;
    private AgentCityViewModel agentCityViewModel;
    private DropdownMenuSelectRegion dropdownMenuSelectRegion;

    /**
     * Single query object shared by every filter, search box and pager; each change edits it in
     * place, so the filters combine across requests.
     */
    private RentalHousePageForm reqParam = new RentalHousePageForm();

    private RentHouseChoiceCommunityAdapter communityAdapter;
    private RentHouseChoiceAdapter choiceAdapter;

    //获取房源列表
    private void reqList(boolean isRefresh) {
        // A refresh always asks for page 1, and a load-more asks for the next page: after page 3
        // has loaded, the next request is for page 4.
        reqParam.setPageNumber(isRefresh ? 1 : reqParam.getPageNumber() + 1);

        viewModel.getRentalHouseList(reqParam);
    }

    /**
     * Built once and attached to the list as its empty view after the first finished load.
     */
    private NoneDataView noneDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusHeightUtil.setMargin(this, binding.rlToolbar);

        viewModel = getActivityScopeViewModel(RentHouseChoiceViewModel.class);

        agentCityViewModel = getActivityScopeViewModel(AgentCityViewModel.class);
        // Nothing is laid out or requested until a non-null city list arrives, because the region
        // menu and the default city both need it.
        agentCityViewModel.agentShopCityListLiveData.observe(this, cityListModels -> {
            if (cityListModels != null) {
                //只处理一次
                agentCityViewModel.agentShopCityListLiveData.removeObservers(this);
                initAfterGetCityList(cityListModels);
                // Runs after initAfterGetCityList has registered the list observers, so the first
                // page's result is not missed.
                reqList(true);
            }
        });
        // Called after the observer is attached so the result is delivered to it.
        agentCityViewModel.getAgentShopCityList();


        // Pixel gaps for the community tag row, used by the item decoration below.
        tagRvStartSpace = DensityUtil.dp2px(this, 15);
        tagRvEndSpace = DensityUtil.dp2px(this, 11);


        Intent intent = getIntent();
        if (intent != null) {
            // A missing or non-positive department id falls back to the logged-in broker's own
            // department.
            int deptId = intent.getIntExtra(KEY_DEPT_ID, 0);
            if (deptId <= 0) {
                deptId = AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId();
            }
            viewModel.deptId = deptId;


            ArrayList<Integer> defRoomIdList = intent.getIntegerArrayListExtra(KEY_SELECT_ID_LIST);
            int maxSize = intent.getIntExtra(KEY_SELECT_SIZE, DEF_SELECT_SIZE);
            viewModel.maxSize = maxSize;
            // When no mode extra is given the screen behaves as a plain selector (3).
            viewModel.model = intent.getIntExtra(KEY_SELECT_MODEL, MODEL_SELECT_RESULT);


            // Each preselected room id becomes a placeholder EstateRentalVO marked selected; null
            // ids are skipped. For ids [5, null, 9] two placeholders are stored, and once the
            // first page loads the counter shows 2 of the cap.
            viewModel.defSelectProjectList.clear();
            if (defRoomIdList != null && !defRoomIdList.isEmpty()) {

                for (Integer roomId : defRoomIdList) {
                    if (roomId == null) {
                        continue;
                    }
                    EstateRentalVO projectVO = new EstateRentalVO();
                    projectVO.setRoomId(roomId);
                    projectVO.selected = true;
                    viewModel.defSelectProjectList.add(projectVO);
                }
            }
        }

        binding.rvTopTag.setLayoutManager(new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTopTag.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first tag gets the leading gap, while every tag gets the trailing gap,
                // so neighbouring tags are spaced by the trailing gap alone.
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.left = tagRvStartSpace;
                }

                outRect.right = tagRvEndSpace;
            }
        });//设置他俩间距

        communityAdapter = new RentHouseChoiceCommunityAdapter(this);
        binding.rvTopTag.setAdapter(communityAdapter);


        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        choiceAdapter = new RentHouseChoiceAdapter(this);
        binding.rvList.setAdapter(choiceAdapter);
        // With no item animator, the notifyItemChanged made on each selection tap redraws the row
        // without a change animation.
        binding.rvList.setItemAnimator(null);


        noneDataView = new NoneDataView(this);
    }

    /**
     * Picks the starting city and area. An empty city list falls back to the user's city code with
     * area -1. A "cityCode" entry in selections counts only if that id exists in the list;
     * "areaCode" is taken as given. With selections cityCode "12", areaCode "34" and city 12 in
     * the list the result is (12, 34); if 12 is absent the area is dropped too and the user's city
     * is used if listed, else the first city, always with area -1.
     */
    private Pair<Integer, Integer> getDefCity(List<CityListModel> cityList, ArrayList<PairPrimary> selections) {
        if (cityList.isEmpty()) {
            LogUtil.e(RhListFragment.class.getName(), "获取城市失败，不应该为空");
            return new Pair<>(AppUserUtil.getInstance().getCityCode(), -1);
        }

        if (selections != null && !selections.isEmpty()) {
            int cityId = -1;
            int areaId = -1;

            for (PairPrimary pair : selections) {
                if ("cityCode".equals(pair.first)) {
                    int id = NumberUtil.stringToInt(pair.second);
                    for (CityListModel cityListModel : cityList) {
                        if (cityListModel.getId() == id) {
                            cityId = cityListModel.getId();
                            break;
                        }
                    }
                } else if ("areaCode".equals(pair.first)) {
                    areaId = NumberUtil.stringToInt(pair.second);
                }
            }

            if (cityId > -1) {
                return new Pair<>(cityId, areaId);
            }
        }


        for (CityListModel cityListModel : cityList) {
            if (AppUserUtil.getInstance().getCityCode() == cityListModel.getId()) {
                return new Pair<>(cityListModel.getId(), -1);
            }
        }

        return new Pair<>(cityList.get(0).getId(), -1);
    }

    private void initAfterGetCityList(List<CityListModel> cityList) {

        // The launchers above never set a "selections" extra, so for them this is null and
        // getDefCity goes straight to the fallbacks.
        ArrayList<PairPrimary> selections = getIntent().getParcelableArrayListExtra("selections");
        Pair<Integer, Integer> selectCity = getDefCity(cityList, selections);
        // The same city/area pair is written to the query and to the shared city view model, and
        // the region listener below keeps both in step on later picks.
        reqParam.projectCityId = selectCity.first;
        reqParam.areaId = selectCity.second;
        agentCityViewModel.selectCity = selectCity;


        dropdownMenuSelectRegion = new DropdownMenuSelectRegion(this, new DropdownMenuSelectRegion.ISelectListener() {
            @Override
            public void select(int cityId, int townId) {
                reqParam.projectCityId = cityId;
                reqParam.areaId = townId;
                agentCityViewModel.selectCity = new Pair<>(cityId, townId);

                reqList(true);
            }

            @Override
            public List<CityListModel> getCityList() {
                return cityList;
            }
        });
        // The four menus are added in order region, sort, source, more filters.
        binding.dropdownMenuView.addSelectItem("区域", Gravity.START, dropdownMenuSelectRegion);


        binding.dropdownMenuView.addSelectItem("排序", Gravity.CENTER,
                new DropdownMenuSelectStrings(
                        this,
                        "最近更新", true,
                        (view, selectedTitle, position) -> {
                            // Position 0 maps to sortType 1, position 1 to 2, and any other
                            // position to -1.
                            if (position == 0) {
                                reqParam.sortType = 1;
                            } else if (position == 1) {
                                reqParam.sortType = 2;
                            } else {
                                reqParam.sortType = -1;
                            }
                            reqList(true);
                        },
                        "最近更新", "最近录入"));

        List<String> titleList = Arrays.asList("全部", "门店房源", "品牌房源", "平台房源");
        List<String> valueList = Arrays.asList("", "本门店维护的房源", "同品牌联卖房源（不含本门店）", "跨品牌联卖房源（不含本门店）");
        binding.dropdownMenuView.addSelectItem(
                "来源",
                Gravity.CENTER,
                new DropdownMenuSelectStrings(
                        this,
                        "全部", true,
                        new DropdownMenuSelectStrings.OnSelectListener() {
                            @Override
                            public void select(DropdownMenuSelectStrings view, String selectedTitle, int position) {
                                // Source position 1 to 3 is sent unchanged as houseType (for
                                // example the third entry, position 2, gives 2); position 0,
                                // "all", sends -1.
                                if (position > 0) {
                                    reqParam.houseType = position;
                                } else {
                                    reqParam.houseType = -1;
                                }
                                reqList(true);
                            }

                            @Override
                            public void stateChange(DropdownMenuSelectStrings view, boolean isShow, String menuTitle, Integer level) {
                                // Runs only when the menu closes with a known level: level 0
                                // restores the default "来源" label, any other level shows the
                                // chosen title in the menu header.
                                if (level == null || isShow) {
                                    return;
                                }
                                if (level == 0) {
                                    view.setMenuTitle("来源");
                                } else {
                                    view.setMenuTitle(menuTitle);
                                }
                            }
                        },
                        titleList,
                        valueList)
                        .setShowLineColor(Color.parseColor("#F2F2F2")));

        DropdownMenuRhListSelectMore moreMenu = new DropdownMenuRhListSelectMore(
                this,
                true,
                false,
                false,
                bean -> {
                    reqParam.hasCollect = bean.isCollection;
                    reqParam.unFollowDays = bean.unFollowDays;
                    reqParam.agentRole = bean.agentSource;
                    // Size lists are rebuilt from scratch on each apply, so an earlier choice is
                    // never merged into the next request; a null array clears them.
                    if (bean.houseSizeArray == null) {
                        reqParam.houseSize = null;
                        reqParam.roomCount = null;
                    } else {
                        reqParam.houseSize = new ArrayList<>();
                        reqParam.roomCount = new ArrayList<>();
                        reqParam.houseSize.addAll(bean.houseSizeArray);
                        reqParam.roomCount.addAll(bean.houseSizeArray);
                    }

                    boolean isNullList = false;
                    // Rental status, shelves and acnType are overwritten only when the bean
                    // carries a value, so a null leaves the earlier value in the query.
                    if (bean.saleStatus != null && !isNullList) {
                        reqParam.rentalStatus = bean.saleStatus;
                    }
                    if (bean.shelves != null) {
                        reqParam.shelves = bean.shelves;
                    }
                    if (!isNullList) {
                        reqParam.privateType = bean.privateType;
                    }
                    if (bean.acnType != null && !isNullList) {
                        reqParam.acnType = bean.acnType;
                    }


                    reqParam.hasKey = bean.hasKey;
                    reqParam.rentalType = bean.rentalType;
                    reqParam.rentalPeriod = bean.rentalPeriod;
                    // A price filter is sent if either bound is set; with min 2000 and max null
                    // the PriceSelect carries only the lower bound.
                    if (bean.minSumPrice == null && bean.maxSumPrice == null) {
                        reqParam.rentalPrice = null;
                    } else {
                        RentalHousePageForm.PriceSelect priceSelect = new RentalHousePageForm.PriceSelect();
                        priceSelect.min = bean.minSumPrice;
                        priceSelect.max = bean.maxSumPrice;

                        reqParam.rentalPrice = priceSelect;
                    }


                    reqList(true);
                }
        );
        //隐藏出租状态
        moreMenu.isHideSaleStatus = true;

        binding.dropdownMenuView.addSelectItem("筛选", Gravity.END, moreMenu);


        // Search and listeners are wired here rather than in onCreate because they call reqList,
        // which must not run before the city is chosen.
        initEditSearch();

        bindListener();

        //设置默认城市
        dropdownMenuSelectRegion.setCityCode(selectCity.first, selectCity.second, false);

        // Registers the list and history observers and requests the history and community tags.
        bindObserve();
    }

    //region 搜索

    private void searchAction() {
        // The trimmed keyword replaces the query's keyword; an empty one clears the keyword filter
        // but is not saved to history. The list always reloads from page 1 and the history panel
        // closes.
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String keyWord = TextViewUtils.getTextString(binding.etSearch).trim();
        reqParam.keyword = keyWord;

        if (!TextUtils.isEmpty(keyWord)) {
            viewModel.addSearchHistory(new SearchHistoryBean(SearchHistoryType.RH_ADD_SEARCH_LIST, keyWord, System.currentTimeMillis()));
        }
        reqList(true);
        binding.containerSearchHistory.setVisibility(View.GONE);
    }

    private void initEditSearch() {

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search key triggers a search; returning true consumes that
                // action, while any other action falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                ) {
                    searchAction();
                    return true;
                }
                return false;
            }
        });

        binding.etSearch.setOnClickListener(view -> {
            // A debounced tap opens the history panel, and only when there is at least one saved
            // entry.
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            List<SearchHistoryBean> historyBeans = viewModel.searchHistoryData.getValue();
            if (historyBeans != null && !historyBeans.isEmpty()) {
                binding.containerSearchHistory.setVisibility(View.VISIBLE);
            }
        });

        binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Opens the same panel on any touch without debouncing; returning false lets the
                // text field still handle the touch itself.
                List<SearchHistoryBean> historyBeans = viewModel.searchHistoryData.getValue();
                if (historyBeans != null && !historyBeans.isEmpty()) {
                    binding.containerSearchHistory.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }

    /**
     * Rerunning a history entry puts its text back in the box, stamps it with the current time,
     * hands it again to addSearchHistory and reloads page 1.
     */
    public void searchHistoryAction(SearchHistoryBean searchHistoryBean) {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String keyWord = searchHistoryBean.getContent();
        searchHistoryBean.setCreateTime(System.currentTimeMillis());

        binding.etSearch.setText(keyWord);
        reqParam.keyword = keyWord;

        viewModel.addSearchHistory(searchHistoryBean);
        reqList(true);

        if (binding.containerSearchHistory.isShown()) {
            binding.containerSearchHistory.setVisibility(View.GONE);
        }
    }

    //endregion

    //region 搜索历史
    private MyTagAdapter searchHistoryAdapter;

    private void bindObserve() {

        // Every change of the history list builds a new tag adapter and reattaches both click
        // handlers.
        viewModel.searchHistoryData.observe(this, searchHistoryBeans -> {
            searchHistoryAdapter = new MyTagAdapter(searchHistoryBeans);
            binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);

            binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {

                // Reads the current list at click time and ignores a position past its end.
                List<SearchHistoryBean> historyBeanList = viewModel.searchHistoryData.getValue();

                if (historyBeanList == null || historyBeanList.size() <= position) {
                    return false;
                }
                SearchHistoryBean searchHistoryBean = historyBeanList.get(position);
                searchHistoryAction(searchHistoryBean);

                return false;
            });

            // A long press toggles the delete icon on that tag; setting the adapter again forces
            // the tags to redraw with the new icon state.
            binding.tagFlowLayoutHistory.setOnLongTagClickListener((view1, position1) -> {
                if (searchHistoryAdapter != null) {
                    searchHistoryAdapter.setShowDeletePosition(position1);
                    binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                }

                return true;
            });
        });

        // Failed history loads are ignored; a successful one hides the panel and publishes a
        // non-null list to searchHistoryData, which drives the tag observer above.
        viewModel.searchHistoryRequest.getSearchHistory().observe(this, hResult -> {
            if (hResult.getResponseStatus() == null || !hResult.getResponseStatus().isSuccess()) {
                return;
            }

            List<SearchHistoryBean> searchHistoryBeans = hResult.getResult();
            binding.containerSearchHistory.setVisibility(View.GONE);
            if (searchHistoryBeans != null) {
                viewModel.searchHistoryData.setValue(searchHistoryBeans);
            }

        });

        // Asks for up to 10 entries of the rental-search history type.
        viewModel.searchHistoryRequest.requestSearchHistory(SearchHistoryType.RH_ADD_SEARCH_LIST, 10);

        viewModel.selectedNumber.observe(this, integer -> {
            // For 3 picks under a cap of 20 the label reads "已选3/20套"; confirm is enabled only
            // while at least one room is picked.
            binding.tvSelectedNum.setText(String.format(Locale.CHINA, "已选%d/%d套", integer, viewModel.maxSize));
            binding.btnConfirm.setEnabled(integer > 0);
        });


        //统计列表
        viewModel.rStatisticsCommunity.observe(this, pageModelHttpResult -> {
            // Community tags replace the whole tag row on each successful load.
            handleDefaultLoad(pageModelHttpResult);

            if (pageModelHttpResult.isSuccess() && pageModelHttpResult.getData() != null) {
                List<RentalCommunityVO> projectCommunityVOList = pageModelHttpResult.getData();
                communityAdapter.setList(projectCommunityVOList);
            }

        });

        viewModel.rentalHouseList.observe(this, pageModelHttpResult -> {
            handleDefaultLoad(pageModelHttpResult);

            // Ends both the pull-to-refresh and load-more spinners on any finished load,
            // successful or not.
            if (pageModelHttpResult.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            PageModel<RentalHouseAndRoomVO> data = pageModelHttpResult.getData();
            if (pageModelHttpResult.isSuccess() && data != null) {
                // On success the page counter is set to the page the server returned, and page 1
                // replaces the list while later pages are appended.
                reqParam.setPageNumber(data.getCurrent());
                viewModel.pages = data.getPages();

                List<RentalHouseAndRoomVO> records = data.getRecords();
                if (records != null) {
                    List<MultiIRentalHouseChoice> multiRentHouseChoice = transitionMultil(records);
                    if (data.getCurrent() <= 1) {
                        choiceAdapter.setList(multiRentHouseChoice);
                    } else {
                        choiceAdapter.addData(multiRentHouseChoice);
                    }
                }

                // Recounted after every page so the label matches the selection state restored by
                // transitionMultil.
                viewModel.selectedNumber.setValue(getSelectedNumber());

                // Load-more stays on while pages remain: page 2 of 5 enables it, page 5 of 5 turns
                // it off.
                viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }

            // The empty view is attached only once, after the first finished load, so it is not
            // shown while the first page is still loading.
            if (pageModelHttpResult.isLoadFinish() && !choiceAdapter.hasEmptyView()) {
                choiceAdapter.setEmptyView(noneDataView);
            }

        });

        viewModel.enableLoadMore.observe(this, aBoolean -> binding.refreshLayout.setEnableLoadMore(aBoolean != null && aBoolean));

        // Both edit modes close the screen with RESULT_OK only when the server answers true; any
        // other answer keeps the screen open.
        viewModel.editOnlineRentHouse.observe(this, hResult -> {
            handleDefaultLoad(hResult);

            if (hResult.isSuccess() && hResult.getData() != null && hResult.getData()) {
                setResult(Activity.RESULT_OK);
                AppToastUtil.toast("编辑成功");
                finish();
            }
        });

        viewModel.editShopRentHouse.observe(this, hResult -> {
            handleDefaultLoad(hResult);

            if (hResult.isSuccess() && hResult.getData() != null && hResult.getData()) {
                setResult(Activity.RESULT_OK);
                AppToastUtil.toast("编辑成功");
                finish();
            }
        });

        // The observers are registered above before the community tags are asked for.
        viewModel.getRStatisticsCommunityList();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Persists the history each time the screen stops, so entries added here outlive the
        // activity.
        viewModel.saveSearchHistory();
    }

    /**
     * History tag adapter that can show a delete icon on one tag at a time.
     */
    public class MyTagAdapter extends TagAdapter<SearchHistoryBean> {
        /**
         * -1 means no tag shows its delete icon.
         */
        private int showDeletePosition = -1;

        public void setShowDeletePosition(int showDeletePosition) {
            // Long-pressing the tag already showing its icon hides it again; long-pressing another
            // moves the icon there.
            if (showDeletePosition == this.showDeletePosition) {
                this.showDeletePosition = -1;
            } else {
                this.showDeletePosition = showDeletePosition;
            }

        }

        public MyTagAdapter(List<SearchHistoryBean> historyBeans) {
            super(historyBeans);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean historyBean) {
            // Inflated with no parent, so each tag gets a fresh view bound to its own bean.
            View view = getLayoutInflater().inflate(R.layout.item_broker_search_history, null);
            TextView textView = view.findViewById(R.id.tv_history_content);
            textView.setText(historyBean.getContent());

            ImageView ivDelete = view.findViewById(R.id.iv_delete);
            ivDelete.setVisibility(position == showDeletePosition ? View.VISIBLE : View.GONE);
            // Deletion goes through the view model, which updates searchHistoryData and so
            // rebuilds the tags through the observer.
            ivDelete.setOnClickListener(view1 -> {
                if (!DebouncedHelper.isDeBounceTrack(view1)) {
                    return;
                }

                viewModel.deleteSearchHistory(historyBean);
            });

            return view;
        }
    }

    private void toClearSearchHistory(View view) {
        // History is cleared and the panel closed only when the dialog's right button is tapped.
        CommonConfirmDialog confirmDialog = new CommonConfirmDialog("确定删除全部历史记录？");
        confirmDialog.setRightButtonClickListener(view1 -> {
            viewModel.clearSearchHistory();
            binding.containerSearchHistory.setVisibility(View.GONE);
        });
        confirmDialog.show(getSupportFragmentManager());
    }

    //endregion

    private void bindListener() {
        binding.ivClean.setOnClickListener(this::toClearSearchHistory);
        binding.ivBack.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.flMore.setOnClickListener(this);

        // Pull down reloads page 1; scrolling to the end asks for the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reqList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reqList(true);
            }
        });


        communityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                selectCommunity(i);
            }
        });

        choiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Header and footer rows of a shared rental yield no room, so def stays null and the
            // tap is ignored.
            MultiIRentalHouseChoice choice = choiceAdapter.getItem(position);

            int selectedNum = getSelectedNumber();


            EstateRentalVO def = null;
            // 1: 整租条目, 3: 合租下的单个房间
            if (choice.getItemType() == MultiIRentalHouseChoice.TYPE_RENT_ENTIRE) {
                // A whole-flat entry is chosen through its first room, so it needs at least one
                // room.
                if (choice.rentHouse.roomList == null || choice.rentHouse.roomList.isEmpty()) {
                    AppToastUtil.toast("无效房源！");
                    return;
                }

                def = choice.rentHouse.roomList.get(0);
            } else if (choice.getItemType() == MultiIRentalHouseChoice.TYPE_RENT_ROOM) {
                def = choice.room;
            }
            if (def == null) {
                return;
            }
            if (choice.rentHouse != null) {
                // Copies the house's buildConcat onto the room, so the value travels with the room
                // into the result list.
                def.buildConcat = choice.rentHouse.buildConcat;
            }

            // indexOf uses EstateRentalVO.equals, so whether a loaded room matches a preselected
            // placeholder depends on how that class defines equality.
            int index = viewModel.defSelectProjectList.indexOf(def);
            // A matching placeholder is toggled and the loaded room mirrors it. Picking is refused
            // at the cap: with a cap of 20 and 20 picked, tapping an unpicked room only shows the
            // toast, while tapping a picked one drops the count to 19.
            if (index >= 0) {
                EstateRentalVO def2 = viewModel.defSelectProjectList.get(index);
                if (def2.selected) {
                    def2.selected = false;
                } else if (selectedNum >= viewModel.maxSize) {
                    AppToastUtil.toast(String.format(Locale.CHINA, "最多选择%d个出租房", viewModel.maxSize));
                } else {
                    def2.selected = true;
                }
                def.selected = def2.selected;
            } else {
                // Rooms that were not preselected are tracked in newSelectProjectList: added once
                // when picked, removed when unpicked, so that list holds only picked rooms.
                if (def.selected) {
                    def.selected = false;
                } else if (selectedNum >= viewModel.maxSize) {
                    AppToastUtil.toast(String.format(Locale.CHINA, "最多选择%d个出租房", viewModel.maxSize));
                } else {
                    def.selected = true;
                }
                if (def.selected) {
                    if (!viewModel.newSelectProjectList.contains(def)) {
                        viewModel.newSelectProjectList.add(def);
                    }
                } else {
                    viewModel.newSelectProjectList.remove(def);
                }
            }


            viewModel.selectedNumber.setValue(getSelectedNumber());

            // Only the tapped row is redrawn; the counter updates through the selectedNumber
            // observer.
            choiceAdapter.notifyItemChanged(position);
        });
    }

    private int getSelectedNumber() {
        return getSelectProjectList().size();
    }

    /**
     * Returns preselected placeholders still marked selected followed by every newly picked room,
     * so the caller sees preselected rooms first. Its size is the count shown on screen and
     * checked against the cap.
     */
    private ArrayList<EstateRentalVO> getSelectProjectList() {
        ArrayList<EstateRentalVO> selectProjectList = new ArrayList<>();

        if (!viewModel.defSelectProjectList.isEmpty()) {
            for (EstateRentalVO vo : viewModel.defSelectProjectList) {
                if (vo.selected) {
                    selectProjectList.add(vo);
                }
            }
        }
        if (!viewModel.newSelectProjectList.isEmpty()) {
            for (EstateRentalVO vo : viewModel.newSelectProjectList) {
                selectProjectList.add(vo);
            }
        }

        return selectProjectList;
    }

    private int tagRvStartSpace = 0;
    private int tagRvEndSpace = 0;

    @Override
    public void onClick(View view) {
        // All clicks here are debounced before the view id is checked.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivBack) {

            // Back first closes an open history panel and the keyboard; only a second press leaves
            // the screen.
            if (binding.containerSearchHistory.getVisibility() == View.VISIBLE) {
                binding.containerSearchHistory.setVisibility(View.GONE);
                SoftKeyBoardListener.hideKeyboard(binding.etSearch);
                return;
            }

            finish();

        } else if (id == R.id.btn_confirm) {

            ArrayList<EstateRentalVO> selectList = getSelectProjectList();

            // Edit modes send only the room ids and wait for the edit observers to close the
            // screen; select mode returns both the room objects and their ids at once. Any other
            // mode value does nothing.
            if (viewModel.model == MODEL_ONLINE_EDIT) {
                //线上房源修改
                viewModel.editOnLineRentHouse(getIds(selectList));
            } else if (viewModel.model == MODEL_SHOP_EDIT) {
                //门店房源修改
                viewModel.editShopRentHouse(getIds(selectList));
            } else if (viewModel.model == MODEL_SELECT_RESULT) {
                Intent data = new Intent();
                data.putExtra(KEY_SELECT_LIST, selectList);
                data.putIntegerArrayListExtra(KEY_SELECT_ID_LIST, getIds(selectList));
                setResult(RESULT_OK, data);
                finish();
            }
        } else if (id == R.id.flMore) {

            // The bottom sheet gets a copy of the current tags; its pick is mapped back to an
            // index in the adapter's list, and a tag not found there gives -1.
            int shortWidth = DensityUtil.dp2px(this, 44);

            List<RentalCommunityVO> projectCommunityVOList = communityAdapter.getData();

            RHCommunityBottomSheet projectBottomSheet = RHCommunityBottomSheet.newInstance(
                    shortWidth,
                    "全部出租房源",
                    new ArrayList<>(projectCommunityVOList)
            );
            projectBottomSheet.setCommunitySelected(rentalCommunityVO -> selectCommunity(projectCommunityVOList.indexOf(rentalCommunityVO)));
            projectBottomSheet.show(getSupportFragmentManager(), "RHCommunityBottomSheet");
        }
    }

    /** Marks the community tag at {@code index} and lists only that community's rentals. */
    private void selectCommunity(int index) {
        // A -1 index, for example from a bottom sheet pick missing from the adapter, is ignored.
        if (index < 0) {
            return;
        }
        communityAdapter.setSelectedIndex(index);
        binding.rvTopTag.smoothScrollToPosition(index);
        // The community id is stored in the view model rather than in reqParam before reloading
        // page 1.
        viewModel.communityId = communityAdapter.getItem(index).communityId;
        reqList(true);
    }

    private ArrayList<Integer> getIds(ArrayList<EstateRentalVO> selectProjectList) {
        // Keeps the order of the selection list, so preselected ids come before newly picked ones.
        ArrayList<Integer> ids = new ArrayList<>();
        for (EstateRentalVO vo : selectProjectList) {
            ids.add(vo.getRoomId());
        }
        return ids;
    }


    // 条目类型 1: 整租, 2: 合租标题, 3: 合租房间, 4: 合租底部
    private List<MultiIRentalHouseChoice> transitionMultil(List<RentalHouseAndRoomVO> rentalHouseAndRoomVOList) {
        List<MultiIRentalHouseChoice> multiRentalHouseChoices = new ArrayList<>();
        // A whole-flat house (rentalType 1) becomes one entry represented by its first room; any
        // other house becomes a header, one entry per room and a footer, so a shared flat with 3
        // rooms yields 5 entries.
        for (RentalHouseAndRoomVO rentHouse : rentalHouseAndRoomVOList) {
            if (rentHouse.rentalType == 1) {
                MultiIRentalHouseChoice multi = new MultiIRentalHouseChoice(MultiIRentalHouseChoice.TYPE_RENT_ENTIRE);
                multi.rentHouse = rentHouse;
                if (multi.rentHouse.roomList != null && !multi.rentHouse.roomList.isEmpty()) {
                    EstateRentalVO def = multi.rentHouse.roomList.get(0);

                    // A fresh room from the server takes its tick from a matching preselected
                    // placeholder; failing that, a match in newSelectProjectList marks it picked,
                    // so choices survive a refresh or reload.
                    int index = viewModel.defSelectProjectList.indexOf(def);
                    if (index >= 0) {
                        def.selected = viewModel.defSelectProjectList.get(index).selected;
                    } else {
                        int index2 = viewModel.newSelectProjectList.indexOf(def);
                        if (index2 >= 0) {
                            def.selected = true;
                        }
                    }
                }


                multiRentalHouseChoices.add(multi);
            } else {
                MultiIRentalHouseChoice multi = new MultiIRentalHouseChoice(MultiIRentalHouseChoice.TYPE_RENT_JOINT);
                multi.rentHouse = rentHouse;
                multiRentalHouseChoices.add(multi);
                if (rentHouse.roomList != null && !rentHouse.roomList.isEmpty()) {
                    for (EstateRentalVO room : rentHouse.roomList) {
                        MultiIRentalHouseChoice content = new MultiIRentalHouseChoice(MultiIRentalHouseChoice.TYPE_RENT_ROOM);
                        content.rentHouse = rentHouse;
                        content.room = room;

                        // Same selection restore as for whole flats, applied to each room of a
                        // shared flat.
                        int index = viewModel.defSelectProjectList.indexOf(room);
                        if (index >= 0) {
                            room.selected = viewModel.defSelectProjectList.get(index).selected;
                        } else {
                            int index2 = viewModel.newSelectProjectList.indexOf(room);
                            if (index2 >= 0) {
                                room.selected = true;
                            }
                        }

                        multiRentalHouseChoices.add(content);
                    }
                }
                // The footer entry carries no house or room, so tapping it is ignored by the item
                // click handler.
                MultiIRentalHouseChoice bottom = new MultiIRentalHouseChoice(MultiIRentalHouseChoice.TYPE_RENT_FOOTER);
                multiRentalHouseChoices.add(bottom);
            }
        }
        return multiRentalHouseChoices;
    }
}
