/*
 * Plays one video from a url or local path in a VideoView with standard media controls, looping
 * when asked. start() puts the address and loop flag in the intent; initView checks the address,
 * sets up the listeners and starts playback. Playback is paused in onPause and stopped in
 * onDestroy.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.MediaController;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityVideoPlayBinding;

/**
 * 视频播放: plays a video (a url or a local path) full screen.
 */
public class VideoPlayActivity extends DefActivity {

    private static final String KEY_URL = "key_url";
    private static final String KEY_LOOP = "key_loop";

    private ActivityVideoPlayBinding binding;

    /**
     * Plays once.
     */
    public static void start(Context context, String url) {
        start(context, url, false);
    }

    /**
     * @param loop true plays the video again each time it ends
     */
    public static void start(Context context, String url, boolean loop) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_LOOP, loop);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra(KEY_URL);
        // The back button is wired before this check, but with an empty address the screen closes
        // at once.
        if (TextUtils.isEmpty(url)) {
            toast("视频地址异常");
            finish();
            return;
        }
        boolean loop = getIntent().getBooleanExtra(KEY_LOOP, false);
        binding.videoView.setMediaController(new MediaController(this));
        // Looping is set in the prepared callback because the MediaPlayer is only available once
        // prepared.
        binding.videoView.setOnPreparedListener(mp -> mp.setLooping(loop));
        binding.videoView.setOnErrorListener((mp, what, extra) -> {
            toast("视频播放失败");
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own; only the toast appears.
            return true;
        });
        binding.videoView.setVideoPath(url);
        binding.videoView.start();
    }

    @Override
    protected void onPause() {
        // Paused but not resumed in this class; the user restarts it with the media controls.
        binding.videoView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops playback and releases the player.
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}
