/*
 * Shows the single generated video for an object id and type passed in the intent, and lets the
 * user start generation, play, share, save or delete it. After setup, a page request of size 1
 * feeds processVideoGenModel, which switches between the placeholder group and a one-row list
 * according to the record's status. While the status is 1, a delayed handler message re-queries
 * every 5 seconds through a separate LiveData, and cancelPoll together with removeMessages ends
 * that loop. The nested ViewModel runs every request through HttpService and publishes load and
 * result states that initObserver consumes. Saving downloads with OkDownload, copies the file to
 * the movie collection and reports progress in a dialog.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.VideoGenModel;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.VideoGenParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.AppApplication;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityGenerateVideoBinding;
import com.example.yunjj.app_business.databinding.ItemGenerateVideoBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.WeixinShareBitmapCreator;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.maning.mndialoglibrary.MProgressBarDialog;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.MovieExt;
import com.solvitor.commonlib.util.PathConstant;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * downloadTask, mProgressBarDialog and fileName are shared between the row click handler, the
 * download listener and the UI thread. cancelPoll guards the polling loop.
 */
@Deprecated//此功能已废弃
public class GenerateVideoActivity extends DefActivity {
    private ActivityGenerateVideoBinding binding;
    private MyViewModel myViewModel;

    private static final String KEY_OBJECT_ID = "KEY_OBJECT_ID";
    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Read from the intent in initView. It defaults to -1 when the extra is absent, and any value
     * of 0 or below closes the screen.
     */
    private int mObjectId;
    private int mType;

    /**
     * Holds at most one row, because every setList call in this class passes either an empty list
     * or a singleton.
     */
    private BaseVBindingQuickAdapter<VideoGenModel, ItemGenerateVideoBinding> mAdapter;
    /**
     * A null context is ignored without error. Both extras written here are read back in initView
     * under the same keys.
     */
    public static void start(Context context, int objectId, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, GenerateVideoActivity.class);
        intent.putExtra(KEY_OBJECT_ID, objectId);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityGenerateVideoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        // The -1 default makes a missing id fail the check below. The type falls back to 1.
        mObjectId = getIntent().getIntExtra(KEY_OBJECT_ID, -1);
        mType = getIntent().getIntExtra(KEY_TYPE, 1);

        // Returning here, before the view model and observers exist, ensures no request is sent
        // for an invalid id.
        if (mObjectId <= 0) {
            finish();
            return;
        }

        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        initRefresh();
        initRecyclerView();
        // Observers are registered before the first request is issued.
        initObserver();

        agentGenVideoPage();

        // Sets the placeholder to its idle "start" state. The page response, delivered later
        // through the observers, may replace it.
        initUIForVideoGen();

        // The UI is switched to the in-progress state before the request goes out. cancelPoll is
        // reset so that a status-1 answer can start polling again after an earlier success or
        // failure had stopped it.
        binding.tvNoneDataClick.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            handleUIWhenVideoGenDoing();
            agentGenVideoGenerate();

