/*
 * Runs identity verification for residents outside the mainland. The user picks one of three
 * certificate types, then fills three photo slots (front, back, hand-held) and submits them with a
 * name, card number and validity range for manual review. Each photo goes through a fixed path:
 * uploadCardImg opens the picker, onSelectedAvatarPath starts cropping, and onActivityResult
 * passes the crop to processAvatarCropResult, which uploads it. The upload result then goes either
 * straight to setImage or to a recognition call, whose observer fills the form. ivImgType,
 * cardStatus and cardType are shared across these asynchronous steps, and a type must be chosen
 * before any upload.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.MainlandPermitVerifiedModel;
import cn.calmeto.http.model.NonContinentalVerifiedModel;
import cn.calmeto.http.param.ManualReviewIdentityParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityUploadNonMainlandCardBinding;
import com.example.yunjj.app_business.viewModel.UploadNonMainlandCardViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PhotoCropActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.UriUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 非内地居民证件认证
 */
public class UploadNonMainlandCardActivity extends DefActivity {

    /**
     * A null context returns silently. Otherwise the screen opens with no extras, so every slot
     * and field starts empty.
     */
    public static void start(Context activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, UploadNonMainlandCardActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Set here and read by initView, every listener and every refresh method.
     */
    private ActivityUploadNonMainlandCardBinding binding;
    private UploadNonMainlandCardViewModel viewModel;
    /**
     * Set to 1, 2 or 3 by onSelectedAvatarPath after a photo is picked. processAvatarCropResult
     * reads it to decide whether the uploaded image needs recognition.
     */
    private int cardStatus = 0; // 当前上传图片

    // 证件图片类型
    public static final int ivFront = 1;
    public static final int ivBack = 2;
    public static final int ivHolding = 3;

    /**
     * Compared with ivFront, ivBack and ivHolding in setImage to choose the slot an image fills.
     * While it is still 0, setImage changes nothing.
     */
    private int ivImgType = 0; // 当前选择的证件图片类型

    // 证件正面有效期
    private String validDate;
    // 正面图片
    public String frontImg;
    // 背面图片
    public String backImg;
    // 手持图片
    public String handHeldImg;
    // 卡类型
    private int cardType;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityUploadNonMainlandCardBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Observers are registered once here, before any click can start a request whose result
        // they handle.
        viewModel = getActivityScopeViewModel(UploadNonMainlandCardViewModel.class);
        initObserver();
        initListener();
        // The red asterisk rendered by Html.fromHtml marks the two sections as required.
        binding.tvCardTypeTitle.setText(Html.fromHtml("<font color='#F94441'>*</font>" + getResources().getString(R.string.certification_card_type_tip)));
        binding.tvCardImg.setText(Html.fromHtml("<font color='#F94441'>*</font>" + getResources().getString(R.string.certification_card_img_tip)));
    }

