/*
 * Searches projects page by page, with a search history beside the list. The intent's param object
 * is reused and changed in place by every search and load-more. A search from the keyboard, a
 * history tag or pull-to-refresh sets the key and page 1 and calls viewModel.search. Results come
 * back through getProjectPageListData, where processModel replaces or appends rows and enables
 * load-more while more remain. History is loaded once, kept in searchHistoryData, shown as tags
 * with a long-press delete icon, and saved on every stop.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityBrokerSearchBinding;
import com.example.yunjj.app_business.itemview.project.ItemViewProjectPage2;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.viewModel.BrokerSearchHousesViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.event.ShareProjectToB;
import com.example.yunjj.business.data.response.DataResult;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class BrokerSearchHousesActivity extends DefActivity {

    /**
     * Sets the caller's param to page 1 with loading shown before serializing it into the intent,
     * so the caller's own object is changed too.
     */
    public static void start(Activity activity, UserProjectPageListParam param, String statisticsType) {
        Intent intent = new Intent(activity, BrokerSearchHousesActivity.class);
        param.setPageNumber(1);
        param.isShowLoad = true;
        intent.putExtra(KEY_DEF_SEARCH_PARAM, param);
        intent.putExtra(KEY_STATISTICS_TYPE, statisticsType);
        activity.startActivity(intent);
    }


    private ActivityBrokerSearchBinding binding;

    private BrokerSearchHousesViewModel viewModel;

    private static final String KEY_DEF_SEARCH_PARAM = "key_def_search_param";
    private static final String KEY_STATISTICS_TYPE = "key_statistics_type";
    /**
     * Param read from the intent, shared by every search and load-more. When it is null,
     * getSearchParam hands out a fresh default param instead.
     */
    private UserProjectPageListParam defSearchParam;
    private BaseQuickAdapter<ProjectBean, BaseViewHolder> mAdapter;

    private MyTagAdapter searchHistoryAdapter;

    /**
     * Page number from the latest successful response, taken from the server's current field. It
     * stays 0 until the first result, and load-more asks for the page after it.
     */
    private int currentPageNumber = 0;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityBrokerSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

        initListener();

        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        // initPullAndRecycler, initEditSearch and initObserver all use viewModel, so it must be
        // assigned before they run.
        viewModel = getActivityScopeViewModel(BrokerSearchHousesViewModel.class);

        defSearchParam = (UserProjectPageListParam) getIntent().getSerializableExtra(KEY_DEF_SEARCH_PARAM);
        viewModel.statisticsType = getIntent().getStringExtra(KEY_STATISTICS_TYPE);

        initPullAndRecycler();
        initEditSearch();

        initObserver();

    }


    /**
     * Set once the empty-data view has been attached, so processModel builds it only for the first
     * non-null page.
     */
    private boolean isSetEmptyView = false;

    private void initEditSearch() {
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query. Returning true consumes it, and
            // other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction();

                viewModel.reportSearchAction(TextViewUtils.getTextString(binding.etSearch).trim());

                return true;
            }
            return false;
        });

        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                // A tap reopens the history panel only when history has loaded and holds at least
                // one entry.
                List<SearchHistoryBean> data = viewModel.searchHistoryData.getValue();
                if (data == null) {
                    return;
                } else if (data.isEmpty()) {
                    return;
                }


                binding.containerSearchHistory.setVisibility(View.VISIBLE);
            }
        });


        SoftKeyBoardListener.showKeyboard(binding.etSearch);

    }

    private void initPullAndRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each row is bound with the search box text read at bind time. Rows bound after the text
        // changes therefore get the new text.
        mAdapter = new BaseQuickAdapter<ProjectBean, BaseViewHolder>(R.layout.item_broker_home_tab_room) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectBean item) {
                ItemViewProjectPage2 projectPage2 = helper.getView(R.id.broker_houses_view);
                projectPage2.setSearchKey(binding.etSearch.getText().toString());
                projectPage2.showData(item);
            }
        };
        // Only the WeChat popularize view is registered, so the child-click listener fires just
        // for it and shares that row's project.
        mAdapter.addChildClickViewIds(R.id.tvPopularizeByWechat);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProjectBean data = mAdapter.getItem(position);
            AgentShareUtils.doShareForProject(getActivity(), AgentShareDataCreator.createForProject(data), ShareProjectToB.LOCATION.PROJECT_LIST);
        });
        binding.recyclerView.setAdapter(mAdapter);


        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the current text's search from page 1.
                searchAction();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                UserProjectPageListParam defSearchParam = getSearchParam();
                // Math.max keeps the request at page 2 or higher. With currentPageNumber 0 it asks
                // for max(0,1)+1 = 2, and after page 3 it asks for 4.
                int pageNumber = Math.max(currentPageNumber, 1);
                defSearchParam.setPageNumber(pageNumber + 1);
                // Paging requests turn off isShowLoad, unlike new searches, which set it to true.
                defSearchParam.isShowLoad = false;

                viewModel.search(defSearchParam);
            }
        });
    }

    private void initObserver() {
        // Every history change rebuilds the tag adapter and reattaches both tag click listeners.
        viewModel.searchHistoryData.observe(this, new Observer<List<SearchHistoryBean>>() {
            @Override
            public void onChanged(List<SearchHistoryBean> data) {
                searchHistoryAdapter = new MyTagAdapter(data);
                binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);

                binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
                    // Looks up the tapped entry in the current LiveData value. Positions beyond
                    // that list are ignored.
                    List<SearchHistoryBean> historyList = viewModel.searchHistoryData.getValue();
                    if (historyList == null) {
                        return false;
                    }
                    if (historyList.size() <= position) {
                        return false;
                    }

                    searchHistoryAction(historyList.get(position));
                    viewModel.reportSearchAction(historyList.get(position).getContent());
                    return false;
                });
                // A long press toggles the delete icon on that tag. Setting the adapter again
                // redraws the tags so the change shows.
                binding.tagFlowLayoutHistory.setOnLongTagClickListener(((view, position) -> {
                    if (searchHistoryAdapter != null) {
                        searchHistoryAdapter.setShowDeletePosition(position);
                        binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                    }
                    return true;
                }));
            }
        });
        viewModel.searchHistoryRequest.getSearchHistory().observe(this, new Observer<DataResult<List<SearchHistoryBean>>>() {
            @Override
            public void onChanged(DataResult<List<SearchHistoryBean>> result) {
                // Failed responses, or ones with no status, are ignored and leave both history and
                // panel as they were.
                if (result.getResponseStatus() == null || !result.getResponseStatus().isSuccess()){
                    return;
                }

                List<SearchHistoryBean> data = result.getResult();

                // The panel is hidden first and shown again only for a non-empty list. A null list
                // leaves searchHistoryData untouched.
                binding.containerSearchHistory.setVisibility(View.GONE);

                if (data != null){
                    viewModel.searchHistoryData.setValue(data);
                    if (!data.isEmpty()) {
                        binding.containerSearchHistory.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        viewModel.getProjectPageListData.observe(this, result -> {
            handleDefaultLoad(result);
            // While the result is still a loading state, the refresh header and footer keep
            // running; any other value stops both.
            if (result == null || !result.isLoad()) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            if (result != null && result.isSuccess()) {
                processModel(result.getData());
            }
        });

        viewModel.searchHistoryRequest.requestProjectSearchHistory(10);
    }


    private UserProjectPageListParam getSearchParam() {
        // When the intent carried a param, all searches share that one object; otherwise each call
        // returns a new default param.
        return defSearchParam == null ? new UserProjectPageListParam() : defSearchParam;
    }


    private void initListener() {
        binding.imgBack.setOnClickListener(this::toBackAction);
        binding.ivClean.setOnClickListener(this::toClearSearchHistory);
    }

    private void toBackAction(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        finish();
    }

    private void toClearSearchHistory(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // Confirming with the right button clears all history through the view model; dismissing
        // the dialog leaves it.
        CommonConfirmDialog dialog = new CommonConfirmDialog("确定删除全部历史记录？");
        dialog.setRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.clearSearchHistory();
            }
        });

        dialog.show(getSupportFragmentManager());
    }

    /**
     * Searches with the trimmed box text on page 1 with loading shown. A non-empty key is also
     * recorded in history as CURRENCY with the current time. An empty key still runs the search
     * with an empty key.
     */
    private void searchAction() {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        UserProjectPageListParam defSearchParam = this.getSearchParam();
        String key = TextViewUtils.getTextString(binding.etSearch).trim();
        defSearchParam.setKey(key);
        if (!TextUtils.isEmpty(key)) {
            SearchHistoryBean bean = new SearchHistoryBean(SearchHistoryType.CURRENCY, key, System.currentTimeMillis());
            viewModel.addSearchHistory(bean);
        }

        defSearchParam.isShowLoad = true;
        defSearchParam.setPageNumber(1);

        viewModel.search(defSearchParam);

        // isShown is true only when the panel and its ancestors are visible. In that case the list
        // is hidden too, until processModel makes it visible again.
        if (binding.containerSearchHistory.isShown()) {
            binding.containerSearchHistory.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Re-runs a history entry. It refreshes the entry's timestamp, puts its text in the box, and
     * passes the same bean back to addSearchHistory before searching page 1.
     */
    public void searchHistoryAction(SearchHistoryBean bean) {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String key = bean.getContent();
        bean.setCreateTime(System.currentTimeMillis());
        binding.etSearch.setText(key);
        UserProjectPageListParam defSearchParam = this.getSearchParam();
        defSearchParam.setKey(key);
        viewModel.addSearchHistory(bean);

        defSearchParam.isShowLoad = true;
        defSearchParam.setPageNumber(1);
        viewModel.search(defSearchParam);
        if (binding.containerSearchHistory.isShown()) {
            binding.containerSearchHistory.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Pages at or below 1 replace the rows, and later pages append. Load-more stays on while the
     * total exceeds the rows held: a total of 25 with 20 loaded allows another page, while 25 of
     * 25 turns it off. The total toast appears only for page 1.
     */
    private void processModel(PageModel<ProjectBean> model) {
        if (model == null) {
            return;
        }

        if (!isSetEmptyView) {
            isSetEmptyView = true;
            NoneDataView noneDataView = new NoneDataView(getActivity());
            noneDataView.setNoneText("暂无楼盘");
            noneDataView.setNoneImageResource(R.mipmap.img_empty_page_house);
            mAdapter.setEmptyView(noneDataView);
        }

        this.currentPageNumber = model.getCurrent();

        List<ProjectBean> list = model.getRecords();
        if (model.getCurrent() <= 1) {
            mAdapter.setList(list);
        } else {
            mAdapter.addData(list);
        }
        if (currentPageNumber == 1) {
            toast("共找到" + model.getTotal() + "个楼盘");
        }

        binding.refreshLayout.setEnableLoadMore(model.getTotal() > mAdapter.getData().size());
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving runs on every stop, not only when the screen finishes, so leaving for another
        // screen also saves the current history.
        viewModel.saveSearchHistory();
    }

    /**
     * Renders each history entry as a tag. At most one position shows its delete icon, and -1
     * means none does.
     */
    private class MyTagAdapter extends TagAdapter<SearchHistoryBean> {

        private int showDeletePosition = -1;

        public MyTagAdapter(List<SearchHistoryBean> datas) {
            super(datas);
        }

        @Override
        public View getView(final FlowLayout parent, final int position, final SearchHistoryBean bean) {
            View view = getLayoutInflater().inflate(R.layout.item_broker_search_history, null);
            TextView textView = view.findViewById(R.id.tv_history_content);
            textView.setText(bean.getContent());

            ImageView deleteImageView = view.findViewById(R.id.iv_delete);
            deleteImageView.setVisibility(position == showDeletePosition ? View.VISIBLE : View.GONE);
            deleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    // Deletes the bean this tag was rendered with.
                    viewModel.deleteSearchHistory(bean);
                }
            });

            return view;
        }

        /**
         * Long-pressing the tag that already shows the icon hides it again by resetting to -1.
         * Long-pressing any other tag moves the icon there.
         */
        public void setShowDeletePosition(int position) {
            if (position == showDeletePosition) {
                showDeletePosition = -1;
            } else {
                showDeletePosition = position;
            }
        }
    }

}
