/*
 * Shows two lists for one second-hand listing: its collate records and its collate orders. Each
 * list starts collapsed to its first item and has a toggle that expands it. The screen also
 * decides whether the launch button is shown. initView reads the listing id and title into the
 * activity-scoped MyViewModel, sets up adapters, listeners and observers, then starts both
 * requests. Each request posts a load state and then an HttpResult to a LiveData. The observers
 * copy successful data into the view model's backing lists, which the expand toggles and
 * checkLaunchBtnShow read. A withdraw, or a ShDetailNotifyRefreshEvent, reloads the data.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.api.ShCollateService;
import cn.calmeto.http.model.agent.sh.vo.ShCollateListModel;
import cn.calmeto.http.model.agent.sh.vo.ShCollateOrderListModel;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShCollateListBinding;
import com.example.yunjj.app_business.databinding.ItemShCollateListCollateBinding;
import com.example.yunjj.app_business.databinding.ItemShCollateListOrderBinding;
import com.example.yunjj.app_business.event.ShDetailNotifyRefreshEvent;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * description : 看样列表
 */
public class ShCollateListActivity extends DefActivity {

    private ActivityShCollateListBinding binding;
    private MyViewModel viewModel;

    /**
     * Extra keys written by start and read back in initView; the same strings are declared
     * separately in ShCollateOrderActivity.
     */
    private static final String KEY_SH_TITLE = "key_sh_title";
    private static final String KEY_SH_PROJECT_ID = "key_sh_project_id";

    /**
     * Callers must pass a non-zero shProjectId, because initView closes the screen when the id
     * extra is 0.
     */
    public static void start(Context context, int shProjectId, String shProjectTitle) {
        Intent starter = new Intent(context, ShCollateListActivity.class);

        starter.putExtra(KEY_SH_TITLE, shProjectTitle);
        starter.putExtra(KEY_SH_PROJECT_ID, shProjectId);

        context.startActivity(starter);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShCollateListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(MyViewModel.class);

        viewModel.shProjectTitle = getIntent().getStringExtra(KEY_SH_TITLE);
        viewModel.shProjectId = getIntent().getIntExtra(KEY_SH_PROJECT_ID, 0);

        // getIntExtra falls back to 0, so a missing id also finishes the activity; the return
        // skips all setup and both requests.
        if (viewModel.shProjectId == 0) {
            finish();
            return;
        }

        // The layout's own title text stays when the passed title is null or empty.
        if (!TextUtils.isEmpty(viewModel.shProjectTitle)) {
            binding.tvTitle.setText(viewModel.shProjectTitle);
        }

        initRecyclerView();

        initListener();

        initObserve();

        // The two requests run independently and finish in either order; checkLaunchBtnShow runs
        // after each result and does nothing until both LiveData hold a value.
        viewModel.getCollateList();
        viewModel.getCollateOrderList();
    }

    private BaseVBindingQuickAdapter<ShCollateListModel, ItemShCollateListCollateBinding> collateAdapter;
    private BaseVBindingQuickAdapter<ShCollateOrderListModel, ItemShCollateListOrderBinding> collateOrderAdapter;

