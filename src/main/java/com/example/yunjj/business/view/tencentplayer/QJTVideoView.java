/*
 * Wraps a VideoView with a MediaController and overlays for a title, a tip and a full-screen
 * button. startPlay stores the url and starts it. When the video is prepared, the tip is hidden
 * and playback seeks to the start time held by the inner MediaPlayer. When playback fails and
 * feedback is on, a retry tip appears, and tapping it calls startPlay again with the stored url.
 * The playing flag is shared by startPlay, showSnapshot, onResume, onDestroy and the network tip,
 * which is why the host must forward its lifecycle calls.
 */
package com.example.yunjj.business.view.tencentplayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.yunjj.business.R;

/**
 * A video player: the video with its controls, an optional title, a full-screen button and tips
 * (mobile network, playback failed). The host passes on its onResume, onPause and onDestroy.
 */
public class QJTVideoView extends FrameLayout {

    /**
     * Called when the full-screen button is tapped; this view ignores the returned value.
     */
    public interface ClickFullListener {
        /**
         * @return true when the click was handled
         */
        boolean onClickFull();
    }

    /**
     * Where playback starts and how far it went, in seconds.
     */
    public final class MediaPlayer {
        /**
         * Stored in seconds and never negative; the prepared listener converts it to milliseconds.
         */
        private int startTime;

        public void setStartTime(int seconds) {
            startTime = Math.max(0, seconds);
            // Seeks at once when a video is playing or a url was stored. Otherwise only the
            // prepared listener applies it. For example, setStartTime(-5) stores 0, and
            // setStartTime(90) seeks to 90000 ms.
            if (videoView.isPlaying() || url != null) {
                videoView.seekTo(startTime * 1000);
            }
        }

        public long getProgress() {
            // Integer division truncates, so 12,999 ms reports 12.
            return videoView.getCurrentPosition() / 1000;
        }
    }

    private final VideoView videoView;
    private final TextView tvTitle;
    private final TextView tvTip;
    private final View ivFull;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private ClickFullListener clickFullListener;
    private boolean showFeedback;
    private boolean networkTipsEnabled;
    private String url;
    /**
     * Set by startPlay and showSnapshot and cleared only by onDestroy; onPause leaves it set so
     * that onResume can restart playback.
     */
    private boolean playing;

    public QJTVideoView(Context context) {
        this(context, null);
    }

    public QJTVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        LayoutInflater.from(context).inflate(R.layout.business_view_video, this, true);
        videoView = findViewById(R.id.business_video_view);
        tvTitle = findViewById(R.id.business_tv_video_title);
        tvTip = findViewById(R.id.business_tv_video_tip);
        ivFull = findViewById(R.id.business_iv_video_full);
        videoView.setMediaController(new MediaController(context));
        // A start time of 0 skips the seek, so playback starts from the beginning.
        videoView.setOnPreparedListener(mp -> {
            tvTip.setVisibility(GONE);
            if (mediaPlayer.startTime > 0) {
                videoView.seekTo(mediaPlayer.startTime * 1000);
            }
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own. Without showFeedback the failure stays silent.
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (showFeedback) {
                tvTip.setText("播放失败，点击重试");
                tvTip.setVisibility(VISIBLE);
            }
            return true;
        });
        // Retries with the last url given to startPlay; if that was empty, startPlay returns
        // without playing.
        tvTip.setOnClickListener(v -> {
            if (url != null) {
                startPlay(url);
            }
        });
        ivFull.setOnClickListener(v -> {
            if (clickFullListener != null) {
                clickFullListener.onClickFull();
            }
        });
    }

    public void setClickFullListener(ClickFullListener clickFullListener) {
        this.clickFullListener = clickFullListener;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Tells when playback fails, with a tap to try again.
     */
    public void setShowFeedback(boolean showFeedback) {
        this.showFeedback = showFeedback;
    }

    /**
     * Tells when the video plays over a mobile network.
     */
    public void setNetworkTipsEnabled(boolean networkTipsEnabled) {
        this.networkTipsEnabled = networkTipsEnabled;
        // Checks again immediately, so enabling tips during playback on a metered network shows
        // the tip now.
        showNetworkTip();
    }

    public void setShowFullScreenUI(boolean show) {
        ivFull.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Stops on the picture shown; with play it goes on playing.
     */
    public void showSnapshot(boolean play) {
        if (play) {
            videoView.start();
        } else {
            videoView.pause();
        }
        playing = play;
    }

    public void startPlay(String url) {
        this.url = url;
        // The url is stored before this check, so an empty or null url also replaces the one that
        // retry and setStartTime use.
        if (url == null || url.isEmpty()) {
            return;
        }
        tvTip.setVisibility(GONE);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        playing = true;
        showNetworkTip();
    }

    private void showNetworkTip() {
        // Shows the tip only while both tips are enabled and a video is meant to play.
        if (!networkTipsEnabled || !playing) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Shows the tip only on a metered connection; the manager can be null, and then no tip is
        // shown.
        if (manager != null && manager.isActiveNetworkMetered()) {
            tvTip.setText("当前为移动网络，请注意流量消耗");
            tvTip.setVisibility(VISIBLE);
            // The tip hides itself after 3 seconds.
            postDelayed(() -> tvTip.setVisibility(GONE), 3000);
        }
    }

    public void onResume() {
        if (playing) {
            videoView.start();
        }
    }

    public void onPause() {
        videoView.pause();
    }

    public void onDestroy() {
        // Also clears playing, so a later onResume does not restart playback.
        videoView.stopPlayback();
        playing = false;
    }
}
