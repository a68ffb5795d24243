/*
 * Shows a paged list of special-offer rooms in a pull-to-refresh RecyclerView, with a search bar
 * and drop-down filter menu that can sit in the list header or stay fixed under the title bar.
 * initView reads any preset city, area and category from the launching intent, builds the one
 * SpecialPageParam that every request reuses, and sets up SelectUIHelper, whose filter callbacks
 * change that param and call refreshData. The ViewModel's page results come back through an
 * observer into processSpecialPageListModel, which replaces the list for page one and appends for
 * later pages. Scrolling moves the single search/filter view between the two containers and fades
 * the title bar in steps of one tenth. A city picked in SelectLocationActivity comes back through
 * onActivityResult and starts a fresh param for that city.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.special.RoomListBean;
import cn.calmeto.http.model.agent.special.SpecialPageParam;
import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentSpecialRoomBinding;
import com.example.yunjj.app_business.databinding.LayoutAgentSpecialListHeaderBinding;
import com.example.yunjj.app_business.databinding.LayoutAgentSpecialListSearchAndSelectMenuBinding;
import com.example.yunjj.app_business.ui.activity.SpecialRoomSearchActivity;
import com.example.yunjj.app_business.view.AppSpecialRoomItemView;
import com.example.yunjj.app_business.viewModel.SpecialRoomViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.SearchPrice;
import com.example.yunjj.business.constants.SelectConstant;
import com.example.yunjj.business.ui.SelectLocationActivity;
import com.example.yunjj.business.util.ShareUtils;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectAreaAndNearby;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectMultiStrings;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectPriceBroker;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PairPrimary;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class SpecialRoomFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "SpecialRoomFragment";

    /**
     * Request code passed to SelectLocationActivity.startForResult; onActivityResult only handles
     * results that carry this same value.
     */
    private static final int REQUEST_CODE_SELECT_CITY = 200;

    private FragmentSpecialRoomBinding viewBinding;
    private LayoutAgentSpecialListSearchAndSelectMenuBinding selectMenuBinding;
    private LayoutAgentSpecialListHeaderBinding listHeaderBinding;

    private SpecialRoomViewModel viewModel;

    SelectUIHelper selectUIHelper;

    /**
     * Current city as (city id, display name); the id goes into every request and the name is
     * shown in the filter bar.
     */
    private Pair<Integer, String> selectCity;
    /**
     * Request parameters shared by refresh, load-more and all filter callbacks; each filter
     * changes one part of it, so the other filters still apply on the next request.
     */
    private SpecialPageParam reqParam;

    /**
     * Rows asked for per request; both refresh paths and load-more set it before every call.
     */
    private final int PAGE_SIZE = 20;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentSpecialRoomBinding.inflate(inflater, container, false);
        return viewBinding;
    }

    @Override
    public void initView(View view) {
        // The list views and the filter views use this ViewModel for paging state (current, pages,
        // enableLoadMore) and for the data they observe.
        viewModel = getFragmentScopeViewModel(SpecialRoomViewModel.class);

        StatusBarUtil.setDarkMode(baseActivity);

        viewBinding.ivShareWhite.setVisibility(View.GONE);
        viewBinding.ivShare.setVisibility(View.GONE);
        viewBinding.ivBack.setVisibility(View.VISIBLE);
        viewBinding.ivBackWhite.setVisibility(View.VISIBLE);
        // The share icons are hidden above, but their click handlers are still set so that onClick
        // can route them to toShare.
        viewBinding.ivShare.setOnClickListener(this);
        viewBinding.ivShareWhite.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivBackWhite.setOnClickListener(this);

        StatusHeightUtil.changeStatusHeight(view, R.id.status_bar_view);

        // Pull-down always asks for page 1, and load-more asks for the page after
        // viewModel.current, which processSpecialPageListModel updates from the last successful
        // response.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新
                reqParam.setPageNumber(1);
                reqParam.setPageSize(PAGE_SIZE);
                viewModel.getSpecialPageList(reqParam);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多
                reqParam.setPageNumber(viewModel.current + 1);
                reqParam.setPageSize(PAGE_SIZE);
                viewModel.getSpecialPageList(reqParam);
            }
        });

        // Overrides smooth scrolling so that the target item snaps to the top of the list instead
        // of scrolling only until it is just visible.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);

            }
        };
        myAdapter = new MyAdapter();
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(myAdapter);
        // 避免刷新时闪烁
        //去除recyclerView的刷新Item时的闪烁
        RecyclerView.ItemAnimator animator = viewBinding.recyclerView.getItemAnimator();
        if (animator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // One search/filter layout is inflated and moved between the list header and the fixed
        // container; changeSearchAndSelectState(true) first places it in the header.
        selectMenuBinding = LayoutAgentSpecialListSearchAndSelectMenuBinding.inflate(getLayoutInflater());
        listHeaderBinding = LayoutAgentSpecialListHeaderBinding.inflate(getLayoutInflater());
        changeSearchAndSelectState(true);

        // Keeping the header when the list is empty keeps the search and filter menu reachable
        // even when nothing is found.
        myAdapter.addHeaderView(listHeaderBinding.getRoot());
        myAdapter.setEmptyView(R.layout.empty_view_speical_room);
        myAdapter.setHeaderWithEmptyEnable(true);

        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                processScroll();
            }
        });

        // The user's stored city is the default; an intent "cityCode" entry below replaces it.
        selectCity = Pair.create(AppUserUtil.getInstance().getCityCode(), AppUserUtil.getInstance().getCity());
        // Each entry in "selections" is a key/value pair: "cityCode" and "areaCode" are numeric
        // strings, and "category" is a JSON list of integers.
        ArrayList<PairPrimary> arrayList = baseActivity.getIntent().getParcelableArrayListExtra("selections");
        int selectAreaCode = 0;
        List<Integer> selectProertyList = null;
        if (arrayList != null && !arrayList.isEmpty()) {

            for (PairPrimary item : arrayList) {
                if ("cityCode".equals(item.first)) {
                    int cityCode = NumberUtil.stringToInt(item.second);
                    // If no cached city has the given id, the name stays empty and the city label
                    // shows blank text.
                    String city = "";
                    // 根据城市编号查找城市名称
                    List<CityListModel> cityModels = AppUserUtil.getInstance().getCityList();
                    for (CityListModel cl:cityModels) {
                        if (cl.getId() == cityCode) {
                            city = cl.getName();
                            break;
                        }
                    }
                    selectCity = Pair.create(cityCode, city);
                } else if ("areaCode".equals(item.first)) {
                    selectAreaCode = NumberUtil.stringToInt(item.second);
                } else if ("category".equals(item.first)) {
                    selectProertyList = JsonUtil.jsonToList(Integer.class, item.second);
                }
            }

        }
        selectProertyList = SelectConstant.getOkPropertyType(selectProertyList);

        reqParam = new SpecialPageParam();
        reqParam.setCityId(selectCity.first);
        // An area code of 0 means no area was preset, so no area filter is sent.
        if (selectAreaCode != 0) {
            reqParam.setAreaId(selectAreaCode);
        }
        // Sort 1 matches the default option "优惠力度从大到小", because the sort menu sends index + 1.
        reqParam.setSort(1);
        if (selectProertyList != null && !selectProertyList.isEmpty()) {
            reqParam.setType(selectProertyList);
        }


        // The helper must be built after selectCity is set, because its constructor reads the city
        // name and builds the menus for that city.
        selectUIHelper = new SelectUIHelper(selectMenuBinding.getRoot(), selectAreaCode, selectProertyList);
        // resetCity resets every drop-down menu, which also clears the presets that initSelectMenu
        // applied.
        selectUIHelper.resetCity();
        // Shows the preset area and categories from the launching intent as selected again.
        selectUIHelper.selectAreaAndNearby.setCity(selectCity.first, selectAreaCode == 0 ? -1 : selectAreaCode);
        selectUIHelper.selectPurpose.setSelectStringList(SelectConstant.getPropertyTypeByValues(selectProertyList));

        // Observers are registered before autoRefresh below so that the first page response is
        // received.
        initObserver();

        menuContainerGlobalLayout();

        // Starts with a fully transparent title bar, so the white icons show over the list header.
        configViewAlpha(0);
        viewBinding.refreshLayout.autoRefresh();
    }

    /**
     * Records the header container's y position once, after layout, as the scroll distance over
     * which the title fades in; until then scrollChangeTitleHeight stays 0 and processScroll
     * leaves the alpha alone.
     */
    private void menuContainerGlobalLayout() {
        // 监听搜索栏和筛选的容器何时布局完毕，从而计算出透明度变化时的y轴距离
        listHeaderBinding.flSpecialListSearchAndSelectMenuContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the height is taken only from the first
                // layout pass.
                listHeaderBinding.flSpecialListSearchAndSelectMenuContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                scrollChangeTitleHeight = (int) listHeaderBinding.flSpecialListSearchAndSelectMenuContainer.getY();
            }
        });
    }

    /**
     * Last alpha applied by configViewAlpha; -1 ensures the first call always takes effect.
     */
    private float currentTitleAlpha = -1;

    /**
     * Runs on every scroll event: decides which container should hold the search/filter view and
     * sets the title alpha from where the header container now sits.
     */
    private void processScroll() {
        // 记录搜索栏和筛选的容器是否在列表中
        boolean isMenuInList;

        // 搜索栏和筛选View的窗口坐标（及顶部坐标）
        listHeaderBinding.flSpecialListSearchAndSelectMenuContainer.getLocationInWindow(menuContainerLocation);

        // 根据坐标来判断其是否在列表中
        isMenuInList = menuContainerLocation[1] - viewBinding.flTitle.getBottom() > 0;

        changeSearchAndSelectState(isMenuInList);

        // Example: with scrollChangeTitleHeight 600 and the container at window y 300, the alpha
        // is 1 - 300/600 = 0.5, and it rises as the container moves up.
        if (scrollChangeTitleHeight > 0) {
            if (isMenuInList) {
                // 如果menu在列表中，说明其一直没有被滚动到，利用其坐标来控制透明度的百分比
                configViewAlpha(1 - (float) menuContainerLocation[1] * 1.0f / scrollChangeTitleHeight);
            } else {
                // 否则则说明其已经被滚动到了，搜索栏应该一直完全不透明
                configViewAlpha(1);
            }
        }
    }

    private void initObserver() {
        // Each page result clears the refresh/load-more indicators and fills the adapter.
        viewModel.getSpecialPageListData().observe(getViewLifecycleOwner(), data -> {
            processSpecialPageListModel(data);
        });
        // Load-more is enabled only for a non-null true value; processSpecialPageListModel sets it
        // from the page counts.
        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), isMore -> {
            // 是否启用加载更多
            viewBinding.refreshLayout.setEnableLoadMore(isMore != null && isMore);
        });
        viewModel.getSpecialPageListData().observe(getViewLifecycleOwner(), this::handleDefaultLoad);

        // Successful city-list results are cached in AppUserUtil, which initView searches to turn
        // a city id into its name.
        viewModel.getCityListData().observe(getViewLifecycleOwner(), data -> {
            // 获取城市数据
            if (data.isSuccess()) {
                AppUserUtil.getInstance().setCityList(data.getData());
            }
        });
    }

    /**
     * 重新加载数据（非加载更多）
     */
    private void refreshData() {
        // Unlike the pull-down refresh, this path sets isShowLoad, and it is used after filter or
        // city changes.
        reqParam.isShowLoad = true;
        reqParam.setPageNumber(1);
        reqParam.setPageSize(PAGE_SIZE);
        viewModel.getSpecialPageList(reqParam);
    }

    private MyAdapter myAdapter;

    /**
     * Builds a mini-program share with a fixed page path, title and bundled cover image.
     */
    public void toShare() {
        // Nothing is shared when toLoginPage returns true.
        if (DefActivity.toLoginPage(getActivity())) {
            return;
        }

        ShareParams params = new ShareParams(new ReportShareParam());
        params.setPages("pages/specialRoom/specialRoom");
        params.setTitle("无忧找房给你推荐好房");
        params.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.iv_temp_share_cover));

        ShareUtils.getInstance().shareToMiniProgram(params);
    }

    @SuppressLint("SetTextI18n")
    private void processSpecialPageListModel(HttpResult<PageModel<RoomListBean>> data) {
        // Both indicators are finished whatever the outcome, so neither keeps spinning after a
        // failed request.
        viewBinding.refreshLayout.finishLoadMore();
        viewBinding.refreshLayout.finishRefresh();
        handleDefaultLoad(data);

        if (data == null || !data.isSuccess()) {
            return;
        }

        PageModel<RoomListBean> page = data.getData();
        if (page == null) {
            return;
        }

        // Stores the paging position that onLoadMore reads to choose the next page.
        viewModel.current = page.getCurrent();
        viewModel.pages = page.getPages();
        // Example: current 2 of 3 pages enables load-more; current 3 of 3 disables it.
        viewModel.enableLoadMore.setValue(page.getCurrent() < page.getPages());

        List<RoomListBean> list = page.getRecords();
        if (list != null) {
            // Page 1 (or lower) replaces the adapter data, and later pages are appended; a null
            // record list leaves the adapter unchanged.
            if (page.getCurrent() <= 1) {
                myAdapter.setList(list);
            } else {
                myAdapter.addData(list);
            }
        }

        // The total count toast is shown only for first-page loads, not for load-more.
        if (page.getCurrent() <= 1) {
            AppToastUtil.toast("共找到" + page.getTotal() + "个楼盘");
        }
    }

    /**
     * 搜索栏和筛选View是否在列表的header中
     */
    private boolean isSearchAndSelectMenuInRecycler;

    /** 搜索栏和筛选的容器的坐标 */
    private final int[] menuContainerLocation = new int[2];
    /** 滚动监听标题的透明度变化的最大高度 */
    private int scrollChangeTitleHeight;

    /**
     * Moves the one search/filter view into the header (inRecycler true) or into the fixed
     * container under the title, and returns early when it is already in place.
     */
    private void changeSearchAndSelectState(boolean inRecycler) {
        // The field starts false, so the first call from initView with true runs and attaches the
        // view to the header.
        if (isSearchAndSelectMenuInRecycler == inRecycler) {
            return;
        }
        isSearchAndSelectMenuInRecycler = inRecycler;

        // Each branch clears the other container before addView, because an Android view with a
        // parent cannot be added to a second one.
        if (isSearchAndSelectMenuInRecycler) {
            // 隐藏外面显示的搜索和筛选布局
            viewBinding.flSpecialListSearchAndSelectMenuContainer.removeAllViews();
            // 显示列表header中的搜索和筛选布局
            listHeaderBinding.flSpecialListSearchAndSelectMenuContainer.addView(selectMenuBinding.getRoot());
            selectMenuBinding.getRoot().setBackground(null);
        } else {
            // 隐藏列表header中的搜索和筛选布局
            listHeaderBinding.flSpecialListSearchAndSelectMenuContainer.removeAllViews();
            // 显示外面的搜索和筛选布局
            viewBinding.flSpecialListSearchAndSelectMenuContainer.addView(selectMenuBinding.getRoot());
            // The fixed copy gets a white background so list rows do not show through it; in the
            // header it stays transparent.
            selectMenuBinding.getRoot().setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that DebouncedHelper rejects are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_share || id == R.id.iv_share_white) {
            toShare();
        } else if (id == R.id.iv_back || id == R.id.iv_back_white) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    /** 按十等份设置标题栏及图标的透明度，与当前透明度相同时不重复设置 */
    private void configViewAlpha(float alpha) {

        // 将0~1之间转换为十等份，进行取整，利用int进行判断，减少浮点运算的局限性
        int iAlpha = (int) (alpha * 10);
        if (iAlpha < 0) {
            iAlpha = 0;
        } else if (iAlpha > 10) {
            iAlpha = 10;
        }

        // 将其再转换为0到1之间的透明度
        float finalAlpha = ((float) iAlpha) / 10;
        // Stepping the value means small scroll moves that stay in the same tenth skip all the
        // view updates below.
        if (currentTitleAlpha == finalAlpha) {
            return;
        }
        currentTitleAlpha = finalAlpha;

        // 状态栏
        viewBinding.statusBarView.setAlpha(finalAlpha);
        // 标题布局背景
        viewBinding.flTitle.getBackground().mutate().setAlpha((int) (255 * finalAlpha));
        // 标题文字
        viewBinding.title.setAlpha(finalAlpha);

        // 白色的分享图标
        viewBinding.ivShareWhite.setAlpha(1 - finalAlpha);
        // 黑色的分享图标
        viewBinding.ivShare.setAlpha(finalAlpha);
        // 白色的返回图标
        viewBinding.ivBackWhite.setAlpha(1 - finalAlpha);
        // 黑色的返回图标
        viewBinding.ivBack.setAlpha(finalAlpha);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city id defaults to -1 when the result lacks it, and processNewCity then treats it
        // as a different city.
        if (requestCode == REQUEST_CODE_SELECT_CITY && resultCode == Activity.RESULT_OK && data != null) {
            processNewCity(data.getStringExtra("city"), data.getIntExtra("city_id", -1));
        }
    }

    /**
     * Selecting the same city id does nothing; a new city replaces reqParam completely, which
     * drops the area, price, type, room and location filters and resets the sort to 1.
     */
    private void processNewCity(String cityName, int cityCode) {
        if (selectCity.first == cityCode) {
            return;
        }
        selectCity = Pair.create(cityCode, cityName);

        reqParam = new SpecialPageParam();
        reqParam.setCityId(cityCode);
        reqParam.setSort(1);

        // 重置筛选项目
        selectUIHelper.resetCity();

        refreshData();
    }

    /**
     * 筛选条件构造工具类
     */
    private class SelectUIHelper {
        /**
         * Root of the inflated search/filter layout; it holds the city label, search views and
         * drop-down menu.
         */
        final LinearLayout llSelectRoot;
        final DropDownMenuView menuView;
        final TextView tvCity;

        DropdownMenuSelectAreaAndNearby selectAreaAndNearby;
        DropdownMenuSelectPriceBroker selectPrice;
        DropdownMenuSelectMultiStrings selectPurpose;
        DropdownMenuSelectStrings selectSort;

        /**
         * One listener serves the search entries and the city label; picking a city goes through
         * startForResult so that the result returns to onActivityResult with
         * REQUEST_CODE_SELECT_CITY.
         */
        private final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DebouncedHelper.isDeBounceTrack(v)){
                    return;
                }
                int id = v.getId();
                if (id == R.id.tv_aspfsas_search || id == R.id.view_search) {
                    //搜索框
                    SpecialRoomSearchActivity.start(baseActivity, selectCity.first);
                } else if (id == R.id.tv_aspfsas_city) {
                    //城市选择
                    SelectLocationActivity.startForResult(getActivity(), false, REQUEST_CODE_SELECT_CITY);
                }
            }
        };

        public SelectUIHelper(LinearLayout llSelectRoot, int areaCode, List<Integer> selectProertyList) {
            this.llSelectRoot = llSelectRoot;
            this.categoryList = selectProertyList;
            this.areaCode = areaCode;
            menuView = llSelectRoot.findViewById(R.id.ddmv_aspfsas);
            tvCity = llSelectRoot.findViewById(R.id.tv_aspfsas_city);
            tvCity.setText(selectCity.second);
            tvCity.setOnClickListener(clickListener);
            llSelectRoot.findViewById(R.id.tv_aspfsas_search).setOnClickListener(clickListener);
            llSelectRoot.findViewById(R.id.view_search).setOnClickListener(clickListener);

            // Before a drop-down opens, scrolls the list so the header copy of the menu sits
            // directly under the title bar.
            menuView.setOnItemBeforeClickListener(new DropDownMenuView.OnItemBeforeClickListener() {
                @Override
                public void beforeClick(boolean isOpen) {
                    // 如果顶部导航没有吸顶的话，将导航吸顶显示

                    Rect rectSelectHell = new Rect();
                    Rect rectSelect = new Rect();

                    viewBinding.flTitle.getGlobalVisibleRect(rectSelectHell);
                    listHeaderBinding.flSpecialListSearchAndSelectMenuContainer.getGlobalVisibleRect(rectSelect);

                    // Scrolls only when the menu is in the header (the fixed container is empty)
                    // and a gap remains; for example, a title bottom of 150 and a menu top of 400
                    // scroll the list by 250.
                    if (viewBinding.flSpecialListSearchAndSelectMenuContainer.getChildCount() == 0 && rectSelectHell.bottom < rectSelect.top) {
                        // 滚动到筛选栏紧贴标题栏的位置
                        int delta = rectSelect.top - rectSelectHell.bottom;
                        viewBinding.recyclerView.smoothScrollBy(0, delta);
                    }
                }
            });


            initSelectMenu();
        }

        /**
         * Builds the four drop-downs; each callback writes its choice into the shared reqParam and
         * reloads from page 1.
         */
        private void initSelectMenu() {
            // 区域
            selectAreaAndNearby = new DropdownMenuSelectAreaAndNearby(getContext(), new DropdownMenuSelectAreaAndNearby.OnSelectAreaAndNearbyListener() {
                @Override
                public void onAreaSelect(int areaId, int distance, BaiduLocationModel locationModel) {
                    // Coordinates and distance are written only when a location model is given;
                    // the area id is always written.
                    if (locationModel != null) {
                        reqParam.setLatitude((float) locationModel.getLatitude());
                        reqParam.setLongitude((float) locationModel.getLongitude());
                        reqParam.setDistance(distance);
                    }
                    reqParam.setAreaId(areaId);
                    refreshData();
                }
            });
            // 价格
            selectPrice = new DropdownMenuSelectPriceBroker(getContext(), new DropdownMenuSelectPriceBroker.OnPriceSelectListener() {
                @Override
                public void onPriceListener(DropdownMenuSelectPriceBroker broker, List<String> priceList, int start, int end, List<String> rPriceList, int rStart, int rEnd) {
                    // Both price lists are converted for the current city id; the first is built
                    // with the flag true and the second with false.
                    reqParam.setTotalPriceList(SearchPrice.getReqParamStringList(selectCity.first, true, priceList, start, end));
                    reqParam.setPriceShort(SearchPrice.getReqParamStringList(selectCity.first, false, rPriceList, rStart, rEnd));

                    refreshData();
                }
            });
            // 物业户型类型
            selectPurpose = new DropdownMenuSelectMultiStrings(getContext(), new ArrayList<DropdownMenuSelectMultiStrings.DataHolder>(){
                {
                    add(new DropdownMenuSelectMultiStrings.DataHolder("物业类型", SelectConstant.getPropertyTypeList()));
                    add(new DropdownMenuSelectMultiStrings.DataHolder("户型", SelectConstant.getHouseTypeList()));
                }
            }, new DropdownMenuSelectMultiStrings.OnSelectMultiStringsListener() {
                @Override
                public void onSelectMultiString(List<DropdownMenuSelectMultiStrings.DataHolder> holderList, List<String> selectedStrings) {
                    // 拿到选择的物业类型和户型
                    List<Integer> ptList = new ArrayList<>();
                    List<Integer> htList = new ArrayList<>();

                    List<String> pList = SelectConstant.getPropertyTypeList();
                    List<String> rList = SelectConstant.getHouseTypeList();

                    // Each selected label is checked against both lists, so it adds a value to
                    // every list that contains it.
                    for (String str:selectedStrings
                         ) {
                        if (pList.contains(str)) {
                            ptList.add(SelectConstant.getPropertyTypeValue(str));
                        }
                        if (rList.contains(str)) {
                            htList.add(SelectConstant.getHouseTypeValue(str));
                        }
                    }

                    // An empty selection sets the field to null, not to an empty list.
                    reqParam.setRoom(htList.isEmpty() ? null : htList);
                    reqParam.setType(ptList.isEmpty() ? null : ptList);
                    refreshData();
                }
            });
            // 排序
            selectSort = new DropdownMenuSelectStrings(getContext(), "优惠力度从大到小", false, new DropdownMenuSelectStrings.OnSelectStringListener() {
                @Override
                public void onStringSelected(DropdownMenuSelectStrings dropdownMenuSelectStrings, String selectedString, int index) {
                    // The menu index starts at 0 and the sort value at 1; for example, "总价从低到高" at
                    // index 2 sends sort 3.
                    reqParam.setSort(index+1);
                    refreshData();
                }
            }, new String[]{"优惠力度从大到小", "优惠力度从小到大", "总价从低到高", "总价从高到低"});

            // 区域
            menuView.addSelectItem("区域", selectAreaAndNearby);
            //区域、位置
            selectAreaAndNearby.setCity(selectCity.first, areaCode == 0 ? -1 : areaCode);
            // 价格
            menuView.addSelectItem("价格", selectPrice);
            // 物业类型、户型
            menuView.addSelectItem("用途", selectPurpose);
            // Shows the preset property types as already selected in the "用途" menu.
            selectPurpose.setSelectStringList(SelectConstant.getPropertyTypeByValues(categoryList));
            // 排序
            menuView.addSelectItem("排序", selectSort);
        }

        /**
         * 城市发生改变
         */
        @SuppressLint("SetTextI18n")
        public void resetCity() {
            // Must run after initSelectMenu, because it uses selectPrice and selectAreaAndNearby,
            // which that method creates.
            tvCity.setText(selectCity.second);

            //区域、位置
            selectAreaAndNearby.setCity(selectCity.first);
            // 价格
            selectPrice.setPriceList(
                    SearchPrice.getPriceStrs(selectCity.first, true),
                    SearchPrice.getPriceStrs(selectCity.first, false));

          // 重置筛选条件
            List<DropDownMenuView.IDropDownMenu> menuList = menuView.getDropDownMenuList();
            // Every menu is reset, so all selections shown are cleared, and the menu is then
            // closed.
            for (DropDownMenuView.IDropDownMenu menu : menuList) {
                if (menu != null) {
                    menu.reset();
                }
            }
            menuView.close();
        }

        // 当前选中的区域编号
        int areaCode;
        // 类型
        List<Integer> categoryList;

        /**
         * Clicks the child of menuView at the given index; an index outside 0 to childCount - 1
         * does nothing.
         */
        private void menuViewClickedChild(int index) {
            int childCount = menuView.getChildCount();
            if (index < 0 || index >= childCount) {
                return;
            }
            View child = menuView.getChildAt(index);
            if (child != null) {
                child.performClick();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops LocationManager, which the area-and-nearby menu may have started, before the view
        // is torn down.
        LocationManager.get().stop();
        super.onDestroyView();
    }

    /**
     * Binds each RoomListBean into an AppSpecialRoomItemView with the special-price icon turned
     * on; it starts with an empty list that refresh results fill.
     */
    private final static class MyAdapter extends BaseQuickAdapter<RoomListBean, BaseViewHolder> {
        public MyAdapter() {
            super(R.layout.item_special_room_item_view, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, RoomListBean item) {
            AppSpecialRoomItemView view = baseViewHolder.getView(R.id.special_room_view);
            view.showSpecialPriceIcon(true);
            view.showData(item);
        }
    }
}
