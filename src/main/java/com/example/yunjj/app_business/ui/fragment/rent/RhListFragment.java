/*
 * Shows a paged list of rental houses under a bar of dropdown filters for region, sort, source and
 * more. The fragment reads a JSON param holder from its arguments and deep-clones the holder's
 * default form into reqParam. It then waits for the activity-scoped city list. Once the list
 * arrives, it picks a default city and area, builds the menus, list adapter and result observer,
 * and asks for page 1. Every filter listener edits the shared reqParam and calls reqList(true).
 * Results come back through the view model's LiveData to refreshList or the error path, which also
 * correct the page number kept in reqParam.
 */
package com.example.yunjj.app_business.ui.fragment.rent;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.param.RentHouseListParamHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.LayoutRentHouseReleaseListBinding;
import com.example.yunjj.app_business.itemview.rent.ItemViewRentPage;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseListActivity;
import com.example.yunjj.app_business.view.DropdownMenuRhListSelectMore;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentListFragmentViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.ShSelectViewModel;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.CloneUtils;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PairPrimary;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 出租房源列表
 */
public class RhListFragment extends BaseFragment {

    /**
     * Assigned in createViewBinding; stays null until the view exists, which is why
     * setUserVisibleHint and onPause check it before closing the dropdown.
     */
    private LayoutRentHouseReleaseListBinding binding;

    private RentListFragmentViewModel viewModel;
    private RentHouseListActivity.RentHouseMainViewModel activityViewModel;
    private ShSelectViewModel selectViewModel;
    private AgentCityViewModel agentCityViewModel;

    /**
     * The one mutable request form that every menu listener writes into and every request sends.
     * onCreate replaces it with a deep copy of the holder's default form, so filter edits never
     * reach paramHolder.defParam.
     */
    private RentalHousePageForm reqParam = new RentalHousePageForm();

    private BaseQuickAdapter<RentalHousePageVO, SingleViewHolder<ItemViewRentPage>> mAdapter;

    /**
     * Stays null when there are no arguments or the JSON does not parse; every hide-flag check
     * below treats null as "show everything".
     */
    private RentHouseListParamHolder paramHolder = null;

    private static final String KEY_STRING_JSON_RentHouseListParamHolder = "KEY_STRING_JSON_RentHouseListParamHolder";

