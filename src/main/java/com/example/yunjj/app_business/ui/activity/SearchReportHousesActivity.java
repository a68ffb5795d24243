/*
 * Lets the user search projects by name within one city and pick up to five of them, then hands
 * the picks back to the screen that started it. start() passes the current selection, city id and
 * city name as extras. initView puts them into the view model's selectReportHousesList LiveData,
 * which is the one shared state: its observer updates the highlighted ids in the result list, the
 * bottom selection panel and the confirm counter. A keyboard search asks the view model for
 * results, and their observer feeds refresh(). Tapping a result and deleting from the panel both
 * go through setSelectHousesList, which toggles the project and republishes the list. Back and
 * confirm return the list through setDataResult.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ReportHousesListModel;
import cn.calmeto.http.param.ReportHousesListParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.BottomSelectReportProjectAdapter;
import com.example.yunjj.app_business.adapter.SelectReportHousesAdapter;
import com.example.yunjj.app_business.databinding.ActivitySearchReportHousesBinding;
import com.example.yunjj.app_business.viewModel.SearchReportHousesViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchReportHousesActivity extends DefActivity implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Result code used when leaving by the back arrow or system back; the selection is still
     * returned, but without the city extras.
     */
    public final static int RESULT_BACK=113;
    private static final String IS_SEARCH = "isSearch";

    private ActivitySearchReportHousesBinding viewBinding;

    private SearchReportHousesViewModel viewModel;

    private SelectReportHousesAdapter mAdapter;

    private BottomSelectReportProjectAdapter selectReportProjectAdapter;

    @Override
    public ViewBinding createViewBinding() {
       viewBinding = ActivitySearchReportHousesBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        viewModel=getActivityScopeViewModel(SearchReportHousesViewModel.class);
        mAdapter=new SelectReportHousesAdapter(this);
        selectReportProjectAdapter =new BottomSelectReportProjectAdapter();
        viewBinding.bottomLayout.selectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.bottomLayout.selectRecyclerView.setAdapter(selectReportProjectAdapter);

        // Only the delete button is registered as a clickable child, so onItemChildClick receives
        // only that view id.
        selectReportProjectAdapter.addChildClickViewIds(R.id.fl_delete);
        selectReportProjectAdapter.setOnItemChildClickListener(this); //设置Item 子控件的点击事件

        viewBinding.rvHousesContent.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvHousesContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.bottomLayout.llBottom.setOnClickListener(this);
        viewBinding.bottomLayout.tvNumber.setOnClickListener(this);
        viewBinding.bottomLayout.tvConfirm.setOnClickListener(this);
        viewBinding.bottomLayout.llMark.setOnClickListener(this);
        viewBinding.bottomLayout.tvClose.setOnClickListener(this);

        // Every change to the selection passes through here, keeping the result list's highlight,
        // the panel and the counter in step; a null or empty list clears the highlighted ids.
        viewModel.selectReportHousesList.observe(this, reportHousesListModels -> {
            if (reportHousesListModels==null || reportHousesListModels.isEmpty()){
                mAdapter.setSelectIds(null);

            }else {
                List<Integer> ids=new ArrayList<>();
                for (ReportHousesListModel model : reportHousesListModels) {
                    ids.add(model.getProjectId());
                }
                mAdapter.setSelectIds(ids);

            }

            selectReportProjectAdapter.setList(reportHousesListModels);
            // Confirm is enabled only while the panel holds at least one project.
            viewBinding.bottomLayout.tvConfirm.setEnabled(!selectReportProjectAdapter.getData().isEmpty());
            // The counter shows the selected count against the cap of 5 that setSelectHousesList
            // enforces; with two picks it reads 确认 2/5.
            viewBinding.bottomLayout.tvNumber.setText("确认 "+ selectReportProjectAdapter.getData().size()+"/5");


        });

        // The extra is null when the caller sent none; the observer above treats null like an
        // empty selection.
        ArrayList<ReportHousesListModel> selectHousesList= (ArrayList<ReportHousesListModel>) getIntent().getSerializableExtra("selectHousesList");
        viewModel.selectReportHousesList.setValue(selectHousesList);

        // Falls back to -1 when the extra is absent; this value becomes the city id of every
        // search request.
        viewModel.cityCode=getIntent().getIntExtra("city_id", -1);
        viewModel.cityName=getIntent().getStringExtra("city_name");

        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search and is consumed; any other
                // action returns false and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchHouses();
                    return true;
                }else {
                    return false;
                }
            }
        });

        // Results reach the list only on success; other states go only to handleDefaultLoad.
        viewModel.getReportHousesListData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                refresh(result.getData());
            }
        });

        viewBinding.etSearch.requestFocus();
        DensityUtil.showKeyBoard(activity,viewBinding.etSearch);
    }

    private void searchHouses() {
        DensityUtil.hideKeyBoard(this,viewBinding.etSearch);
        // Keywords are trimmed, and an empty string is still sent as the project name.
        String keywords=TextViewUtils.getTextString(viewBinding.etSearch).trim();

        ReportHousesListParam param=new ReportHousesListParam();

        param.setProjectName(keywords);
        param.setCityId(viewModel.cityCode);

        viewModel.getReportHousesList(param);
        // The adapter also receives the keywords that were just searched.
        mAdapter.setSearchKey(keywords);

    }
    /**
     * Wraps each model in a TYPE_PROJECT row; a null or empty list leaves the adapter empty, so
     * the empty view shows.
     */
    public void refresh(List<ReportHousesListModel> list) {

        List<SelectReportHousesAdapter.MultilSelectedProject> projects = new ArrayList<>();
        if (list!=null && !list.isEmpty()) {
            for (ReportHousesListModel info : list) {
                SelectReportHousesAdapter.MultilSelectedProject selected = new SelectReportHousesAdapter.MultilSelectedProject(SelectReportHousesAdapter.MultilSelectedProject.TYPE_PROJECT);
                selected.reportHousesListModel = info;
                projects.add(selected);
            }
        }
        mAdapter.setList(projects);

        // The selection panel is hidden whenever a search returns nothing, even if projects are
        // already selected.
        if (mAdapter.getData().isEmpty()) {
            viewBinding.bottomLayout.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.bottomLayout.getRoot().setVisibility(View.VISIBLE);
        }
        setEmptyLayout();
    }


    private void setEmptyLayout() {
        // The empty view is built only once; later refreshes reuse it.
        if (!mAdapter.hasEmptyView()) {
            NoneDataView noneDataView = new NoneDataView(this);
            noneDataView.setNoneText("暂无搜索内容");
            noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
            mAdapter.setEmptyView(noneDataView);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that the debounce helper rejects are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }

        if (v.getId()==R.id.iv_back){
            // false leaves out the city extras, so only the current selection goes back.
            setDataResult(RESULT_BACK,false);
            finish();

        }else if (v.getId()==R.id.tv_confirm){
            // Guards against confirming with nothing selected and shows a toast instead of
            // finishing.
            if (viewModel.selectReportHousesList.getValue()==null || viewModel.selectReportHousesList.getValue().isEmpty()) {
                AppToastUtil.toast("您未选择楼盘！");
            } else {
                // true adds the city id and name to the result along with the selection.
                setDataResult(RESULT_OK,true);
                finish();
            }


        }else if (v.getId()==R.id.tv_number){
            // Toggles the expanded selection panel: it opens only when hidden and non-empty, and
            // any other tap closes it.
            if (!viewBinding.bottomLayout.llMark.isShown() && !selectReportProjectAdapter.getData().isEmpty()){
                viewBinding.bottomLayout.llMark.setVisibility(View.VISIBLE);
            }else {
                viewBinding.bottomLayout.llMark.setVisibility(View.GONE);
            }
        }else if (v.getId()==R.id.tv_close){
            viewBinding.bottomLayout.llMark.setVisibility(View.GONE);
        }

    }
    @Override
    public void onBackPressed() {
        setDataResult(RESULT_BACK,false);
        super.onBackPressed();

    }

    /**
     * Builds the result intent from the view model's current selection; isSearch decides whether
     * the city id and name are attached.
     */
    private void setDataResult(int resultCode, boolean isSearch) {
        Intent intent = new Intent();
        intent.putExtra("selectHousesList",viewModel.selectReportHousesList.getValue());
        if (isSearch){
            intent.putExtra("city_id",viewModel.cityCode);
            intent.putExtra("city_name",viewModel.cityName);
        }
        setResult(resultCode, intent);

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectReportHousesAdapter.MultilSelectedProject item = mAdapter.getItem(position);

        // Only project rows toggle a selection; rows of any other type do nothing.
        if (item.type==SelectReportHousesAdapter.MultilSelectedProject.TYPE_PROJECT){
            setSelectHousesList(item.reportHousesListModel);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.fl_delete) {
            // A panel item is already selected, so the shared toggle removes it.
            setSelectHousesList(selectReportProjectAdapter.getItem(position));
        }
    }

    /**
     * Toggles by projectId. With ids 3 and 7 selected, passing 7 leaves only 3; passing 9 when
     * five are already chosen shows the limit toast and changes nothing.
     */
    private void setSelectHousesList(ReportHousesListModel model){
        if (model==null){
            return;
        }

        ArrayList<ReportHousesListModel> list = viewModel.selectReportHousesList.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Selecting an already selected project toggles it off
        boolean isRemove=false;
        for (Iterator<ReportHousesListModel> iterator = list.iterator(); iterator.hasNext(); ) {
            ReportHousesListModel model1 = iterator.next();
            if (model1.getProjectId() == model.getProjectId()) {
                iterator.remove();
                isRemove=true;
                break;
            }
        }
        if (!isRemove){
            if (list.size() >= 5) {
                AppToastUtil.toast("最多只能选择5个楼盘进行报备");
            }else {
                list.add(model);
            }
        }

        // The list may be the same object already held, mutated in place; setValue still notifies
        // the observer, so the UI refreshes.
        viewModel.selectReportHousesList.setValue(list);

    }


    /**
     * The extras set here are the ones initView reads; the result comes back under requesCode.
     */
    public static void start(Activity activity, int requesCode, ArrayList<ReportHousesListModel> selectHousesList, int cityId, String cityName) {

        Intent intent = new Intent(activity, SearchReportHousesActivity.class);
        intent.putExtra("selectHousesList",selectHousesList);
        intent.putExtra("city_id",cityId);
        intent.putExtra("city_name",cityName);

        activity.startActivityForResult(intent, requesCode);

    }

}
