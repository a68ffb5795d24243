/*
 * Shows a project's news feed as a paged list with pull-to-refresh and load-more. Items passed in
 * the intent are shown at once, deduplicated by id, and initView then requests page 1 through the
 * view model. Each page result from the observed LiveData is sorted newest first. Page 1 replaces
 * the list, while later pages append only ids not already shown. totalSize and currentPage, taken
 * from the last page result, decide which page is requested next and whether load-more stays
 * enabled.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityProjectDetailDynamicBinding;
import com.example.yunjj.app_business.viewModel.ProjectDetailDynamicViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 项目详情，动态
 */
public class ProjectDetailDynamicActivity extends DefActivity {
    
    private static final String CURRENT_PROJECT_ID = "CURRENT_PROJECT_ID";
    public static final String DYNAMIC = "AgentProjectDetailModel:dynamic";
    
    private ActivityProjectDetailDynamicBinding binding;
    private ProjectDetailDynamicAdapter mAdapter;
    private int currentProjectId;
    /**
     * Last page number reported by the server; 0 means none has loaded yet, so the next request is
     * for page 1.
     */
    private int currentPage = 0;
    /**
     * Total item count from the last page; while it is 0, a load-more only shows the no-more
     * toast.
     */
    private int totalSize = 0;

    public static void start(Context context, int currentProjectId, List<DynamicsListBean> list) {
        final Intent intent = new Intent(context, ProjectDetailDynamicActivity.class);
        intent.putExtra(CURRENT_PROJECT_ID, currentProjectId);
        intent.putExtra(DYNAMIC, (Serializable)list);
        context.startActivity(intent);
    }
    
    /**
     * Converts beans to item data, dropping a later bean whose id is already in the list, because
     * equals compares id only.
     */
    private List<ProjectDetailDynamicItemData> getItemDataListWithBeanList(List<DynamicsListBean> dynamicsListBeans){
        final List<ProjectDetailDynamicItemData> list = new ArrayList<>();
        if (dynamicsListBeans != null){
            for(DynamicsListBean data : dynamicsListBeans){
                ProjectDetailDynamicItemData itemData = new ProjectDetailDynamicItemData();
                itemData.setId(data.getDynId());
                itemData.setTitle(data.getTitle());
                itemData.setContent(data.getContent());
                itemData.setDate(data.getCreateDate());
                if(!list.contains(itemData)){
                    list.add(itemData);
                }
            }
        }
        return list;
    }

