/*
 * Lets the user pick customer demand regions from a two-column list of cities and their areas, and
 * returns the picks to the caller. The caller passes ids chosen earlier as a comma-separated
 * string, which onCreate parses into selectAreaIds before it requests the city list from
 * AgentCityViewModel. When the list arrives it is ordered by pinyin and handed to loadCityData,
 * which fills cityDatas, attaches both adapters and opens a first city. Taps in either column go
 * through selectCity, which edits the shared selectAreaIds, swaps areaDatas and refreshes both
 * adapters. save turns the ids into display names and returns both.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AreaListModel;
import cn.calmeto.http.model.CityListModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCustomerNeedsRegionBinding;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.github.promeg.pinyinhelper.Pinyin;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 客源需求区域Activty
public class CustomerNeedsRegionActivity extends DefActivity {

    /**
     * Result extra holding the chosen places as comma-joined names, or the 不限 label when nothing
     * is chosen.
     */
    public static final String KEY_AREA_NAME = "key_area_name";

    /**
     * Result extra holding selectAreaIds itself, a list that mixes city ids and area ids, passed
     * as Serializable.
     */
    public static final String KEY_SELECT_AREA_IDS = "key_select_area_ids";
    /**
     * Input extra holding a comma-separated id string such as "10,201", parsed in onCreate.
     */
    public static final String KEY_AREA_CODE_STR = "key_model";

    /**
     * Used as the result code given to setResult in save, not as a request code.
     */
    public static final int CODE_RES_SLECT_AREA_LIST = 12000;

    private ActivityCustomerNeedsRegionBinding binding;
    private AgentCityViewModel viewModel;
    private BaseAdapter<CityListModel> cityAdapter;
    private BaseAdapter<AreaListModel> areaAdapter;

    private final List<CityListModel> cityDatas = new ArrayList<>();
    private final List<AreaListModel> areaDatas = new ArrayList<>();
    /**
     * Position in cityDatas whose areas fill the right column; it stays -1 until selectCity first
     * runs.
     */
    private int selectCityIndex = -1;

    /**
     * A city id here means the whole city and an area id means one area. selectCity drops a city's
     * area ids when the city is toggled, and drops the parent id when an area is added.
     */
    private List<Integer> selectAreaIds;

    /**
     * The resultCode parameter is passed on as the request code of startActivityForResult.
     */
    public static void start(final int resultCode, Activity context, String model) {
        final Intent starter = new Intent(context, CustomerNeedsRegionActivity.class);
        starter.putExtra(KEY_AREA_CODE_STR, model);
        context.startActivityForResult(starter, resultCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerNeedsRegionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getActivityScopeViewModel(AgentCityViewModel.class);
        selectAreaIds = new ArrayList<>();

        binding.rvCity.setLayoutManager(new LinearLayoutManager(this));
        binding.rvArea.setLayoutManager(new LinearLayoutManager(this));
        String model_str = getIntent().getStringExtra(KEY_AREA_CODE_STR);
        if (!TextUtils.isEmpty(model_str)) {
            // Ids keep their input order; loadCityData later uses only the first one to choose the
            // opening city.
            String[] temp = model_str.split(",");
            for (String s : temp) {
                selectAreaIds.add(NumberUtil.stringToInt(s));
            }
        }

        initListener();

        // The observer hides this loading dialog when the list arrives, whatever the outcome.
        viewModel.getAgentShopCityList();
        LoadingUtil.show(this, false);

        viewModel.agentShopCityListLiveData.observe(this, cityModels -> {
            LoadingUtil.hide();
            // A null or empty list closes the screen without setting a result.
            if (cityModels == null || cityModels.isEmpty()) {
                finish();
                toast("获取区域列表失败");
            } else {
                cityModels = sortByPinyin(cityModels);
                loadCityData(cityModels);
            }
        });
    }

    /**
     * Returns a new list ordered by each name's uppercase pinyin, built char by char with
     * Pinyin.toPinyin, and leaves the input list unchanged. Indices are sorted rather than models
     * so each key is computed only once. List.sort is stable, so names with equal keys keep their
     * input order.
     */
    private List<CityListModel> sortByPinyin(final List<CityListModel> cityModels) {
        List<Pair<Integer, String>> pinyins = new ArrayList<>();

        for (int i = 0; i < cityModels.size(); i++) {
            StringBuilder sb = new StringBuilder();
            final String name = cityModels.get(i).getName();
            for (int j = 0; j < name.length(); j++) {
                final String token = Pinyin.toPinyin(name.charAt(j));
                sb.append(token.toUpperCase());
            }
            pinyins.add(Pair.create(i, sb.toString()));
        }

        pinyins.sort((o1, o2) -> o1.second.compareToIgnoreCase(o2.second));

        List<CityListModel> result = new ArrayList<>();
        for (Pair<Integer, String> pinyin : pinyins) {
            result.add(cityModels.get(pinyin.first));
        }

        return result;
    }

    /**
     * Builds the left-column adapter and also stores it in cityAdapter, which selectCity needs for
     * its refresh.
     */
    private BaseAdapter getCityAdapter() {
        return cityAdapter = new BaseAdapter<CityListModel>(R.layout.item_city, cityDatas) {
            @Override
            protected void convert(final BaseHolder holder, final CityListModel item) {
                TextView textView = holder.getView(R.id.text_title);
                holder.setText(R.id.text_title, item.getName());
                textView.setTag(R.id.tag_index, holder.getAdapterPosition());

                // The selected row gets a grey background, a visible marker and the theme text
                // colour. Other rows are reset explicitly because holders are reused.
                if (selectCityIndex == holder.getAdapterPosition()) {
                    textView.setBackgroundColor(Color.parseColor("#F5F7FA"));
                    holder.getView(R.id.v_item_city_select).setVisibility(View.VISIBLE);
                    textView.setTextColor(getColor(R.color.theme_color));
                } else {
                    textView.setBackgroundColor(Color.WHITE);
                    holder.getView(R.id.v_item_city_select).setVisibility(View.GONE);
                    textView.setTextColor(Color.parseColor("#333333"));
                }
                textView.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    // The position is read at click time rather than bind time, so it stays
                    // correct after rows move. Tapping the city that is already selected does
                    // nothing.
                    final int tag = holder.getAdapterPosition();
                    if (tag != selectCityIndex) {
                        selectCity(tag, -1);
                    }
                });
            }
        };
    }

    /**
     * Right-column adapter over areaDatas, stored in areaAdapter for selectCity; it reuses the
     * city row layout.
     */
    private BaseAdapter getAreaAdaper() {
        return areaAdapter = new BaseAdapter<AreaListModel>(R.layout.item_city, areaDatas) {
            @Override
            protected void convert(final BaseHolder holder, AreaListModel item) {
                TextView textView = holder.getView(com.example.yunjj.business.R.id.text_title);
                holder.setText(com.example.yunjj.business.R.id.text_title, item.getName());
                textView.setTag(com.example.yunjj.business.R.id.tag_index, holder.getAdapterPosition());
                textView.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    // Passes the row position as areaIndex: 0 toggles the whole selected city, and
                    // higher positions toggle one area.
                    selectCity(selectCityIndex, holder.getAdapterPosition());
                });
                textView.setBackgroundColor(Color.parseColor("#F5F7FA"));
                // Row 0 also shows as chosen when the selected city's own id is in selectAreaIds,
                // matching how selectCity treats row 0 as the whole city. The city lookup runs
                // only for row 0 and needs selectCityIndex >= 0, which holds once any areas are
                // shown.
                if (selectAreaIds.contains(item.getId()) || (holder.getLayoutPosition() == 0 && selectAreaIds.contains(cityDatas.get(selectCityIndex).getId()))) {
                    textView.setTextColor(getColor(R.color.theme_color));
                } else {
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }
        };


    }

    /**
     * Single entry point for both columns: areaIndex -1 opens a city, 0 toggles the whole city,
     * and above 0 toggles one area. Both adapters must already exist, because every call ends by
     * refreshing them.
     */
    private void selectCity(int cityIndex, int areaIndex) {

        if (cityIndex >= 0 && areaIndex == -1) {
            // Opening a city replaces the right column with that city's children and leaves
            // selectAreaIds untouched.
            areaDatas.clear();
            selectCityIndex = cityIndex;

            final AreaListModel areaListModel = new AreaListModel();
            areaListModel.setId(cityDatas.get(cityIndex).getId());
            areaListModel.setName("不限");
            areaDatas.addAll(cityDatas.get(cityIndex).getChild());
        } else if (cityIndex >= 0 && areaIndex == 0) {
            if (cityIndex != selectCityIndex) {
                selectCity(cityIndex, -1);
            }
            // 选中本身
            // 取消选择区
            for (AreaListModel model : cityDatas.get(selectCityIndex).getChild()) {
                if (selectAreaIds.contains(model.getId())) {
                    // The Integer cast makes List.remove delete by value instead of by index.
                    selectAreaIds.remove((Integer) model.getId());
                }
            }
            final Integer cityId = cityDatas.get(selectCityIndex).getId();
            if (selectAreaIds.contains(cityId)) {
                selectAreaIds.remove(cityId);
            } else {
                selectAreaIds.add(cityId);
            }
        } else if (areaIndex > 0) {
            if (cityIndex != selectCityIndex) {
                selectCity(cityIndex, -1);
            }
            // The area is read from areaDatas, which the recursive call above has already switched
            // to this city.
            AreaListModel areaListModel = areaDatas.get(areaIndex);
            if (selectAreaIds.contains(areaListModel.getId())) {
                selectAreaIds.remove((Integer) areaListModel.getId());
            } else {
                // Adding an area drops its parent id, so the city stops being chosen as a whole.
                // Example: {10}, then a tap on area 101 with pid 10, gives {101}.
                if (selectAreaIds.contains(areaListModel.getPid())) {
                    selectAreaIds.remove((Integer) areaListModel.getPid());
                }
                selectAreaIds.add(areaListModel.getId());
            }
        }

        cityAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the sorted cities and attaches both adapters. It then opens the city that holds the
     * first preselected id, checking each city id before that city's area ids. With no match, or
     * with no preselection, it opens the first city. The list must not be empty, which the
     * observer ensures.
     */
    public void loadCityData(List<CityListModel> datas) {
        CityListModel cityListModel = new CityListModel();
        cityListModel.setId(-1);
        cityListModel.setName("不限");
        cityDatas.addAll(datas);
        binding.rvCity.setAdapter(getCityAdapter());
        binding.rvArea.setAdapter(getAreaAdaper());

        if (selectAreaIds.size() > 0) {
            final int areaCode = selectAreaIds.get(0);
            for (int i = 0; i < cityDatas.size(); i++) {
                CityListModel cityModel = cityDatas.get(i);
                if (cityModel.getId() == areaCode) {
                    selectCity(i, -1);
                    return;
                }

                for (int j = 0; j < cityModel.getChild().size(); j++) {
                    AreaListModel areaListModel = cityModel.getChild().get(j);
                    if (areaListModel.getId() == areaCode) {
                        selectCity(i, -1);
                        return;
                    }
                }
            }
            selectCity(0, -1);
        } else {
            selectCity(0, -1);
        }

    }

    private void initListener() {
        binding.btnReset.setOnClickListener(this::reset);
        binding.btnSave.setOnClickListener(this::save);
    }

    /**
     * Clears every choice and reopens the first city. It needs the list to be loaded, since
     * selectCity indexes cityDatas.
     */
    private void reset(final View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        areaDatas.clear();
        selectAreaIds.clear();
        selectCity(0, -1);
    }

    /**
     * Builds the name text in cityDatas order. A chosen city adds its own name; otherwise each
     * chosen area adds the city name plus the area name. Each entry is followed by a comma.
     * Example: ids {10, 201}, where 10 is city A and 201 is area X of city B, give "A,BX".
     */
    private void save(final View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        // No ids gives the 不限 label, which has no trailing comma.
        if (selectAreaIds.size() == 0) {
            builder.append("不限");
        } else {
            for (CityListModel cityListModel : cityDatas) {
                if (selectAreaIds.contains((Integer) cityListModel.getId())) {
                    builder.append(cityListModel.getName());
                    builder.append(",");
                } else {
                    // The areas of a city chosen as a whole are not listed, because selectCity
                    // keeps such pairs apart.
                    for (AreaListModel areaListModel : cityListModel.getChild()) {
                        if (selectAreaIds.contains((Integer) areaListModel.getId())) {
                            builder.append(cityListModel.getName());
                            builder.append(areaListModel.getName());
                            builder.append(",");
                        }
                    }
                }

            }
        }
        String str = builder.toString();
        // Drops the last comma. Ids that match no city or area add no text, so the string can be
        // empty here and is then left as it is.
        if (str.length() > 0 && selectAreaIds.size() > 0) {
            str = str.substring(0, str.length() - 1);
        }

        Intent intent = new Intent();
        intent.putExtra(KEY_AREA_NAME, str);
        intent.putExtra(KEY_SELECT_AREA_IDS, (Serializable) selectAreaIds);

        setResult(CODE_RES_SLECT_AREA_LIST, intent);
        finish();
    }
}
