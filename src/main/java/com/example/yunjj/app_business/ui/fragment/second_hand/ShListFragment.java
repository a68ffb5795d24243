/*
 * Shows a paged list of second-hand houses under a dropdown bar of region, sort, source and filter
 * menus, each of which writes into one shared request parameter object and reloads page one. A
 * parameter holder arrives as JSON in the arguments; it supplies the starting request and the
 * flags that decide which menus are added. The bar and list are built only once the activity-level
 * city list arrives; that step then sends the first request, and an observer on the view model's
 * result fills or extends the adapter. reqList advances the page number only for the request, and
 * refreshList stores the page the server actually returned. When the shared selection view model
 * is in select mode, tapping a row toggles its selection instead of opening the detail screen.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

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
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.LayoutSecondHandHouseReleaseListBinding;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.example.yunjj.app_business.ui.activity.SecondHandHouseListActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.app_business.view.DropdownMenuShListSelectMore;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;
import com.example.yunjj.app_business.viewModel.SecondHandHouseListViewModel;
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
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ShListFragment extends BaseFragment {

    /**
     * Arguments key under which newInstance stores the holder as JSON and onCreate reads it back.
     */
    private final static String KEY_STRING_JSON_SecondHandHouseListParamHolder = "KEY_STRING_JSON_SecondHandHouseListParamHolder";

    public static ShListFragment newInstance(SecondHandHouseListParamHolder paramHolder) {

        Bundle bundle = new Bundle();
        bundle.putString(KEY_STRING_JSON_SecondHandHouseListParamHolder, JsonUtil.beanToJson(paramHolder));

        ShListFragment fragment = new ShListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Scoped to this fragment; its result LiveData drives initObserver, and reqReleaseShList is
     * the only request path.
     */
    private SecondHandHouseListViewModel viewModel;
    private AgentCityViewModel agentCityViewModel;
    /**
     * Obtained at activity scope; it is used only to reset its expanded flag when a dropdown item
     * is about to open.
     */
    private SecondHandHouseListActivity.SecondHandHouseMainViewModel activityViewModel;
    /**
     * Activity-scoped selection state, read by the adapter, the item click handler and the change
     * observer.
     */
    private ShSelectViewModel selectViewModel;

    private LayoutSecondHandHouseReleaseListBinding binding;

    //请求参数
    private SecondHandHouseListParam reqParam = new SecondHandHouseListParam();

    /**
     * Built in initRefresh, so it is null until the city list has arrived.
     */
    public BaseQuickAdapter<ShProjectPageVO, SingleViewHolder<SecondHandRoomItemView>> mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view models are taken here, before any view exists, so initView and its callbacks
        // can use them.
        viewModel = getFragmentScopeViewModel(SecondHandHouseListViewModel.class);
        activityViewModel = getActivityScopeViewModel(SecondHandHouseListActivity.SecondHandHouseMainViewModel.class);

        if(getArguments() != null && getArguments().containsKey(KEY_STRING_JSON_SecondHandHouseListParamHolder)) {
            paramHolder =  JsonUtil.jsonToBean(SecondHandHouseListParamHolder.class, getArguments().getString(KEY_STRING_JSON_SecondHandHouseListParamHolder));
            if(paramHolder != null) {
                // The holder's defParam replaces the blank default, so every menu callback mutates
                // the holder's starting request in place.
                reqParam = paramHolder.defParam;
            }
        }
    }

    /**
     * Stays null when no usable JSON was passed; every check below treats null as "show all menus,
     * hide nothing".
     */
    private SecondHandHouseListParamHolder paramHolder = null;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // binding is null before createViewBinding runs, so an early visibility change is ignored;
        // otherwise an open dropdown is closed when the page is hidden or shown.
        if(binding != null) {
            binding.dropdownMenuView.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open dropdown so it is not left floating over another screen.
        if(binding != null) {
            binding.dropdownMenuView.close();
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The binding is kept in a field because menus, list and refresh layout are all reached
        // through it later.
        return binding = LayoutSecondHandHouseReleaseListBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void initView(View view) {
        // A clickable root consumes taps on empty areas instead of letting them reach views
        // underneath.
        view.setClickable(true);

        selectViewModel = getActivityScopeViewModel(ShSelectViewModel.class);

        agentCityViewModel = getActivityScopeViewModel(AgentCityViewModel.class);
        agentCityViewModel.agentShopCityListLiveData.observe(getViewLifecycleOwner(), cityList -> {

            // Initialisation waits for a non-null list; removing the observers first stops a later
            // emission from adding the dropdown items and observers a second time.
            if(cityList != null) {
                //防止重复通知，只通知到一次
                agentCityViewModel.agentShopCityListLiveData.removeObservers(getViewLifecycleOwner());
                initAfterGetCityList(cityList);
                reqList(true);
            }
        });

        binding.dropdownMenuView.setOnItemBeforeClickListener(isAsc -> {
            LogUtil.e("TAGG","isAsc:" + isAsc);
            // Before any dropdown item opens, the activity's expanded flag is set to false.
            activityViewModel.expanded.setValue(false);
        });

    }

    /**
     * Order matters: reqParam gets the default city, the menus are added, the adapter is created,
     * the region menu is synced, and only then is the result observer registered, because its
     * callbacks use mAdapter.
     */
    private void initAfterGetCityList(List<CityListModel> cityList){

        //获取默认城市，优先使用意图传递的数据
        Pair<Integer, Integer> selectCity = getDefCity(cityList, baseActivity.getIntent().getParcelableArrayListExtra("selections"));
        // These fields are filled before the first request, which the city observer sends right
        // after this method returns.
        reqParam.projectCityId = selectCity.first;
        reqParam.areaId = selectCity.second;
        // The selection is mirrored into the activity-scoped model so other observers of it see
        // the same city.
        agentCityViewModel.selectCity = selectCity;

        DropdownMenuSelectRegion selectRegion = new DropdownMenuSelectRegion(getContext(), new DropdownMenuSelectRegion.ISelectListener() {
            @Override
            public void select(int areaCode, int subAreaCode) {
                // A region pick replaces city and sub-area together and restarts from page one.
                reqParam.projectCityId = areaCode;
                reqParam.areaId = subAreaCode;
                agentCityViewModel.selectCity = new Pair<>(areaCode,subAreaCode);
                reqList(true);
            }

            @Override
            public List<CityListModel> getCityList() {
                return cityList;
            }
        });

        // These flags only change the region title's gravity; e.g. hideSource and hideSort both
        // true leaves region and filter, so region is centred instead of start-aligned.
        boolean hideAll = paramHolder != null && (paramHolder.hideSource && paramHolder.hideFilter);
        boolean hideLeft = paramHolder != null && (paramHolder.hideSource && paramHolder.hideSort);

        binding.dropdownMenuView.addSelectItem(
                "区域",
                (hideAll || hideLeft) ? Gravity.CENTER : Gravity.START,
                selectRegion
        );


        // The callback's third argument is the chosen index: 0 gives order 1, 1 gives order 2, and
        // any other value sets -1.
        if (paramHolder == null || !paramHolder.hideSort) {
            binding.dropdownMenuView.addSelectItem(
                    "排序",
                    Gravity.CENTER,
                    new DropdownMenuSelectStrings(getContext(), "最近更新", true, (str, item, isCancel) -> {
                        if (isCancel == 0) {
                            reqParam.order = 1;
                        } else if (isCancel == 1) {
                            reqParam.order = 2;
                        } else {
                            reqParam.order = -1;
                        }
                        reqList(true);
                    }, "最近更新", "最近录入")
            );
        }


        //但是品牌房源，不支持显示
        if(paramHolder == null || !paramHolder.hideSource) {
            List<String> houseTypeTitles = Arrays.asList("全部", "门店房源", "品牌房源", "平台房源");
            List<String> houseTypeSubTitles = Arrays.asList("", "本门店维护的房源", "同品牌联卖房源（不含本门店）", "跨品牌联卖房源（不含本门店）");
            // With the brand entry hidden the lists shrink to three entries, so the indexes no
            // longer match the houseType codes.
            if (paramHolder != null && paramHolder.hideSource_brand) {
                houseTypeTitles = Arrays.asList("全部", "门店房源", "平台房源");
                houseTypeSubTitles = Arrays.asList("", "本门店维护的房源", "跨品牌联卖房源（不含本门店）");
            }
            binding.dropdownMenuView.addSelectItem(
                    "来源",
                    Gravity.CENTER,
                    new DropdownMenuSelectStrings(getContext(), "全部", true, new DropdownMenuSelectStrings.OnSelectListener() {
                        @Override
                        public void select(DropdownMenuSelectStrings menuSelect, String choice, int which) {
                            // Index 0 ("全部") sends -1; the full list sends the index itself (1, 2,
                            // 3), while the short list maps 1 to 1 and 2 to 3 so the platform
                            // entry keeps code 3.
                            if (which > 0) {
                                if (paramHolder != null && paramHolder.hideSource_brand) {
                                    if (which == 1) {
                                        reqParam.houseType = 1;
                                    } else if (which == 2) {
                                        reqParam.houseType = 3;
                                    }
                                } else {
                                    reqParam.houseType = which;
                                }
                            } else {
                                reqParam.houseType = -1;
                            }
                            reqList(true);
                        }

                        @Override
                        public void stateChange(DropdownMenuSelectStrings menuSelect, boolean isShow, String choice, Integer which) {
                            // On close the title shows "来源" when index 0 is chosen and the chosen
                            // text otherwise; while open it is left unchanged.
                            if (which == null) return;
                            if (!isShow) {
                                // 关闭弹窗时设置不同标题
                                if (which == 0) {
                                    menuSelect.setMenuTitle("来源");
                                } else {
                                    menuSelect.setMenuTitle(choice);
                                }
                            }
                        }
                    }, houseTypeTitles, houseTypeSubTitles)
                            .setShowLineColor(Color.parseColor("#F2F2F2"))
            );
        }

        if(paramHolder== null || !paramHolder.hideFilter) {
            DropdownMenuShListSelectMore moreMenu = new DropdownMenuShListSelectMore(getContext());
            moreMenu.setiSelect(moreBean -> {
                // The menu itself copies the chosen filters into reqParam; initWithParamHolder may
                // receive a null holder.
                moreMenu.configReqParamWithSelectBean(reqParam, moreBean);
                //筛选后操作
                reqList(true);
            }).initWithParamHolder(paramHolder);

            binding.dropdownMenuView.addSelectItem(
                    "筛选",
                    hideLeft ? Gravity.CENTER : Gravity.END,
                    moreMenu
            );
        }


        //初始化下拉刷新
        initRefresh();

        //自动选择城市
        selectRegion.setCityCode(selectCity.first, selectCity.second,false);

        // Registered last so the list observer never fires before mAdapter exists.
        initObserver();
    }

    private void initRefresh() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        // With no item animator, notifyItemChanged from selection toggles redraws rows without the
        // default change animation.
        binding.recyclerView.setItemAnimator(null);
        // Layout id 0 is passed because onCreateDefViewHolder builds each row view in code.
        mAdapter = new BaseQuickAdapter<ShProjectPageVO, SingleViewHolder<SecondHandRoomItemView>>(0) {
            @NonNull
            @Override
            protected SingleViewHolder<SecondHandRoomItemView> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                SecondHandRoomItemView itemView = new SecondHandRoomItemView(parent.getContext());
                // Select mode is read when a holder is created; convert reads it again each time
                // it binds a row.
                itemView.setShowSelectSwitch(selectViewModel.isSelect);
                return new SingleViewHolder<>(itemView);
            }

            @Override
            protected void convert(@NonNull SingleViewHolder<SecondHandRoomItemView> holder, ShProjectPageVO item) {
                holder.view.setData(item);
                if (selectViewModel.isSelect) {
                    holder.view.setItemSelected(selectViewModel.isSelect(item));
                }

                // A locked order takes priority over the maintain tag; -1 clears the tag so a
                // recycled row does not keep a previous one.
                if(item.orderLock > 0){
                    holder.view.setTopLeftTag(R.mipmap.ic_sh_list_item_top_left_tag_lock);
                }else if(item.isMaintain){
                    holder.view.setTopLeftTag(R.mipmap.ic_sh_list_item_top_left_tag_maintain);
                }else{
                    holder.view.setTopLeftTag(-1);
                }
            }
        };
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShProjectPageVO item = mAdapter.getItem(position);
            // In select mode the tap only flips the selection; the row is redrawn by the
            // changeSelectLiveData observer, not here.
            if (selectViewModel.isSelect) {
                selectViewModel.reverseSelection(item);
            } else {
                SHDetailActivity.start(getActivity(), item.id,false);
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down restarts at page one, pull-up asks for the page after the last one
                // stored.
                reqList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reqList(false);
            }
        });
    }


    /**
     * 筛选出城市：优先使用 intentSelections 中的城市，其次使用用户默认城市，都没有则选择第一个
     * @param cityList  城市列表
     * @param intentSelections 意图传递来的城市
     * @return 城市id与区域id
     */
    private Pair<Integer,Integer> getDefCity(List<CityListModel> cityList, ArrayList<PairPrimary> intentSelections) {

        // An empty city list falls back to the user's city code with no sub-area (-1), without
        // checking it against any list.
        if(cityList.isEmpty()) {
            LogUtil.e(ShListFragment.class.getName(),"获取城市失败，不应该为空");
            return new Pair<>(AppUserUtil.getInstance().getCityCode(),-1);
        }

        //设置默认城市
        //默认选择 intentSelections中的数据
        int defCity = -1;
        // -1 means "not chosen" for both the city and the sub-area.
        int defSubCity = -1;

        //如果执行筛选逻辑，则优先使用，外部传来的意图请求参数。如果没有的话，则使用user中的默认城市代码
        if(intentSelections!=null && !intentSelections.isEmpty()) {
            //选择来自意图的城市
            for (PairPrimary pair : intentSelections) {
                //判断是否之前就有cityCode参数了，有就直接使用
                if ("cityCode".equals(pair.first)) {
                    // A cityCode is accepted only if it appears in cityList; an areaCode is taken
                    // unchecked. E.g. cityCode "5" present and areaCode "12" gives (5, 12); if 5
                    // is absent the areaCode is dropped too.
                    int cityCode = NumberUtil.stringToInt(pair.second);
                    for (CityListModel cityListModel : cityList) {
                        if (cityListModel.getId() == cityCode) {
                            defCity = cityListModel.getId();
                            break;
                        }
                    }
                }
                //判断是否有子类区域，需要打开。
                if ("areaCode".equals(pair.first)) {
                    defSubCity = NumberUtil.stringToInt(pair.second);
                }
            }

            if(defCity>-1){
                return new Pair<>(defCity, defSubCity);
            }
        }

        //如果没有，则默认选着user中的
        for (CityListModel cityListModel : cityList) {
            // Next choice is the user's own city, only if it is in the list, always with sub-area
            // -1.
            if (AppUserUtil.getInstance().getCityCode() == cityListModel.getId()) {
                return new Pair<>(cityListModel.getId(), -1);
            }
        }

        //如果都没有，则返回默认第一个
        return new Pair<>(cityList.get(0).getId(), -1);
    }

    //-----------------关于数据的处理--------------------------

    @Override
    public void onResume() {
        super.onResume();
        int projectCityId = reqParam.projectCityId;
    }

    /**
     * Handles each result of the list request and each selection change for the adapter.
     */
    private void initObserver() {
        viewModel.getSecondHandHouseStoreData().observe(getViewLifecycleOwner(), data ->{

            handleDefaultLoad(data);

            // While still loading, the method stops here so the refresh and load-more indicators
            // keep running.
            if(data.isLoad()){
                return;
            }

            // Both indicators are finished because the same observer serves refresh and load-more.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // extraObj carries the page the result belongs to; 1 is the first page, as refreshList
            // also assumes.
            if(!data.isSuccess() && data.getStatus() != Status.LOADING){
                // A failed later page keeps the rows already shown; load-more can retry it.
                if ((int) data.getExtraObj() == 1) {
                    // A failed first page empties the list and shows a network error view in its
                    // place.
                    reqError();
                }
            }else {
                int extraObj = (int) data.getExtraObj();
                refreshList(data.getData(), extraObj);
            }
        });

        selectViewModel.changeSelectLiveData.observe(getViewLifecycleOwner(), vo -> {
            if(vo != null){
                // In single-select mode another row may have been deselected too, so every row is
                // redrawn.
                if(selectViewModel.singleSelect){
                    // 单选强制刷新
                    mAdapter.notifyDataSetChanged();
                    return;
                }

                // Otherwise only the row whose item equals vo is redrawn; a null vo redraws all
                // rows.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if(vo.equals(mAdapter.getItem(i))){
                        // 刷新指定房源选中状态
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }else{
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * reqParam is raised to the wanted page for the call and lowered right after; e.g. last loaded
     * page 2, load-more sends 3 and the field is back to 2 until refreshList stores the returned
     * page.
     */
    private void reqList(boolean isOne) {
        reqParam.setPageNumber(isOne?1:(reqParam.getPageNumber()+1));
        viewModel.reqReleaseShList(reqParam);
        reqParam.setPageNumber(reqParam.getPageNumber()-1);
    }

    private void reqError() {
        // Clearing the data is what makes the adapter show the empty view set next.
        mAdapter.setList(null);
        mAdapter.setEmptyView(getEmptyView("网络异常，请检查网络后刷新"));
    }

    private void refreshList(PageModel<ShProjectPageVO> data, int extraObj) {

        //加载第一页（刷新)
        if(extraObj == 1){
            // Only an empty first page shows the "no houses" view; an empty later page just adds
            // nothing.
            if(data == null || data.getRecords()==null || data.getRecords().size()==0){
                mAdapter.setList(null);
                mAdapter.setEmptyView(getEmptyView("暂无房源信息"));
                return;
            }
        }

        // The server's current page becomes the base for the next load-more.
        reqParam.setPageNumber(data.getCurrent());
        List<ShProjectPageVO> pageList = data.getRecords();
        //刷新第一页
        if (data.getCurrent() <=1) {
            mAdapter.setList(pageList);
        } else {
            for (Iterator<ShProjectPageVO> iterator = pageList.iterator(); iterator.hasNext(); ) {
                ShProjectPageVO item = iterator.next();
                if (mAdapter.getData().contains(item)) {
                    iterator.remove();
                }
            }
            // After this, load-more stays enabled only while loaded rows are fewer than
            // data.getTotal(); e.g. 20 of 25 keeps it on, 25 of 25 turns it off.
            mAdapter.addData(pageList);
        }
        //判断是否时最后页了，最后一页了，禁止上拉加载
        binding.refreshLayout.setEnableLoadMore(mAdapter.getData().size() < data.getTotal());
    }

    /**
     * Builds a fresh placeholder each call with the house image and the given message.
     */
    private View getEmptyView(String noneDataTitle) {
        NoneDataView noneDataView = new NoneDataView(getContext());
        noneDataView.setNoneText(noneDataTitle);
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_house);
        return noneDataView;
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Falls back to the host activity when the fragment has no context, so menus and views
        // built in callbacks still get a non-null context.
        return context == null ? baseActivity : context;
    }
}
