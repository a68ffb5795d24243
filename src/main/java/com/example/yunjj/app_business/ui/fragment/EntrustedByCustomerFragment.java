/*
 * Shows one tab of customer-entrusted listings, chosen by the status integer passed to create, as
 * a pull-to-refresh RecyclerView fed by EntrustedByCustomerViewModel. The status is copied from
 * the arguments into the view model in onCreate, before initView builds the adapter with it, so
 * the adapter and every request use the same status. Item buttons lead to call, claim,
 * cancel-claim, improve-info and cancel-follow-up actions. Claim and cancel-claim go through the
 * view model and come back through LiveData observers that show a toast and update the list. The
 * list reloads from page 1 on every resume, on pull-to-refresh, after a successful claim and when
 * an AgentRefreshEntrustedListEvent for the same status arrives.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.EntrustedByCustomerModel;
import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.EntrustedByCustomerAdapter;
import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.dialog.SecondHandConfirmDialog;
import com.example.yunjj.app_business.ui.activity.EntrustedByCustomerActivity;
import com.example.yunjj.app_business.ui.activity.EntrustedByCustomerDetailActivity;
import com.example.yunjj.app_business.ui.activity.EntrustedCancelFollowUpActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHEnteringActivity;
import com.example.yunjj.app_business.viewModel.EntrustedByCustomerViewModel;
import com.example.yunjj.business.dialog.MessageDialog;
import com.example.yunjj.business.event.AgentRefreshEntrustedListEvent;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EntrustedByCustomerFragment extends BaseFragment {

    /**
     * Argument key for the status integer; onCreate reads it with getInt, which gives 0 if the key
     * is absent.
     */
    public static final String KEY_ENTRUSTED_STATUS = "key_entrusted_status";

    /**
     * The status goes into the arguments bundle so that the framework restores it when it
     * re-creates the fragment.
     */
    public static EntrustedByCustomerFragment create(int entrustedStatus) {
        EntrustedByCustomerFragment fragment = new EntrustedByCustomerFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ENTRUSTED_STATUS, entrustedStatus);
        fragment.setArguments(args);
        return fragment;
    }

    private ItemRefreshWithRecyclerViewBinding binding;
    private EntrustedByCustomerViewModel viewModel;
    private EntrustedByCustomerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getFragmentScopeViewModel(EntrustedByCustomerViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            // The status must be set here, before initView, because initView passes it to the
            // adapter constructor.
            viewModel.entrustedStatus = args.getInt(KEY_ENTRUSTED_STATUS);
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = ItemRefreshWithRecyclerViewBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the fragment resumes, so changes made in the activities
        // started from this list show on return.
        viewModel.reqList(1);
    }

    @Override
    public void initView(View contentView) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EntrustedByCustomerAdapter(viewModel.entrustedStatus);
        adapter.setEmptyView(getEmptyView());
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.reqList(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Clamps the stored page to at least 1, so current 0 requests page 2 and current 3
                // requests page 4.
                int current = Math.max(viewModel.current, 1);
                viewModel.reqList(current + 1);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Object object = adapter.getItem(position);
                // The item is type-checked before the cast, so a position holding any other object
                // is ignored.
                if (!(object instanceof EntrustedByCustomerModel)) return;
                EntrustedByCustomerModel model = (EntrustedByCustomerModel) object;

                int viewId = view.getId();

                // 联系客户
                if (viewId == R.id.ll_item_ebc_call_customer) {
                    AppCallPhoneHelper.callWithEntrusted(EntrustedByCustomerFragment.this, String.valueOf(model.getId()),
                            model.getUserId());
                    return;
                }
                // 待联系超时后移除
                if (viewId == R.id.tv_item_ebc_hint) {
                    // Removes the row only on the status-30 tab and only once its status time is
                    // three hours old; see claimHouseTimeout.
                    claimHouseTimeout(model, position);
                    return;
                }
                // 认领房源
                if (viewId == R.id.tv_item_ebc_claim_house) {
                    claimHouse(model);
                    return;
                }
                // 取消认领
                if (viewId == R.id.tv_item_ebc_cancel_claim) {
                    // The position is kept in a field because the row is removed later, in
                    // handleCancelClaimHouseResult, after the asynchronous cancel request
                    // succeeds.
                    cancelClaimHousePosition = position;
                    cancelClaimHouse(model);
                    return;
                }
                // 完善信息
                if (viewId == R.id.tv_item_ebc_improve_info) {
                    improveInfo(model);
                    return;
                }
                // 取消跟进
                if (viewId == R.id.tv_item_ebc_cancel_follow_up) {
                    cancelFollowUp(model);
                    return;
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Object object = adapter.getItem(position);
                if (object instanceof EntrustedByCustomerModel) {
                    EntrustedByCustomerModel model = (EntrustedByCustomerModel) object;
                    EntrustedByCustomerDetailActivity.start(
                            EntrustedByCustomerFragment.this.baseActivity, model.getId());
                }
            }
        });

        initObserver();
        // 查询是否能认领
        checkCanClaim();
    }

    private void initObserver() {
        // 受托列表
        viewModel.getList.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // Both indicators are finished once loading ends, whichever gesture started the
            // request.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            PageModel<EntrustedByCustomerModel> pageModel = result.getData();
            if (result.isSuccess() && result.getData() != null) {
                List<EntrustedByCustomerModel> list = pageModel.getRecords();
                // The page number and page count from the response drive the next load-more
                // request and whether load-more stays on.
                viewModel.current = pageModel.getCurrent();
                viewModel.pages = pageModel.getPages();

                if (list != null) {
                    // On the status-30 tab the page is filtered first, dropping items at least
                    // three hours past their status time, so fewer rows than the server sent may
                    // appear.
                    if (viewModel.entrustedStatus == 30) {
                        List<EntrustedByCustomerModel> newList = new ArrayList<>();
                        for (EntrustedByCustomerModel model : list) {
                            if (!isTimeoutForWaitContact(model.getStatusTime())) {
                                newList.add(model);
                            }
                        }
                        list = newList;
                        // Page 1 or below replaces the adapter contents; later pages are appended.
                        if (pageModel.getCurrent() <= 1) {
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);
                        }
                    } else {
                        if (pageModel.getCurrent() <= 1) {
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);
                        }
                    }
                }
                // Load-more stays enabled only while the current page is below the page count:
                // current 2 of 3 enables it, current 3 of 3 disables it.
                viewModel.enableLoadMore.setValue(pageModel.getCurrent() < pageModel.getPages());
            }
        });

        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), enable -> {
            // A null value counts as false.
            binding.refreshLayout.setEnableLoadMore(enable != null && enable);
        });

        // 取消认领房源
        viewModel.cancelClaimHouse.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // Loading states only go to handleDefaultLoad; finished results show a toast and may
            // remove the row.
            if (result.getStatus() != Status.LOADING) {
                String message;
                if (result.isSuccess()) {
                    message = "取消认领成功";
                } else {
                    // Falls back to a fixed failure text when the server message is empty.
                    message = TextUtils.isEmpty(result.getMsg()) ? "取消认领失败" : result.getMsg();
                }
                handleCancelClaimHouseResult(result.isSuccess(), message);
            }
        });

        // 认领房源
        viewModel.claimHouse.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.getStatus() != Status.LOADING) {
                // A null message tells handleClaimHouseResult that the claim succeeded; a failure
                // always carries a non-empty message.
                String message = null;
                if (!result.isSuccess()) {
                    message = TextUtils.isEmpty(result.getMsg()) ? "认领失败" : result.getMsg();
                }
                handleClaimHouseResult(message);
            }
        });

        // 服务器时间
        viewModel.getServerTime.observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                handleGetServerTimeResult(result.getData());
            }
        });
    }

    // 查询是否能认领
    private void checkCanClaim() {
        // Only the status-20 tab runs the claim-time check.
        if (viewModel.entrustedStatus != 20) return;
        boolean canClaim = false;
        // Uses the device's local hour, and hours 8 through 22 inclusive pass, so 22:59 passes and
        // 23:00 does not.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 8 && hour <= 22) {
            canClaim = true;
        }
        if (canClaim) {
            checkServerTime();
        } else {
            MessageDialog dialog = new MessageDialog("当前是非认领时间 请在08:00~20:00再来查看吧");
            // Outside that window the server-time check still runs, once the dialog's click
            // listener fires.
            dialog.setClickListener(unused -> checkServerTime());
            dialog.show(getParentFragmentManager());
        }
    }

    // 获取服务器时间
    private void checkServerTime() {
        viewModel.getServerTime();
    }

    public void handleCancelClaimHouseResult(boolean success, String message) {
        AppToastUtil.toast(message);
        if (success) {
            // Removes the row saved when the cancel button was tapped; the field stays -1 until
            // such a tap.
            adapter.removeAt(cancelClaimHousePosition);
        }
    }

    public void handleClaimHouseResult(String message) {
        AppToastUtil.toast(TextUtils.isEmpty(message) ? "认领成功，请及时联系业主" : message);
        // An empty or null message means success: reload page 1, switch the host to status 30 and
        // post a status-30 refresh event so that tab reloads too.
        if (TextUtils.isEmpty(message)) {
            viewModel.reqList(1);
            // 并默认切换到 待沟通tab
            EntrustedByCustomerActivity activity = (EntrustedByCustomerActivity) getActivity();
            activity.switchFragment(30);
            AgentRefreshEntrustedListEvent.post(30);
        }
    }

    public void handleGetServerTimeResult(Long timeMillis) {
        if (timeMillis != null) {
            long timeNow = new Date().getTime();
            // The absolute gap between the server and device clocks in milliseconds; above 5 * 60
            // * 1000 = 300000 ms a dialog shows the server time.
            long between = Math.abs(timeMillis - timeNow);
            if (between > 5 * 60 * 1000) {
                new MessageDialog("当前手机时间与标准时间相差大于5分钟，请及时校准\n" +
                        TimeUtil.millis2String(timeMillis)).show(getParentFragmentManager());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(AgentRefreshEntrustedListEvent event) {
        // Runs on the main thread and reloads only when the event's status matches this tab.
        if (event.getStatus() == viewModel.entrustedStatus) {
            viewModel.reqList(1);
        }
    }

    private View getEmptyView() {
        NoneDataView view = new NoneDataView(getContext());
        view.setNoneText("暂无信息");
        view.setNoneImageResource(R.mipmap.img_empty_page_notepad);
        return view;
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Falls back to baseActivity when the fragment has no context, so the adapter, dialogs and
        // activity starts that call getContext still get one while baseActivity is set.
        if (context == null) {
            context = baseActivity;
        }
        return context;
    }

    // 取消跟进
    private void cancelFollowUp(EntrustedByCustomerModel model) {
        EntrustedCancelFollowUpActivity.start(getContext(), model.getId());
    }

    // 完善信息
    private void improveInfo(EntrustedByCustomerModel model) {
        SHEnteringActivity.startByEntrustedByCustomerModel(getContext(), model);
    }

    // 提示取消认领
    private void cancelClaimHouse(EntrustedByCustomerModel model) {
        // The id is captured for the confirm callback; a dismissed or declined dialog sends no
        // request.
        int entrustedId = model.getId();
        SecondHandConfirmDialog dialog = new SecondHandConfirmDialog();
        dialog.title("取消认领")
                .content("取消认领后委托将自动分配给其他经纪人，")
                .contentConfirm("是否确定取消认领？")
                .setOnClickButtonListener(isConfirm -> {
                    if (isConfirm) {
                        viewModel.cancelClaimHouse(entrustedId);
                    }
                })
                .show(getParentFragmentManager());
    }

    // 认领房源
    private void claimHouse(EntrustedByCustomerModel model) {
        viewModel.claimHouse(model.getId());
    }

    // 待联系超时后从列表移除
    private void claimHouseTimeout(EntrustedByCustomerModel model, int position) {
        if (viewModel.entrustedStatus != 30) return;
        if (isTimeoutForWaitContact(model.getStatusTime())) {
            // Skips removal while the RecyclerView is computing a layout, since adapter changes
            // are not allowed then; the row stays until the next reload.
            if (!binding.recyclerView.isComputingLayout()) {
                adapter.removeAt(position);
            }
        }
    }

    // 状态时间起超过3小时视为超时
    private boolean isTimeoutForWaitContact(String statusTime) {
        // Adds 3 * 60 * 60 * 1000 = 10800000 ms to the parsed status time; a status time of 09:00
        // counts as timed out from 12:00 on.
        return TimeUtil.string2Millis(statusTime) + 3 * 60 * 60 * 1000 <= TimeUtil.getNowMills();
    }

    /**
     * Position of the row whose cancel-claim was last requested, -1 before any.
     */
    private int cancelClaimHousePosition = -1;
}
