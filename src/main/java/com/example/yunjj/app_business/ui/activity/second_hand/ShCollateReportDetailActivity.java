/*
 * Shows one submitted recheck error report, loaded by id through
 * ShCollateErrorViewModel.reportDetail, and lets a pending one be withdrawn. initView wires the
 * withdraw button, the observers and the picture grid before firing the request, so the detail
 * result is caught and the adapter exists when displayVerifyData fills it. The detail observer
 * renders status, times, reason and picture URLs, and closes the page if loading fails. A
 * successful operation through resultData reloads the detail and posts a refresh event, so the
 * page redraws in its new state.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh.vo.ShCollateErrorAndReportAuditDetailVO;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.databinding.ActivityShCollateReportDetailBinding;
import com.example.yunjj.app_business.event.ShDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.view.GridDividerItemDecoration;
import com.example.yunjj.app_business.viewModel.second_hand.ShCollateErrorViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.ResizableImageView;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

// 二手房复勘-复勘错误申报-申报详情
public class ShCollateReportDetailActivity extends DefActivity {

    /**
     * Extra key shared by start and initView.
     */
    private static final String KEY_SH_COLLATE_REPORT_ID = "key_sh_collate_report_id";

    public static void start(Context context, int reportId) {
        Intent intent = new Intent(context, ShCollateReportDetailActivity.class);
        intent.putExtra(KEY_SH_COLLATE_REPORT_ID, reportId);
        context.startActivity(intent);
    }

    //region initView&initObserve
    private int reportId;

    private ActivityShCollateReportDetailBinding binding;

    private ShCollateErrorViewModel viewModel;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityShCollateReportDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        reportId = getIntent().getIntExtra(KEY_SH_COLLATE_REPORT_ID, 0);
        // A missing extra reads as 0 and closes the page before any request is made.
        if (reportId == 0) {
            finish();
            return;
        }

        viewModel = getActivityScopeViewModel(ShCollateErrorViewModel.class);

        initListener();
        initObserve();
        initRecyclerView();

        viewModel.reportDetail(reportId);
    }

    private void initRecyclerView() {
        // 初始化adapter
        adapter = new BaseQuickAdapter<String, SingleViewHolder<ImageView>>(0) {
            @Override
            protected SingleViewHolder<ImageView> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                ResizableImageView imageView = new ResizableImageView(parent.getContext());
                imageView.setRatio(1);
                return new SingleViewHolder<>(imageView);
            }

            @Override
            protected void convert(@NonNull SingleViewHolder<ImageView> holder, String item) {
                AppImageUtil.loadRadio(holder.view, item);
            }
        };

        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Tapping a picture opens PreviewActivity with the whole URL list and the tapped index;
        // inside that listener the lambda parameter named adapter shadows the field, so
        // this.adapter is used.
        binding.rv.addItemDecoration(new GridDividerItemDecoration(DensityUtil.dp2px(5), 0));

        // 图片点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> PreviewActivity.start(activity, this.adapter.getData(), position));
    }

    private void initObserve() {
        viewModel.detailResult.observe(this, detailVOHttpResult -> {
            handleDefaultLoad(detailVOHttpResult);

            // Loading states are left to handleDefaultLoad; only a finished result is rendered,
            // and any result that is not a success closes the page.
            if (detailVOHttpResult.isLoad()) {
                return;
            }

            if (detailVOHttpResult.isSuccess()) {
                displayVerifyData(detailVOHttpResult.getData());
                // The title is the community name and house number joined by a hyphen.
                binding.tvTitle.setText(detailVOHttpResult.getData().communityName + "-" + detailVOHttpResult.getData().houseNum);
            } else {
                finish();
            }
        });

        // 多个接口操作结果
        viewModel.resultData.observe(this, booleanHttpResult -> {
            handleDefaultLoad(booleanHttpResult);
            // On success the detail is fetched again, so the status, times and button row reflect
            // the new state.
            if (booleanHttpResult.isSuccess()) {
                // 操作成功更新页面视图
                viewModel.reportDetail(reportId);
                ShDetailNotifyRefreshEvent.post();
            }
        });
    }

    private void initListener() {
        // 底部按钮
        binding.btnOperation.setOnClickListener(v -> {
            // A click rejected by the debounce check opens no dialog.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            CommonConfirmDialog dialog = new CommonConfirmDialog("是否撤回该申请？");
            dialog.setLeftButtonText("取消")
                    .setLeftButtonTextColor(0xFF666666);
            dialog.setRightButtonText("撤回")
                    .setRightButtonTextColor(0xFF333333)
                    .setRightButtonClickListener(view -> viewModel.withdraw(reportId));
            dialog.show(getSupportFragmentManager());
        });
    }

    private BaseQuickAdapter<String, SingleViewHolder<ImageView>> adapter;

    private void displayVerifyData(ShCollateErrorAndReportAuditDetailVO data) {
        binding.tvStatus.setText(data.getStateStr());

        // Status codes as used below: 1 shows the withdraw button, 3 shows red status text with
        // the reject reason, and any value above 1 shows the handled time, labelled 撤回时间 for 4 and
        // 审核时间 otherwise. For example, status 2 gives black text, no reject row, a 审核时间 row and no
        // button.
        if (data.status == 3) {
            binding.tvStatus.setTextColor(0xFFF94441);
            binding.llRejectReson.setVisibility(View.VISIBLE);
            binding.tvRejectReson.setText(data.rejectReason);
        } else {
            binding.llRejectReson.setVisibility(View.GONE);
            binding.tvStatus.setTextColor(0xFF333333);
        }

        if (data.status > 1) {
            binding.llVerifyTime.setVisibility(View.VISIBLE);
            // checkTime and createTime are millisecond timestamps formatted by
            // TimeUtil.millis2String.
            binding.tvVerifyTime.setText(TimeUtil.millis2String(data.checkTime));
            String operationDesc = data.status == 4 ? "撤回时间" : "审核时间";
            binding.tvVerifyTimeTitle.setText(operationDesc);
        } else {
            binding.llVerifyTime.setVisibility(View.GONE);
        }

        binding.tvSubmitTime.setText(TimeUtil.millis2String(data.createTime));
        binding.tvReportReason.setText(data.reason);

        if (data.status == 1) {
            binding.flOperation.setVisibility(View.VISIBLE);
            binding.btnOperation.setText("撤回");
        } else {
            binding.flOperation.setVisibility(View.GONE);
        }

        List<String> fileUrlList = new ArrayList<>();
        // A null picture list is treated as empty, which shows the no-file hint.
        if (data.reportPicList != null) {
            for (PicPdfProofBean item : data.reportPicList) {
                fileUrlList.add(item.url);
            }
        }

        // setList replaces the grid contents on every reload instead of appending.
        adapter.setList(fileUrlList);
        binding.tvNoFile.setVisibility(fileUrlList.isEmpty() ? View.VISIBLE : View.GONE);
    }
    //endregion
}