    /**
     * The holder travels as a JSON string in the Bundle under the key above; onCreate parses it
     * back with the same class.
     */
    public static RhListFragment newInstance(RentHouseListParamHolder paramHolder) {
        Bundle args = new Bundle();
        args.putString(KEY_STRING_JSON_RentHouseListParamHolder, JsonUtil.beanToJson(paramHolder));
        RhListFragment fragment = new RhListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list view model belongs to this fragment, while activityViewModel is shared with the
        // host activity so this fragment can collapse its expanded state.
        viewModel = getFragmentScopeViewModel(RentListFragmentViewModel.class);
        activityViewModel = getActivityScopeViewModel(RentHouseListActivity.RentHouseMainViewModel.class);
        if (getArguments() != null) {
            if (getArguments().containsKey(KEY_STRING_JSON_RentHouseListParamHolder)) {
                String jsonStr = getArguments().getString(KEY_STRING_JSON_RentHouseListParamHolder);
                paramHolder = JsonUtil.jsonToBean(RentHouseListParamHolder.class, jsonStr);
                if (paramHolder != null) {
                    // Deep copy so that changing filters here leaves the holder's defaults
                    // untouched.
                    reqParam = CloneUtils.deepClone(paramHolder.defParam, RentalHousePageForm.class);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (binding != null) {
            binding.dropdownMenuView.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (binding != null) {
            binding.dropdownMenuView.close();
        }
    }

    private final int IMG_WIDTH = DensityUtil.dp2px(110);
    private final int IMG_HEIGHT = DensityUtil.dp2px(88);

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {

        binding = LayoutRentHouseReleaseListBinding.inflate(inflater, container, false);

        return binding;
    }

    @Override
    public void initView(final View view) {

        // 禁止点击穿透
        view.setClickable(true);

        selectViewModel = getActivityScopeViewModel(ShSelectViewModel.class);

        agentCityViewModel = getActivityScopeViewModel(AgentCityViewModel.class);
        // The observer ignores null values and removes observers for this owner after the first
        // non-null list, so menus are built and page 1 is requested only once. reqList(true) runs
        // after initAfterGetCityList returns, so the result observer is already registered when
        // the request is sent.
        agentCityViewModel.agentShopCityListLiveData.observe(getViewLifecycleOwner(), allCity -> {
            if (allCity != null) {
                agentCityViewModel.agentShopCityListLiveData.removeObservers(getViewLifecycleOwner());

                initAfterGetCityList(allCity);

                reqList(true);
            }
        });

        // Before any dropdown tab opens, the activity-level expanded flag is set to false.
        binding.dropdownMenuView.setOnItemBeforeClickListener(isAsc -> {
            LogUtil.e("TAGG", "isAsc:" + isAsc);
            activityViewModel.expanded.setValue(false);
        });

    }

    private void initAfterGetCityList(List<CityListModel> allCity) {

        // 获取默认选择的城市
        ArrayList<PairPrimary> selections = baseActivity.getIntent().getParcelableArrayListExtra("selections");
        // Chooses the city from navigation selections, the agent's city or the first listed city;
        // see getDefCity for the order.
        Pair<Integer, Integer> defCity = getDefCity(allCity, selections);

        reqParam.projectCityId = defCity.first;
        reqParam.areaId = defCity.second;
        // Also stored in the activity-scoped model; the region listener below updates it the same
        // way on each new choice.
        agentCityViewModel.selectCity = defCity;

        // 引用外部城区选择器
         dropdownMenuSelectRegion = new DropdownMenuSelectRegion(getContext(), new DropdownMenuSelectRegion.ISelectListener() {
            @Override
            public void select(int projectCityId, int areaId) {
                // A region pick overwrites both ids together and reloads from page 1, so no stale
                // page of the old region is appended.
                reqParam.projectCityId = projectCityId;
                reqParam.areaId = areaId;

                agentCityViewModel.selectCity = new Pair<>(projectCityId, areaId);

                reqList(true);
            }

            @Override
            public List<CityListModel> getCityList() {
                return allCity;
            }
        });

        // Filter and sort count as hidden here only when the source tab is hidden as well. These
        // two flags decide where the region tab sits. Example: hideSource and hideSort both true
        // gives a centered region tab.
        boolean hideFilter = false;
        boolean hideSort = false;
        if (paramHolder != null && paramHolder.hideSource && paramHolder.hideFilter) {
            hideFilter = true;
        }
        if (paramHolder != null && paramHolder.hideSource && paramHolder.hideSort) {
            hideSort = true;
        }

        binding.dropdownMenuView.addSelectItem("区域",
                hideFilter || hideSort ? Gravity.CENTER : Gravity.START, dropdownMenuSelectRegion);

        // The sort tab appears only when the holder is null or hideSort is false; its initial
        // title is "最近更新".
        if (paramHolder == null || !paramHolder.hideSort) {
            binding.dropdownMenuView.addSelectItem("排序", Gravity.CENTER, new DropdownMenuSelectStrings(getContext(),
                    "最近更新", true, new DropdownMenuSelectStrings.OnSelectListener() {
                @Override
                public void select(DropdownMenuSelectStrings menuView, String select, int position) {
                    // 房源排序（-1:智能排序,1:最近更新,2:最近录入）
                    if (position == 0) {
                        // Maps list position to server sort code: 0 gives 1 (latest update), 1
                        // gives 2 (latest entry), and any other position falls back to -1 (smart
                        // sort).
                        reqParam.sortType = 1;
                    } else if (position == 1) {
                        reqParam.sortType = 2;
                    } else {
                        reqParam.sortType = -1;
                    }

                    reqList(true);

                }
            }, "最近更新", "最近录入"));
        }


        // The source tab is built unless the holder hides it. titles and report must stay the same
        // length, since each report line describes the title at the same index.
        if (paramHolder == null || !paramHolder.hideSource) {
            int showLineColor = Color.parseColor("#F2F2F2");
            List<String> titles = Arrays.asList("全部", "门店房源", "品牌房源", "平台房源");
            List<String> report = Arrays.asList("", "本门店维护的房源", "同品牌联卖房源（不含本门店）", "跨品牌联卖房源（不含本门店）");

            // With the brand option removed, the list shrinks to three entries, so positions no
            // longer equal server codes.
            if (paramHolder != null && paramHolder.hideSource_brand) {
                titles = Arrays.asList("全部", "门店房源", "平台房源");
                report = Arrays.asList("", "本门店维护的房源", "跨品牌联卖房源（不含本门店）");
            }

            binding.dropdownMenuView.addSelectItem("来源", Gravity.CENTER, new DropdownMenuSelectStrings(getContext(),
                    "全部", true, new DropdownMenuSelectStrings.OnSelectListener() {
                @Override
                public void select(DropdownMenuSelectStrings menuView, String select, int position) {

                    // Position 0 ("全部") sends -1. In the full four-item list, a position equals
                    // its code. In the three-item list, position 2 is the platform entry and is
                    // sent as 3. Example: choosing "平台房源" without brand sends houseType 3, the
                    // same code it has in the full list.
                    if (position > 0) {
                        if (paramHolder != null && paramHolder.hideSource_brand) {
                            // 0=全部，1=门店，2=品牌，3=平台
                            if (position == 1) {
                                reqParam.houseType = 1;
                            } else if (position == 2) {
                                reqParam.houseType = 3;
                            }
                        } else {
                            reqParam.houseType = position;
                        }
                    } else {
                        reqParam.houseType = -1;
                    }

                    reqList(true);
                }

                @Override
                public void stateChange(DropdownMenuSelectStrings menuView, boolean open, String select, Integer checkPosition) {

                    // When the menu closes with a checked item, the tab title shows that item, or
                    // goes back to "来源" when "全部" is checked.
                    if (checkPosition != null && !open) {
                        if (checkPosition == 0) {
                            menuView.setMenuTitle("来源");
                        } else {
                            menuView.setMenuTitle(select);
                        }
                    }
                }

            }, titles, report).setShowLineColor(showLineColor));
        }


        if (paramHolder == null || !paramHolder.hideFilter) {

            // Each hide flag is false when there is no holder, so every section of the filter
            // panel is shown.
            boolean isHideSaleStatus = paramHolder != null && paramHolder.isHideSaleStatus;
            boolean isHidePrivateType = paramHolder != null && paramHolder.isHidePrivateType;
            boolean isHideAcnType = paramHolder != null && paramHolder.isHideAcn;

            DropdownMenuRhListSelectMore dropdownMenuRhListSelectMore =
                    new DropdownMenuRhListSelectMore(getContext(), true, isHideSaleStatus, isHidePrivateType, isHideAcnType,  bean -> {

                // Copies every filter field from the panel's result into reqParam, then reloads
                // page 1.
                reqParam.hasCollect = bean.isCollection;//是否收藏（true:收藏，false:非收藏）

                reqParam.agentRole = bean.agentSource;//房源角色（1:委托，2:跟进，null:全部）
                reqParam.unFollowDays = bean.unFollowDays;// 未跟进时长（1:1-3天未跟进，2:6-9天未跟进，3:>=10天未跟进 null:全部）

                // A null size array clears the room filter. Otherwise its items go into a new
                // list, so reqParam does not hold the bean's own list.
                if (bean.houseSizeArray == null) {
                    reqParam.roomCount = null; //int
                } else {
                    reqParam.roomCount = new ArrayList<>();//int
                    reqParam.roomCount.addAll(bean.houseSizeArray);//int
                }

                // rentalStatus, shelves and acnType are overwritten only when the bean value is
                // non-null (and, for status and acn, not hidden). A null choice leaves any earlier
                // or default value in reqParam. privateType, by contrast, is assigned even when
                // null.
                if (bean.saleStatus != null && !isHideSaleStatus) {
                    reqParam.rentalStatus = bean.saleStatus;//租赁状态（1:未签约，3:已签约 null:全部）
                }

                if (bean.shelves != null) {
                    reqParam.shelves = bean.shelves;//在架状态（1:在架，2:下架 null:全部）
                }

                if (!isHidePrivateType) {
                    reqParam.privateType = bean.privateType;//房源状态（1:业主，2:非业主 null:全部）
                }


                if (bean.acnType != null && !isHideAcnType) {
                    reqParam.acnType = bean.acnType;
                }

                reqParam.hasKey = bean.hasKey;//是否有钥匙（0:未拿钥匙，1:已拿钥匙，null:全部）

                reqParam.rentalType = bean.rentalType;//租赁类型（1:整租，2:合租，null:全部）
                reqParam.rentalPeriod = bean.rentalPeriod;

                // The price, floor and area ranges follow one rule: both bounds null clears the
                // range. Otherwise a range object is sent, and one of its bounds may still be
                // null. Example: min 2000, max null gives a price range that is open at the top.
                if (bean.minSumPrice == null && bean.maxSumPrice == null) {
                    reqParam.rentalPrice = null;
                } else {
                    RentalHousePageForm.PriceSelect select = new RentalHousePageForm.PriceSelect();
                    select.min = bean.minSumPrice;
                    select.max = bean.maxSumPrice;
                    reqParam.rentalPrice = select;//int,租赁价格
                }

                if (bean.minFloor == null && bean.maxFloor == null) {
                    reqParam.floor = null;
                } else {
                    RentalHousePageForm.FloorSelect select = new RentalHousePageForm.FloorSelect();
                    select.min = bean.minFloor;
                    select.max = bean.maxFloor;
                    reqParam.floor = select;//int,楼层
                }

                if (bean.minArea == null && bean.maxArea == null) {
                    reqParam.area = null;
                } else {
                    RentalHousePageForm.AreaSelect select = new RentalHousePageForm.AreaSelect();
                    select.min =  bean.minArea;
                    select.max = bean.maxArea;
                    reqParam.area = select;//int,面积
                }


                reqList(true);

            });

            // isHideShelves is set on the finished menu object after construction rather than
            // passed in the constructor.
            dropdownMenuRhListSelectMore.isHideShelves = paramHolder != null && paramHolder.isHideShelves;

            // The filter tab sits at the end unless sort is hidden, in which case it is centered.
            binding.dropdownMenuView.addSelectItem("筛选",
                    (hideSort ? Gravity.CENTER : Gravity.END), dropdownMenuRhListSelectMore);
        }

        // The adapter and refresh listeners are created before initObserver, because the observer
        // writes into mAdapter.
        initRefresh();

        // Brings the region selector's state in line with the default city and area chosen above.
        dropdownMenuSelectRegion.setCityCode(defCity.first, defCity.second,
                false);

        initObserver();
    }

    private void initRefresh() {

        // No item animator, so notifyItemChanged from the selection observer redraws a row without
        // a change animation.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.recyclerView.setItemAnimator(null);
        // Layout id 0 because onCreateDefViewHolder builds each ItemViewRentPage in code instead
        // of inflating a layout.
        mAdapter = new BaseQuickAdapter<RentalHousePageVO, SingleViewHolder<ItemViewRentPage>>(0) {
            @Override
            protected SingleViewHolder<ItemViewRentPage> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                ItemViewRentPage view = new ItemViewRentPage(parent.getContext());

                return new SingleViewHolder<>(view);
            }

            @Override
            protected void convert(SingleViewHolder<ItemViewRentPage> holder, RentalHousePageVO item) {

                holder.view.setData(item);

            }
        };
        binding.recyclerView.setAdapter(mAdapter);

        // Tapping a row opens the detail screen for that item's rentalId.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RentalHousePageVO item = mAdapter.getItem(position);
            RentHouseDetailActivity.start(getActivity(),item.rentalId);
        });

        // Pull-to-refresh reloads page 1; load-more asks for the page after the current one.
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

    /**
     * Builds a span style with white, medium-weight 10dp text on the given colour, a 1dp corner,
     * 4.5dp side and 2dp vertical padding, and a -6 vertical start offset.
     */
    private SpanUtils.TextRoundBackground getTextRoundBackground(int color){
        return SpanUtils.TextRoundBackground.create().bgColor(color)
                .textColor(Color.WHITE).medium(true)
                .corner(DensityUtil.dp2px(1))
                .textSize(DensityUtil.dp2px(10))
                .verticalStartOffset(-6f)
                .paddingLeft(DensityUtil.dp2px(4.5f))
                .paddingRight(DensityUtil.dp2px(4.5f))
                .paddingTop(DensityUtil.dp2px(2))
                .paddingBottom(DensityUtil.dp2px(2))
                ;
    }

    /**
     * Order of preference: navigation selections, then the agent's city if it is in the list, then
     * the first listed city. The area is -1 unless an "areaCode" selection sets it. An empty list
     * returns the agent's city code without checking it. A "cityCode" counts only when that id is
     * in allCity. Example: cityCode "12" is absent and areaCode "5" is given, so the method falls
     * through to the agent's city and still returns area 5.
     */
    private  Pair<Integer, Integer> getDefCity(List<CityListModel> allCity, ArrayList<PairPrimary> selections) {
        int defCityId = -1;
        int defAreaId = -1;

        if (allCity.isEmpty()) {
            // 赋值当前经纪人所在城市信息
            LogUtil.e(RhListFragment.class.getName(), "获取城市失败，不应该为空");
            defCityId = AppUserUtil.getInstance().getCityCode();
            return new Pair<>(defCityId, defAreaId);
        }

        // 获取导航传过来的数据
        if (selections != null && !selections.isEmpty()) {
            for (PairPrimary select : selections) {
                if ("cityCode".equals(select.first)) {
                    int id = NumberUtil.stringToInt(select.second);

                    for (CityListModel cityListModel : allCity) {
                        if (cityListModel.getId() == id) {
                            defCityId = cityListModel.getId();
                            break;
                        }
                    }

                } else if ("areaCode".equals(select.first)) {
                    int id = NumberUtil.stringToInt(select.second);
                    defAreaId = id;
                }
            }

            // -1 means no selected city matched, so the later fallbacks run.
            if (defCityId > -1) {
                return new Pair<>(defCityId, defAreaId);
            }
        }

        // 使用当前经纪人所在的城市
            for (CityListModel cityListModel : allCity) {
                if (AppUserUtil.getInstance().getCityCode() == cityListModel.getId()) {
                    defCityId = cityListModel.getId();
                    return new Pair<>(defCityId, defAreaId);
                }
            }

            defCityId = allCity.get(0).getId();

        return new Pair<>(defCityId, defAreaId);
    }

    /**
     * Falls back to the hosting activity when the fragment has no context, so the menu and
     * empty-view constructors receive a context from baseActivity in that case.
     */
    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context == null) {
            context = baseActivity;
        }
        return context;
    }

