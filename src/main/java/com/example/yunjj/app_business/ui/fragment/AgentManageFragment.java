/*
 * Lists the agents of one status tab within a department, with paging, per-agent actions and an
 * edit mode for switching commission visibility on selected agents in bulk. The tab position from
 * the arguments becomes the status, which is both the query type and the switch for which actions
 * and bottom bar apply. Requests go through the fragment-scoped view model, and its LiveData
 * results update the adapter. Selection and commission flags live on the beans inside the adapter,
 * and setCommissionSwitch copies them into allSelect, commissionShow and the bottom bar. EventBus
 * carries edit-mode toggles in, and carries data-presence, tab-count and edit-finished notices
 * out.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentManageBean;
import cn.calmeto.http.model.AgentManageModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.AgentManageParam;
import cn.calmeto.http.param.UpdateAgentsShowCommissionParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.AgentManageAdapter;
import com.example.yunjj.app_business.databinding.FragmentAgentManageBinding;
import com.example.yunjj.app_business.event.AgentManageCheckDataEvent;
import com.example.yunjj.app_business.event.AgentManageEditEvent;
import com.example.yunjj.app_business.event.AgentManageEditOverEvent;
import com.example.yunjj.app_business.event.AgentManageTabEvent;
import com.example.yunjj.app_business.ui.activity.AgentAuditActivity;
import com.example.yunjj.app_business.ui.activity.AgentWorkHandoverActivity;
import com.example.yunjj.app_business.viewModel.AgentManageViewModel;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentManageFragment extends BaseFragment {

    private static final String POSITION = "position";
    private static final String DEPARTMENT_ID = "DEPARTMENT_ID";
    private FragmentAgentManageBinding binding;
    public AgentManageViewModel viewModel;
    private AgentManageAdapter adapter;
    /**
     * Equals the tab position plus one. The bottom bar can show only for statuses 1 and 2, and the
     * row's operate button acts only for statuses 2, 3 and 4.
     */
    private int status;
    /**
     * Either 1 or 0. It is read from the adapter by setCommissionSwitch and flipped before a batch
     * request.
     */
    private int commissionShow;
    /**
     * Stays -1 when the fragment has no arguments. It is sent as the department filter and passed
     * to the handover screen.
     */
    private int departmentId = -1;
    private boolean allSelect = false;
    /**
     * Set once a call is dialed. While it is true, onResume skips its reload.
     */
    private boolean isCallBack = false;

    /**
     * A snapshot of the selected agents, taken on each batch-switch tap and sent with the request.
     */
    private final List<AgentManageBean> selectAgentData = new ArrayList<>();

    public static AgentManageFragment newInstance(int position, int departmentId) {
        AgentManageFragment fragment = new AgentManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        bundle.putInt(DEPARTMENT_ID, departmentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // For example, tab position 0 gives status 1.
            status = getArguments().getInt(POSITION) + 1;
            departmentId = getArguments().getInt(DEPARTMENT_ID);
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAgentManageBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        // Registration here is paired with unregistration in onDestroyView, so events reach the
        // fragment only while its view exists.
        EventBusUtil.register(this);
        viewModel = getFragmentScopeViewModel(AgentManageViewModel.class);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAgentManage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is the view model's current page plus one, with current clamped to
                // at least 1. For example, current 2 requests page 3.
                int current = Math.max(viewModel.current, 1);
                int nextCurrent = current + 1;
                getAgentManage(nextCurrent);
            }
        });
        initRecyclerView();
        //经纪人数据监听
        viewModel.getAgentManageData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // Any status other than LOADING stops both spinners.
            if (result.getStatus() != Status.LOADING) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (result.isSuccess()) {
                AgentManageModel agentManageModel = result.getData();
                if (agentManageModel == null) {
                    return;
                }
                PageModel<AgentManageBean> agentManagePage = agentManageModel.getAgentManagePage();
                if (agentManagePage != null) {
                    viewModel.current = agentManagePage.getCurrent();
                    viewModel.pages = agentManagePage.getPages();

                    List<AgentManageBean> managerAgentList = agentManagePage.getRecords();
                    if (managerAgentList != null) {
                        // The first page replaces the list and reports whether it is non-empty.
                        // Later pages are appended.
                        if (agentManagePage.getCurrent() <= 1) {
                            adapter.setList(managerAgentList);
                            AgentManageCheckDataEvent.post(managerAgentList.size() != 0);
                        } else {
                            adapter.addData(managerAgentList);
                        }

                        // When the adapter reports checkOnlyManager as true, a no-data notice is
                        // posted and the bottom bar is hidden.
                        if (adapter.checkOnlyManager()) {
                            AgentManageCheckDataEvent.post(false);
                            initBottom(false);
                        }

                        // While select-all is on, newly loaded agents are selected too, so the
                        // select-all state stays true after load-more.
                        if (allSelect) {
                            adapter.allItemSelect(true);
                        }
                        setCommissionSwitch();
                    } else {
                        // A page with null records counts as no data.
                        AgentManageCheckDataEvent.post(false);
                    }

                    viewModel.enableLoadMore.setValue(agentManagePage.getCurrent() < agentManagePage.getPages());
                }
                // Tab counts are posted on every successful response, even when the page itself is
                // null.
                AgentManageTabEvent.post(agentManageModel.getTypeNumMapVO());
            }
        });
        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), enable -> binding.refreshLayout.setEnableLoadMore(enable != null && enable));

        //单个展示佣金监听
        viewModel.updateShowCommission.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // The unchecked cast relies on the view model putting this pair in the result's
                // extra object. A null pair leaves the list as it is.
                Pair<String, Boolean> pair = (Pair<String, Boolean>) result.getExtraObj();
                if (pair == null) return;
                adapter.updateItem(pair);
                setCommissionSwitch();
            }
        });

        // 单个内容展示监听
        viewModel.updateAppDisplay.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                Pair<String, Boolean> pair = (Pair<String, Boolean>) result.getExtraObj();
                if (pair == null) return;
                adapter.updateItemAppDisplay(pair);
            }
        });

        // 经纪人管理操作回调
        viewModel.getAgentManageOperateDta.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // A successful stop, leave or operate reloads page 1 without the loading view, so
                // the changed agent leaves or updates in this tab.
                getAgentManage(1);
            } else if (!result.isLoad()) {
                // The failure toast is shown only once loading has finished.
                toastWhenFail(result);
            }
        });

        // 批量展示佣金监听
        viewModel.updateAgentsShowCommission.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                List<UpdateAgentsShowCommissionParam.ListBean> updateAgentData = (List<UpdateAgentsShowCommissionParam.ListBean>) result.getExtraObj();
                if (updateAgentData == null) return;
                // The commissionShow value that was sent is applied to the updated agents. The
                // fragment then leaves edit mode, hides the bar and tells listeners that editing
                // is over.
                adapter.updateAgentsItem(updateAgentData, commissionShow);
                adapter.setManageAgentEdit(false);
                initBottom(false);
                AgentManageEditOverEvent.post();
            } else if (!result.isLoad()) {
                toastWhenFail(result);
            }
        });
        binding.llAllSelect.setOnClickListener(v -> {
            // The debounce check drops rapid repeat taps.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            allSelect = !allSelect;
            adapter.allItemSelect(allSelect);
            // setCommissionSwitch reads allSelect back from the adapter, so the flag matches the
            // real selection.
            setCommissionSwitch();
        });
        binding.llSwitchCommission.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            selectAgentData.clear();
            selectAgentData.addAll(adapter.selectAgentList());
            // With nothing selected, a toast is shown and no request is sent.
            if (selectAgentData.size() == 0) {
                AppToastUtil.toast("请选择经纪人");
                return;
            }

            // The target is the opposite of the state the adapter reported. If it reported 1, the
            // request hides commission (0); otherwise it shows it (1).
            if (commissionShow == 0) {
                commissionShow = 1;
            } else {
                commissionShow = 0;
            }
            viewModel.updateAgentsCommissionStatus(selectAgentData, commissionShow);
        });
    }

    /**
     * For statuses other than 1 and 2, the bar is hidden whatever visible says.
     */
    private void initBottom(boolean visible) {
        if (status == 1 || status == 2) {
            if (visible) {
                binding.rlBottom.setVisibility(View.VISIBLE);
            } else {
                binding.rlBottom.setVisibility(View.GONE);
            }
        } else {
            binding.rlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes select-all and the shared commission flag from the adapter. It then updates the
     * switch's colour and selected state, the selected-count label and the select-all icon.
     */
    private void setCommissionSwitch() {
        allSelect = adapter.checkItem();
        commissionShow = adapter.checkItemCommission();
        if (commissionShow == 1) {
            binding.tvSwitchCommission.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            binding.tvSwitchCommission.setTextColor(getResources().getColor(R.color.color_666666));
        }
        binding.ivSwitchCommission.setSelected(commissionShow == 1);
        binding.tvSelectNum.setText("已选" + adapter.selectAgentList().size() + "个经纪人");
        binding.ivAllSelect.setSelected(allSelect);
    }

    private void initRecyclerView() {
        binding.rvReportContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter takes status, so onCreate must have set it before initView runs.
        adapter = new AgentManageAdapter(status);
        // Only these child ids deliver clicks to the listener below.
        adapter.addChildClickViewIds(R.id.ll_item_select, R.id.tv_leave, R.id.tv_stop,
                R.id.tv_operate, R.id.tv_call, R.id.tv_phone,
                R.id.iv_switch_commission, R.id.iv_switch_exposure);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Object data = adapter.getItem(position);
            if (data instanceof AgentManageBean) {
                AgentManageBean agentManageBean = (AgentManageBean) data;
                // tv_stop sends operation 1 and tv_leave sends operation 2.
                if (view.getId() == R.id.tv_stop) {
                    viewModel.AgentManageOperate(agentManageBean.getAgentId(), 1);
                } else if (view.getId() == R.id.tv_leave) {
                    viewModel.AgentManageOperate(agentManageBean.getAgentId(), 2);
                } else if (view.getId() == R.id.tv_operate) {
                    // The operate button depends on the tab. Status 2 opens the audit screen,
                    // status 3 sends operation 3, and status 4 opens the work handover screen with
                    // the department. Other statuses do nothing.
                    if (status == 2) {
                        AgentAuditActivity.start(getActivity(), agentManageBean);
                    } else if (status == 3) {
                        viewModel.AgentManageOperate(agentManageBean.getAgentId(), 3);
                    } else if (status == 4) {
                        AgentWorkHandoverActivity.start(baseActivity, departmentId, agentManageBean.getAgentId());
                    }
                } else if (view.getId() == R.id.tv_call || view.getId() == R.id.tv_phone) {
                    // Marks the call so the resume that follows returning from the dialer does not
                    // reload the list.
                    isCallBack = true;
                    AppCallPhoneHelper.callRealPhone(getActivity(), agentManageBean.getAccount());
                } else if (view.getId() == R.id.iv_switch_commission) {
                    // Sends the inverse of the current flag. The row changes only when the
                    // updateShowCommission observer receives a success.
                    viewModel.updateAgentCommissionStatus(agentManageBean.getAgentId(), !agentManageBean.isShowCommission());
                } else if (view.getId() == R.id.iv_switch_exposure) {
                    viewModel.updateAppDisplayStatus(agentManageBean.getAgentId(), !agentManageBean.isAppDisplay());
                } else if (view.getId() == R.id.ll_item_select) {
                    // Selection is local only: the row is redrawn and the bottom bar totals
                    // recomputed, with no request.
                    agentManageBean.setChecked(!agentManageBean.isChecked());
                    adapter.notifyItemChanged(position);
                    setCommissionSwitch();
                }
            }
        });

        NoneDataView noneDataView = new NoneDataView(getActivity());
        noneDataView.setNoneText("暂无经纪人");
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_phonebook);
        adapter.setEmptyView(noneDataView);
        binding.rvReportContent.setAdapter(adapter);
    }

    /**
     * 经纪人管理列表
     *
     * @param pageNumber 页数
     */
    public void getAgentManage(int pageNumber) {
        getAgentManage(false, pageNumber);
    }

    /**
     * The query uses status as the type, the requested page, the view model's page size, the
     * signed-in user as owner, and the department.
     */
    public void getAgentManage(boolean showLoadingView, int pageNumber) {
        AgentManageParam params = new AgentManageParam();
        params.setType(status);
        params.setPageNumber(pageNumber);
        params.setPageSize(viewModel.pageSize);
        params.setOwnerId(AppUserUtil.getInstance().getUserId());
        params.setDeptId(departmentId);
        viewModel.getAgentManage(showLoadingView, params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 with the loading view, unless a call has been started.
        if (!isCallBack) {
            getAgentManage(true, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agentManageEditEvent(AgentManageEditEvent event) {
        boolean isManageEdit = event.isEdit();
        if (adapter != null) {
            if (adapter.getData().size() > 0) {
                if (isManageEdit) {
                    adapter.allItemSelect(false);
                    setCommissionSwitch();
                }
                adapter.setManageAgentEdit(isManageEdit);
                initBottom(isManageEdit);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters from EventBus, matching the registration in initView.
        super.onDestroyView();
        EventBusUtil.unRegister(this);
    }
}
