/*
 * Collects a report against a second-hand house recheck: a required reason of up to 200 characters
 * and up to five optional photos, then sends it through ShCollateErrorViewModel.report. On submit,
 * any picked photos are uploaded first and the returned URLs are passed as proof beans; with no
 * photos the report goes out directly with no pictures. The view model's resultData is observed so
 * that a successful report closes the form and posts a refresh event. Leaving by the title back
 * button or the system back key goes through a confirm dialog, since nothing typed is kept.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import com.example.yunjj.app_business.databinding.ActivityShCollateReportBinding;
import com.example.yunjj.app_business.event.ShDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.view.GridDividerItemDecoration;
import com.example.yunjj.app_business.viewModel.second_hand.ShCollateErrorViewModel;
import com.example.yunjj.business.adapter.PhotoAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

// 二手房复勘-复勘报错
public class ShCollateReportActivity extends DefActivity {

    /**
     * Intent extra keys written by start and read back in initView; both sides must use these same
     * constants.
     */
    private static final String KEY_SH_TITLE = "key_sh_title";
    private static final String KEY_SH_PROJECT_ID = "key_sh_project_id";
    /**
     * Character cap on the reason; afterTextChanged cuts any longer text back to this length.
     */
    private static final int MAX_CONTENT_LENGTH = 200;

    /**
     * Entry point; shProjectId must be non-zero or initView closes the screen at once.
     */
    public static void start(Context context, int shProjectId, String shTitle) {
        Intent intent = new Intent(context, ShCollateReportActivity.class);
        intent.putExtra(KEY_SH_TITLE, shTitle);
        intent.putExtra(KEY_SH_PROJECT_ID, shProjectId);
        context.startActivity(intent);
    }

    //region initView&initObserve
    private ActivityShCollateReportBinding binding;
    private ShCollateErrorViewModel viewModel;

    private String shTitle;
    private int shProjectId;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityShCollateReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        shTitle = getIntent().getStringExtra(KEY_SH_TITLE);
        // 0 is the default when the extra is absent, so it is treated as no project and the
        // activity finishes before the view model, photo grid or listeners are set up.
        shProjectId = getIntent().getIntExtra(KEY_SH_PROJECT_ID, 0);
        if (shProjectId == 0) {
            finish();
            return;
        }

        viewModel = getActivityScopeViewModel(ShCollateErrorViewModel.class);
        binding.tvTitle.setText(shTitle);

        // initRecyclerView creates photoAdapter, which the photo callbacks and setPicCount read
        // later.
        initRecyclerView();
        initEditText();
        initObserve();
        initListener();
    }

    private void initListener() {
        binding.title.setClickBackListener(() -> {
            showDialogWhenBack();
            return true;
        });
        // 提交申请
        binding.btnLaunch.setOnClickListener(this::submit);
    }

    private void submit(View v) {
        // A click that the debounce check rejects does nothing.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        String reason = TextViewUtils.getTextString(binding.etContent);
        // An empty reason stops submission with a toast; the photos stay optional.
        if (TextUtils.isEmpty(reason)) {
            toast("请输入举报原因");
            return;
        }

        // With photos, the report is sent only from the upload success callback once the URLs come
        // back; a null result or a null URL list sends nothing.
        if (!upPhotoList.isEmpty()) {
            NormalUploadWrap.with(this)
                    .observeSuccess(listHttpResult -> {
                        if (listHttpResult != null && listHttpResult.second != null) {
                            List<PicPdfProofBean> finalPicProofDTOList = new ArrayList<>();

                            for (String item : listHttpResult.second) {
                                PicPdfProofBean bean = new PicPdfProofBean();
                                // Each uploaded URL becomes one proof bean of type 2, in the order
                                // returned; three uploaded photos give three beans.
                                bean.type = 2;
                                bean.url = item;
                                finalPicProofDTOList.add(bean);
                            }

                            viewModel.report(shProjectId, reason, finalPicProofDTOList);
                        }
                    })
                    .uploadImg(upPhotoList);
        } else {
            // Without photos the proof list is passed as null, not as an empty list.
            viewModel.report(shProjectId, reason, null);
        }
    }

    private void initObserve() {
        viewModel.resultData.observe(this, voidHttpResult -> {
            handleDefaultLoad(voidHttpResult);
            // After handleDefaultLoad has dealt with the result, success closes the form and posts
            // ShDetailNotifyRefreshEvent; a failure leaves the screen open with the input intact.
            if (voidHttpResult.isSuccess()) {
                finish();
                ShDetailNotifyRefreshEvent.post();
            }
        });
    }
    //endregion

    //region initUI
    private void initEditText() {
        UIEnteringHelper.addStar(binding.tvReasonHint);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Within the cap the counter shows, for example, 37/200. Past it, say after a
                // 250-character paste, setText keeps the first 200 characters, which fires this
                // callback again with length 200 and sets the counter to 200/200.
                if (editable.length() <= MAX_CONTENT_LENGTH) {
                    binding.tvEditCount.setText(editable.length() + "/" + MAX_CONTENT_LENGTH);
                } else {
                    binding.etContent.setText(editable.subSequence(0, MAX_CONTENT_LENGTH));
                }
            }
        });
    }

    //region 照片
    public final List<String> photoList = new ArrayList<>();
    /**
     * Kept index-aligned with photoList: photoList holds the display paths for the adapter,
     * upPhotoList the LocalMedia items to upload, and deletePhoto removes the same position from
     * both lists.
     */
    public final List<LocalMedia> upPhotoList = new ArrayList<>();
    /**
     * Shared cap: the adapter's limit, the picker's remaining count and the counter text all use
     * it.
     */
    private final int maxSize = 5;
    private PhotoAdapter photoAdapter;

    private void initRecyclerView() {
        photoAdapter = new PhotoAdapter(this.photoList, this.maxSize, true);

        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPhoto.addItemDecoration(new GridDividerItemDecoration(DensityUtil.dp2px(5), 0));
        binding.rvPhoto.setAdapter(photoAdapter);

        photoAdapter.setOnHandlePhotoListener(new PhotoAdapter.OnHandlePhotoListener() {
            @Override
            public void addPhoto() {
                // Asks the picker only for the remaining slots; with 2 photos already held, up to
                // 3 more can be chosen.
                AppImageUtil.selectPhoto(activity, maxSize - photoAdapter.getDataSize(), new AppImageUtil.IOnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            List<String> photoPathList = FileUtils.localMedia2PathString(result);

                            photoList.addAll(photoPathList);
                            upPhotoList.addAll(result);
                            photoAdapter.notifyDataSetChanged();
                        }

                        // The counter is refreshed even when the picker returns nothing.
                        ShCollateReportActivity.this.setPicCount();
                    }
                });
            }

            // 删除照片
            @Override
            public void deletePhoto(int position) {
                photoList.remove(position);
                upPhotoList.remove(position);
                photoAdapter.notifyDataSetChanged();

                ShCollateReportActivity.this.setPicCount();
            }
        });
    }

    /**
     * 设置上传几张照片
     */
    private void setPicCount() {
        String count = photoAdapter.getDataSize() + "/" + maxSize;
        binding.tvPicCount.setText(String.format("上传凭证（%s）", count));
    }
    //endregion

    @Override
    public void onBackPressed() {
        // System back goes to the same confirm dialog as the title back button instead of closing
        // directly.
        showDialogWhenBack();
    }

    private void showDialogWhenBack() {
        new CommonConfirmDialog("退出后，信息不会保存\n是否退出？")
                .setLeftButtonText("取消")
                .setRightButtonText("退出")
                .setRightButtonClickListener(v -> {
                    // Only the right-hand 退出 button leaves the form, setting RESULT_OK before
                    // finishing.
                    setResult(RESULT_OK);
                    finish();
                }).show(getSupportFragmentManager());
    }
    //endregion
}
