/*
 * Shows one paged list of second-hand audit items and lets the user pass or refuse each entry. The
 * integer argument picks which list it is (1 to 5). It also picks which list LiveData of
 * ShAuditListViewModel this fragment observes and which page counter it writes back.
 * Pull-to-refresh and load-more both call agentShOwnerCheckList with that type, and setList either
 * replaces or appends the rows. When a pass, refuse or role action reports true, or the detail
 * activity returns, listCount is set to null and the first page is fetched again.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.vo.ShAuditDetailPageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.second_hand.ShAuditListAdapter;
import com.example.yunjj.app_business.databinding.FragmentRefreshListBinding;
import com.example.yunjj.app_business.dialog.InputTextSubmitDialog;
import com.example.yunjj.app_business.ui.activity.second_hand.ShAuditDetailActivity;
import com.example.yunjj.app_business.viewModel.second_hand.ShAuditListViewModel;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ShAuditListFragment extends BaseFragment {
    public static final String TYPE = "TYPE";
    /**
     * Matched in onActivityResult, so that only returns from ShAuditDetailActivity started by a
     * row click trigger the scroll-to-top and refresh.
     */
    private final int SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE = 99;
    private int type = 0;
    private ShAuditListAdapter auditAdapter;
    public ShAuditListViewModel viewModel;
    public FragmentRefreshListBinding binding;

   private NoneDataView noneDataView;

    /**
     * The argument is read in initView under TYPE. A fragment built without it defaults to 0 and
     * shows nothing.
     */
    public static ShAuditListFragment newInstance(int from_type){
        Bundle bundle = new Bundle();
        ShAuditListFragment fragment = new ShAuditListFragment();
        bundle.putInt(TYPE,from_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRefreshListBinding.inflate(inflater,container,false);
        return binding;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE, 0);
        }

        // Type 0 means no valid list was requested. The method returns before the view model,
        // observers, adapter and refresh listener exist, so the list stays empty and never loads.
        if (type == 0){
            return;
        }

        viewModel = getActivityScopeViewModel(ShAuditListViewModel.class);
        initObserve();

       noneDataView = new  NoneDataView(view.getContext());

        auditAdapter = new ShAuditListAdapter(baseActivity);
        // The adapter only reports child clicks for ids registered here. Without this line the
        // refuse and pass buttons would not reach the listener below.
        auditAdapter.addChildClickViewIds(R.id.tvRefuse, R.id.tvPass);
        auditAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            ShAuditDetailPageVO vo = auditAdapter.getItem(position);
            int id = view1.getId();
            if (id == R.id.tvRefuse) {
                InputTextSubmitDialog dialog = new InputTextSubmitDialog();
                dialog.setTitleText("拒绝原因");
                dialog.setConfirmText("拒绝");
                dialog.setHintText("请填写原因…");
                dialog.setMaxSize(30);
                // Refuse sends code 63 together with the reason typed in the dialog, which limits
                // input to 30 characters. Nothing is sent if the dialog is dismissed.
                dialog.setTextSubmitListener(content -> {
                    viewModel.refuseOrAdopt(vo, 63, content);
                });
                dialog.show(getChildFragmentManager(), "InputTextSubmitDialog");

            } else if (id == R.id.tvPass) {
                // Pass sends code 62 with no reason and needs no confirmation.
                viewModel.refuseOrAdopt(vo, 62, null);
            }
        });

        auditAdapter.setOnItemClickListener((adapter, view12, position) -> {
            ShAuditDetailActivity.start(this, ShAuditDetailActivity.TYPE_AUDIT_ROLE, auditAdapter.getItem(position), SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE);
        });

        // The boolean tells the view model whether to fetch the next page (true) or restart from
        // the first page (false).
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.agentShOwnerCheckList(type, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.agentShOwnerCheckList(type, false);
            }
        });
        binding.rvList.setAdapter(auditAdapter);
        // Adds a 10dp line after every item, including the last one.
        binding.rvList.addItemDecoration(new ItemDecorationLine.OnLineConfigs().gravity(2).lastLineShow(true).skimEmpty(true).lineStrokeWidth(DensityUtil.dp2px(10)).build());

        // Starts the first load through the refresh listener above, which calls
        // agentShOwnerCheckList(type, false).
        binding.refreshLayout.autoRefresh();
    }


    private void initObserve() {

        // Each type observes its own list LiveData. The three action-result LiveData below are
        // observed whatever the type, so every list instance reloads after any successful action.
        if (type == 1){
            viewModel.agentShOwnerCheckApplyList.observe(getViewLifecycleOwner(), this::setList);
        }else if (type == 2){
            viewModel.agentShOwnerCheckListAdd.observe(getViewLifecycleOwner(), this::setList);
        }else if (type == 3){
            viewModel.agentShOwnerCheckListEdit.observe(getViewLifecycleOwner(), this::setList);
        }else if (type == 4){
            viewModel.agentShOwnerCheckMenList.observe(getViewLifecycleOwner(), this::setList);
        }else if (type == 5){
            viewModel.editOwnerData.observe(getViewLifecycleOwner(), this::setList);
        }

        viewModel.agentShProcessApply.observe(getViewLifecycleOwner(), this::resHandle);
        viewModel.agentShOwnerCheck.observe(getViewLifecycleOwner(), this::resHandle);
        viewModel.agentShCheckAgentRole.observe(getViewLifecycleOwner(), this::resHandle);


    }
    /**
     * A reload happens only for a finished, successful result whose data is true. Loading states
     * and false or null data leave the list unchanged.
     */
    private void resHandle(HttpResult<Boolean> result) {
        handleDefaultLoad(result);
        if (result.isLoad()) return;
        if (result.isSuccess()) {
            if (result.getData() != null && result.getData()) {
                viewModel.listCount.setValue(null);
                viewModel.agentShOwnerCheckList(type, false);
            }
        }
    }

    /**
     * Both refresh and load-more indicators are finished before the data is checked, so neither
     * spinner stays stuck when the page is null or empty.
     */
    private void setList(HttpResult<PageModel<ShAuditDetailPageVO>> result) {
        handleDefaultLoad(result);
        if (result.isLoad()) {
            return;
        }

        PageModel<ShAuditDetailPageVO> data = result.getData();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (data != null) {
            // Stores the returned page number in the counter for this type. Type 5 has no counter
            // here.
            if (type == 1) {
                viewModel.select_current = data.getCurrent();
            } else if (type == 2) {
                viewModel.add_current = data.getCurrent();
            } else if (type == 3) {
                viewModel.edit_current = data.getCurrent();
            } else if (type == 4){
                viewModel.role_current = data.getCurrent();
            }
            List<ShAuditDetailPageVO> list = data.getRecords();
            if (list != null && !list.isEmpty()) {
                // A page number of 1 or lower means a fresh load that replaces the rows. Any later
                // page is appended.
                if (data.getCurrent() <= 1) {
                    auditAdapter.setList(list);
                } else {
                    auditAdapter.addData(list);
                }
                // Load-more stays on until the row count equals the reported total. Example: total
                // 25, pages of 10 give 10, then 20, then 25, and only the third page turns it off.
                binding.refreshLayout.setEnableLoadMore(auditAdapter.getData().size() == data.getTotal() ? false : true);

            } else if (data.getCurrent() > 1) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                auditAdapter.setList(new ArrayList<>());
                auditAdapter.setEmptyView(noneDataView);
            }
        } else {
            auditAdapter.setList(new ArrayList<>());
            auditAdapter.setEmptyView(noneDataView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE) {
            binding.rvList.scrollToPosition(0);
            binding.refreshLayout.autoRefresh();
            // The list is refreshed whatever the result code. Only RESULT_OK also clears
            // listCount.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.listCount.setValue(null);
            }
        }
    }
}