    @NonNull
    @Override
    public ProjectDetailDynamicViewModel getViewModel() {
        return createViewModel(ProjectDetailDynamicViewModel.class);
    }

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityProjectDetailDynamicBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        //项目id
        currentProjectId = getIntent().getIntExtra(CURRENT_PROJECT_ID, -1);
        // A missing project id reads as the default -1, which is treated as no data, so the screen
        // closes before any request is made.
        if(currentProjectId < 0){
            toast("没有楼盘动态数据");
            finish();
            return;
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                processPullRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                processPullLoadMore();
            }
        });
        // 设置适配器的数据
        List<DynamicsListBean> values = (List<DynamicsListBean>) getIntent().getSerializableExtra(DYNAMIC);
        // The intent list stays on screen until the first page result replaces it.
        final List<ProjectDetailDynamicItemData> itemDataList = getItemDataListWithBeanList(values);

        mAdapter = new ProjectDetailDynamicAdapter(itemDataList);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        initObserver();

        // currentPage is still 0 here, so this requests page 1.
        getNextPage();
    }

    private void initObserver() {
        getViewModel().getDynamicData().observe(this, new Observer<HttpResult<PageModel<DynamicsListBean>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<DynamicsListBean>> result) {
                handleDefaultLoad(result);
                // Stops both the refresh and load-more spinners whenever the result is absent or
                // no longer loading, whether it succeeded or failed.
                if(result == null || !result.isLoad()){
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                if (result != null && result.isSuccess()){
                    processPageModel(result.getData());
                }
            }
        });
    }

    private void processPageModel(PageModel<DynamicsListBean> pageModel) {
        if(pageModel == null){
            return ;
        }
        // Stored before the empty-records check, so an empty page still updates the counters.
        totalSize = pageModel.getTotal();
        currentPage = pageModel.getCurrent();

        final List<DynamicsListBean> records = pageModel.getRecords();
        if(records == null || records.isEmpty()){
            return ;
        }

        List<ProjectDetailDynamicItemData> adapterDataList = new ArrayList<>();

        for(DynamicsListBean data : records){
            ProjectDetailDynamicItemData itemData = new ProjectDetailDynamicItemData();
            itemData.setId(data.getDynId());
            itemData.setTitle(data.getTitle());
            itemData.setContent(data.getContent());
            itemData.setDate(data.getCreateDate());
            adapterDataList.add(itemData);
        }
        
        // 按时间「递减」排序
        Collections.sort(adapterDataList, new Comparator<ProjectDetailDynamicItemData>() {
            @Override
            public int compare(ProjectDetailDynamicItemData entity1, ProjectDetailDynamicItemData entity2) {
                // Arguments are swapped so later dates sort first; only this page's records are
                // sorted, not the combined list.
                return TimeUtil.timestampCompare(entity2.getDate(), entity1.getDate());
            }
        });

        // Page 1 or lower replaces everything, including the intent-supplied items. Later pages
        // first drop items whose id is already shown, then append the rest.
        if(pageModel.getCurrent() <= 1){
            mAdapter.setList(adapterDataList);
        }else{
            // 过滤掉重复的
            final Iterator<ProjectDetailDynamicItemData> iterator = adapterDataList.iterator();
            while (iterator.hasNext()){
                final ProjectDetailDynamicItemData itemData = iterator.next();
                if(mAdapter.getData().contains(itemData)){
                    iterator.remove();
                }
            }
            
            mAdapter.addData(adapterDataList);
        }
        
        // Load-more stays on while the server total exceeds the rows shown. For example, a total
        // of 25 with 20 shown keeps it on, and once the last 5 arrive it turns off.
        binding.refreshLayout.setEnableLoadMore(
                pageModel.getTotal() > mAdapter.getData().size()
        );
    }

    private void processPullRefresh() {
        // Resetting to 0 makes getNextPage ask for page 1, whose result replaces the list.
        currentPage = 0;
        getNextPage();
    }

    private void processPullLoadMore() {
        // Nothing is left to fetch, so the user is told and the spinners are stopped here, since
        // no result will arrive to stop them.
        if(totalSize <= mAdapter.getData().size()){
            AppToastUtil.toast("没有更多动态数据！");
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return ;
        }
        
        getNextPage();
    }

    private void getNextPage() {
        // Asks for the page after the last one received.
        getViewModel().getPageDynamic(currentProjectId, currentPage + 1);
    }

    private static class ProjectDetailDynamicAdapter extends BaseQuickAdapter<ProjectDetailDynamicItemData, BaseViewHolder> {

        public ProjectDetailDynamicAdapter(List<ProjectDetailDynamicItemData> items) {
            super(R.layout.item_project_detail_dynamic, items);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ProjectDetailDynamicItemData item) {
            helper.setText(R.id.tv_pd_dynamic_time, TimeUtil.getTimeWithoutSec(item.getDate()));
            helper.setText(R.id.tv_pd_dynamic_title, item.getTitle());
            helper.setText(R.id.tv_pd_dynamic_content, item.getContent());
        }
    }

    /**
     * Row data compared by id alone, so both dedup checks treat two items with the same id as one
     * even if their text differs; hashCode uses the same field.
     */
    private static class ProjectDetailDynamicItemData{
        private int id;
        private String date;
        private String title;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
        
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ProjectDetailDynamicItemData that = (ProjectDetailDynamicItemData) o;
            return id == that.id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }
}
