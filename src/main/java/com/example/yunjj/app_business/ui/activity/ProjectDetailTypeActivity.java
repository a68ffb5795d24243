/*
 * Groups a project's house listings by room count and shows each group as a swipeable tab, with an
 * extra tab holding every listing. The list arrives as a Serializable intent extra written by
 * start(). initView reads it back and fills houseTypeMap, one HouseType key per room bucket.
 * HouseDetailTypeAdapter then sorts those keys by room and builds one ProjectDetailTypeFragment
 * per key. HouseType equality uses only the room number, so a bucket's name and count can change
 * while it sits in the map as a key.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.HouseListBean;

import com.example.yunjj.app_business.adapter.data.ProjectDetailTypeItemData;
import com.example.yunjj.app_business.databinding.ActivityProjectDetailTypeBinding;
import com.example.yunjj.app_business.ui.fragment.ProjectDetailTypeFragment;
import com.example.yunjj.business.base.DefActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProjectDetailTypeActivity extends DefActivity {

    private ActivityProjectDetailTypeBinding binding;

    /**
     * Intent extra key shared by start() and initView().
     */
    private static final String HOUSE_LIST = "HOUSE_LIST";

    /**
     * The list is cast to Serializable, so callers must pass a Serializable list such as
     * ArrayList, or the cast throws ClassCastException before the activity starts.
     */
    public static void start(Context context, List<HouseListBean> houseList) {
        Intent intent = new Intent(context, ProjectDetailTypeActivity.class);
        intent.putExtra(HOUSE_LIST, (Serializable) houseList);
        context.startActivity(intent);
    }

    /**
     * Filled by initHouseTypeWithHouseListBeans and handed to the pager adapter, so it must be
     * complete before the adapter is built.
     */
    private final Map<HouseType, List<ProjectDetailTypeItemData>> houseTypeMap = new HashMap<>();

    private void initData() {
        String[] roomNames = new String[]{"两室", "三室", "四室", "五室"};
        for (int room = 2; room < 6; room++) {
            HouseType houseType = new HouseType(room);
            houseType.setName(roomNames[room - 1]);
            houseType.setCount((room + 1) * 3);

            List<ProjectDetailTypeItemData> projectDetailTypeItemDataList = new ArrayList<>();
            for (int i = 0; i < houseType.getCount(); i++) {
                ProjectDetailTypeItemData projectDetailTypeItemData = new ProjectDetailTypeItemData(i);
                projectDetailTypeItemData.setStruct(houseType.getName() + "-" + i);
                projectDetailTypeItemData.setSumPrice(100 + i);
                projectDetailTypeItemDataList.add(projectDetailTypeItemData);
            }
            houseTypeMap.put(houseType, projectDetailTypeItemDataList);
        }

        HouseType houseType = new HouseType(-1);
        houseType.setName("全部");
        List<ProjectDetailTypeItemData> projectDetailTypeItemDataList = new ArrayList<>();
        for (List<ProjectDetailTypeItemData> value : houseTypeMap.values()) {
            projectDetailTypeItemDataList.addAll(value);
        }
        houseType.setCount(projectDetailTypeItemDataList.size());
        houseTypeMap.put(houseType, projectDetailTypeItemDataList);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityProjectDetailTypeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // A missing extra yields null, and the activity closes with a toast instead of showing an
        // empty pager.
        List<HouseListBean> houseList = (List<HouseListBean>) getIntent().getSerializableExtra(HOUSE_LIST);
        if (houseList == null) {
            toast("没有户型数据");
            finish();
            return;
        }
        initHouseTypeWithHouseListBeans(houseList);
        HouseDetailTypeAdapter houseDetailTypeAdapter = new HouseDetailTypeAdapter(getSupportFragmentManager(), houseTypeMap);
        binding.vp.setAdapter(houseDetailTypeAdapter);
        // Page 0 is the aggregate tab, because its room value of -1 sorts ahead of every bucket
        // from 0 to 5.
        binding.indicator.setViewPager(binding.vp, 0);
    }

    /**
     * Rebuilds the map from scratch. Each listing goes into the bucket for its clamped room count,
     * and the aggregate bucket is added last so it does not count itself.
     */
    private void initHouseTypeWithHouseListBeans(List<HouseListBean> houseListBeans) {
        houseTypeMap.clear();
        String[] roomNames = new String[]{"零室", "一室", "两室", "三室", "四室", "五室及以上"};
        for (HouseListBean houseListBean : houseListBeans) {
            int room = houseListBean.getRoom();
            // Clamping keeps the roomNames index in 0..5: for example room 7 becomes 5 and room -2
            // becomes 0.
            if (room > 5) room = 5;
            if (room < 0) room = 0;

            // The key already stored in the map is reused so that setCount below updates the
            // object the adapter will read. Map.put does not replace an existing key object, so
            // the count on a fresh key would be lost.
            HouseType houseType = null;
            for (HouseType key : houseTypeMap.keySet()) {
                if (key.getRoom() == room) {
                    houseType = key;
                    break;
                }
            }
            if (houseType == null) {
                houseType = new HouseType(room);
                houseType.setName(roomNames[room]);
            }

            List<ProjectDetailTypeItemData> projectDetailTypeItemDataList = houseTypeMap.get(houseType);
            if (projectDetailTypeItemDataList == null) {
                projectDetailTypeItemDataList = new ArrayList<>();
                houseTypeMap.put(houseType, projectDetailTypeItemDataList);
            }

            // The item is keyed by houseId, and the other fields are copied from the listing for
            // display.
            ProjectDetailTypeItemData projectDetailTypeItemData = new ProjectDetailTypeItemData(houseListBean.getHouseId());
            projectDetailTypeItemData.setStruct(houseListBean.getStruct());
            projectDetailTypeItemData.setIsSale(houseListBean.getIsSale());
            projectDetailTypeItemData.setArea(houseListBean.getArea());
            projectDetailTypeItemData.setSumPrice(houseListBean.getSumPrice());
            projectDetailTypeItemData.setCoverUrl(houseListBean.getCoverUrl());
            // Skips an item that equals one already in its bucket, as judged by
            // ProjectDetailTypeItemData's equals.
            if (!projectDetailTypeItemDataList.contains(projectDetailTypeItemData)) {
                projectDetailTypeItemDataList.add(projectDetailTypeItemData);
            }
            // The count is reset after every listing, so the bucket's final value is its list
            // size, for example 3 after three distinct three-room listings.
            houseType.setCount(projectDetailTypeItemDataList.size());
        }

        // The room value -1 never collides with a clamped bucket (0..5). The aggregate count is
        // the sum of all bucket sizes.
        HouseType houseType = new HouseType(-1);
        houseType.setName("全部");
        List<ProjectDetailTypeItemData> projectDetailTypeItemDataList = new ArrayList<>();
        // HashMap iteration order is unspecified, so the aggregate list follows no fixed bucket
        // order.
        for (List<ProjectDetailTypeItemData> value : houseTypeMap.values()) {
            projectDetailTypeItemDataList.addAll(value);
        }
        houseType.setCount(projectDetailTypeItemDataList.size());
        houseTypeMap.put(houseType, projectDetailTypeItemDataList);
    }

    /**
     * Serves one page per HouseType. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible
     * page fragment reach the resumed state.
     */
    private static class HouseDetailTypeAdapter extends FragmentPagerAdapter {

        private final List<HouseType> houseTypeList;
        private Map<HouseType, List<ProjectDetailTypeItemData>> houseTypeMap;

        public HouseDetailTypeAdapter(@NonNull FragmentManager fm, Map<HouseType, List<ProjectDetailTypeItemData>> houseTypeMap) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.houseTypeMap = houseTypeMap;
            // Takes a snapshot of the keys at construction, so later changes to the map do not
            // change the page count.
            houseTypeList = new ArrayList<>(houseTypeMap.keySet());
            Collections.sort(houseTypeList, new Comparator<HouseType>() {
                @Override
                public int compare(HouseType o1, HouseType o2) {
                    // Room values lie between -1 and 5, so the subtraction cannot overflow. Pages
                    // run from the aggregate tab through 0..5 rooms.
                    return o1.getRoom() - o2.getRoom();
                }
            });
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            HouseType houseType = houseTypeList.get(position);
            // Looks up the bucket list by key. The fragment receives that list directly and does
            // not get a copy.
            return ProjectDetailTypeFragment.newInstance(houseTypeMap.get(houseType));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return houseTypeList.get(position).getName();
        }

        @Override
        public int getCount() {
            return houseTypeList.size();
        }
    }

    /**
     * A pager bucket identified only by room. Name and count are mutable labels used for the tab
     * title.
     */
    public static class HouseType {
        private String name;
        private final int room;
        private int count;

        public HouseType(int room) {
            this.room = room;
        }

        public String getName() {
            // The title includes the live count, for example name "三室" with count 4 gives "三室(4)".
            // A null name prints as "null(4)".
            return name + "(" + count + ")";
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRoom() {
            return room;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            HouseType houseType = (HouseType) o;
            return room == houseType.room;
        }

        @Override
        public int hashCode() {
            return Objects.hash(room);
        }
    }

}