            cancelPoll = false;
        });
    }

    private void initRefresh() {
        // Both gestures are disabled, so the layout never triggers a refresh or a load-more.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void initRecyclerView() {
        mAdapter = new BaseVBindingQuickAdapter<VideoGenModel, ItemGenerateVideoBinding>() {

            // Resizes every compound drawable of the three share labels to 30dp squares.
            // setCompoundDrawables uses the bounds set here rather than intrinsic sizes, so the
            // bounds must be set first. It runs on every bind.
            private void initShareDrawable(ItemGenerateVideoBinding binding) {
                int ivSize = DensityUtil.dp2px(30);

                TextView[] tvArray = new TextView[]{
                        binding.tvShareWechat,
                        binding.tvShareSave,
                        binding.tvShareDelete
                };

                for (TextView textView : tvArray) {
                    Drawable[] compoundDrawables = textView.getCompoundDrawables();

                    // Indices 0 to 3 are left, top, right and bottom, following
                    // TextView.getCompoundDrawables.
                    Drawable drawableLeft = compoundDrawables[0];
                    Drawable drawableTop = compoundDrawables[1];
                    Drawable drawableRight = compoundDrawables[2];
                    Drawable drawableBottom = compoundDrawables[3];

                    if(drawableLeft != null) {
                        drawableLeft.setBounds(0, 0, ivSize, ivSize);
                    }
                    if(drawableTop != null) {
                        drawableTop.setBounds(0, 0, ivSize, ivSize);
                    }
                    if(drawableRight != null) {
                        drawableRight.setBounds(0, 0, ivSize, ivSize);
                    }
                    if(drawableBottom != null) {
                        drawableBottom.setBounds(0, 0, ivSize, ivSize);
                    }

                    textView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
                }
            }

            @Override
            protected void convert(VideoGenModel item, ItemGenerateVideoBinding itemVb, BaseViewHolder holder) {

                initShareDrawable(itemVb);

                itemVb.tvName.setText(item.videoName);
                String timeStr = TimeUtil.formatTime(item.createTime, TimeUtil.getDefaultFormat(), TimeUtil.getFormatOfTimeDay());
                itemVb.tvDate.setText(timeStr);

                float corner = 6;

                int width = DensityUtil.dp2px(341);
                // 191 - 31 = 160 dp, converted to pixels for the cover request.
                int height = DensityUtil.dp2px(191 - 31);

                // Passes radius 6 for the first two corner arguments and 0 for the last two.
                AppImageUtil.loadCorner(itemVb.ivCover, item.coverUrl, R.drawable.ic_default, width, height, corner, corner, 0, 0);

            }
        };
        // Only these ids are delivered to the child click listener below.
        mAdapter.addChildClickViewIds(
                R.id.ivPlay, R.id.tvShareWechat, R.id.tvShareSave, R.id.tvShareDelete
        );

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            VideoGenModel item = mAdapter.getItem(position);

            int vId = view.getId();

            if (vId == R.id.ivPlay) {

                // An empty videoUrl shows a toast instead of opening the player.
                if (TextUtils.isEmpty(item.videoUrl)) {
                    toast("播放失败!");
                } else {
                    VideoPlayActivity.start(getActivity(), item.videoUrl);
                }

            } else if (vId == R.id.tvShareWechat) {

                doShare(item);

            } else if (vId == R.id.tvShareSave) {

                // The field doubles as a "saving" flag. While a download is held, a second tap
                // cancels it instead of starting another. updateProgressOver and the failed-copy
                // branch clear it, so the next tap starts a new save.
                if (downloadTask != null) {
                    downloadTask.cancel();
                    downloadTask = null;
                } else {
                    doSaveVideo(item);
                }

            } else if (vId == R.id.tvShareDelete) {

                // The right button sends the delete request. The resultVideoDeleteData observer
                // then removes the row and shows the placeholder if the list becomes empty.
                new CommonConfirmDialog("是否确认删除该视频？")
                        .setLeftButtonText("取消")
                        .setLeftButtonTextColor(Color.parseColor("#333333"))
                        .setRightButtonText("确定")
                        .setRightButtonTextColor(Color.parseColor("#999999"))
                        .setRightButtonClickListener(v -> myViewModel.agentGenVideoDelete(item))
                        .show(getSupportFragmentManager());

            }
        });

        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Every row gets 17dp on the left and right and 20dp on top. No bottom offset is added.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            private final int MARGIN_LR = DensityUtil.dp2px(17);
            private final int MARGIN_TOP = DensityUtil.dp2px(20);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = MARGIN_LR;
                outRect.right = MARGIN_LR;
                outRect.top = MARGIN_TOP;
            }
        });

    }

    //分享
    private void doShare(VideoGenModel model) {
        if (model == null) {
            return;
        }

        createCardBitmapForWeixinShare(model);
    }

    /**
     * WeixinShareBitmapCreator renders the layout into a bitmap, with ivCover loaded from coverUrl
     * through the AvatarHolder. The createBitmap callback then opens the share dialog with that
     * bitmap.
     */
    private void createCardBitmapForWeixinShare(VideoGenModel model) {
        if (model == null) {
            return;
        }

        WeixinShareBitmapCreator.createCardBitmap(getActivity(), R.layout.layout_generate_video_weixin_cover, new WeixinShareBitmapCreator.CallBack() {

            @Override
            public WeixinShareBitmapCreator.AvatarHolder bindView(View view) {
                ImageView imageView = view.findViewById(R.id.ivCover);
                return new WeixinShareBitmapCreator.AvatarHolder(imageView, model.coverUrl);
            }

            @Override
            public void createBitmap(Bitmap bitmap) {
                showShareDialog(bitmap, model);
            }
        });
    }

    private void showShareDialog(Bitmap bitmap, VideoGenModel model) {

        // The same text is used as both the share title and the description.
        String desc = "【" + model.videoName + "】的炫酷宣传视频, 点击我观看";

        SimpleShareDialog simpleShareDialog = SimpleShareDialog.create()
                .bitmap(bitmap)
                .url(model.videoUrl)
                .title(desc)
                .description(desc)
                .miniProgramPath(WXConstants.getConfiguredVideoGen(model.uid, model.videoId), true)
                .addShowAction(new SimpleShareDialog.ShowActionAttr[]{
                        SimpleShareDialog.ShowActionAttr.place_holder,
                        SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                        SimpleShareDialog.ShowActionAttr.place_holder,
                        SimpleShareDialog.ShowActionAttr.wechat_friend_circle_video,
                        SimpleShareDialog.ShowActionAttr.place_holder
                })
                .setAllInterceptClickListener((dialog, attr) -> {

                    // channel stays null for placeholder slots, so only the two real actions
                    // record a statistics event.
                    AgentSharePoster.CHANNEL channel = null;
                    if (attr == SimpleShareDialog.ShowActionAttr.wechat_mini_program) {
                        channel = AgentSharePoster.CHANNEL.MP_TO_FRIEND_LIST;
                    } else if (attr == SimpleShareDialog.ShowActionAttr.wechat_friend_circle_video) {
                        channel = AgentSharePoster.CHANNEL.VIDEO_TO_FRIEND_CIRCLE;
                    }

                    if (channel != null) {
                        AppStatisticsManage.getInstance().event(
                                new AgentSharePoster(
                                        AgentSharePoster.SHARE_TYPE.PROJECT_VIDEO,
                                        model.videoName,
                                        model.videoId != null ? String.valueOf(model.videoId) : null,
                                        channel
                                )
                        );
                    }

                    return false;
                });

        // Without a video URL, the friend-circle video action is removed, which leaves only the
        // mini-program action.
        if (TextUtils.isEmpty(model.videoUrl)) {
            simpleShareDialog.removeShowAction(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_video);
        }

        simpleShareDialog.show(getSupportFragmentManager());

    }

    //保存视频
    private void doSaveVideo(VideoGenModel model) {
        // If the permission is missing, it is requested and the save is dropped. The user has to
        // tap save again after granting it.
        if (!toGetPermission()) {
            return;
        }

        // The save event is recorded before the download starts, whatever the download's outcome.
        AppStatisticsManage.getInstance().event(
                new AgentSharePoster(AgentSharePoster.SHARE_TYPE.PROJECT_VIDEO,
                        model.videoName,
                        model.videoId != null ? String.valueOf(model.videoId) : null,
                        AgentSharePoster.CHANNEL.SAVE_VIDEO)
        );

        processSaveVideo(model);
    }

    private DownloadTask downloadTask;
    private MProgressBarDialog mProgressBarDialog;
    private String fileName = null;

    private void processSaveVideo(VideoGenModel model) {
        if (model == null) {
            return;
        }

        final String uri = model.videoUrl;

        if (TextUtils.isEmpty(uri)) {
            toast("保存失败!");
            return;
        }

        // The name is the current millisecond count plus the URL's suffix after a dot, or ".mp4"
        // when FileUtils returns no suffix. For example, a URL ending in "clip.mov" gives
        // "<millis>.mov".
        String fileSuffix = FileUtils.getFileSuffix(uri);
        if (TextUtils.isEmpty(fileSuffix)) {
            fileName = System.currentTimeMillis() + ".mp4";
        } else {
            fileName = System.currentTimeMillis() + "." + fileSuffix;
        }

        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + ".mp4";
        }

        // Progress callbacks arrive at most every 200 ms over one connection.
        // setPassIfAlreadyCompleted(false) makes OkDownload fetch again even if a completed file
        // with that name exists.
        downloadTask = new DownloadTask.Builder(
                uri,
                PathConstant.getVideoDir(),
                fileName
        )
                .setMinIntervalMillisCallbackProcess(200)
                .setConnectionCount(1)
                .setPassIfAlreadyCompleted(false)
                .build();

        downloadTask.enqueue(new DownloadListener1() {

            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {

            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            // Progress is dropped once the activity is finishing.
            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {

                if (isFinishing()) {
                    return;
                }

                // Skipping unknown lengths (0 or below) prevents a division by zero in
                // updateProgressForVideo. With no known length, no progress dialog appears until
                // the task ends.
                if (totalLength > 0) {
                    runOnUiThread(() -> updateProgressForVideo(currentOffset, totalLength));
                }

            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {

                // ERROR and FILE_BUSY show the failure dialog. Other causes, such as CANCELED from
                // the save toggle or onDestroy, produce no UI change.
                if (cause == EndCause.ERROR) {

                    runOnUiThread(() -> updateProgressError());

                } else if (cause == EndCause.COMPLETED) {

                    // A non-null return from copyToMovie is treated as success. The downloaded
                    // file is then deleted, leaving only the copy saved under the same fileName.
                    // On failure, the downloaded file is kept.
                    if (MovieExt.copyToMovie(task.getFile(), AppApplication.getApp(), fileName, null) != null) {
                        FileUtils.delete(task.getFile());
                        runOnUiThread(() -> updateProgressOver());
                    } else {
                        runOnUiThread(() -> {
                            downloadTask = null;
                            updateProgressError();
                        });
                    }

                } else if(cause == EndCause.FILE_BUSY){
                    runOnUiThread(() -> updateProgressError());
                }

            }
        });

    }

    //更新视频下载进度
    private void updateProgressForVideo(long current, long total) {
        // The dialog is created lazily on the first progress update.
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }

        String currentStr = Formatter.formatFileSize(getActivity(), current);
        String totalStr = Formatter.formatFileSize(getActivity(), total);

        // The multiplication is done in long before the cast, so large files cannot overflow. For
        // example, 5,242,880 of 10,485,760 bytes gives 524,288,000 / 10,485,760 = 50.
        int progress = (int) (current * 100 / total);

        // The sizes are shown human-readable, for example "5.24 MB/10.49 MB" depending on locale.
        updateProgress(progress, "正在保存视频：" + currentStr + "/" + totalStr);
    }

    //更新进度
    private void updateProgress(int progress, String msg) {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }

        mProgressBarDialog.showProgress(progress, msg, true);
    }

    //更新进度, 下载失败
    private void updateProgressError() {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }

        // Shows 100 with the failure text and dismisses after 800 ms. The instance is kept, not
        // nulled, so the next download reuses it.
        mProgressBarDialog.showProgress(100, "下载失败", true);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mProgressBarDialog != null) {
                    mProgressBarDialog.dismiss();
                }
            }
        }, 800);
    }

    //更新进度, 下载成功
    private void updateProgressOver() {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }

        mProgressBarDialog.showProgress(100, "完成", true);

        // Clearing the task lets the next save tap start a new download instead of cancelling.
        downloadTask = null;

        // After 800 ms the dialog is dismissed and nulled, so the next download creates a fresh
        // one.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mProgressBarDialog != null) {
                    mProgressBarDialog.dismiss();
                    mProgressBarDialog = null;
                }
            }
        }, 800);
    }

    private synchronized void createProgressbarCircleDialog() {
        mProgressBarDialog = new MProgressBarDialog.Builder(getActivity())
                .setStyle(1)
                .build();
    }

    /**
     * Returns true only when the storage permission is already granted. Otherwise it starts the
     * request and returns false at once, without waiting for the answer.
     */
    public boolean toGetPermission() {

        //检测权限
        AppPermissionHelper.Builder builder = AppPermissionHelper.with(this)
                .permission(Permission.EXTERNAL_STORAGE)
                .setRationale("保存需要读写文件权限");

        if (builder.hasPermission()) {
            return true;
        }

        builder.request();
        return false;
    }

    private void agentGenVideoGenerate() {
        myViewModel.agentGenVideoGenerate(mObjectId, mType);
    }

    private void agentGenVideoPage() {
        myViewModel.agentGenVideoPage(mObjectId, mType);
    }

    /**
     * Called only from handleMessage. Its result arrives on videoGenPagePollData, not on
     * videoGenPageData.
     */
    private void agentGenVideoPagePoll() {
        myViewModel.agentGenVideoPagePoll(mObjectId, mType);
    }

    private void processVideoGenModelPage(PageModel<VideoGenModel> pageModel) {

        // A null page or a total of 0 shows the placeholder with whatever state it currently
        // holds.
        if (pageModel == null || pageModel.getTotal() == 0) {
            setGroupNoneDataGone(false);
            return;
        }

        List<VideoGenModel> records = pageModel.getRecords();
        // An empty record list with a non-zero total returns without touching the UI, so no
        // further poll is scheduled from here.
        if (records.size() == 0) {
            return;
        }

        processVideoGenModel(records.get(0));
    }

    /**
     * The placeholder group is shown first, and only status 3 switches to the list. Polling is a
     * loop: status 1 calls videoGenPoll, whose message 5 s later reaches handleMessage, which
     * sends agentGenVideoPagePoll. That response comes back here through the poll observer, and
     * the loop repeats until the status changes.
     */
    private void processVideoGenModel(VideoGenModel model) {

        setGroupNoneDataGone(false);

        if (model == null) {
            return;
        }

        if (model.status == 1) {
            videoGenPoll();
            handleUIWhenVideoGenDoing();
        } else if (model.status == 2) {
            handleUIWhenVideoGenFail();

            // Removing any queued message and setting cancelPoll stops the loop, whether a message
            // is pending or a reply is still in flight.
            getHandler().removeMessages(MSG_POLL_VIDEO_GENERATE_STATUS);
            cancelPoll = true;
        } else if (model.status == 3) {
            setGroupNoneDataGone(true);
            handleUIWhenVideoGenSuccess();

            getHandler().removeMessages(MSG_POLL_VIDEO_GENERATE_STATUS);
            cancelPoll = true;

            mAdapter.setList(Collections.emptyList());
            mAdapter.setList(Collections.singletonList(model));

        } else {
            handleUIWhenVideoGenFail();

            getHandler().removeMessages(MSG_POLL_VIDEO_GENERATE_STATUS);
            cancelPoll = true;
        }

    }

    /**
     * true shows the refresh group (the list) and hides the placeholder; false does the opposite.
     */
    private void setGroupNoneDataGone(boolean isRefresh) {
        binding.groupRefresh.setVisibility(isRefresh ? View.VISIBLE : View.GONE);
        binding.groupNoneData.setVisibility(isRefresh ? View.GONE : View.VISIBLE);
    }

    private void initObserver() {
        // Answer to the start button. A failed request shows the failure state and stops polling,
        // just like a failure status.
        myViewModel.videoGenModelData.observe(this, result -> {
            if (result == null) {
                return;
            }

            handleDefaultLoadWithoutLoading(result);
            if (result.isLoad()) {
                return;
            }

            if (result.isSuccess()) {
                processVideoGenModel(result.getData());
            } else {
                handleUIWhenVideoGenFail();

                getHandler().removeMessages(MSG_POLL_VIDEO_GENERATE_STATUS);
                cancelPoll = true;
            }
        });

        // The initial page and the polls use separate LiveData, so each gets its own default load
        // handler. A failed page request leaves the idle placeholder set by initUIForVideoGen.
        myViewModel.videoGenPageData.observe(this, result -> {
            if (result == null) {
                return;
            }

            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }

            if (result.isSuccess() && result.getData() != null) {
                processVideoGenModelPage(result.getData());
            }
        });

        myViewModel.videoGenPagePollData.observe(this, result -> {
            if (result == null) {
                return;
            }

            handleDefaultLoadWithoutLoading(result);
            if (result.isLoad()) {
                return;
            }

            if (result.isSuccess() && result.getData() != null) {
                processVideoGenModelPage(result.getData());
            }
        });

        myViewModel.resultVideoDeleteData.observe(this, result -> {
            if (result == null) {
                return;
            }
            handleDefaultLoad(result);

            // The deleted item travels as the result's extra object, attached by excuteHttp in the
            // view model, so the exact row can be removed.
            if (result.isSuccess() && result.getData() != null) {
                if (result.getData()) {
                    toast("删除成功");

                    Object extraObj = result.getExtraObj();
                    if (extraObj instanceof VideoGenModel) {
                        VideoGenModel model = (VideoGenModel) extraObj;
                        mAdapter.remove(model);
                    }

                    // Once the last row is gone, the placeholder returns. It still holds the idle
                    // texts set on success.
                    if (mAdapter.getData().isEmpty()) {
                        setGroupNoneDataGone(false);
                    }
                } else {
                    toast("删除失败");
                }
            }
        });
    }

    private void initUIForVideoGen() {
        // Any running animation is stopped before its drawable is replaced.
        Drawable drawable = binding.ivNoneData.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }

        binding.ivNoneData.setImageResource(R.mipmap.img_empty_page_video);
        binding.tvNoneData.setText("开始制作视频吧!");
        binding.tvNoneDataClick.setText("开始制作");
        binding.tvNoneDataClick.setEnabled(true);
    }

    private void handleUIWhenVideoGenDoing() {

        // Either restarts the animation already present or loads the generating drawable and
        // starts it if it is an AnimationDrawable.
        Drawable drawable = binding.ivNoneData.getDrawable();
        if (drawable instanceof AnimationDrawable) {

            AnimationDrawable ad = (AnimationDrawable) drawable;
            if (!ad.isRunning()) {
                ad.start();
            }

        } else {

            binding.ivNoneData.setImageResource(R.drawable.ic_video_generating);

            Drawable drawable1 = binding.ivNoneData.getDrawable();
            if (drawable1 instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable1).start();
            }
        }

        // The label set below marks the state as already applied, so repeated status-1 polls do
        // not rewrite the texts or re-disable the button.
        if (binding.tvNoneDataClick.getText().equals("视频制作中")) {
            return;
        }

        binding.tvNoneData.setText("请稍等, 预计时间20~50秒");
        binding.tvNoneDataClick.setText("视频制作中");
        binding.tvNoneDataClick.setEnabled(false);
    }

    private void handleUIWhenVideoGenFail() {
        Drawable drawable = binding.ivNoneData.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }

        binding.ivNoneData.setImageResource(R.drawable.ic_video_generated_fail);
        binding.tvNoneData.setText("抱歉, 出了点小问题");
        binding.tvNoneDataClick.setText("重新制作");
        binding.tvNoneDataClick.setEnabled(true);
    }

    /**
     * Resets the placeholder to idle even though it is hidden on success, so it offers "start"
     * again after the video is deleted.
     */
    private void handleUIWhenVideoGenSuccess() {
        initUIForVideoGen();
    }

    /**
     * 5000 ms between a status-1 answer and the next poll.
     */
    private final int TIME_POLL_VIDEO_GENERATE_STATUS = 1000 * 5;
    /**
     * The same code is used to schedule, handle and remove poll messages.
     */
    private final int MSG_POLL_VIDEO_GENERATE_STATUS = 100;

    /**
     * Set by every terminal outcome and reset only by the start button. It is checked only when a
     * poll is about to be scheduled.
     */
    private boolean cancelPoll = false;

    private void videoGenPoll() {
        if (cancelPoll) {
            return;
        }

        getHandler().sendEmptyMessageDelayed(MSG_POLL_VIDEO_GENERATE_STATUS, TIME_POLL_VIDEO_GENERATE_STATUS);
    }

    @Override
    protected void handleMessage(Handler handler, Message msg) {
        if (msg.what == MSG_POLL_VIDEO_GENERATE_STATUS) {
            agentGenVideoPagePoll();
        }
    }

    @Override
    protected void onDestroy() {
        // A running download is cancelled so its callbacks stop. Cancellation ends with a cause
        // the listener ignores.
        super.onDestroy();

        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
    }

    /**
     * Each method wraps its request in HttpService.executeHttp and first sends a load state to its
     * LiveData, then the result.
     */
    public static final class MyViewModel extends ViewModel {

        //视频 Model
        public final MutableLiveData<HttpResult<VideoGenModel>> videoGenModelData = new MutableLiveData<>();
        /**
         * Starts generation for the object. The observer of videoGenModelData then switches the UI
         * according to the returned status.
         */
        public void agentGenVideoGenerate(int objectId, int type) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(videoGenModelData);

                VideoGenParam param = new VideoGenParam();
                param.objectId = objectId;
                param.type = type;

                Call call = HttpService.getBrokerRetrofitService().agentGenVideoGenerate(param);

                HttpUtil.sendResult(videoGenModelData, call);
            });
        }

        //视频 Page
        public final MutableLiveData<HttpResult<PageModel<VideoGenModel>>> videoGenPageData = new MutableLiveData<>();
        /**
         * Both page size and page number are 1, so only the first record is requested.
         */
        public void agentGenVideoPage(int objectId, int type) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(videoGenPageData);

                VideoGenParam param = new VideoGenParam();
                param.objectId = objectId;
                param.type = type;
                param.pageSize = param.pageNumber = 1;

                Call call = HttpService.getBrokerRetrofitService().agentGenVideoPage(param);

                HttpUtil.sendResult(videoGenPageData, call);
            });
        }

        //视频 Page, 轮询
        public final MutableLiveData<HttpResult<PageModel<VideoGenModel>>> videoGenPagePollData = new MutableLiveData<>();
        /**
         * Calls the same endpoint as agentGenVideoPage but publishes on its own LiveData, so poll
         * results use the lighter load handling in the observer.
         */
        public void agentGenVideoPagePoll(int objectId, int type) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(videoGenPagePollData);

                VideoGenParam param = new VideoGenParam();
                param.objectId = objectId;
                param.type = type;
                param.pageSize = param.pageNumber = 1;

                Call call = HttpService.getBrokerRetrofitService().agentGenVideoPage(param);

                HttpUtil.sendResult(videoGenPagePollData, call);
            });
        }

        public final MutableLiveData<HttpResult<Boolean>> resultVideoDeleteData = new MutableLiveData<>();
        /**
         * excuteHttp attaches the item as the result's extra object, which the observer needs to
         * remove the row. The result is then posted manually.
         */
        public void agentGenVideoDelete(VideoGenModel item) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultVideoDeleteData);

                IdParam param = new IdParam();
                param.setId(item.videoId);

                Call call = HttpService.getBrokerRetrofitService().agentGenVideoDelete(param);
                HttpResult result = HttpUtil.excuteHttp(call, item);

                resultVideoDeleteData.postValue(result);
            });
        }

        public final MutableLiveData<HttpResult<Boolean>> resultVideoEditData = new MutableLiveData<>();
        /**
         * Sends a new name for the given videoId. The result is published on resultVideoEditData,
         * which this activity does not observe.
         */
        public void agentGenVideoEdit(int videoId, String videoName) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultVideoEditData);

                VideoGenParam param = new VideoGenParam();
                param.videoId = videoId;
                param.videoName = videoName;

                Call call = HttpService.getBrokerRetrofitService().agentGenVideoEdit(param);
                HttpUtil.sendResult(resultVideoEditData, call);
            });
        }

    }

}
