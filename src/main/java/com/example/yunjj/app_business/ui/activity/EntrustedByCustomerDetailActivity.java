/*
 * Shows one customer entrust order, identified by an int id passed in the intent, and lets the
 * broker act on it according to its status. Each onResume, and each successful claim or
 * cancel-claim, asks the view model for the detail. The detail observer hands the result to
 * getEntrustedDetailResult, which stores it in data and redraws the progress steps, the action
 * buttons and the info text. Clicks are debounced. Actions that use only id work at once, while
 * those that need data do nothing until a detail has arrived. The view model is fetched in
 * initView, and both onResume and the click handlers use it.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.EntrustedByCustomerDetailModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityEntrustedByCustomerDetailBinding;
import com.example.yunjj.app_business.dialog.SecondHandConfirmDialog;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHEnteringActivity;
import com.example.yunjj.app_business.viewModel.EntrustedByCustomerDetailViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

public class EntrustedByCustomerDetailActivity extends DefActivity {

    /**
     * Uses the same real-name and head-image gate as the list screen.
     */
    public static void start(FragmentActivity activity, int entrustId) {
        if (CheckRealNameDialog.check(activity)) {
            String headImage = AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage();
            //判断是否上传头像
            if (TextUtils.isEmpty(headImage)) {
                AppToastUtil.toast("需要上传头像并且头像通过审核");
                return;
            }
            Intent intent = new Intent(activity, EntrustedByCustomerDetailActivity.class);
            intent.putExtra(KEY_ENTRUSTED_ID, entrustId);
            activity.startActivity(intent);
        }
    }


    private ActivityEntrustedByCustomerDetailBinding binding;
    private static final String KEY_ENTRUSTED_ID = "key_entrusted_id";
    private EntrustedByCustomerDetailViewModel viewModel;
    /**
     * Holds -1 when the intent has no entrust id; initView then closes the screen.
     */
    private int id;
    /**
     * Holds the most recent detail and stays null until the first successful fetch.
     */
    private EntrustedByCustomerDetailModel data;
    private static final boolean TEST = false;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityEntrustedByCustomerDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * For claim and cancel-claim, success also requires the data to be Boolean true. A blank
     * server message falls back to the default toast text.
     */
    protected void initObserver() {
        viewModel.getEntrustedDetail.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                getEntrustedDetailResult(result.getData());
            }
        });

        viewModel.cancelClaimHouse.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null && result.getData()) {
                handleCancelClaimHouseResult(TextUtils.isEmpty(result.getMsg()) ? "取消认领成功" : result.getMsg());
            }
        });

        viewModel.claimHouse.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null && result.getData()) {
                handleClaimHouseResult(TextUtils.isEmpty(result.getMsg()) ? "认领成功" : result.getMsg());
            }
        });
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra(KEY_ENTRUSTED_ID, -1);
        if (id == -1) {
            finish();
            return;
        }

        viewModel = getActivityScopeViewModel(EntrustedByCustomerDetailViewModel.class);

        binding.btnDetail.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Passes false only when a loaded detail has status 62. It passes true when no detail
            // has loaded yet.
            SHDetailActivity.startFromEntrust(getActivity(), id, !(data != null && data.getStatus() == 62));
        });

        binding.btnClaim.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            viewModel.claimHouse(id);
        });

        binding.btnCancelClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;

                // The cancel request is sent only when the dialog reports true, which is the
                // confirming button.
                SecondHandConfirmDialog confirmDialog = new SecondHandConfirmDialog();
                confirmDialog.title("取消认领")
                        .content("取消认领后委托将自动分配给其他经纪人，")
                        .contentConfirm("是否确定取消认领？")
                        .setOnClickButtonListener(right -> {
                            if (right) viewModel.cancelClaimHouse(id);
                        }).show(getSupportFragmentManager());
            }
        });

        binding.btnCancelFollowUp.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // 委托放弃跟进
            EntrustedCancelFollowUpActivity.start(this, id);
        });

        binding.llCallCustomer.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Does nothing if no detail has loaded yet, because the call needs the order and user
            // ids.
            if (data != null) {
                AppCallPhoneHelper.callWithEntrusted(this, String.valueOf(data.getId()), data.getUserId());
            }
        });

        binding.btnImprove.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (data != null) {
                SHEnteringActivity.startByEntrustedByCustomerModel(getActivity(), data);
            }
        });

        initObserver();
    }

    /**
     * Each progress step lights up once the status reaches that step's code. For example, status
     * 50 lights contacted and improved but not finished. Status 70 or more lights all three and
     * shows the invalid icon, the text 已失效 and the fail reason on the last step.
     */
    public void getEntrustedDetailResult(EntrustedByCustomerDetailModel data) {
        if (data == null) {
            toast("获取委托单详情失败");
            finish();
            return;
        }

        this.data = data;
        // Statuses between codes count as reached for every lower code. For example, 62 counts as
        // finished but not as invalid.
        boolean isContacted = data.getStatus() >= EntrustedByCustomerActivity.EntrustStatus.WAIT_CONTACT;
        binding.vUnContact.setBackgroundResource(isContacted ?
                R.mipmap.ic_entrusted_detail_contacted : R.mipmap.ic_entrusted_detail_un_contact);
        binding.tvUnContact.setTextColor(Color.parseColor(isContacted ? "#333333" : "#999999"));
        binding.tvUnContact.setMedium(isContacted);

        boolean isImproved = data.getStatus() >= EntrustedByCustomerActivity.EntrustStatus.WAIT_IMPROVE;
        binding.vUnImprove.setBackgroundResource(isImproved ?
                R.mipmap.ic_entrusted_detail_improved : R.mipmap.ic_entrusted_detail_un_improve);
        binding.tvUnImprove.setTextColor(Color.parseColor(isImproved ? "#333333" : "#999999"));
        binding.tvUnImprove.setMedium(isImproved);

        boolean isFinish = data.getStatus() >= EntrustedByCustomerActivity.EntrustStatus.FINISH_HANDLE;
        binding.vUnFinish.setBackgroundResource(isFinish ?
                R.mipmap.ic_entrusted_detail_finished : R.mipmap.ic_entrusted_detail_un_finish);
        binding.tvUnFinish.setTextColor(Color.parseColor(isFinish ? "#333333" : "#999999"));
        binding.tvUnFinish.setMedium(isFinish);

        if (data.getStatus() >= EntrustedByCustomerActivity.EntrustStatus.INVALID) {
            binding.vUnFinish.setBackgroundResource(R.mipmap.ic_entrusted_detail_invalid);
            binding.tvUnFinish.setText("已失效");
            binding.tvInvalidReason.setVisibility(View.VISIBLE);
            binding.tvInvalidReason.setText("失效原因：" + data.getFailReason());
        } else {
            binding.tvInvalidReason.setVisibility(View.GONE);
            binding.tvUnFinish.setText("已处理");
        }

        // Invalid orders hide the whole bottom bar. Below that, the buttons depend on the exact
        // status: 20 shows claim; 30 shows cancel claim and call; 50 shows call, cancel follow-up
        // and improve. Any other status, such as 60, shows none of these, and the detail button
        // depends only on the model.
        if (data.getStatus() >= EntrustedByCustomerActivity.EntrustStatus.INVALID) {
            binding.llBottom.setVisibility(View.GONE);
        } else {
            // 根据状态，显示不同的列表按钮。
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.btnClaim.setVisibility(data.getStatus() == EntrustedByCustomerActivity.EntrustStatus.WAIT_HANDLE ? View.VISIBLE : View.GONE);

            binding.btnCancelClaim.setVisibility(data.getStatus() == EntrustedByCustomerActivity.EntrustStatus.WAIT_CONTACT ? View.VISIBLE : View.GONE);
            binding.llCallCustomer.setVisibility(data.getStatus() == EntrustedByCustomerActivity.EntrustStatus.WAIT_CONTACT ||
                    data.getStatus() == EntrustedByCustomerActivity.EntrustStatus.WAIT_IMPROVE ? View.VISIBLE : View.GONE);

            binding.btnCancelFollowUp.setVisibility(data.getStatus() == EntrustedByCustomerActivity.EntrustStatus.WAIT_IMPROVE ? View.VISIBLE : View.GONE);
            binding.btnImprove.setVisibility(data.getStatus() == EntrustedByCustomerActivity.EntrustStatus.WAIT_IMPROVE ? View.VISIBLE : View.GONE);

            binding.btnDetail.setVisibility(data.canShowDetailByStatus()? View.VISIBLE : View.GONE);
        }

        binding.tvTitle.setText(data.getCommunityName());

        // Leaves out the parts that are zero. For example, room 3, parlour 0 and bathroom 1 gives
        // "3室1卫". If all three are zero, the string is empty and the info text shows the
        // placeholder.
        StringBuilder sb = new StringBuilder();
        if (data.getRoom() > 0) {
            sb.append(data.getRoom())
                    .append("室");
        }
        if (data.getParlour() > 0) {
            sb.append(data.getParlour())
                    .append("厅");
        }
        if (data.getBathroom() > 0) {
            sb.append(data.getBathroom())
                    .append("卫");
        }
        binding.tvStruct.setText(sb.toString());

        // Shows the unit only beside a positive price, so a missing price leaves both labels
        // blank.
        if (data.getExpectedPrice() > 0) {
            binding.tvPrice.setText(data.getExpectedPriceWan());
            binding.tvWan.setText("万");
        } else {
            binding.tvPrice.setText("");
            binding.tvWan.setText("");
        }

        // Keeps the text before the first space, so a "date time" string shows only its date. If
        // the value is empty, the label is left as it was.
        if (!TextUtils.isEmpty(data.getFirstUntreatedTime())) {
            String date = data.getFirstUntreatedTime().contains(" ") ? data.getFirstUntreatedTime().split(" ")[0]
                    : data.getFirstUntreatedTime();
            binding.tvReleaseTime.setText(date + "发布");
        }

        int colorSub = Color.parseColor("#666666");
        String area = data.getArea() > 0 ? data.getAreaString() + "m²" : "";

        StringBuilder floor = new StringBuilder();
        // A zero side becomes "-". For example, floor 5 of total 0 gives "5/-". If both are zero,
        // the string stays empty and shows the placeholder.
        if (data.getFloor() > 0 || data.getTotalFloor() > 0) {
            floor.append(data.getFloor() == 0 ? "-" : data.getFloor())
                    .append("/")
                    .append(data.getTotalFloor() == 0 ? "-" : data.getTotalFloor());
        }

        SpanUtils.with(binding.tvInfo)
                .append("房源详情\n")
                .setFontSize(18, true)
                .setBold()
                .append("户  型：")
                .setFontSize(13, true)
                .setForegroundColor(colorSub)
                .append(covertString(sb.toString()) + "\n")
                .append("面  积：")
                .setFontSize(13, true)
                .setForegroundColor(colorSub)
                .append(covertString(area) + "\n")
                .append("楼  层：")
                .setFontSize(13, true)
                .setForegroundColor(colorSub)
                .append(covertString(floor.toString()) + "\n")
                .append("装  修：")
                .setFontSize(13, true)
                .setForegroundColor(colorSub)
                .append(covertString(data.getDecorationStr()))
                .create();

        // Unlike the house fields, the owner name is appended as returned, without covertString.
        SpanUtils.with(binding.tvInfo1)
                .appendLine("业主信息")
                .setFontSize(18, true)
                .setBold()
                .append("业主姓名：")
                .setFontSize(13, true)
                .setForegroundColor(colorSub)
                .append(data.getContactName())
                .create();
    }


    /**
     * Turns null or empty text into the "暂无数据" placeholder.
     */
    private String covertString(String str) {
        return TextUtils.isEmpty(str) ? "暂无数据" : str;
    }

    /**
     * Fetches on every resume, so the page reflects changes made on screens opened from here, such
     * as cancelling follow-up or improving the listing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getEntrustedDetail(id);
    }


    /**
     * Shows the message, then fetches again so the status and buttons update after the claim is
     * released.
     */
    public void handleCancelClaimHouseResult(String msg) {
        AppToastUtil.toast(msg);
        // 刷新当前页面
        viewModel.getEntrustedDetail(id);
    }

    /**
     * Shows the message, then fetches again so the buttons switch from claim to the status-30 set.
     */
    public void handleClaimHouseResult(String msg) {
        AppToastUtil.toast(msg);
        // 刷新当前页面
        viewModel.getEntrustedDetail(id);
    }
}
