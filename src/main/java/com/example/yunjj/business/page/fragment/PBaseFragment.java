package com.example.yunjj.business.page.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.page.helper.PageHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.List;

import cn.calmeto.http.model.PageModel;

/**
 * A paged list: pull to refresh loads page 1, load more the next page, and the pages of the view
 * model go into the adapter (see PageHelper). After initViewBefore and initView, the list is set
 * up, initObserver runs, then initViewAfter, then the first page is loaded unless
 * needAutoRefreshAfterInit says otherwise.
 */
public abstract class PBaseFragment<T> extends BaseFragment {

    private int currentPageNumber;

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public abstract BaseQuickAdapter<T, ?> getAdapter();

    public abstract View getEmptyView();

    public abstract void getPage(int page);

    public abstract PBaseViewModel<T> getPageViewModel();

    public void updateTheItem(int position) {
    }

    protected boolean needAutoRefreshAfterInit() {
        return true;
    }

    @Override
    protected void afterInitView(View view) {
        if (getPageViewModel() == null) {
            // The page gave up in initView (e.g. missing arguments).
            return;
        }
        initRecyclerView();
        initRefreshLayout();
        initObserver();
        initViewAfter(view);
        if (needAutoRefreshAfterInit()) {
            autoRefresh();
        }
    }

    protected void initRecyclerView() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        recyclerView.setAdapter(getAdapter());
    }

    private void initRefreshLayout() {
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout == null) return;
        refreshLayout.setOnRefreshListener(layout -> getPage(1));
        refreshLayout.setOnLoadMoreListener(layout -> getPage(currentPageNumber + 1));
    }

    public void initObserver() {
        getPageViewModel().pageModelData.observe(getViewLifecycleOwner(), result -> {
            if (result == null || result.isLoad()) return;
            if (!result.isSuccess()) {
                toastWhenFail(result);
                processPageModel(null);
                return;
            }
            processPageModel(result.getData());
        });
        getPageViewModel().singleItemUpdateData.observe(getViewLifecycleOwner(), this::processSingleItem);
    }

    public void processPageModel(PageModel<T> pageModel) {
        if (pageModel != null) {
            currentPageNumber = pageModel.getCurrent();
        }
        PageHelper.pageProcessModel(pageModel, getRefreshLayout(), getAdapter(), getEmptyView());
    }

    /**
     * Loads page 1 again, with the refresh layout's animation when there is one.
     */
    public void autoRefresh() {
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        } else {
            getPage(1);
        }
    }

    /**
     * The item of updateTheItem: a page of size 1 whose page number is the item's position.
     */
    private void processSingleItem(HttpResult<PageModel<T>> result) {
        if (result == null || result.isLoad() || !result.isSuccess() || result.getData() == null) return;
        List<T> records = result.getData().getRecords();
        int position = result.getData().getCurrent();
        BaseQuickAdapter<T, ?> adapter = getAdapter();
        if (records != null && !records.isEmpty() && position >= 0 && position < adapter.getData().size()) {
            adapter.setData(position, records.get(0));
        }
    }
}
