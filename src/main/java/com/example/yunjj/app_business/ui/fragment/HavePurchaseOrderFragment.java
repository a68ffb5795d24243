/*
 * Shows the user's purchase orders as a paged, pull-to-refresh list backed by an activity-scoped
 * HaveOrderViewModel. A refresh, a matching push event or a resume requests page 1. Load-more
 * requests the page after the view model's stored current page. One LiveData observer turns each
 * result into adapter rows, replacing the list on the first page and appending otherwise, and then
 * sets two LiveData flags, enableLoadMore and isEmptyPage. Two further observers apply those flags
 * to the refresh layout and to the choice between the list and the empty view. Child clicks on a
 * row open chat, a contact dialog or the customer's info screen.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PurchaseOrderBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.HavePurchaseOrderAdapter;
import com.example.yunjj.app_business.data.MultiItemPurchaseOrderBean;
import com.example.yunjj.app_business.databinding.FragmentHaveOrderBinding;
import com.example.yunjj.app_business.dialog.ContactBottomDialog;
import com.example.yunjj.app_business.ui.activity.CustomerInfoActivity;
import com.example.yunjj.app_business.viewModel.HaveOrderViewModel;
import com.example.yunjj.business.event.PushPurchaseOrderEvent;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HavePurchaseOrderFragment extends BaseFragment implements OnItemChildClickListener {
    private FragmentHaveOrderBinding binding;
    private HavePurchaseOrderAdapter havePurchaseOrderAdapter;
    private HaveOrderViewModel haveOrderViewModel;

    /**
     * Builds the fragment with an empty argument Bundle; nothing is read back from it.
     */
    public static HavePurchaseOrderFragment newInstance() {

        Bundle args = new Bundle();

        HavePurchaseOrderFragment fragment = new HavePurchaseOrderFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Delivered on the main thread while registered. Only events whose msgType is 67 trigger a
     * reload, and that reload is always page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushMsgRefreshEvent(PushPurchaseOrderEvent event) {
        if (event.msgType == 67) {
            if (haveOrderViewModel != null) {
                haveOrderViewModel.getData(false, 1);
            }
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentHaveOrderBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        // Activity-scoped, so any fragment of the same activity asking for this class gets the
        // same instance, including its current and pages counters.
        haveOrderViewModel = getActivityScopeViewModel(HaveOrderViewModel.class);
        // Registration here pairs with the unregister in onDestroyView, so events are received
        // only while a view exists.
        EventBusUtil.register(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                haveOrderViewModel.getData(false, 1);
            }
        });
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A stored current of 0 means no page has arrived yet and is read as 1, so the
                // first load-more asks for page 2. For example, current 3 requests page 4.
                int current = haveOrderViewModel.current == 0 ? 1 : haveOrderViewModel.current;
                haveOrderViewModel.getData(false, current + 1);
            }
        });

        havePurchaseOrderAdapter = new HavePurchaseOrderAdapter(this);
        // Clicks on these child ids reach onItemChildClick. ll_call is handled on its own and
        // every other id opens customer info.
        havePurchaseOrderAdapter.addChildClickViewIds(
                R.id.ll_call, R.id.iv_avatar,
                R.id.ll_user_info, R.id.ll_tab1,
                R.id.ll_tab2, R.id.ll_tab3,
                R.id.ll_tab4, R.id.iv_right_arrows);
        havePurchaseOrderAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(havePurchaseOrderAdapter);

        int dp4 = DensityUtil.dp2px(4);
        binding.recyclerView.addItemDecoration(new VerticalSpacingItemDecoration(dp4));

        // handleDefaultLoad runs first for every status. The paging bookkeeping below uses only
        // successful results that carry data.
        haveOrderViewModel.havePurchaseOrderRequest.getPurchaseOrderLiveData().observe(getViewLifecycleOwner(), httpResult -> {
            handleDefaultLoad(httpResult);

            // Stops both spinners on any finished status, success or failure, so a failed
            // load-more does not stay stuck.
            if(httpResult.getStatus() != Status.LOADING){
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            PageModel<PurchaseOrderBean> data = httpResult.getData();
            // The server's current and pages are stored so the next load-more continues from them.
            // Load-more stays on while current < pages: for example, 2 of 5 keeps it on, and 5 of
            // 5 turns it off.
            if (httpResult.isSuccess() && data != null) {
                List<PurchaseOrderBean> records = data.getRecords();
                haveOrderViewModel.current = data.getCurrent();
                haveOrderViewModel.pages = data.getPages();
                if (records != null) {
                    List<MultiItemPurchaseOrderBean> multiItemPurchaseOrderBeans = new ArrayList<>();
                    for (PurchaseOrderBean record : records) {
                        // 跳过关联实体已被删除的咨询单，避免后续空指针
                        if(record.findRoomType == 2 && record.consultProjectVO == null && record.consultShProjectVO == null && record.consultRentVO == null){
                            LogUtil.e("咨询单对应的实体被删除了，后台的坑，id=" + record.id);
                            continue;
                        }
                        multiItemPurchaseOrderBeans.add(new MultiItemPurchaseOrderBean(record));
                    }
                    // Page 1 or lower replaces the whole list, which drops rows from before a
                    // refresh; later pages append.
                    if (data.getCurrent() <= 1) {
                        havePurchaseOrderAdapter.setList(multiItemPurchaseOrderBeans);
                    } else {
                        havePurchaseOrderAdapter.addData(multiItemPurchaseOrderBeans);
                    }
                }

                // 根据数据和加载的页码决定是否启用加载更多
                haveOrderViewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }

            // Emptiness is read from the adapter after the merge. So a first page whose records
            // were all skipped above still shows the empty view.
            if (httpResult == null || httpResult.getStatus() != Status.LOADING) {
                // 只有在请求结束后才能判断是否为空页
                haveOrderViewModel.isEmptyPage.setValue(havePurchaseOrderAdapter.getData().isEmpty());
            }
        });

        haveOrderViewModel.enableLoadMore.observe(getViewLifecycleOwner(), enable -> {
            // A null value counts as false, so load-more stays off until a flag is set.
            binding.refreshLayout.setEnableLoadMore(enable != null && enable);
        });

        haveOrderViewModel.isEmptyPage.observe(getViewLifecycleOwner(), isEmpty -> {
            // Swaps the list and the clEmpty layout so exactly one of them is visible.
            if(isEmpty){
                binding.recyclerView.setVisibility(View.GONE);
                binding.clEmpty.setVisibility(View.VISIBLE);
            }
            else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.clEmpty.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        // The autoRefresh below fires the onRefresh listener, so page 1 reloads each time the
        // fragment resumes, for example after returning from chat or customer info.
        super.onResume();
        // 每次回到页面都通过刷新重新获取数据
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the binding is cleared, because the event handler's reload leads to
        // an observer that writes to binding.
        EventBusUtil.unRegister(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof HavePurchaseOrderAdapter) {
            HavePurchaseOrderAdapter havePurchaseOrderAdapter = (HavePurchaseOrderAdapter) adapter;
            // The row is looked up by the adapter position passed to this click.
            MultiItemPurchaseOrderBean item = havePurchaseOrderAdapter.getItem(position);
            if(view.getId() == R.id.ll_call){
                // Orders with findRoomType 2 go straight to chat with the order's userId. All
                // other orders get the contact dialog.
                if(item.purchaseOrderBean.findRoomType == 2){
                    // 此类型直接进入聊天
                    ChatActivity.start(getActivity(), item.purchaseOrderBean.userId);
                }
                else {
                    ContactBottomDialog contactBottomDialog = new ContactBottomDialog();
                    // The WeChat option is always hidden. The online option is shown only when the
                    // order has a non-empty userId.
                    contactBottomDialog.setWeixinItemvisibility(false);
                    contactBottomDialog.setShowOnline(!TextUtils.isEmpty(item.purchaseOrderBean.userId));
                    contactBottomDialog.setListener(dialogItemIndex -> {
                        // Index 1 opens chat and index 3 places a call through callWithFindRoom
                        // with the order id and userId; any other index does nothing.
                        if(dialogItemIndex == 1){
                            // 在线聊天
                            ChatActivity.start(getActivity(), item.purchaseOrderBean.userId);
                        }
                        else if(dialogItemIndex == 3){
                            // 打电话
                            AppCallPhoneHelper.callWithFindRoom(this, item.purchaseOrderBean.id, item.purchaseOrderBean.userId);
                        }
                    });
                    contactBottomDialog.show(getChildFragmentManager());
                }
            }
            else {
                // Any non-call child view opens customer info, but only when userId is non-empty,
                // since the screen is started by that id.
                if (!TextUtils.isEmpty(item.purchaseOrderBean.userId)) {
                    CustomerInfoActivity.start(getActivity(), item.purchaseOrderBean.userId);
                }
            }
        }
    }
}
