/*
 * Shows the signed-in user's complaint and report history as a paged list with pull-to-refresh and
 * load-more. Refresh and load-more callbacks ask the nested ComplaintReportHistoryViewModel for a
 * page number. The view model fetches that page for the current user and posts the HttpResult to
 * its LiveData. The activity's observer stops the refresh indicators and passes successful pages
 * to processPageModel. processPageModel replaces or extends the adapter and decides whether more
 * pages can be loaded.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ComplaintReportDetailModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.ComplaintReportPageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityComplaintsReportHistoryBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public class ComplaintsReportHistoryActivity extends DefActivity {
	private ActivityComplaintsReportHistoryBinding binding;

	public static void start(Activity activity) {
		Intent intent = new Intent(activity, ComplaintsReportHistoryActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public ViewBinding createViewBinding() {
		binding = ActivityComplaintsReportHistoryBinding.inflate(getLayoutInflater());
		return binding;
	}


	@Override
	public void initView() {
		// initObserver must run first because the refresh listener and the autoRefresh call in
		// initRecyclerView both use complaintReportHistoryViewModel, which is only assigned there.
		initObserver();
		initRefreshLayout();
		initRecyclerView();
	}

	private void initRefreshLayout() {
		binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// A refresh always asks for page 1, which processPageModel treats as replacing the
				// whole list.
				complaintReportHistoryViewModel.getComplaintReportHistory(1);
			}

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Requests the page after the last one received. Math.max means that with no page
				// loaded yet (currentPageNumber 0) it asks for page 2, and after page 3 it asks
				// for page 4.
				int pageNumber = Math.max(currentPageNumber, 1);
				complaintReportHistoryViewModel.getComplaintReportHistory(pageNumber + 1);
			}
		});
	}


	/**
	 * Holds getCurrent of the last successful response and stays 0 until the first one arrives.
	 */
	private int currentPageNumber = 0;

	private void processPageModel(PageModel<ComplaintReportDetailModel> data) {
		if (data == null) return;
		// The empty view is attached only once, on the first non-null page, so it cannot show
		// before any response has arrived.
		if (!isSetEmptyView) {
			isSetEmptyView = true;
			NoneDataView emptyView = new NoneDataView(getActivity());
			emptyView.setNoneText("暂无历史记录");
			emptyView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
			mAdapter.setEmptyView(emptyView);
		}

		currentPageNumber = data.getCurrent();

		List<ComplaintReportDetailModel> records = data.getRecords();
		// Page 1 or lower replaces the adapter contents, so a refresh drops everything loaded
		// earlier.
		if (data.getCurrent() <= 1) {
			mAdapter.setList(records);
		} else {
			// Removes from the response list any record already in the adapter (matched with
			// contains, so by equals) before appending. This keeps later pages from duplicating
			// rows that are already shown.
			Iterator<ComplaintReportDetailModel> iterator = records.iterator();
			while (iterator.hasNext()) {
				ComplaintReportDetailModel newItem = iterator.next();
				if (mAdapter.getData().contains(newItem)) {
					iterator.remove();
				}
			}
			mAdapter.addData(records);
		}

		// Load-more stays enabled only while the server total exceeds the rows held. With a total
		// of 45, it is enabled after 40 rows and disabled at 45.
		binding.refreshLayout.setEnableLoadMore(!(data.getTotal() <= mAdapter.getData().size()));
	}


	private BaseQuickAdapter<ComplaintReportDetailModel, BaseViewHolder> mAdapter;
	private boolean isSetEmptyView = false;

	private void initRecyclerView() {
		binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new BaseQuickAdapter<ComplaintReportDetailModel, BaseViewHolder>(R.layout.item_complaints_reportting_history) {

			@Override
			protected void convert(@NonNull BaseViewHolder holder, ComplaintReportDetailModel item) {
				holder.setText(R.id.tv_content, item.getContent());
				String format = TimeUtil.formatTime(item.getCreateTime(), TimeUtil.TIME_DETIAL, TimeUtil.TIME_DETIAL2);
				holder.setText(R.id.tv_time, format);
			}
		};

		binding.rvRecord.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			Object entity = adapter.getItem(position);
			if (entity instanceof ComplaintReportDetailModel) {
				ComplaintReportDetailModel bean = ((ComplaintReportDetailModel) entity);

				ComplaintsReportDetailActivity.start(getActivity(), bean.getId());
			}
		});

		// Triggers onRefresh, which performs the initial page-1 load.
		binding.refreshLayout.autoRefresh();
	}

	/*************************************** View And Data ********************************/


	public static class ComplaintReportHistoryViewModel extends ViewModel {
		/**
		 * Carries each request's HttpResult. Only the latest value is observed, so pages must be
		 * consumed as they arrive.
		 */
		public final MutableLiveData<HttpResult<PageModel<ComplaintReportDetailModel>>> complaintReportHistoryData = new MutableLiveData<>();

		public ComplaintReportHistoryViewModel() {
		}

		/**
		 * Builds a request with a fixed page size of 20 and the current user as informerId. It
		 * runs the request through HttpService.executeHttp, and HttpUtil.sendResult posts the
		 * outcome to complaintReportHistoryData.
		 */
		public void getComplaintReportHistory(int pageNumber) {
			HttpService.executeHttp(() -> {
				ComplaintReportPageParam sendParam = new ComplaintReportPageParam();
				sendParam.pageNumber = pageNumber;
				sendParam.pageSize = 20;
				sendParam.informerId = AppUserUtil.getInstance().getUserId();

				Call<HttpResult<PageModel<ComplaintReportDetailModel>>> call = HttpService.getBrokerRetrofitService().complaintReportHistory(sendParam);
				HttpUtil.sendResult(complaintReportHistoryData, call);
			});
		}
	}

	private ComplaintReportHistoryViewModel complaintReportHistoryViewModel;

	private void initObserver() {
		complaintReportHistoryViewModel = getActivityScopeViewModel(ComplaintReportHistoryViewModel.class);
		complaintReportHistoryViewModel.complaintReportHistoryData.observe(this, new Observer<HttpResult<PageModel<ComplaintReportDetailModel>>>() {
			@Override
			public void onChanged(HttpResult<PageModel<ComplaintReportDetailModel>> result) {
				// Stops both the refresh and the load-more indicator for a null result or one
				// whose isLoad is false, so a failure also ends the spinner.
				if (result == null || !result.isLoad()) {
					binding.refreshLayout.finishRefresh();
					binding.refreshLayout.finishLoadMore();
				}
				// Only successful results reach processPageModel; failures leave the list
				// unchanged.
				if (result != null && result.isSuccess()) {
					processPageModel(result.getData());
				}
			}
		});
	}
}
