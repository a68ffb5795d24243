/*
 * Lets the user check projects from a paged, searchable list, up to a maximum count, and returns
 * the chosen ids and joined names to the calling screen. The start method passes the preset ids,
 * names and limit, and initView turns matching id/name pairs into checked default entries in the
 * view model. Each loaded page goes through refreshList, which copies the checked state from those
 * default entries onto the fresh rows. Row taps, the bottom sheet of checked projects and the
 * confirm button all read or change three shared view-model fields: defSelectProjectList,
 * selectProjectNames and maxSelectCount. The confirm button counts selections by merging the
 * default entries with loaded rows that are not defaults.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.SelectProjectAdapter;
import com.example.yunjj.app_business.databinding.ActivityCustomerNeedsProjectBinding;
import com.example.yunjj.app_business.databinding.ItemIntentionCommunityBottomSheetBinding;
import com.example.yunjj.app_business.viewModel.CustomerNeedsProjectViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomerNeedsProjectActivity extends BaseSelectProjectActivity {
    /**
     * Result key: the caller reads the checked names from it as one string joined with "、".
     */
    public static final String KET_SELECT_PROJECT_NAMES = "key_select_project_names";
    /**
     * Used both for the preset id list passed in and for the checked id list returned by confirm.
     */
    public static final String KEY_SELECT_PROJECT_ID_LIST = "key_select_project_list";

    private static final String KEY_SELECT_PROJECT_NAMES = "key_select_project_name";
    private static final String KEY_MAX_SELECT_COUNT = "key_max_select_count";

    private ActivityCustomerNeedsProjectBinding binding;
    private CustomerNeedsProjectViewModel viewModel;
    private SelectProjectAdapter selectProjectAdapter;
    private BaseQuickAdapter<ProjectBean, BindingViewHolder<ItemIntentionCommunityBottomSheetBinding>> mSheetAdapter;


    /**
     * Opens the picker for a result under requestCode; ids and names are read back by index, so
     * index i of each list should describe the same project.
     */
    public static void start(Activity activity, int requestCode, ArrayList<Integer> defProjectIdList,
                             ArrayList<String> defProjectNameList, int maxSelectCount) {
        Intent intent = new Intent(activity, CustomerNeedsProjectActivity.class);
        intent.putIntegerArrayListExtra(KEY_SELECT_PROJECT_ID_LIST, defProjectIdList);
        intent.putStringArrayListExtra(KEY_SELECT_PROJECT_NAMES, defProjectNameList);
        intent.putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityCustomerNeedsProjectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        viewModel = getActivityScopeViewModel(CustomerNeedsProjectViewModel.class);
        // 默认选中全部业务城市。
        this.isSelectAllBusinessCity = true;
        // 初始化选中楼盘。
        viewModel.defSelectProjectList.clear();
        viewModel.selectProjectNames.clear();
        Intent intent = getIntent();
        // Without the extra, the limit falls back to 10.
        viewModel.maxSelectCount = intent.getIntExtra(KEY_MAX_SELECT_COUNT, 10);
        ArrayList<String> projectNames = intent.getStringArrayListExtra(KEY_SELECT_PROJECT_NAMES);
        ArrayList<Integer> projectId = intent.getIntegerArrayListExtra(KEY_SELECT_PROJECT_ID_LIST);
        // Default entries are built only when both lists are non-empty and the same size. For
        // example, 3 names with 2 ids give no default entries, yet the 3 names are still kept
        // below.
        if (projectNames != null && !projectNames.isEmpty()
                && projectId != null && !projectId.isEmpty()
                && projectNames.size() == projectId.size()) {
            for (int i = 0; i < projectId.size(); i++) {
                Integer pId = projectId.get(i);
                ProjectBean projectBean = new ProjectBean();
                projectBean.setProjectId(pId);
                projectBean.setProjectName(projectNames.get(i));
                projectBean.selected = true;
                viewModel.defSelectProjectList.add(projectBean);
            }
        }
        if (projectNames != null && !projectNames.isEmpty()) {
            viewModel.selectProjectNames.addAll(projectNames);
        }

        // The adapter has to exist before setConfirmButton and initListener run, because both read
        // its data.
        selectProjectAdapter = new SelectProjectAdapter();
        binding.recyclerView.setAdapter(selectProjectAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setConfirmButton();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reqData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reqData(false);
            }
        });
        initSheetList();
        initListener();
        initObserver();
    }

    /**
     * Sets up the bottom-sheet list of checked projects. Deleting a row there also unchecks the
     * project everywhere else.
     */
    private void initSheetList() {
        (mSheetAdapter = new BaseQuickAdapter<ProjectBean, BindingViewHolder<ItemIntentionCommunityBottomSheetBinding>>(0) {
            @Override
            protected BindingViewHolder<ItemIntentionCommunityBottomSheetBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return new BindingViewHolder<>(ItemIntentionCommunityBottomSheetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            protected void convert(@NonNull BindingViewHolder<ItemIntentionCommunityBottomSheetBinding> holder, ProjectBean item) {
                holder.binding.title.setText(item.getProjectName());
            }
        }).addChildClickViewIds(R.id.delete);
        // The item is read before removeAt, so the removed project is still in hand for the
        // lookups below.
        mSheetAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProjectBean item = mSheetAdapter.getItem(position);
            if (view.getId() == R.id.delete) {
                // The sheet row goes first; then the loaded row, if any, is unchecked, and the
                // name and any default entry are removed.
                mSheetAdapter.removeAt(position);
                boolean findFlag = false;
                int findIndex = -1;
                // Finds the loaded row with the same project id. When a match is found, findIndex
                // ends at that row's position, and it is -1 only if nothing was scanned.
                for (ProjectBean bean : selectProjectAdapter.getData()) {
                    findIndex++;
                    if (bean.getProjectId() == item.getProjectId()) {
                        findFlag = true;
                        break;
                    }
                }
                if (findFlag && findIndex != -1) {
                    selectProjectAdapter.getData().get(findIndex).selected = false;
                    selectProjectAdapter.notifyItemChanged(findIndex);
                }
                // The default entry is removed, not just unchecked, so getSelectedNumber no longer
                // counts it and refreshList cannot copy a checked state from it.
                viewModel.selectProjectNames.remove(item.getProjectName());
                findFlag = false;
                findIndex = -1;
                for(ProjectBean bean : viewModel.defSelectProjectList){
                    findIndex++;
                    if (bean.getProjectId() == item.getProjectId()) {
                        findFlag = true;
                        break;
                    }
                }
                if (findFlag && findIndex != -1) {
                    viewModel.defSelectProjectList.remove(findIndex);
                }
                setConfirmButton();
            }

        });
        // The guard adds the 15dp spacing only once if this setup runs again. Rows get no spacing
        // while the empty view is showing.
        if (binding.rvSheetList.getItemDecorationCount() == 0) {
            int spacing = DensityUtil.dp2px(15F);
            binding.rvSheetList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (mSheetAdapter.hasEmptyView()) {
                        return;
                    }
                    outRect.left = spacing;
                    outRect.top = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                }
            });
        }
        binding.rvSheetList.setAdapter(mSheetAdapter);
    }

    /**
     * Updates the "已选N/M套" counter, e.g. 3 of 10 shows 已选3/10套. It is theme-coloured when N > 0.
     * At N = 0 it turns grey and closes the sheet.
     */
    private void setConfirmButton() {
        int num = getSelectedNumber();
        binding.tvSelectNum.setText("已选" + num + "/" + viewModel.maxSelectCount + "套");
        if (num > 0) {
            binding.tvSelectNum.setTextColor(getColor(R.color.theme_color));
            binding.selectNumArrow.setImageTintList(ColorStateList.valueOf(getColor(R.color.theme_color)));
        } else {
            binding.boxSheet.setVisibility(View.GONE);
            binding.tvSelectNum.setTextColor(Color.parseColor("#999999"));
            binding.selectNumArrow.setImageTintList(ColorStateList.valueOf(Color.parseColor("#999999")));
        }
    }

    protected void initObserver() {
        viewModel.getProjectListData.observe(this, listHttpResult -> {
            // handleDefaultLoad runs first on every result. The refresh and load-more spinners are
            // stopped only once the load reports it has finished.
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            if (listHttpResult.isSuccess() && listHttpResult.getData() != null) {
                CustomerNeedsProjectActivity.this.refreshList(listHttpResult.getData());
            }
        });
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        // The first page is requested once the base setup is done.
        reqData(true);
    }

    @Override
    protected DropDownMenuView getDropDownMenuView() {
        return binding.dropdownMenuView;
    }

    @Override
    protected EditText getEditTextSearch() {
        return binding.etSearch;
    }

    @Override
    protected TextView getTvSelectCity() {
        return binding.tvSelectCity;
    }

    @Override
    protected Pair<Integer, String> getInitCity() {
        return Pair.create(AppUserUtil.getInstance().getCityCode(), AppUserUtil.getInstance().getCity());
    }

    @Override
    protected void reqData() {
        reqData(true);
    }

    /**
     * A reset requests page 1 and hands the current search text to the adapter. Otherwise it asks
     * for the page after viewModel.current, e.g. current 2 gives page 3.
     */
    private void reqData(boolean reset) {
        if (reset) {
            selectProjectAdapter.setOnSearchKey(binding.etSearch.getText().toString());
        }
        int page = 1;
        if (!reset) {
            page = viewModel.current + 1;
        }
        viewModel.getProjectList(getReqParam(page));
    }

    private void initListener() {
        binding.tvConfirm.setOnClickListener(this::confirm);
        binding.flBack.setOnClickListener(this::back);
        // Tapping the sheet backdrop or its clean icon only hides the sheet. Neither clears the
        // selection.
        binding.boxSheet.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            binding.boxSheet.setVisibility(View.GONE);
        });
        binding.ivSheetClean.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            binding.boxSheet.setVisibility(View.GONE);
        });
        // With nothing checked the tap does nothing. Otherwise it toggles the sheet and rebuilds
        // its rows from the current selection each time.
        binding.tvSelectNum.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            int num = getSelectedNumber();
            if (num == 0) {
                return;
            }
            binding.boxSheet.setVisibility(binding.boxSheet.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            mSheetAdapter.setList(getSelectProjectList());
        });
        // A row that equals a default entry toggles that entry and then copies its state back to
        // the row, so both stay in step.
        selectProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectBean item = selectProjectAdapter.getItem(position);
            String projectName = item.getProjectName();
            int num = getSelectedNumber();
            // Checking is refused once the count reaches the limit. For example, with a limit of
            // 10 and 10 already checked, the tap shows "最多选择10个" and the row stays unchecked.
            int index = viewModel.defSelectProjectList.indexOf(item);
            if (index >= 0) {
                ProjectBean projectBean = viewModel.defSelectProjectList.get(index);
                if (projectBean.selected) {
                    projectBean.selected = false;
                } else {
                    if(num >= viewModel.maxSelectCount) {
                        AppToastUtil.toast(String.format(Locale.CHINA, "最多选择%d个", viewModel.maxSelectCount));
                    } else {
                        projectBean.selected = true;
                    }
                }
                item.selected = projectBean.selected;
            } else {
                if(item.selected) {
                    item.selected = false;
                } else {
                    if(num >= viewModel.maxSelectCount) {
                        AppToastUtil.toast(String.format(Locale.CHINA, "最多选择%d个", viewModel.maxSelectCount));
                    } else {
                        item.selected = true;
                    }
                }
            }
            setConfirmButton();
            // The name list follows the row's final state, so a tap blocked by the limit leaves
            // the names unchanged for that project.
            updateSelectedNames(item.selected, projectName);
            selectProjectAdapter.notifyItemChanged(position);
        });
    }

    /**
     * Keeps each checked name only once. Names are kept in the order they were checked, which is
     * the order confirm joins them in.
     */
    private void updateSelectedNames(boolean selected, String name){
        if(selected) {
            if (!viewModel.selectProjectNames.contains(name)) {
                viewModel.selectProjectNames.add(name);
            }
        } else {
            viewModel.selectProjectNames.remove(name);
        }
    }

    private int getSelectedNumber(){
        return getSelectProjectListIds().size();
    }

    /**
     * Counts checked default entries first, then checked loaded rows that are not defaults, so a
     * project is not counted twice. For example, defaults 5 and 7 are checked and loaded rows 5
     * and 9 are checked: row 5 is skipped, giving [5, 7, 9].
     */
    private ArrayList<Integer> getSelectProjectListIds(){
        ArrayList<Integer> list = new ArrayList<>();
        if(!viewModel.defSelectProjectList.isEmpty()) {
            for (ProjectBean bean : viewModel.defSelectProjectList) {
                if (bean.selected) {
                    list.add((int) bean.getProjectId());
                }
            }
        }
        List<ProjectBean> data = selectProjectAdapter.getData();
        if(!data.isEmpty()) {
            for (ProjectBean bean : data) {
                if(viewModel.defSelectProjectList.contains(bean)) {
                    continue;
                }
                if (bean.selected) {
                    list.add((int) bean.getProjectId());
                }
            }
        }
        return list;
    }

    /**
     * Builds the project list with the same merge rule as getSelectProjectListIds, so the sheet
     * shows exactly the projects that are counted.
     */
    private ArrayList<ProjectBean> getSelectProjectList(){
        ArrayList<ProjectBean> list = new ArrayList<>();
        if(!viewModel.defSelectProjectList.isEmpty()) {
            for (ProjectBean bean : viewModel.defSelectProjectList) {
                if (bean.selected) {
                    list.add(bean);
                }
            }
        }
        List<ProjectBean> data = selectProjectAdapter.getData();
        if(!data.isEmpty()) {
            for (ProjectBean bean : data) {
                if(viewModel.defSelectProjectList.contains(bean)) {
                    continue;
                }
                if (bean.selected) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * Returns the merged id list and the names joined with "、", e.g. ["A", "B", "C"] gives "A、B、C"
     * and an empty list gives "".
     */
    private void confirm(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra(KEY_SELECT_PROJECT_ID_LIST, getSelectProjectListIds());
        StringBuilder names = new StringBuilder();
        int size = viewModel.selectProjectNames.size();
        for (int i = 0; i < size; i++) {
            names.append(viewModel.selectProjectNames.get(i));
            if (i < size - 1) {
                names.append("、");
            }
        }
        intent.putExtra(KET_SELECT_PROJECT_NAMES, names.toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Closes without calling setResult.
     */
    private void back(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        finish();
    }

    public void refreshList(PageModel<ProjectBean> data) {
        List<ProjectBean> records = data.getRecords();
        // Stored before anything else so the next load-more asks for the page after this one.
        viewModel.current = data.getCurrent();
        if (records != null) {
            // Before page 1 replaces the rows, checked rows are kept as default entries so the
            // selection survives a refresh or a new search.
            if (!(data.getCurrent() > 1)) {
                for (ProjectBean bean : selectProjectAdapter.getData()) {
                    if (bean.selected && !viewModel.defSelectProjectList.contains(bean)) {
                        viewModel.defSelectProjectList.add(bean);
                    }
                }
            }
            // Rows that equal a default entry take that entry's checked state, so a project stays
            // checked across pages and searches.
            for (ProjectBean record : records) {
                int index = viewModel.defSelectProjectList.indexOf(record);
                if(index >= 0) {
                    record.selected = viewModel.defSelectProjectList.get(index).selected;
                }
            }
            if (!(data.getCurrent() > 1)) {
                // A first page replaces the list and shows the total count. Later pages are
                // appended.
                selectProjectAdapter.setList(records);
                AppToastUtil.toast("共找到" + data.getTotal() + "个楼盘");
            } else {
                selectProjectAdapter.addData(records);
            }
        }
        // When there are no rows, the list area shows the empty view and the confirm button is
        // hidden.
        if (selectProjectAdapter.getData().isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.bgBottom.setVisibility(View.GONE);
            binding.tvConfirm.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.bgBottom.setVisibility(View.VISIBLE);
            binding.tvConfirm.setVisibility(View.VISIBLE);
        }
        // Load-more stays on while pages remain. For example, current 3 with 3 pages turns it off.
        binding.refreshLayout.setEnableLoadMore(data.getCurrent() < data.getPages());
    }

    @Override
    protected boolean needProxyProject() {
        return true;
    }
}
