/*
 * Opens the detail screen of one rental listing and coordinates the helpers that fill it. Before
 * navigating it checks the caller's real-name status and the broker's head image. initView stores
 * the rental id in a shared activity-scoped view model and builds the helpers around one
 * RecyclerView, then binds listeners and observers before the first detail request. Each
 * successful detail result is pushed to the list and other helpers and reloads the first page of
 * logs, while a failed result closes the screen. The first result may also open a room fragment
 * named in the intent. Back presses and edit results are routed through the fragment back stack
 * and a detail reload.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentHouseDetailBinding;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment.RentHouseRoomDetailFragment;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.other.DOtherHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.other.bottom.DBottomOpMoreDialogHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv.RVDetailHouseHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv.RVLogAdapterHelper;
import com.example.yunjj.app_business.ui.fragment.rent.RHApplyLookNumberFragment;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.solvitor.commonlib.util.ActivityUtils;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

/**
 * 租房详情
 */
public class RentHouseDetailActivity extends DefActivity {

    /**
     * 租房id
     */
    public static final String KEY_INT_rentalId = "KEY_INT_rentalId";

    /**
     * 房间id, 跳转后可以直接显示某个房间的详情.
     */
    public static final String KEY_INT_roomId = "KEY_INT_roomId";


    /**
     * 进入详情页,
     * @param context 上下文
     * @param rentalId rentalId
     */
    public static void start(Context context, int rentalId) {
        // A null context ends the call silently and nothing is started.
        if (context == null) {
            return;
        }
        // The resolved activity is used twice: for the real-name check, and to decide whether the
        // intent needs a new-task flag.
        Activity activity = ActivityUtils.getActivityByContext(context);
        // The real-name check runs only when the context resolves to a FragmentActivity, and a
        // false result stops navigation; other contexts skip the check.
        if (activity instanceof FragmentActivity && !CheckRealNameDialog.check((FragmentActivity) activity)) {
            return;
        }

        // TextUtils.isEmpty treats both null and "" as empty, so a broker without a head image
        // gets a toast and no screen.
        if (TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
            AppToastUtil.toast("需要上传头像并且头像通过审核");
            return;
        }

        Intent intent = new Intent(context, RentHouseDetailActivity.class);
        intent.putExtra(KEY_INT_rentalId, rentalId);

        // Starting an activity from a context that is not an activity (such as the application
        // context) needs FLAG_ACTIVITY_NEW_TASK in Android.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Same gate and launch as the single-id overload, but also passes roomId, which
     * checkRoomIdInIntent reads once the first detail result arrives.
     */
    public static void start(Context context, int rentalId, int roomId) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity instanceof FragmentActivity && !CheckRealNameDialog.check((FragmentActivity) activity)) {
            return;
        }

        if (TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
            AppToastUtil.toast("需要上传头像并且头像通过审核");
            return;
        }

        Intent intent = new Intent(context, RentHouseDetailActivity.class);
        intent.putExtra(KEY_INT_rentalId, rentalId);
        intent.putExtra(KEY_INT_roomId, roomId);

        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Obtained in initView and passed to every helper, so they all share the rentalId, the loaded
     * detail and the click events.
     */
    private RentHouseDetailViewModel detailViewModel;

    private ActivityRentHouseDetailBinding binding;

    /**
     * 操作记录
     */
    private RVLogAdapterHelper logHelper;

    /**
     * 列表视图
     */
    private RVDetailHouseHelper rvDetailHouseHelper;

