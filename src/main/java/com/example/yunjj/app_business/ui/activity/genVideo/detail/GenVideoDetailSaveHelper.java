/*
 * Downloads a generated video with OkDownload into the app's video directory, then copies it into
 * the device movie collection through MovieExt and deletes the downloaded file. The activity calls
 * checkToGetPermission first and processSaveVideo only when that returns true; destroy belongs in
 * onDestroy. Download callbacks switch to the UI thread with runOnUiThread to drive a circular
 * progress dialog, which is created lazily on first use. The error and completion paths show 100%
 * and dismiss the dialog 800 ms later through the handler passed in. fileName is shared between
 * the download and the copy step, and downloadTask is kept so destroy can cancel it.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.detail;

import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;

import com.example.yunjj.app_business.AppApplication;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.maning.mndialoglibrary.MProgressBarDialog;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.MovieExt;
import com.solvitor.commonlib.util.PathConstant;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;

import java.io.File;

/**
 * 视频保存到本地助手
 */
public class GenVideoDetailSaveHelper {

    /**
     * Serves as the context for the dialog and the permission request, and as the target of
     * runOnUiThread.
     */
    private final GenVideoDetailActivity activity;
    /**
     * The activity's handler; destroy removes everything queued on it, not only the dismissals
     * posted here.
     */
    private final Handler handler;

    // 存储视频
    private String fileName = null;
    /**
     * Created on the first progress, error or completion update; it is set to null only after a
     * successful save's delayed dismissal.
     */
    private MProgressBarDialog mProgressBarDialog;
    /**
     * Holds the most recently started task so destroy can cancel it; cleared on completion or
     * destroy.
     */
    private DownloadTask downloadTask;

    public GenVideoDetailSaveHelper(GenVideoDetailActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * 销毁处理
     */
    public void destroy() {
        // Cancelling stops a download still in progress, so no further callbacks update the
        // dialog.
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 检测申请权限
     */
    public boolean checkToGetPermission() {
        Permission permission = Permission.EXTERNAL_STORAGE;
        AppPermissionHelper.Builder builder = AppPermissionHelper.with(getActivity())
                .permission(permission)
                .setRationale("保存需要读写文件权限");
        // Returns true at once when already granted; otherwise request() starts the prompt and
        // false is returned whatever the user later chooses.
        if (builder.hasPermission()) {
            return true;
        } else {
            builder.request();
            return false;
        }
    }

    /**
     * 保存视频到相册, 存的是相册
     */
    public void processSaveVideo(GenVideoVO video) {
        if (video == null) {
            return;
        }
        final String url = video.videoUrl;

        if (TextUtils.isEmpty(url)) {
            AppToastUtil.toast("保存失败!");
            return;
        }

        // The name is the current epoch millis plus the URL's suffix, e.g. suffix mov at millis
        // 1000 gives "1000.mov"; with no suffix the extension is mp4.
        String suffix = FileUtils.getFileSuffix(url);
        if (TextUtils.isEmpty(suffix)) {
            fileName = System.currentTimeMillis() + ".mp4";
        } else {
            fileName = System.currentTimeMillis() + "." + suffix;
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + ".mp4";
        }
        // The task uses one connection, reports progress at most every 200 ms, and
        // setPassIfAlreadyCompleted(false) downloads again even if the same file was completed
        // before.
        final String targetDir = PathConstant.getVideoDir();

        // 下载
        downloadTask = new DownloadTask
                .Builder(url, targetDir, fileName)
                .setMinIntervalMillisCallbackProcess(200)
                .setConnectionCount(1)
                .setPassIfAlreadyCompleted(false)
                .build();
        // 进度回调要在主线程
        downloadTask.enqueue(new DownloadListener1() {
            // Start, retry and connect events need no UI; only progress and end drive the dialog.
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {

            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset,
                                  long totalLength) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // No dialog is shown once the activity is finishing, and an unknown or zero total
                // length is skipped because the percent divides by it.
                if (getActivity().isFinishing()) {
                    return;
                }
                if (totalLength > 0) {
                    getActivity().runOnUiThread(() ->
                            updateProgressForVideo(currentOffset, totalLength));
                }
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                                @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                // ERROR and FILE_BUSY show failure and COMPLETED triggers the copy; other end
                // causes, such as the cancel from destroy, change nothing on screen.
                if (cause == EndCause.ERROR) {
                    getActivity().runOnUiThread(() -> updateProgressError());
                } else if (cause == EndCause.COMPLETED) {
                    File file = task.getFile();
                    if (file != null) {
                        // The copy reuses the same fileName given to the download; completion is
                        // shown only when the copy returns non-null, after the downloaded file is
                        // deleted.
                        if (MovieExt.copyToMovie(file, AppApplication.getApp(), fileName, null) != null) {
                            // 保存了 就可以删除
                            FileUtils.delete(file);
                            getActivity().runOnUiThread(() -> updateProgressOver());
                        }
                    }
                } else if (cause == EndCause.FILE_BUSY) {
                    getActivity().runOnUiThread(() -> updateProgressError());
                }
            }
        });
    }

    /**
     * 更新下载视频的进度
     */
    private void updateProgressForVideo(long bytesWritten, long totalSize) {
        // Created lazily here so the first progress update also opens the dialog.
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        // 接收 当前文件大小 总文件大小
        String currentSize = Formatter.formatFileSize(getActivity(), bytesWritten);
        String totalSize2 = Formatter.formatFileSize(getActivity(), totalSize);
        // Multiplying before dividing in long arithmetic keeps the percent exact for large files,
        // e.g. 5,242,880 of 20,971,520 bytes gives 524,288,000 / 20,971,520 = 25.
        int percent = (int) (bytesWritten * 100 / totalSize);
        String msg = "正在保存视频：" + currentSize + "/" + totalSize2;
        updateProgress(percent, msg);
    }

    /**
     * 更新下载的进度
     */
    private void updateProgress(int percent, String msg) {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        //进度更新
        mProgressBarDialog.showProgress(percent, msg, true);
    }

    /**
     * 更新下载的进度 错误
     */
    private void updateProgressError() {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        //进度更新
        mProgressBarDialog.showProgress(100, "下载失败", true);

        // The 800 ms delay keeps the failure text visible; the dialog reference is kept, so a
        // later save reuses the same dialog.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mProgressBarDialog != null) {
                    mProgressBarDialog.dismiss();
                }
            }
        }, 800);
    }

    /**
     * 更新下载的进度 完成
     */
    private void updateProgressOver() {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        //进度更新
        mProgressBarDialog.showProgress(100, "完成", true);
        // Clears the finished task so destroy no longer tries to cancel it.
        downloadTask = null;

        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mProgressBarDialog != null) {
                    mProgressBarDialog.dismiss();
                    // Dropping the reference makes the next save build a fresh dialog.
                    mProgressBarDialog = null;
                }
                AppToastUtil.toast("视频已保存本地, 快去分享吧");
            }
        }, 800);
    }

    /**
     * 创建进度提示框
     */
    private synchronized void createProgressbarCircleDialog() {
        mProgressBarDialog = new MProgressBarDialog.Builder(getActivity())
                // 圆形进度条
                .setStyle(1)
                .build();
    }

    public Handler getHandler() {
        return handler;
    }

    public GenVideoDetailActivity getActivity() {
        return activity;
    }
}