    private void initRecyclerView() {
        collateAdapter = new BaseVBindingQuickAdapter<ShCollateListModel, ItemShCollateListCollateBinding>() {
            @Override
            protected void convert(ShCollateListModel item, ItemShCollateListCollateBinding itemBinding, BaseViewHolder holder) {
                itemBinding.tvTime.setText("提交时间：" + TimeUtil.millis2String(item.createTime));
                // Record status mapping: 1 and 2 use the theme color, 3 uses red, and 4 uses the
                // grey default. Any other status leaves the label empty in grey.
                String state = "";
                int stateColor = 0xff999999;
                if (item.status == 1) {
                    stateColor = getColor(R.color.theme_color);
                    state = "待审核";
                } else if (item.status == 2) {
                    stateColor = getColor(R.color.theme_color);
                    state = "审核通过";
                } else if (item.status == 3) {
                    stateColor = 0xfff94441;
                    state = "审核驳回";
                } else if (item.status == 4) {
                    state = "已取消";
                }
                itemBinding.tvState.setText(state);
                itemBinding.tvState.setTextColor(stateColor);
            }
        };
        // Opens the audit detail screen for the clicked record's collateId.
        collateAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShCollateListModel item = collateAdapter.getItem(position);
            ShCollateAuditDetailActivity.start(activity, item.collateId);
        });

        binding.rvMyLaunch.setAdapter(collateAdapter);

        // Every row, including the first, gets a 10dp top offset.
        binding.rvMyLaunch.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dp2px(10f);
            }
        });

        collateOrderAdapter = new BaseVBindingQuickAdapter<ShCollateOrderListModel, ItemShCollateListOrderBinding>() {
            @Override
            protected void convert(ShCollateOrderListModel item, ItemShCollateListOrderBinding binding, BaseViewHolder holder) {
                binding.tvCreateTime.setText("提交时间：" + TimeUtil.millis2String(item.createTime));

                binding.tvTime.setText("预计实勘：" + TimeUtil.millis2String(item.expireTime, TimeUtil.TIME_DAY));

                // Rows are recycled, so the withdraw view is hidden first and shown again only for
                // status 1. Status 1 keeps an empty state label.
                binding.tvWithdraw.setVisibility(View.GONE);
                String state = "";
                int stateColor = 0xff999999;
                if (item.status == 1) {
                    binding.tvWithdraw.setVisibility(View.VISIBLE);
                } else if (item.status == 2) {
                    state = "已超时";
                    stateColor = 0xfff94441;
                } else if (item.status == 3) {
                    stateColor = getColor(R.color.theme_color);
                    state = "已完成";
                } else if (item.status == 4) {
                    state = "已取消";
                }
                binding.tvState.setText(state);
                binding.tvState.setTextColor(stateColor);
            }
        };
        // Registering tvWithdraw as a child click view is what makes the child click listener
        // below fire for it.
        collateOrderAdapter.addChildClickViewIds(R.id.tvWithdraw);
        collateOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvWithdraw) {
                // The right button withdraws the order found at the clicked adapter position,
                // using its collateOrderId rather than the listing id.
                new CommonConfirmDialog("是否撤回该申请？")
                        .setLeftButtonText("取消").setLeftButtonTextColor(0xff666666)
                        .setRightButtonText("撤回").setRightButtonTextColor(0xff333333)
                        .setRightButtonClickListener(v -> viewModel.withdraw(collateOrderAdapter.getItem(position).collateOrderId))
                        .show(getSupportFragmentManager());
            }
        });

        binding.rvMyOrder.setAdapter(collateOrderAdapter);

        binding.rvMyOrder.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dp2px(10f);
            }
        });
    }

    private void initObserve() {
        viewModel.collateListResult.observe(this, result -> {
            handleDefaultLoad(result);
            // Load states only update the loading UI; the lists and sections change only on a
            // finished result.
            if (result.isLoad()) return;

            // Clearing before copying means a failed result empties the backing list and hides the
            // whole section.
            viewModel.collateList.clear();
            if (result.isSuccess()) {
                viewModel.collateList.addAll(result.getData());
            }

            if (viewModel.collateList.isEmpty()) {
                binding.llMyLaunch.setVisibility(View.GONE);
            } else {
                binding.llMyLaunch.setVisibility(View.VISIBLE);
                // The adapter receives only the first item, and the toggle text is reset, so every
                // reload leaves the section collapsed.
                List<ShCollateListModel> list = new ArrayList<ShCollateListModel>() {
                    {
                        add(viewModel.collateList.get(0));
                    }
                };
                collateAdapter.setList(list);

                binding.tvMyLaunchMore.setText("展开更多");
                // The toggle appears only when there is something to expand, i.e. more than one
                // item.
                binding.tvMyLaunchMore.setVisibility(viewModel.collateList.size() > 1 ? View.VISIBLE : View.GONE);
            }

            checkLaunchBtnShow();
        });

        viewModel.collateOrderListResult.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) return;

            viewModel.collateOrderList.clear();
            if (result.isSuccess()) {
                viewModel.collateOrderList.addAll(result.getData());
            }

            if (viewModel.collateOrderList.isEmpty()) {
                binding.llMyOrder.setVisibility(View.GONE);
            } else {
                binding.llMyOrder.setVisibility(View.VISIBLE);
                List<ShCollateOrderListModel> list = new ArrayList<ShCollateOrderListModel>() {
                    {
                        add(viewModel.collateOrderList.get(0));
                    }
                };
                collateOrderAdapter.setList(list);

                binding.tvMyOrderMore.setText("展开更多");
                binding.tvMyOrderMore.setVisibility(viewModel.collateOrderList.size() > 1 ? View.VISIBLE : View.GONE);
            }

            checkLaunchBtnShow();
        });

        // On success the order list is reloaded and the refresh event is posted; when that event
        // is delivered, onShDetailNotifyRefreshEvent reloads both lists again.
        viewModel.withdrawResult.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                viewModel.getCollateOrderList();
                ShDetailNotifyRefreshEvent.post();
            }
        });
    }

    private void checkLaunchBtnShow() {
        // Hiding first makes every return path that finds no match leave the button hidden.
        binding.flLaunch.setVisibility(View.GONE);
        // Until both requests have posted a value, the lists may be incomplete, so no decision is
        // made.
        if (viewModel.collateListResult.getValue() == null ||
                viewModel.collateOrderListResult.getValue() == null) {
            return;
        }

        // Orders are checked in list order and the first decisive one wins. A status 1 order shows
        // the button. A status 3 order still within its expected day decides as below. All other
        // orders, including status 3 orders past their day, are skipped.
        for (ShCollateOrderListModel orderListModel : viewModel.collateOrderList) {
            if (orderListModel.status == 1) {
                binding.flLaunch.setVisibility(View.VISIBLE);
                return;
            }
            if (orderListModel.status == 3) {
                // Builds the last second of expireTime's day in the device's default time zone.
                // Example: expireTime is 10:00 on some day, so the deadline is 23:59:59.000 that
                // day. A check at 18:00 passes; a check at 00:00:01 the next day fails, and the
                // loop moves on.
                final Calendar dateTime = Calendar.getInstance();
                dateTime.setTimeInMillis(orderListModel.expireTime);
                dateTime.set(Calendar.HOUR_OF_DAY, 23);
                dateTime.set(Calendar.MINUTE, 59);
                dateTime.set(Calendar.SECOND, 59);
                dateTime.clear(Calendar.MILLISECOND);

                if (System.currentTimeMillis() <= dateTime.getTimeInMillis()) {
                    boolean hasAudioting = false;
                    // Any record still in status 1 keeps the button hidden; the return happens
                    // either way, so later orders are not examined.
                    for (ShCollateListModel listModel : viewModel.collateList) {
                        if (listModel.status == 1) {
                            hasAudioting = true;
                            break;
                        }
                    }
                    if (!hasAudioting) {
                        binding.flLaunch.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            }
        }
    }

    private void initListener() {

        binding.btnLaunch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Opens the launch screen in add mode for this listing.
            ShCollateLaunchActivity.startWithAdd(activity, viewModel.shProjectId, viewModel.shProjectTitle);
        });

        binding.tvMyOrderMore.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // An adapter holding exactly one item is the collapsed state; the toggle is only
            // visible when the backing list has more than one item.
            if (collateOrderAdapter.getData().size() == 1) {
                // 展开
                collateOrderAdapter.setList(viewModel.collateOrderList);
                binding.tvMyOrderMore.setText("收起");
            } else {
                // 收起
                List<ShCollateOrderListModel> list = new ArrayList<ShCollateOrderListModel>() {
                    {
                        // Collapsing rebuilds a one-item list from the backing list's first
                        // element instead of reusing the expanded list.
                        add(viewModel.collateOrderList.get(0));
                    }
                };
                collateOrderAdapter.setList(list);
                binding.tvMyOrderMore.setText("展开更多");
            }
        });

        binding.tvMyLaunchMore.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            if (collateAdapter.getData().size() == 1) {
                // 展开
                collateAdapter.setList(viewModel.collateList);
                binding.tvMyLaunchMore.setText("收起");
            } else {
                // 收起
                List<ShCollateListModel> list = new ArrayList<ShCollateListModel>() {
                    {
                        add(viewModel.collateList.get(0));
                    }
                };
                collateAdapter.setList(list);
                binding.tvMyLaunchMore.setText("展开更多");
            }
        });
    }

    /**
     * Delivered on the main thread; reloads both lists so this screen follows changes posted by
     * other screens or by this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShDetailNotifyRefreshEvent(ShDetailNotifyRefreshEvent event) {
        viewModel.getCollateOrderList();
        viewModel.getCollateList();
    }

    /**
     * Holds the listing id and title set by initView and three result LiveData. It also holds two
     * backing lists that only the activity's observers fill.
     */
    public static final class MyViewModel extends ViewModel {
        public String shProjectTitle;
        public int shProjectId;

        public final MutableLiveData<HttpResult<List<ShCollateListModel>>> collateListResult = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<List<ShCollateOrderListModel>>> collateOrderListResult = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Boolean>> withdrawResult = new MutableLiveData<>();

        public final List<ShCollateListModel> collateList = new ArrayList<>();
        public final List<ShCollateOrderListModel> collateOrderList = new ArrayList<>();

        // 看样记录
        public void getCollateList() {
            // Each request follows the same pattern: inside HttpService.executeHttp it posts a
            // load state with sendLoad, builds the Retrofit call, and hands it to sendResult,
            // which posts the outcome to the same LiveData.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(collateListResult);

                Call<HttpResult<List<ShCollateListModel>>> call =
                        ShCollateService.get().getCollateList(new IdParam(shProjectId));

                HttpUtil.sendResult(collateListResult, call);
            });
        }

        // 看样申请
        public void getCollateOrderList() {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(collateOrderListResult);

                Call<HttpResult<List<ShCollateOrderListModel>>> call =
                        ShCollateService.get().getCollateOrderList(new IdParam(shProjectId));

                HttpUtil.sendResult(collateOrderListResult, call);
            });
        }

        // 撤回实勘申请
        public void withdraw(int collateOrderId) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(withdrawResult);

                Call<HttpResult<Boolean>> call =
                        ShCollateService.get().withdrawCollateOrder(new IdParam(collateOrderId));

                HttpUtil.sendResult(withdrawResult, call);
            });
        }
    }

}
