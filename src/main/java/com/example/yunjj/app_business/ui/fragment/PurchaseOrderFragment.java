/*
 * Shows pages of purchase orders that can be grabbed and lets the user seize one. Paging state
 * lives in the activity-scoped PurchaseOrderViewModel: refresh asks for page 1, load-more for the
 * stored page plus one. The list observer replaces or appends rows, stores current and pages, and
 * sets the enableLoadMore and isEmptyPage LiveData, which other observers turn into the load-more
 * switch and the empty page. A seize tap sends one request at a time, guarded by seizeAtomic.
 * Success reloads the lists and opens a chat or a terms dialog, whose next callback starts a chat
 * or a call. A type 65 push event reloads page 1, and EventBus registration lasts from initView to
 * onDestroyView.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PurchaseOrderBean;
import cn.calmeto.http.param.SeizeOrderParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.MyPurchaseOrderAdapter;
import com.example.yunjj.app_business.data.MultiItemPurchaseOrderBean;
import com.example.yunjj.app_business.databinding.FragmentPurchaseOrderBinding;
import com.example.yunjj.app_business.dialog.PurchaseStyle1Dialog;
import com.example.yunjj.app_business.dialog.PurchaseStyle2Dialog;
import com.example.yunjj.app_business.dialog.listener.PurchaseOrderDialogListener;
import com.example.yunjj.app_business.viewModel.HaveOrderViewModel;
import com.example.yunjj.app_business.viewModel.PurchaseOrderViewModel;
import com.example.yunjj.business.event.PushPurchaseOrderEvent;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseOrderFragment extends BaseFragment implements OnItemChildClickListener, PurchaseOrderDialogListener {

    /**
     * Backs the list; holds every loaded page, and the empty-page decision reads its data.
     */
    MyPurchaseOrderAdapter myBacklogSeizeOrderAdapter;
    private PurchaseOrderViewModel orderViewModel;
    private FragmentPurchaseOrderBinding binding;

    public static PurchaseOrderFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseOrderFragment fragment = new PurchaseOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread, so reloading here is ordered with the view observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushMsgRefreshEvent(PushPurchaseOrderEvent event) {
        // Only type 65 pushes trigger a reload, and the reload always starts from the first page.
        if (event.msgType == 65) {//采购单的消息
            if(orderViewModel != null){
                orderViewModel.getData(1);
            }
        }
    }


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentPurchaseOrderBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View contentView) {
        //跨Fragment通信的ViewModel
        orderViewModel = this.getActivityScopeViewModel(PurchaseOrderViewModel.class);

        // Paired with the unRegister in onDestroyView, so push events arrive only while the view
        // exists.
        EventBusUtil.register(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A current of 0 means no page has loaded yet and counts as 1, so load-more asks
                // for page 2; after page 3 it asks for 4.
                int currentPage = orderViewModel.current == 0 ? 1 : orderViewModel.current;
                int nextPage = currentPage + 1;
                orderViewModel.getData(nextPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderViewModel.getData(1);
            }
        });

        myBacklogSeizeOrderAdapter = new MyPurchaseOrderAdapter(getContext());
        myBacklogSeizeOrderAdapter.addChildClickViewIds(R.id.ll_seize);
        myBacklogSeizeOrderAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(myBacklogSeizeOrderAdapter);
        // Every row, including the last, gets a 15 dp gap below it.
        final int dividerHeight = DensityUtil.dp2px(15);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = dividerHeight;
            }
        });

        orderViewModel.purchaseOrderRequest.getPurchaseOrderLiveData().observe(getViewLifecycleOwner(), result -> {

            handleDefaultLoad(result);

            // Both indicators stop on any finished result, success or failure, so a failed request
            // does not leave a spinner running.
            if (result.getStatus() != Status.LOADING) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            PageModel<PurchaseOrderBean> pageModel = result.getData();
            if (result.isSuccess() && pageModel != null) {
                List<PurchaseOrderBean> list = pageModel.getRecords();
                // Stored so load-more can work out the next page and other fragments can read the
                // paging state.
                orderViewModel.current = pageModel.getCurrent();
                orderViewModel.pages = pageModel.getPages();
                if (list != null) {
                    List<MultiItemPurchaseOrderBean> realList = new ArrayList<>();
                    for (PurchaseOrderBean bean : list) {
                        realList.add(new MultiItemPurchaseOrderBean(bean));
                    }

                    // Page 1 (or 0) replaces the rows, so a refresh after several pages starts
                    // over; any later page is appended.
                    if (pageModel.getCurrent() <= 1) {
                        myBacklogSeizeOrderAdapter.setList(realList);
                    } else {
                        myBacklogSeizeOrderAdapter.addData(realList);
                    }
                }
                // More pages remain only while current is below pages: current 2 of 3 gives true,
                // 3 of 3 or 0 pages gives false.
                boolean canLoadMore = pageModel.getCurrent() < pageModel.getPages();
                orderViewModel.enableLoadMore.setValue(canLoadMore);
            }

            if (result.getStatus() != Status.LOADING) {
                // Emptiness is judged from the adapter after the update, so a failed load-more
                // keeps the rows already shown.
                orderViewModel.isEmptyPage.setValue(myBacklogSeizeOrderAdapter.getData().isEmpty());
            }
        });


        // A null value counts as false and turns load-more off.
        orderViewModel.enableLoadMore.observe(getViewLifecycleOwner(), enable -> binding.refreshLayout.setEnableLoadMore(enable != null && enable));


        orderViewModel.isEmptyPage.observe(getViewLifecycleOwner(), isEmpty -> {
            if (isEmpty) {
                //显示空页面
                binding.recyclerView.setVisibility(View.GONE);
                binding.clEmpty.setVisibility(View.VISIBLE);

                //判断请求结果给不同的空页面
                HttpResult<PageModel<PurchaseOrderBean>> result = orderViewModel.purchaseOrderRequest.getPurchaseOrderLiveData().getValue();
                // Code 6004 shows the rest page; braces in the server message become brackets,
                // e.g. "{a}" shows as "[a]", and an empty message falls back to the default text.
                if (result != null && result.getCode() == 6004) {//休息
                    binding.ivEmptyImage.setImageResource(R.mipmap.img_empty_pager_rest);
                    binding.tvEmptyStatus.setText("休息啦");
                    if (TextUtils.isEmpty(result.getMsg())) {
                        binding.tvEmptyDetail.setText("不在可抢单时间内");
                    } else {
                        String msg = result.getMsg().replace("{", "[");
                        msg = msg.replace("}", "]");
                        binding.tvEmptyDetail.setText(msg);
                    }
                } else {
                    // Any other empty result, failures included, shows the sold-out page.
                    binding.ivEmptyImage.setImageResource(R.mipmap.img_empty_page_house);
                    binding.tvEmptyStatus.setText("抢完啦");
                    binding.tvEmptyDetail.setText("单已抢光，晚点再来吧");
                }
            } else {
                //显示recyclerView
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.clEmpty.setVisibility(View.GONE);
            }
        });

        orderViewModel.seizeOrderRequest.getSeizeOrderLiveData().observe(getViewLifecycleOwner(), result -> {

            // Runs the base fragment's default handling of the result before the fragment's own
            // handling.
            handleDefaultLoad(result);

            if (result.isSuccess()) {
                AppToastUtil.toast("恭喜，抢单成功");
                // A successful seize reloads page 1 of this list, the grab count, and page 1 of
                // HaveOrderViewModel's data.
                orderViewModel.getData(1);
                orderViewModel.purchaseOrderRequest.getGrabOrderCount();

                this.getActivityScopeViewModel(HaveOrderViewModel.class).getData(false, 1);

                PurchaseOrderBean purchaseOrderBean = (PurchaseOrderBean) result.getExtraObj();

                // Cleared before the early returns below, so a new seize is allowed whichever way
                // this branch ends.
                orderViewModel.seizeAtomic.set(false);
                if (purchaseOrderBean == null) {
                    return;
                }

                // Room type 2 goes straight to chat with the order's user, without a dialog.
                if (purchaseOrderBean.findRoomType == 2) {
                    //直接跳转聊天页面
                    ChatActivity.start(baseActivity, purchaseOrderBean.userId);
                    return;
                }

                ArrayList<String> clauseList;
                // Data source 1 uses wyTerm for the dialog terms; any other source uses
                // channelTerm.
                if (purchaseOrderBean.dataSource == 1) {
                    clauseList = orderViewModel.wyTerm;
                } else {
                    clauseList = orderViewModel.channelTerm;
                }


                // Intention type 1 or 2 picks the dialog style, both given the shared countdown;
                // any other type shows no dialog.
                if (purchaseOrderBean.intentionType == 1) {
                    PurchaseStyle1Dialog dialog = new PurchaseStyle1Dialog(purchaseOrderBean, orderViewModel.countDown, clauseList);
                    dialog.setPurchaseOrderDialogListener(this);
                    dialog.show(getChildFragmentManager());
                } else if (purchaseOrderBean.intentionType == 2) {
                    PurchaseStyle2Dialog dialog = new PurchaseStyle2Dialog(purchaseOrderBean, orderViewModel.countDown, clauseList);
                    dialog.setPurchaseOrderDialogListener(this);
                    dialog.show(getChildFragmentManager());
                }
            } else {
                // On failure the flag is cleared only once the request has finished, so taps
                // during loading stay ignored.
                if (result.getStatus() != Status.LOADING) {
                    orderViewModel.seizeAtomic.set(false);
                }
            }
        });

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ll_seize) {
            if (adapter instanceof MyPurchaseOrderAdapter) {
                MyPurchaseOrderAdapter myPurchaseOrderAdapter = (MyPurchaseOrderAdapter) adapter;
                MultiItemPurchaseOrderBean orderBean = myPurchaseOrderAdapter.getItem(position);
                // Runs on the main thread, so this check and set stop a second seize while one is
                // in flight; the order bean is passed as the extra object that the result observer
                // reads back.
                if (!orderViewModel.seizeAtomic.get()) {
                    orderViewModel.seizeAtomic.set(true);
                    orderViewModel.seizeOrderRequest.seizeOrder(new SeizeOrderParam(orderBean.purchaseOrderBean.id)
                            , orderBean.purchaseOrderBean);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers onRefresh, which reloads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // The flag is in the activity-scoped view model, so it is cleared here to let a recreated
        // view seize even if this view never saw a response.
        orderViewModel.seizeAtomic.set(false);
        binding = null;
        EventBusUtil.unRegister(this);
        super.onDestroyView();
    }

    @Override
    public void next(PurchaseOrderBean purchaseOrderBean) {
        // Dialog callback: data source 1 opens a chat with the order's user; any other source
        // places a call through the helper with the order id and user id.
        if (purchaseOrderBean.dataSource == 1) {
            ChatActivity.start(getActivity(), purchaseOrderBean.userId);
        } else {
            AppCallPhoneHelper.callWithFindRoom(this, purchaseOrderBean.id, purchaseOrderBean.userId);
        }
    }
}
