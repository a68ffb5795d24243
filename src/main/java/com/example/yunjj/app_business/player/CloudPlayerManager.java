/*
 * Plays one recording at a time from a loaded album through a single MediaPlayer, and publishes
 * pause state, track changes and playing position through three LiveData. Call init first, then
 * loadAlbum, then playAudio with an index; togglePlay, pauseAudio and setSeek act on the current
 * player. Each playAudio releases the previous player and builds a new one that prepares
 * asynchronously, and the prepared and pausePending flags decide whether it starts when ready.
 * While playing, progressRunnable reposts itself on the handler every PROGRESS_INTERVAL
 * milliseconds.
 */
package com.example.yunjj.app_business.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.yunjj.app_business.data.CloudAudioMusic;
import com.kunminx.player.PlayingInfoManager;
import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.dto.PlayingMusic;
import com.solvitor.commonlib.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 通话录音播放：一次播放专辑中的一条录音，播放中定时报告进度
 */
public class CloudPlayerManager {

    /**
     * Milliseconds between progress reports, so position updates arrive twice per second.
     */
    private static final long PROGRESS_INTERVAL = 500L;

    private final MutableLiveData<Boolean> pauseLiveData = new MutableLiveData<>();
    private final MutableLiveData<CloudAudioMusic> changeMusicLiveData = new MutableLiveData<>();
    private final MutableLiveData<PlayingMusic> playingMusicLiveData = new MutableLiveData<>();

    /**
     * A single owned list handed out by getAlbumMusics; loadAlbum and clear empty it in place, so
     * callers holding it see the change.
     */
    private final List<CloudAudioMusic> albumMusics = new ArrayList<>();
    private Context context;
    private Handler handler;
    /**
     * Null until setMode is called, which leaves looping off.
     */
    private PlayingInfoManager.RepeatMode repeatMode;
    private MediaPlayer mediaPlayer;
    /**
     * True once the current track is prepared, so start and seek may be called on it.
     */
    private boolean prepared;
    /**
     * True when pause was asked for, so the track is not started once prepared.
     */
    private boolean pausePending;
    /**
     * -1 means no track is chosen: getCurrentPlayingMusic returns null for it, and togglePlay then
     * does nothing, since playAudio rejects negative indexes.
     */
    private int albumIndex = -1;

    /**
     * Reports the position of the current track and reposts itself only while the player is
     * playing, so a pause or completion ends the chain on its next run.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                CloudAudioMusic music = getCurrentPlayingMusic();
                if (music != null) {
                    playingMusicLiveData.setValue(new PlayingMusic(music.getMusicId(), mediaPlayer.getCurrentPosition()));
                }
                if (mediaPlayer.isPlaying()) {
                    handler.postDelayed(this, PROGRESS_INTERVAL);
                }
            }
        }
    };

    /**
     * @param handler where progress is reported; null reports on the main thread
     */
    public void init(Context context, @Nullable Handler handler) {
        this.context = context.getApplicationContext();
        // Keeping the application context means this manager holds no reference to the calling
        // screen.
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public void setMode(PlayingInfoManager.RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) {
            // Applies the new mode to the live player at once; a player made later picks it up in
            // playAudio.
            mediaPlayer.setLooping(repeatMode == PlayingInfoManager.RepeatMode.SINGLE);
        }
    }

    /**
     * Replaces the album and stops what was playing; nothing plays until playAudio.
     */
    public void loadAlbum(BaseAlbumItem<CloudAudioMusic> albumItem) {
        // Releases first so the old player stops before its track leaves the list.
        releasePlayer();
        albumMusics.clear();
        if (albumItem.getMusics() != null) {
            albumMusics.addAll(albumItem.getMusics());
        }
        albumIndex = -1;
    }

    /**
     * The album's tracks; tracks added here are played like the loaded ones.
     */
    public List<CloudAudioMusic> getAlbumMusics() {
        return albumMusics;
    }

    public int getAlbumIndex() {
        return albumIndex;
    }

    @Nullable
    public CloudAudioMusic getCurrentPlayingMusic() {
        return albumIndex >= 0 && albumIndex < albumMusics.size() ? albumMusics.get(albumIndex) : null;
    }

    public void playAudio(int index) {
        // Out-of-range indexes, including -1, leave the current player untouched.
        if (index < 0 || index >= albumMusics.size()) {
            return;
        }
        releasePlayer();
        albumIndex = index;
        CloudAudioMusic music = albumMusics.get(index);
        // Observers learn of the switch before preparing, even when the track then turns out to be
        // unplayable.
        changeMusicLiveData.setValue(music);
        if (TextUtils.isEmpty(music.getUrl())) {
            // A track with no URL gets no player, and observers see it as paused.
            pauseLiveData.setValue(true);
            return;
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        // Single repeat loops the track inside the player, so the completion listener does not
        // fire.
        mediaPlayer.setLooping(repeatMode == PlayingInfoManager.RepeatMode.SINGLE);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            // A pause asked for during preparation keeps the track stopped; togglePlay starts it
            // later because prepared is now true.
            if (!pausePending) {
                start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressRunnable);
            // Resets the reported position to 0 so the progress display returns to the start.
            playingMusicLiveData.setValue(new PlayingMusic(music.getMusicId(), 0));
            pauseLiveData.setValue(true);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            LogUtil.i("CloudPlayerManager", "play error " + what + "," + extra + ": " + music.getUrl());
            releasePlayer();
            pauseLiveData.setValue(true);
            // Returning true marks the error as handled, so the completion listener is not called
            // afterwards.
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, Uri.parse(music.getUrl()));
            // prepareAsync returns at once, and playback starts from the prepared listener.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            LogUtil.i("CloudPlayerManager", "cannot play " + music.getUrl() + ": " + e);
            releasePlayer();
            pauseLiveData.setValue(true);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void togglePlay() {
        // Three cases: a playing track pauses, a prepared but stopped player resumes, and
        // otherwise the current track is loaded again from the start.
        if (isPlaying()) {
            pauseAudio();
        } else if (mediaPlayer != null && prepared) {
            start();
        } else {
            // With albumIndex -1 this does nothing.
            playAudio(albumIndex);
        }
    }

    public void pauseAudio() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
        // Set even when not yet playing, so a track that is still preparing will not start on its
        // own.
        pausePending = true;
        handler.removeCallbacks(progressRunnable);
        pauseLiveData.setValue(true);
    }

    /**
     * @param position milliseconds from the start of the current track
     */
    public void setSeek(int position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(position);
            // Reports the new position right away instead of waiting for the next tick.
            progressRunnable.run();
        }
    }

    /**
     * Stops playing and forgets the album.
     */
    public void clear() {
        releasePlayer();
        albumMusics.clear();
        albumIndex = -1;
    }

    public LiveData<Boolean> getPauseLiveData() {
        return pauseLiveData;
    }

    public LiveData<CloudAudioMusic> getChangeMusicLiveData() {
        return changeMusicLiveData;
    }

    public LiveData<PlayingMusic> getPlayingMusicLiveData() {
        return playingMusicLiveData;
    }

    private void start() {
        pausePending = false;
        mediaPlayer.start();
        pauseLiveData.setValue(false);
        // Removing before posting keeps only one report chain queued.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    private void releasePlayer() {
        // handler is null before init, and loadAlbum or clear may run first.
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // A new player must prepare again before start or seek, and an old pause request must not
        // carry over to it.
        prepared = false;
        pausePending = false;
    }
}
