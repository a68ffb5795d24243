/*
 * Lists visitor records in pages, with pull-to-refresh, manual load-more and an empty view, and
 * lets the user open a visitor's details or start adding the visitor as a customer. All loading
 * goes through viewModel.agentCrmIndexVisitorPage, whose single observer merges pages into the
 * adapter. Paging uses viewModel.pageNumber, taken from each response. While the view exists, a
 * CustomerRefreshEvent reloads page 1.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentCrmVisitorModel;
import cn.calmeto.http.model.CrmCustomerDetails;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.VisitorAdapter;
import com.example.yunjj.app_business.databinding.FragmentCustomerManageBinding;
import com.example.yunjj.app_business.event.CustomerRefreshEvent;
import com.example.yunjj.app_business.ui.activity.CustomerInfoActivity;
import com.example.yunjj.app_business.ui.activity.CustomerNeedsActivity;
import com.example.yunjj.app_business.viewModel.CustomerManagementVisitorViewModel;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

public class CustomerManageVisitorFragment extends BaseFragment {
    private FragmentCustomerManageBinding binding;
    private CustomerManagementVisitorViewModel viewModel;
    private VisitorAdapter adapter;
    /**
     * Request code passed to CustomerNeedsActivity.startWithAdd when the add button is tapped.
     */
    private static final int REQ_CODE = 10086;

    public static Fragment newInstance() {
        return new CustomerManageVisitorFragment();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCustomerManageBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View rootView) {
        EventBusUtil.register(this);
        viewModel = getFragmentScopeViewModel(CustomerManagementVisitorViewModel.class);

        NoneDataView noneDataView = new NoneDataView(requireActivity());
        noneDataView.setNoneText("暂无未跟进的新增访客");
        noneDataView.setSpaceTopMargin(50);
        noneDataView.setNoneTextSize(14);
        noneDataView.setNoneImageResource(R.mipmap.icon_customer_manage_visitor_no_data);

        // Refresh requests page 1 directly; the observer replaces the adapter's rows when it
        // arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.agentCrmIndexVisitorPage(1));
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.agentCrmIndexVisitorPage(viewModel.pageNumber + 1);
        });


        // pageNumber is overwritten with the server's current page, so load-more always asks for
        // the page after the last one received.
        viewModel.agentCrmIndexVisitorPage.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            if (result.isLoad()) return;


            if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
            if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();

            if (result.getData() != null) {
                viewModel.pageNumber = result.getData().getCurrent();
                // A non-empty page re-enables load-more; an empty or null list disables it.
                if (result.getData().getRecords() != null && result.getData().getRecords().size() > 0) {
                    binding.refreshLayout.setEnableLoadMore(true);
                    if (viewModel.pageNumber == 1)
                        adapter.setList(result.getData().getRecords());
                    else
                        adapter.addData(result.getData().getRecords());
                } else {
                    // An empty first page clears the rows, so stale visitors are not left under
                    // the empty view.
                    if (viewModel.pageNumber == 1)
                        adapter.setList(new ArrayList<>());
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            // The empty view is only set or removed on page 1; an empty later page keeps the
            // existing rows.
            if (viewModel.pageNumber == 1) {
                if (result.getData() == null
                        || result.getData().getRecords() == null
                        || result.getData().getRecords().size() == 0)
                    adapter.setEmptyView(noneDataView);
                else
                    adapter.removeEmptyView();
            }
        });

        adapter = new VisitorAdapter();

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerview.setAdapter(adapter);
        if (binding.recyclerview.getItemDecorationCount() == 0) {
            final int dp15 = DensityUtil.dp2px(15);
            binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.top = dp15;
                    }
                    outRect.bottom = dp15;
                }
            });


            binding.recyclerview.addItemDecoration(new ItemDecorationLine.OnLineConfigs()
                    .leftSpace(dp15)
                    .lineMarginTop(dp15)
                    .lastLineShow(true)
                    .build()
            );
        }

        adapter.addChildClickViewIds(R.id.ivAdd);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // The item is read from the adapter data before the view id is checked.
            AgentCrmVisitorModel item = adapter.getData().get(position);
            if (view.getId() == R.id.ivAdd) {
                CrmCustomerDetails crmCustomerDetails = new CrmCustomerDetails();
                crmCustomerDetails.phone = item.phone;
                crmCustomerDetails.name = item.userName;
                crmCustomerDetails.customerId = item.visitorId;
                crmCustomerDetails.userId = item.userId;
                // 访客类型映射为客户来源
                crmCustomerDetails.source = item.type == 1? 5: (item.type == 2? 6: (item.type == 3? 9: (item.type == 4? 4: (item.type == 6? 8: (item.type == 7? 10: (item.type == 8? 11: (item.type == 9? 7: 4)))))));
                crmCustomerDetails.sourceStr = item.typeStr;
                // Launches the add screen with REQ_CODE, passing the prefilled details along with
                // userId and visitorId.
                CustomerNeedsActivity.startWithAdd(REQ_CODE, getActivity(), item.userId, item.visitorId, crmCustomerDetails);
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            AgentCrmVisitorModel item = adapter.getItem(position);
            // Uses the visitor-specific details entry with request code 1999 and the visitorId as
            // the identifier.
            CustomerInfoActivity.startForVisitorResult(getActivity(), 1999, item.userId, item.visitorId);
        });

        // The first load uses the view model's no-argument overload.
        viewModel.agentCrmIndexVisitorPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Delegates to super without inspecting requestCode or the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads page 1 while registered, i.e. between initView and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CustomerRefreshEvent event) {
        //刷新数据
        viewModel.agentCrmIndexVisitorPage(1);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super so no event reaches this fragment after its view is gone.
        EventBusUtil.unRegister(this);
        super.onDestroyView();
    }

}
