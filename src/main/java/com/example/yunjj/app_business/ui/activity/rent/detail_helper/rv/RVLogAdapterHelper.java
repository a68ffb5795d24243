/*
 * Owns the RVLogAdapter for the log list and pages it through the view model. The constructor runs
 * init, which configures load-more, attaches the adapter and a bottom-spacing decoration to the
 * RecyclerView, then observes logsLiveData. Callers start with getLogPageOfFirst. Scrolling then
 * requests the page after currentPageNumber. Each finished result updates that page number and
 * goes to PageHelper together with a lazily inflated empty view.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.vo.RentalLogPageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.page.helper.PageHelper;
import com.example.yunjj.business.view.CustomLoadMoreView;
import com.solvitor.commonlib.util.DensityUtil;

/**
 * 操作日志适配
 */

public class RVLogAdapterHelper {
    /**
     * Pages are numbered from 1.
     */
    public static final int START_PAGE_NUMBER = 1;

    /**
     * Stays 0 until a page arrives, then holds the server-reported current page.
     */
    public int currentPageNumber = 0;

    protected final FragmentActivity activity;
    private final RecyclerView recyclerView;
    protected final RentHouseDetailViewModel detailViewModel;
    private final RVLogAdapter logAdapter;

    private View emptyView;

    public RVLogAdapterHelper(FragmentActivity activity, RecyclerView recyclerView, RentHouseDetailViewModel detailViewModel) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.detailViewModel = detailViewModel;
        this.logAdapter = new RVLogAdapter();

        // Runs in the constructor, so the observer is registered before any page can be requested.
        init();
    }

    public RVLogAdapter getLogAdapter() {
        return logAdapter;
    }

    public void getLogPageOfFirst() {
        getLogPage(START_PAGE_NUMBER);
    }

    public void getLogPage(int pageNumber) {
        detailViewModel.getLogs(pageNumber);
    }


    private void init() {
        initLogAdapter();
        initRecyclerView();
        initObserver();
    }

    private void initRecyclerView() {
        PageHelper.pageConfigRecyclerView(recyclerView, getLogAdapter(), new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 17dp is converted to pixels once per decoration instance.
            final int BOTTOM_HEIGHT = DensityUtil.dp2px(17);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                int position = parent.getChildAdapterPosition(view);
                // Only the view at the last adapter position gets the extra bottom offset; every
                // other item keeps its default offsets.
                if (position == layoutManager.getItemCount() - 1) {
                    outRect.bottom = BOTTOM_HEIGHT;
                }
            }
        });
    }

    private void initLogAdapter() {
        initLoadMore();
        // Header and footer stay visible while the empty view is shown.
        logAdapter.setHeaderWithEmptyEnable(true);
        logAdapter.setFooterWithEmptyEnable(true);
    }

    private void initLoadMore() {
        logAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more is not triggered when the first page does not fill the screen.
        logAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        logAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Values below 1 count as 1, so the next request is current + 1: 1 gives 2 and 3 gives 4.
        logAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getLogPage(Math.max(currentPageNumber, START_PAGE_NUMBER) + 1));
    }


    private void processPageModel(PageModel<RentalLogPageVO> detail) {
        // A null page keeps the previous page number but is still passed on to PageHelper.
        if (detail != null) {
            currentPageNumber = detail.getCurrent();
        }

        PageHelper.pageProcessModel(detail, null,
                logAdapter, getEmptyView());
    }

    private void initObserver() {
        // Observes with the activity as lifecycle owner, so updates stop once it is destroyed.
        detailViewModel.logsLiveData.observe(getActivity(), result -> {
            // Null and still-loading results are ignored, so only finished results reach the
            // adapter.
            if (result == null || result.isLoad()) {
                return;
            }

            // The pending load-more is completed before the page is processed.
            logAdapter.getLoadMoreModule().loadMoreComplete();
            processPageModel(result.getData());
        });
    }


    private FragmentActivity getActivity() {
        return activity;
    }

    private View getEmptyView() {
        ensureEmptyView();
        return emptyView;
    }

    /**
     * Inflated once on first use and reused for later empty results.
     */
    private void ensureEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.rent_house_detail_empty_log, recyclerView, false);
        }
    }
}
