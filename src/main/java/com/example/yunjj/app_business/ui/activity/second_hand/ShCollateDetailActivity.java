/*
 * Shows the site-survey (collate) details of one second-hand listing, whose id arrives in the
 * launching intent. initView asks SHDetailViewModel for the detail. Its observer stores the loaded
 * record in shDetailViewModel.data and then fills the collator panel and the media gallery. Every
 * click handler and canEdit read that shared field and do nothing while it is null. Buttons lead
 * to chat, a phone call, editing, a report, or error correction, and a refresh event reloads the
 * detail, which runs the whole fill again.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.sh.vo.ShCollateErrorListModel;
import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShCollateDetailBinding;
import com.example.yunjj.app_business.event.ShDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.tabimage.convert.ConvertShHouse;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryAdapter;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryItemData;
import com.example.yunjj.app_business.tabimage.image.TabImageType;
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.ShCollateErrorViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShCollateDetailActivity extends DefActivity {

    /**
     * Holds the listing id as an int, despite the key's wording; startWithShProjectDetail writes
     * it and initView reads it.
     */
    private static final String KEY_SH_ID = "key_start_bean_json_str";

    private ActivityShCollateDetailBinding binding;

    private SHDetailViewModel shDetailViewModel;
    private ShCollateErrorViewModel errorViewModel;

    private TabGalleryAdapter mediaAdapter;

    public static void startWithShProjectDetail(Context context, int id) {
        Intent intent = new Intent(context, ShCollateDetailActivity.class);
        intent.putExtra(KEY_SH_ID, id);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShCollateDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

        shDetailViewModel = getActivityScopeViewModel(SHDetailViewModel.class);
        errorViewModel = getActivityScopeViewModel(ShCollateErrorViewModel.class);

        // A missing extra reads as 0, and 0 is treated as "no listing": the screen closes before
        // any observer is attached or request sent.
        shDetailViewModel.id = getIntent().getIntExtra(KEY_SH_ID, 0);

        if (shDetailViewModel.id == 0) {
            finish();
            return;
        }
        shDetailViewModel = getActivityScopeViewModel(SHDetailViewModel.class);

        initObserve();
        initListener();

        // Sent after initObserve so that the result, delivered through detailData, already has an
        // observer waiting for it.
        shDetailViewModel.getSHDetail(true);
    }

    private void initObserve() {

        shDetailViewModel.detailData.observe(this, result -> {
            handleDefaultLoad(result);
            // Loading emissions stop here, so only a final success or failure reaches the branches
            // below.
            if (result.isLoad()) return;

            if (result.isSuccess()) {

                // Stored before the two init calls because both read shDetailViewModel.data rather
                // than the result.
                shDetailViewModel.data = result.getData();
                initCollatorData();
                initMediaData();

            } else {
                // Any failed load closes the screen instead of showing an empty detail.
                finish();
            }
        });
    }

    private void initMediaData() {
        if (shDetailViewModel.data == null) {
            return;
        }

        ShProjectDetailVO data = shDetailViewModel.data;

        // A fresh adapter and click listener are built on every successful load, so a refresh
        // replaces the whole gallery.
        mediaAdapter = new TabGalleryAdapter();
        mediaAdapter.setShowSaveVideo(false);
        binding.rv.setAdapter(mediaAdapter);
        binding.rv.setLayoutManager(mediaAdapter.createLayoutManage(this));
        mediaAdapter.setOnItemClickListener((adapter, view, position) -> {
            TabGalleryItemData item = mediaAdapter.getItem(position);
            // 3: media item
            if (item.getItemType() != TabGalleryItemData.ITEM_TYPE_DATA) return;

            // 视频播放
            if (item.getImageType() == TabImageType.video) {
                // A null or empty video URL opens no player and only shows a toast.
                if (!TextUtils.isEmpty(item.getVideoOrVrUrl())) {
                    // 普通视频播放
                    VideoPlayActivity.start(activity, item.getVideoOrVrUrl());
                } else {
                    AppToastUtil.toast("视频地址异常");
                }
            }

            // 预览图片
            else if (item.getImageType() == TabImageType.picture) {
                // Collects only picture rows from the same group (equal header name and summary)
                // as the tapped one, so the preview pages within that section. Example: the group
                // holds A, B and C and B is tapped, so the list is [A, B, C] and the start index
                // is 1.
                List<TabGalleryItemData> data1 = mediaAdapter.getData();

                ArrayList<String> imageList = new ArrayList<>();
                for (TabGalleryItemData itemData : data1) {
                    if (itemData.getItemType() == TabGalleryItemData.ITEM_TYPE_DATA
                            && itemData.getImageType() == TabImageType.picture
                            && Objects.equals(itemData.getHeaderName(), item.getHeaderName())
                            && Objects.equals(itemData.getSummary(), item.getSummary())
                    ) {
                        imageList.add(itemData.getSnapshotUrl());
                    }
                }

                String snapshotUrl = item.getSnapshotUrl();
                int i = imageList.indexOf(snapshotUrl);
                // indexOf gives -1 when the tapped URL is not in the list, so the preview then
                // opens at the first image.
                if (i < 0 || i >= imageList.size()) i = 0;

                // 预览
                PreviewActivity.start(activity, imageList, i);
            }

        });

        // Turns cover, house images and videos into gallery rows; the adapter shows whatever rows
        // this returns.
        List<TabGalleryItemData> dataList = new ConvertShHouse().doConvertTabGalleryList(
                data.getCoverUrl(), // 封面
                data.getHouseImgs(), // 图片
                data.getVideos(), // 视频
                null
        );

        mediaAdapter.setList(dataList);
    }


    private void initListener() {

        binding.ivMsg.setOnClickListener(v -> {
            // The action runs only when DebouncedHelper accepts the click; rejected clicks are
            // dropped.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Chat needs the collator's agentId, so without a loaded collator the tap does
            // nothing.
            if (shDetailViewModel.data != null && shDetailViewModel.data.collateVO != null) {

                ChatActivity.start(activity, shDetailViewModel.data.collateVO.agentId);
            }

        });

        binding.tvCallNumber1.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            if (shDetailViewModel.data != null && shDetailViewModel.data.collateVO != null) {

                AppCallPhoneHelper.callRealPhone(activity, shDetailViewModel.data.collateVO.phone);
            }

        });

        binding.btnEdit.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (shDetailViewModel.data == null) return;

            // The button is styled by canEdit in initCollatorData but stays clickable, so the same
            // check is repeated here and a toast replaces the editor when it fails.
            if (canEdit()) {
                ShCollateLaunchActivity.EditStartBean bean = new ShCollateLaunchActivity.EditStartBean();
                // The editor is opened with the listing's id, title and current cover, images and
                // videos, and no collate id.
                bean.collateId = null;
                bean.shProjectId = shDetailViewModel.data.getId();
                bean.shProjectTitle = getShTitle();
                bean.coverUrl = shDetailViewModel.data.getCoverUrl();
                bean.houseImgs = shDetailViewModel.data.getHouseImgs();
                bean.videoList = shDetailViewModel.data.getVideos();

                ShCollateLaunchActivity.startWithEdit(activity, ShCollateLaunchActivity.TYPE.edit, bean);
            } else {
                toast("编辑实勘审核中");
            }
        });

        binding.btnReport.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (shDetailViewModel.data == null) return;

            // A collateReportId of 0 means no report exists yet, so a new report is started for
            // this listing; otherwise the existing report's detail opens.
            if (shDetailViewModel.data.collateReportId == 0) {
                ShCollateReportActivity.start(activity, shDetailViewModel.id, getShTitle());
            } else {
                ShCollateReportDetailActivity.start(activity, shDetailViewModel.data.collateReportId);
            }
        });

        binding.btnError.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            if (shDetailViewModel.data != null) {

                // One-shot observer: it detaches itself on the first non-loading result, so a
                // later reload of errorListResult does not launch a screen again. With no existing
                // corrections the launch screen opens directly; otherwise the existing list is
                // shown. A failed result opens nothing.
                errorViewModel.errorListResult.observe(this, new Observer<HttpResult<List<ShCollateErrorListModel>>>() {
                    @Override
                    public void onChanged(HttpResult<List<ShCollateErrorListModel>> result) {
                        handleDefaultLoad(result);

                        if (result.isLoad()) return;

                        errorViewModel.errorListResult.removeObserver(this);
                        if (result.isSuccess()) {
                            if (result.getData() == null || result.getData().isEmpty()) {

                                ShCollateLaunchActivity.startWithError(activity, shDetailViewModel.data.getId(), getShTitle());
                            } else {

                                ShCollateErrorListActivity.start(activity, shDetailViewModel.data.getId(), getShTitle());
                            }
                        }
                    }
                });
                // The request is sent after the observer is attached so its result is caught by
                // it.
                errorViewModel.list(shDetailViewModel.data.getId());
            }

        });
    }

    /**
     * Builds the title passed to other screens as community name, a hyphen, and house number; for
     * example "Sunrise" and "12" give "Sunrise-12". Returns null before the detail loads.
     */
    public String getShTitle() {
        if (shDetailViewModel.data == null) {
            return null;
        } else {
            return shDetailViewModel.data.getCommunityName() + "-" + shDetailViewModel.data.getShHouseNo();
        }
    }

    private void initCollatorData() {
        if (shDetailViewModel.data == null) return;

        ShMaintainerVO collateVO = shDetailViewModel.data.collateVO;

        // Both panels are reset to hidden first so a reload does not keep visibility from the
        // previous record.
        binding.flEdit.setVisibility(View.GONE);
        binding.flReportOrError.setVisibility(View.GONE);

        // 无
        if (collateVO == null) {
            binding.gCollator.setVisibility(View.GONE);
            binding.flReportOrError.setVisibility(View.VISIBLE);
            return;
        }
        binding.gCollator.setVisibility(View.VISIBLE);

        //  头像
        AppImageUtil.loadRadio(binding.ivPeopleHead, collateVO.headImage);

        binding.tvName.setText(collateVO.agentName);
        // The phone text is filled only when a number exists.
        if (TextUtils.isEmpty(collateVO.phone)) {
            binding.tvCallNumber1.setVisibility(View.GONE);
        } else {

            binding.tvCallNumber1.setVisibility(View.VISIBLE);
            binding.tvPhoneNumber1.setText(collateVO.phone);
        }

        binding.tvContent.setText(collateVO.deptName);

        // The collator is "mine" when the logged-in user id equals the collator's agentId; the
        // view then switches between the owner's and everyone else's controls.
        boolean mineCollator = Objects.equals(AppUserUtil.getInstance().getUserId(), collateVO.agentId);

        // For your own collator record the edit panel shows and report/error, message and call
        // controls hide; for anyone else it is the reverse.
        binding.flEdit.setVisibility(mineCollator ? View.VISIBLE : View.GONE);

        // Active colours when editing is allowed, grey otherwise.
        if (canEdit()) {
            binding.btnEdit.setBackgroundResource(R.drawable.bg_22corner_theme_color);
            binding.btnEdit.setTextColor(0xffffffff);
        } else {
            binding.btnEdit.setBackgroundResource(R.drawable.bg_22corner_f2f2f2);
            binding.btnEdit.setTextColor(0xff666666);
        }

        binding.flReportOrError.setVisibility(mineCollator ? View.GONE : View.VISIBLE);
        binding.ivMsg.setVisibility(mineCollator ? View.GONE : View.VISIBLE);
        binding.tvCallNumber1.setVisibility(mineCollator ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns false with no data or while the record is pending review (isChecking); otherwise
     * editing is allowed only when editCollateType equals 1.
     */
    private boolean canEdit() {
        if (shDetailViewModel.data == null) {
            return false;
        } else {
            if (shDetailViewModel.data.isChecking()) {
                // 待审核
                return false;
            } else {
                return Objects.equals(shDetailViewModel.data.editCollateType, 1);
            }

        }
    }

    /**
     * Delivered on the main thread; reloading pushes a new result through detailData, which
     * rebuilds both panels and the gallery.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShDetailNotifyRefreshEvent(ShDetailNotifyRefreshEvent event) {
        // 刷新
        shDetailViewModel.getSHDetail(true);
    }
}
