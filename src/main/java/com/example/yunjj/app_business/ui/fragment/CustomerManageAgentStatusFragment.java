/*
 * Shows a paged list of public-pool customers for one dataType, which is passed in through the
 * fragment arguments and copied onto a fragment-scoped view model. The fragment observes that view
 * model's LiveData results. Startup and pull-to-refresh first fetch the agent's receive count with
 * isNotifyList set, and the count observer then loads page 1; load-more asks for the page after
 * the last one the server reported. For dataType 2, the apply button opens a confirm dialog, then
 * an existence check, and that check's result leads to the receive call; a successful receive
 * removes the row and raises the local todayCount. A CustomerRefreshEvent on EventBus reloads page
 * 1, and the subscription lasts from initView to onDestroyView.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentCrmPubPoolPageModel;
import cn.calmeto.http.model.AgentReceiveCountModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentCustomerPublicPoolAgentBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerManagementPublicBinding;
import com.example.yunjj.app_business.event.CustomerRefreshEvent;
import com.example.yunjj.app_business.ui.activity.CustomerInfoActivity;
import com.example.yunjj.app_business.ui.activity.CustomerPublicAssignActivity;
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
import com.solvitor.commonlib.util.SpanUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerManageAgentStatusFragment extends BaseFragment {

    /**
     * Assigned in createViewBinding and read by every observer and listener in initView.
     */
    private FragmentCustomerPublicPoolAgentBinding binding;
    private CustomerManagementPublicViewModel viewModel;
    private BaseQuickAdapter<AgentCrmPubPoolPageModel, BindingViewHolder<ItemCustomerManagementPublicBinding>> adapter;
    /**
     * Read and cleared only in the count observer, so setting it without a following
     * getAgentReceiveCount call has no effect.
     */
    private boolean isNotifyList = false;
    private int tabSelectPosition = 0;

    /**
     * Bundle key under which newInstance stores the dataType that initView reads back.
     */
    private static final String DATA_TYPE = "data_type";

    /**
     * The dataType travels through the arguments bundle, so it is still available when the system
     * recreates the fragment from its arguments.
     */
    public static Fragment newInstance(int dataType) {
        CustomerManageAgentStatusFragment fragment = new CustomerManageAgentStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DATA_TYPE, dataType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCustomerPublicPoolAgentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View rootView) {
        EventBusUtil.register(this);

        viewModel = getFragmentScopeViewModel(CustomerManagementPublicViewModel.class);

        if (getArguments() != null) {
            // A missing key yields -1, which selects the generic empty text and makes the apply
            // button do nothing. With no arguments at all, the view model keeps whatever dataType
            // it already holds.
            viewModel.dataType = getArguments().getInt(DATA_TYPE, -1);
        }

        // 无数据默认视图
        NoneDataView noneView = new NoneDataView(requireActivity());

        // Refresh does not load the list directly. It fetches the count first, so rows rebind with
        // a current limit, and then the count observer loads page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isNotifyList = true;
            viewModel.getAgentReceiveCount(true, false);
        });
        // With auto load-more off, the next page is requested only when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false);

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNumber is the page number the server last returned, so after page 3 has loaded
            // this requests page 4.
            viewModel.agentCrmPubPoolPage(viewModel.pageNumber + 1);
        });

        viewModel.agentCrmPubPoolPage.observe(getViewLifecycleOwner(), result -> {
            // Loading states return right after the default handling, so the refresh and load-more
            // indicators stay open until a final result arrives.
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }

            // Both indicators are closed on any final result, whichever gesture started the
            // request.
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }

            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }

            if (result.getData() != null) {
                // The page number comes from the response rather than from the request, so
                // load-more always continues from what the server actually returned.
                viewModel.pageNumber = result.getData().getCurrent();
                if (result.getData().getRecords() != null && result.getData().getRecords().size() > 0) {
                    // Page 1 replaces the whole list and turns load-more back on after an earlier
                    // empty page switched it off.
                    if (viewModel.pageNumber == 1) {
                        adapter.setList(result.getData().getRecords());
                        binding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        adapter.addData(result.getData().getRecords());
                    }
                } else {
                    if (viewModel.pageNumber == 1) {
                        // The empty text depends on dataType. Any value not listed here keeps the
                        // NoneDataView's earlier text.
                        if (viewModel.dataType == -1) {
                            noneView.setNoneText("暂无公客");
                        } else if (viewModel.dataType == 1) {
                            noneView.setNoneText("暂无废弃客户");
                        } else if (viewModel.dataType == 2) {
                            noneView.setNoneText("暂无未申领的公客");
                        } else if (viewModel.dataType == 3) {
                            noneView.setNoneText("暂无已被申领的公客");
                        } else if (viewModel.dataType == 4) {
                            noneView.setNoneText("暂无我申领的公客");
                        }
                        // Clearing the list on an empty first page removes rows left over from a
                        // previous load.
                        adapter.setList(new ArrayList<>());
                    } else {
                        // An empty later page switches load-more off; a page 1 with records
                        // turns it back on.
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            // The empty view is only set or removed on page 1, so empty later pages never replace
            // the list with it. If the response has no data, pageNumber is left unchanged and this
            // check uses the old value.
            if (viewModel.pageNumber == 1) {
                if (result.getData() != null && result.getData().getRecords() != null && result.getData().getRecords().size() != 0) {
                    adapter.removeEmptyView();
                } else {
                    adapter.setEmptyView(noneView);
                }
            }
        });

        // 检查是否已被申领
        viewModel.agentCrmPubPoolCheckExist.observe(getViewLifecycleOwner(), result -> {
            // 6701 单独处理，只隐藏加载框
            if (result.getCode() != 6701) {
                // Every other code gets the default handling. Code 6701 only hides the loading
                // box, because its message is shown in a dialog below instead.
                handleDefaultLoad(result);
            } else {
                LoadingUtil.hide();
            }

            if (result.isLoad()) {
                return;
            }

            // The extra object is expected to be a map with Integer "position" and "poolId"
            // entries. Any exception from these casts or from the receive call is swallowed, and
            // the row stays as it was.
            if (result.getExtraObj() instanceof Map) {
                try {
                    HashMap<String, Object> map = (HashMap<String, Object>) result.getExtraObj();
                    // A successful check with a true result receives at once. Code 6701 with a
                    // message asks first and receives only on the right button. Every other
                    // outcome gets nothing beyond the default handling.
                    if (result.isSuccess() && result.getData()) {
                        viewModel.agentCrmPubPoolReceive((Integer) map.get("position"), (Integer) map.get("poolId"));
                    } else if (!TextUtils.isEmpty(result.getMsg()) && result.getCode() == 6701) {
                        CommonConfirmDialog dialog = new CommonConfirmDialog(result.getMsg());
                        dialog.setRightButtonClickListener(v -> {
                            viewModel.agentCrmPubPoolReceive((Integer) map.get("position"), (Integer) map.get("poolId"));
                        });
                        dialog.show(getChildFragmentManager(), "CommonConfirmDialog");
                    }
                } catch (Exception ignored) {

                }
            }
        });

        viewModel.agentCrmPubPoolReceive.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }

            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }

            // A non-null, non-zero data value counts as success. The extra object is the list
            // position captured when the apply button was tapped, so a tap on row 2 removes index
            // 2.
            if (result.isSuccess() && result.getData() != null && result.getData() != 0
                    && result.getExtraObj() instanceof Integer) {
                // Casting to int makes this call List.remove(int index) rather than
                // remove(Object).
                adapter.getData().remove((int) result.getExtraObj());
                if (viewModel.agentReceiveCountModel != null) {
                    // Raising todayCount locally keeps the grey-button check and the
                    // remaining-count dialog current without fetching the count again.
                    viewModel.agentReceiveCountModel.todayCount++;
                }
                // A full rebind rather than a single-item removal also refreshes every other row's
                // grey state against the new todayCount.
                adapter.notifyDataSetChanged();
            } else if (result.getCode() == 6700) {
                // 6700 时重新获取申领次数并刷新列表
                isNotifyList = true;
                viewModel.getAgentReceiveCount(false, false);
            }
        });

        viewModel.getAgentReceiveCount.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }

            AgentReceiveCountModel agentReceiveCountModel = result.getData();
            if (agentReceiveCountModel != null) {
                // The stored model is shared with convert and with the apply click handler, so
                // rows rebind against it immediately.
                viewModel.agentReceiveCountModel = agentReceiveCountModel;
                adapter.notifyDataSetChanged();
            }

            // isNotifyList is a one-shot flag. Any path that wants the list reloaded after a
            // count fetch sets it first, and it is cleared here. Page 1 is loaded even if the
            // count result has no data.
            if (isNotifyList) {
                viewModel.agentCrmPubPoolPage(1);
                isNotifyList = false;
            }
        });

        adapter = new BaseQuickAdapter<AgentCrmPubPoolPageModel, BindingViewHolder<ItemCustomerManagementPublicBinding>>(R.layout.item_customer_management_visitor) {

            @Override
            protected BindingViewHolder<ItemCustomerManagementPublicBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                // Each holder inflates its own item binding here, and convert reaches the views
                // through helper.binding.
                ItemCustomerManagementPublicBinding binding = ItemCustomerManagementPublicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BindingViewHolder<>(binding);
            }

            @Override
            protected void convert(BindingViewHolder<ItemCustomerManagementPublicBinding> helper, AgentCrmPubPoolPageModel resultDTO) {
                SpanUtils spanUtils = SpanUtils.with(helper.binding.tvName);
                // needType 1, 2 and 3 each put a coloured rounded tag in front of the name. Any
                // other value shows the name and phone with no tag.
                if (resultDTO.needType == 1) {
                    spanUtils.append("购房")
                            .setRadiusBackground(new SpanUtils.RadiusBackgroundSpan(getContext().getColor(R.color.theme_color), DensityUtil.dp2px(2)).setEllipsizeText("购房").setTextColor(Color.WHITE).setPaddingStart(DensityUtil.dp2px(2)).setPaddingEnd(DensityUtil.dp2px(2)).setPaddingTop(DensityUtil.dp2px(2.5f)).setPaddingBottom(DensityUtil.dp2px(2.5f)))
                            .setFontSize(10, true)
                            .appendSpace(DensityUtil.dp2px(7));
                } else if (resultDTO.needType == 2) {
                    spanUtils.append("租房")
                            .setRadiusBackground(new SpanUtils.RadiusBackgroundSpan(Color.parseColor("#FFBE0F"), DensityUtil.dp2px(2)).setEllipsizeText("租房").setTextColor(Color.WHITE).setPaddingStart(DensityUtil.dp2px(2)).setPaddingEnd(DensityUtil.dp2px(2)).setPaddingTop(DensityUtil.dp2px(2.5f)).setPaddingBottom(DensityUtil.dp2px(2.5f)))
                            .setFontSize(10, true)
                            .appendSpace(DensityUtil.dp2px(7));
                } else if (resultDTO.needType == 3) {
                    spanUtils.append("租购")
                            .setRadiusBackground(new SpanUtils.RadiusBackgroundSpan(Color.parseColor("#F94441"), DensityUtil.dp2px(2)).setEllipsizeText("租购").setTextColor(Color.WHITE).setPaddingStart(DensityUtil.dp2px(2)).setPaddingEnd(DensityUtil.dp2px(2)).setPaddingTop(DensityUtil.dp2px(2.5f)).setPaddingBottom(DensityUtil.dp2px(2.5f)))
                            .setFontSize(10, true)
                            .appendSpace(DensityUtil.dp2px(7));
                }
                // create() writes the assembled spans into tvName.
                spanUtils.append(resultDTO.customerName).append(" ").append(resultDTO.customerPhone)
                        .create();

                if (TextUtils.isEmpty(resultDTO.displayConcat)) {
                    helper.binding.tvSubContent1.setVisibility(View.GONE);
                } else {
                    helper.binding.tvSubContent1.setVisibility(View.VISIBLE);
                    helper.binding.tvSubContent1.setText(resultDTO.displayConcat);
                }
                helper.binding.tvSubContent2.setText("更新时间: " + TimeUtil.formatTime(resultDTO.statusTimestamp, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
                // A zero statusTimestamp hides the update-time line. Branches below that set new
                // text for tvSubContent2 do not change its visibility.
                helper.binding.tvSubContent2.setVisibility(resultDTO.statusTimestamp == 0 ? View.GONE : View.VISIBLE);
                helper.binding.tvSubContent3.setText("创建时间: " + TimeUtil.formatTime(resultDTO.createTimestamp, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
                if (resultDTO.followNum > 0) {
                    helper.binding.tvNumber.setVisibility(View.VISIBLE);
                    helper.binding.tvNumber.setText(resultDTO.followNum + "人跟进过");
                } else {
                    helper.binding.tvNumber.setVisibility(View.GONE);
                }

                // Holders are recycled, so visibility, text and background are reset on every bind
                // before the dataType branches override them. Without this reset, a lock label or
                // a grey button could carry over to another row.
                helper.binding.ivApply.setVisibility(View.VISIBLE);
                helper.binding.tvSubContent3.setVisibility(View.VISIBLE);
                helper.binding.tvLock.setVisibility(View.GONE);

                helper.binding.ivApply.setText("申领");
                helper.binding.ivApply.setBackgroundResource(R.color.theme_color);
                if (viewModel.dataType == 1) {
                    // 废弃客户
                    helper.binding.ivApply.setText("指派");

                    CustomerTextUtils.setText(helper.binding.tvSubContent1, resultDTO.reason, "废弃原因: ", "");
                    // For dataType 1 the update line shows only the date, without the label used
                    // by the default text.
                    helper.binding.tvSubContent2.setText(TimeUtil.formatTime(resultDTO.statusTimestamp, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
                    helper.binding.tvSubContent3.setVisibility(View.GONE);

                } else if (viewModel.dataType == 2) {
                    // 未申领
                    helper.binding.ivApply.setText("申领");

                    // 今日申领已达上限时按钮置灰
                    if (viewModel.agentReceiveCountModel != null) {
                        // The button turns grey only when a non-zero limit has been reached. For
                        // example, a limit of 5 with todayCount 5 turns it grey, while a limit of
                        // 0 never does. The grey colour is visual only, and the click handler
                        // enforces the limit on its own.
                        if (viewModel.agentReceiveCountModel.todayCount >= viewModel.agentReceiveCountModel.canReceiveCount && viewModel.agentReceiveCountModel.canReceiveCount != 0) {
                            helper.binding.ivApply.setBackgroundColor(Color.parseColor("#999999"));
                        }
                    }

                } else if (viewModel.dataType == 3) {
                    // 已被申领
                    helper.binding.tvLock.setVisibility(View.VISIBLE);
                    helper.binding.ivApply.setVisibility(View.GONE);
                    helper.binding.tvSubContent3.setVisibility(View.GONE);
                    helper.binding.tvNumber.setVisibility(View.GONE);
                    helper.binding.tvLock.setText(resultDTO.agentName);

                } else if (viewModel.dataType == 4) {
                    // 我申领的
                    helper.binding.ivApply.setVisibility(View.GONE);
                    helper.binding.tvSubContent3.setVisibility(View.GONE);
                    helper.binding.tvNumber.setVisibility(View.GONE);
                    // For dataType 4 the default update text is replaced by one that also shows
                    // hours and minutes.
                    helper.binding.tvSubContent2.setText("更新时间: " + TimeUtil.formatTime(resultDTO.statusTimestamp, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)));
                }

            }
        };

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerview.setAdapter(adapter);

        // Decorations are added only when none exist, so running this again on the same
        // RecyclerView does not stack offsets and dividers.
        if (binding.recyclerview.getItemDecorationCount() == 0) {
            int dp15 = DensityUtil.dp2px(15);
            binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int itemPosition = parent.getChildAdapterPosition(view);
                    // Every item gets 15dp above and below, whatever its position.
                    outRect.top = dp15;
                    outRect.bottom = dp15;
                }
            });
            // Divider line indented 15dp from the left and placed 15dp below each item's top
            // offset.
            binding.recyclerview.addItemDecoration(new ItemDecorationLine.OnLineConfigs().leftSpace(dp15).lineMarginTop(dp15).build());
        }

        // Only these view ids trigger the child click listener below.
        adapter.addChildClickViewIds(R.id.ivApply, R.id.tvLock);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            int id = view.getId();
            // The lambda's adapter parameter hides the field, so the field is reached through
            // this.
            AgentCrmPubPoolPageModel item = this.adapter.getItem(position);
            if (id == R.id.ivApply) {

                if (viewModel.dataType == -1) {

                } else if (viewModel.dataType == 1) {
                    // 废弃客户

                    CustomerPublicAssignActivity.start(baseActivity, String.valueOf(item.poolId), 0, item.customerId);

                } else if (viewModel.dataType == 2) {
                    // 申领
                    if (viewModel.agentReceiveCountModel != null) {
                        AgentReceiveCountModel agentReceiveCountModel = viewModel.agentReceiveCountModel;
                        // 判断是否可以申领
                        int todayCross = agentReceiveCountModel.canReceiveCount - agentReceiveCountModel.todayCount;
                        // Remaining claims for today, floored at zero. For example, a limit of 5
                        // with todayCount 3 gives 2, and a todayCount of 6 gives -1, which becomes
                        // 0 and blocks the claim. A limit of 0 skips this check and shows a plain
                        // confirmation instead.
                        todayCross = Math.max(todayCross, 0);
                        String message;
                        if (agentReceiveCountModel.canReceiveCount == 0) {
                            message = "是否确认申领？";
                        } else {
                            if (todayCross == 0) {
                                AppToastUtil.toast("今天已达申领上限，无法继续申领");
                                return;
                            }
                            message = String.format(Locale.CHINA, "今日剩余%d个申领资格，是否确认申领?", todayCross);
                        }
                        CommonConfirmDialog dialog = new CommonConfirmDialog(message);
                        dialog.setRightButtonClickListener(v -> {
                            // The tapped position is passed along the check and the receive calls,
                            // and comes back as the receive result's extra object so that row can
                            // be removed.
                            viewModel.agentCrmPubPoolCheckExist(position, item.poolId, item.customerId, AppUserUtil.getInstance().getUserId());
                        });
                        dialog.show(getChildFragmentManager(), "CommonConfirmDialog");

                    } else {
                        // With no count model yet, this tap only fetches the count, and nothing
                        // reloads the list afterwards. The dialog appears on the next tap.
                        viewModel.getAgentReceiveCount(true, false);
                    }
                } else if (viewModel.dataType == 3) {
                    // 已被申领
                } else if (viewModel.dataType == 4) {
                    // 我申领的
                }

            } else if (id == R.id.tvLock) {
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            AgentCrmPubPoolPageModel item = this.adapter.getItem(position);
            // Opens the customer detail screen for a result with request code 1999, passing the
            // row's userId and customerId.
            CustomerInfoActivity.startResult(getActivity(), 1999, item.userId, item.customerId);
        });

        // The initial load follows the same path as refresh: the count first, then page 1 from the
        // count observer.
        isNotifyList = true;
        viewModel.getAgentReceiveCount(true, false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CustomerRefreshEvent event) {
        // The event reloads page 1 directly without fetching the count again, so row grey states
        // use the count already held.
        viewModel.agentCrmPubPoolPage(1);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView(), pairing with the registration at the start of
        // initView so no event arrives for a destroyed view.
        EventBusUtil.unRegister(this);
        super.onDestroyView();
    }
}