    private DOtherHelper otherHelper;


    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field because initView, the helpers and the listeners all read views from it.
        binding = ActivityRentHouseDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);

        // A missing extra leaves rentalId at -1.
        detailViewModel.rentalId = getIntent().getIntExtra(KEY_INT_rentalId, -1);

        // The log helper is built first because its adapter is passed into the house-list helper
        // on the next line, so both share binding.recyclerView.
        logHelper = new RVLogAdapterHelper(getActivity(), binding.recyclerView, detailViewModel);

        rvDetailHouseHelper = new RVDetailHouseHelper(getActivity(), binding.recyclerView,
                detailViewModel, logHelper.getLogAdapter());

        otherHelper = new DOtherHelper(getActivity(), binding, detailViewModel, -1);
        // The more-ops dialog helper gets both list helpers before init runs, so the dialog can
        // reach them once it is in use.
        otherHelper.getOpMoreDialogHelper().setDetailBaseHelper(rvDetailHouseHelper);
        otherHelper.getOpMoreDialogHelper().setLogAdapterHelper(logHelper);

        otherHelper.init();

        bindListener();

        bindObserve();

        // First request passes true; the reload after an edit in onActivityResult passes false.
        detailViewModel.getRentalDetail(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle events are forwarded to the list helper; in onDestroy it is released before
        // super.onDestroy.
        rvDetailHouseHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        rvDetailHouseHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        rvDetailHouseHelper.onDestroy();
        super.onDestroy();
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(v -> {
            // Taps that the debounce helper rejects are ignored, so quick double taps close the
            // screen only once.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });

    }

    /**
     * Guard flag, so the intent's room id is acted on for the first detail result only, not on
     * each reload after an edit.
     */
    private boolean isCheckedRoomIdInIntent = false;

    private void checkRoomIdInIntent(RentalHouseDetailVO vo) {
        if (isCheckedRoomIdInIntent) {
            return;
        }

        isCheckedRoomIdInIntent = true;

        // rentalType 1 is the whole-rental case, per the comment below, and then the room id is
        // ignored.
        if (vo.rentalType == 1) {
            // 整租的就不需要这些操作.
            return;
        }

        int roomId = getIntent().getIntExtra(KEY_INT_roomId, -1);
        // The extra defaults to -1, so a missing or non-positive id does nothing.
        if (roomId <= 0) {
            // 无效id
            return;
        }

        // Example: start(ctx, 10, 5) on a listing with rentalType 2 opens the detail fragment for
        // room 5 right after the first load.
        RentHouseRoomDetailFragment.start(this, roomId);
    }


    /**
     * 跳转至申请审核详情页面的请求码
     */
    private final int REQUEST_CODE_LOOK_APPLY = 102;

    private void bindObserve() {
        detailViewModel.detailsModelLiveData.observe(this, result -> {
            // handleDefaultLoad sees every result, including loading states, before the checks
            // below.
            handleDefaultLoad(result);
            // Null and loading results stop here; only finished results go on.
            if (result == null || result.isLoad()) {
                return;
            }

            // A success that carries no data is handled like a failure and closes the screen.
            if (result.isSuccess() && result.getData() != null) {
                RentalHouseDetailVO vo = result.getData();
                checkRoomIdInIntent(vo);

                rvDetailHouseHelper.processDetailVO(vo);
                otherHelper.processDetailVO(vo);

                // The log list is refetched from its first page each time the detail is loaded
                // again.
                logHelper.getLogPageOfFirst();
            } else {
                finish();
            }
        });

        // Views clicked inside the helpers arrive here through the view model; only tvLookShCode
        // is handled.
        detailViewModel.onClickListener.observe(this, v -> {
            int id = v.getId();
            // Branch order matters. applyStatus 3 wins first and opens the audit detail. Otherwise
            // a deferrable code opens the audit detail when hasPostponeApply is 1, or else the
            // apply fragment. Otherwise applyStatus 2 opens the apply fragment. Example:
            // applyStatus 2 and not deferrable leads to RHApplyLookNumberFragment.
            if (id == R.id.tvLookShCode) {
                // 查看码
                if (detailViewModel.getDetailVO().rentApplyStatusVO != null &&
                        detailViewModel.getDetailVO().rentApplyStatusVO.applyStatus == 3) {

                    // Started for a result with REQUEST_CODE_LOOK_APPLY (102).
                    RhAuditDetailActivity.startForResultSelect( this,
                            RhAuditDetailActivity.TYPE_REQUEST_ROLE,
                            detailViewModel.getDetailVO().rentApplyStatusVO.applyId,
                            REQUEST_CODE_LOOK_APPLY
                    );

                } else if (detailViewModel.getDetailVO().isApplyCodeDeferred()) {
                    // 申请码可申请展期.
                    if (detailViewModel.getDetailVO().rentApplyStatusVO != null &&
                            detailViewModel.getDetailVO().rentApplyStatusVO.hasPostponeApply == 1 ) {
                        // 已申请展期.
                        RhAuditDetailActivity.startForResultSelect( this,
                                RhAuditDetailActivity.TYPE_REQUEST_ROLE,
                                detailViewModel.getDetailVO().rentApplyStatusVO.applyId,
                                REQUEST_CODE_LOOK_APPLY
                        );
                    } else if (detailViewModel.getDetailVO().rentalId != null) {
                        // 申请展期
                        RHApplyLookNumberFragment.start(this,
                                detailViewModel.getDetailVO().rentalId);
                    }
                } else if (detailViewModel.getDetailVO().rentApplyStatusVO != null &&
                        detailViewModel.getDetailVO().rentApplyStatusVO.applyStatus == 2 &&
                        detailViewModel.getDetailVO().rentalId != null) {
                    // Needs a non-null rentalId, which the condition above checks.
                    RHApplyLookNumberFragment.start(this, detailViewModel.getDetailVO().rentalId);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The fragment list is read directly, and only the last entry is treated as the top
        // fragment.
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> list = fragmentManager.getFragments();
        if (list.isEmpty()) {
            super.onBackPressed();
            return;
        }

        Fragment fragment = list.get(list.size() - 1);
        // With a room detail fragment on top, back pops the "Room_BackStack" entry inclusively, so
        // the screen stays open and shows the listing again.
        if (fragment instanceof RentHouseRoomDetailFragment) {
            fragmentManager.popBackStack("Room_BackStack",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only the two edit request codes from DBottomOpMoreDialogHelper trigger a reload, passing
        // false.
        if (requestCode == DBottomOpMoreDialogHelper.RC_EDIT_INFO ||
                requestCode == DBottomOpMoreDialogHelper.RC_EDIT_TYPE) {
            // 编辑后刷新信息

            detailViewModel.getRentalDetail(false);
        }
    }
}
