/*
 * Plays one course video, with like and collect buttons above and a list below holding the video's
 * introduction, its attachments and the catalogue of its video set. initView reads the video id,
 * wires the listeners, list and observers, then asks the view model for the details; when they
 * arrive, the header and list are built and the chosen video starts. The field
 * playingVideoDetailVO holds the video now playing and is shared by the header buttons, progress
 * saving and video switching. Likes and collects are flipped on screen first, then sent to the
 * server, and the observers flip them back if the request fails.
 */
package com.example.yunjj.app_business.ui.activity.college;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.college.AgentVideoDetailVO;
import cn.calmeto.http.model.college.CollegeFileDTO;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.college.CCItemEntityBase;
import com.example.yunjj.app_business.adapter.college.CCItemEntityFile;
import com.example.yunjj.app_business.adapter.college.CCItemEntityTitleAndSummary;
import com.example.yunjj.app_business.adapter.college.CCItemEntityTitleOnly;
import com.example.yunjj.app_business.adapter.college.CCItemEntityVideo;
import com.example.yunjj.app_business.adapter.college.CCItemEntityVideoIntroduce;
import com.example.yunjj.app_business.adapter.college.CollegeCourseAdapter;
import com.example.yunjj.app_business.databinding.ActivityCollegeCourseBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PdfActivity;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CollegeCourseActivity extends DefActivity {

    /**
     * Key of the int extra holding the video id; initView reads it with a default of -1 and
     * finishes when the value is negative.
     */
    private static final String KEY_INT_videoId = "KEY_INT_videoId";
    private ActivityCollegeCourseBinding binding;

    /**
     * A null context makes this a no-op instead of building the Intent.
     */
    public static void start(Context context, int videoId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, CollegeCourseActivity.class);
        intent.putExtra(KEY_INT_videoId, videoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 对于视频播放页面，不希望自动锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCollegeCourseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initStatusBar() {
        // 状态栏在 initView 中单独设置
    }

    @Override
    public void initView() {
        super.initView();

        // 1、获取intent的extra参数
        int videoId = getIntent().getIntExtra(KEY_INT_videoId, -1);
        // A missing extra gives -1 and lands here, so the activity closes before any view model,
        // observer or request is set up.
        if (videoId < 0) {
            finish();
            return;
        }

        // 2、沉浸式状态栏
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.BLACK);

        // 3、初始化(普通)组件
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        // myViewModel is assigned first because the click handlers from initListener and the
        // observers from initObserver both read it; the detail request is sent last, after the
        // observers exist.
        initListener();
        initRecyclerView();
        initObserver();

        // 4、获取数据
        myViewModel.getVideoDetails(videoId);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();

        // 5、取消全屏，显示状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Undoes fullscreen mode once the views are built, so the status bar configured in
        // initView becomes visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.onResume();
    }

    @Override
    protected void onPause() {
        // Progress is saved while the player still reports its position, then the player is
        // paused; saveViewRecord also writes the position back into the playing video object.
        super.onPause();
        // 记录播放进度
        saveViewRecord();
        // 暂停播放
        binding.videoView.onPause();
    }


    @Override
    protected void onDestroy() {
        // The player is released before the base class tears down, while binding still refers to
        // the inflated views.
        binding.videoView.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        boolean isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;

        // Portrait restores the fixed aspect ratio of the player; any other orientation removes
        // it.
        configVideoViewForFullscreen(isPortrait);
    }

    /**
     * ConstraintLayout ratio where the leading h makes the height follow the width, e.g. a width
     * of 750 px gives a height of 750 × 211 / 375 ≈ 422 px.
     */
    private static final String VideoView_DimensionRatio = "h,375:211";


    private void configVideoViewForFullscreen(boolean isPortrait) {
        if (binding == null) {
            return;
        }

        // 竖屏时，videoView需要设置dimensionRatio属性，横屏时，清除该属性
        if (binding.videoView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.videoView.getLayoutParams();
            // Setting null removes the ratio, so in landscape the player's size comes from its
            // other constraints only.
            lp.dimensionRatio = isPortrait ? VideoView_DimensionRatio : null;
        }
    }

    private MyViewModel myViewModel;

    private void initListener() {
        // In portrait the full-screen button closes the activity and returns true; in landscape it
        // returns false, leaving the click to the player's own handling.
        binding.videoView.setClickFullListener(() -> {
            if (DensityUtil.isPortrait(getActivity())) {
                finish();
                return true;
            } else {
                return false;
            }
        });

        // 点赞
        binding.tvHeaderLikes.setOnClickListener(v -> {
            // Clicks rejected by DebouncedHelper are dropped, so rapid taps do not send several
            // requests.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            AgentVideoDetailVO playingVideoDetailVO = getPlayingVideo();
            if (playingVideoDetailVO == null) {
                return;
            }

            // The state is flipped locally before the request, and the request carries the new
            // value; if the request fails, the praise observer calls togglePraise again on the
            // same object to undo it.
            togglePraise(playingVideoDetailVO);
            myViewModel.videoPraise(playingVideoDetailVO, playingVideoDetailVO.hasPraise());
        });

        // 收藏
        binding.tvHeaderCollect.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            AgentVideoDetailVO playingVideoDetailVO = getPlayingVideo();
            if (playingVideoDetailVO == null) {
                return;
            }

            // Same optimistic pattern as the like button: flip first, send the new collected
            // state, and let the collect observer flip it back on failure.
            toggleCollect(playingVideoDetailVO);
            myViewModel.videoCollect(playingVideoDetailVO, playingVideoDetailVO.isCollected());
        });
    }

    /**
     * Flips the collected flag and redraws the header; used both for a user click and for undoing
     * a failed request.
     */
    private void toggleCollect(AgentVideoDetailVO playingVideoDetailVO) {
        playingVideoDetailVO.setCollect(!playingVideoDetailVO.isCollected());
        processHeader(playingVideoDetailVO);
    }

    /**
     * Flips the like flag and moves the count with it, e.g. 5 likes while not liked becomes liked
     * with 6, and a failed request toggles back to 5; used for clicks and for rollbacks.
     */
    private void togglePraise(AgentVideoDetailVO playingVideoDetailVO) {
        boolean newPraise = !playingVideoDetailVO.hasPraise();

        playingVideoDetailVO.setHasPraise(newPraise);

        if (newPraise) {
            playingVideoDetailVO.praise++;
        } else {
            playingVideoDetailVO.praise--;
        }
        processHeader(playingVideoDetailVO);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, the row replacements done through setData when switching videos
        // redraw without animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(getAdapter());
    }

    private CollegeCourseAdapter myAdapter;

    /**
     * Creates the adapter on first call, so every caller shares one instance.
     */
    protected CollegeCourseAdapter getAdapter() {
        ensureAdapter();
        return myAdapter;
    }

    private void ensureAdapter() {
        if (myAdapter == null) {
            myAdapter = createAdapter();

            // Footer spacer: -1 is MATCH_PARENT width, with a height of 30 dp below the last row.
            Space view = new Space(getActivity());
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtil.dp2px(30)));
            myAdapter.addFooterView(view);

            myAdapter.setOnItemClickListener((adapter, view1, position) -> {
                CCItemEntityBase item = myAdapter.getItem(position);

                // Each case checks the row's class before casting, so a row whose type code does
                // not match its class is ignored.
                switch (item.getItemType()) {
                    // 视频
                    case 31: {
                        if (item instanceof CCItemEntityVideo) {
                            handleClickVideo((CCItemEntityVideo) item, position);
                        }
                    }
                    break;
                    // 附件
                    case 32: {
                        if (item instanceof CCItemEntityFile) {
                            handleClickFile((CCItemEntityFile) item);
                        }
                    }
                    break;
                }
            });
        }
    }

    /**
     * Attachment rows without a file DTO are ignored; otherwise the file URL and name are handed
     * to PdfActivity.
     */
    private void handleClickFile(CCItemEntityFile file) {
        if (file.getFileDTO() == null) {
            return;
        }

        CollegeFileDTO fileDTO = file.getFileDTO();

        PdfActivity.start(getActivity(), fileDTO.fileUrl, fileDTO.fileName, true);
    }

    /**
     * One pass over all rows clears the playing mark on every other video row, remembering the
     * last cleared index in playingVideoIndex, and notes where the introduction row is. E.g. rows
     * [intro 0, title 1, video 2 playing, video 3]: clicking row 3 clears row 2 and gives
     * playingVideoIndex = 2 and intro index 0, so video 3 plays, row 3 is marked and row 0 is
     * rebuilt with video 3's title and introduction.
     */
    private void handleClickVideo(CCItemEntityVideo video, int clickIndex) {
        AgentVideoDetailVO videoDetailVO = video.getVideoDetailVO();
        if (videoDetailVO == null) {
            return;
        }

        int videoIntroduceIndex = -1;
        int playingVideoIndex = clickIndex;
        for (int i = 0; i < getAdapter().getData().size(); i++) {
            CCItemEntityBase item = getAdapter().getItem(i);
            if (item instanceof CCItemEntityVideo) {
                CCItemEntityVideo itemVideo = (CCItemEntityVideo) item;
                if (clickIndex != i) {
                    if (itemVideo.isPlaying()) {
                        itemVideo.setPlaying(false);

                        getAdapter().setData(i, itemVideo);
                        playingVideoIndex = i;
                    }
                }
            } else if (item instanceof CCItemEntityVideoIntroduce) {
                videoIntroduceIndex = i;
            }
        }

        // Playback switches only when the clicked row did not already have the playing mark.
        // Clicking the row that is already playing leaves the player and the list untouched.
        if (playingVideoIndex != clickIndex || !video.isPlaying()) {
            {
                // 只有播放的视频变更了，才设置和播放

                // 1、播放新的视频
                doPlayVideo(videoDetailVO);

                // 2、修正当前点击的视频的播放状态
                video.setPlaying(true);
                // setData replaces the row so the adapter redraws it with the new playing mark.
                getAdapter().setData(clickIndex, video);

                // 3、更新视频介绍
                if (videoIntroduceIndex >= 0) {
                    // Runs only when an introduction row exists, which processItems adds only when
                    // the title or the introduction is non-empty.
                    getAdapter().setData(videoIntroduceIndex, new CCItemEntityVideoIntroduce(videoDetailVO.title, videoDetailVO.introduce));
                }
            }
        }
    }

    private CollegeCourseAdapter createAdapter() {
        return new CollegeCourseAdapter();
    }

    /**
     * Order matters: the outgoing video's progress is saved while playingVideoDetailVO still
     * points to it, and only then is the field replaced. After that the server is told of the
     * view, the header is redrawn and playback starts.
     */
    private void doPlayVideo(AgentVideoDetailVO videoDetailVO) {
        // 尝试记录上一个视频的播放进度（如果有）
        saveViewRecord();

        playingVideoDetailVO = videoDetailVO;

        // 播放视频通知接口
        myViewModel.videoView(videoDetailVO.videoId);
        // 设置header的点赞和收藏按钮（点赞数，是否点赞，是否收藏）
        processHeader(videoDetailVO);
        // 播放视频
        binding.videoView.startPlay(videoDetailVO.videoUrl);
        // The duration field holds the saved progress (saveViewRecord writes the player's progress
        // into it), so playback resumes from there; it is narrowed to int for setStartTime.
        binding.videoView.getMediaPlayer().setStartTime((int) videoDetailVO.duration);
        binding.videoView.setShowFeedback(true);
        binding.videoView.setTitle(videoDetailVO.title);
        binding.videoView.setNetworkTipsEnabled(true);
    }


    // 正在播放的视频
    private AgentVideoDetailVO playingVideoDetailVO = null;


    private AgentVideoDetailVO getPlayingVideo() {
        return playingVideoDetailVO;
    }

    /**
     * Returns early before createViewBinding has run, when there is no player, or before any video
     * has played.
     */
    private void saveViewRecord() {
        if (binding == null) {
            return;
        }

        if (binding.videoView.getMediaPlayer() == null || getPlayingVideo() == null) {
            return;
        }

        // 播放器当前的进度
        long duration = binding.videoView.getMediaPlayer().getProgress();

        // Sends the progress to the server and also keeps it in the object, so replaying this same
        // object later starts from this point.
        myViewModel.videoRecord(getPlayingVideo(), duration);

        // 播放时记录视频播放进度
        getPlayingVideo().duration = duration;
    }


    /**
     * Shows the like count through R.string.number and tints both icons; the like icon uses the
     * same collected and uncollected color pair as the collect icon.
     */
    private void processHeader(AgentVideoDetailVO videoDetailVO) {

        // 更新点赞信息
        binding.tvHeaderLikes.setText(getString(R.string.number, videoDetailVO.praise));
        TextViewCompat.setCompoundDrawableTintList(binding.tvHeaderLikes, getColorStateListByCollect(videoDetailVO.hasPraise()));

        // 更新收藏信息
        TextViewCompat.setCompoundDrawableTintList(binding.tvHeaderCollect, getColorStateListByCollect(videoDetailVO.isCollected()));
    }


    /**
     * true maps to the collected color and false to the uncollected one.
     */
    private ColorStateList getColorStateListByCollect(boolean collect) {
        return ColorStateList.valueOf(getColor(collect ? R.color.college_course_collected : R.color.college_course_uncollected));
    }


    /**
     * Rebuilds the whole list in this order: introduction row (when the title or introduction is
     * non-empty); attachment heading plus one row per non-null file; then, for a non-empty video
     * set, its title and summary row if either is present, a catalogue heading and one row per
     * non-null video.
     */
    private void processItems(AgentVideoDetailVO videoDetailVO) {
        List<CCItemEntityBase> items = new ArrayList<>();

        // 简介 标题
        if (!TextUtils.isEmpty(videoDetailVO.title) || !TextUtils.isEmpty(videoDetailVO.introduce)) {
            items.add(new CCItemEntityVideoIntroduce(videoDetailVO.title, videoDetailVO.introduce));
        }

        // 附件
        if (!isEmpty(videoDetailVO.files)) {
            items.add(new CCItemEntityTitleOnly(getString(R.string.a_college_view_file)).setMedium(true));

            for (CollegeFileDTO fileDTO : videoDetailVO.files) {
                if (fileDTO == null) {
                    continue;
                }

                items.add(new CCItemEntityFile(fileDTO));
            }
        }

        // 视频
        if (!isEmpty(videoDetailVO.videoSet)) {

            // 简介 标题
            if (!TextUtils.isEmpty(videoDetailVO.videoSetTitle) || !TextUtils.isEmpty(videoDetailVO.videoSetIntroduce)) {
                CCItemEntityTitleAndSummary itemEntityTitleAndSummary = new CCItemEntityTitleAndSummary(videoDetailVO.videoSetTitle, videoDetailVO.videoSetIntroduce);
                items.add(itemEntityTitleAndSummary);
            }

            // 目录
            items.add(new CCItemEntityTitleOnly(getString(R.string.a_college_video_set_number, videoDetailVO.videoSet.size())).setMedium(false));

            for (int i = 0; i < videoDetailVO.videoSet.size(); i++) {
                AgentVideoDetailVO itemDetailVO = videoDetailVO.videoSet.get(i);
                if (itemDetailVO == null) {
                    continue;
                }

                CCItemEntityVideo itemEntityVideo = new CCItemEntityVideo(itemDetailVO);
                // The mark compares the raw list index, so with videoSetIndex 1 the second entry
                // of videoSet is the one marked as playing.
                itemEntityVideo.setPlaying(i == videoDetailVO.videoSetIndex);
                items.add(itemEntityVideo);
            }
        }


        // setList replaces all rows, so a repeated detail result does not duplicate entries.
        getAdapter().setList(items);
    }


    /**
     * Treats null the same as an empty list.
     */
    private boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }


    /**
     * Picks the video to play: the videoSet entry at videoSetIndex when that index is in range and
     * the entry is non-null, otherwise the detail object itself. E.g. a set of 3 with index 3
     * falls back to the detail.
     */
    private void processAgentVideoDetailVO(AgentVideoDetailVO videoDetailVO) {
        if (videoDetailVO == null) {
            return;
        }

        //1. 更新header
        processHeader(videoDetailVO);
        //2. 更新RecyclerView,并准备播放的视频
        processItems(videoDetailVO);

        AgentVideoDetailVO agentVideoDetailVO = null;

        if (!isEmpty(videoDetailVO.videoSet)) {
            if (videoDetailVO.videoSetIndex >= 0 && videoDetailVO.videoSetIndex < videoDetailVO.videoSet.size()) {
                agentVideoDetailVO = videoDetailVO.videoSet.get(videoDetailVO.videoSetIndex);
            }
        }

        if (agentVideoDetailVO == null) {
            agentVideoDetailVO = videoDetailVO;
        }

        doPlayVideo(agentVideoDetailVO);
    }


    private void initObserver() {
        // Every emitted value goes to handleDefaultLoad before the null check; apart from that, a
        // failed result is not handled here.
        myViewModel.videoDetailVOData.observe(this, result -> {
            // 默认加载loading处理
            handleDefaultLoad(result);

            if (result == null) {
                return;
            }

            if (!result.isSuccess()) {
                // fail

            } else {
                // success
                processAgentVideoDetailVO(result.getData());
            }
        });

        // Loading and success states need nothing more; on failure the toast is shown and the
        // video object attached as the extra object in videoPraise is toggled back.
        myViewModel.resultPraiseData.observe(this, result -> {
            if (result == null) {
                return;
            }

            if (result.isLoad()) {

            } else if (!result.isSuccess()) {
                toastWhenFail(result);

                // 请求失败，恢复点赞状态
                if (result.getExtraObj() instanceof AgentVideoDetailVO) {
                    togglePraise((AgentVideoDetailVO) result.getExtraObj());
                }
            }
        });

        // Mirrors the praise observer: a failed request toasts and flips the collected flag back
        // on the object attached to the request.
        myViewModel.resultCollectData.observe(this, result -> {
            if (result == null) {
                return;
            }

            if (result.isLoad()) {

            } else if (!result.isSuccess()) {
                toastWhenFail(result);

                // 请求失败，恢复收藏状态
                if (result.getExtraObj() instanceof AgentVideoDetailVO) {
                    toggleCollect((AgentVideoDetailVO) result.getExtraObj());
                }
            }
        });
    }


    // region ViewModel

    public static final class MyViewModel extends ViewModel {

        /**
         * Detail result for the page; the two fields below carry the like and collect request
         * results, each with the toggled video attached as its extra object.
         */
        public MutableLiveData<HttpResult<AgentVideoDetailVO>> videoDetailVOData = new MutableLiveData<>();
        public MutableLiveData<HttpResult<String>> resultPraiseData = new MutableLiveData<>();
        public MutableLiveData<HttpResult<String>> resultCollectData = new MutableLiveData<>();


        // <editor-fold desc="Http Request">

        public void getVideoDetails(int videoId) {
            // A loading value is posted before the call, so the observer's handleDefaultLoad sees
            // the load state ahead of the result.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(videoDetailVOData);
                Call<HttpResult<AgentVideoDetailVO>> call = HttpService.getBrokerRetrofitService().agentCollegeVideoDetails(new IdParam(videoId));
                HttpUtil.sendResult(videoDetailVOData, call);
            });
        }

        /**
         * Reports that a video started playing; no LiveData receives its result.
         */
        public void videoView(int videoId) {
            HttpService.executeHttp(() -> {
                HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().agentCollegeVideoView(new IdParam(videoId)));
            });
        }

        /**
         * aBoolean is the state after the local toggle; createMapParam sends it as type 1 or 0.
         */
        public void videoPraise(AgentVideoDetailVO detailVO, boolean aBoolean) {
            if (detailVO == null) {
                return;
            }

            HttpService.executeHttp(() -> {
                Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().agentCollegeVideoPraise(createMapParam(detailVO.videoId, aBoolean));
                HttpUtil.sendResult(resultPraiseData, call, detailVO);
            });
        }

        public void videoCollect(AgentVideoDetailVO detailVO, boolean aBoolean) {

            if (detailVO == null) {
                return;
            }

            HttpService.executeHttp(() -> {
                Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().agentCollegeVideCollect(createMapParam(detailVO.videoId, aBoolean));
                HttpUtil.sendResult(resultCollectData, call, detailVO);
            });
        }

        public void videoRecord(AgentVideoDetailVO videoDetailVO, long duration) {
            if (videoDetailVO == null) {
                return;
            }

            // The id is read here on the calling thread, and the task queued below uses that copy.
            int videoId = videoDetailVO.videoId;

            HttpService.executeHttp(() -> {
                Map<String, Object> map = new HashMap<>();
                map.put("videoId", videoId);
                map.put("duration", duration);

                // The progress record is sent without any LiveData receiving the result.
                HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().agentCollegeVideoRecord(map));
            });
        }

        // </editor-fold desc="Http Request">


        // region Private method

        private Map<String, Object> createMapParam(int id, boolean flag) {
            // Builds the like or collect request body, e.g. (42, true) gives {videoId=42, type=1}.
            Map<String, Object> map = new HashMap<>();
            map.put("videoId", id);
            map.put("type", flag ? 1 : 0);
            return map;
        }

        //endregion
    }

    // endregion
}
