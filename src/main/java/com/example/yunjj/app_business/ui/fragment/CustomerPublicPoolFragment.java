/*
 * Shows a paged, pull-to-refresh list of public-pool customers, either the abandoned-customer list
 * or a three-tab list, and lets the agent open or assign an entry. The view model's dataType picks
 * the list and its pageNumber tracks the page; the fragment writes both before asking the view
 * model to load. Page results come back through the agentCrmPubPoolPage LiveData, whose observer
 * merges or replaces the adapter data, stops the refresh footer and picks the empty-view text. An
 * event-bus refresh event, the swipe gesture or refData reload the list from page 1.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentCrmPubPoolPageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentCustomerPublicPoolBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerManagementPublicBinding;
import com.example.yunjj.app_business.event.CustomerRefreshEvent;
import com.example.yunjj.app_business.ui.activity.CustomerInfoActivity;
import com.example.yunjj.app_business.ui.activity.CustomerPublicAssignActivity;
import com.example.yunjj.app_business.viewModel.CustomerManagementPublicViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerPublicPoolFragment extends BaseFragment {

    /**
     * Argument key for the abandoned flag; written by newInstance and read back in initView.
     */
    private static final String KEY_ABANDONED = "KEY_ABANDONED";

    /**
     * Stays false until initView reads it from the arguments; when true, dataType is forced to 1
     * and the tab row is hidden.
     */
    private boolean isAbandoned = false;//是否是 废弃公客页面


    /**
     * Same as newInstance(false), which gives the tabbed list.
     */
    public static CustomerPublicPoolFragment newInstance() {
        return newInstance(false);
    }

    /**
     * The flag goes through the arguments Bundle so it is still there when the system recreates
     * the fragment.
     */
    public static CustomerPublicPoolFragment newInstance(boolean isAbandoned) {

        Bundle args = new Bundle();
        args.putBoolean(KEY_ABANDONED, isAbandoned);

        CustomerPublicPoolFragment fragment = new CustomerPublicPoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in createViewBinding, so it is only usable after the view exists.
     */
    private FragmentCustomerPublicPoolBinding binding;
    /**
     * Scoped to this fragment; its dataType and pageNumber are the shared state that the
     * listeners, the observers and the row binder all read.
     */
    private CustomerManagementPublicViewModel viewModel;
    /**
     * Built inside initView after the observers are registered; the observers only touch it once
     * results arrive.
     */
    private BaseQuickAdapter<AgentCrmPubPoolPageModel, BindingViewHolder<ItemCustomerManagementPublicBinding>> adapter;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCustomerPublicPoolBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Reloads only when the first tab (dataType 2) is showing; on any other list the call does
     * nothing.
     */
    public void refData() {
        // The page number is reset first so the observer sees page 1 and replaces the list instead
        // of appending to it.
        if (viewModel.dataType == 2) {
            viewModel.pageNumber = 1;
            viewModel.agentCrmPubPoolPage();
        }
    }

    @Override
    public void initView(View view) {
        // Paired with the unregister in onDestroyView, so refresh events only arrive while the
        // view exists.
        EventBusUtil.register(this);

        viewModel = getFragmentScopeViewModel(CustomerManagementPublicViewModel.class);

        // With no arguments, isAbandoned keeps its false default and the tabbed list is shown.
        if (getArguments() != null) {
            isAbandoned = getArguments().getBoolean(KEY_ABANDONED);
        }

        // One shared empty view; its text is changed per dataType before it is attached.
        NoneDataView noneDataView = new NoneDataView(requireActivity());

        // Swipe-to-refresh asks for page 1, whatever page is currently loaded.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.agentCrmPubPoolPage(1);
        });

        // Next pages load only when the user pulls at the bottom; the request asks for pageNumber
        // + 1.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.agentCrmPubPoolPage(viewModel.pageNumber + 1);
        });

        // Handles every page response: it first closes any running load-more or refresh animation,
        // then stores the server's current page and decides whether to replace, append or show the
        // empty view.
        viewModel.agentCrmPubPoolPage.observe(getViewLifecycleOwner(), httpResult -> {
            handleDefaultLoad(httpResult);
            // While the request is still loading, nothing is changed; only the final result is
            // handled.
            if (httpResult.isLoad()) return;
            if (binding.refreshLayout.isLoading())
                binding.refreshLayout.finishLoadMore();
            if (binding.refreshLayout.isRefreshing())
                binding.refreshLayout.finishRefresh();

            //处理 分页
            if (httpResult.getData() != null) {
                // The page number comes from the response, not from what was requested, so a later
                // load-more asks for the page after the one the server actually returned.
                viewModel.pageNumber = httpResult.getData().getCurrent();
                // Records on page 1 replace the list; on a later page they are appended. For
                // example, a load-more from page 2 asks for 3, and a response with current 3 is
                // added below the existing rows.
                if (httpResult.getData().getRecords() != null && httpResult.getData().getRecords().size() > 0) {
                    if (viewModel.pageNumber == 1)
                        adapter.setList(httpResult.getData().getRecords());
                    else
                        adapter.addData(httpResult.getData().getRecords());
                } else {
                    // Empty page 1 means the list itself is empty: the empty-view text is chosen
                    // by dataType and the adapter is cleared.
                    if (viewModel.pageNumber == 1) {
                        if (viewModel.dataType == -1) {
                            noneDataView.setNoneText("暂无公客");
                        } else if (viewModel.dataType == 1) {
                            noneDataView.setNoneText("暂无废弃客户");
                        } else if (viewModel.dataType == 2) {
                            noneDataView.setNoneText("暂无未申领的公客");
                        } else if (viewModel.dataType == 3) {
                            noneDataView.setNoneText("暂无已被申领的公客");
                        } else if (viewModel.dataType == 4) {
                            noneDataView.setNoneText("暂无我申领的公客");
                        }
                        adapter.setList(new ArrayList<>());
                    } else {
                        // An empty later page means the end was reached, so load-more is turned
                        // off; switching tabs turns it back on.
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            // The empty view is only attached or removed on page 1, so an empty later page never
            // hides the rows already shown.
            if (viewModel.pageNumber == 1) {
                if (httpResult.getData() == null || httpResult.getData().getRecords() == null || httpResult.getData().getRecords().size() == 0) {
                    adapter.setEmptyView(noneDataView);
                } else {
                    adapter.removeEmptyView();
                }
            }

        });

        // Handles the claim response: when it succeeded with non-zero data and the extra object is
        // an Integer, that Integer is used as the adapter position for notifyItemRemoved.
        viewModel.agentCrmPubPoolReceive.observe(getViewLifecycleOwner(), httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isLoad()) return;
            if (binding.refreshLayout.isLoading())
                binding.refreshLayout.finishLoadMore();

            if (httpResult.isSuccess() && httpResult.getData() != null && httpResult.getData() != 0 && httpResult.getExtraObj() instanceof Integer) {
                adapter.notifyItemRemoved(((Integer) httpResult.getExtraObj()));
            }
        });

        // Each row is inflated through ItemCustomerManagementPublicBinding in
        // onCreateDefViewHolder; the layout id passed here is not used by that override.
        adapter = new BaseQuickAdapter<AgentCrmPubPoolPageModel, BindingViewHolder<ItemCustomerManagementPublicBinding>>(R.layout.item_customer_management_visitor) {

            @Override
            protected BindingViewHolder<ItemCustomerManagementPublicBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                ItemCustomerManagementPublicBinding binding = ItemCustomerManagementPublicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BindingViewHolder<>(binding);
            }

            @Override
            protected void convert(@NonNull BindingViewHolder<ItemCustomerManagementPublicBinding> holder, AgentCrmPubPoolPageModel item) {
                // The name line is built as one spannable: an optional coloured tag for needType
                // 1, 2 or 3, then the name, a space and the phone. Any other needType gets no tag.
                SpanUtils spanUtils = SpanUtils.with(holder.binding.tvName);

                if (item.needType == 1) {
                    spanUtils.append("购房")
                            .setRadiusBackground(new SpanUtils.RadiusBackgroundSpan(getContext().getColor(R.color.theme_color), DensityUtil.dp2px(2))
                                    .setEllipsizeText("购房")
                                    .setTextColor(Color.WHITE)
                                    .setPaddingStart(DensityUtil.dp2px(2))
                                    .setPaddingEnd(DensityUtil.dp2px(2))
                                    .setPaddingTop(DensityUtil.dp2px(2.5f))
                                    .setPaddingBottom(DensityUtil.dp2px(2.5f))
                            ).setFontSize(10, true)
                            .appendSpace(DensityUtil.dp2px(7));
                } else if (item.needType == 2) {
                    spanUtils.append("租房")
                            .setRadiusBackground(new SpanUtils.RadiusBackgroundSpan(Color.parseColor("#FFBE0F"), DensityUtil.dp2px(2))
                                    .setEllipsizeText("租房")
                                    .setTextColor(Color.WHITE)
                                    .setPaddingStart(DensityUtil.dp2px(2))
                                    .setPaddingEnd(DensityUtil.dp2px(2))
                                    .setPaddingTop(DensityUtil.dp2px(2.5f))
                                    .setPaddingBottom(DensityUtil.dp2px(2.5f))
                            ).setFontSize(10, true)
                            .appendSpace(DensityUtil.dp2px(7));
                } else if (item.needType == 3) {
                    spanUtils.append("租购")
                            .setRadiusBackground(new SpanUtils.RadiusBackgroundSpan(Color.parseColor("#F94441"), DensityUtil.dp2px(2))
                                    .setEllipsizeText("租购")
                                    .setTextColor(Color.WHITE)
                                    .setPaddingStart(DensityUtil.dp2px(2))
                                    .setPaddingEnd(DensityUtil.dp2px(2))
                                    .setPaddingTop(DensityUtil.dp2px(2.5f))
                                    .setPaddingBottom(DensityUtil.dp2px(2.5f))
                            ).setFontSize(10, true)
                            .appendSpace(DensityUtil.dp2px(7));
                }

                spanUtils.append(item.customerName)
                        .append(" ")
                        .append(item.customerPhone)
                        .create();

                // An empty displayConcat hides the first sub-line instead of leaving a blank row.
                if (TextUtils.isEmpty(item.displayConcat)) {
                    holder.binding.tvSubContent1.setVisibility(View.GONE);
                } else {
                    holder.binding.tvSubContent1.setVisibility(View.VISIBLE);
                    holder.binding.tvSubContent1.setText(item.displayConcat);
                }
                // Update time uses a day-only format; a statusTimestamp of 0 hides the line
                // entirely.
                holder.binding.tvSubContent2.setText("更新时间: " + TimeUtil.formatTime(item.statusTimestamp, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
                holder.binding.tvSubContent2.setVisibility(item.statusTimestamp == 0 ? View.GONE : View.VISIBLE);
                holder.binding.tvSubContent3.setText("创建时间: " + TimeUtil.formatTime(item.createTimestamp, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
                if (item.followNum > 0) {
                    holder.binding.tvNumber.setVisibility(View.VISIBLE);
                    holder.binding.tvNumber.setText(item.followNum + "人跟进过");
                } else {
                    holder.binding.tvNumber.setVisibility(View.GONE);
                }

                // Rows are recycled, so the default look (button shown with the theme colour and
                // the claim label, creation time shown, lock label hidden) is restored on every
                // bind before the dataType branch changes it.
                holder.binding.ivApply.setVisibility(View.VISIBLE);
                holder.binding.ivApply.setBackgroundResource(R.color.theme_color);
                holder.binding.tvSubContent3.setVisibility(View.VISIBLE);
                holder.binding.tvLock.setVisibility(View.GONE);
                holder.binding.ivApply.setText("申领");

                // dataType -1 keeps the defaults; 1 relabels the button as assign and shows the
                // reason; 2 relabels it as details; 3 and 4 hide the button, the creation time and
                // the follow-up count.
                if (viewModel.dataType == -1) {
                    // 全部数据

                } else if (viewModel.dataType == 1) {
                    //废弃公客, dataType = 1 代表是废弃公客
                    holder.binding.ivApply.setText("指派");
                    // For abandoned customers the first sub-line shows the reason with its prefix,
                    // replacing displayConcat.
                    CustomerTextUtils.setText(holder.binding.tvSubContent1, item.reason, "废弃原因: ", "");
                    // The second line keeps only the formatted date here, without the update-time
                    // prefix set above.
                    holder.binding.tvSubContent2.setText(TimeUtil.formatTime(item.statusTimestamp, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
                    holder.binding.tvSubContent3.setVisibility(View.GONE);
                } else if (viewModel.dataType == 2) {
                    //未申领, 实际上 dataType == 2 的状态 不是我申领的, 也不是被申领的
                    holder.binding.ivApply.setText("详情");

                } else if (viewModel.dataType == 3) {
                    //已申领
                    holder.binding.ivApply.setVisibility(View.GONE);
                    holder.binding.tvSubContent3.setVisibility(View.GONE);
                    // For claimed customers the lock label shows the claiming agent's name, but
                    // only when that agent is not the logged-in user.
                    holder.binding.tvLock.setText(item.agentName);
                    holder.binding.tvNumber.setVisibility(View.GONE);
                    if (TextUtils.equals(item.agentId, AppUserUtil.getInstance().getUserId())) {
                        holder.binding.tvLock.setVisibility(View.GONE);
                    } else {
                        holder.binding.tvLock.setVisibility(View.VISIBLE);
                    }
                } else if (viewModel.dataType == 4) {
                    //我申领的
                    holder.binding.ivApply.setVisibility(View.GONE);
                    holder.binding.tvSubContent3.setVisibility(View.GONE);
                    holder.binding.tvNumber.setVisibility(View.GONE);
                    // For the user's own claims the second line shows claim time to the minute
                    // rather than the day-only date.
                    holder.binding.tvSubContent2.setText("申领时间: " + TimeUtil.formatTime(item.statusTimestamp, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)));
                }
            }
        };

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerview.setAdapter(adapter);

        // The guard keeps the spacing and the divider from being added again to a RecyclerView
        // that already has decorations.
        if (binding.recyclerview.getItemDecorationCount() == 0) {
            int dp15 = DensityUtil.dp2px(15);
            binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int index = parent.getChildAdapterPosition(view);
                    // Every row gets 15dp above and below; the computed adapter position does not
                    // change this.
                    outRect.top = dp15;
                    outRect.bottom = dp15;
                }
            });

            // The divider is inset 15dp from the left and placed 15dp below the row above it.
            ItemDecorationLine itemDecorationLine = new ItemDecorationLine.OnLineConfigs()
                    .leftSpace(dp15)
                    .lineMarginTop(dp15)
                    .build();
            binding.recyclerview.addItemDecoration(itemDecorationLine);
        }

        // Only these two child views send child-click events.
        adapter.addChildClickViewIds(R.id.ivApply, R.id.tvLock);
        adapter.setOnItemChildClickListener((adapter, v, position) -> {
            int viewId = v.getId();
            // The row model is read from the fragment's adapter field, not from the lambda's
            // adapter parameter.
            AgentCrmPubPoolPageModel data = this.adapter.getItem(position);
            if (viewId == R.id.ivApply) {
                // Only the abandoned list (assign screen) and the first tab (customer detail
                // screen) act on the button; the other dataTypes and the lock label do nothing.
                if (viewModel.dataType == -1) {
                    // 全部数据

                } else if (viewModel.dataType == 1) {
                    //废弃公客
                    CustomerPublicAssignActivity.start(baseActivity, String.valueOf(data.poolId), 0, data.customerId);
                } else if (viewModel.dataType == 2) {
                    //未申领
                    CustomerInfoActivity.startResult(getActivity(), 1999, data.userId, data.customerId);
                } else if (viewModel.dataType == 3) {
                    //已申领

                } else if (viewModel.dataType == 4) {
                    //我申领的

                }
            } else if (viewId == R.id.tvLock) {

            }
        });
        // Tapping anywhere else on a row opens the customer detail screen for a result, whatever
        // the dataType is.
        adapter.setOnItemClickListener((adapter, v, position) -> {
            AgentCrmPubPoolPageModel data = this.adapter.getItem(position);
            CustomerInfoActivity.startResult(getActivity(), 1999, data.userId, data.customerId);
        });


        // The abandoned list has no tabs; it fixes dataType to 1 before the first load below.
        if (isAbandoned) {
            //是废弃公客, dataType = 1
            viewModel.dataType = 1;

            binding.tabRecyclerView.setVisibility(View.GONE);
        } else {
            //普通的visitor公客
            List<String> tabs = new ArrayList<>();
            tabs.add("未申领");
            tabs.add("已被申领");
            tabs.add("我申领的");
            // The tab list is built in code: each cell is a rounded text view, and the selected
            // index is highlighted.
            BaseQuickAdapter<String, SingleViewHolder<TextView>> tabAdapter = new BaseQuickAdapter<String, SingleViewHolder<TextView>>(0, tabs) {

                private int dp2 = DensityUtil.dp2px(2);
                private int dp11 = DensityUtil.dp2px(11);

                @Override
                protected SingleViewHolder<TextView> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                    QMUITextView textView = new QMUITextView(parent.getContext());
                    textView.setTextSize(12);
                    textView.setRadius(DensityUtil.dp2px(3));
                    textView.setPadding(dp11, dp2, dp11, dp2);

                    return new SingleViewHolder<>(textView);
                }

                @Override
                protected void convert(SingleViewHolder<TextView> holder, String item) {
                    // The highlight follows tabSelectPosition, so the two changed cells must be
                    // re-bound whenever it changes.
                    if (holder.getBindingAdapterPosition() == tabSelectPosition) {
                        holder.view.setBackgroundResource(R.color.theme_color);
                        holder.view.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        holder.view.setBackgroundColor(Color.parseColor("#F2F2F2"));
                        holder.view.setTextColor(Color.parseColor("#666666"));
                    }

                    holder.view.setText(item);
                }
            };
            binding.tabRecyclerView.setAdapter(tabAdapter);

            // Switching tabs resets to page 1, turns load-more back on, re-binds the old and new
            // tab cells and maps the tab index to dataType (0→2, 1→3, 2→4) before reloading.
            tabAdapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {
                //相同不刷新
                if (position == tabSelectPosition) return;
                viewModel.pageNumber = 1;
                binding.refreshLayout.setEnableLoadMore(true);
                int preSelect = tabSelectPosition;
                tabSelectPosition = position;
                // preSelect of -1 means no earlier selection to clear; the field starts at 0, so
                // the first tab begins highlighted.
                if (preSelect != -1) tabAdapter.notifyItemChanged(preSelect);
                tabAdapter.notifyItemChanged(position);
                viewModel.dataType = tabSelectPosition + 2;

                // pageNumber was set to 1 just above, so the observer replaces the list instead of
                // appending.
                viewModel.agentCrmPubPoolPage();
            });


            // Gives each tab a 15dp left gap; the guard keeps the gap from being added twice.
            if (binding.tabRecyclerView.getItemDecorationCount() == 0) {
                int dp15 = DensityUtil.dp2px(15);
                binding.tabRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.left = dp15;
                    }
                });
            }
        }


        // Starts the first load only after dataType, the adapter and the observers are all set up.
        viewModel.agentCrmPubPoolPage();
    }

    /**
     * Index of the highlighted tab, shared between the tab binder and the tab click listener.
     */
    private int tabSelectPosition = 0; // tab 选择

    @Override
    public void onDestroyView() {
        // Unregistering here matches the registration in initView, so no refresh event reaches a
        // fragment without a view.
        EventBusUtil.unRegister(this);
        super.onDestroyView();
    }

    /**
     * Any CustomerRefreshEvent reloads page 1 of the current list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CustomerRefreshEvent event) {
        viewModel.agentCrmPubPoolPage(1);
    }

}
