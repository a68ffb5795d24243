/*
 * Lists public-pool customer records in pages and runs a claim flow limited by a daily quota kept
 * in viewModel.agentReceiveCountModel. The first load, pull-to-refresh, a 6700 claim result and
 * notifyAgentReceiveCount all set isNotifyList and fetch the quota first. The quota observer then
 * loads page 1 and clears the flag. Tapping the apply button shows a confirmation, then runs an
 * existence check; its result either claims at once or shows the server message for a second
 * confirmation. A successful claim removes the row locally and increments todayCount, so button
 * colours update without a reload.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentCrmPubPoolPageModel;
import cn.calmeto.http.model.AgentReceiveCountModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentCustomerManageBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerManagementPublicBinding;
import com.example.yunjj.app_business.event.CustomerRefreshEvent;
import com.example.yunjj.app_business.ui.activity.CustomerInfoActivity;
import com.example.yunjj.app_business.viewModel.CustomerManagementPublicViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.LoadingUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可申领公客列表
 */
public class CustomerManagePublicFragment extends BaseFragment {

    /**
     * Assigned in createViewBinding; every observer and listener below reads the refresh layout
     * and list through it.
     */
    private FragmentCustomerManageBinding binding;
    private CustomerManagementPublicViewModel viewModel;

    /**
     * Created inside initView. Each bind reads viewModel.agentReceiveCountModel, so
     * notifyDataSetChanged is how quota changes reach the apply buttons.
     */
    private BaseQuickAdapter<AgentCrmPubPoolPageModel, BindingViewHolder<ItemCustomerManagementPublicBinding>> adapter;
    /**
     * 获取到申领额度后是否重新加载列表
     */
    private boolean isNotifyList = false;

