/*
 * Lets the user pick a city, either their located city or one from a list, and returns it.
 * getCities() builds (id, name) pairs once, from the broker's department main cities or from the
 * app's city list depending on an extra, and the same list feeds the adapter and the located-city
 * tap. select() may store the pick as the app's current city and post SelectCityEvent, then sets
 * RESULT_OK with the name and id and finishes.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.DeptMainCityModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivitySelectLocationBinding;
import com.example.yunjj.business.databinding.ItemSelectLocationCityBinding;
import com.example.yunjj.business.event.SelectCityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: the located city and the cities of the app (or the store's business cities). The pick
 * comes back as "city" and "city_id"; it can also become the app's current city.
 */
public class SelectLocationActivity extends DefActivity {

    /**
     * When true, select() also writes the pick into AppUserUtil and posts SelectCityEvent.
     */
    private static final String KEY_SAVE_AS_CURRENT = "key_save_as_current";
    /**
     * When true, getCities() reads the department main cities instead of the app's city list.
     */
    private static final String KEY_ALL_BUSINESS_CITY = "key_all_business_city";

    private ActivitySelectLocationBinding binding;

    /**
     * The pick becomes the app's current city (首页切换城市).
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SelectLocationActivity.class);
        intent.putExtra(KEY_SAVE_AS_CURRENT, true);
        activity.startActivity(intent);
    }

    /**
     * Uses the app's city list.
     */
    public static void startForResult(Activity activity, boolean saveAsCurrent, int requestCode) {
        startForResult(activity, saveAsCurrent, false, requestCode);
    }

    /**
     * @param saveAsCurrent   the pick also becomes the app's current city
     * @param allBusinessCity the store's business cities instead of the app's cities
     */
    public static void startForResult(Activity activity, boolean saveAsCurrent, boolean allBusinessCity, int requestCode) {
        Intent intent = new Intent(activity, SelectLocationActivity.class);
        intent.putExtra(KEY_SAVE_AS_CURRENT, saveAsCurrent);
        intent.putExtra(KEY_ALL_BUSINESS_CITY, allBusinessCity);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySelectLocationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Built once and shared by the located-city handler and the adapter.
        List<Pair<Integer, String>> cities = getCities();

        String locationCity = AppUserUtil.getInstance().getLocationModel().getCityStr();
        if (!TextUtils.isEmpty(locationCity)) {
            binding.tvLocationCity.setText(locationCity);
        }
        // The located city is accepted only if its name exactly equals a listed name; the first
        // match wins.
        binding.tvLocationCity.setOnClickListener(v -> {
            for (Pair<Integer, String> city : cities) {
                if (TextUtils.equals(city.second, locationCity)) {
                    select(city);
                    return;
                }
            }
            // The message depends on whether location gave no city at all or a city that is not in
            // the list.
            toast(TextUtils.isEmpty(locationCity) ? "定位失败" : "当前定位城市暂未开通");
        });

        CityAdapter adapter = new CityAdapter();
        adapter.setList(cities);
        adapter.setOnItemClickListener((a, view, position) -> select(adapter.getItem(position)));
        binding.rvCity.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCity.setAdapter(adapter);
    }

    private List<Pair<Integer, String>> getCities() {
        List<Pair<Integer, String>> cities = new ArrayList<>();
        // A null user info, department city model or city list all lead to an empty list rather
        // than an error.
        if (getIntent().getBooleanExtra(KEY_ALL_BUSINESS_CITY, false)) {
            BrokerUserInfoModel userInfo = AppUserUtil.getInstance().getBrokerUserInfo();
            DeptMainCityModel mainCity = userInfo == null ? null : userInfo.getDeptMainCity();
            if (mainCity != null && mainCity.mainCityList != null) {
                for (DeptMainCityModel.MainCityBean bean : mainCity.mainCityList) {
                    cities.add(Pair.create(bean.cityId, bean.cityName));
                }
            }
        } else if (AppUserUtil.getInstance().getCityList() != null) {
            for (CityListModel model : AppUserUtil.getInstance().getCityList()) {
                cities.add(Pair.create(model.getId(), model.getName()));
            }
        }
        return cities;
    }

    private void select(Pair<Integer, String> city) {
        // Only when asked: the name and code become the app's current city, and the event is
        // posted after both are stored.
        if (getIntent().getBooleanExtra(KEY_SAVE_AS_CURRENT, false)) {
            AppUserUtil.getInstance().setCity(city.second);
            AppUserUtil.getInstance().setCityCode(city.first);
            SelectCityEvent.post();
        }
        Intent data = new Intent();
        data.putExtra("city", city.second);
        // The int cast stores the id as an int extra, so the caller reads it with
        // getIntExtra("city_id", ...).
        data.putExtra("city_id", (int) city.first);
        setResult(RESULT_OK, data);
        finish();
    }

    private static final class CityAdapter extends BaseVBindingQuickAdapter<Pair<Integer, String>, ItemSelectLocationCityBinding> {
        @Override
        protected void convert(Pair<Integer, String> item, ItemSelectLocationCityBinding binding, BaseViewHolder holder) {
            // Each row shows only the city name; the id stays in the item for select().
            binding.tvCityName.setText(item.second);
        }
    }
}
