/*
 * Lists the error-correction submissions for one listing, whose id and title come from the
 * launching intent. The list is loaded through ShCollateErrorViewModel, and its observer fills the
 * adapter or closes the screen on failure. The launch button opens a new correction only after a
 * successful load with no entry pending review. Tapping a row opens its audit detail, and a
 * refresh event reloads the list.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh.vo.ShCollateErrorListModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShCollateErrorListBinding;
import com.example.yunjj.app_business.databinding.ItemShCollateErrorListBinding;
import com.example.yunjj.app_business.event.ShDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.viewModel.second_hand.ShCollateErrorViewModel;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShCollateErrorListActivity extends DefActivity {

    private static final String KEY_SH_PROJECT_ID = "key_sh_project_id";
    private static final String KEY_SH_TITLE = "key_sh_title";

    private ActivityShCollateErrorListBinding binding;

    private ShCollateErrorViewModel viewModel;

    private String shTitle;
    private int shProjectId;

    private BaseVBindingQuickAdapter<ShCollateErrorListModel, ItemShCollateErrorListBinding> adapter;

    /**
     * Both extras must be set; initView closes the screen when the project id is missing.
     */
    public static void start(Context context, int shProjectId, String shTitle) {
        Intent intent = new Intent(context, ShCollateErrorListActivity.class);
        intent.putExtra(KEY_SH_TITLE, shTitle);
        intent.putExtra(KEY_SH_PROJECT_ID, shProjectId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShCollateErrorListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

        shTitle = getIntent().getStringExtra(KEY_SH_TITLE);
        shProjectId = getIntent().getIntExtra(KEY_SH_PROJECT_ID, 0);

        // A missing or 0 project id ends the screen before the view model is fetched or any
        // request is sent.
        if (shProjectId == 0) {
            finish();
            return;
        }

        viewModel = getActivityScopeViewModel(ShCollateErrorViewModel.class);

        binding.tvTitle.setText(shTitle);

        // The adapter is created before the observer so that a result can always be handed to it,
        // and before the listener, which reads its data.
        initRecyclerView();
        initObserve();
        initListener();

        // The result arrives through errorListResult, observed in initObserve.
        viewModel.list(shProjectId);

    }

    private void initListener() {

        binding.btnLaunch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Blocks launching until the latest result exists and is a success, which excludes a
            // request still loading; the toast asks the user to wait.
            if (viewModel.errorListResult.getValue() == null || !viewModel.errorListResult.getValue().isSuccess()) {
                toast("正在获取实勘纠错列表，请稍候");
                return;
            }

            List<ShCollateErrorListModel> data = adapter.getData();
            // 待审核
            for (ShCollateErrorListModel bean : data) {
                if (bean.status == 1) {
                    toast("纠错审核中，请勿重复提交");
                    return;
                }
            }
            ShCollateLaunchActivity.startWithError(this, shProjectId, shTitle);
        });
    }

    private void initRecyclerView() {
        adapter = new BaseVBindingQuickAdapter<ShCollateErrorListModel, ItemShCollateErrorListBinding>() {
            @Override
            protected void convert(ShCollateErrorListModel item, ItemShCollateErrorListBinding binding, BaseViewHolder holder) {

                // createTime is passed to TimeUtil.millis2String to show the submission time.
                binding.tvTime.setText("提交时间：" + TimeUtil.millis2String(item.createTime));

                // A status outside 1 to 4 leaves the label empty and grey.
                String stateName = "";
                int color = 0xFF999999;

                // 纠错状态 1-待审核 2-审核通过 3-审核驳回 4-已取消

                if (item.status == 1) {
                    stateName = "待审核";
                    color = getColor(R.color.theme_color);
                } else if (item.status == 2) {
                    stateName = "审核通过";
                    color = getColor(R.color.theme_color);
                } else if (item.status == 3) {
                    stateName = "审核驳回";
                    color = 0xFFF94441;
                } else if (item.status == 4) {
                    stateName = "已取消";
                    color = 0xFF999999;
                }

                binding.tvState.setText(stateName);

                binding.tvState.setTextColor(color);

            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShCollateErrorListModel data = adapter.getItem(position);
            // Opens the audit detail for the tapped row's reportId.
            ShCollateAuditDetailActivity.startWithErrorDetail(activity, data.reportId);
        });
        binding.rv.setAdapter(adapter);
    }

    private void initObserve() {
        viewModel.errorListResult.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) return;

            if (result.isSuccess()) {
                // The list is replaced by the latest result, so a reload after the refresh event
                // shows fresh statuses.
                adapter.setList(result.getData());
            } else {
                // A failed load closes the screen.
                finish();
            }

        });
    }

    /**
     * Delivered on the main thread; reloading refreshes both the rows and the pending-review check
     * used by the launch button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShDetailNotifyRefreshEvent(ShDetailNotifyRefreshEvent event) {
        // 刷新
        viewModel.list(shProjectId);
    }
}
