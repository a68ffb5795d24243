/*
 * Shows the agent's current or pending avatar and lets the user replace it. initView disables the
 * modify button, hides the expiry text, then loads the profile; the observer enables modify only
 * when canHeadUpdate allows it. When an approved head cannot be changed yet, it shows the date
 * after which it can. Modify opens a crop dialog, then a one-photo picker, then PhotoCropActivity
 * under request code 900; onActivityResult hands the cropped URI to the view model's upload, and a
 * successful update result reloads the profile. Tapping the avatar previews the image under review
 * if there is one, otherwise the approved one.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.UserProfileModel;

import com.example.yunjj.app_business.databinding.ActivityAgentPersonalInfoHeadBinding;
import com.example.yunjj.app_business.dialog.HeadAvatarCropDialog;
import com.example.yunjj.app_business.viewModel.AgentPersonalInfoViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PhotoCropActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.UriUtils;
import com.yalantis.ucrop.UCrop;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AgentPersonalInfoHeadActivity extends DefActivity {

    private ActivityAgentPersonalInfoHeadBinding binding;

    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context,
                AgentPersonalInfoHeadActivity.class);
        // NEW_TASK allows starting from a non-Activity context. onNewIntent reloads the profile
        // whenever an existing instance receives a new intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initListener() {
        binding.tvModify.setOnClickListener(this::onClickView);
        binding.ivHead.setOnClickListener(this::onClickHeadView);
    }

    private void onClickView(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        new HeadAvatarCropDialog()
                .setListener(this::selectAvatarPhoto)
                .show(getSupportFragmentManager());
    }

    /**
     * Asks the picker for at most one photo. Only the first result with a non-empty path goes on
     * to cropping; anything else is ignored silently.
     */
    private void selectAvatarPhoto() {
        AppImageUtil.selectPhoto(AgentPersonalInfoHeadActivity.this, 1,
                new AppImageUtil.IOnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()
                                && !TextUtils.isEmpty(result.get(0).getPath())) {
                            String photoPath = result.get(0).getPath();
                            /* 打开截图界面 */
                            PhotoCropActivity.start(AgentPersonalInfoHeadActivity.this,
                                    AVATAR_CROP_REQUEST_CODE,
                                    UriUtils.convert2Uri(photoPath),
                                    PhotoCropActivity.OverlayType.avatar);
                        }
                    }
                });
    }

    private void onClickHeadView(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        // Needs a successful cached profile. It also returns when the approved head URL is empty,
        // even if an image under review exists.
        HttpResult<UserProfileModel> result = getViewModel().getUserProfileData().getValue();
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return;
        }
        String headImage = result.getData().getHeadImage();
        if (TextUtils.isEmpty(headImage)) {
            return;
        }
        if (result.getData().headReviewChecking()) {
            headImage = result.getData().getCheckHeadImage();
        }
        List<String> picList = new ArrayList<>();
        picList.add(headImage);
        PreviewActivity.start(getActivity(), picList);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityAgentPersonalInfoHeadBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initListener();
        // These defaults hold until a profile arrives, so modify cannot be tapped before the
        // server permits it.
        binding.tvModify.setEnabled(false);
        binding.tvExpired.setVisibility(View.GONE);
        initObserver();
        getViewModel().getUserProfile();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getViewModel().getUserProfile();
    }

    @Override
    public AgentPersonalInfoViewModel getViewModel() {
        return createViewModel(AgentPersonalInfoViewModel.class);
    }

    private void initObserver() {
        getViewModel().getUserProfileData().observe(this, result -> {
            if (result.isSuccess()) {
                refreshUserProfileData(result.getData());
            }
        });

        getViewModel().getUpdateInfoData().observe(this, result -> {
            if (result.isSuccess()) {
                // A successful update, such as the avatar upload path, triggers a profile refresh
                // so the review state and button update.
                getViewModel().getUserProfile(false);
            }
        });
    }

    private void refreshUserProfileData(UserProfileModel data) {
        if (data == null) return;

        // While under review, the pending image is shown instead of the approved one.
        if (data.headReviewChecking()) {
            binding.tvName.setText("头像审核中");
            AppImageUtil.loadHead(binding.ivHead, data.getCheckHeadImage(),
                    AppImageUtil.radioHeadOptions);
        } else {
            binding.tvName.setText("当前头像");
            AppImageUtil.loadHead(binding.ivHead, data.getHeadImage()
                    , AppImageUtil.radioHeadOptions);
        }


        binding.tvModify.setEnabled(data.canHeadUpdate());
        // Once shown, tvExpired is never hidden again within this activity; only initView hides
        // it.
        if (!data.canHeadUpdate() && data.headReviewPassed()) {
            binding.tvExpired.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            Date date = TimeUtil.string2Date(data.getHeadUpdateTime());
            calendar.setTime(date);
            // The date is headUpdateTime plus EXPIRED_DAYS days. With EXPIRED_DAYS at 0, an update
            // time of day D displays day D itself.
            calendar.add(Calendar.DAY_OF_MONTH, EXPIRED_DAYS);
            String s = TimeUtil.date2String(calendar.getTime());
            binding.tvExpired.setText(s + " 后可再次修改头像");
        }
    }

    /**
     * Day offset added to the last update time to compute the shown date.
     */
    private final int EXPIRED_DAYS = 0;//相差天数

    /**
     * Passed to PhotoCropActivity and matched in onActivityResult.
     */
    private final static int AVATAR_CROP_REQUEST_CODE = 900;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go straight to super.
        switch (requestCode) {
            case AVATAR_CROP_REQUEST_CODE:
                processAvatarCropResult(resultCode, data);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 处理头像的截图结果
     */
    private void processAvatarCropResult(int resultCode, Intent data) {
        // A cancelled crop returns quietly. A missing intent or a missing UCrop output URI shows a
        // failure toast.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            toast("截图失败.");
            return;
        }
        Uri imageUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (imageUri == null) {
            toast("截图失败.");
            return;
        }
        getViewModel().upload(imageUri);
    }

}
