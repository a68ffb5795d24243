/*
 * Lets the user pick a city and optionally one of its areas from a list passed in the Intent, then
 * returns the choice through setResult. Two RecyclerViews share the item_city2 layout: cities on
 * the left, and the selected city's areas on the right. Selection lives in the isSelect flags on
 * the models themselves: selectCity rewrites those flags and refills the area list, and save scans
 * them to build the result. The caller must launch through start with a non-empty list, and the
 * first child of every city is dropped on load.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AreaListModel;
import cn.calmeto.http.model.CityListModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCustomerNeedsRegionBinding;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市与区域选择
 */
public class SecondHandNewRegionActivity extends DefActivity {

    /**
     * Extra holding the city list as a Serializable ArrayList.
     */
    private static final String KEY_CITY_LIST = "key_city_list";
    private ActivityCustomerNeedsRegionBinding binding;

    /**
     * Result keys. The city and area id keys equal the literals that start uses for the incoming
     * preselection.
     */
    public static final String REGION_CITY_ID = "city_id";
    public static final String REGION_CITY_NAME = "city_name";
    public static final String REGION_AREA_ID = "area_id";
    public static final String REGION_AREA_NAME = "area_name";

    /**
     * cityId and areaId preselect a city and area; an areaId of 0 or less selects the first city
     * with no area.
     */
    public static void start(int requestCode, Activity activity, ArrayList<CityListModel> cityList, int cityId, int areaId) {
        Intent intent = new Intent(activity, SecondHandNewRegionActivity.class);
        intent.putExtra("city_id", cityId);
        intent.putExtra("area_id", areaId);
        intent.putExtra(KEY_CITY_LIST, cityList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityCustomerNeedsRegionBinding.inflate(getLayoutInflater());
    }

    private BaseAdapter<CityListModel> cityAdapter;
    private BaseAdapter<AreaListModel> areaAdapter;

    private final List<CityListModel> cityDatas = new ArrayList<>();
    private final List<AreaListModel> areaDatas = new ArrayList<>();
    /**
     * Incoming preselection, later overwritten by save with the chosen ids; 0 means none.
     */
    private int cityId = 0;  //选择的城市
    private int areaId = 0; //区域

    /**
     * Index of the city whose areas are currently shown; area clicks pass it so the area is marked
     * under that city.
     */
    private int selectCityIndex = 0;

    private String cityName = "", areaName = "";

    @Override
    public void initView() {

        cityId = getIntent().getIntExtra("city_id", 0);
        areaId = getIntent().getIntExtra("area_id", 0);
        // Unchecked cast of the Serializable extra written by start.
        ArrayList<CityListModel> list = (ArrayList<CityListModel>) getIntent().getSerializableExtra(KEY_CITY_LIST);
        if (list == null || list.isEmpty()) {
            // 必须传入城市列表，否则不可以选择区域
            toast("请先获取签约的城市列表");
            finish();
            return;
        }

        binding.topTitleView.setTextTitle("小区区域");
        binding.btnReset.setVisibility(View.GONE);

        binding.rvCity.setLayoutManager(new LinearLayoutManager(this));
        binding.rvArea.setLayoutManager(new LinearLayoutManager(this));

        initListener();

        loadCityData(list);
    }

    /**
     * Also assigns the field, because selectCity calls notifyDataSetChanged on both adapter
     * fields. loadCityData therefore creates both adapters before its first selectCity call.
     */
    private BaseAdapter getCityAdapter() {
        cityAdapter = new BaseAdapter<CityListModel>(R.layout.item_city2, cityDatas) {
            @Override
            protected void convert(BaseHolder holder, CityListModel model) {
                TextView textView = holder.getView(R.id.text_title);
                holder.setText(R.id.text_title, model.getName());
                if (model.isSelect()) {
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
                    // Reads the position at click time rather than the bound position, so the
                    // index stays correct after list changes.
                    selectCityIndex = holder.getAdapterPosition();
                    selectCity(selectCityIndex, -1);
                });
            }
        };
        return cityAdapter;
    }

