/*
 * Runs real-name certification with the front and back photos of an identity card. Tapping either
 * photo opens the picker for one image and then PhotoCropActivity with the ID-card overlay under
 * request code 900. The cropped Uri is passed to the view model's uploadImage. Its recognized ID
 * data fills the name and number fields, which stay editable. Tapping certify checks both upload
 * URLs and the typed fields, shows a confirm dialog and then calls checkOnId. A true
 * isVerifyFaceSuccess submits the recognized data and both URLs through doUserInfoCheck, and
 * certificateSuccess sets RESULT_OK and reloads user info before going to the main screen.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.VerifiedIdCardModel;
import cn.calmeto.http.param.DoUserInfoCheckParam;

import com.example.yunjj.app_business.databinding.ActivityCertificationBinding;
import com.example.yunjj.app_business.dialog.IdentityConfirmDialog;
import com.example.yunjj.app_business.viewModel.CertificationViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.PhotoCropActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.UserInfoViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.webank.facelight.tools.IdentifyCardValidate;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.UriUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

/**
 * 实名认证
 */
public class CertificationActivity extends DefActivity {

    /**
     * Assigned in createViewBinding; every view access in this class goes through it.
     */
    private ActivityCertificationBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        // Stores the binding in the field and returns the same object, so the field is set before
        // initView runs.
        return binding = ActivityCertificationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        initListener();

        // Taken from application scope, so user info is shared with other screens;
        // certificateSuccess relies on this being set here.
        userInfoViewModel = getApplicationScopeViewModel(UserInfoViewModel.class);

        // Null or false values are ignored, so only an explicit true leads to the final
        // submission.
        getViewModel().isVerifyFaceSuccess.observe(this, success -> {
            if (success == null || !success) {
                return;
            }

            DoUserInfoCheckParam doUserInfoCheckParam = new DoUserInfoCheckParam();

            // toCertificate has already overwritten this model's name and number with the typed
            // values, so the edited fields are what gets sent; with no model, only the two card
            // URLs are set.
            VerifiedIdCardModel idCardModel = getViewModel().idCardModelLiveData.getValue();
            if (idCardModel != null) {
                doUserInfoCheckParam.setCardId(idCardModel.getIdNum());
                doUserInfoCheckParam.setRealName(idCardModel.getName());
                doUserInfoCheckParam.setValidDate(idCardModel.getValidDate());
                doUserInfoCheckParam.setAddress(idCardModel.getAddress());
            }

            doUserInfoCheckParam.setCardUrl(getViewModel().getFrontCardUrl());
            doUserInfoCheckParam.setBackCardUrl(getViewModel().getBackCardUrl());

            getViewModel().doUserInfoCheck(doUserInfoCheckParam);
        });

