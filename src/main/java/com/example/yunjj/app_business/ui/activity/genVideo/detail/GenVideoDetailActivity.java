/*
 * Shows a generated video's cover with a play button and three actions: share to a WeChat mini
 * program, share to WeChat moments, and save locally. The video object travels as JSON in the
 * intent extra written by start. beforeInitView parses it back; if that yields null the page
 * toasts and finishes before any helper exists. The save helper gets the activity's handler and is
 * destroyed in onDestroy, while the share helper keeps the same parsed object. Each action first
 * records a statistics event for its channel, then delegates to the matching helper.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityVideoDetailBinding;
import com.example.yunjj.app_business.ui.activity.genVideo.helper.GenVideoExchangeHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 生成视频详情页
 */
public class GenVideoDetailActivity extends DefActivity {

    /**
     * Extra key under which start stores the video as a JSON string and beforeInitView reads it
     * back.
     */
    private static final String KEY_STRING_JSON_GenVideoVO = "KEY_STRING_JSON_GenVideoVO";

    private ActivityVideoDetailBinding binding;

    // 传参
    private GenVideoVO detailVO = null;

    // 保存助手
    private GenVideoDetailSaveHelper saveHelper;
    // 分享助手
    private GenVideoDetailShareHelper shareHelper;

    /**
     * 跳转方法
     */
    public static void start(final Context context, GenVideoVO GenVideoVO) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, GenVideoDetailActivity.class);
        // The object is passed as JSON text, so it must round-trip through JsonUtil.beanToJson and
        // jsonToBean with the same class.
        starter.putExtra(KEY_STRING_JSON_GenVideoVO, JsonUtil.beanToJson(GenVideoVO));
        context.startActivity(starter);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityVideoDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        StatusHeightUtil.setMargin(getActivity(), binding.vBack);

        // 获取传参
        if (getIntent() != null) {
            detailVO = JsonUtil.jsonToBean(GenVideoVO.class, getIntent().getStringExtra(KEY_STRING_JSON_GenVideoVO));
        }
        // A missing intent or a null parse result ends the page here; the early return also leaves
        // both helpers unset.
        if (detailVO == null) {
            toast("生成视频错误");
            finish();
            return;
        }

        // 创建视频存储助手
        saveHelper = new GenVideoDetailSaveHelper(this, getHandler());
        // 创建分享助手
        shareHelper = new GenVideoDetailShareHelper(this, detailVO);
    }

    @Override
    public void initView() {
        super.initView();

        showCover();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 销毁处理
        if (saveHelper != null) {
            // saveHelper stays null when the page finished early for missing data; destroy cancels
            // a running download and clears queued handler work.
            saveHelper.destroy();
        }
    }

    /**
     * 展示封面图
     */
    private void showCover() {
        // The cover is requested at 290×515 dp converted to pixels, with a radius of 4 on each
        // corner and ic_default as the placeholder.
        int w = DensityUtil.dp2px(290);
        int h = DensityUtil.dp2px(515);
        AppImageUtil.loadCorner(
                binding.ivCover,
                detailVO.coverUrl,
                R.drawable.ic_default,
                w,
                h,
                4, 4, 4, 4
        );
    }

    /**
     * 监听
     */
    private void initListener() {
        binding.vBack.setOnClickListener(v -> {
            // Each listener ignores taps that DebouncedHelper rejects, so quick repeated taps
            // don't start the same action twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });
        binding.vPlay.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // 播放视频
            VideoPlayActivity.start(getActivity(), detailVO.videoUrl, true);
        });
        binding.shareWechatMini.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            doShareWechatMini();
        });
        binding.shareWechatFriendCircle.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            doShareWechatFriendCircle();
        });
        binding.shareSave.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            doShareSave();
        });
    }

    /**
     * 微信小程序分享
     */
    private void doShareWechatMini() {
        // Recorded as MP_TO_FRIEND_LIST; passing false makes the share helper take the
        // mini-program branch.
        statistics(AgentSharePoster.CHANNEL.MP_TO_FRIEND_LIST);

        shareHelper.startShareToWeixin(false);
    }

    /**
     * 微信朋友圈分享
     */
    private void doShareWechatFriendCircle() {
        // Passing true makes the share helper send the video URL to moments.
        statistics(AgentSharePoster.CHANNEL.VIDEO_TO_FRIEND_CIRCLE);

        shareHelper.startShareToWeixin(true);
    }

    /**
     * 保存视频
     */
    private void doShareSave() {
        do {
            // 申请权限
            if (!saveHelper.checkToGetPermission()) {
                break;
            }
            statistics(AgentSharePoster.CHANNEL.SAVE_VIDEO);
            // 保存
            saveHelper.processSaveVideo(detailVO);
        } while (false);
    }

    /**
     * 统计数据
     */
    private void statistics(AgentSharePoster.CHANNEL channel) {
        // 统计数据
        AgentSharePoster.SHARE_TYPE share_type = GenVideoExchangeHelper.INSTANCE.getVideoTypeEnum().share_type;
        // The event combines the share type of the current video type from the
        // GenVideoExchangeHelper singleton with this video's name, its id as a string, and the
        // channel.
        AppStatisticsManage.getInstance().event(new AgentSharePoster(share_type, detailVO.videoName, String.valueOf(detailVO.videoId), channel));
    }
}