    public static CustomerManagePublicFragment newInstance() {
        return new CustomerManagePublicFragment();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCustomerManageBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View rootView) {
        // Paired with unRegister in onDestroyView, so CustomerRefreshEvent is delivered only while
        // the view exists.
        EventBusUtil.register(this);
        viewModel = getFragmentScopeViewModel(CustomerManagementPublicViewModel.class);


        NoneDataView noneDataView = new NoneDataView(requireActivity());
        noneDataView.setSpaceTopMargin(50);
        noneDataView.setNoneTextSize(14);
        noneDataView.setNoneText("暂无可申领的新增公客");

        // Refresh does not load the list directly: it refetches the quota with the flag set, and
        // the quota observer then requests page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isNotifyList = true;
            viewModel.getAgentReceiveCount(true, false);
        });
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the page after the last one the server reported, e.g. pageNumber 2 requests
            // page 3.
            viewModel.agentCrmPubPoolPage(viewModel.pageNumber + 1);
        });


        viewModel.agentCrmPubPoolPage.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // In-progress results stop here after handleDefaultLoad; everything below runs only on
            // a finished request.
            if (result.isLoad()) return;

            if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
            if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();

            if (result.getData() != null) {
                // The page index comes from the response's current value rather than the requested
                // one, so load-more continues from what actually arrived.
                viewModel.pageNumber = result.getData().getCurrent();
                // Page 1 re-enables load-more because an earlier response with null records may
                // have disabled it.
                if (viewModel.pageNumber == 1) binding.refreshLayout.setEnableLoadMore(true);
                if (result.getData().getRecords() != null) {
                    if (viewModel.pageNumber == 1)
                        adapter.setList(result.getData().getRecords());
                    else
                        adapter.addData(result.getData().getRecords());
                } else {
                    // Only null records disable load-more; an empty non-null list leaves it
                    // enabled.
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }


            // The empty view is decided only on page 1, so an empty page 3 leaves the rows already
            // shown untouched.
            if (viewModel.pageNumber == 1) {
                if (result.getData() == null
                        || result.getData().getRecords() == null
                        || result.getData().getRecords().size() == 0)
                    adapter.setEmptyView(noneDataView);
                else
                    adapter.removeEmptyView();
            }
        });

        viewModel.agentCrmPubPoolReceive.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            if (result.isLoad()) return;

            if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();

            // The clicked row's index travels as the result's extra object, set when
            // agentCrmPubPoolReceive was called with that position.
            if (result.isSuccess() && result.getData() != null && result.getExtraObj() instanceof Integer) {
                //刷新数据
                int position = (int) result.getExtraObj();
                // This is the list's remove(int), so it drops the row at that index, which was
                // captured when the row was tapped.
                adapter.getData().remove(position);

                //本地累加今日已申领数
                if (viewModel.agentReceiveCountModel != null) {
                    // Incrementing locally avoids refetching the quota; e.g. limit 5 and today 4
                    // becomes 5, and the next bind greys every apply button.
                    viewModel.agentReceiveCountModel.todayCount++;
                }
                // A full redraw rather than a single-item removal notification, so every remaining
                // button is recoloured against the new todayCount.
                adapter.notifyDataSetChanged();
            } else if (result.getCode() == 6700) {
                //刷新一下额度
                isNotifyList = true;
                // Refetches the quota with the flag set, so the list reloads from page 1 once the
                // quota arrives.
                viewModel.getAgentReceiveCount(false, false);
            }
        });

        viewModel.agentCrmPubPoolCheckExist.observe(getViewLifecycleOwner(), result -> {
            // A 6701 result bypasses handleDefaultLoad and only hides the loading indicator,
            // because that code is answered below with a confirmation dialog showing the server
            // message.
            if (result.getCode() != 6701) {
                handleDefaultLoad(result);
            } else {
                LoadingUtil.hide();
            }

            if (result.isLoad()) return;

            // The map carries the "position" and "poolId" given to agentCrmPubPoolCheckExist; any
            // exception from the casts is caught and ignored.
            if (result.getExtraObj() instanceof Map) {
                try {
                    HashMap<String, Object> extraObj = (HashMap<String, Object>) result.getExtraObj();
                    //直接申领
                    if (result.isSuccess() && result.getData()) {
                        viewModel.agentCrmPubPoolReceive(
                                (Integer) extraObj.get("position"),
                                (Integer) extraObj.get("poolId")
                        );
                    } else if (!TextUtils.isEmpty(result.getMsg()) && result.getCode() == 6701) {
                        //提示后由用户确认申领
                        new CommonConfirmDialog(result.getMsg())
                                .setRightButtonClickListener(v -> {
                                    // The dialog lambda captures extraObj, so the claim uses the
                                    // same position and poolId when confirmed later.
                                    viewModel.agentCrmPubPoolReceive(
                                            (Integer) extraObj.get("position"),
                                            (Integer) extraObj.get("poolId")
                                    );
                                })
                                .show(getChildFragmentManager(), "CommonConfirmDialog");
                    }
                } catch (Exception e) {
                }
            }
        });

        viewModel.getAgentReceiveCount.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            if (result.isLoad()) return;

            //刷新数据
            AgentReceiveCountModel data = result.getData();
            if (data != null) {
                // Replaces the quota wholesale, including any local todayCount increments, and
                // redraws rows so button colours follow the server values.
                viewModel.agentReceiveCountModel = data;
                adapter.notifyDataSetChanged();
            }

            //刷新申领激活时加载数据
            if (isNotifyList) {
                // The flag is cleared after one reload, so later quota fetches that didn't set
                // it leave the list alone. Page 1 loads even if the quota came back without data.
                viewModel.agentCrmPubPoolPage(1);
                isNotifyList = false;

            }
        });

        // The layout id is passed to the base class, but onCreateDefViewHolder inflates the view
        // binding instead, and convert reads views through holder.binding.
        adapter = new BaseQuickAdapter<AgentCrmPubPoolPageModel, BindingViewHolder<ItemCustomerManagementPublicBinding>>(R.layout.item_customer_management_visitor) {

            @Override
            protected BindingViewHolder<ItemCustomerManagementPublicBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                ItemCustomerManagementPublicBinding _binding = ItemCustomerManagementPublicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BindingViewHolder<>(_binding);
            }

            @Override
            protected void convert(@NonNull BindingViewHolder<ItemCustomerManagementPublicBinding> holder, AgentCrmPubPoolPageModel item) {
                holder.binding.tvName.setText(item.customerName);

                //意向楼盘
                CustomerTextUtils.setText(holder.binding.tvSubContent1, item.projectName, "意向楼盘: ", "");
                // A new SimpleDateFormat is built on each bind; the line is hidden when
                // statusTimestamp is 0.
                holder.binding.tvSubContent2.setText("更新时间: " + TimeUtil.formatTime(item.statusTimestamp, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
                holder.binding.tvSubContent2.setVisibility(item.statusTimestamp == 0? View.GONE: View.VISIBLE);
                holder.binding.tvSubContent3.setText("创建时间: " + TimeUtil.formatTime(item.createTimestamp, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));

                // For example, followNum 3 shows "3人跟进过", and 0 or less hides the label.
                if(item.followNum > 0){
                    holder.binding.tvNumber.setVisibility(View.VISIBLE);
                    holder.binding.tvNumber.setText(item.followNum + "人跟进过");
                } else {
                    holder.binding.tvNumber.setVisibility(View.GONE);
                }


                // Owners get a "详情" button that opens details. Others get a colour chosen by
                // quota: no quota or a limit of 0 is treated as claimable, and todayCount at or
                // above the limit (e.g. 5 of 5) turns grey.
                if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
                    holder.binding.ivApply.setText("详情");
                } else {
                    if (viewModel.agentReceiveCountModel == null || viewModel.agentReceiveCountModel.canReceiveCount == 0) {
                        holder.binding.ivApply.setBackgroundResource(R.color.theme_color);
                    } else if (viewModel.agentReceiveCountModel.todayCount >= viewModel.agentReceiveCountModel.canReceiveCount) {
                        holder.binding.ivApply.setBackgroundColor(Color.parseColor("#999999"));
                    } else {
                        holder.binding.ivApply.setBackgroundResource(R.color.theme_color);
                    }
                }
            }
        };

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerview.setAdapter(adapter);
        // Decorations are added only when none exist, so spacing is not stacked if this runs again
        // on the same RecyclerView.
        if (binding.recyclerview.getItemDecorationCount() == 0) {
            final int dp15 = DensityUtil.dp2px(15);
            binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Rows after the first get 15dp on top and every row gets 15dp below, so
                    // consecutive rows are separated by 30dp.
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

        adapter.addChildClickViewIds(R.id.ivApply);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.ivApply) {
                AgentCrmPubPoolPageModel item = adapter.getItem(position);
                if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
                    CustomerInfoActivity.startResult(getActivity(), 1999, item.userId, item.customerId);
                } else {

                    // With no quota yet, the tap only triggers a quota fetch and returns, so the
                    // user must tap again. The flag is not set, so the list is not reloaded.
                    if (viewModel.agentReceiveCountModel == null) {
                        viewModel.getAgentReceiveCount(true, false);
                        return;
                    }

                    AgentReceiveCountModel agentReceiveCountModel = viewModel.agentReceiveCountModel;

                    // Clamped at zero, e.g. limit 5 with todayCount 7 gives 0 instead of -2, which
                    // leads to the limit toast below.
                    int remain = Math.max(agentReceiveCountModel.canReceiveCount - agentReceiveCountModel.todayCount, 0);

                    String content;
                    // A limit of 0 is treated as unlimited: a plain confirmation with no remaining
                    // count.
                    if (agentReceiveCountModel.canReceiveCount == 0) {
                        content = "是否确认申领？";
                    } else if (remain <= 0) {
                        AppToastUtil.toast("今天已达申领上限，无法继续申领");
                        return;
                    } else {
                        content = String.format(Locale.CHINA, "今日剩余%d个申领资格，是否确认申领?", remain);
                    }

                    new CommonConfirmDialog(content)
                            .setRightButtonClickListener(v -> {
                                // Confirming starts the existence check, not the claim itself; the
                                // check's observer decides whether to claim.
                                viewModel.agentCrmPubPoolCheckExist(position, item.poolId, item.customerId, AppUserUtil.getInstance().getUserId());
                            })
                            .show(getChildFragmentManager(), "CommonConfirmDialog");
                }
            }
        });
        // Tapping a row opens details with request code 1999 whether or not the user is an owner.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            AgentCrmPubPoolPageModel item = adapter.getItem(position);
            CustomerInfoActivity.startResult(getActivity(), 1999, item.userId, item.customerId);
        });

        // The first list load also goes through the quota fetch, so the quota is known when the
        // rows are first coloured.
        isNotifyList = true;
        viewModel.getAgentReceiveCount(true, false);
    }

    /**
     * Called from outside to re-sync quota and list; does nothing before initView has set
     * viewModel.
     */
    public void notifyAgentReceiveCount() {
        if (viewModel != null) {
            isNotifyList = true;
            viewModel.getAgentReceiveCount(false, false);
        }
    }

    /**
     * Reloads page 1 directly, without refreshing the quota.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CustomerRefreshEvent event) {
        //刷新数据
        viewModel.agentCrmPubPoolPage(1);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is destroyed, matching the registration in initView.
        EventBusUtil.unRegister(this);
        super.onDestroyView();
    }

}
