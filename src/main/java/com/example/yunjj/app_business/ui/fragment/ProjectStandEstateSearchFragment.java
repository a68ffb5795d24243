/*
 * Lets the user search projects by name, page through the results and pick one. Pressing the
 * keyboard's search action resets currentPage to 0 and asks the shared ProjectStandViewModel for
 * page currentPage + 1 with the trimmed text. The observer on the view model's search data stops
 * the refresh indicators and hands each page to processSearchProject, which replaces the list for
 * page 1 and appends de-duplicated pairs for later pages. Clicking a row clears the earlier city,
 * area and project selection, stores the chosen pair, looks up its city and area in the cascade
 * map and posts a click event.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectStandSearchProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentProjectStandSearchBinding;
import com.example.yunjj.app_business.event.ProjectStandOnClickViewEvent;
import com.example.yunjj.app_business.viewModel.ProjectStandViewModel;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.util.SpanUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProjectStandEstateSearchFragment extends BaseFragment {
    private FragmentProjectStandSearchBinding binding;

    /**
     * Set to true by initView; the next onVisible consumes it, so the list, the empty view and the
     * search text are reset once per fresh view rather than on every visibility change.
     */
    private boolean isEnterInitView = false;
    private boolean isSetEmptyView = false;   //标志是否设置过搜索结果的空布局

    // 默认下，1页返回的结果数据右限制
    private final int PAGE_SIZE = 200;   //没有全部显示的需求，直接在同一个adapter里面显示所有数据。
    /**
     * Total record count reported by the last result page; processPullLoadMore compares it with
     * the adapter's size to decide whether another page exists.
     */
    private int totalSize = 0;

    /**
     * Last page number returned by the server; requests always ask for currentPage + 1, so 0 means
     * the next request fetches page 1.
     */
    private int currentPage = 0;
    private ProjectStandEstateSearchAdapter searchAdapter;

    /**
     * The back event is posted 200 ms after the keyboard is hidden, through the fragment's
     * handler; onDestroyView clears that handler, so a pending post is dropped if the view goes
     * away first.
     */
    private void onClickBack(View v) {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        // 延迟200ms后再发送后退事件
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProjectStandOnClickViewEvent.post(ProjectStandOnClickViewEvent.ClickViewFromAttr.back);
            }
        }, 200);


    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentProjectStandSearchBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // 展示键盘，自动获取焦点
        SoftKeyBoardListener.showKeyboard(binding.etSearch);


        // isSetEmptyView is cleared together with removeEmptyView so that the next result page
        // installs a fresh NoneDataView.
        if (isEnterInitView) {
            isEnterInitView = false;
            // 清空recyclerView里面的数据
            searchAdapter.getData().clear();
            searchAdapter.notifyDataSetChanged();
            searchAdapter.removeEmptyView();
            isSetEmptyView = false;

            binding.etSearch.setText("");
        }

    }

    @Override
    public void initView(View mContentView) {

        binding.vBack.setOnClickListener(this::onClickBack);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                processPullRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                processPullLoadMore();
            }
        });

        searchAdapter = new ProjectStandEstateSearchAdapter(this);
        binding.recyclerView.setAdapter(searchAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Change animations are turned off so that rows updated through notify calls are rebound
        // in place without the default cross-fade.
        if (binding.recyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            Pair<Integer, String> projectPair = searchAdapter.getItem(position);
            processEditSearchItemClick(projectPair);
        });

        isEnterInitView = true;
        binding.etSearch.setText("");
        binding.etSearch.setHint("搜索楼盘");
        // Only the search action is consumed; returning false for any other action leaves it to
        // the default editor handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏软键盘
                SoftKeyBoardListener.hideKeyboard(binding.etSearch);
                refreshSearchProject();
                return true;
            }
            return false;
        });

        initObserverForViewModel();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public ProjectStandViewModel getViewModel() {
        return createViewModel(ProjectStandViewModel.class);
    }

    private void initObserverForViewModel() {
        getViewModel().getSearchProjectData().observe(getViewLifecycleOwner(), data -> {

            // While a request is still loading, the indicators keep spinning; a null value or any
            // finished state, success or failure, stops both of them.
            if (data == null || !data.isLoad()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (data != null && data.isSuccess() && data.getData() != null) {
                processSearchProject(data.getData());
            }
        });

    }

    /**
     * Resetting to page 0 makes the next request ask for page 1, and processSearchProject then
     * replaces the list instead of appending.
     */
    private void processPullRefresh() {
        currentPage = 0;

        getNextPageProject();

    }

    private void processPullLoadMore() {
        // 加载更多，如果全部数据数量等于adapter中动态加载的数据数量，则直接取消loadMore操作，并提示加载到全部数据。
        if (totalSize == searchAdapter.getData().size()) {
            AppToastUtil.toast("没有更多楼盘！");
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }

        getNextPageProject();


    }

    /**
     * 处理楼盘搜索结果
     */
    private void processSearchProject(PageModel<ProjectStandSearchProjectBean> searchProjectDataList) {
        if (searchProjectDataList == null) return;

        // 只设置一次空数据布局
        if (!isSetEmptyView) {
            isSetEmptyView = true;
            NoneDataView noneDataView = new NoneDataView(baseActivity);
            noneDataView.setNoneText("暂无搜索内容");
            noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
            searchAdapter.setEmptyView(noneDataView);
        }


        // Page and total are stored before the list changes, so the next load-more request and the
        // check in processPullLoadMore use this response's values.
        currentPage = searchProjectDataList.getCurrent();
        totalSize = searchProjectDataList.getTotal();
        List<ProjectStandSearchProjectBean> projectList = searchProjectDataList.getRecords();

        List<Pair<Integer, String>> projectPairList = new ArrayList<>();
        // Each record becomes a Pair of project id and name, the same type that the adapter rows
        // and the selected-project LiveData use.
        for (ProjectStandSearchProjectBean project : projectList) {
            projectPairList.add(Pair.create(project.getProjectId(), project.getProjectName()));
        }

        // 如果是第一页的数据，则直接覆盖
        if (searchProjectDataList.getCurrent() <= 1) {
            searchAdapter.setList(projectPairList);
        } else {
            // 加载更多的数据，需要去重后，添加到adapter中。
            Iterator<Pair<Integer, String>> iterator = projectPairList.iterator();
            // contains relies on Pair.equals, which compares both the id and the name, so an
            // incoming row is dropped only when both match a row already shown.
            while (iterator.hasNext()) {
                if (searchAdapter.getData().contains(iterator.next())) {
                    // 移除后，迭代iterator不受影响，继续进行迭代
                    iterator.remove();
                }
            }
            searchAdapter.addData(projectPairList);
        }

        // Example: total 450 with 400 rows shown gives true; with 450 rows shown load-more is
        // turned off.
        boolean enableLoadMore = searchProjectDataList.getTotal() > searchAdapter.getData().size();
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    protected void refreshSearchProject() {
        currentPage = 0;
        getNextPageProject();
    }

    private void getNextPageProject() {
        // 按输入的楼盘名称请求下一页数据
        String projectName = TextViewUtils.getTextString(binding.etSearch).trim();
        // The first two query arguments are passed as null, and the page number is always one past
        // the stored page.
        getViewModel().searchProject(null, null, projectName, currentPage + 1, PAGE_SIZE);
    }


    /**
     * The selection is written to the view model before the search view closes, so the screen that
     * handles the posted event can read it.
     */
    private void processEditSearchItemClick(Pair<Integer, String> projectPair) {
        if (projectPair == null) return;

        // 清空已选的城市、区域、楼盘
        getViewModel().reinitSelectedCityAreaProject();
        // 设置选中的项目
        getViewModel().getSelectedProjectData().setValue(projectPair);

        // 根据选中的项目找到对应的城市和区域
        Map<Pair<Integer, String>, ProjectStandViewModel.Cascade> projectCascadeList = getViewModel().getCityCascadeMap();
        // The label lets the break leave both loops at the first matching project; each map key is
        // a city pair, and its value is walked as Cascade nodes whose item is compared with the
        // clicked pair.
        cityLoop:
        for (Map.Entry<Pair<Integer, String>, ProjectStandViewModel.Cascade> entry : projectCascadeList.entrySet()) {
            // cityPair对应的是项目所在的城市
            Pair<Integer, String> cityPair = entry.getKey();
            for (ProjectStandViewModel.Cascade cascade : entry.getValue()) {
                // 找到点击的项目，得到cityPair之后退出最外层循环
                if (cascade.item.equals(projectPair)) {
                    getViewModel().getSelectedCityData().setValue(cityPair);

                    // 可能有些项目没有区域
                    if (cascade.Parent != null) {
                        // When Parent is null, the area LiveData is not written here, and only the
                        // city and project are set.
                        getViewModel().getSelectedAreaData().setValue(cascade.Parent.item);
                    }
                    break cityLoop;
                }
            }
        }

        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        ProjectStandOnClickViewEvent.post(ProjectStandOnClickViewEvent.ClickViewFromAttr.click_item_in_estate_search);

    }

    /**
     * Enters sliding in from the right and leaves sliding out to the right.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.from_right);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.out_right);
        }
    }

    private static class ProjectStandEstateSearchAdapter extends BaseQuickAdapter<Pair<Integer, String>, BaseViewHolder> {
        /**
         * Because the fragment is held weakly, rows are still bound after it is gone, but as plain
         * text without highlighting.
         */
        private final WeakReference<ProjectStandEstateSearchFragment> fragmentRef;   //用来高亮搜索内容

        public ProjectStandEstateSearchAdapter(ProjectStandEstateSearchFragment fragment) {
            super(R.layout.item_project_stand_estate_search);
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Pair<Integer, String> projectPair) {
            SpanUtils spanUtils = SpanUtils.with((TextView) holder.getView(R.id.tv_name))
                    .append(projectPair.second);
            if (null != fragmentRef.get()) {
                int color = ContextCompat.getColor(getContext(), R.color.theme_color);
                // The live text of the search box is read on each bind, so rows bound after the
                // user edits the query highlight the new text in the theme colour.
                spanUtils.highLightText(fragmentRef.get().binding.etSearch.getText(), color);
            }
            spanUtils.create();
        }
    }
}
