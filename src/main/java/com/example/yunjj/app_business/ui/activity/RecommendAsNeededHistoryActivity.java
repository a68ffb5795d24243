/*
 * Shows a paged list of earlier recommendations for one customer and hands the picked record's id
 * back to the caller. initView closes the screen at once when no customer id is given; otherwise
 * it stores the customer id and select type on the ViewModel, wires the refresh layout and list,
 * and starts an automatic refresh that loads page 1. Each page request posts a loading state and
 * then the result into one LiveData. processResultAgentShFollowPageModel stops the refresh
 * animations, replaces or appends records, tracks the current page and turns off load-more once
 * the total is reached.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.RecommendAsNeededHistoryModel;
import cn.calmeto.http.param.RecommendAsNeededHistoryParam;

import com.example.yunjj.app_business.adapter.RecommendAsNeededHistoryAdapter;
import com.example.yunjj.app_business.databinding.ActivityRecommendAsNeddedHistoryBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

/**
 * 推荐历史
 */
public class RecommendAsNeededHistoryActivity extends DefActivity {
    public static final String KEY_UPDATE_DATA_ID = "key_update_data_id";
    /**
     * Sent as the result code when a record is picked.
     */
    public static final int RESULT_CODE = 10002;
    private static final String KEY_INT_selectType = "KEY_INT_selectType";
    /**
     * The string value differs from the constant's name; both put and get use this constant, so
     * they match.
     */
    private static final String KEY_STR_customerId = "KEY_INT_customerId";
    /**
     * Default select type when the caller passes none.
     */
    private static final int TYPE_ALL = 1;

    public static void startForResult(Activity activity, int requestCode, String customerId, int selectType) {
        if (activity == null) {
            return;
        }
        Intent starter = new Intent(activity, RecommendAsNeededHistoryActivity.class);
        starter.putExtra(KEY_STR_customerId, customerId);
        starter.putExtra(KEY_INT_selectType, selectType);
        activity.startActivityForResult(starter, requestCode);
    }

    private MyViewModel myViewModel;

    private ActivityRecommendAsNeddedHistoryBinding binding;

    private RecommendAsNeededHistoryAdapter historyAdapter;

    /**
     * Page number last reported by the server; 0 until a page loads successfully.
     */
    private int currentPageNumber = 0;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRecommendAsNeddedHistoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        String customerId = getIntent().getStringExtra(KEY_STR_customerId);
        if (TextUtils.isEmpty(customerId)) {
            finish();
            return;
        }

        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        myViewModel.customerId = customerId;
        myViewModel.selectType = getIntent().getIntExtra(KEY_INT_selectType, TYPE_ALL);


        initRefreshLayout();
        initRecyclerView();
        initObserver();

        autoRefresh();
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always asks for page 1, which replaces the list.
                doGetRecommendHistory(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: before any page loads, currentPageNumber is 0, max gives 1 and page 2
                // is requested; after page 3 loads, page 4 is requested.
                int pageNumber = Math.max(currentPageNumber, 1);
                doGetRecommendHistory(pageNumber + 1);
            }
        });
    }

    private void initRecyclerView() {
        historyAdapter = new RecommendAsNeededHistoryAdapter(id -> {
            Intent intent = new Intent();
            intent.putExtra(KEY_UPDATE_DATA_ID, id);
            // The rental screen checks only the request code, so this non-standard result code is
            // accepted there.
            setResult(RESULT_CODE, intent);
            finish();
        });

        binding.recyclerView.setAdapter(historyAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 15dp above every item, the first one included.
                outRect.top = DensityUtil.dp2px(parent.getContext(), 15);
            }
        });
    }

    private void doGetRecommendHistory(int pageNumber) {
        myViewModel.getRecommendHistory(pageNumber);
    }

    private void autoRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    private View getEmptyView() {
        NoneDataView noneDataView = new NoneDataView(getActivity());
        noneDataView.setNoneText("暂无历史记录");
        return noneDataView;
    }

    private void processResultAgentShFollowPageModel(HttpResult<PageModel<RecommendAsNeededHistoryModel>> httpResult) {
        handleDefaultLoad(httpResult);

        // Both animations stop on any finished result, success or failure, and on null.
        if (httpResult == null || !httpResult.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        if (httpResult == null) {
            return;
        }
        if (!httpResult.isLoad()) {
            // The empty view is attached only after the first finished response, so it does not
            // show during the first load.
            if (!historyAdapter.hasEmptyView()) {
                historyAdapter.setEmptyView(getEmptyView());
            }

            if (httpResult.isSuccess() && httpResult.getData() != null) {
                PageModel<RecommendAsNeededHistoryModel> data = httpResult.getData();
                List<RecommendAsNeededHistoryModel> list = data.getRecords();
                // Page 1 or lower replaces the list; later pages append to it.
                if (data.getCurrent() <= 1) {
                    historyAdapter.setList(list);
                } else {
                    //去重
                    for (Iterator<RecommendAsNeededHistoryModel> iterator = list.iterator(); iterator.hasNext(); ) {
                        RecommendAsNeededHistoryModel model = iterator.next();
                        if (historyAdapter.getData().contains(model)) {
                            iterator.remove();
                        }
                    }
                    historyAdapter.addData(list);
                }
                // Updated only on success, so a failed load-more retries the same next page.
                currentPageNumber = data.getCurrent();
                // Example: total 23 with 20 shown keeps load-more on; 23 shown turns it off.
                binding.refreshLayout.setEnableLoadMore(!(historyAdapter.getData().size() >= data.getTotal()));
            }
        }
    }

    private void initObserver() {
        myViewModel.getRecommendHistory.observe(this, this::processResultAgentShFollowPageModel);
    }


    /**
     * customerId and selectType are set by initView before the first request and are read by every
     * page request.
     */
    public static class MyViewModel extends ViewModel {
        private int selectType;
        private String customerId;
        private final MutableLiveData<HttpResult<PageModel<RecommendAsNeededHistoryModel>>> getRecommendHistory = new MutableLiveData<>();

        public void getRecommendHistory(int pageNumber) {
            RecommendAsNeededHistoryParam param = new RecommendAsNeededHistoryParam();
            param.setPageNo(pageNumber);
            // Fixed page size; the load-more check compares against the server total instead of
            // this size.
            param.setPageSize(10);
            // Agent id comes from the logged-in user, not from the intent.
            param.agentId = AppUserUtil.getInstance().getUserId();
            param.userId = customerId;
            param.selectType = selectType;

            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getRecommendHistory);
                Call<HttpResult<PageModel<RecommendAsNeededHistoryModel>>> call = HttpService.getBrokerRetrofitService().listRecommendAsNeededHistory(param);

                HttpUtil.sendResult(getRecommendHistory, call);
            });
        }
    }
}
