/*
 * Three-column picker in which the user narrows city, then area, then project, with the choices
 * held in LiveData on ProjectStandViewModel rather than in the fragment. initAllItemData rebuilds
 * all three lists from the view model's city list and per-city cascade map, restoring each stored
 * selection or, when none is stored, selecting and storing the first entry; the area and project
 * columns each begin with a "不限" entry. Clicks write the new selection to the view model and
 * rebuild the lower columns, requesting a city's cascade data when it is missing, and the observer
 * on project data rebuilds everything once that data arrives. Picking a project posts a back
 * event, and the header text shows the current choice.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ProjectStandProjectModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.ProjectStandSearchEstateItemData;
import com.example.yunjj.app_business.databinding.FragmentProjectStandEstatePickerBinding;
import com.example.yunjj.app_business.event.ProjectStandOnClickViewEvent;
import com.example.yunjj.app_business.viewModel.ProjectStandViewModel;
import com.example.yunjj.app_business.viewModel.ProjectStandViewModel.Cascade;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProjectStandEstatePickerFragment
        extends BaseFragment {


    /**
     * One adapter class serves all three columns; only city rows get a background color and the
     * selection indicator.
     */
    private static class ProjectStandEstatePickerAdapter
            extends BaseQuickAdapter<ProjectStandSearchEstateItemData, BaseViewHolder> {
        /**
         * ARGB colors: light gray behind the selected city, white behind the others.
         */
        private final static int COLOR_BG_CITY_SELECTED = 0xFFF4F6F9;
        private final static int COLOR_BG_CITY_UNSELECTED = 0xFFFFFFFF;

        public ProjectStandEstatePickerAdapter(List<ProjectStandSearchEstateItemData> data) {
            super(R.layout.item_project_stand_estate_picker, data);
        }

        @Override
        protected void convert(BaseViewHolder helper,
                               ProjectStandSearchEstateItemData item) {
            TextView tvName = helper.findView(R.id.tv_name);

            if (tvName != null) {
                tvName.setText(item.getName());
                // The color and bold state are reset on every bind because rows are recycled;
                // without this, a reused row would keep the styling of a previously selected item.
                tvName.setTextColor(getContext().getColor(R.color.color_333333));
                tvName.getPaint().setFakeBoldText(false);

                if (item.isSelected()) {
                    tvName.getPaint().setFakeBoldText(true);
                    tvName.setTextColor(getContext().getColor(R.color.theme_color));
                }

                if (item.getItemType() == ProjectStandSearchEstateItemData.ITEM_TYPE_CITY) {
                    tvName.setBackgroundColor(item.isSelected() ? COLOR_BG_CITY_SELECTED : COLOR_BG_CITY_UNSELECTED);
                }
            }

            View viewIndicatorSelected = helper.findView(R.id.view_indicator_selected);
            if (viewIndicatorSelected != null) {
                // Hidden by default and shown only for the selected city row.
                viewIndicatorSelected.setVisibility(View.INVISIBLE);

                if (item.getItemType() == ProjectStandSearchEstateItemData.ITEM_TYPE_CITY
                        && item.isSelected()) {
                    viewIndicatorSelected.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private ProjectStandEstatePickerAdapter cityAdapter;
    private ProjectStandEstatePickerAdapter areaAdapter;
    private ProjectStandEstatePickerAdapter projectAdapter;
    private FragmentProjectStandEstatePickerBinding binding;
    /**
     * True once search is tapped, so the transition uses the left-side animations; onVisible sets
     * it back to false.
     */
    private boolean clickSearch = false; // 点击了搜索（用于区分动画）

    private void onClickBack(View v) {
        ProjectStandOnClickViewEvent.post(ProjectStandOnClickViewEvent.ClickViewFromAttr.back);
    }

    private void onClickSearch(View v) {
        clickSearch = true;
        ProjectStandOnClickViewEvent.post(ProjectStandOnClickViewEvent.ClickViewFromAttr.search_from_estate_picker);
    }

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        binding = FragmentProjectStandEstatePickerBinding.inflate(inflater, container, false);

        return binding;
    }

    @Override
    public void initView(View view) {
        binding.vBack.setOnClickListener(this::onClickBack);
        binding.tvSearch.setOnClickListener(this::onClickSearch);

        // Caps the header text at half the screen width.
        binding.tvSelectEstate.setMaxWidth(DensityUtil.getScreenWidth(baseActivity) / 2);
        binding.recyclerViewCity.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.recyclerViewArea.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.recyclerViewEstate.setLayoutManager(new LinearLayoutManager(baseActivity));

        cityAdapter = new ProjectStandEstatePickerAdapter(new ArrayList<>());
        areaAdapter = new ProjectStandEstatePickerAdapter(new ArrayList<>());
        projectAdapter = new ProjectStandEstatePickerAdapter(new ArrayList<>());

        // Fills the lists before the adapters are attached, so the first layout already shows the
        // restored selections.
        initAllItemData();

        binding.recyclerViewCity.setAdapter(cityAdapter);
        binding.recyclerViewArea.setAdapter(areaAdapter);
        binding.recyclerViewEstate.setAdapter(projectAdapter);

        cityAdapter.setOnItemClickListener(onItemClickListener);
        areaAdapter.setOnItemClickListener(onItemClickListener);
        projectAdapter.setOnItemClickListener(onItemClickListener);

        updateTxtSelectEstate(); // 首次进入时，将已选楼盘显示出来

        // Registered last, after the adapters exist, because the observer callback notifies all
        // three of them.
        initObserverForViewModel();
    }

    /**
     * Rebuilds the three columns in order, each level depending on the pair selected above it.
     * Each stored selection is matched by pair equality; when none is stored, the first entry is
     * selected and written back to the view model. The method returns early when no cities are
     * available, which leaves the area and project lists untouched.
     */
    private void initAllItemData() {
        initCityItemDataList(); // 分三级
        if (cityAdapter.getData().isEmpty()) {
            return;
        }

        Pair<Integer, String> cityPair = getViewModel().getSelectedCityData().getValue();
        if (cityPair != null) {
            for (ProjectStandSearchEstateItemData itemData : cityAdapter.getData()) {
                if (itemData.getPair().equals(cityPair)) {
                    itemData.setSelected(true);

                    break;
                }
            }
        } else {
            // With no stored city, the first in the list is chosen, which is the user's own city
            // when initCityItemDataList found it.
            ProjectStandSearchEstateItemData itemData = cityAdapter.getData().get(0);
            itemData.setSelected(true);
            getViewModel().getSelectedCityData().setValue(Pair.create(itemData.getCode(), itemData.getName()));
            cityPair = itemData.getPair();
        }

        initAreaItemDataListByCity(cityPair); // 分三级
        if (areaAdapter.getData().isEmpty()) {
            return;
        }

        Pair<Integer, String> areaPair = getViewModel().getSelectedAreaData().getValue();
        if (areaPair != null) {
            for (ProjectStandSearchEstateItemData itemData : areaAdapter.getData()) {
                if (itemData.getPair().equals(areaPair)) {
                    itemData.setSelected(true);

                    break;
                }
            }
        } else {
            // The first area entry is the "不限" item inserted at index 0, so the default area means
            // no area filter.
            ProjectStandSearchEstateItemData itemData = areaAdapter.getData().get(0);
            itemData.setSelected(true);
            getViewModel().getSelectedAreaData().setValue(Pair.create(itemData.getCode(), itemData.getName()));
            areaPair = itemData.getPair();
        }

        // The project list always holds at least its "不限" entry, so the get(0) below has an item
        // to select.
        initProjectItemDataListByCityAndArea(cityPair, areaPair); // 分三级

        Pair<Integer, String> projectPair = getViewModel().getSelectedProjectData().getValue();
        if (projectPair != null) {
            for (ProjectStandSearchEstateItemData itemData : projectAdapter.getData()) {
                if (itemData.getPair().equals(projectPair)) {
                    itemData.setSelected(true);

                    break;
                }
            }
        } else {
            // As with areas, the default is the "不限" entry at index 0.
            ProjectStandSearchEstateItemData itemData = projectAdapter.getData().get(0); // 默认选中第一个
            itemData.setSelected(true);
            getViewModel().getSelectedProjectData().setValue(Pair.create(itemData.getCode(), itemData.getName()));
        }
    }

    @Override
    public ProjectStandViewModel getViewModel() {
        return createViewModel(ProjectStandViewModel.class);
    }

    private void initObserverForViewModel() {
        // Any change to the project data, including the reply to a request made on a city click or
        // during city pre-loading, rebuilds and redraws all three columns.
        getViewModel().getProjectData().observe(getViewLifecycleOwner(), new Observer<HttpResult<List<ProjectStandProjectModel>>>() {
            @Override
            public void onChanged(HttpResult<List<ProjectStandProjectModel>> listHttpResult) {
                processHttpProjectData();
            }
        });
    }

    private void processHttpProjectData() {
        initAllItemData();

        cityAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
        projectAdapter.notifyDataSetChanged();
    }

    /**
     * Projects are level-2 nodes of the selected city's cascade. When the area has a non-null
     * code, only projects whose parent node's pair equals the area are kept; the "不限" area has a
     * null code, so it keeps every project of the city. Entries already contained in the list are
     * skipped, the rest are sorted by name ignoring case, and then "不限" is inserted at index 0 so
     * that sorting cannot move it.
     */
    private void initProjectItemDataListByCityAndArea(Pair<Integer, String> cityPair, Pair<Integer, String> areaPair) {
        // The list is cleared even when the pairs are null, in which case only "不限" remains.
        projectAdapter.getData().clear();
        if (cityPair != null && areaPair != null) {
            Cascade cascadeProjectList = getViewModel().getCityCascadeMap().get(cityPair);

            if (cascadeProjectList != null) {
                for (Cascade next : cascadeProjectList) {
                    if (next.item != null && next.Level == 2) {
                        // 有区县限制，要是为空，则表示不限所有区县
                        if (areaPair.first != null
                                && !((Pair<Integer, String>) ((Cascade) next.Parent).item).equals(areaPair)) {
                            continue;
                        }

                        ProjectStandSearchEstateItemData itemData = new ProjectStandSearchEstateItemData(ProjectStandSearchEstateItemData.ITEM_TYPE_PROJECT);
                        itemData.setCode(next.item.first);
                        itemData.setName(next.item.second);

                        if (projectAdapter.getData().contains(itemData)) {
                            continue;
                        }

                        projectAdapter.getData().add(itemData);
                    }
                }

                Collections.sort(projectAdapter.getData(), new Comparator<ProjectStandSearchEstateItemData>() {
                    @Override
                    public int compare(ProjectStandSearchEstateItemData o1, ProjectStandSearchEstateItemData o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
            }
        }

        // 筛选项：不限
        ProjectStandSearchEstateItemData buxianItem = new ProjectStandSearchEstateItemData(ProjectStandSearchEstateItemData.ITEM_TYPE_PROJECT);
        buxianItem.setName("不限");
        buxianItem.setBuxian(true);
        buxianItem.setCode(null);

        projectAdapter.getData().add(0, buxianItem);
    }

    /**
     * Areas are the level-1 nodes of the selected city's cascade. Entries already contained in the
     * list are skipped, the rest are sorted by name ignoring case, and "不限" is then placed first.
     * When the city's cascade is not loaded yet, the list holds only "不限".
     */
    private void initAreaItemDataListByCity(Pair<Integer, String> cityPair) {
        areaAdapter.getData().clear();
        if (cityPair != null) {
            Cascade cascadeProjectList = getViewModel().getCityCascadeMap().get(cityPair);

            if (cascadeProjectList != null) {
                for (Cascade next : cascadeProjectList) {
                    if (next.item != null && next.Level == 1) {
                        ProjectStandSearchEstateItemData itemData = new ProjectStandSearchEstateItemData(ProjectStandSearchEstateItemData.ITEM_TYPE_AREA);

                        itemData.setCode(next.item.first);
                        itemData.setName(next.item.second);

                        if (areaAdapter.getData().contains(itemData)) {
                            continue;
                        }

                        areaAdapter.getData().add(itemData);
                    }
                }

                Collections.sort(areaAdapter.getData(), new Comparator<ProjectStandSearchEstateItemData>() {
                    @Override
                    public int compare(ProjectStandSearchEstateItemData o1, ProjectStandSearchEstateItemData o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }
                });
            }
        }

        // 筛选项：不限
        ProjectStandSearchEstateItemData buxianItem = new ProjectStandSearchEstateItemData(ProjectStandSearchEstateItemData.ITEM_TYPE_AREA);
        buxianItem.setName("不限");
        buxianItem.setBuxian(true);
        buxianItem.setCode(null);

        areaAdapter.getData().add(0, buxianItem);
    }

    /**
     * Sorts the cities by name ignoring case, then moves the user's current city to the top. For
     * example, with [A, B, C, D] and the user in C at index 2, removing index 2 and inserting it
     * at 0 gives [C, A, B, D]. No "不限" entry is added for cities.
     */
    private void initCityItemDataList() {
        cityAdapter.getData().clear();

        // The list returned by getCityList is sorted and reordered in place.
        List<Pair<Integer, String>> cityList = getViewModel().getCityList();

        // 按名称排序（从小到大）
        Collections.sort(cityList, new Comparator<Pair<Integer, String>>() {
            @Override
            public int compare(Pair<Integer, String> o1, Pair<Integer, String> o2) {
                return o1.second.compareToIgnoreCase(o2.second);
            }
        });

        int firstCityPositionOfUser = -1;

        // 用户当前城市置顶
        int curLocCity = AppUserUtil.getInstance().getCityCode();
        for (int i = 0; i < cityList.size(); i++) {
            // The Integer code is unboxed for this int comparison, so equal codes match by value.
            if (cityList.get(i).first == curLocCity) {
                firstCityPositionOfUser = i;
                break;
            }
        }

        if (firstCityPositionOfUser >= 0) {
            cityList.add(0, cityList.remove(firstCityPositionOfUser));
        }

        for (Pair<Integer, String> _cityItemData : cityList) {
            ProjectStandSearchEstateItemData cityItemData = new ProjectStandSearchEstateItemData(ProjectStandSearchEstateItemData.ITEM_TYPE_CITY);
            cityItemData.setCode(_cityItemData.first);
            cityItemData.setName(_cityItemData.second);

            if (cityAdapter.getData().contains(cityItemData)) {
                continue;
            }

            cityAdapter.getData().add(cityItemData);
        }

        // Project data is requested ahead of time only for the first three cities that have no
        // cascade yet; in the example above these are C, A and B. Other cities are loaded when
        // clicked.
        int totalPreRequestCount = 3; // 着重首先加载前三个城市的楼盘数据
        for (int i = 0; i < cityList.size() && i < totalPreRequestCount; i++) {
            Cascade czProjectList = getViewModel().getCityCascadeMap().get(cityList.get(i));

            if (czProjectList == null) {
                // 尚无该城市的级联数据，请求接口
                getViewModel().getProjectList(cityList.get(i).first);
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Refreshes the header on every return, because selections may have changed while the
        // fragment was hidden.
        updateTxtSelectEstate();

        clickSearch = false;
    }

    /**
     * A specific project takes priority over the city and area. Otherwise the city and area names
     * are joined with no separator, so city "X" and area "Y" give "XY", and a "不限" value is left
     * out. When nothing remains, the text falls back to "楼盘".
     */
    private void updateTxtSelectEstate() {
        StringBuilder sb = new StringBuilder();

        // 优先显示楼盘，精准
        Pair<Integer, String> projectPair = getViewModel().getSelectedProjectData().getValue();
        if (projectPair != null && !projectPair.second.equals("不限")) {
            sb.append(projectPair.second);
        } else {
            Pair<Integer, String> cityPair = getViewModel().getSelectedCityData().getValue();
            if (cityPair != null && !cityPair.second.equals("不限")) {
                sb.append(cityPair.second);
            }

            Pair<Integer, String> areaPair = getViewModel().getSelectedAreaData().getValue();
            if (areaPair != null && !areaPair.second.equals("不限")) {
                sb.append(areaPair.second);
            }
        }

        String txt = sb.toString();
        if (TextUtils.isEmpty(txt)) {
            txt = "楼盘"; // default
        }

        binding.tvSelectEstate.setText(txt);
    }

    /**
     * The position indexes the list of the adapter that was clicked, and the item type says which
     * column that was.
     */
    private void processCascadeItemClick(int position, ProjectStandSearchEstateItemData item) {
        List<ProjectStandSearchEstateItemData> mCityList = this.cityAdapter.getData();
        List<ProjectStandSearchEstateItemData> mAreaList = this.areaAdapter.getData();
        List<ProjectStandSearchEstateItemData> mProjectList = this.projectAdapter.getData();

        switch (item.getItemType()) {
            case ProjectStandSearchEstateItemData.ITEM_TYPE_CITY: {
                // Clicking the city that is already selected changes nothing, which avoids
                // resetting its area and project.
                if (mCityList.get(position).isSelected()) break;

                getViewModel().getSelectedCityData().setValue(new Pair<>(item.getCode(), item.getName()));

                // 重初始化
                getViewModel().reinitSelectedData(getViewModel().getSelectedAreaData());
                getViewModel().reinitSelectedData(getViewModel().getSelectedProjectData());

                for (int i = 0; i < mCityList.size(); i++) {
                    ProjectStandSearchEstateItemData _item = mCityList.get(i);
                    _item.setSelected(position == i);
                }
                cityAdapter.notifyDataSetChanged();

                // get cities' cascading data
                Cascade curCityCascadeProjectList = getViewModel().getCityCascadeMap().get(item.getPair());

                // Without cached cascade data, the area and project columns are rebuilt by the
                // observer when the request's result arrives.
                if (curCityCascadeProjectList == null) {
                    // 若存在数据，就直接利用数据显示。若未存在，则请求接口
                    getViewModel().getProjectList(item.getCode());
                } else {
                    initAllItemData();
                    areaAdapter.notifyDataSetChanged();
                    projectAdapter.notifyDataSetChanged();
                }
            }
            break;
            // Unlike cities, a repeated click on the current area is not skipped; it still resets
            // the project and rebuilds the lists.
            case ProjectStandSearchEstateItemData.ITEM_TYPE_AREA: {
                getViewModel().getSelectedAreaData().setValue(new Pair<>(item.getCode(), item.getName()));

                // 重初始化
                getViewModel().reinitSelectedData(getViewModel().getSelectedProjectData());

                // The rebuild marks the new area as selected by matching it against the stored
                // pair.
                initAllItemData();
                areaAdapter.notifyDataSetChanged();
                projectAdapter.notifyDataSetChanged();
            }
            break;
            case ProjectStandSearchEstateItemData.ITEM_TYPE_PROJECT: {
                // Only the project column is re-marked here; the city and area lists stay as they
                // are.
                for (int i = 0; i < mProjectList.size(); i++) {
                    ProjectStandSearchEstateItemData _item = mProjectList.get(i);
                    _item.setSelected(position == i);
                }
                projectAdapter.notifyDataSetChanged();

                getViewModel().getSelectedProjectData().setValue(new Pair<>(item.getCode(), item.getName()));

                // Picking a project ends the picker by posting the back event.
                onClickBack(null); // 返回
            }
            break;
        }

        // Runs after every branch, including an ignored city re-click, so the header always shows
        // the stored selection.
        updateTxtSelectEstate();
    }

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The clicked item is taken from the adapter that fired the event, so one listener
            // serves all three columns.
            processCascadeItemClick(position, (ProjectStandSearchEstateItemData) adapter.getData().get(position));
        }
    };

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Slides left-side animations only while clickSearch is set, meaning toward the search
        // screen; otherwise it enters from and leaves to the right.
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), clickSearch ? R.anim.from_left : R.anim.from_right);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), clickSearch ? R.anim.out_left : R.anim.out_right);
        }
    }
}
