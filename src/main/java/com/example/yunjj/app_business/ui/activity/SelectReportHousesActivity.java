/*
 * Lets the user pick up to five projects in one city for a report and returns them, with that
 * city, to the caller. The view model's selectReportHousesList holds the picks. Its observer
 * pushes their project ids into the main list adapter and the models into the bottom panel, and it
 * updates the confirm button and the count. cityLiveData drives loading: each new city pair
 * requests that city's project list, and the result is flattened into title rows and project rows.
 * Results from the search screen either finish this screen or sync the picks. A city change from
 * the picker clears them.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ReportHousesListModel;
import cn.calmeto.http.model.ReportMyHousesListModel;
import cn.calmeto.http.param.ReportHousesListParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.BottomSelectReportProjectAdapter;
import com.example.yunjj.app_business.adapter.SelectReportHousesAdapter;
import com.example.yunjj.app_business.databinding.ActivitySelectReportHousesBinding;
import com.example.yunjj.app_business.viewModel.SelectReportHousesViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.SelectLocationActivity;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 筛选报备的楼盘
 */
public class SelectReportHousesActivity extends DefActivity implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Request codes must differ (111 vs 100) so onActivityResult can tell the city picker's result
     * from the search screen's.
     */
    private static final int SEARCH_CITY = 111;
    private static final int SEARCH_REPORT_HOUSES_CODE = 100;
    private ActivitySelectReportHousesBinding viewBinding;

    private SelectReportHousesViewModel viewModel;
    /**
     * These keys are used for the incoming extras, for this screen's result, and for the list
     * exchanged with SearchReportHousesActivity.
     */
    public static final String SELECT_HOUSES_LIST = "selectHousesList";
    public static final String CITY_ID = "city_id";
    public static final String CITY_NAME = "city_name";
    private SelectReportHousesAdapter adapter;

    private BottomSelectReportProjectAdapter selectReportProjectAdapter;

    @Override
    public ViewBinding createViewBinding() {
        viewBinding = ActivitySelectReportHousesBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(SelectReportHousesViewModel.class);
        viewBinding.tvSelectCity.setOnClickListener(this);
        viewBinding.etSearch.setOnClickListener(this);
        viewBinding.bottomLayout.llBottom.setOnClickListener(this);
        viewBinding.bottomLayout.tvNumber.setOnClickListener(this);
        viewBinding.bottomLayout.tvConfirm.setOnClickListener(this);
        viewBinding.bottomLayout.llMark.setOnClickListener(this);
        viewBinding.bottomLayout.tvClose.setOnClickListener(this);

        // Main list of title and project rows; it marks rows whose project id is in the ids set
        // from the selection observer.
        adapter = new SelectReportHousesAdapter(this);

        selectReportProjectAdapter = new BottomSelectReportProjectAdapter();
        viewBinding.bottomLayout.selectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.bottomLayout.selectRecyclerView.setAdapter(selectReportProjectAdapter);
        // Registering fl_delete routes taps on a panel row's delete button to onItemChildClick,
        // which toggles that model out of the selection.
        selectReportProjectAdapter.addChildClickViewIds(R.id.fl_delete);
        selectReportProjectAdapter.setOnItemChildClickListener(this);

        viewBinding.rvHousesContent.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvHousesContent.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Every selection change reaches the UI only through this observer. A null or empty list
        // clears the highlighted ids and disables confirm. The count reads like "已选 3/5套", where 5
        // matches the cap enforced in setSelectHousesList.
        viewModel.selectReportHousesList.observe(this, arrayList -> {
            if (arrayList == null || arrayList.isEmpty()) {
                adapter.setSelectIds(null);
            } else {
                List<Integer> ids = new ArrayList<>();
                for (ReportHousesListModel reportHousesListModel : arrayList) {
                    ids.add(reportHousesListModel.getProjectId());
                }
                adapter.setSelectIds(ids);
            }
            selectReportProjectAdapter.setList(arrayList);
            viewBinding.bottomLayout.tvConfirm.setEnabled(!selectReportProjectAdapter.getData().isEmpty());
            viewBinding.bottomLayout.tvNumber.setText("已选 " + selectReportProjectAdapter.getData().size() + "/" + 5 + "套");
        });

        // A missing extra yields null, which the observer above treats as no selection; the cast
        // assumes the caller sent an ArrayList.
        ArrayList<ReportHousesListModel> selectReportHousesList = (ArrayList<ReportHousesListModel>) getIntent().getSerializableExtra(SELECT_HOUSES_LIST);
        viewModel.selectReportHousesList.setValue(selectReportHousesList);

        // A non-null pair updates the city label and requests the project list for pair.first; a
        // null pair changes nothing.
        viewModel.cityLiveData.observe(this, new Observer<Pair<Integer, String>>() {
            @Override
            public void onChanged(Pair<Integer, String> pair) {
                if (pair != null) {
                    viewBinding.tvSelectCity.setText(pair.second);
                    ReportHousesListParam reportHousesListParam = new ReportHousesListParam();
                    reportHousesListParam.setCityId(pair.first);
                    viewModel.getReportHousesList(reportHousesListParam);
                }
            }
        });

        viewModel.getReportHousesListData.observe(this, new Observer<HttpResult<ReportMyHousesListModel>>() {
            @Override
            public void onChanged(HttpResult<ReportMyHousesListModel> result) {

                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        ReportMyHousesListModel data = result.getData();
                        List<SelectReportHousesAdapter.MultilSelectedProject> list = new ArrayList<>();

                        // type 1: 标题，type 2: 楼盘
                        List<ReportHousesListModel> myReportPrj = data.myReportPrj;
                        // Each section gets a title row only when it has projects. For example, 2
                        // recent and 3 other projects give 7 rows: "最近报备", 2 projects, an untitled
                        // title row, then 3 projects.
                        if (myReportPrj != null && !myReportPrj.isEmpty()) {
                            SelectReportHousesAdapter.MultilSelectedProject titleSelectedProject = new SelectReportHousesAdapter.MultilSelectedProject(SelectReportHousesAdapter.MultilSelectedProject.TYPE_TITLE);
                            titleSelectedProject.title = "最近报备";
                            list.add(titleSelectedProject);
                            for (ReportHousesListModel projectModel : myReportPrj) {
                                SelectReportHousesAdapter.MultilSelectedProject selectedProject = new SelectReportHousesAdapter.MultilSelectedProject(SelectReportHousesAdapter.MultilSelectedProject.TYPE_PROJECT);
                                selectedProject.reportHousesListModel = projectModel;
                                list.add(selectedProject);
                            }
                        }

                        List<ReportHousesListModel> projectList = data.projectList;
                        if (projectList != null && !projectList.isEmpty()) {
                            SelectReportHousesAdapter.MultilSelectedProject titleSelectedProject = new SelectReportHousesAdapter.MultilSelectedProject(SelectReportHousesAdapter.MultilSelectedProject.TYPE_TITLE);
                            titleSelectedProject.title = "";
                            list.add(titleSelectedProject);

                            for (ReportHousesListModel projectModel : projectList) {

                                SelectReportHousesAdapter.MultilSelectedProject selectedProject = new SelectReportHousesAdapter.MultilSelectedProject(SelectReportHousesAdapter.MultilSelectedProject.TYPE_PROJECT);
                                selectedProject.reportHousesListModel = projectModel;
                                list.add(selectedProject);
                            }
                        }
                        // The empty view is attached after the first successful load; the adapter
                        // shows it when the list it was given is empty.
                        adapter.setList(list);
                        setEmptyLayout();
                    }
                }
            }
        });

        // A missing city id defaults to -1. Setting this pair fires the cityLiveData observer,
        // which issues the first list request.
        int defCityId = getIntent().getIntExtra(CITY_ID, -1);
        String defCityName = getIntent().getStringExtra(CITY_NAME);
        viewModel.cityLiveData.setValue(Pair.create(defCityId, defCityName));
    }

    private void setEmptyLayout() {
        // Guard so repeated loads attach only one NoneDataView.
        if (adapter.hasEmptyView()) {
            return;
        }
        NoneDataView noneDataView = new NoneDataView(this);
        noneDataView.setNoneText("暂无内容");
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
        adapter.setEmptyView(noneDataView);
    }

    /**
     * 启动筛选报备的楼盘
     *
     * @param cityId    城市id
     * @param cityName  城市名称
     */
    public static void start(Activity activity, int requestCode, List<ReportHousesListModel> selectReportHousesList, int cityId, String cityName) {
        Intent intent = new Intent(activity, SelectReportHousesActivity.class);
        // The list is sent as a Serializable extra; initView reads it back under the same key and
        // casts it to ArrayList.
        intent.putExtra(SELECT_HOUSES_LIST, (Serializable) selectReportHousesList);
        intent.putExtra(CITY_ID, cityId);
        intent.putExtra(CITY_NAME, cityName);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 筛选报备的楼盘
        if (resultCode == RESULT_OK && requestCode == SEARCH_REPORT_HOUSES_CODE) {
            if (data == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(SelectReportHousesActivity.SELECT_HOUSES_LIST, data.getSerializableExtra(SelectReportHousesActivity.SELECT_HOUSES_LIST));
            if (viewModel.cityLiveData.getValue() != null) {
                intent.putExtra(SelectReportHousesActivity.CITY_ID, viewModel.cityLiveData.getValue().first);
                intent.putExtra(SelectReportHousesActivity.CITY_NAME, viewModel.cityLiveData.getValue().second);
            }
            setResult(RESULT_OK, intent);
            finish();
        } else if (resultCode == 113 && requestCode == SEARCH_REPORT_HOUSES_CODE) {
            if (data == null) {
                return;
            }
            // 搜索页返回时同步已选楼盘
            ArrayList<ReportHousesListModel> searchSelectReportHousesListModels = (ArrayList<ReportHousesListModel>) data.getSerializableExtra(SELECT_HOUSES_LIST);
            viewModel.selectReportHousesList.setValue(searchSelectReportHousesListModels);
        }else if (resultCode == RESULT_OK && requestCode == SEARCH_CITY) {
            if (data == null) {
                return;
            }

            String selectCity = data.getStringExtra("city");
            // The city picker reports the id under "city_id"; a missing id becomes -1.
            int cityId = data.getIntExtra("city_id", -1);
            Pair<Integer, String> oldCity = viewModel.cityLiveData.getValue();
            // A different city id empties the selection, since one report may hold projects from
            // only one city. The same id keeps it, and with no earlier city nothing is cleared.
            if (oldCity != null) {
                if (cityId != oldCity.first) {
                    viewModel.selectReportHousesList.setValue(new ArrayList<>());
                }
            }
            viewModel.cityLiveData.setValue(Pair.create(cityId, selectCity));
        }
    }


    @Override
    public void onClick(View view) {
        // Taps that the debounce helper rejects are ignored, so quick double taps don't open two
        // screens or send two results.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // 选择城市
        if (view.getId() == R.id.tv_select_city) {
            // 单次只能选择同一个城市的楼盘
            if (adapter.getSelectIdList().isEmpty()) {
                SelectLocationActivity.startForResult(this, false, SEARCH_CITY);
            } else {
                AppToastUtil.toast("报备单次只能选择同一个城市的楼盘");
            }

            // 搜索楼盘
        } else if (view.getId() == R.id.et_search) {
            // With no city pair, the search screen gets id -1 and a null name.
            String cityName = null;
            int cityId = -1;
            if (viewModel.cityLiveData.getValue() != null) {
                cityId = viewModel.cityLiveData.getValue().first;
                cityName = viewModel.cityLiveData.getValue().second;
            }

            SearchReportHousesActivity.start(this, SEARCH_REPORT_HOUSES_CODE, viewModel.selectReportHousesList.getValue(), cityId, cityName);
        }else if(view.getId() == R.id.tv_confirm){
            // 确认

            if (viewModel.selectReportHousesList.getValue() == null || viewModel.selectReportHousesList.getValue().isEmpty()) {
                AppToastUtil.toast("您未选择楼盘！");
                return;
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra(SELECT_HOUSES_LIST, viewModel.selectReportHousesList.getValue());

            // 城市
            if (viewModel.cityLiveData.getValue() != null) {
                resultIntent.putExtra(SelectReportHousesActivity.CITY_ID, viewModel.cityLiveData.getValue().first);
                resultIntent.putExtra(SelectReportHousesActivity.CITY_NAME, viewModel.cityLiveData.getValue().second);
            }
            setResult(RESULT_OK, resultIntent);
            finish();

        }else if(view.getId() == R.id.tv_number){

            // tv_number toggles the bottom panel; with an empty selection it always hides it.
            if (viewBinding.bottomLayout.llMark.isShown() || selectReportProjectAdapter.getData().isEmpty()) {
                viewBinding.bottomLayout.llMark.setVisibility(View.GONE);
            } else {
                viewBinding.bottomLayout.llMark.setVisibility(View.VISIBLE);
            }

        }else if (view.getId() == R.id.tv_close) {

            viewBinding.bottomLayout.llMark.setVisibility(View.GONE);

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Title rows are ignored; only project rows toggle selection.
        SelectReportHousesAdapter.MultilSelectedProject multilSelectedProject = this.adapter.getItem(position);

        if (multilSelectedProject.type == SelectReportHousesAdapter.MultilSelectedProject.TYPE_PROJECT) {

            setSelectHousesList(multilSelectedProject.reportHousesListModel);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.fl_delete) {
            // The panel shows only selected models, so passing one to setSelectHousesList always
            // removes it.
            ReportHousesListModel model = selectReportProjectAdapter.getItem(position);
            setSelectHousesList(model);
        }
    }

    /**
     * Toggles a project by project id. Every entry with the same id is removed. If none matched,
     * the model is added unless five are already picked, in which case a toast is shown. For
     * example, with 5 picked, tapping a sixth only shows the toast, while tapping a picked one
     * leaves 4. The list is changed in place and then set again so observers run.
     */
    private void setSelectHousesList(ReportHousesListModel model){

        if (model == null) {
            return;
        }

        ArrayList<ReportHousesListModel> value = viewModel.selectReportHousesList.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }

        boolean isRemove = false;
        Iterator<ReportHousesListModel> iterator = value.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getProjectId() == model.getProjectId()) {
                iterator.remove();
                isRemove = true;
            }
        }

        if (!isRemove) {
            if (value.size() >= 5) {
                AppToastUtil.toast("最多只能选择5个楼盘进行报备");
            } else {
                value.add(model);
            }
        }
        viewModel.selectReportHousesList.setValue(value);
    }
}