    private BaseAdapter getAreaAdapter() {
        areaAdapter = new BaseAdapter<AreaListModel>(R.layout.item_city2, areaDatas) {
            @Override
            protected void convert(BaseHolder holder, AreaListModel model) {
                TextView textView = holder.getView(R.id.text_title);
                holder.setText(R.id.text_title, model.getName());
                textView.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    // Keeps the current city index and passes the clicked area's position, taking
                    // the area branch of selectCity.
                    selectCity(selectCityIndex, holder.getAdapterPosition());
                });
                if (model.isSelect()) {
                    textView.setTextColor(getColor(R.color.theme_color));
                } else {
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }
        };
        return areaAdapter;
    }


    /**
     * An areaIndex of -1 means a city click: it selects that city and clears area flags of every
     * other city, but leaves the chosen city's own area flags. Otherwise only areaIndex is flagged
     * within that city. For example, with A's area 2 selected, clicking city B selects B and
     * clears A's areas.
     */
    private void selectCity(int index, int areaIndex) {
        areaDatas.clear();

        // 点击城市，清除其他城市的区域选择
        if (areaIndex == -1) {
            for (int i = 0; i < cityDatas.size(); i++) {
                if (i == index) {
                    cityDatas.get(i).setSelect(true);
                } else {
                    cityDatas.get(i).setSelect(false);
                }
                CityListModel cityModel = cityDatas.get(i);
                for (int j = 0; j < cityModel.getChild().size(); j++) {
                    if (i != index) {
                        cityDatas.get(i).getChild().get(j).setSelect(false);
                    }
                }
            }
        } else { // 选择区域
            for (int i = 0; i < cityDatas.size(); i++) {
                if (i == index) {
                    cityDatas.get(i).setSelect(true);
                } else {
                    cityDatas.get(i).setSelect(false);
                }
                CityListModel cityModel = cityDatas.get(i);
                for (int j = 0; j < cityModel.getChild().size(); j++) {
                    if (i != index) {
                        cityDatas.get(i).getChild().get(j).setSelect(false);
                    } else {
                        if (areaIndex == j) {
                            cityDatas.get(i).getChild().get(j).setSelect(true);
                        } else {
                            cityDatas.get(i).getChild().get(j).setSelect(false);
                        }
                    }
                }
            }
        }
        // The area list holds the selected city's own child objects, so the flags set above show
        // directly.
        areaDatas.addAll(cityDatas.get(index).getChild());
        cityAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
    }

    public void loadCityData(List<CityListModel> list) {
        // 去除全部两个字
        for (int i = 0; i < list.size(); i++) {
            // This throws if a city arrives with no children, so each city needs at least one
            // child.
            list.get(i).getChild().remove(0);
        }
        cityDatas.addAll(list);
        binding.rvCity.setAdapter(getCityAdapter());
        binding.rvArea.setAdapter(getAreaAdapter());
        // Preselection needs both the city id and the area id to match. If nothing matches, no
        // city is flagged and the area list stays empty.
        if (areaId > 0) {
            for (int i = 0; i < cityDatas.size(); i++) {
                if (cityDatas.get(i).getId() == cityId) {
                    CityListModel cityModel = cityDatas.get(i);
                    for (int j = 0; j < cityModel.getChild().size(); j++) {
                        if (cityModel.getChild().get(j).getId() == areaId) {
                            // Set before selectCity so later area clicks target this preselected
                            // city.
                            selectCityIndex = i;
                            selectCity(i, j);
                            return;
                        }
                    }
                }
            }

        } else {
            //默认选中第一个城市
            selectCity(0, -1);
        }

    }

    private void initListener() {
        binding.btnSave.setOnClickListener(this::save);
    }

    void save(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // Area fields reset first, so a city with no flagged area returns area id 0 and an empty
        // name. If no city is flagged, cityId and cityName keep their previous values; if several
        // areas are flagged, the last in list order wins.
        areaId = 0;
        areaName = "";
        for (int i = 0; i < cityDatas.size(); i++) {
            if (cityDatas.get(i).isSelect()) {
                cityId = cityDatas.get(i).getId();
                cityName = cityDatas.get(i).getName();
            }
            CityListModel cityModel = cityDatas.get(i);
            for (int j = 0; j < cityModel.getChild().size(); j++) {
                if (cityModel.getChild().get(j).isSelect()) {
                    areaId = cityModel.getChild().get(j).getId();
                    areaName = cityModel.getChild().get(j).getName();
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra(REGION_AREA_ID, areaId);
        intent.putExtra(REGION_AREA_NAME, areaName);
        intent.putExtra(REGION_CITY_ID, cityId);
        intent.putExtra(REGION_CITY_NAME, cityName);
        setResult(RESULT_OK, intent);
        finish();
    }

}
