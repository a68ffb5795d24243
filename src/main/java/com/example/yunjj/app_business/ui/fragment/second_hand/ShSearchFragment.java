/*
 * A keyword search screen for second-hand house listings, with region, sort, source and filter
 * dropdowns above a paged result list and a tag cloud of past searches. The arguments carry a JSON
 * param holder whose default request seeds reqParam, and which menus appear depends on the
 * holder's hide flags. Each dropdown choice, keyword search and pull gesture writes into that one
 * reqParam and calls reqList, whose results come back through view model LiveData and either
 * replace or extend the adapter. The dropdowns are built only after the activity-scoped city list
 * first arrives. An activity-scoped selection model decides whether tapping a row toggles its
 * selection or opens the detail screen.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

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
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentShSearchBinding;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.app_business.view.DropdownMenuShListSelectMore;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;
import com.example.yunjj.app_business.viewModel.SecondHandHouseListViewModel;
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
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Arrays;
import java.util.List;

public class ShSearchFragment extends BaseFragment {

    /**
     * The one request object that every listener writes into before reqList sends it, so keyword,
     * region, sort, source and filter values accumulate across searches rather than being reset.
     */
    private SecondHandHouseListParam reqParam = new SecondHandHouseListParam();
    /**
     * Bundle key under which newInstance stores the holder as JSON and onCreate parses it back.
     */
    private static final String KEY_STRING_JSON_SecondHandHouseListParamHolder = "KEY_STRING_JSON_SecondHandHouseListParamHolder";
    private SecondHandHouseListParamHolder paramHolder;

    public static ShSearchFragment newInstance(SecondHandHouseListParamHolder paramHolder) {
        Bundle args = new Bundle();
        args.putString(KEY_STRING_JSON_SecondHandHouseListParamHolder, JsonUtil.beanToJson(paramHolder));

        ShSearchFragment fragment = new ShSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentShSearchBinding binding;
    private SecondHandHouseListViewModel viewModel;
    private ShSelectViewModel selectViewModel;
    private MyTagAdapter searchHistoryAdapter;
    private BaseQuickAdapter<ShProjectPageVO, SingleViewHolder<SecondHandRoomItemView>> mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the key is absent or parsing yields null, paramHolder stays null, reqParam keeps its
        // fresh default, and later code treats a null holder as "show every menu".
        if (getArguments() != null) {
            if (getArguments().containsKey(KEY_STRING_JSON_SecondHandHouseListParamHolder)) {
                paramHolder = JsonUtil.jsonToBean(SecondHandHouseListParamHolder.class,
                        getArguments().getString(KEY_STRING_JSON_SecondHandHouseListParamHolder));

                if (paramHolder != null) {
                    // This shares the reference, so every later write to reqParam also changes
                    // paramHolder.defParam.
                    reqParam = paramHolder.defParam;
                }
            }
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View view) {
        // The list model is fragment-scoped so results belong to this screen; the selection model
        // is activity-scoped so its selection state is shared with the rest of the host activity.
        viewModel = getFragmentScopeViewModel(SecondHandHouseListViewModel.class);
        selectViewModel = getActivityScopeViewModel(ShSelectViewModel.class);

        // A clickable root consumes touch events, so taps on empty areas don't fall through to
        // views behind the fragment.
        binding.getRoot().setClickable(true);

        initListener();

        StatusHeightUtil.changeStatusHeight(binding.statusBarView);

        // 改变左侧搜索图标颜色
        Drawable[] drawables = binding.etSearch.getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom; index 0 is the left search icon
        // and is null when none is set.
        if (drawables.length > 2) {
            Drawable drawable = drawables[0];
            if (drawable != null) {
                drawable.setTint(0xFFCCCCCC);
            }
        }

        // Must run before initObserver, whose observers call methods on mAdapter.
        initPullAndRecycler();

        initEditSearch();

        initObserver();

        // 城市选择
        agentCityViewModel = getActivityScopeViewModel(AgentCityViewModel.class);
        // Null emissions are skipped; after the first real list all observers for this owner are
        // removed, so the dropdown menus are built only once even if the city list is emitted
        // again.
        agentCityViewModel.agentShopCityListLiveData.observe(getViewLifecycleOwner(), cityList -> {
            if (cityList == null) {
                return;
            }

            agentCityViewModel.agentShopCityListLiveData.removeObservers(getViewLifecycleOwner());
            initAfterGetCityList(cityList);
        });
    }

    /**
     * Returns (cityId, areaId), where -1 as the area means no area. Order of choice: empty list
     * gives the user's city code; a holder city above -1 gives the holder's city and area;
     * otherwise the user's city if it is in the list; otherwise the first city. Example: ids [5,
     * 8], user code 8, no holder gives (8, -1).
     */
    private Pair<Integer, Integer> getDefCity(List<CityListModel> cityList) {
        if (cityList.isEmpty()) {
            LogUtil.e(ShListFragment.class.getName(), "获取城市失败，不应该为空");
            return new Pair<>(AppUserUtil.getInstance().getCityCode(), -1);
        }

        if (paramHolder != null) {
            int def_cityId = paramHolder.defParam.projectCityId;
            int def_areaId = paramHolder.defParam.areaId;

            // A preset city of -1 or lower means the holder sets no city, so the list-based
            // fallback applies.
            if (def_cityId > -1) {
                return new Pair<>(def_cityId, def_areaId);
            }
        }

        for (CityListModel city : cityList) {
            if (AppUserUtil.getInstance().getCityCode() == city.getId()) {
                return new Pair<>(city.getId(), -1);
            }
        }

        return new Pair<>(cityList.get(0).getId(), -1);
    }

    /**
     * Writes the chosen city into reqParam and into the activity-scoped city model, builds the
     * region menu and then whichever other menus the holder allows, and finally presets the region
     * menu to the same city and area.
     */
    private void initAfterGetCityList(List<CityListModel> cityList) {
        baseActivity.getIntent();

        Pair<Integer, Integer> tmpSelectCity = getDefCity(cityList);
        reqParam.projectCityId = tmpSelectCity.first;
        reqParam.areaId = tmpSelectCity.second;
        agentCityViewModel.selectCity = tmpSelectCity;

        // Each region pick updates reqParam and the shared city pair and reloads from page 1;
        // getCityList hands back the list captured from the observer.
        dropdownMenuSelectRegion = new DropdownMenuSelectRegion(getContext(), new DropdownMenuSelectRegion.ISelectListener() {
            @Override
            public void select(int cityId, int areaId) {
                reqParam.projectCityId = cityId;
                reqParam.areaId = areaId;

                agentCityViewModel.selectCity = new Pair<>(cityId, areaId);

                reqList(true);
            }

            @Override
            public List<CityListModel> getCityList() {
                return cityList;
            }
        });

        // 下拉菜单
        {
            boolean hideRegion = paramHolder != null && paramHolder.hideSource && paramHolder.hideFilter;
            boolean hideOrder = paramHolder != null && paramHolder.hideSource && paramHolder.hideSort;
            binding.dropdownMenuView.addSelectItem("区域", (hideRegion || hideOrder) ? Gravity.CENTER : Gravity.START, dropdownMenuSelectRegion);

            if (paramHolder == null || !paramHolder.hideSort) {
                // Position 0 maps to order 1, position 1 to order 2, and any other position to -1.
                binding.dropdownMenuView.addSelectItem("排序", Gravity.CENTER, new DropdownMenuSelectStrings(getContext(),
                        "最近更新", true, (view, s, selectType) -> {
                    if (selectType == 0) {
                        reqParam.order = 1;
                    } else if (selectType == 1) {
                        reqParam.order = 2;
                    } else {
                        reqParam.order = -1;
                    }

                    reqList(true);
                }, "最近更新", "最近录入"));
            }

            if (paramHolder == null || !paramHolder.hideSource) {
                // The two lists are paired by position: moreStrings holds the subtitle for each
                // entry of firstStrings, empty for the first.
                List<String> firstStrings = Arrays.asList("全部", "门店房源", "品牌房源", "平台房源");
                List<String> moreStrings = Arrays.asList("", "本门店维护的房源", "同品牌联卖房源（不含本门店）", "跨品牌联卖房源（不含本门店）");

                // With the brand option removed only three entries remain, so positions no longer
                // match house types.
                if (paramHolder != null && paramHolder.hideSource_brand) {
                    firstStrings = Arrays.asList("全部", "门店房源", "平台房源");
                    moreStrings = Arrays.asList("", "本门店维护的房源", "跨品牌联卖房源（不含本门店）");
                }

                binding.dropdownMenuView.addSelectItem("来源", Gravity.CENTER, new DropdownMenuSelectStrings(getContext(),
                        "全部", true, new DropdownMenuSelectStrings.OnSelectListener() {
                    @Override
                    public void select(@NonNull DropdownMenuSelectStrings dropdownMenuSelectStrings, @NonNull String s, int selectType) {
                        // Position 0 means no source filter (-1). Without brand hiding the
                        // position is the house type itself (1, 2, 3); with it, position 1 maps to
                        // 1 and position 2 to 3, so the platform option keeps the same house type
                        // value as in the four-entry menu.
                        if (selectType > 0) {
                            if (paramHolder != null && paramHolder.hideSource_brand) {
                                if (selectType == 1) {
                                    reqParam.houseType = 1;
                                } else if (selectType == 2) {
                                    reqParam.houseType = 3;
                                }
                            } else {
                                reqParam.houseType = selectType;
                            }
                        } else {
                            reqParam.houseType = -1;
                        }

                        reqList(true);
                    }

                    @Override
                    public void stateChange(@NonNull DropdownMenuSelectStrings dropdownMenuSelectStrings, boolean select, @NonNull String chooseText, Integer selectType) {
                        // When the menu closes with a choice, the title shows the chosen text, or
                        // reverts to the plain source label if the first entry was chosen.
                        if (selectType != null && !select) {
                            if (selectType == 0) {
                                dropdownMenuSelectStrings.setMenuTitle("来源");
                            } else {
                                dropdownMenuSelectStrings.setMenuTitle(chooseText);
                            }
                        }
                    }
                }, firstStrings, moreStrings).setShowLineColor(Color.parseColor("#F2F2F2")));
            }

            if (paramHolder == null || !paramHolder.hideFilter) {
                // Preset from the holder, which may be null; each confirmed choice is copied into
                // reqParam by the menu itself, then the list reloads from page 1.
                DropdownMenuShListSelectMore dropdownMenuShListSelectMore = new DropdownMenuShListSelectMore(getContext());
                dropdownMenuShListSelectMore
                        .setiSelect(selectBean -> {
                            dropdownMenuShListSelectMore.configReqParamWithSelectBean(reqParam, selectBean);
                            reqList(true);
                        })
                        .initWithParamHolder(paramHolder);

                binding.dropdownMenuView.addSelectItem("筛选", hideOrder ? Gravity.CENTER : Gravity.END,
                        dropdownMenuShListSelectMore
                );
            }
        }

        // Presets the region menu to the city and area already written into reqParam, so the menu
        // and the request agree.
        dropdownMenuSelectRegion.setCityCode(tmpSelectCity.first, tmpSelectCity.second, false);
    }

    private AgentCityViewModel agentCityViewModel;
    private DropdownMenuSelectRegion dropdownMenuSelectRegion;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // binding is null before the view is created; otherwise any open dropdown is closed when
        // the page's visibility changes.
        if (binding != null) {
            binding.dropdownMenuView.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes an open dropdown so it isn't left showing when the fragment returns.
        if (binding != null) {
            binding.dropdownMenuView.close();
        }
    }

    /**
     * A refresh asks for page 1; load-more asks for the stored page plus one. refreshList syncs
     * the stored page to the page the server returned, so after page 3 loads the next load-more
     * requests 4.
     */
    private void reqList(boolean isReFresh) {
        reqParam.setPageNumber(isReFresh ? 1 : reqParam.getPageNumber() + 1);
        viewModel.reqReleaseShList(reqParam);
    }

    private void initEditSearch() {
        // Only the keyboard's search action is handled and consumed; other actions return false so
        // the default editor handling still runs.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction();
            } else {
                return false;
            }

            return true;
        });

        // Tapping the box brings history back over the results, but only when there is at least
        // one entry; otherwise the results stay visible.
        binding.etSearch.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {
                List<SearchHistoryBean> searchHistoryData = viewModel.searchHistoryData.getValue();
                if (searchHistoryData != null && !searchHistoryData.isEmpty()) {
                    binding.containerSearchHistory.setVisibility(View.VISIBLE);
                    binding.llResult.setVisibility(View.GONE);
                }
            }
        });

        // Opens the keyboard on the search box as soon as the screen is set up.
        SoftKeyBoardListener.showKeyboard(binding.etSearch);
    }

    private void initPullAndRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, the notifyItemChanged calls from selection updates redraw rows
        // without change animations.
        binding.recyclerView.setItemAnimator(null);

        // The layout id 0 is never inflated because onCreateDefViewHolder builds each row view in
        // code.
        mAdapter = new BaseQuickAdapter<ShProjectPageVO, SingleViewHolder<SecondHandRoomItemView>>(0) {
            @Override
            protected void convert(@NonNull SingleViewHolder<SecondHandRoomItemView> stringSingleViewHolder, ShProjectPageVO item) {
                // The switch is shown only in selection mode, and selected state is set only then.
                stringSingleViewHolder.view.setShowSelectSwitch(selectViewModel.isSelect);

                stringSingleViewHolder.view.setData(item);

                if (selectViewModel.isSelect) {
                    stringSingleViewHolder.view.setItemSelected(selectViewModel.isSelect(item));
                }

                // A lock takes precedence over the maintain tag; -1 clears the tag, which is
                // needed because recycled rows keep their previous tag otherwise.
                if (item.orderLock > 0) {
                    stringSingleViewHolder.view.setTopLeftTag(R.mipmap.ic_sh_list_item_top_left_tag_lock);
                } else if (item.isMaintain) {
                    stringSingleViewHolder.view.setTopLeftTag(R.mipmap.ic_sh_list_item_top_left_tag_maintain);
                } else {
                    stringSingleViewHolder.view.setTopLeftTag(-1);
                }
            }

            @NonNull
            @Override
            protected SingleViewHolder<SecondHandRoomItemView> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return new SingleViewHolder<>(new SecondHandRoomItemView(parent.getContext()));
            }
        };
        binding.recyclerView.setAdapter(mAdapter);
        // In selection mode a tap flips the item's selection; otherwise it opens the detail screen
        // for the item's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShProjectPageVO item = mAdapter.getItem(position);

            if (selectViewModel.isSelect) {
                selectViewModel.reverseSelection(item);
            } else {
                SHDetailActivity.start(getActivity(), item.id, false);
            }
        });

        // Pull-down reloads page 1 with the current filters; pull-up requests the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reqList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reqList(false);
            }
        });
    }

    private void initObserver() {
        // Each new history list gets a fresh adapter. Tag clicks read the current LiveData value
        // by position with a bounds check, so a list that shrank since binding is not indexed past
        // its end.
        viewModel.searchHistoryData.observe(getViewLifecycleOwner(), list -> {
            searchHistoryAdapter = new MyTagAdapter(list);
            binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);

            binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
                List<SearchHistoryBean> histories = viewModel.searchHistoryData.getValue();
                if (histories != null && histories.size() > position) {
                    searchHistoryAction(histories.get(position));
                }
                return false;
            });

            // A long press toggles the delete icon on that tag; the adapter is set again so the
            // flow layout rebuilds its views with the new icon state.
            binding.tagFlowLayoutHistory.setOnLongTagClickListener((view, position) -> {
                if (searchHistoryAdapter != null) {
                    searchHistoryAdapter.setShowDeletePosition(position);
                    binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                }
                return true;
            });
        });

        viewModel.searchHistoryRequest.getSearchHistory().observe(getViewLifecycleOwner(), result -> {
            // Failed or status-less responses are ignored, leaving history as it was.
            if (result.getResponseStatus() == null || !result.getResponseStatus().isSuccess()) {
                return;
            }

            List<SearchHistoryBean> historyList = result.getResult();

            // History is hidden first and shown again only when the loaded list has entries, so an
            // empty or null result leaves it hidden.
            binding.containerSearchHistory.setVisibility(View.GONE);
            if (historyList != null) {
                viewModel.searchHistoryData.setValue(historyList);

                if (!historyList.isEmpty()) {
                    binding.containerSearchHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.getSecondHandHouseStoreData().observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // Once a load finishes, both refresh and load-more indicators stop, whichever started
            // it, and the result area replaces the history area.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                binding.containerSearchHistory.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);
            }

            if (result.isSuccess()) {
                if (result.getData() != null) {
                    refreshList(result.getData());
                }
            }

            // The empty view is created once, on the first finished load, and reused afterwards.
            if (result.isLoadFinish() && !mAdapter.hasEmptyView()) {
                mAdapter.setEmptyView(getEmptyView("暂无二手房源"));
            }
        });

        // Asks for up to 10 stored keywords of the second-hand project type; the observer above
        // handles the result.
        viewModel.searchHistoryRequest.requestSearchHistory(SearchHistoryType.SH_PROJECT, 10);

        selectViewModel.changeSelectLiveData.observe(getViewLifecycleOwner(), bean -> {
            // A null bean redraws the whole list; otherwise only the first row equal to the bean
            // is redrawn.
            if (bean == null) {
                mAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ShProjectPageVO tmpBean = mAdapter.getItem(i);
                    if (bean.equals(tmpBean)) {
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Syncs the page counter to the page the server returned. Page 1 or lower replaces the list;
     * later pages drop records already shown, by equals, and append the rest. Load-more stays
     * enabled while current is below total pages: current 2 of 2 turns it off.
     */
    private void refreshList(PageModel<ShProjectPageVO> pageData) {
        reqParam.setPageNumber(pageData.getCurrent());

        List<ShProjectPageVO> listData = pageData.getRecords();
        if (pageData.getCurrent() <= 1) {
            mAdapter.setList(listData);
        } else {
            // Removes entries from the records list of the page model itself, so the appended data
            // contains only rows not already shown.
            listData.removeIf(listItem -> mAdapter.getData().contains(listItem));
            mAdapter.addData(listData);
        }

        binding.refreshLayout.setEnableLoadMore(pageData.getCurrent() < pageData.getPages());
    }

    private View getEmptyView(String tip) {
        NoneDataView view = new NoneDataView(getContext());
        view.setNoneText(tip);
        view.setNoneImageResource(R.mipmap.img_empty_page_house);
        return view;
    }

    private void initListener() {
        // Debounced so a quick double tap doesn't fire back navigation twice.
        binding.imgBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            baseActivity.onBackPressed();
        });

        binding.ivClean.setOnClickListener(this::toClearSearchHistory);
    }

    /**
     * After a debounced tap, clearing happens only when the dialog's right button is pressed; the
     * history area is then hidden and the result list emptied.
     */
    private void toClearSearchHistory(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        CommonConfirmDialog dialog = new CommonConfirmDialog("确定删除全部历史记录？");

        dialog.setRightButtonClickListener(v1 -> {
            viewModel.clearSearchHistory();
            binding.containerSearchHistory.setVisibility(View.GONE);
            mAdapter.setList(null);
        });

        dialog.show(getParentFragmentManager());
    }

    /**
     * The trimmed text is written to reqParam even when empty, but history and a request happen
     * only for non-empty text; empty input just shows a prompt.
     */
    private void searchAction() {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        String name = TextViewUtils.getTextString(binding.etSearch).trim();
        reqParam.setKeyWord(name);

        if (!TextUtils.isEmpty(name)) {
            viewModel.addSearchHistory(new SearchHistoryBean(SearchHistoryType.SH_PROJECT, name, System.currentTimeMillis()));

            reqList(true);

            binding.containerSearchHistory.setVisibility(View.GONE);
        } else {
            toast("请输入搜索内容");
        }
    }

    // 搜索历史
    public void searchHistoryAction(SearchHistoryBean historyBean) {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        String name = historyBean.getContent();
        historyBean.setCreateTime(System.currentTimeMillis());
        binding.etSearch.setText(name);
        reqParam.setKeyWord(name);

        viewModel.addSearchHistory(historyBean);
        // 请求搜索结果
        reqList(true);

        // isShown also requires every ancestor to be visible, so the container is hidden only when
        // it is actually on screen.
        if (binding.containerSearchHistory.isShown()) {
            binding.containerSearchHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 保存搜索历史
        viewModel.saveSearchHistory();
    }

    /**
     * Renders each history entry as a tag with a delete icon, at most one of which is visible at a
     * time.
     */
    private class MyTagAdapter extends TagAdapter<SearchHistoryBean> {

        public MyTagAdapter(List<SearchHistoryBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean item) {
            // Inflated with no parent, so the flow layout lays out the tag.
            View tagView = getLayoutInflater().inflate(R.layout.item_broker_search_history, null);
            TextView tvHistoryContent = tagView.findViewById(R.id.tv_history_content);
            tvHistoryContent.setText(item.getContent());
            ImageView ivDelete = tagView.findViewById(R.id.iv_delete);
            ivDelete.setVisibility(position == showDeletePosition ? View.VISIBLE : View.GONE);

            // Deleting is left to the view model, and the tag view is not removed here.
            ivDelete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                viewModel.deleteSearchHistory(item);
            });

            return tagView;
        }

        /**
         * -1 means no tag shows its delete icon.
         */
        private int showDeletePosition = -1;

        /**
         * Long-pressing the tag whose icon is showing hides it; any other position moves the icon
         * there. Example: icon on 2, long press 2 gives -1; long press 4 gives 4.
         */
        public void setShowDeletePosition(int position) {
            if (position == showDeletePosition) {
                showDeletePosition = -1;
            } else {
                showDeletePosition = position;
            }
        }
    }
}
