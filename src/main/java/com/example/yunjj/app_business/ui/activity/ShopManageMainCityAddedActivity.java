/*
 * Lets the user pick up to three main cities for one shop department and sends the chosen city ids
 * to the server. startForResult passes the current cities as JSON plus the dept id. The screen
 * then shows two lists. A horizontal strip holds the chosen cities, and a vertical, pinyin-sorted
 * list holds every city the server returns. Each city is a CityBean matched by cityId, and after
 * loading one instance is shared by both lists, so toggling its selected flag shows in both.
 * MyViewModel runs the fetch and edit requests and posts their results to LiveData that the
 * activity observes. On a successful edit the activity returns RESULT_OK.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.DeptMainCityModel;
import cn.calmeto.http.param.EditDeptMainCityParam;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShopManageMainCityAddedBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.indexablerv.PinyinUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * 修改主营城市的界面。（修改主营城市，最少需要设置一个，最多可以设置3个）
 */
public class ShopManageMainCityAddedActivity extends DefActivity {
    /**
     * The caller writes the JSON under this key and beforeInitView parses it back as MainCityBean,
     * so both sides must agree on that bean type.
     */
    private static final String KEY_JSON_STRING_ALREADY_ADDED_MAIN_CITY_LIST = "KEY_JSON_STRING_ALREADY_ADDED_MAIN_CITY_LIST";
    private static final String KEY_DEPT_ID = "KEY_DEPT_ID";
    /**
     * The delete button and the row-tap handler both check these bounds before changing the
     * selection, and the tip text shows MAX_COUNT_CITIES as the denominator.
     */
    private static final int MIN_COUNT_CITIES = 1;
    private static final int MAX_COUNT_CITIES = 3;

    private ActivityShopManageMainCityAddedBinding binding;
    private MyViewModel myViewModel;
    // 列表已经添加的城市。
    private final List<CityBean> alreadyAddedCities = new ArrayList<>();
    /**
     * Holds -1 when the caller gave no id, and it is sent unchanged to both requests.
     */
    private int deptId;

    /**
     * @param alreadyAddedMainCityList 已经添加的主营城市列表。
     * @param deptId                   当前商铺dept id。
     */
    public static void startForResult(Activity activity, int deptId, List<DeptMainCityModel.MainCityBean> alreadyAddedMainCityList, int requestCode) {
        if (activity == null) return;

        Intent intent = new Intent(activity, ShopManageMainCityAddedActivity.class);
        intent.putExtra(KEY_JSON_STRING_ALREADY_ADDED_MAIN_CITY_LIST, JsonUtil.beanToJson(alreadyAddedMainCityList));
        intent.putExtra(KEY_DEPT_ID, deptId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShopManageMainCityAddedBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        // Every city passed in starts as selected, and processCityModelList later puts these same
        // instances into the full list.
        List<DeptMainCityModel.MainCityBean> mainCityBeans = JsonUtil.jsonToList(DeptMainCityModel.MainCityBean.class, getIntent().getStringExtra(KEY_JSON_STRING_ALREADY_ADDED_MAIN_CITY_LIST));
        for (DeptMainCityModel.MainCityBean mainCityBean : mainCityBeans) {
            alreadyAddedCities.add(CityBean.create(mainCityBean.cityName, mainCityBean.cityId).selected(true));
        }

        this.deptId = getIntent().getIntExtra(KEY_DEPT_ID, -1);
    }

    @Override
    public void initView() {
        // Taps rejected by DebouncedHelper are dropped, so a quick double tap does not send the
        // edit twice.
        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            editDeptMainCity();
        });

        TextView tvCurrentLocatedCity = findViewById(R.id.tv_current_located_city);
        String cityStr = AppUserUtil.getInstance().getLocationModel().getCityStr();
        tvCurrentLocatedCity.setText(cityStr);

        // The delete listener set up here reads mAdapterAllCities only when clicked, so building
        // the full list afterwards is fine. initObserver must run before getCityList, which
        // quietly returns while myViewModel is null.
        initRecyclerViewAddedCities();

        initRecyclerViewCities();

        initObserver();