        // A null recognition result clears both fields rather than leaving the previous person's
        // data on screen.
        getViewModel().idCardModelLiveData.observe(this, this::showIdCardInfo);
    }

    private void initListener() {

        binding.tvCertificate.setOnClickListener(this::toCertificate);

        // The boolean picks the card side: true for the front photo, false for the back.
        binding.ivFront.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            toSelectPhoto(true);
        });
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            toSelectPhoto(false);
        });
    }

    /**
     * Checks run in a fixed order (front URL, back URL, name, number, number validity, recognized
     * model), and the first failure shows its toast and stops.
     */
    private void toCertificate(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;

        if (TextUtils.isEmpty(getViewModel().getFrontCardUrl())) {
            toast("请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(getViewModel().getBackCardUrl())) {
            toast("请上传身份证反面照片");
            return;
        }

        String userName = TextViewUtils.getTextString(binding.tvUserName);
        String idCard = TextViewUtils.getTextString(binding.tvIdCard);

        if (TextUtils.isEmpty(userName)) {
            toast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            toast("身份证号码不能为空");
            return;
        }

        // 校验身份证号码的有效性.
        String validate_effective = IdentifyCardValidate.validate_effective(idCard);
        // A valid number comes back unchanged; any other return value is treated as the error text
        // and shown to the user.
        if (!idCard.equals(validate_effective)) {
            // 如果身份证号码有效性校验失败, 提示并退出.
            toast("" + validate_effective);
            return;
        }

        VerifiedIdCardModel idCardModel = getViewModel().idCardModelLiveData.getValue();
        // Even with valid typed fields a recognition result is required, because the later
        // submission reads its valid date and address from it.
        if (idCardModel == null) {
            toast("身份证信息识别失败");
            return;
        }
        // 用界面上的姓名和身份证号码覆盖识别结果.
        idCardModel.setIdNum(idCard);
        idCardModel.setName(userName);

        // Nothing is sent until the user confirms; the confirm action passes the same name and
        // number that were validated above.
        IdentityConfirmDialog identityConfirmDialog = new IdentityConfirmDialog(userName, idCard);
        identityConfirmDialog.setNextListener(() -> {
            getViewModel().checkOnId(userName, idCard);
        });
        identityConfirmDialog.show(getSupportFragmentManager());
    }

    /**
     * Posts to the main thread so it can be called from a background thread; isFront picks which
     * ImageView receives the image.
     */
    public void setImage(boolean isFront, String url) {
        AppExecutors.postToMainThread(new Runnable() {
            @Override
            public void run() {
                AppImageUtil.loadRadio(isFront ? binding.ivFront : binding.ivBack, url);
            }
        });
    }

    @Override
    public CertificationViewModel getViewModel() {
        return createViewModel(CertificationViewModel.class);
    }

    /**
     * Null contexts are ignored; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this
     * screen.
     */
    public static void start(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, CertificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Result-returning entry point; certificateSuccess sets RESULT_OK for this caller.
     */
    public static void start(Activity activity, int requestCode) {
        if (activity == null)
            return;
        activity.startActivityForResult(new Intent(activity, CertificationActivity.class), requestCode);
    }

    /**
     * Only results carrying this code are handled in onActivityResult; all others are passed to
     * the superclass only.
     */
    private static final int AVATAR_CROP_REQUEST_CODE = 900;

    /**
     * 选择并裁剪照片.
     */
    private void toSelectPhoto(boolean isFront) {
        // The side is stored before the picker opens because the crop result that comes back
        // carries only the image Uri.
        getViewModel().isFront = isFront;

        // Asks for one image; a null or empty list, or an empty path, ends the flow silently
        // without cropping.
        AppImageUtil.selectPhoto(this, 1, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty() || TextUtils.isEmpty(result.get(0).getPath())) {
                    return;
                }
                PhotoCropActivity.start(CertificationActivity.this, AVATAR_CROP_REQUEST_CODE,
                        UriUtils.convert2Uri(result.get(0).getPath()),
                        PhotoCropActivity.OverlayType.idCard);
            }
        });
    }

    /**
     * 处理裁剪结果并上传
     */
    private void processAvatarCropResult(int resultCode, Intent data) {
        // A cancelled crop ends quietly, while missing data or a missing output Uri shows a
        // failure toast.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data == null) {
            toast("截图失败.");
            return;
        }

        // The cropped image's Uri is read from the uCrop output extra.
        final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        if (resultUri == null) {
            toast("截图失败.");
            return;
        }

        getViewModel().uploadImage(resultUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AVATAR_CROP_REQUEST_CODE) {
            processAvatarCropResult(resultCode, data);
        }
    }

    /**
     * Public so it can serve as the observer for the recognition LiveData.
     */
    public void showIdCardInfo(VerifiedIdCardModel idCardModel) {
        if (idCardModel != null) {
            binding.tvUserName.setText(idCardModel.getName());
            binding.tvIdCard.setText(idCardModel.getIdNum());
        } else {
            binding.tvUserName.setText("");
            binding.tvIdCard.setText("");
        }
    }

    private static final String FROM_CERTIFICATION_INFO = "FROM_CERTIFICATION_INFO";
    private UserInfoViewModel userInfoViewModel;

    /**
     * The result is set first, so a caller that used the request-code start sees RESULT_OK even if
     * the user info reload fails.
     */
    public void certificateSuccess() {
        setResult(RESULT_OK);
        updateBrokerUserInfo();
    }

    private void updateBrokerUserInfo() {
        toast("认证成功");

        // The observer is attached before getUserInfo is called, so the response is observed. Only
        // a non-null, successful result with data opens the main screen.
        userInfoViewModel.userInfoHttpLiveData.observe(this, result -> {
            if (result == null) {
                return;
            }
            if (!result.isSuccess()) {
                return;
            }
            if (result.getData() == null) {
                return;
            }

            // 前往首页
            Router.app.main.startMainActivity(this);
        });
        userInfoViewModel.getUserInfo();
    }
}