    private void initObserver() {
        // The residence-permit recognition result carries the uploaded image path in its extra
        // object. That image is shown on every success, before the recognized fields are applied.
        viewModel.getNonContinentalVerifiedData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                setImage((String) result.getExtraObj());
                refreshNonContinentalCardInfo(result.getData());
            }
        });

        // For travel permits, the image path is handed on, and refreshMainlandPermitCardInfo shows
        // the image only if the recognized type matches.
        viewModel.getMainlandPermitVerifiedData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                String imagePath =  (String) result.getExtraObj();
                refreshMainlandPermitCardInfo(result.getData(), imagePath);
            }
        });

        // A successful manual-review submission leaves this screen via submitResult.
        viewModel.getManualReviewIdentityData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                submitResult();
            }
        });
    }

    private void initListener() {
        // 选择证件类型
        binding.rlCardType.setOnClickListener(this::selectCardType);
        // 证件正面图片
        binding.ivFront.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v))
                return;
            // A filled slot ignores taps, so the user must clear it with its delete icon before
            // choosing a new photo.
            if (!TextUtils.isEmpty(frontImg))
                return;
            uploadCardImg(v, ivFront);
        });
        // 证件国徽面图片
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v))
                return;
            if (!TextUtils.isEmpty(backImg))
                return;
            uploadCardImg(v, ivBack);
        });
        // 证件手持图片
        binding.ivHolding.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v))
                return;
            if (!TextUtils.isEmpty(handHeldImg))
                return;
            uploadCardImg(v, ivHolding);
        });
        // 删除证件图片
        binding.ivFrontDelete.setOnClickListener(this::deleteCardImg);
        binding.ivBackDelete.setOnClickListener(this::deleteCardImg);
        binding.ivHoldingDelete.setOnClickListener(this::deleteCardImg);
        binding.tvCertificate.setOnClickListener(this::submitApply);
    }

    /**
     * 选择证件类型
     */
    private void selectCardType(View v) {
        // Repeated fast taps are dropped by the debounce check before the dialog is built.
        if (!DebouncedHelper.isDeBounceTrack(v))
            return;
        // The order of these items matters: cardType is position + 1, later code tests cardType ==
        // 1, and travel-permit recognition compares against cardType - 1.
        String[] items = new String[]{"港澳台居住证", "港、澳居民来往内地通行证", "台湾居民来往大陆通行证"};
        SelectBottomDialog selectBottomDialog = new SelectBottomDialog(items);
        selectBottomDialog.setTitle("证件类型");
        selectBottomDialog.showTop(true);
        selectBottomDialog.setOnSelectListener(position -> {
            binding.tvCardType.setText(items[position]);
            // 居住证从1开始取，港澳台居住证1 港、澳居民来往内地通行证2 台湾居民来往大陆通行证3
            cardType = position + 1;
            // Any selection, even the same type again, clears all three images, the name, the
            // number and validDate.
            initCardInfo();
        });
        selectBottomDialog.show(getSupportFragmentManager());
    }

    /**
     * 上传证件图片
     */
    private void uploadCardImg(View v, int type) {
        // cardType stays 0 until a type is picked, and recognition depends on it, so uploads are
        // blocked until then.
        if (cardType == 0) {
            toast("请先选择证件类型");
            return;
        }
        // Recorded before the picker opens, so that setImage, which runs after the asynchronous
        // upload and recognition, knows which slot to fill.
        ivImgType = type;
        AppImageUtil.selectPhoto(this, 1, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<String> images = FileUtils.localMedia2PathString(result);
                // A cancelled or empty selection does nothing, and only the first path is used
                // because the picker asks for a single photo.
                if (images != null && images.size() > 0) {
                    onSelectedAvatarPath((ImageView) v, images.get(0));
                }
            }
        });
    }

    /**
     * 删除证件图片
     */
    private void deleteCardImg(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v))
            return;
        // Only the two delete ids are matched explicitly; any other view falls through to the
        // hand-held branch.
        int id = v.getId();
        if (id == R.id.iv_front_delete) {
            frontImg = "";
            binding.ivFrontCamera.setVisibility(View.VISIBLE);
            binding.ivFrontDelete.setVisibility(View.GONE);
            binding.ivFront.setImageResource(R.mipmap.certification_front);
            binding.tvFront.setVisibility(View.VISIBLE);
            // Name and number are cleared with the front image because front recognition fills
            // them. validDate is left as it was; only initCardInfo resets it.
            binding.etName.setText("");
            binding.etCardNum.setText("");
        } else if (id == R.id.iv_back_delete) {
            backImg = "";
            binding.ivBackCamera.setVisibility(View.VISIBLE);
            binding.ivBackDelete.setVisibility(View.GONE);
            binding.ivBack.setImageResource(R.mipmap.certification_back);
            binding.tvBack.setVisibility(View.VISIBLE);
        } else {
            handHeldImg = "";
            binding.ivHoldingCamera.setVisibility(View.VISIBLE);
            binding.ivHoldingDelete.setVisibility(View.GONE);
            binding.ivHolding.setImageResource(R.mipmap.certification_holding);
            binding.tvHolding.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交认证申请
     */
    private void submitApply(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v))
            return;
        // The checks run in order and stop at the first failure, so only one toast appears per
        // tap.
        String name = TextViewUtils.getTextString(binding.etName).trim();
        String cardNum = TextViewUtils.getTextString(binding.etCardNum).trim();
        if (TextUtils.isEmpty(frontImg)) {
            toast("证件人像面不存在或有问题，请上传");
            return;
        }
        if (TextUtils.isEmpty(backImg)) {
            toast("证件国徽面不存在或有问题，请上传");
            return;
        }
        if (TextUtils.isEmpty(handHeldImg)) {
            toast("请上传手持证件照片");
            return;
        }
        // validDate is set only by recognition, and only when both the start and end times are
        // non-empty, so the form cannot be submitted without a successful recognition.
        if (TextUtils.isEmpty(validDate)) {
            toast("证件有效期识别失败，请重新上传");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(cardNum)) {
            toast("请输入卡号");
            return;
        }
        ManualReviewIdentityParam param = new ManualReviewIdentityParam();
        param.setCertificateType(cardType);
        // The user id comes from the shared user store rather than from this screen.
        param.setUserId(AppUserUtil.getInstance().getUserId());
        param.setRealName(name);
        param.setCardNumber(cardNum);
        param.setValidDate(validDate);
        param.setFrontImg(frontImg);
        param.setBackImg(backImg);
        param.setHandHeldImg(handHeldImg);
        // The outcome is delivered to the getManualReviewIdentityData observer registered in
        // initObserver.
        viewModel.getManualCheckDetail(param);
    }

    /**
     * 初始化证件信息
     */
    private void initCardInfo() {
        // Performs all three branches of deleteCardImg together and also resets validDate,
        // returning the form to its initial state for a new certificate type.
        frontImg = "";
        binding.ivFrontCamera.setVisibility(View.VISIBLE);
        binding.ivFrontDelete.setVisibility(View.GONE);
        binding.ivFront.setImageResource(R.mipmap.certification_front);
        binding.tvFront.setVisibility(View.VISIBLE);
        binding.etName.setText("");
        binding.etCardNum.setText("");
        validDate = "";

        backImg = "";
        binding.ivBackCamera.setVisibility(View.VISIBLE);
        binding.ivBackDelete.setVisibility(View.GONE);
        binding.ivBack.setImageResource(R.mipmap.certification_back);
        binding.tvBack.setVisibility(View.VISIBLE);

        handHeldImg = "";
        binding.ivHoldingCamera.setVisibility(View.VISIBLE);
        binding.ivHoldingDelete.setVisibility(View.GONE);
        binding.ivHolding.setImageResource(R.mipmap.certification_holding);
        binding.tvHolding.setVisibility(View.VISIBLE);
    }

    /**
     * 设置图片
     */
    public void setImage(String imagePath) {
        // Posting to the main thread lets this be called from upload or recognition callbacks on
        // any thread. The slot is chosen by ivImgType at the moment the task runs.
        AppExecutors.postToMainThread(() -> {
            if (ivImgType == ivFront) {
                frontImg = imagePath;
                binding.ivFrontCamera.setVisibility(View.GONE);
                binding.ivFrontDelete.setVisibility(View.VISIBLE);
                binding.tvFront.setVisibility(View.GONE);
                AppImageUtil.loadRadio(binding.ivFront, imagePath);
            } else if (ivImgType == ivBack) {
                backImg = imagePath;
                binding.ivBackCamera.setVisibility(View.GONE);
                binding.ivBackDelete.setVisibility(View.VISIBLE);
                binding.tvBack.setVisibility(View.GONE);
                AppImageUtil.loadRadio(binding.ivBack, imagePath);
            } else if (ivImgType == ivHolding) {
                handHeldImg = imagePath;
                binding.ivHoldingCamera.setVisibility(View.GONE);
                binding.ivHoldingDelete.setVisibility(View.VISIBLE);
                binding.tvHolding.setVisibility(View.GONE);
                AppImageUtil.loadRadio(binding.ivHolding, imagePath);
            }
        });
    }

    /**
     * 刷新非内地居民认证数据
     */
    public void refreshNonContinentalCardInfo(NonContinentalVerifiedModel item) {
        // A null model produces no toast and no changes. Only non-empty values overwrite the
        // fields, so any text the user already typed stays otherwise.
        if (item != null) {
            toast("识别成功");
            if (!TextUtils.isEmpty(item.getName())) {
                binding.etName.setText(item.getName());
            }
            if (!TextUtils.isEmpty(item.getIdCardNo())) {
                binding.etCardNum.setText(item.getIdCardNo());
            }
            if (!TextUtils.isEmpty(item.getEffectiveStartTime()) && !TextUtils.isEmpty(item.getEffectiveEndTime())) {
                // validDate is the start and end joined by a hyphen; a start of "A" and an end of
                // "B" give "A-B".
                validDate = item.getEffectiveStartTime() + "-" + item.getEffectiveEndTime();
            }
        }
    }

    /**
     * 来往内地通行证刷新数据
     */
    public void refreshMainlandPermitCardInfo(MainlandPermitVerifiedModel item, String imagePath) {
        if (item != null) {
            // The recognized type must equal cardType - 1: cardType 2 expects 1 and cardType 3
            // expects 2. On a mismatch, the image is not shown and the slot stays empty for a
            // re-upload.
            if (item.getType() != cardType - 1) {
                toast("证件类型错误，请重新上传");
                return;
            }
            // The image is placed only after the type check passes, before the fields are filled.
            setImage(imagePath);
            toast("识别成功");
            if (!TextUtils.isEmpty(item.getName())) {
                binding.etName.setText(item.getName());
            }
            if (!TextUtils.isEmpty(item.getNumber())) {
                binding.etCardNum.setText(item.getNumber());
            }
            if (!TextUtils.isEmpty(item.getEffectiveStartTime()) && !TextUtils.isEmpty(item.getEffectiveEndTime())) {
                validDate = item.getEffectiveStartTime() + "-" + item.getEffectiveEndTime();
            }
        }
    }

    /**
     * 提交认证申请成功
     */
    public void submitResult() {
        // Finishing this activity means going back from the result screen does not return to the
        // submitted form.
        CertificationResultActivity.start(this);
        finish();
    }

    /**
     * 图片裁剪请求码
     */
    private static final int AVATAR_CROP_REQUEST_CODE = 900;

    /**
     * 选择了证件图片
     *
     * @param imagePath 文件的本地地址
     */
    public void onSelectedAvatarPath(ImageView imageView, String imagePath) {

        // Views are compared by reference against the bound slots. Anything that is not the front
        // or back view counts as the hand-held slot.
        if (imageView == binding.ivFront) {
            cardStatus = 1;
        } else if ((imageView == binding.ivBack)) {
            cardStatus = 2;
        } else {
            cardStatus = 3;
        }

        Uri source = UriUtils.convert2Uri(imagePath);
        // The crop screen uses an ID-card overlay, and its result comes back through
        // onActivityResult under AVATAR_CROP_REQUEST_CODE.
        PhotoCropActivity.start(this, AVATAR_CROP_REQUEST_CODE, source, PhotoCropActivity.OverlayType.idCard);
    }

    /**
     * 处理截图返回的结果
     */
    private void processAvatarCropResult(int resultCode, Intent data) {
        // A cancelled crop is ignored without a message. A missing intent or output URI shows the
        // failure toast.
        if (resultCode != RESULT_OK) return;
        // 图片截取失败
        if (data == null) {
            toast("截图失败.");
            return;
        }
        // The cropped file's URI is read from the uCrop output extra.
        final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        if (resultUri == null) {
            toast("截图失败.");
            return;
        }

        // 开启上传，图片上传成功后处理
        NormalUploadWrap.with(this).observeSuccess(res -> {
            // The first element of the list in the upload result is used as the stored image
            // reference for the slot.
            String newImg = (String) ((List) res.second).get(0);
           // Front with cardType 1 goes to residence-permit recognition, and front with types 2 or
           // 3 goes to travel-permit recognition. Back with cardType 1 is also recognized, back
           // with types 2 or 3 is shown directly, and the hand-held photo is always shown
           // directly.
           if (cardStatus == 1){
               if (cardType == 1){ // 第一个选项 港澳台居民居住证
                   viewModel.getNonContinentalVerified(newImg);
               } else { //第二和第三个选项使用来往内地通行证数据
                   viewModel.getMainlandPermitVerified(newImg);
               }
           } else if (cardStatus == 2){
               if (cardType == 1){ // 第一个选项 港澳台居民居住证
                   viewModel.getNonContinentalVerified(newImg);
               } else { //第二和第三个选项直接显示图片
                   setImage(newImg);
               }
           } else {
               setImage(newImg);
           }
        }).uploadImg(resultUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the superclass.
        if (requestCode == AVATAR_CROP_REQUEST_CODE) {
            processAvatarCropResult(resultCode, data);
        }
    }
}
