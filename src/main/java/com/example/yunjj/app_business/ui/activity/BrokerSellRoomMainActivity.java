/*
 * Shows a paged, filterable list of property projects for a broker, in one of several modes chosen
 * by the integer "type" passed when the screen is launched. The launch extras and the current city
 * decide the initial request parameters held in reqParam. Every filter change writes into reqParam
 * and calls refreshData, which asks the view model for page one. Results come back through the
 * view model's LiveData into refreshProjectPageList, which either replaces or extends the
 * adapter's list. In mode 0 the filter menu moves between the list header and a pinned container
 * as the list scrolls, and a report button slides aside while the user drags.
 */
package com.example.yunjj.app_business.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.BrokerSellRoomMainAdapter;
import com.example.yunjj.app_business.databinding.ActivityBrokerHotRoomBinding;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.viewModel.BrokerSellRoomMainViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.SearchPrice;
import com.example.yunjj.business.constants.SelectConstant;
import com.example.yunjj.business.data.event.FunctionEntryClickToB;
import com.example.yunjj.business.data.event.ShareProjectToB;
import com.example.yunjj.business.databinding.ItemBrokerSellRoomMainTopBinding;
import com.example.yunjj.business.ui.SelectLocationActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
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
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PairPrimary;
import com.solvitor.commonlib.util.ShapeTools;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrokerSellRoomMainActivity extends DefActivity implements View.OnClickListener {

    /**
     * Opens this screen in the given mode; a null context makes it a silent no-op. onCreate reads
     * the "type" extra back, defaulting to 0.
     */
    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, BrokerSellRoomMainActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same as start, but also passes "isHaveTicket", which onCreate uses to preselect the voucher
     * tag and hide the header's tab row.
     */
    public static void startFromLotteryTicket(Context context, int type, boolean isHaveTicket) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, BrokerSellRoomMainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isHaveTicket", isHaveTicket);
        context.startActivity(intent);
    }

    /**
     * Passes preset filters as key/value pairs; initSelector reads the keys "cityCode",
     * "areaCode", "category" and "characteristicForB" and ignores any others.
     */
    public static void startWithType(Context context, int type, ArrayList<PairPrimary> selections) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, BrokerSellRoomMainActivity.class);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("selections", selections);
        context.startActivity(intent);
    }

    private ActivityBrokerHotRoomBinding binding;
    private ItemBrokerSellRoomMainTopBinding headLayout;
    private BrokerSellRoomMainViewModel viewModel;
    private BrokerSellRoomMainAdapter adapter;
    private SelectUIHelper selectUIHelper;
    /**
     * The single request object that every filter callback mutates before calling refreshData;
     * processNewCity replaces it, and the callbacks always read this field, so they write into the
     * new instance.
     */
    private UserProjectPageListParam reqParam;

    /**
     * 默认房盘类型
     * 0 在售
     * 1 全部楼盘
     * 2 最新开盘
     * 3 周边热卖
     */
    private int type = 0;
    /**
     * 开盘时间筛选，-1 为不限
     */
    private int openTime = -1;
    /**
     * Stores the inflated binding in the field that the rest of the class reads, and returns that
     * same instance.
     */
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityBrokerHotRoomBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * 选择的城市信息
     */
    private Pair<Integer, String> selectCity;

    /**
     * Matched in onActivityResult to recognise the city picker's reply.
     */
    private static final int REQUEST_CODE_SELECT_CITY = 0xC8;

    @Override
    protected void onDestroy() {
        // Stops the shared location manager singleton when this screen goes away.
        super.onDestroy();
        LocationManager.get().stop();
    }

    /**
     * Set by refreshData and cleared after the next first-page result, so the "found N projects"
     * toast appears once per filter change but not on pull-to-refresh, which requests page one
     * without setting it.
     */
    private boolean needShowLoadCount = false;

    private void refreshData() {
        // Restarts paging at page one so the result replaces the list instead of appending to it.
        reqParam.setPageNumber(1);
        viewModel.getProjectPageList(reqParam);
        needShowLoadCount = true;
    }

    /**
     * 启动时传入的筛选参数
     */
    private ArrayList<PairPrimary> selections;

    public boolean isHaveTicket = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: type must be known before initRecyclerView builds the adapter,
        // headLayout must exist before initSelector and initListener use it, and reqParam only
        // exists once initSelector has run.
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDarkMode(this);
        StatusHeightUtil.setPaddingSmart(this, binding.llTitle);

        viewModel = getActivityScopeViewModel(BrokerSellRoomMainViewModel.class);

        Intent intent = getIntent();
        if (intent != null) {
            //拿到房盘列表类型
            type = intent.getIntExtra("type", 0);
            isHaveTicket = intent.getBooleanExtra("isHaveTicket", false);
            selections = intent.getParcelableArrayListExtra("selections");
        }

        initRecyclerView();

        // Only mode 0 has a header holding the filter menu, so only then does scrolling move the
        // menu; initSelector reads this flag to decide where the menu starts.
        needChangeSelectMenuWithScroll = type == 0;

        //非在售时 调整列表距离顶部的间距
        if (type != 0) {
            // For modes other than 0 the menu sits in a fixed container above the list, so the
            // list is pushed down 51dp; mode 2 adds another 50dp, for a total of 101dp, to go with
            // the open-time tab row.
            FrameLayout.LayoutParams mlp = (FrameLayout.LayoutParams) binding.refreshLayout.getLayoutParams();
            mlp.topMargin = DensityUtil.dp2px(activity, 51);
            if (this.type == 2) {
                mlp.topMargin += DensityUtil.dp2px(activity, 50);
            }

            binding.refreshLayout.setLayoutParams(mlp);
        }
        //最新开盘时 添加开盘时间选项
        if (this.type == 2) {
            initNewSelectTab();
        }

        headLayout = ItemBrokerSellRoomMainTopBinding.inflate(this.getLayoutInflater(), binding.recyclerView, false);
        // Clears any header first so only one header can be present before it is conditionally
        // added.
        adapter.removeAllHeaderView();

        //在售时添加头部
        if (getType() == 0) {
            // Arriving with a voucher hides the header's tab container, although the header itself
            // is still added.
            if (isHaveTicket) {
                headLayout.tabContainer.setVisibility(View.GONE);
            } else {
                headLayout.tabContainer.setVisibility(View.VISIBLE);
            }
            adapter.addHeaderView(headLayout.getRoot());
        }

        initSelector();

        // Shows the voucher tag as selected in the category dropdown so the UI matches the request
        // flag; initSelector has already set the same flag on reqParam.
        if (isHaveTicket) {
            selectUIHelper.selectCategory.setSelectStringList(Collections.singletonList(SelectConstant.TagEnum.dkq.getEntry()));
            reqParam.setHaveTicket(true);
        }

        initListener();
        initObserver();
    }

    private void initObserver() {
        // handleDefaultLoad is the base activity's common handling; once a load finishes, both the
        // refresh and load-more indicators are stopped, whichever one started it.
        viewModel.getProjectPageListData.observe(this, pageModelHttpResult -> {
            handleDefaultLoad(pageModelHttpResult);

            if (pageModelHttpResult.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (pageModelHttpResult.isSuccess() && pageModelHttpResult.getData() != null) {
                refreshProjectPageList(pageModelHttpResult.getData());
            }
        });
    }

    LinearLayoutManager linearLayoutManager;

    private void initRecyclerView() {
        adapter = new BrokerSellRoomMainAdapter(this, type);
        adapter.addChildClickViewIds(R.id.tvPopularizeByWechat);
        // Overrides smooth scrolling so the target item snaps to the top of the list rather than
        // scrolling only until it is visible.
        linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Disables change animations so the notifyItemChanged(0) calls made when the menu moves in
        // or out of the header redraw it in place instead of cross-fading it.
        if (binding.recyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the one last received; refreshProjectPageList keeps
                // viewModel.currentPage in step with the server's answer.
                reqParam.setPageNumber(viewModel.currentPage + 1);
                viewModel.getProjectPageList(reqParam);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reqParam.setPageNumber(1);
                viewModel.getProjectPageList(reqParam);
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Called on every scroll step, so changeSelectMenuState relies on child-count
                // checks to move the menu only at the crossing point.
                if (needChangeSelectMenuWithScroll) {
                    changeSelectMenuState();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ivReportAnimation(newState);
            }
        });

        // Only the WeChat promotion button is registered as a clickable child, and it shares the
        // project at that position.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int what = view.getId();
            ProjectBean bean = BrokerSellRoomMainActivity.this.adapter.getItem(position);
            if (what == R.id.tvPopularizeByWechat) {
                // 微信推广
                AgentShareUtils.doShareForProject(getActivity(), AgentShareDataCreator.createForProject(bean), ShareProjectToB.LOCATION.PROJECT_LIST);
            }
        });
    }

    /**
     * Kept so a new slide can cancel one still running and the two animators do not fight over the
     * same property.
     */
    private ObjectAnimator translationX;

    /**
     * Slides the report button out by its own width when dragging starts and back to 0 when the
     * list comes to rest; other scroll states, such as settling, are ignored.
     */
    private void ivReportAnimation(int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }

        if (binding == null) {
            return;
        }

        int width = binding.ivReport.getWidth();
        if (translationX != null) {
            translationX.cancel();
        }
        translationX = ObjectAnimator.ofFloat(binding.ivReport, "translationX",
                binding.ivReport.getTranslationX(),
                newState == RecyclerView.SCROLL_STATE_IDLE ? 0 : width);
        // Duration is proportional to the distance left so the speed stays constant: a full width
        // takes 400ms. For example, with width 120 and translationX 30 when the list goes idle,
        // the slide back takes 400*30/120 = 100ms; starting a drag from 0 takes 400*120/120 =
        // 400ms.
        long duration = (long) ((400f * (newState == RecyclerView.SCROLL_STATE_IDLE ?
                binding.ivReport.getTranslationX() : width - binding.ivReport.getTranslationX())) / width);
        translationX.setDuration(duration);
        translationX.start();
    }

    /**
     * Handles the open-time tabs as a single choice that can be turned off: tapping the selected
     * tab resets openTime to -1 and leaves tView null, so every tab is drawn unselected.
     */
    private final View.OnClickListener clickTimeTabListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            GradientDrawable gDUnselect = ShapeTools.createRectangle(activity, Color.parseColor("#FFF2F2F2"));

            GradientDrawable gDSelect = ShapeTools.createRectangle(activity, getResources().getColor(R.color.theme_color));

            int index = (int) v.getTag(R.id.tag_index);
            TextView tView = null;

            // For example, with openTime 2, tapping the tab tagged 2 gives -1 and all tabs go
            // grey, while tapping the tab tagged 3 gives 3 and only that tab is highlighted.
            if (index == openTime) {
                openTime = -1;
            } else {
                openTime = index;
                tView = (TextView) v;
            }

            for (TextView tv : selectTimeTab) {
                if (tv == tView) {
                    ShapeTools.setBackgroundOfVersion(tv, gDSelect);
                    tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    ShapeTools.setBackgroundOfVersion(tv, gDUnselect);
                    tv.setTextColor(Color.parseColor("#FF333333"));
                }
            }

            // Sends the chosen value, or -1, with the request and reloads from page one.
            reqParam.setOpenTime(openTime);
            refreshData();
        }
    };

    /**
     * Holds the tabs built by initNewSelectTab so the click listener can redraw all of them.
     */
    private final List<TextView> selectTimeTab = new ArrayList<>();

    public int getType() {
        return type;
    }

    /**
     * Builds the open-time tabs for mode 2, clearing the layout and the list first so calling it
     * again cannot duplicate them.
     */
    private void initNewSelectTab() {
        LinearLayout layoutSelectTab = findViewById(R.id.layout_select_tab);
        layoutSelectTab.setVisibility(View.VISIBLE);
        layoutSelectTab.removeAllViews();
        selectTimeTab.clear();
        String[] stringNew = {"即将开盘", "本月开盘", "下月开盘"};
        // Tags start at 1, so none of them can collide with -1, the "no limit" value of openTime.
        int index = 1;
        for (String string : stringNew) {
            TextView view = (TextView) LayoutInflater.from(layoutSelectTab.getContext()).inflate(R.layout.layout_select_tab, null);
            view.setText(string);
            view.setTag(R.id.tag_index, index++);
            selectTimeTab.add(view);

            // Each tab is 30dp high with a 10dp left margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(activity, 30));
            params.leftMargin = DensityUtil.dp2px(layoutSelectTab.getContext(), 10);
            layoutSelectTab.addView(view, params);
            view.setOnClickListener(clickTimeTabListener);
        }
    }

    /**
     * 筛选
     */
    private class SelectUIHelper {
        /**
         * Builds the dropdown filter menu and turns each dropdown's result into reqParam fields
         * followed by refreshData. selectCity must already be set, because the price and area
         * dropdowns are seeded with its id.
         */
        Context context = BrokerSellRoomMainActivity.this;
        FrameLayout flMenuViewRoot;

        DropDownMenuView menuView;
        DropdownMenuSelectAreaAndNearby selectAreaAndNearby;
        DropdownMenuSelectPriceBroker selectPrice;
        DropdownMenuSelectMultiStrings selectPurpose;
        DropdownMenuSelectMultiStrings selectCategory;
        DropdownMenuSelectStrings selectSort;

        List<Integer> categoryList;
        List<String> tagList;

        public SelectUIHelper(int areaId, List<Integer> categoryList, List<String> tagList) {
            this.categoryList = categoryList;
            this.tagList = tagList;

            flMenuViewRoot = (FrameLayout) View.inflate(BrokerSellRoomMainActivity.this, R.layout.layout_menu_select_menu_with_bottom_line, null);

            menuView = flMenuViewRoot.findViewById(R.id.ddmv_with_bottom_line);
            // Before a dropdown opens in mode 0, scrolls the header to a negative offset equal to
            // the menu container's top, which brings the menu to the top edge of the list so the
            // panel opens from there. This happens only while item 0 is laid out.
            menuView.setOnItemBeforeClickListener((index) -> {
                if (needChangeSelectMenuWithScroll) {
                    RecyclerView.LayoutManager mgr =
                            BrokerSellRoomMainActivity.this.binding.recyclerView.getLayoutManager();
                    if (mgr != null && mgr.findViewByPosition(0) != null) {
                        linearLayoutManager.scrollToPositionWithOffset(0, -headLayout.selectMenuContainer.getTop());
                    }
                }
            });
            // 区域 & 附近(二级区域)
            selectAreaAndNearby = new DropdownMenuSelectAreaAndNearby(
                    context,
                    (inputAreaId, inputDistance, selectModel) -> {
                        // Coordinates and distance are replaced only when a nearby choice comes
                        // with a model; the area id is always written.
                        if (selectModel != null) {
                            reqParam.setLatitude(selectModel.getLatitude());
                            reqParam.setLongitude(selectModel.getLongitude());
                            reqParam.setDistance(inputDistance);
                        }
                        reqParam.setAreaId(inputAreaId);
                        refreshData();
                    });

            selectPrice = new DropdownMenuSelectPriceBroker(
                    context,
                    (inputSelectPrice, totalPriceSelections, totalPriceMin, totalPriceMax, squarePriceSelections, squarePriceMin, squarePriceMax) -> {
                        // Both price lists are converted using the current city id, so the same
                        // selections can yield different request values in another city.
                        reqParam.setTotalPriceList(
                                SearchPrice.getReqParamStringList(selectCity.first, true, totalPriceSelections, totalPriceMin, totalPriceMax));
                        reqParam.setPriceShort(
                                SearchPrice.getReqParamStringList(selectCity.first, false, squarePriceSelections, squarePriceMin, squarePriceMax));
                        refreshData();
                    });
            selectPrice.setDataByCityId(selectCity.first);

            selectPurpose = new DropdownMenuSelectMultiStrings(context, new ArrayList<DropdownMenuSelectMultiStrings.DataHolder>() {
                {
                    add(new DropdownMenuSelectMultiStrings.DataHolder("物业类型", SelectConstant.getPropertyTypeList()));
                    add(new DropdownMenuSelectMultiStrings.DataHolder("户型", SelectConstant.getHouseTypeList()));
                }
            }, (selections, values) -> {
                // The chosen strings come from two groups, so each one is sorted into
                // property-type or house-type values by checking which list contains it.
                List<Integer> typeValues = new ArrayList<>();
                List<Integer> roomValues = new ArrayList<>();
                List<String> typeList = SelectConstant.getPropertyTypeList();
                List<String> roomList = SelectConstant.getHouseTypeList();
                for (String string : values) {
                    if (typeList.contains(string)) {
                        typeValues.add(SelectConstant.getPropertyTypeValue(string));
                    }
                    if (roomList.contains(string)) {
                        roomValues.add(SelectConstant.getHouseTypeValue(string));
                    }
                }

                // An empty group is sent as null rather than as an empty list, which clears that
                // filter.
                reqParam.setRoom(roomValues.isEmpty() ? null : roomValues);
                reqParam.setType(typeValues.isEmpty() ? null : typeValues);
                refreshData();
            });

            selectCategory = new DropdownMenuSelectMultiStrings(context, new ArrayList<DropdownMenuSelectMultiStrings.DataHolder>() {
                {
                    add(new DropdownMenuSelectMultiStrings.DataHolder("特色标签", SelectConstant.getTagList()));
                    if (type == 1) {
                        add(new DropdownMenuSelectMultiStrings.DataHolder("是否合作楼盘", SelectConstant.getProxyProjectList(), true));
                    }
                }
            }, (selections, values) -> {
                // Every tag flag is recomputed from the full selection, so deselecting a tag
                // clears its flag.
                reqParam.setIsNew(SelectConstant.tagIsNew(values) ? 1 : 0);
                reqParam.setMatCommission(SelectConstant.tagIsMatCommission(values));
                reqParam.setQuickCommission(SelectConstant.tagIsQuickCommission(values));
                reqParam.setHighCommission(SelectConstant.tagIsHighCommission(values));
                reqParam.setHaveDiscount(SelectConstant.tagIsHaveDiscount(values));
                reqParam.setHaveTicket(SelectConstant.tagIsHaveTicket(values));
                reqParam.setExclusive(SelectConstant.tagIsExclusive(values));
                reqParam.setVr(SelectConstant.tagIsVR(values));
                // The cooperation filter group is only offered in mode 1, so its value is only
                // read in mode 1.
                if (type == 1) {
                    reqParam.setProxyProject(SelectConstant.getProxyProjectValue(values));
                }

                refreshData();
            });

            selectSort = new DropdownMenuSelectStrings(
                    context,
                    SelectConstant.getDefCommSortType(),
                    false,
                    (data, value, inputRadioPosition) -> {
                        reqParam.setSort(SelectConstant.getSortValue(value));
                        refreshData();
                    },
                    SelectConstant.getSortTypeList());

            menuView.addSelectItem("区域", selectAreaAndNearby);

            // An area id of 0 means no preset area and is passed on as -1.
            selectAreaAndNearby.setCity(selectCity.first, areaId == 0 ? -1 : areaId);

            menuView.addSelectItem("价格", selectPrice);

            menuView.addSelectItem("用途", selectPurpose);
            // Preselects the dropdowns from the launch filters so they match the initial request
            // built in initSelector.
            selectPurpose.setSelectStringList(SelectConstant.getPropertyTypeByValues(categoryList));

            menuView.addSelectItem("类别", selectCategory);
            selectCategory.setSelectStringList(tagList);

            menuView.addSelectItem("排序", selectSort);
        }

        /**
         * 当城市变化时 重置
         */
        public void resetCity() {
            selectAreaAndNearby.setCity(selectCity.first);

            selectPrice.setDataByCityId(selectCity.first);

            for (DropDownMenuView.IDropDownMenu iDropDownMenu : menuView.getDropDownMenuList()) {
                if (iDropDownMenu != null) {
                    iDropDownMenu.reset();
                }
            }

            menuView.close();
        }

        /**
         * Simulates a tap on the menu child at the given index; out-of-range indexes and null
         * children are ignored.
         */
        private void menuViewClickedChild(int index) {
            int childCount = menuView.getChildCount();
            if (index >= 0 && index < childCount) {
                View tView = menuView.getChildAt(index);
                if (tView != null) {
                    tView.performClick();
                }
            }
        }
    }

    private void initSelector() {
        // Starts from the user's current city; a "cityCode" preset overrides it.
        selectCity = Pair.create(AppUserUtil.getInstance().getCityCode(),
                AppUserUtil.getInstance().getCity());
        int areaId = 0;
        List<Integer> categoryList = null;
        List<Integer> tagValues = null;

        if (selections != null && !selections.isEmpty()) {
            for (PairPrimary pair : selections) {
                if ("cityCode".equals(pair.first)) {
                    int code = NumberUtil.stringToInt(pair.second);
                    // If the code is not in the user's city list, the name stays empty while the
                    // code is still used.
                    String city = "";
                    for (CityListModel model : AppUserUtil.getInstance().getCityList()) {
                        if (model.getId() == code) {
                            city = model.getName();
                            break;
                        }
                    }

                    selectCity = Pair.create(code, city);
                } else if ("areaCode".equals(pair.first)) {
                    areaId = NumberUtil.stringToInt(pair.second);
                } else if ("category".equals(pair.first)) {
                    categoryList = JsonUtil.jsonToList(Integer.class, pair.second);
                } else if ("characteristicForB".equals(pair.first)) {
                    tagValues = JsonUtil.jsonToList(Integer.class, pair.second);
                }
            }
        }

        binding.tvSelectCity.setText(selectCity.second);

        // Filters the preset categories through getOkPropertyType and turns the tag values into
        // tag strings before both the request and the dropdowns use them.
        categoryList = SelectConstant.getOkPropertyType(categoryList);
        List<String> tags = SelectConstant.getTagListByValues(tagValues);

        reqParam = createParam(SelectConstant.getDefCommSortValue(),
                areaId,
                categoryList,
                tags);

        selectUIHelper = new SelectUIHelper(areaId, categoryList, tags);
        // In mode 0 the menu starts inside the list header; otherwise it lives permanently in the
        // fixed container.
        if (needChangeSelectMenuWithScroll) {
            addSelectMenuView(selectUIHelper.flMenuViewRoot);
        } else {
            binding.flRootSelectMenuContainer.addView(selectUIHelper.flMenuViewRoot);
        }

        if (isHaveTicket) {
            reqParam.setHaveTicket(true);
        }

        // Issues the first request; needShowLoadCount makes it show the result count.
        refreshData();
    }

    int titleBarBottom = 0;
    private final int[] menuLocation = new int[2];
    public boolean needChangeSelectMenuWithScroll;

    /**
     * Pins the menu to the fixed container once the header's menu slot rises to or above the title
     * bar's bottom, and puts it back into the header once the slot is below it again. The
     * child-count checks make each move happen only once per crossing, and remove before add keeps
     * the view in a single parent.
     */
    public void changeSelectMenuState() {
        if (selectUIHelper.flMenuViewRoot == null) return;
        titleBarBottom = binding.llTitle.getBottom();
        headLayout.selectMenuContainer.getLocationInWindow(menuLocation);
        if (titleBarBottom < menuLocation[1]) {
            if (binding.flRootSelectMenuContainer.getChildCount() > 0) {
                binding.flRootSelectMenuContainer.removeView(selectUIHelper.flMenuViewRoot);
                addSelectMenuView(selectUIHelper.flMenuViewRoot);
            }
        } else {
            if (binding.flRootSelectMenuContainer.getChildCount() == 0) {
                removeSelectMenuView();
                binding.flRootSelectMenuContainer.addView(selectUIHelper.flMenuViewRoot);
            }
        }
    }

    /**
     * 移除筛选菜单
     */
    public void removeSelectMenuView() {
        // The header is adapter position 0, so only that item is redrawn.
        headLayout.selectMenuContainer.removeAllViews();
        adapter.notifyItemChanged(0);
    }

    /**
     * 添加Menu到列表
     *
     * @param v 筛选菜单
     */
    public void addSelectMenuView(View v) {
        // Skips the add if the slot is already filled, so the menu is never added twice.
        if (headLayout.selectMenuContainer.getChildCount() == 0) {
            headLayout.selectMenuContainer.addView(v);
            adapter.notifyItemChanged(0);
        }
    }

    private void initListener() {
        binding.flBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvSelectCity.setOnClickListener(this);
        binding.ivReport.setOnClickListener(this);
        headLayout.layoutTop1.setOnClickListener(this);
        headLayout.layoutTop2.setOnClickListener(this);
        headLayout.layoutTop3.setOnClickListener(this);
        headLayout.layoutTop4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Debounces all taps handled here.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.tv_search) {
            toSearchAction();
        } else if (id == R.id.tv_select_city) {
            SelectLocationActivity.startForResult(this, false, REQUEST_CODE_SELECT_CITY);
        } else if (id == R.id.iv_report) {
            ReportActivity.start(this);
        } else if (id == R.id.layout_top_1) {
            openRoomPager(0);
        } else if (id == R.id.layout_top_2) {
            openRoomPager(1);
        } else if (id == R.id.layout_top_3) {
            openRoomPager(2);
        } else if (id == R.id.layout_top_4) {
            openRoomPager(3);
        }
    }

    /**
     * Maps the four header entries to modes 1, 2 and 3 of this same screen, or to the
     * special-price screen, and logs an entry-click statistics event first.
     */
    private void openRoomPager(int type) {
        if (type == 0) {
            AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("新房分销-全部楼盘"));
            //全部楼盘
            BrokerSellRoomMainActivity.start(this, 1);
        } else if (type == 1) {
            AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("新房分销-最新开盘"));
            //最新开盘
            BrokerSellRoomMainActivity.start(this, 2);
        } else if (type == 2) {
            AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("新房分销-周边热卖"));
            //周边热卖
            BrokerSellRoomMainActivity.start(this, 3);
        } else if (type == 3) {
            AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("新房分销-特价房"));
            //特价房
            SpecialRoomActivity.start(this);
        }
    }

    /**
     * 搜索按钮行为
     */
    private void toSearchAction() {
        // Each mode maps to a fixed code string for the search screen; any other mode leaves it
        // null.
        String type = null;
        if (this.type == 0) {
            type = "102";
        } else if (this.type == 1) {
            type = "104";
        } else if (this.type == 2) {
            type = "105";
        } else if (this.type == 3) {
            type = "106";
        }

        // Search starts from a fresh request with smart sort and no area, category or tags, so
        // filters picked here are not carried over, although openTime and the current city are,
        // because createParam reads those fields.
        BrokerSearchHousesActivity.start(activity, createParam(
                        SelectConstant.getSmartSortValue(),
                        0,
                        null,
                        null),
                type
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful reply carrying data is used; a missing city id arrives as -1.
        if (requestCode == REQUEST_CODE_SELECT_CITY && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            int cityCode = data.getIntExtra("city_id", -1);
            processNewCity(city, cityCode);
        }
    }

    private void processNewCity(String city, int cityCode) {
        // Picking the city already in use changes nothing.
        if (selectCity.first == cityCode) {
            return;
        }

        selectCity = Pair.create(cityCode, city);

        binding.tvSelectCity.setText(city);

        // A new city drops every area, category and tag filter by rebuilding the request, while
        // openTime stays because createParam reads the field.
        reqParam = createParam(SelectConstant.getDefCommSortValue(), 0, null, null);

        selectUIHelper.resetCity();

        refreshData();
    }

    /**
     * Builds a request from this screen's mode and location: listType is the mode plus one for
     * modes 0 to 4 (mode 2 gives 3), proxyProject is 1 except in mode 1, where it is -1, and
     * paging starts at page one with 20 items.
     */
    private UserProjectPageListParam createParam(
            int sort,
            int areaId,
            List<Integer> categoryList,
            List<String> tagList) {
        UserProjectPageListParam param = new UserProjectPageListParam();
        param.setProxyProject(1);
        if (this.type == 0) {
            param.setListType(1);
        } else if (this.type == 1) {
            param.setProxyProject(-1);
            param.setListType(2);
        } else if (this.type == 2) {
            param.setListType(3);
        } else if (this.type == 3) {
            param.setListType(4);
        } else if (this.type == 4) {
            param.setListType(5);
        }

        BaiduLocationModel model = AppUserUtil.getInstance().getLocationModel();
        param.setLatitude(model.getLatitude());
        param.setLongitude(model.getLongitude());

        param.setPageNumber(1);
        param.setPageSize(20);

        param.setCityId(selectCity.first);

        // An area id of 0 is treated as no area and not sent.
        if (areaId != 0) {
            param.setAreaId(areaId);
        }

        if (categoryList != null && !categoryList.isEmpty()) {
            param.setType(categoryList);
        }

        param.setOpenTime(openTime);

        param.setSort(sort);

        // Tag flags are set only when tags exist, so a request built without tags leaves them at
        // the object's defaults.
        if (tagList != null && !tagList.isEmpty()) {
            param.setIsNew(SelectConstant.tagIsNew(tagList) ? 1 : 0);
            param.setMatCommission(SelectConstant.tagIsMatCommission(tagList));
            param.setQuickCommission(SelectConstant.tagIsQuickCommission(tagList));
            param.setHighCommission(SelectConstant.tagIsHighCommission(tagList));
            param.setHaveDiscount(SelectConstant.tagIsHaveDiscount(tagList));
            param.setHaveTicket(SelectConstant.tagIsHaveTicket(tagList));
            param.setExclusive(SelectConstant.tagIsExclusive(tagList));
            param.setVr(SelectConstant.tagIsVR(tagList));
        }

        return param;
    }

    /**
     * Stores the server's current and total page counts, which onLoadMore uses to pick the next
     * page.
     */
    public void refreshProjectPageList(PageModel<ProjectBean> projectBeanPageModel) {
        viewModel.currentPage = projectBeanPageModel.getCurrent();
        viewModel.totalPage = projectBeanPageModel.getPages();

        List<ProjectBean> list = projectBeanPageModel.getRecords();
        if (list != null) {
            // Page one, or anything lower, replaces the list and checks the empty state; later
            // pages append only when they contain records.
            if (viewModel.currentPage <= 1) {
                adapter.setList(list);

                if (needShowLoadCount) {
                    toast("共找到" + projectBeanPageModel.getTotal() + "个楼盘");
                    needShowLoadCount = false;
                }

                showNone();
            } else {
                if (!list.isEmpty()) {
                    adapter.addData(list);
                }
            }
        }

        // Load-more stays enabled only while pages remain: page 2 of 3 keeps it on, page 3 of 3
        // turns it off. This still runs when records are null, so paging state follows the
        // response.
        binding.refreshLayout.setEnableLoadMore(viewModel.currentPage < viewModel.totalPage);
    }

    /**
     * The empty-result view follows the adapter's data; it is only checked after a first-page
     * result.
     */
    private void showNone() {
        if (adapter.getData().isEmpty()) {
            binding.layoutNoneResult.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoneResult.setVisibility(View.GONE);
        }
    }
}
