/*
 * Runs the rental-listing search screen. It restores a request form from its arguments, loads the
 * broker's city list, and then builds the region, sort, source and extra-filter dropdowns. Every
 * dropdown choice writes into that one shared form and re-queries from page 1. Results arrive
 * through the view model's LiveData into a paged list with pull-to-refresh and load-more, and each
 * response writes its page number back into the form so the next load-more asks for the following
 * page. Search history is requested at start, shown as tags above the results, extended on each
 * search and saved whenever the fragment stops.
 */
package com.example.yunjj.app_business.ui.fragment.rent;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRhSearchBinding;
import com.example.yunjj.app_business.itemview.rent.ItemViewRentPage;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity;
import com.example.yunjj.app_business.view.DropdownMenuRhListSelectMore;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentListFragmentViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.ShSelectViewModel;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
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
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PairPrimary;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RhSearchFragment extends BaseFragment {

    /**
     * Stores the form as JSON in the argument bundle, so it is kept with the fragment's arguments
     * and read back in onCreate.
     */
    public static RhSearchFragment newInstance(RentalHousePageForm reqParam) {
        Bundle args = new Bundle();
        args.putString(KEY_STRING_JSON_RentHouseListParam, JsonUtil.beanToJson(reqParam));
        RhSearchFragment fragment = new RhSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private static final String KEY_STRING_JSON_RentHouseListParam = "KEY_STRING_JSON_RentHouseListParam";

    /**
     * The single request form shared by the search box, every filter callback and the paging
     * calls; it starts empty and is replaced in onCreate only when the arguments hold a form that
     * parses.
     */
    private RentalHousePageForm reqParam = new RentalHousePageForm();

    private FragmentRhSearchBinding binding;

    private BaseQuickAdapter<RentalHousePageVO, SingleViewHolder<ItemViewRentPage>> mAdapter;
    private DropdownMenuSelectRegion dropdownMenuSelectRegion;
    private MyTagAdapter searchHistoryAdapter;
    private RentListFragmentViewModel viewModel;
    private ShSelectViewModel selectViewModel;
    private AgentCityViewModel agentCityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the key is absent or jsonToBean returns null, the default empty form stays in
        // place.
        if (getArguments() != null && getArguments().containsKey(KEY_STRING_JSON_RentHouseListParam)) {
            RentalHousePageForm param = JsonUtil.jsonToBean(RentalHousePageForm.class, getArguments().getString(KEY_STRING_JSON_RentHouseListParam));
            if (param != null) {
                reqParam = param;
            }
        }
    }

    @Override
    public void initView(View mRootView) {
        // The list view model is scoped to this fragment, while the selection and city view models
        // are activity-scoped, so selection mode and the chosen city are shared with other
        // fragments of the same activity.
        viewModel = getFragmentScopeViewModel(RentListFragmentViewModel.class);

        selectViewModel = getActivityScopeViewModel(ShSelectViewModel.class);
        agentCityViewModel = getActivityScopeViewModel(AgentCityViewModel.class);

        // 拦截非子视图点击事件
        binding.getRoot().setClickable(true);

        initListener();

        StatusHeightUtil.changeStatusHeight(binding.statusBarView);

        // getCompoundDrawables returns start, top, end and bottom, so index 0 is the leading
        // search icon; it is tinted light gray only when it is set.
        Drawable[] compoundDrawables = binding.etSearch.getCompoundDrawables();
        if (compoundDrawables.length > 2) {
            Drawable drawableStart = compoundDrawables[0];
            if (drawableStart != null) {
                drawableStart.setTint(Color.LTGRAY);
            }
        }

        // 城市列表
        agentCityViewModel.agentShopCityListLiveData.observe(getViewLifecycleOwner(), cityListModels -> {
            // Hides the loading indicator shown before the city request on every emission,
            // including a null one.
            LoadingUtil.hide();

            // After the first non-null list, the observer detaches itself, so the dropdown menus
            // are added only once even if the LiveData emits again.
            if (cityListModels != null) {
                agentCityViewModel.agentShopCityListLiveData.removeObservers(getViewLifecycleOwner());
                initAfterGetCityList(cityListModels);
            }
        });


        // 网络请求城市列表
        LoadingUtil.show(getContext(), false);
        // Asks for the cities of the broker's department; the reply reaches the observer
        // registered above, which builds the filter menus.
        agentCityViewModel.getAgentShopCityList(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());

        // 搜索结果
        initPullAndRecycler();
        // 搜索框监听
        initEditSearch();
        // viewModel 监听
        initObserver();

    }

    /**
     * Page 1 is used for a fresh query (search, filter change, pull-to-refresh); otherwise the
     * stored page plus one is used. For example, after page 3 arrives, refreshList stores 3 and a
     * load-more asks for 4.
     */
    private void reqList(boolean isFirst) {
        reqParam.setPageNumber(isFirst ? 1 : reqParam.getPageNumber() + 1);
        viewModel.reqRentHouseList(reqParam);
    }


    private void initEditSearch() {
        // Only the keyboard's search action starts a search and consumes the event; other actions
        // return false and keep their default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction();
                return true;
            }
            return false;
        });

        // Tapping the field brings back the history panel and hides the filters and results, but
        // only when at least one history entry exists; repeated taps are debounced.
        binding.etSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            List<SearchHistoryBean> value = viewModel.searchHistoryData.getValue();
            if (value == null || value.isEmpty()) return;
            binding.containerSearchHistory.setVisibility(View.VISIBLE);
            binding.dropdownMenuView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
        });

        // Opens the keyboard on the search box as soon as the screen is set up.
        SoftKeyBoardListener.showKeyboard(binding.etSearch);
    }

    private void initPullAndRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, the per-row notifyItemChanged calls from selection changes redraw
        // rows without a change animation.
        binding.recyclerView.setItemAnimator(null);

        // The layout id is 0 because onCreateDefViewHolder builds every row in code as an
        // ItemViewRentPage.
        mAdapter = new BaseQuickAdapter<RentalHousePageVO, SingleViewHolder<ItemViewRentPage>>(0) {
            @Override
            protected void convert(@NonNull SingleViewHolder<ItemViewRentPage> singleViewHolder, RentalHousePageVO shSelectHouseModel) {
                // Whether the selection switch shows follows the activity-scoped selection flag,
                // so after that flag changes a notify on the adapter redraws rows with or without
                // the switch.
                singleViewHolder.view.setShowSelectSwitch(selectViewModel.isSelect);
                singleViewHolder.view.setData(shSelectHouseModel);

                boolean select = selectViewModel.isSelect;
            }

            @NonNull
            @Override
            protected SingleViewHolder<ItemViewRentPage> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new SingleViewHolder<>(new ItemViewRentPage(parent.getContext()));
            }
        };
        binding.recyclerView.setAdapter(mAdapter);

        // Opens the detail screen for the clicked listing's rentalId.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RentalHousePageVO item = mAdapter.getItem(position);
            RentHouseDetailActivity.start(getActivity(), item.rentalId);
        });

        // Pull-to-refresh reloads page 1 with the current form, and load-more asks for the page
        // after the last one received.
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

    }

    private void initObserver() {
        // Each new history list replaces the tag adapter, which also drops any delete icon that
        // was showing.
        viewModel.searchHistoryData.observe(getViewLifecycleOwner(), searchHistoryBeans -> {
            searchHistoryAdapter = new MyTagAdapter(searchHistoryBeans);
            binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
            binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
                // The tap handler reads the current LiveData value and checks the position against
                // its size, because the list may have changed since the tags were drawn.
                List<SearchHistoryBean> data = viewModel.searchHistoryData.getValue();
                if (data != null && data.size() > position) {
                    searchHistoryAction(data.get(position));
                }
                return false;
            });
            // A long press toggles the delete icon on that tag; setting the same adapter again
            // makes the flow layout rebuild its tag views so the icon appears or disappears.
            binding.tagFlowLayoutHistory.setOnLongTagClickListener((view, position) -> {
                if (searchHistoryAdapter != null) {
                    searchHistoryAdapter.setShowDeletePosition(position);
                    binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                }
                return true;
            });
        });


        viewModel.searchHistoryRequest.getSearchHistory().observe(getViewLifecycleOwner(), responseResult -> {
            // Responses with no status or a failed status are ignored and leave the panel as it
            // is.
            if (responseResult.getResponseStatus() == null || !responseResult.getResponseStatus().isSuccess())
                return;
            List<SearchHistoryBean> list = responseResult.getResult();

            // The panel is hidden first and shown again only for a non-empty list; a null list
            // leaves searchHistoryData unchanged.
            binding.containerSearchHistory.setVisibility(View.GONE);
            if (list != null) {
                viewModel.searchHistoryData.setValue(list);
                if (!list.isEmpty()) {
                    binding.containerSearchHistory.setVisibility(View.VISIBLE);
                }
            }

        });


        viewModel.secondHandHouseStoreData.observe(getViewLifecycleOwner(), result -> {
            // handleDefaultLoad runs before anything else on each load result; once loading
            // finishes, both refresh animations stop and the filters and results replace the
            // history panel.
            handleDefaultLoad(result);
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                binding.containerSearchHistory.setVisibility(View.GONE);
                binding.dropdownMenuView.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }
            // Data is merged only on success with a non-null page, so a failed load keeps the rows
            // already shown.
            if (result.isSuccess() && result.getData() != null) {
                refreshList(result.getData());
            }
            // The empty view is installed once, after the first finished load, and then kept for
            // later loads.
            if (result.isLoadFinish()) {
                if (!mAdapter.hasEmptyView()) {
                    mAdapter.setEmptyView(getEmptyView("暂无房源信息"));
                }
            }
        });

        // Fetches this screen's saved history at start; the reply arrives through the observer
        // registered above.
        viewModel.searchHistoryRequest.requestSearchHistory(SearchHistoryType.RH_SEARCH_LIST, 10);


        selectViewModel.changeSelectLiveData.observe(getViewLifecycleOwner(), rentalHousePageVO -> {
            // A non-null item redraws only the first row equal to it; a null value redraws the
            // whole list.
            if (rentalHousePageVO != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (rentalHousePageVO.equals(mAdapter.getItem(i))) {
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            } else {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void refreshList(PageModel<RentalHousePageVO> data) {
        // The page number is taken from the response, so paging follows what the server returned
        // rather than what was asked.
        reqParam.setPageNumber(data.getCurrent());
        List<RentalHousePageVO> list = data.getRecords();

        // Page 1 or lower replaces the list; later pages drop records equal to rows already shown
        // before appending, so a row that shifted between pages does not appear twice.
        if (data.getCurrent() <= 1) {
            mAdapter.setList(list);
        } else {
            list.removeIf(houseListModel -> mAdapter.getData().contains(houseListModel));
            mAdapter.addData(list);
        }
        // Load-more stays enabled only while current is below pages: page 2 of 5 keeps it on, page
        // 5 of 5 turns it off.
        binding.refreshLayout.setEnableLoadMore(data.getCurrent() < data.getPages());
    }

    /**
     * Empties the list and shows the network-error empty view in its place.
     */
    private void reqError() {
        mAdapter.setList(null);
        mAdapter.setEmptyView(getEmptyView("网络异常，请检查网络后刷新"));
    }

    /**
     * Builds the empty-state view from the given text and the empty-house image.
     */
    private View getEmptyView(String img_text) {
        NoneDataView noneDataView = new NoneDataView(getContext());
        noneDataView.setNoneText(img_text);
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_house);
        return noneDataView;
    }

    private void initListener() {
        // Back is debounced and handed to the host activity's back handling.
        binding.imgBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            baseActivity.onBackPressed();
        });

        binding.ivClean.setOnClickListener(this::toClearSearchHistory);
    }

    /**
     * Asks for confirmation first; on confirm, the history is cleared through the view model, the
     * panel is hidden and the result list is emptied.
     */
    private void toClearSearchHistory(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        CommonConfirmDialog dialog = new CommonConfirmDialog("确定删除全部历史记录？");
        dialog.setRightButtonClickListener(v1 -> {
            viewModel.clearSearchHistory();
            binding.containerSearchHistory.setVisibility(View.GONE);
            mAdapter.setList(null);
        });
        dialog.show(getParentFragmentManager());
    }


    private void searchAction() {
        // The keyword is set even when the trimmed text is empty, so an empty search still queries
        // page 1 but adds no history entry.
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String content = TextViewUtils.getTextString(binding.etSearch).trim();
        reqParam.keyword = content;
        if (!TextUtils.isEmpty(content)) {
            viewModel.addSearchHistory(new SearchHistoryBean(SearchHistoryType.RH_SEARCH_LIST, content, System.currentTimeMillis()));
        }

        reqList(true);

        binding.containerSearchHistory.setVisibility(View.GONE);

    }

    /**
     * Reuses the tapped entry: its create time is set to now before it goes to addSearchHistory,
     * and its text fills the box and the form keyword, then page 1 is queried.
     */
    public void searchHistoryAction(SearchHistoryBean item) {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String content = item.getContent();
        item.setCreateTime(System.currentTimeMillis());
        binding.etSearch.setText(content);

        reqParam.keyword = content;
        viewModel.addSearchHistory(item);

        reqList(true);


        // Hides the history panel only when it is currently showing.
        if (binding.containerSearchHistory.isShown()) {
            binding.containerSearchHistory.setVisibility(View.GONE);
        }
    }


    /**
     * Returns (city id, area id), with -1 meaning no area. An empty list falls back to the user's
     * city code. Otherwise the "selections" pairs are checked: cityCode counts only if it matches
     * a listed city, while areaCode is taken as given. Example: cityCode "5" and areaCode "12"
     * with city 5 listed gives (5, 12); if 5 is not listed, both are ignored. Without a matched
     * selection, the user's city is used if listed, or else the first city, both with area -1.
     */
    private Pair<Integer, Integer> getDefCity(List<CityListModel> cityListModel, ArrayList<PairPrimary> select) {
        if (cityListModel.isEmpty()) {
            LogUtil.e(RhListFragment.class.getName(), "获取城市失败，不应该为空");
            return new Pair<>(AppUserUtil.getInstance().getCityCode(), -1);
        }
        if (select != null && !select.isEmpty()) {
            int tempCitCode = -1;
            int tempAreaCode = -1;
            for (PairPrimary cs : select) {
                if (("cityCode").equals(cs.first)) {
                    int i = NumberUtil.stringToInt(cs.second);
                    for (CityListModel cityModel : cityListModel) {

                        if (cityModel.getId() == i) {
                            tempCitCode = cityModel.getId();
                            break;
                        }
                    }
                } else if (("areaCode").equals(cs.first)) {
                    tempAreaCode = NumberUtil.stringToInt(cs.second);
                }
            }

            if (tempCitCode > -1) {
                return new Pair<>(tempCitCode, tempAreaCode);
            }

        }
        for (CityListModel cityModel : cityListModel) {
            if (AppUserUtil.getInstance().getCityCode() == cityModel.getId()) {
                return new Pair<>(cityModel.getId(), -1);
            }
        }

        return new Pair<>(cityListModel.get(0).getId(), -1);
    }


    /**
     * Writes the default city into the form and the shared city view model before any menu exists,
     * so the region menu and later queries start from the same city and area.
     */
    private void initAfterGetCityList(List<CityListModel> cityListModels) {

        // 默认城市
        Pair<Integer, Integer> defCity = getDefCity(cityListModels, baseActivity.getIntent().getParcelableArrayListExtra("selections"));

        reqParam.projectCityId = defCity.first;
        reqParam.areaId = defCity.second;
        agentCityViewModel.selectCity = defCity;
        // region 区域选择
        dropdownMenuSelectRegion = new DropdownMenuSelectRegion(getContext(), new DropdownMenuSelectRegion.ISelectListener() {

            // A region pick updates the form and the shared selection, then reloads page 1.
            @Override
            public void select(int cityCode, int areaId) {
                reqParam.projectCityId = cityCode;
                reqParam.areaId = areaId;
                agentCityViewModel.selectCity = new Pair<>(cityCode, areaId);
                reqList(true);
            }

            @Override
            public List<CityListModel> getCityList() {
                return cityListModels;
            }
        });
        // endregion

        // 区域选择
        binding.dropdownMenuView.addSelectItem("区域", Gravity.START, dropdownMenuSelectRegion);

        // Sort index 0 sets sortType 1, index 1 sets 2, and any other index sets -1; each change
        // reloads page 1.
        binding.dropdownMenuView.addSelectItem("排序", Gravity.CENTER,
                new DropdownMenuSelectStrings(getContext(), "最近更新", true, (v1, menuTitle, index) -> {
                    if (index == 0) {
                        reqParam.sortType = 1;
                    } else if (index == 1) {
                        reqParam.sortType = 2;
                    } else {
                        reqParam.sortType = -1;
                    }
                    reqList(true);
                }, "最近更新", "最近录入"));

        // region 来源选择
        List<String> sourceNumStr = Arrays.asList("全部", "门店房源", "品牌房源", "平台房源");
        // These descriptions pair by index with the source labels; index 0 sets houseType -1, and
        // any other index is passed as houseType as is, for example 2 for the second option.
        List<String> sourceMenuTitle = Arrays.asList("", "本门店维护的房源", "同品牌联卖房源（不含本门店）", "跨品牌联卖房源（不含本门店）");
        binding.dropdownMenuView.addSelectItem("来源", Gravity.CENTER,
                new DropdownMenuSelectStrings(getContext(), "全部", true,
                        new DropdownMenuSelectStrings.OnSelectListener() {
                            @Override
                            public void select(DropdownMenuSelectStrings menu, String menuTitle, int selectIndex) {
                                if (selectIndex > 0) {
                                    reqParam.houseType = selectIndex;
                                } else {
                                    reqParam.houseType = -1;
                                }
                                reqList(true);
                            }

                            @Override
                            public void stateChange(DropdownMenuSelectStrings menuSelect, boolean show, String menuTitle, Integer selectIndex) {
                                // When the menu closes with a selection, its title reverts to "来源"
                                // for index 0 and otherwise shows the chosen title.
                                if (selectIndex != null && !show) {
                                    if (selectIndex == 0) {
                                        menuSelect.setMenuTitle("来源");
                                    } else {
                                        menuSelect.setMenuTitle(menuTitle);
                                    }
                                }
                            }
                        }, sourceNumStr, sourceMenuTitle).setShowLineColor(Color.parseColor("#F2F2F2")));
        // endregion

        // region 更多筛选列表
        DropdownMenuRhListSelectMore menuRhListSelectMore = new DropdownMenuRhListSelectMore(getContext(), false, false, false,
                bean -> {
                    // Copies each extra filter from the menu's result into the form. rentalStatus,
                    // shelves and acnType change only when the new value is non-null, so a null
                    // keeps the earlier choice; the other fields are assigned even when null. A
                    // null size array clears both houseSize and roomCount.
                    reqParam.hasCollect = bean.isCollection;
                    reqParam.agentRole = bean.agentSource;
                    reqParam.unFollowDays = bean.unFollowDays;
                    if (bean.houseSizeArray == null) {
                        reqParam.houseSize = null;
                        reqParam.roomCount = null;
                    } else {
                        reqParam.houseSize = new ArrayList<>();
                        reqParam.roomCount = new ArrayList<>();
                        reqParam.houseSize.addAll(bean.houseSizeArray);
                        reqParam.roomCount.addAll(bean.houseSizeArray);
                    }

                    if (bean.saleStatus != null) {
                        reqParam.rentalStatus = bean.saleStatus;
                    }

                    if (bean.shelves != null) {
                        reqParam.shelves = bean.shelves;
                    }

                    reqParam.privateType = bean.privateType;

                    if (bean.acnType != null) {
                        reqParam.acnType = bean.acnType;
                    }

                    reqParam.hasKey = bean.hasKey;
                    reqParam.rentalType = bean.rentalType;
                    reqParam.rentalPeriod = bean.rentalPeriod;

                    // With both price bounds null, the price filter is cleared; otherwise a new
                    // range is built, and one bound may stay null.
                    if (bean.minSumPrice == null && bean.maxSumPrice == null) {
                        reqParam.rentalPrice = null;
                    } else {
                        RentalHousePageForm.PriceSelect priceSelect = new RentalHousePageForm.PriceSelect();
                        priceSelect.min = bean.minSumPrice;
                        priceSelect.max = bean.maxSumPrice;
                        reqParam.rentalPrice = priceSelect;
                    }

                    reqList(true);
                });

        // Seeds the extra-filter menu from the form's shelves and privateType, so it opens
        // matching a form passed in through the arguments.
        menuRhListSelectMore.shelves = reqParam != null ? reqParam.shelves : -1;
        menuRhListSelectMore.privateType = reqParam != null && reqParam.privateType != null ? reqParam.privateType : null;

        // Any shelves value other than 0 starts the menu with rentalStatus 2.
        if (menuRhListSelectMore.shelves != 0) {
            menuRhListSelectMore.rentalStatus = 2;
        }

        binding.dropdownMenuView.addSelectItem("筛选", Gravity.END, menuRhListSelectMore);
        // endregion


        // 设置城市标题
        dropdownMenuSelectRegion.setCityCode(defCity.first, defCity.second, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the search history each time the fragment stops.
        viewModel.saveSearchHistory();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding field is set here and used by all view code, so this must run before
        // initView.
        binding = FragmentRhSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * An inner class, so it can use the fragment's inflater and view model. showDeletePosition is
     * -1 when no delete icon is shown.
     */
    public class MyTagAdapter extends TagAdapter<SearchHistoryBean> {
        private int showDeletePosition = -1;

        public MyTagAdapter(List<SearchHistoryBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean data) {
            // Every tag is inflated fresh, with its delete icon visible only at
            // showDeletePosition. A delete goes through the view model, and the adapter is rebuilt
            // whenever searchHistoryData emits.
            View view = getLayoutInflater().inflate(R.layout.item_broker_search_history, null);
            TextView tvContent = view.findViewById(R.id.tv_history_content);
            tvContent.setText(data.getContent());

            ImageView ivDelete = view.findViewById(R.id.iv_delete);
            ivDelete.setVisibility(position == showDeletePosition ? View.VISIBLE : View.GONE);

            ivDelete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                viewModel.deleteSearchHistory(data);
            });

            return view;
        }

        /**
         * Toggles the icon: a long press on the position already shown resets it to -1, and any
         * other position moves it. Example: pressing 2 shows the icon at 2, and pressing 2 again
         * hides it.
         */
        public void setShowDeletePosition(int showDeletePosition) {
            if (showDeletePosition == this.showDeletePosition) {
                this.showDeletePosition = -1;
            } else {
                this.showDeletePosition = showDeletePosition;
            }
        }
    }


}
