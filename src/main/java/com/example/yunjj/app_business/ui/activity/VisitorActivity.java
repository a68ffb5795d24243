/*
 * Lists the visitors who reached the agent, one page at a time, with a drop-down filter by visit
 * source. VisitorViewModel holds the shared paging state (current, pages), the selected filterType
 * and the enableLoadMore flag. Every reload path (pull-to-refresh, filter change, returning from a
 * customer screen, CustomerRefreshEvent) requests page 1, while load-more requests the page after
 * current. The single LiveData observer replaces the list for page 1 and appends for later pages,
 * stores the returned paging numbers back into the view model, and turns load-more on or off.
 * Opening the screen also clears the stored unread-visitor count on a disk IO thread.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentCrmVisitorModel;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.VisitorAdapter;
import com.example.yunjj.app_business.databinding.ActivityVisitorBinding;
import com.example.yunjj.app_business.event.CustomerRefreshEvent;
import com.example.yunjj.app_business.view.ListSpinner;
import com.example.yunjj.app_business.viewModel.VisitorViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.event.VisitorNewEvent;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.executor.ArchTaskExecutor;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的访客页面
 */
public class VisitorActivity extends DefActivity implements OnItemChildClickListener, OnItemClickListener {

    /**
     * Request code for the add-customer flow started from an item's add button; onActivityResult
     * reloads page 1 for this code.
     */
    public static final int VISITOR_REQUEST_CODE = 456;
    /**
     * Request code for the visitor detail screen opened by an item click; it shares the reload
     * handling with VISITOR_REQUEST_CODE.
     */
    public static final int VISITOR_REQUEST_CODE2 = 457;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, VisitorActivity.class));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen.
     */
    public static void startNewTask(Context context) {
        Intent intent = new Intent(context, VisitorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private ActivityVisitorBinding binding;
    private VisitorViewModel visitorViewModel;

    private VisitorAdapter adapter;

    /**
     * Filter choices in display order; each value is passed as visitorViewModel.filterType on
     * selection, and the first entry's null value means no filter.
     */
    private final List<FilterProvider> filterProviderList = new ArrayList<FilterProvider>() {
        {
            add(FilterProvider.create("不限", null));
            add(FilterProvider.create("网店获客", 4));
            add(FilterProvider.create("资讯获客", 6));

            add(FilterProvider.create("楼盘", 1));
            add(FilterProvider.create("二手房", 3));
            add(FilterProvider.create("户型", 9));
            add(FilterProvider.create("特价房", 2));
            add(FilterProvider.create("租房", 10));

            add(FilterProvider.create("IM", 7));
            add(FilterProvider.create("云号", 8));
            add(FilterProvider.create("选房单", 11));

            add(FilterProvider.create("视频推广", 12));
        }
    };

    /**
     * Adapts a label and an optional filter value to the ListSpinner item interface; getText
     * supplies the label shown in the drop-down.
     */
    private static class FilterProvider implements ListSpinner.IProvider {

        /**
         * 展示的文本
         */
        String text;
        /**
         * 传递过去的数据
         */
        Integer value;

        public static FilterProvider create(String text, Integer value) {
            FilterProvider filterProvider = new FilterProvider();
            filterProvider.value = value;
            filterProvider.text = text;
            return filterProvider;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityVisitorBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 对应Activity的ViewModel
        visitorViewModel = getActivityScopeViewModel(VisitorViewModel.class);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                visitorViewModel.getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Next page is max(current, 1) + 1, so an unset current of 0 still asks for page
                // 2, and current 3 asks for page 4.
                int current = visitorViewModel.current;
                current = Math.max(current, 1);
                current = current + 1;
                visitorViewModel.getData(current);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new VisitorAdapter();
        NoneDataView noneDataView = new NoneDataView(this);
        noneDataView.setNoneText("暂无访客记录");
        noneDataView.setNoneImageResource(R.mipmap.icon_customer_manage_visitor_no_data);
        adapter.setEmptyView(noneDataView);
        adapter.addChildClickViewIds(R.id.ivAdd);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        // The guard stops a repeated initView from stacking a second set of decorations on the
        // same RecyclerView.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            final int dp15 = DensityUtil.dp2px(15);
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Position 0 gets no top offset and every item gets a 15dp bottom offset, so
                    // each item after the first is spaced 15dp + 15dp = 30dp from the item above
                    // it.
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.top = dp15;
                    }
                    outRect.bottom = dp15;
                }
            });
            binding.recyclerView.addItemDecoration(new ItemDecorationLine.OnLineConfigs()
                .leftSpace(dp15).lineMarginTop(dp15).build()
            );
        }

        visitorViewModel.visitorRequest.getVisitorBeanLiveData()
                .observe(this, visitorBeanHttpResult -> {

                    // Runs before the status checks, so the base class sees every emission,
                    // including LOADING and failures.
                    handleDefaultLoad(visitorBeanHttpResult);

                    // Any finished result, successful or not, stops both the refresh and load-more
                    // animations. Without this, a failed request would leave the spinner running.
                    if (visitorBeanHttpResult.getStatus() != Status.LOADING) {
                        // 刷新列表和加载更多
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    final PageModel<AgentCrmVisitorModel> bean = visitorBeanHttpResult.getData();

                    if (visitorBeanHttpResult.isSuccess() && bean != null) {
                        final List<AgentCrmVisitorModel> list = bean.getRecords();

                        // Saving the server's page numbers here is what onLoadMore later reads to
                        // choose the next page.
                        visitorViewModel.current = bean.getCurrent();
                        visitorViewModel.pages = bean.getPages();

                        binding.tvTitle.setText("我的访客(" + bean.getTotal() + ")");

                        // A page of 1 or less replaces the adapter contents, which clears stale
                        // rows after a refresh or filter change. Later pages are appended.
                        if (list != null) {
                            // 准备开始绑定数据
                            if (bean.getCurrent() <= 1) {
                                // 第一页
                                adapter.setList(list);
                            } else {
                                adapter.addData(list);
                            }
                        }

                        // The filter is hidden only when the list is empty and no filter is
                        // chosen. If a filter returns nothing, the filter stays visible so the
                        // user can switch back.
                        if (adapter.getData().isEmpty() && visitorViewModel.filterType == null) {
                            binding.lsFilter.setVisibility(View.GONE);
                            binding.vFilter.setVisibility(View.GONE);
                        } else {
                            binding.lsFilter.setVisibility(View.VISIBLE);
                            binding.vFilter.setVisibility(View.VISIBLE);
                        }

                        // 判断是否加载加载更多
                        visitorViewModel.enableLoadMore.setValue(bean.getCurrent() < bean.getPages());
                    }

                });

        // Null is treated as false, so load-more stays off until a successful page sets the flag.
        visitorViewModel.enableLoadMore.observe(this, enable -> {
            // 是否允许加载更多
            binding.refreshLayout.setEnableLoadMore(enable != null && enable);
        });

        // 加载数据
        visitorViewModel.getData(1);
        // 把未读数量重置为0
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            SPUtils.putInt("app_visitor_new", 0);
            VisitorNewEvent.post(70);
        });

        initTitle();
    }

    private void initTitle() {
        StatusHeightUtil.setPaddingSmart(this, binding.llTitle);

        // DebouncedHelper rejects rapid repeat taps, so a double tap cannot finish twice or toggle
        // the drop-down twice.
        binding.vBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });

        binding.vFilter.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // The filter icon toggles the drop-down: a tap closes it when shown and opens it
            // otherwise.
            if (binding.lsFilter.isShow()) {
                binding.lsFilter.dismissDropDown();
            } else {
                binding.lsFilter.showDropDown();
            }
        });

        // setChangeTextWithSelect(false) is passed for the selected entry, and
        // setSelectItemTextColor marks that entry in the theme color.
        binding.lsFilter.setChangeTextWithSelect(false);
        binding.lsFilter.attachDataSource(filterProviderList);
        binding.lsFilter.setArrowDrawable(null);
        binding.lsFilter.setSelectItemTextColor(getColor(R.color.theme_color));
        // filterType is set before page 1 is requested, and the animation-only refresh shows the
        // header while that request runs. The observer's finishRefresh ends the animation when a
        // result arrives.
        binding.lsFilter.setOnSpinnerItemSelectedListener((parent, view, position, item) -> {
            if (item instanceof FilterProvider) {
                FilterProvider provider = (FilterProvider) item;
                visitorViewModel.filterType = provider.value;
                visitorViewModel.getData(1);
                binding.refreshLayout.autoRefreshAnimationOnly();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The instanceof check skips positions whose item is missing or of another type.
        Object object = adapter.getItem(position);
        if (!(object instanceof AgentCrmVisitorModel)) return;
        AgentCrmVisitorModel bean = (AgentCrmVisitorModel) object;
        // Only the add button is registered as a child click target (addChildClickViewIds), so
        // this branch handles every child click that has a valid item.
        if (view.getId() == R.id.ivAdd) {
            // 点击添加

            // 聊天的来源有些不一样，进行转换
            CrmCustomerDetails crmCustomerDetails = new CrmCustomerDetails();
            // The visitor's phone, name, visitorId and userId become the prefilled customer
            // details for the add flow.
            crmCustomerDetails.phone = bean.phone;
            crmCustomerDetails.name = bean.userName;
            crmCustomerDetails.customerId = bean.visitorId;
            crmCustomerDetails.userId = bean.userId;
            int source;
            // Maps the visitor's type to a customer source code. For example, type 1 gives 5 and
            // type 9 gives 7; type 5, type 10 and any other unlisted type fall back to 4, the same
            // as type 4.
            if (bean.type == 1) {
                source = 5;
            } else if (bean.type == 2) {
                source = 6;
            } else if (bean.type == 3) {
                source = 9;
            } else if (bean.type == 4) {
                source = 4;
            } else if (bean.type == 6) {
                source = 8;
            } else if (bean.type == 7) {
                source = 10;
            } else if (bean.type == 8) {
                source = 11;
            } else if (bean.type == 9) {
                source = 7;
            } else {
                source = 4;
            }

            crmCustomerDetails.source = source;
            // The source label is copied from typeStr unchanged, while the numeric source comes
            // from the mapping above.
            crmCustomerDetails.sourceStr = bean.typeStr;

            // Starting with VISITOR_REQUEST_CODE routes the add screen's result to
            // onActivityResult.
            CustomerNeedsActivity.startWithAdd(
                VISITOR_REQUEST_CODE,
                this,
                bean.userId,
                bean.visitorId,
                crmCustomerDetails
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are ignored. For either visitor code, only
        // CustomerNeedsActivity.CODE_RES_UPDATE_DATA triggers a reload from page 1.
        if (!(requestCode == VISITOR_REQUEST_CODE || requestCode == VISITOR_REQUEST_CODE2)) return;
        if (resultCode == CustomerNeedsActivity.CODE_RES_UPDATE_DATA) {
            visitorViewModel.getData(1);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the adapter and refresh layout
     * need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CustomerRefreshEvent event) {
        visitorViewModel.getData(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object object = adapter.getItem(position);
        if (!(object instanceof AgentCrmVisitorModel)) return;
        AgentCrmVisitorModel item = (AgentCrmVisitorModel) object;
        // VISITOR_REQUEST_CODE2 makes the detail screen's result reach onActivityResult, where it
        // can reload the list.
        CustomerInfoActivity.startForVisitorResult(this, VisitorActivity.VISITOR_REQUEST_CODE2, item.userId, item.visitorId);
    }
}
