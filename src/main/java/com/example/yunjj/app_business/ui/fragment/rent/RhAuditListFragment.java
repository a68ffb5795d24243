/*
 * Shows a page-loaded list of audit items, one list kind per type code, and lets the user approve
 * or reject an item or open its detail screen. Several instances can share one activity-scoped
 * RhAuditListViewModel. Each one observes only the page LiveData for its own type, but all of them
 * observe the three approve/reject result LiveDatas. The refresh layout drives paging by calling
 * agentShOwnerCheckList with true for the next page or false for the first, and setList turns each
 * page into RhAuditBean rows. After an approval or rejection succeeds, or when the detail screen
 * returns, the list reloads from page one.
 */
package com.example.yunjj.app_business.ui.fragment.rent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.model.agent.rent.vo.RhAuditBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.rent.RhAuditListAdapter;
import com.example.yunjj.app_business.databinding.FragmentRefreshListBinding;
import com.example.yunjj.app_business.dialog.InputTextSubmitDialog;
import com.example.yunjj.app_business.ui.activity.rent.RhAuditDetailActivity;
import com.example.yunjj.app_business.ui.activity.rent.RhMyAuditActivity;
import com.example.yunjj.app_business.viewModel.rent.RhAuditListViewModel;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RhAuditListFragment extends BaseFragment {

    public static final String TYPE = "TYPE";
    public FragmentRefreshListBinding binding;
    public RhAuditListViewModel viewModel;

    private NoneDataView noneDataView;
    private RhAuditListAdapter auditAdapter;

    private int type = 0;
    /**
     * Request code used to recognise the detail activity's result in onActivityResult.
     */
    private final int SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE = 99;

    public static RhAuditListFragment newInstance(int type) {
        //状态信息
        Bundle info = new Bundle();
        RhAuditListFragment rhAuditListFragment = new RhAuditListFragment();
        info.putInt(TYPE, type);
        rhAuditListFragment.setArguments(info);
        return rhAuditListFragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentRefreshListBinding.inflate(inflater, container, false);
    }


    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // Type 0, which is also used when the argument is missing, skips all setup: no view
            // model, adapter or listeners are created and the list never loads.
            type = getArguments().getInt(TYPE, 0);
        }
        if (type == 0) {
            return;
        }
        viewModel = getActivityScopeViewModel(RhAuditListViewModel.class);
        initObserve();

        noneDataView = new NoneDataView(view.getContext());
        // The empty-state text is built from the status label that RhMyAuditActivity gives for
        // this type.
        noneDataView.setNoneText("暂无" + RhMyAuditActivity.getVerifyStatusString(type));

        auditAdapter = new RhAuditListAdapter(baseActivity);
        auditAdapter.addChildClickViewIds(R.id.tvRefuse, R.id.tvPass);
        auditAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            RhAuditBean item = auditAdapter.getItem(position);
            int id = childView.getId();
            if (id == R.id.tvRefuse) {
                InputTextSubmitDialog inputDialog = new InputTextSubmitDialog();
                inputDialog.setTitleText("拒绝原因");
                inputDialog.setConfirmText("拒绝");
                inputDialog.setHintText("请填写原因…");
                inputDialog.setMaxSize(200);
                inputDialog.setTextSubmitListener(text -> {
                    // Rejection sends action code 2 with the entered reason, which the dialog caps
                    // at 200 characters.
                    viewModel.refuseOrAdopt(item, 2, text);
                });
                inputDialog.show(getChildFragmentManager(), "InputTextSubmitDialog");
            } else if (id == R.id.tvPass) {
                CommonConfirmDialog dialog = new CommonConfirmDialog("确定通过？");
                // Approval sends action code 1 with no reason, and only after the confirm button
                // is pressed.
                dialog.setRightButtonClickListener(button -> viewModel.refuseOrAdopt(item, 1, null));
                dialog.show(getChildFragmentManager(), getClass().getName() + "CommonConfirmDialog");
            }
        });

        auditAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            RhAuditBean item = auditAdapter.getItem(position);
            // listType 1 opens the detail with checkId. Other kinds open the owner/role variant
            // and pass rentalId for listType 2 and checkId otherwise; listType 3, for example,
            // passes checkId.
            if (item.listType == 1) {//出租房审核
                RhAuditDetailActivity.startForResultSelect(this, RhAuditDetailActivity.TYPE_AUDIT_ROLE, item.checkId, SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE);
            } else {
                RhAuditDetailActivity.startForResultAddEditRoleOwner(this, RhAuditDetailActivity.TYPE_AUDIT_ROLE, item.listType, item.listType == 2 ? item.rentalId : item.checkId, SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE);
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for the next page; refresh, which autoRefresh also fires, asks
                // for the first page.
                viewModel.agentShOwnerCheckList(type, true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.agentShOwnerCheckList(type, false);
            }
        });
        binding.rvList.setAdapter(auditAdapter);

        //设置分割线
        ItemDecorationLine mItemDecoration = new ItemDecorationLine.OnLineConfigs()
                .gravity(2)
                .lastLineShow(true)
                .skimEmpty(true)
                .lineStrokeWidth(DensityUtil.dp2px(10))//单位dip
                .build();
        binding.rvList.addItemDecoration(mItemDecoration);

        // autoRefresh triggers onRefresh, which performs the first page load.
        binding.refreshLayout.autoRefresh();
    }

    private void initObserve() {
        // Types 1 to 5 each map to their own page LiveData; any other type observes no list.
        if (type == 1) {
            viewModel.agentRentalApplyReviewPage.observe(getViewLifecycleOwner(), this::setList);
        } else if (type == 2) {
            viewModel.agentShOwnerCheckListAdd.observe(getViewLifecycleOwner(), this::setList);
        } else if (type == 3) {
            viewModel.agentShOwnerCheckListEdit.observe(getViewLifecycleOwner(), this::setList);
        } else if (type == 4) {
            viewModel.agentShOwnerCheckMenList.observe(getViewLifecycleOwner(), this::setList);
        } else if (type == 5) {
            viewModel.editOwnerData.observe(getViewLifecycleOwner(), this::setList);
        }

        // All instances observe these result LiveDatas, so each one reacts to a completed action
        // and reloads its own list.
        viewModel.agentShProcessApply.observe(getViewLifecycleOwner(), this::resHandle);
        viewModel.agentShOwnerCheck.observe(getViewLifecycleOwner(), this::resHandle);
        viewModel.agentShCheckAgentRole.observe(getViewLifecycleOwner(), this::resHandle);
    }

    private void resHandle(HttpResult<Object> result) {
        handleDefaultLoad(result);
        // The loading state only passes through handleDefaultLoad; the reload waits for the
        // finished result.
        if (result.isLoad()) return;
        if (result.isSuccess()) {
            // Pushes null into listCount before reloading the first page of this type.
            viewModel.listCount.setValue(null);
            viewModel.agentShOwnerCheckList(type, false);
        }
    }

    private <T extends RentalHousePageVO> void setList(HttpResult<PageModel<T>> result) {
        handleDefaultLoad(result);
        if (result.isLoad()) return;
        PageModel<T> data = result.getData();
        // Both finish calls run because the same result can answer either a refresh or a load
        // more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A null page clears the rows and shows the empty view without updating the stored page
        // number.
        if (data == null) {
            //无数据
            auditAdapter.setList(new ArrayList<>());
            auditAdapter.setEmptyView(noneDataView);
            return;
        }
        // Stores the returned page number in this type's own field of the view model, so tabs do
        // not overwrite each other's paging position.
        if (type == 1) {
            viewModel.select_current = data.getCurrent();
        } else if (type == 2) {
            viewModel.add_current = data.getCurrent();
        } else if (type == 3) {
            viewModel.edit_current = data.getCurrent();
        } else if (type == 4) {
            viewModel.role_current = data.getCurrent();
        } else if (type == 5) {
            viewModel.edit_owner_current = data.getCurrent();
        }

        List<T> rentalHousePageVOList = data.getRecords();
        if (rentalHousePageVOList == null || rentalHousePageVOList.isEmpty()) {
            auditAdapter.setList(new ArrayList<>());
            auditAdapter.setEmptyView(noneDataView);
            return;
        }
        List<RhAuditBean> beanList = new ArrayList<>();
        RhAuditBean bean;
        for (T rentalHousePageVO : rentalHousePageVOList) {
            bean = new RhAuditBean();
            // The row kind comes from the result's extra object when it is an Integer, otherwise
            // 0; on item click that value chooses which detail screen opens.
            bean.listType = result.getExtraObj() instanceof Integer ? (Integer) result.getExtraObj() : 0;
            bean.setData(rentalHousePageVO);
            beanList.add(bean);
        }

        //加载更多处理
        if (data.getCurrent() <= 1) {
            // Page 1 or lower replaces all rows; later pages are appended.
            auditAdapter.setList(beanList);
        } else {
            auditAdapter.addData(beanList);
        }

        // Load more stays enabled until the row count equals the reported total: 20 rows out of 25
        // keeps it on, and 25 out of 25 turns it off.
        binding.refreshLayout.setEnableLoadMore(auditAdapter.getData().size() != data.getTotal());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail screen always scrolls to the top and reloads page one,
        // whatever the result code.
        if (requestCode == SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE) {
            binding.rvList.scrollToPosition(0);
            binding.refreshLayout.autoRefresh();
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Only an OK result also pushes null into listCount.
            viewModel.listCount.setValue(null);
        }
    }
}
