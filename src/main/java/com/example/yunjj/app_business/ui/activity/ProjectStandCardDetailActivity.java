/*
 * Shows one on-site contact's card. The caller serializes the bean to JSON in an extra, and
 * initView parses it back into standData, which every later step reads. The header gets company,
 * position, name, avatar, phone and one label for each comma-separated project, and the body shows
 * the WeChat id and QR image. Tapping the QR opens it enlarged in an overlay that any tap on the
 * overlay hides. The save button asks for storage permission and then runs saveQrCode, which loads
 * the QR as a bitmap, paints it onto white and writes it to the album.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ProjectStandContactRecordsBean;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.app_business.databinding.ActivityProjectStandCardDetailBinding;
import com.example.yunjj.app_business.databinding.LayoutProjectStandCardDetailHeaderBinding;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 驻场名片详情：名片信息、微信号和微信二维码。点二维码放大查看，可把二维码保存到相册。
 */
public class ProjectStandCardDetailActivity extends DefActivity {

    /**
     * Extra key carrying the bean as JSON. start writes it and initView reads it, so both must use
     * this one key.
     */
    private static final String KEY_JSON_STAND_DETAIL = "key_json_stand_detail";

    private ActivityProjectStandCardDetailBinding binding;
    private ProjectStandContactRecordsBean standData;

    /**
     * A null activity is ignored. The bean travels as a JSON string, so this screen works on its
     * own parsed copy rather than the caller's instance.
     */
    public static void start(Activity activity, ProjectStandContactRecordsBean standData) {
        if (activity == null) {
            return;
        }
        Intent starter = new Intent(activity, ProjectStandCardDetailActivity.class);
        starter.putExtra(KEY_JSON_STAND_DETAIL, JsonUtil.beanToJson(standData));
        activity.startActivity(starter);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityProjectStandCardDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // If the parse yields null, an empty bean takes its place, so the getters below always
        // have an object to call.
        standData = JsonUtil.jsonToBean(ProjectStandContactRecordsBean.class,
                getIntent().getStringExtra(KEY_JSON_STAND_DETAIL));
        if (standData == null) {
            standData = new ProjectStandContactRecordsBean();
        }

        initHeader(binding.containerDetailHeader);

        // An empty WeChat id shows the no-data text; otherwise the id is shown after its label.
        binding.tvWeixinNumber.setText(TextUtils.isEmpty(standData.getWechatCode())
                ? "暂无数据" : "微信号：" + standData.getWechatCode());
        AppImageUtil.load(binding.ivWeixinQrCode, standData.getWechatQrCode());

        // 放大的二维码盖在页面上，点任意处收起
        showExpandedImage(false);
        binding.ivWeixinQrCode.setOnClickListener(v -> {
            // Debounce: a tap the helper rejects as a repeat returns before anything loads.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The enlarged image is loaded only when the overlay opens, from the same URL as the
            // thumbnail.
            AppImageUtil.load(binding.ivExpandedImage, standData.getWechatQrCode());
            showExpandedImage(true);
        });
        binding.bgExpandedImage.setOnClickListener(v -> showExpandedImage(false));
        binding.ivExpandedImage.setOnClickListener(v -> showExpandedImage(false));

        binding.tvSavePic.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // saveQrCode is handed to the permission helper as the action for the storage
            // permission, with the rationale text attached.
            AppPermissionHelper.with(this)
                    .permission(Permission.EXTERNAL_STORAGE)
                    .setRationale("保存图片时需要读取权限")
                    .requestAndRun(this::saveQrCode);
        });
    }

    private void initHeader(LayoutProjectStandCardDetailHeaderBinding header) {
        header.tvCompany.setText(standData.getDepartmentName());
        // The position name is wrapped in full-width brackets, so a position of 经理 shows as （经理）.
        header.tvStandLabel.setText("（" + standData.getPositionName() + "）");
        header.tvStandName.setText(standData.getStandName());
        AppImageUtil.loadHeadRadio(header.ivAvatar, standData.getHeadImage());
        header.tvPhoneNumber.setText(TextUtils.isEmpty(standData.getStandAccount())
                ? "暂无数据" : standData.getStandAccount());

        // 意向盘，逗号分隔，每个一个标签
        List<String> labels = new ArrayList<>();
        // For example, 盘A,盘B yields two labels. An empty or null value yields none, which hides
        // both the labels view and its divider.
        if (!TextUtils.isEmpty(standData.getProjectInfo())) {
            for (String projectInfo : standData.getProjectInfo().split(",")) {
                labels.add(projectInfo);
            }
        }
        header.labelsView.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
        header.viewLabelsDivider.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
        header.labelsView.setLabels(labels);
    }

    /**
     * The background and the enlarged image always toggle together, so the overlay is either fully
     * shown or fully gone.
     */
    private void showExpandedImage(boolean show) {
        binding.bgExpandedImage.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.ivExpandedImage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void saveQrCode() {
        // Without a URL nothing is loaded, and a toast says there is no QR code.
        if (TextUtils.isEmpty(standData.getWechatQrCode())) {
            AppToastUtil.toast("暂无微信二维码");
            return;
        }
        // The bitmap arrives later, in onResourceReady, after the load finishes.
        AppImageUtil.getBitmapWithUrl(this, standData.getWechatQrCode(), new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // 二维码放在白底上再保存
                Bitmap bitmap = AppImageUtil.drawBg4Bitmap(resource, Color.WHITE);
                // The success toast appears only when saveToAlbumKt returns non-null; a null
                // result shows nothing.
                if (AppImageUtil.saveToAlbumKt(bitmap) != null) {
                    AppToastUtil.toast("保存成功");
                }
            }

            // The bitmap is used only inside onResourceReady and is not kept, so there is nothing
            // to release when the load is cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
