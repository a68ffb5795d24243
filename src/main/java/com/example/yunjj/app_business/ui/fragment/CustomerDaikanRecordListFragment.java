/*
 * Shows a paged list of one customer's appointment (约看) or viewing (带看) follow-up records.
 * newInstance stores the follow type and the customer id in the arguments. initView reads them
 * back and pops the fragment if either is missing. getPage passes a page number to
 * MyViewModel.list, which posts load and result states to the view model's pageModelData. ItemView
 * renders each record, and a tap opens the follow detail screen for that record's followId.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.vo.AgentShFollowVisitPageModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemCustomerDaikanRecordListBinding;
import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowDetailsActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum;
import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.example.yunjj.business.page.fragment.PSimpleFragment;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.example.yunjj.business.util.TimeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;

public class CustomerDaikanRecordListFragment extends PSimpleFragment<AgentShFollowVisitPageModel> {
    private static final String KEY_FOLLOW_TYPE = "KEY_FOLLOW_TYPE";
    private static String KEY_CUSTOMER_ID = "key_customer_id";

    /**
     * These values are sent as the request's "type": 2 for an appointment, 3 for a viewing.
     */
    public static final int FOLLOW_TYPE_YUEKAN = 2;
    public static final int FOLLOW_TYPE_DAIKAN = 3;

    private ItemRefreshWithRecyclerViewBinding binding;
    private MyViewModel viewModel;
    private int type, customerId;

    /**
     * Both values go into the arguments, so they are read back in initView when the fragment is
     * created again.
     */
    public static CustomerDaikanRecordListFragment newInstance(int type, int customerId) {
        Bundle args = new Bundle();
        args.putInt(KEY_FOLLOW_TYPE, type);
        args.putInt(KEY_CUSTOMER_ID, customerId);
        CustomerDaikanRecordListFragment fragment = new CustomerDaikanRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = ItemRefreshWithRecyclerViewBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void initView(@NonNull View view) {
        super.initView(view);
        if (getArguments() != null) {
            // Missing arguments default to 0, which the check below treats as invalid.
            type = getArguments().getInt(KEY_FOLLOW_TYPE, 0);
            customerId = getArguments().getInt(KEY_CUSTOMER_ID, 0);
        }

        // With no valid type or customer id, the fragment pops itself and skips the rest of setup,
        // including creating the view model.
        if (type == 0 || customerId == 0) {
            getParentFragmentManager().popBackStack();
            return;
        }
        viewModel = getFragmentScopeViewModel(MyViewModel.class);
        // The list gets horizontal padding from the shared margin dimensions and no vertical
        // padding.
        int margin_start = getContext().getResources().getDimensionPixelSize(R.dimen.margin_start);
        int margin_end = getContext().getResources().getDimensionPixelSize(R.dimen.margin_end);

        binding.getRoot().setPadding(margin_start, 0, margin_end, 0);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The decoration is added only when none is present, so calling this again does not stack
        // extra offsets. Each item gets a 15dp top gap, except while the adapter shows its empty
        // view.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (!myAdapter.hasEmptyView()) {
                        outRect.top = DensityUtil.dp2px(15);
                    }
                }
            });
        }
        return binding.recyclerView;
    }

    @Override
    public void getPage(int page) {
        // The stored customer id and follow type travel with every page request.
        viewModel.list(customerId, type, page);
    }

    @Override
    public String getNoneText() {
        return "暂无数据";
    }

    @Override
    public PBaseViewModel<AgentShFollowVisitPageModel> getPageViewModel() {
        return viewModel;
    }

    @Override
    public ItemView generateItemView(Context context) {
        return new ItemView(context);
    }

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<AgentShFollowVisitPageModel> adapter) {
        // Opens ShFollowDetailsActivity with the tapped record's followId.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AgentShFollowVisitPageModel item = adapter.getItem(position);
            ShFollowDetailsActivity.start(getActivity(), item.followId);
        });
    }


    public static class ItemView extends ItemViewSimple<ItemCustomerDaikanRecordListBinding, AgentShFollowVisitPageModel> {

        public ItemView(Context context) {
            super(context);
        }

        @Override
        protected ItemCustomerDaikanRecordListBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup root) {
            // Inflates straight into this item view, since it passes true to attach the layout to
            // root.
            return ItemCustomerDaikanRecordListBinding.inflate(inflater, root, true);
        }

        @Override
        public void convert(AgentShFollowVisitPageModel data, int position) {
            ShFollowTypeEnum typeEnum = ShFollowTypeEnum.toTypeEnum(data.type);
            // Any record type other than DaiKan is labelled as an appointment ("约看").
            boolean isDaikan = typeEnum == ShFollowTypeEnum.DaiKan;

            binding.tvCreateTime.setText(TimeUtil.millis2String(data.createTime, "yyyy-MM-dd HH:mm"));
            binding.tvAgent.setText(data.agentName);
            binding.tvType.setText(isDaikan ? "带看" : "约看");

            String statusText = typeEnum.getStatusString(data.typeStatus);
            // The status chip is hidden when the type's status text is empty. Otherwise the colour
            // pair supplies the background first and the text colour second.
            if (TextUtils.isEmpty(statusText)) {
                binding.tvStatus.setVisibility(View.GONE);
            } else {
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(statusText);

                Pair<Integer, Integer> statusColor = typeEnum.getStatusColor(data.typeStatus);
                binding.tvStatus.setBackgroundColor(statusColor.first);
                binding.tvStatus.setTextColor(statusColor.second);
            }

            // The grey 0xFF666666 colour applies to the value span, shConcatName, and not to the
            // label before it.
            SpanUtils.with(binding.tvProject)
                    .append("带看房源：")
                    .append(data.shConcatName)
                    .setForegroundColor(0xFF666666)
                    .create();

            SpanUtils.with(binding.tvTime)
                    .append(isDaikan ? "带看时间：" : "预约带看：")
                    .append(getDaikanRecordRangeTimeStr(data.startTime, data.endTime))
                    .setForegroundColor(0xFF666666)
                    .create();
        }

        /**
         * Builds the time text from the two timestamps. Both 0 gives "-", and a single non-zero
         * side prints alone as "yyyy-MM-dd HH:mm". On the same day the end keeps only its time
         * ("yyyy-MM-dd HH:mm-HH:mm"); otherwise both full dates are joined with "-".
         */
        private String getDaikanRecordRangeTimeStr(long startTime, long endTime) {
            if (startTime == 0 && endTime == 0) {
                return "-";
            }
            if (startTime == 0) {
                return TimeUtil.millis2String(endTime, "yyyy-MM-dd HH:mm");
            }
            if (endTime == 0) {
                return TimeUtil.millis2String(startTime, "yyyy-MM-dd HH:mm");
            }
            // 是否在同一天?
            if (TimeUtil.isSameDay(new Date(startTime), new Date(endTime))) {
                return TimeUtil.millis2String(startTime, "yyyy-MM-dd HH:mm")
                        + "-"
                        + TimeUtil.millis2String(endTime, "HH:mm");
            }

            return TimeUtil.millis2String(startTime, "yyyy-MM-dd HH:mm")
                    + "-"
                    + TimeUtil.millis2String(endTime, "yyyy-MM-dd HH:mm");
        }
    }

    public static class MyViewModel extends PBaseViewModel<AgentShFollowVisitPageModel> {

        // 跟进记录
        public void list(int customerId, int followTyp, int pageNumber) {
            // The load state is posted before the request is built, and sendResult then publishes
            // the outcome of the call to the same pageModelData.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(pageModelData);

                HashMap<String, Object> param = new HashMap<>();
                param.put("pageNumber", pageNumber);
                // The page size is fixed at 20 records.
                param.put("pageSize", 20);

                // The customer id is sent under the key "pcustomerId".
                param.put("pcustomerId", customerId);
                // 类型 2：约看 3：带看
                param.put("type", followTyp == FOLLOW_TYPE_DAIKAN ? FOLLOW_TYPE_DAIKAN : FOLLOW_TYPE_YUEKAN);

                Call call = HttpService.getBrokerRetrofitService().agentShFollowVisitPage(param);

                HttpUtil.sendResult(pageModelData, call);
            });
        }
    }
}
