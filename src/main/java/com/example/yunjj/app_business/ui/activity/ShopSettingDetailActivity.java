/*
 * Edits one shop's detail page: an intro text with a live "n/800" counter, up to 5 images, up to 3
 * videos, and an online switch. onCreate puts the intent's shop id into the view model, sets up
 * two 3-column grids and requests the saved details, which displayDetails then loads into the text
 * field and both adapters. While an adapter is below its cap, it keeps a trailing "add"
 * placeholder: an empty string for images, a fresh ShopVideoBean for videos. Picked media is
 * uploaded through NormalUploadWrap, and each returned network path is inserted just before that
 * placeholder. The switch state lives in the application-scoped
 * ShopSettingStatusViewModel.detailLiveData, so the entrance list sees changes made here.
 */
package com.example.yunjj.app_business.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ShopDeptDetails;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.ShopSettingImageAdapter;
import com.example.yunjj.app_business.adapter.ShopSettingVideoAdapter;
import com.example.yunjj.app_business.data.ShopVideoBean;
import com.example.yunjj.app_business.databinding.ActivityShopSettingDetailBinding;
import com.example.yunjj.app_business.viewModel.ShopSettingDetailViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.business.viewModel.ShopSettingStatusViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShopSettingDetailActivity extends DefActivity implements View.OnClickListener {

    /**
     * Extra key for the shop id. start writes it and onCreate reads it back.
     */
    private static final String KEY_ID = "key_shop_id";

    private ShopSettingDetailViewModel viewModel;

    /**
     * Application-scoped, so its detailLiveData is the same instance that
     * ShopSettingEntranceActivity observes to redraw its detail row.
     */
    private ShopSettingStatusViewModel statusViewModel;

    /**
     * Only the int shop id is passed. Every other value is fetched from the server in onCreate.
     */
    public static void start(Activity activity, int id) {
        Intent starter = new Intent(activity, ShopSettingDetailActivity.class);
        starter.putExtra(KEY_ID, id);
        activity.startActivity(starter);
    }

    private ActivityShopSettingDetailBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityShopSettingDetailBinding.inflate(getLayoutInflater());
    }

    private ShopSettingImageAdapter imageAdapter;

    private ShopSettingVideoAdapter videoAdapter;

    /**
     * Caps on real items. At the cap, the add placeholder is removed and checkAdd* will not append
     * it.
     */
    private final int MAX_IMAGE_SIZE = 5;
    private final int MAX_VIDEO_SIZE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusHeightUtil.setMargin(this, binding.titleLayout);

        viewModel = getActivityScopeViewModel(ShopSettingDetailViewModel.class);
        statusViewModel = getApplicationScopeViewModel(ShopSettingStatusViewModel.class);

        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing.
        viewModel.shopId = intent.getIntExtra(KEY_ID, 0);

        // 设置Adapter
        int h = 2500;
        // 2500 / 1000f gives 2.5 dp, which is converted to pixels and used as the spacing of both
        // grids.
        int spacingPx = DensityUtil.dp2px(this, h / 1000f);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvImage.setLayoutManager(layoutManager);
        binding.rvImage.addItemDecoration(new GridSpacingItemDecoration(3, spacingPx, false));
        imageAdapter = new ShopSettingImageAdapter(this);
        binding.rvImage.setAdapter(imageAdapter);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        binding.rvVideo.setLayoutManager(layoutManager2);
        binding.rvVideo.addItemDecoration(new GridSpacingItemDecoration(3, spacingPx, false));
        videoAdapter = new ShopSettingVideoAdapter(this);
        binding.rvVideo.setAdapter(videoAdapter);

        String text = TextViewUtils.getTextString(binding.etText);
        // Counts whatever text the field holds now; the watcher set in bindListener keeps it
        // updated afterwards.
        binding.tvTextNum.setText(String.format(Locale.CHINA, "%d/800", text.length()));

        // Adds the placeholders while both adapters are still empty, so media can be picked before
        // the details arrive.
        checkAddImageItem();
        checkAddVideoItem();

        // 设置监听
        bindListener();
        bindObserve();

        // Applies the shared switch value that is already cached, before the sticky observer or a
        // new request changes it.
        displayStatus();

        // The response comes back through the shopDeptDetails observer in bindObserve, which calls
        // displayDetails.
        viewModel.getShopDeptDetails();
    }

    /**
     * Appends a placeholder only if none is present and the real count is below 3. With 2 videos
     * one is appended; with 3 none is. Repeated calls never stack placeholders.
     */
    private void checkAddVideoItem() {

        if (videoAdapter.hasAddItem()) {
            return;
        }

        if (videoAdapter.getRealSize() < MAX_VIDEO_SIZE) {
            videoAdapter.addData(new ShopVideoBean());
        }
    }

    /**
     * Removes the item at index getRealSize(), the slot directly after the real videos where the
     * placeholder sits.
     */
    private void removeAddVideoItem() {

        if (videoAdapter.hasAddItem()) {
            videoAdapter.removeAt(videoAdapter.getRealSize());
        }
    }

    /**
     * Same rule as for videos, with a cap of 5. The empty string is what the item click handler
     * reads as "add".
     */
    private void checkAddImageItem() {
        if (imageAdapter.hasAddItem()) {
            return;
        }

        if (imageAdapter.getRealSize() < MAX_IMAGE_SIZE) {
            imageAdapter.addData("");
        }
    }

    private void removeAddImageItem() {
        if (imageAdapter.hasAddItem()) {
            imageAdapter.removeAt(imageAdapter.getRealSize());
        }
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.ivShopDetailSwitch.setOnClickListener(this);

        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole Editable on every change, so pasted or programmatic text such
                // as displayDetails' setText is counted too.
                binding.tvTextNum.setText(String.format(Locale.CHINA, "%d/800", s.toString().length()));
            }
        });

        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            String item = imageAdapter.getItem(position);
            // An empty item is the placeholder and opens the image picker; any other item opens
            // the preview.
            if (TextUtils.isEmpty(item)) {
                selectedCard();
            } else {

                // Drops the placeholder from the preview list. Because the placeholder is last,
                // the clicked position is still the right index into this filtered list.
                List<String> data = imageAdapter.getData();
                List<String> uris = new ArrayList<>();
                for (String s : data) {
                    if (!TextUtils.isEmpty(s)) {
                        uris.add(s);
                    }
                }

                PreviewActivity.start(this, uris, position);
            }
        });

        imageAdapter.addChildClickViewIds(R.id.ivDelete);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.ivDelete) {
                // Re-adds the placeholder if the list was full. For example, deleting one of 5
                // images leaves 4, and checkAddImageItem then appends "".
                imageAdapter.removeAt(position);
                checkAddImageItem();
            }
        });

        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopVideoBean shopVideoBean = videoAdapter.getItem(position);

            // A placeholder bean opens the video picker; a real one plays its network path.
            if (shopVideoBean.isAddBean()) {
                selectedVideo();
            } else {
                VideoPlayActivity.start(this, shopVideoBean.netPath);
            }
        });

        videoAdapter.addChildClickViewIds(R.id.ivDelete);
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.ivDelete) {
                videoAdapter.removeAt(position);
                checkAddVideoItem();
            }
        });
    }

    private void displayStatus() {

        // The switch is on only when the shared value is exactly 1. A null value or any other
        // number shows it off.
        if (statusViewModel.detailLiveData.getValue() != null && statusViewModel.detailLiveData.getValue() == 1) {
            binding.ivShopDetailSwitch.setChecked(true);
        } else {
            binding.ivShopDetailSwitch.setChecked(false);
        }
    }

    private void bindObserve() {
        // Sticky observation delivers the current value on registration, and the switch is redrawn
        // whenever any screen sets detailLiveData.
        statusViewModel.detailLiveData.observeSticky(this, integer -> {
            displayStatus();
        });

        viewModel.setAgentShopEditOnlineConfig.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                // On success, the status that was sent along with the request comes back as the
                // extra object. Publishing it updates this switch and the entrance row.
                int status = (int) result.getExtraObj();
                statusViewModel.detailLiveData.setValue(status);
            }
        });

        viewModel.shopDeptDetails.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                // Loading the details also records a successful value in shopDeptDetails, which
                // onClick requires before it will save or toggle.
                displayDetails(result.getData());
            }
        });

        viewModel.editDeptDetails.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {

                // A true result finishes the screen. False shows the server message, or "提交失败！"
                // when that message is empty.
                if (result.getData()) {
                    finish();
                } else {
                    String msg = TextUtils.isEmpty(result.getMsg()) ? "提交失败！" : result.getMsg();
                    AppToastUtil.toast(msg);
                }
            }
        });
    }

    /**
     * Replaces all content with the server data. Video URLs become beans that have only netPath
     * set, unlike uploaded ones, which also keep localPath.
     */
    private void displayDetails(ShopDeptDetails data) {
        // 文字
        binding.etText.setText(data.introduce);

        // 图片
        List<String> pictureList = data.getPictureList();
        // setList drops the placeholder along with the old items, so the next call restores it
        // when there are fewer than 5 images.
        imageAdapter.setList(pictureList);
        checkAddImageItem();

        // 视频
        List<String> videoList = data.getVideoList();
        List<ShopVideoBean> list = new ArrayList<>();
        for (String netPath : videoList) {
            ShopVideoBean shopVideoBean = new ShopVideoBean();
            shopVideoBean.netPath = netPath;
            list.add(shopVideoBean);
        }
        videoAdapter.setList(list);
        checkAddVideoItem();
    }


    /**
     * Lets the picker choose only the remaining slots. With 3 images, 5 − 3 = 2 may be picked.
     * Uploads finish one by one and each is inserted separately.
     */
    public void selectedCard() {
        int hasSelectCount = imageAdapter.getRealSize();
        if (hasSelectCount >= MAX_IMAGE_SIZE) {
            AppToastUtil.toast(String.format(Locale.CHINA, "最多能设置%d张图片", MAX_IMAGE_SIZE));
            return;
        }

        int i = MAX_IMAGE_SIZE - hasSelectCount;

        AppImageUtil.selectPhoto(activity, i, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }

                NormalUploadWrap.with(ShopSettingDetailActivity.this)
                        .observeSingleCompleted(pair -> {
                            // Uploads that return an empty network path are skipped.
                            if (!TextUtils.isEmpty(pair.second.netPath)) {

                                // When this upload will fill the grid, the placeholder is removed
                                // first. With 4 images, 4 + 1 ≥ 5, so it is dropped and the new
                                // URL goes in at index 4.
                                if (imageAdapter.getRealSize() + 1 >= MAX_IMAGE_SIZE) {
                                    removeAddImageItem();
                                }

                                imageAdapter.addData(imageAdapter.getRealSize(), pair.second.netPath);
                            }
                        })
                        .uploadImg(list);
            }
        });
    }

    /**
     * Mirrors selectedCard with a cap of 3. maxSize is passed through as selectVideo's last
     * argument.
     */
    public void selectedVideo() {
        int hasSelectCount = videoAdapter.getRealSize();
        if (hasSelectCount >= MAX_VIDEO_SIZE) {
            AppToastUtil.toast(String.format(Locale.CHINA, "最多能设置%d个视频", MAX_VIDEO_SIZE));
            return;
        }

        int i = MAX_VIDEO_SIZE - hasSelectCount;

        long maxSize = 1024 * 20;
        AppImageUtil.selectVideo(activity, i, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }

                NormalUploadWrap.with(ShopSettingDetailActivity.this)
                        .observeSingleCompleted(pair -> {
                            if (!TextUtils.isEmpty(pair.second.netPath)) {

                                // With 2 videos, 2 + 1 ≥ 3, so the placeholder is removed before
                                // the third video is inserted at index 2.
                                if (videoAdapter.getRealSize() + 1 >= MAX_VIDEO_SIZE) {
                                    removeAddVideoItem();
                                }

                                ShopVideoBean shopVideoBean = new ShopVideoBean();
                                shopVideoBean.localPath = pair.second.localPath;
                                shopVideoBean.netPath = pair.second.netPath;
                                videoAdapter.addData(videoAdapter.getRealSize(), shopVideoBean);
                            }
                        })
                        .uploadVideo(list);
            }
        }, maxSize);
    }

    private static final String[] photoPerms = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private static final String[] videoPerms = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onClick(View view) {
        // Clicks that the debounce helper rejects are dropped.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.tvSave) {
            // Saving is silently ignored until the details have loaded successfully, so a failed
            // load cannot overwrite server content.
            HttpResult<ShopDeptDetails> value = viewModel.shopDeptDetails.getValue();
            if (value == null || !value.isSuccess()) {
                return;
            }

            String text = TextViewUtils.getTextString(binding.etText);

            // Sends the trimmed text, the image URLs without the placeholder, and the network
            // paths of the videos.
            viewModel.uploadEditDeptDetails(text, imageAdapter.getRealData(), videoAdapter.getUploadNetPath());

        } else if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivShopDetailSwitch) {
            HttpResult<ShopDeptDetails> value = viewModel.shopDeptDetails.getValue();
            if (value == null || !value.isSuccess()) {
                return;
            }

            // Any non-null value other than 1 requests 1 (on). A value of 1, or null, requests 2.
            // So 2 becomes 1, 1 becomes 2, and null becomes 2.
            if (statusViewModel.detailLiveData.getValue() != null && statusViewModel.detailLiveData.getValue() != 1) {
                viewModel.setAgentShopEditOnlineConfig(1);
            } else {
                viewModel.setAgentShopEditOnlineConfig(2);
            }
        }
    }
}
