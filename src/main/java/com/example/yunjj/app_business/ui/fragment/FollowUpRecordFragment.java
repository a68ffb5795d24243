/*
 * Shows a paged list of follow-up records for one customer, whose id comes from the arguments,
 * using the adapter's load-more module rather than a refresh layout. The nested
 * FollowUpRecordViewModel builds the request parameters and posts the loading state and then the
 * result into one LiveData. The fragment's observer replaces or appends rows and decides whether
 * more pages may load. The first page is requested at the end of initView, and again whenever the
 * activity-scoped CloudNumberDetail2ViewModel emits refreshFollowUpRecord, so other parts of the
 * same activity can ask for a reload.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CloudNumberDetailFollowUpRecordModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.CloudNumberDetailFollowUpRecordParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.CloudNumberFollowUpRecordAdapter;
import com.example.yunjj.app_business.databinding.FragmentCloudRecordLayoutBinding;
import com.example.yunjj.app_business.viewModel.CloudNumberDetail2ViewModel;
import com.example.yunjj.business.view.CustomLoadMoreView;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;

import java.util.List;

import retrofit2.Call;

public class FollowUpRecordFragment extends BaseFragment {

    private static final String KEY_CUSTOMER_ID = "key_customer_id";

    public static Fragment newInstance(String customerId) {
        FollowUpRecordFragment fragment = new FollowUpRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CUSTOMER_ID, customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentCloudRecordLayoutBinding binding;

    private FollowUpRecordViewModel viewModel;
    private CloudNumberDetail2ViewModel cloudNumberDetail2ViewModel;

    private CloudNumberFollowUpRecordAdapter adapter;
    private NoneDataView noneDataView;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCloudRecordLayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View contentView) {
        viewModel = getFragmentScopeViewModel(FollowUpRecordViewModel.class);
        cloudNumberDetail2ViewModel = getActivityScopeViewModel(CloudNumberDetail2ViewModel.class);
        // Requires arguments, which newInstance always sets; a missing id becomes the empty
        // string.
        viewModel.customerId = getArguments().getString(KEY_CUSTOMER_ID, "");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new CloudNumberFollowUpRecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        noneDataView = new NoneDataView(getActivity());
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_phonebook);
        noneDataView.setNoneText("暂无跟进记录");
        adapter.setEmptyView(noneDataView);
        initLoadMore();
        cloudNumberDetail2ViewModel.refreshFollowUpRecord.observe(getViewLifecycleOwner(),
                unused -> {
                    viewModel.getFollowUpRecordList(1);
                });
        viewModel.getFollowUpRecordList.observe(getViewLifecycleOwner(), result -> {
            if (result.getStatus() != Status.LOADING) {
                // Any finished result, success or failure, stops the load-more spinner.
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            PageModel<CloudNumberDetailFollowUpRecordModel> pageModel = result.getData();
            if (!result.isSuccess() || pageModel == null) {
                return;
            }
            List<CloudNumberDetailFollowUpRecordModel> recordModels = pageModel.getRecords();
            // Stored only after a successful, non-null page, so a failed request leaves the next
            // load-more page unchanged.
            viewModel.current = pageModel.getCurrent();
            viewModel.pages = pageModel.getPages();
            if (recordModels != null) {
                if (pageModel.getCurrent() <= 1) {
                    adapter.setList(recordModels);
                } else {
                    adapter.addData(recordModels);
                }
                // A page shorter than pageSize (20) marks the end, so 13 records shows the end
                // footer even when pages reports more.
                if (recordModels.size() < viewModel.pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
            // Load-more stays enabled only while current is below pages: page 1 of 2 enables it,
            // page 2 of 2 disables it.
            viewModel.enableLoadMore.setValue(pageModel.getCurrent() < pageModel.getPages());
        });
        viewModel.enableLoadMore.observe(getViewLifecycleOwner(),
                enable -> adapter.getLoadMoreModule().setEnableLoadMore(enable));
        // The first load runs after all observers are attached.
        viewModel.getFollowUpRecordList(1);
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Clamps to at least 1, so current 0 requests page 2.
            int current = Math.max(viewModel.current, 1);
            viewModel.getFollowUpRecordList(current + 1);
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not fire when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding once the view is destroyed; the observers are tied to the view
        // lifecycle and stop with it.
        binding = null;
    }

    public static final class FollowUpRecordViewModel extends ViewModel {

        /**
         * Page number and page count from the last successful response, both 0 until then.
         */
        public int current;
        public int pages;

        public final int pageSize = 20;
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
        public String customerId;
        public final MutableLiveData<HttpResult<PageModel<CloudNumberDetailFollowUpRecordModel>>>
                getFollowUpRecordList;

        public FollowUpRecordViewModel() {
            // Load-more starts disabled until a response reports more pages.
            enableLoadMore.setValue(false);
            getFollowUpRecordList = new MutableLiveData<>();
        }

        public void getFollowUpRecordList(int pageNo) {
            CloudNumberDetailFollowUpRecordParam param = new CloudNumberDetailFollowUpRecordParam();
            param.setUserId(customerId);
            param.setPageSize(pageSize);
            param.setPageNo(pageNo);
            // The agent id comes from the logged-in user, so records are scoped to both the
            // customer and that agent.
            param.setAgentId(AppUserUtil.getInstance().getUserId());
            HttpService.executeHttp(() -> {
                // The loading state is posted first and the call's result afterwards, both to the
                // same LiveData.
                HttpUtil.sendLoad(getFollowUpRecordList);
                Call<HttpResult<PageModel<CloudNumberDetailFollowUpRecordModel>>> call =
                        HttpService.getBrokerRetrofitService()
                        .getCloudNumberDetailFollowUpRecord(param);
                HttpUtil.sendResult(getFollowUpRecordList, call);
            });
        }
    }
}
