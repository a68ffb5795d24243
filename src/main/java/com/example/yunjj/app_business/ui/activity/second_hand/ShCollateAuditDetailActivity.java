/*
 * Shows the audit detail of a second-hand house collate, opened either by collate id or by error
 * id (error mode), and lets the user withdraw a pending entry or re-launch a rejected or withdrawn
 * one. The intent ids go into MyViewModel, which fetches the detail into one of two LiveData. A
 * shared observer stores the payload in MyViewModel.data, then fills the media gallery and the
 * status section. The operation button reads data.status to choose between withdraw and re-launch.
 * A successful withdrawal refetches the detail and posts a refresh event. A positive error id
 * takes precedence over the collate id throughout.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.api.ShCollateService;
import cn.calmeto.http.model.agent.sh.vo.ShCollateAuditDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShCollateErrorAndReportAuditDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShCollateErrorListModel;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.databinding.ActivityShCollateAuditDetailBinding;
import com.example.yunjj.app_business.event.ShDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.tabimage.convert.ConvertShHouse;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryAdapter;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryItemData;
import com.example.yunjj.app_business.tabimage.image.TabImageType;
import com.example.yunjj.app_business.viewModel.second_hand.ShCollateErrorViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class ShCollateAuditDetailActivity extends DefActivity {

    private ActivityShCollateAuditDetailBinding binding;

    private MyViewModel viewModel;
    private ShCollateErrorViewModel errorViewModel;

    /**
     * Intent extra keys: start sets only the collate id and startWithErrorDetail sets only the
     * error id, so the other one reads back as 0 in initView.
     */
    private static final String KEY_COLLATE_ID = "key_collate_id";
    private static final String KEY_ERROR_ID = "key_error_id";

    public static void start(Context context, int collateId) {
        Intent intent = new Intent(context, ShCollateAuditDetailActivity.class);
        intent.putExtra(KEY_COLLATE_ID, collateId);
        context.startActivity(intent);
    }

    public static void startWithErrorDetail(Context context, int errorId) {
        Intent intent = new Intent(context, ShCollateAuditDetailActivity.class);
        intent.putExtra(KEY_ERROR_ID, errorId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShCollateAuditDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        errorViewModel = getActivityScopeViewModel(ShCollateErrorViewModel.class);
        viewModel = getActivityScopeViewModel(MyViewModel.class);
        // A missing extra reads as 0, which the code treats as absent; a positive errorId switches
        // the screen into error mode even if a collate id is also present.
        viewModel.collateId = getIntent().getIntExtra(KEY_COLLATE_ID, 0);
        viewModel.errorId = getIntent().getIntExtra(KEY_ERROR_ID, 0);

        // With neither id there is nothing to load, so the screen closes before any view, observer
        // or request is set up.
        if (viewModel.collateId == 0 && viewModel.errorId == 0) {
            finish();
            return;
        }
        binding.title.setTextTitle(viewModel.errorId > 0 ? "实勘纠错" : "房源实勘");

        // The adapter is created before the observers are attached, because displayCollateData
        // writes into mediaAdapter as soon as a detail result arrives.
        initRecyclerView();
        initObserve();
        initListener();

        getDetail();
    }

    private void getDetail() {
        // Error mode posts to errorDetailResult and collate mode posts to detailResult; both
        // streams feed the same observer in initObserve.
        if (viewModel.errorId > 0) {
            viewModel.collateErrorDetail(viewModel.errorId);
        } else {
            viewModel.detail(viewModel.collateId);
        }
    }

    //<editor-fold desc="rv">

    private TabGalleryAdapter mediaAdapter;

    private void initRecyclerView() {
        mediaAdapter = new TabGalleryAdapter();
        mediaAdapter.setShowSaveVideo(false);

        binding.rv.setLayoutManager(mediaAdapter.createLayoutManage(this));
        binding.rv.setAdapter(mediaAdapter);

        mediaAdapter.setOnItemClickListener((adapter, view, position) -> {
            TabGalleryItemData item = mediaAdapter.getItem(position);
            // Only rows of the data item type react to taps; every other item type is ignored.
            if (item.getItemType() != TabGalleryItemData.ITEM_TYPE_DATA) return;
            if (item.getImageType() == TabImageType.video) {
                // A video opens in the player only when its URL is non-empty; otherwise a toast
                // reports a bad video address.
                if (!TextUtils.isEmpty(item.getVideoOrVrUrl())) {
                    VideoPlayActivity.start(activity, item.getVideoOrVrUrl());
                } else {
                    AppToastUtil.toast("视频地址异常");
                }
            } else if (item.getImageType() == TabImageType.picture) {
                // The preview gets only the pictures in the tapped item's group (equal header name
                // and equal summary), in adapter order; for example, tapping the second of three
                // pictures in a group gives a three-URL list and index 1.
                ArrayList<String> list = new ArrayList<>();
                for (TabGalleryItemData data : mediaAdapter.getData()) {
                    if (data.getItemType() == TabGalleryItemData.ITEM_TYPE_DATA && data.getImageType() == TabImageType.picture &&
                            Objects.equals(data.getHeaderName(), item.getHeaderName()) && Objects.equals(data.getSummary(), item.getSummary())) {
                        list.add(data.getSnapshotUrl());
                    }
                }
                // indexOf returns the first equal URL, so a duplicated snapshot opens at its first
                // copy; a miss (-1) falls back to index 0.
                int selectIndex = list.indexOf(item.getSnapshotUrl());
                if (selectIndex < 0 || selectIndex >= list.size()) {
                    selectIndex = 0;
                }
                PreviewActivity.start(activity, list, selectIndex);
            }
        });
    }

    //</editor-fold>

    private void initListener() {
        binding.btnOperation.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // data stays null until the first detail arrives, so taps made before that do nothing.
            if (viewModel.data == null) return;
            // Status 1 offers withdrawal behind a confirmation dialog and statuses 3 and 4
            // re-launch; any other status has no action here, and displayVerifyData hides the
            // button for those statuses.
            if (viewModel.data.status == 1) {
                new CommonConfirmDialog("是否撤回该申请？")
                        .setLeftButtonText("取消").setLeftButtonTextColor(0xff666666)
                        .setRightButtonText("撤回").setRightButtonTextColor(0xff333333)
                        .setRightButtonClickListener(view -> viewModel.withdraw(viewModel.data.collateId))
                        .show(getSupportFragmentManager());
            } else if (viewModel.data.status == 3 || viewModel.data.status == 4) {
                //重新发起
                reLaunch();
            }
        });
    }

    private void reLaunch() {
        if (viewModel.data == null) return;
        // Prefills the launch screen from the current detail; bean.collateId comes from the
        // intent, so it is 0 when this screen was opened by error id.
        ShCollateLaunchActivity.EditStartBean bean = new ShCollateLaunchActivity.EditStartBean();
        bean.collateId = viewModel.collateId;
        bean.shProjectId = viewModel.data.shId;
        bean.shProjectTitle = viewModel.data.getShProjectTitle();
        bean.coverUrl = viewModel.data.coverUrl;
        bean.houseImgs = viewModel.data.houseImgs;
        bean.videoList = viewModel.data.videoUrls;
        // In error mode the launch depends on the house's error list: a one-shot observer is
        // attached first, and then the list request is made.
        if (viewModel.errorId > 0) {
            errorViewModel.errorListResult.observe(this, new Observer<HttpResult<List<ShCollateErrorListModel>>>() {
                @Override
                public void onChanged(HttpResult<List<ShCollateErrorListModel>> result) {
                    handleDefaultLoad(result);
                    if (result.isLoad()) return;
                    // The observer detaches on its first non-load result, so a later refresh of
                    // the list cannot open the launch screen again.
                    errorViewModel.errorListResult.removeObserver(this);
                    // The launch happens only for a successful, non-empty list with no entry in
                    // status 1; an entry in status 1 shows a toast instead, and a failed or empty
                    // list does nothing.
                    if (result.isSuccess() && result.getData() != null && !result.getData().isEmpty()) {
                        for (ShCollateErrorListModel model : result.getData()) {
                            if (model.status == 1) {
                                toast("纠错审核中，请勿重复提交");
                                return;
                            }
                        }
                        ShCollateLaunchActivity.startWithEdit(activity, ShCollateLaunchActivity.TYPE.reLaunchError, bean);
                    }
                }
            });
            errorViewModel.list(viewModel.data.shId);
        } else {
            ShCollateLaunchActivity.startWithEdit(activity, ShCollateLaunchActivity.TYPE.reLaunchCollate, bean);
        }
    }

    private void initObserve() {
        // One raw observer serves both result streams; the payload is accepted only as a
        // ShCollateAuditDetailVO, and a failure or any other payload closes the screen.
        Observer<HttpResult> observer = result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) return;
            if (result.isSuccess() && result.getData() instanceof ShCollateAuditDetailVO) {
                viewModel.data = (ShCollateAuditDetailVO) result.getData();
                displayCollateData();
                displayVerifyData();
            } else {
                finish();
            }
        };
        viewModel.detailResult.observe(this, observer);
        viewModel.errorDetailResult.observe(this, observer);

        // Unlike the detail observer, this one has no isLoad guard, so the load state only passes
        // through handleDefaultLoad; a successful withdrawal reloads the detail in the current
        // mode before notifying other screens.
        viewModel.withdrawResult.observe(this, result -> {
            handleDefaultLoad(result);
            //撤回成功
            if (result.isSuccess()) {
                getDetail();
                ShDetailNotifyRefreshEvent.post();
                toast("撤回成功");
            }
        });
    }

    private void displayVerifyData() {
        binding.tvStatus.setText(viewModel.data.getStateStr());

        //审核失败 设置原因
        if (viewModel.data.status == 3) {
            binding.tvStatus.setTextColor(0xFFF94441);
            binding.llRejectReson.setVisibility(View.VISIBLE);
            binding.vLineBottomRejectReason.setVisibility(View.VISIBLE);
            if (viewModel.data instanceof ShCollateErrorAndReportAuditDetailVO) {
                binding.tvRejectReson.setText(((ShCollateErrorAndReportAuditDetailVO) viewModel.data).rejectReason);
            } else {
                binding.tvRejectReson.setText(viewModel.data.reason);
            }
        } else {
            binding.vLineBottomRejectReason.setVisibility(View.GONE);
            binding.llRejectReson.setVisibility(View.GONE);
            binding.tvStatus.setTextColor(0xFF333333);
        }

        //审核时间
        if (viewModel.data.status > 1) {
            binding.llVerifyTime.setVisibility(View.VISIBLE);
            binding.vLineBottomVerifyTime.setVisibility(View.VISIBLE);

            binding.tvVerifyTime.setText(TimeUtil.millis2String(viewModel.data.checkTime));
            binding.tvVerifyTimeTitle.setText(viewModel.data.status == 4 ? "撤回时间" : "审核时间");
        } else {
            binding.vLineBottomVerifyTime.setVisibility(View.GONE);
            binding.llVerifyTime.setVisibility(View.GONE);
        }

        //提交时间
        binding.tvSubmitTime.setText(TimeUtil.millis2String(viewModel.data.createTime));

        //操作按钮
        if (viewModel.data.status == 1) {
            binding.flOperation.setVisibility(View.VISIBLE);
            binding.btnOperation.setText("撤回");
        } else if (viewModel.data.status == 3 || viewModel.data.status == 4) {
            boolean isShow = true;
            //纠错详情（errorId 不为 0）不判断是否过期
            if (viewModel.errorId == 0) {
                Calendar expireCalendar = Calendar.getInstance();
                expireCalendar.setTimeInMillis(viewModel.data.expireTime);
                expireCalendar.set(Calendar.HOUR_OF_DAY, 23);
                expireCalendar.set(Calendar.MINUTE, 59);
                expireCalendar.set(Calendar.SECOND, 59);
                // Clearing the milliseconds makes the deadline exactly 23:59:59.000 rather than
                // carrying over the milliseconds of expireTime.
                expireCalendar.clear(Calendar.MILLISECOND);
                if (System.currentTimeMillis() > expireCalendar.getTimeInMillis()) {
                    isShow = false;
                }
            }

            if (isShow) {
                binding.flOperation.setVisibility(View.VISIBLE);
                binding.btnOperation.setText("重新发起");
            } else {
                //申请过期
                binding.flOperation.setVisibility(View.GONE);
            }
        } else {
            binding.flOperation.setVisibility(View.GONE);
        }
    }

    private void displayCollateData() {
        // The header title joins the community name and the house number with a hyphen.
        binding.tvTitle.setText(viewModel.data.communityName + "-" + viewModel.data.houseNum);

        //展示图片
        List<TabGalleryItemData> list = new ConvertShHouse().doConvertTabGalleryList(
                viewModel.data.coverUrl, viewModel.data.houseImgs, viewModel.data.videoUrls, null);
        // The click handler in initRecyclerView groups these rows by item type, image type, header
        // name and summary, so the conversion output determines how the previews are grouped.
        mediaAdapter.setList(list);
    }

    /**
     * Holds the ids copied from the intent, the last rendered detail, and one LiveData per
     * request; each request posts a load state before it posts the call's result.
     */
    public static final class MyViewModel extends ViewModel {
        public int collateId;
        public int errorId;
        /**
         * Set only by the activity's observer; in error mode it holds the error payload.
         */
        public ShCollateAuditDetailVO data;

        public final MutableLiveData<HttpResult<ShCollateAuditDetailVO>> detailResult = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<ShCollateErrorAndReportAuditDetailVO>> errorDetailResult = new MutableLiveData<>();

        public void detail(int collateId) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(detailResult);
                Call<HttpResult<ShCollateAuditDetailVO>> call = ShCollateService.get().collateDetail(new IdParam(collateId));
                HttpUtil.sendResult(detailResult, call);
            });
        }

        public final MutableLiveData<HttpResult<Boolean>> withdrawResult = new MutableLiveData<>();

        /**
         * The parameter is used only in collate mode; in error mode the errorId field is sent to
         * the error-and-report withdrawal endpoint instead.
         */
        public void withdraw(int collateId) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(withdrawResult);
                Call<HttpResult<Boolean>> call;
                if (errorId > 0) {
                    call = ShCollateService.get().withdrawCollateErrorAndReport(new IdParam(errorId));
                } else {
                    call = ShCollateService.get().withdrawCollate(new IdParam(collateId));
                }
                HttpUtil.sendResult(withdrawResult, call);
            });
        }

        public void collateErrorDetail(int errorId) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(errorDetailResult);
                Call<HttpResult<ShCollateErrorAndReportAuditDetailVO>> call = ShCollateService.get().collateErrorDetail(new IdParam(errorId));
                HttpUtil.sendResult(errorDetailResult, call);
            });
        }
    }
}