    /**
     * Created in initAfterGetCityList; used again there to set the default city.
     */
    private DropdownMenuSelectRegion dropdownMenuSelectRegion;

    @Override
    public void onResume() {
        super.onResume();

    }




    private void initObserver() {

        // handleDefaultLoad runs before the early return for loading results. Every other result
        // stops both refresh and load-more indicators, then goes to refreshList on success or to
        // the error path.
        viewModel.secondHandHouseStoreData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();

            if (result.isSuccess() || result.getStatus() == Status.LOADING) {
                // extraObj carries the page number of the request this result belongs to.
                final int pageNumber = (int) result.getExtraObj();
                refreshList(result.getData(), pageNumber);

            } else {

                // A failed load-more keeps the loaded rows and steps the page back; a failed first
                // page clears the list and shows the network error view.
                if (reqParam.getPageNumber() > 1) {
                    // Example: page 3 fails, the number drops back to 2, and the next load-more
                    // asks for page 3 again.
                    reqParam.setPageNumber(reqParam.getPageNumber() - 1);
                } else {
                    reqError();
                }

            }
        });

        // A non-null model redraws only the first row equal to it. A null value redraws the whole
        // list.
        selectViewModel.changeSelectLiveData.observe(getViewLifecycleOwner(), model -> {
            if (model != null) {// 集合中一个发生改变

                List<RentalHousePageVO> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    RentalHousePageVO temp = mAdapter.getItem(i);
                    if (model.equals(temp)) {
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            } else {
                mAdapter.notifyDataSetChanged();
            }

        });

    }


    // ---- ---- ---- ---- ---- req data ----

    private void reqList(boolean isFresh) {
        // Sets the page before each request. Example: after page 2 has loaded, load-more sends
        // page 3, and any filter change sends page 1.
        reqParam.setPageNumber(isFresh ? 1 : (reqParam.getPageNumber() + 1));
        viewModel.reqRentHouseList(reqParam);
    }

    /**
     * Clears every row and shows the network error view; used only when a first page fails.
     */
    private void reqError() {
        mAdapter.setList(null);
        mAdapter.setEmptyView(getEmptyView("网络异常，请检查网络后刷新"));
    }

    /**
     * The page number is first taken from the request and then from the server's current page, so
     * later load-more requests continue from what the server returned.
     */
    private void refreshList(PageModel<RentalHousePageVO> data, final int pageNumber) {
        reqParam.setPageNumber(pageNumber);

        // An empty first page shows the no-data view and returns before the load-more switch is
        // changed.
        if (pageNumber == 1 && (data == null || data.getRecords() == null || data.getRecords().size() == 0)) {
            // 空数据
            mAdapter.setList(null);
            mAdapter.setEmptyView(getEmptyView("暂无房源信息"));
            return;
        }

        reqParam.setPageNumber(data.getCurrent());

        List<RentalHousePageVO> datas = data.getRecords();

        // Page 1 (or lower) replaces the list; later pages are appended.
        if (data.getCurrent() <= 1) {
            mAdapter.setList(datas);

        } else {
            // 防止后台的数据有重复
            Iterator<RentalHousePageVO> iterator = datas.iterator();
            while (iterator.hasNext()) {
                RentalHousePageVO map = iterator.next();
                if (mAdapter.getData().contains(map)) {
                    iterator.remove();
                }
            }
            mAdapter.addData(datas);
        }

        // Load-more stays on only while pages remain. Example: current 3 of 3 pages turns it off,
        // and current 2 of 3 keeps it on.
        final boolean hasMore = data.getCurrent() < data.getPages();
        binding.refreshLayout.setEnableLoadMore(hasMore);
    }


    /**
     * Each call builds a new no-data view with the house placeholder image and the given text.
     */
    private View getEmptyView(String emptyText) {
        NoneDataView noneDataView = new NoneDataView(getContext());
        noneDataView.setNoneText(emptyText);
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_house);

        return noneDataView;
    }

}
