/*
 * Shows a paged, pull-to-refresh list of customer reports, either for one status tab or for a
 * keyword search, and lets the user urge a report, contact the on-site staff, apply for a viewing
 * or edit the report from each row. Requests go through a fragment-scoped view model, and their
 * results come back through LiveData observers that fill the adapter, the page counters and the
 * load-more switch. Filter values arrive from an activity-scoped view model and are only copied
 * across; a fresh load of page 1 starts when that shared model's request signal turns true.
 * onViewCreated reads the arguments and binds listeners and observers, and onResume issues the
 * first load when no result exists yet.
 */
package com.example.yunjj.app_business.ui.fragment.deal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ReportV2ListBean;
import cn.calmeto.http.model.StandListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.deal.ReportAndFollowAdapter;
import com.example.yunjj.app_business.databinding.FragmentReportAndVisitBinding;
import com.example.yunjj.app_business.ui.activity.ReportActivity;
import com.example.yunjj.app_business.ui.activity.deal.ReportAndVisitDetailActivity;
import com.example.yunjj.app_business.viewModel.deal.ReportAndVisitViewModel;
import com.example.yunjj.app_business.viewModel.deal.ReportFilterOrSearchViewModel;
import com.example.yunjj.business.adapter.data.ReportCustomerData;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportAndVisitFragment extends BaseFragment {

    /**
     * Tags passed along with a stand-list request and read back from the result's extra object, so
     * that one response handler can choose between opening a chat and placing a call.
     */
    public static final String SEND_MSG = "send_msg";
    public static final String CALL = "call";
    private ReportAndFollowAdapter adapter;
    private FragmentReportAndVisitBinding binding;
    private ReportAndVisitViewModel viewModel;
    private ReportFilterOrSearchViewModel filterOrSearchViewModel;
    /**
     * Empty-state view, attached to the adapter only after the first load finishes.
     */
    private NoneDataView noneDataView;


    /**
     * Creates a tab instance; onViewCreated maps the position to a status filter.
     */
    public static Fragment newInstance(int position) {
        ReportAndVisitFragment fragment = new ReportAndVisitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds a search instance to the activity's container. No position is stored, so getInt returns
     * 0 and no status filter is applied, while the keyword starts the search.
     */
    public static void start(FragmentActivity activity, String keyword) {
        ReportAndVisitFragment fragment = new ReportAndVisitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyword);
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, "ReportAndVisitFragment").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getFragmentScopeViewModel(ReportAndVisitViewModel.class);
        // Activity-scoped, so the same filter and search state is shared with whatever else in the
        // activity writes to it.
        filterOrSearchViewModel = getActivityScopeViewModel(ReportFilterOrSearchViewModel.class);
        adapter = new ReportAndFollowAdapter();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because the listeners and observers below read the
        // refresh layout and the recycler view from it.
        return binding = FragmentReportAndVisitBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // The view model outlives a recreated view and this method runs again, so the list is
        // cleared first to avoid stacking a second copy of the tab's status.
        viewModel.statusList.clear();
        if (null != arguments) {
            // Mapping of tab to status: position 0 adds no filter, 1 adds 1, 2 adds 2, 3 adds 6
            // and 4 adds 7. Any other position also leaves the list empty.
            viewModel.position = arguments.getInt("position");
            viewModel.keyword = arguments.getString("keyWord");

            // each tab position filters the list by one report status
            if (viewModel.position != 0) {
                if (viewModel.position == 1) {
                    viewModel.statusList.add(1);
                } else if (viewModel.position == 2) {
                    viewModel.statusList.add(2);
                } else if (viewModel.position == 3) {
                    viewModel.statusList.add(6);
                } else if (viewModel.position == 4) {
                    viewModel.statusList.add(7);
                }
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtil.dp2px(baseActivity, 15f), true, true));
        noneDataView = new NoneDataView(baseActivity);
        noneDataView.setNoneText("暂无数据");
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
        // Listeners and observers are bound only after the adapter, the layout manager and the
        // empty view exist, because the callbacks use all three.
        bindListener();
        bindObserve();
    }

    private void bindListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the stored current page. current is updated only when a
                // result succeeds, so after a failure the same page is requested again.
                viewModel.getReportList(false, viewModel.current + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads page 1; because the response reports current 1, the observer replaces
                // the list instead of appending to it.
                viewModel.getReportList(false, 1);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's adapter parameter is a wildcard type, so the item is read from
                // the typed field.
                ReportV2ListBean item = ReportAndVisitFragment.this.adapter.getItem(position);
                ReportAndVisitDetailActivity.start(baseActivity, item.reportId);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ReportV2ListBean item = ReportAndVisitFragment.this.adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.tvUrge) {
                    //催办
                    viewModel.reportUrge(item.reportId);
                } else if (id == R.id.tvSendMsg) {
                    viewModel.getStandList(item.projectId, SEND_MSG);
                } else if (id == R.id.tvCall) {
                    viewModel.getStandList(item.projectId, CALL);
                } else if (id == R.id.tvAfresh) {
                    // Choice of action: status 2 applies for a viewing, status 9 with reportValid
                    // 1 also applies, and any other case opens the report editor. For example,
                    // status 9 with reportValid 0 goes to toReport.
                    if (item.status == 2) {
                        viewModel.applyAgentReportTakeLook(item.reportId);
                    } else if (item.status == 9) {
                        if (item.reportValid == 1) {
                            //申请带看
                            viewModel.applyAgentReportTakeLook(item.reportId);
                        } else {
                            //修改报备
                            toReport(item);
                        }
                    } else {
                        //修改报备
                        toReport(item);
                    }
                }

            }
        });
    }

    //修改报备
    private void toReport(ReportV2ListBean data) {
        // Copies the row's customer, project, report id and remark into the data passed to
        // ReportActivity, so that screen opens already filled in.
        ReportCustomerData reportCustomerData = new ReportCustomerData();
        reportCustomerData.setCustomerName(data.customName);
        reportCustomerData.setCustomerPhone(data.customPhone);
        reportCustomerData.setProjectId(data.projectId);
        reportCustomerData.setReportId(data.reportId);
        reportCustomerData.setRemark(data.remark);
        ReportActivity.start(baseActivity, reportCustomerData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null value means nothing has been requested yet, so page 1 is loaded with true. If a
        // result exists and isLoad() is false, page 1 is reloaded with false. Otherwise no request
        // is made.
        HttpResult<PageModel<ReportV2ListBean>> value = viewModel.resultReportList.getValue();
        if (null == value) {
            viewModel.getReportList(true, 1);
        } else if (!value.isLoad()) {
            viewModel.getReportList(false, 1);
        }
    }

    private void bindObserve() {
        viewModel.resultReportList.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // Both indicators are stopped on any non-loading status, so a failed request also ends
            // the spinner.
            if (result.getStatus() != Status.LOADING) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (result.isSuccess() && result.getData() != null) {
                PageModel<ReportV2ListBean> data = result.getData();
                // These counters drive onLoadMore and the load-more switch below.
                viewModel.current = data.getCurrent();
                viewModel.pages = data.getPages();

                List<ReportV2ListBean> records = data.getRecords();
                if (records != null) {
                    // A current page of 1 or less replaces the list, and a later page appends to
                    // it. For example, a response with current 3 adds its records after those of
                    // pages 1 and 2.
                    if (viewModel.current <= 1) {
                        adapter.setList(records);
                    } else {
                        adapter.addData(records);
                    }
                }

                // Load-more stays on while pages remain. At page 2 of 5 it is enabled; at page 5
                // of 5 it is turned off.
                viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }

            // The empty view is attached on the first finished load, so it does not flash before
            // data arrives. A white background is set only while the list is empty.
            if (result.isLoadFinish()) {
                if (!adapter.hasEmptyView()) {
                    adapter.setEmptyView(noneDataView);
                }
                if (adapter.getData().isEmpty()) {
                    binding.recyclerView.setBackgroundColor(0xffffffff);
                } else {
                    binding.recyclerView.setBackground(null);
                }
            }
        });

        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), aBoolean -> {
            binding.refreshLayout.setEnableLoadMore(aBoolean != null && aBoolean);
        });

        viewModel.reportUrgeLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                // A true result means the urge succeeded. On false the server's message is shown,
                // or a default failure text when that message is empty.
                if (result.getData()) {
                    AppToastUtil.toast("催办成功!");
                } else {
                    AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "催办失败!" : result.getMsg());
                }
            }
        });
        viewModel.standList.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // With one stand entry, the chat or call starts directly. With several, the user picks
            // from a bottom dialog. With a null or empty list, a toast says no one can be reached.
            if (result.isSuccess()) {
                List<StandListBean> list = result.getData();
                String extraObj = (String) result.getExtraObj();
                if (list != null && !list.isEmpty()) {
                    if (list.size() == 1) {
                        StandListBean bean = list.get(0);
                        if (SEND_MSG.equals(extraObj)) {
                            //发消息
                            ChatActivity.start(baseActivity, bean.getStandUserId());
                        } else {
                            AppCallPhoneHelper.callRealPhone(getActivity(), bean.getAccount());
                        }
                    } else {
                        ArrayList<String> strings = new ArrayList<>(list.size());
                        for (StandListBean bean : list) {
                            // Label rule: when the real name is empty, only the user name is
                            // shown. Otherwise the label is the real name, a space and the
                            // account, with an empty string in place of a missing account.
                            strings.add(TextUtils.isEmpty(bean.getRealName()) ? bean.getUserName() : bean.getRealName() + " " + (TextUtils.isEmpty(bean.getAccount()) ? "" : bean.getAccount()));
                        }
                        if (SEND_MSG.equals(extraObj)) {
                            SelectBottomDialog selectBottomDialog = new SelectBottomDialog(strings);
                            selectBottomDialog.setTitle("选择驻场").showTop(true).setOnSelectListener(position1 -> {
                                // The dialog's position indexes the list directly, because the
                                // labels were built in the same order.
                                StandListBean bean1 = list.get(position1);
                                ChatActivity.start(baseActivity, bean1.getStandUserId());
                            }).show(getChildFragmentManager());

                        } else {
                            SelectBottomDialog selectBottomDialog = new SelectBottomDialog(strings);
                            selectBottomDialog.setTitle("选择驻场").showTop(true).setOnSelectListener(position1 -> {
                                StandListBean bean1 = list.get(position1);
                                AppCallPhoneHelper.callRealPhone(baseActivity, bean1.getAccount());
                            }).show(getChildFragmentManager());
                        }
                    }
                } else {
                    AppToastUtil.toast("暂无法联系到驻场，请尽快与平台联系。");
                }
            }
        });

        // The filter observers only store values in the view model; nothing reloads until the
        // request signal fires.
        filterOrSearchViewModel.keyword.observe(getViewLifecycleOwner(), s -> {
            viewModel.keyword = s;
        });

        filterOrSearchViewModel.startDate.observe(getViewLifecycleOwner(), s -> {
            LogUtil.d("TAGG", "startDate:" + s);
            viewModel.startDate = s;
        });
        filterOrSearchViewModel.endDate.observe(getViewLifecycleOwner(), s -> {
            LogUtil.d("TAGG", "endDate:" + s);
            viewModel.endDate = s;
        });

        filterOrSearchViewModel.statusList.observe(getViewLifecycleOwner(), integers -> {
            // The shared filter's statuses replace the status that the tab set in onViewCreated.
            viewModel.statusList.clear();
            viewModel.statusList.addAll(integers);

        });

        filterOrSearchViewModel.request.observe(getViewLifecycleOwner(), aBoolean -> {
            if (null != aBoolean && aBoolean) {
                // A true request reloads page 1 with the current keyword, dates and statuses.
                viewModel.getReportList(true, 1);
            }
        });

        filterOrSearchViewModel.clearSearchPager.observe(getViewLifecycleOwner(), aBoolean -> {

            // Clearing the search empties the list and removes the empty view, leaving a blank
            // white page instead of the no-data message.
            if (aBoolean) {
                viewModel.keyword = null;
                adapter.setList(null);
                adapter.removeEmptyView();
                binding.recyclerView.setBackgroundColor(0xffffffff);
            }
        });

        viewModel.reportTakeLookData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // A successful viewing application changes the report's state, so page 1 is reloaded
            // to show it.
            if (result.isSuccess() && null != result.getData()) {
                AppToastUtil.toast("操作成功！");
                viewModel.getReportList(false, 1);
            }
        });
    }
}