        getCityList();
    }

    /**
     * 初始化列表，主营城市列表。横向展示。
     */
    private void initRecyclerViewAddedCities() {
        mAdapterAddedCities = new BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_shop_manage_main_city_added) {
            @Override
            protected void convert(@NonNull final BaseViewHolder holder, final CityBean item) {
                holder.setText(R.id.tv_city, item.cityName);
            }
        };

        binding.recyclerViewAddedCities.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.recyclerViewAddedCities.setAdapter(mAdapterAddedCities);

        binding.recyclerViewAddedCities.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int childLayoutPosition = parent.getChildLayoutPosition(view);
                // The first chip, and any view whose layout position is -1, gets no left gap.
                // Every later chip is shifted 15dp, so chips are spaced apart with no leading
                // margin.
                if (childLayoutPosition <= 0) {
                    return;
                }

                outRect.left = DensityUtil.dp2px(parent.getContext(), 15);
            }
        });

        mAdapterAddedCities.setList(alreadyAddedCities);

        mAdapterAddedCities.addChildClickViewIds(R.id.iv_delete);
        mAdapterAddedCities.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                if (view.getId() == R.id.iv_delete) {
                    // With one city left (size 1 <= 1) deleting only shows the toast, so the list
                    // never becomes empty.
                    if (mAdapterAddedCities.getData().size() <= MIN_COUNT_CITIES) {
                        toast("最少需要设置一个主营业务城市");
                        return;
                    }
                    Object itemObject = adapter.getItem(position);
                    if (itemObject instanceof CityBean) {
                        CityBean item = (CityBean) itemObject;

                        // 下面将“主营城市”列表里面的城市改为未选中的状态。
                        int cityPositionInMainList = mAdapterAllCities.getItemPosition(item);
                        if (cityPositionInMainList >= 0) {
                            item.selected = false;
                            mAdapterAllCities.setData(cityPositionInMainList, item);
                        }
                    }
                    // The chip is removed even when the full list has no row for it, for example
                    // when the server did not return that city.
                    adapter.removeAt(position);
                    // 需要更新提示文字。
                    updateTvSelectedCityTip();
                }
            }
        });

        updateTvSelectedCityTip();
    }

    // 列表当前已经添加的城市。横向展示。
    private BaseQuickAdapter<CityBean, BaseViewHolder> mAdapterAddedCities;

    /**
     * 初始化列表，主营城市列表。纵向展示。
     */
    private void initRecyclerViewCities() {
        mAdapterAllCities = new BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_shop_manage_all_cities) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, CityBean item) {
                // The selected flag drives three things: the row's selected state, whether
                // v_decoration is visible, and bold text.
                holder.itemView.setSelected(item.selected);
                holder.setGone(R.id.v_decoration, !item.selected);

                SpanUtils spanUtils = SpanUtils.with(holder.getView(R.id.tv_city))
                        .append(item.cityName);
                if (item.selected) {
                    spanUtils.setBold();
                }
                spanUtils.create();
            }
        };

        binding.recyclerViewAllCities.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewAllCities.setAdapter(mAdapterAllCities);

        mAdapterAllCities.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CityBean item = mAdapterAllCities.getItem(position);

                // With 3 cities chosen, tapping an unselected row only shows the toast. Tapping a
                // selected row passes this check, so a city can still be deselected at the limit.
                if (mAdapterAddedCities.getData().size() >= MAX_COUNT_CITIES && !item.selected) {
                    toast(String.format("最多开放%d个主营城市", MAX_COUNT_CITIES));
                    return;
                }

                // With 1 city chosen, tapping its selected row is refused. Tapping an unselected
                // row passes and grows the list to 2.
                if (mAdapterAddedCities.getData().size() <= MIN_COUNT_CITIES && item.selected) {
                    toast("最少需要设置一个主营业务城市");
                    return;
                }

                // This flips the flag on the shared instance, and setData redraws the row.
                // updateAddedCities then reads the new flag to decide whether to add or remove the
                // chip.
                item.selected = !item.selected;
                mAdapterAllCities.setData(position, item);

                // 需要更新上面【已选主营城市】列表
                updateAddedCities(item);
            }
        });
    }

    /**
     * 更新【已选主营城市】列表。
     *
     * @param clickedItem 从主营列表中点击的那个item。
     */
    private void updateAddedCities(CityBean clickedItem) {
        if (clickedItem == null) return;

        // The lookup is by cityId, so it finds the chip even if it is a different CityBean object
        // with the same id.
        int cityPositionInAddedList = mAdapterAddedCities.getItemPosition(clickedItem);
        if (clickedItem.selected) {
            // 说明是点击操作，进行“选中”操作。
            if (cityPositionInAddedList >= 0) {
                // Removing any existing copy before appending means a selected city appears once
                // and always ends up last.
                mAdapterAddedCities.remove(clickedItem);
            }
            mAdapterAddedCities.addData(clickedItem);
            binding.recyclerViewAddedCities.scrollToPosition(mAdapterAddedCities.getData().size() - 1);
        } else {
            // 说明是点击操作，进行“取消选中”操作。
            binding.recyclerViewAddedCities.scrollToPosition(cityPositionInAddedList > 0 ? cityPositionInAddedList - 1 : cityPositionInAddedList);
            mAdapterAddedCities.remove(clickedItem);
        }
        updateTvSelectedCityTip();
    }

    /**
     * 更新“已选主营城市”提示文字。
     */
    private void updateTvSelectedCityTip() {
        // For example, two chosen cities show "已选主营城市(2/3)".
        binding.tvSelectedCityTip.setText(String.format("已选主营城市(%d/%d)", mAdapterAddedCities.getData().size(), MAX_COUNT_CITIES));
    }

    // 列表所有可以选择的城市。
    private BaseQuickAdapter<CityBean, BaseViewHolder> mAdapterAllCities;

    /**
     * 处理城市列表。先去重，再排序（按照拼音首字母进行排序）。
     */
    private void processCityModelList(@Nullable List<CityListModel> cityList) {
        // A null or empty response leaves the full list unchanged, so it stays empty on first
        // load.
        if (cityList == null || cityList.isEmpty()) {
            return;
        }

        List<CityBean> list = new ArrayList<>();
        for (CityListModel cityListModel : cityList) {
            CityBean cityBean = CityBean.create(cityListModel.getName(), cityListModel.getId());
            // contains compares by cityId, so the first name seen for an id is kept and later rows
            // with that id are dropped.
            if (!list.contains(cityBean)) {
                // 去重
                list.add(cityBean);
            }
        }
        Collections.sort(list, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean o1, CityBean o2) {
                String name1 = o1.cityName;
                String name2 = o2.cityName;

                // Compares pinyin spellings of the names ignoring case, so Chinese city names sort
                // alphabetically by romanization.
                return PinyinUtil.getPingYin(name1).compareToIgnoreCase(PinyinUtil.getPingYin(name2));
            }
        });
        mAdapterAllCities.setList(list);
        // 下面遍历【已选择的城市列表】，在可选择的城市列表中将其选中。
        for (CityBean cityBean : alreadyAddedCities) {
            int positionInCityList = mAdapterAllCities.getItemPosition(cityBean);
            if (positionInCityList >= 0) {
                mAdapterAllCities.setData(positionInCityList, cityBean);
            }
        }
    }

    private void initObserver() {
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        // Loading-state results only reach handleDefaultLoad. A failed final result shows a toast,
        // and a successful one fills the full list.
        myViewModel.cityListData.observe(this, result -> {
            handleDefaultLoad(result);

            if (result != null && !result.isLoad()) {
                if (!result.isSuccess()) {
                    toast("获取城市列表失败");
                    return;
                }

                processCityModelList(result.getData());
            }
        });
        // A failure toasts the server message when there is one, otherwise a generic retry text.
        // Success finishes with RESULT_OK for the caller of startForResult.
        myViewModel.resultEditDeptMainCity.observe(this, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(@Nullable HttpResult<Boolean> result) {
                handleDefaultLoad(result);

                if (result != null && !result.isLoad()) {
                    if (!result.isSuccess()) {
                        toast(TextUtils.isEmpty(result.getMsg()) ? "修改主营城市失败，请重试" : result.getMsg());
                        return;
                    }

                    toast("修改成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    // 请求编辑主营城市接口。
    private void editDeptMainCity() {
        if (myViewModel == null) {
            return;
        }

        // Ids are sent in strip order: the cities passed in first, then newly selected ones in the
        // order they were tapped.
        List<Integer> ids = new ArrayList<>();
        List<CityBean> list = mAdapterAddedCities.getData();
        for (CityBean cityBean : list) {
            ids.add(cityBean.cityId);
        }
        myViewModel.editDeptMainCity(deptId, ids);
    }

    private void getCityList() {
        if (myViewModel == null) return;

        myViewModel.getCityList(deptId);
    }

    /**
     * Each method wraps its Retrofit call in HttpService.executeHttp and pushes the result into a
     * LiveData. The activity gets this ViewModel through getActivityScopeViewModel and observes
     * both fields.
     */
    public static final class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<List<CityListModel>>> cityListData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Boolean>> resultEditDeptMainCity = new MutableLiveData<>();

        public void getCityList(int deptId) {
            HttpService.executeHttp(() -> {
                Call<HttpResult<List<CityListModel>>> call = HttpService.getBrokerRetrofitService().getDeptCityList(new IdParam(deptId));
                HttpUtil.sendResult(cityListData, call);
            });
        }

        public void editDeptMainCity(int deptId, List<Integer> cityIds) {
            HttpService.executeHttp(() -> {
                // Posts a loading state before the request, so the observer first receives a
                // result where isLoad is true. getCityList posts no such state.
                HttpUtil.sendLoad(resultEditDeptMainCity);

                EditDeptMainCityParam param = new EditDeptMainCityParam();
                param.deptId = deptId;
                param.cityIds.addAll(cityIds);
                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().editDeptMainCity(param);
                HttpUtil.sendResult(resultEditDeptMainCity, call);
            });
        }
    }

    // 城市列表的item内的数据。
    private static final class CityBean {
        final String cityName;
        final int cityId;

        private CityBean(String cityName, int cityId) {
            this.cityName = cityName;
            this.cityId = cityId;
        }

        public static CityBean create(String cityName, int cityId) {
            return new CityBean(cityName, cityId);
        }

        // 是否被选中。（一般用于设置item item view的selected状态）
        boolean selected;

        /**
         * Returns this so it can be chained after create, as beforeInitView does.
         */
        public CityBean selected(boolean selected) {
            this.selected = selected;
            return this;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CityBean cityBean = (CityBean) o;
            return cityId == cityBean.cityId;
        }

        @Override
        public int hashCode() {
            return Objects.hash(cityId);
        }
    }
}
