/*
 * Builds one pager page per data item according to its type. Video players and picture bindings
 * are kept in position-keyed maps while their pages exist, so the host can reach them by position.
 * destroyItem drops entries as pages leave, loadOrigin redraws a live picture page once its
 * original is available, and closePage releases all remaining players. Videos start playing as
 * soon as their page is created.
 */
package com.example.yunjj.app_business.tabimage.image;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.yunjj.app_business.databinding.ItemTabImagePreviewBinding;
import com.example.yunjj.app_business.databinding.ItemTabImagePreviewVideoBinding;
import com.example.yunjj.app_business.databinding.ItemTabImagePreviewVrBinding;
import com.example.yunjj.business.view.tencentplayer.QJTVideoView;
import com.calmeto.debounce.DebouncedHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.glide.ImageLoader;

/**
 * Pages of the tab image preview: a zoomable picture, a video player or a VR cover that opens the
 * VR screen. A picture shows its original once that is in Glide's cache, otherwise its thumbnail.
 */
public class TabImagePreviewAdapter extends PagerAdapter {

    private final Activity activity;
    /**
     * Map keys are indexes into this list, and getCount reads its current size.
     */
    private final List<TabImagePreviewData> dataList;
    /**
     * The pages now instantiated, by position.
     */
    private final SparseArray<ItemTabImagePreviewBinding> pictureViews = new SparseArray<>();
    /**
     * Holds only video pages; every player here gets onDestroy in destroyItem or closePage.
     */
    private final SparseArray<QJTVideoView> videoViews = new SparseArray<>();
    /**
     * May be null, in which case a tap on a VR cover does nothing.
     */
    private BrowseVrListener browseVrListener;

    public TabImagePreviewAdapter(Activity activity, List<TabImagePreviewData> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public void setBrowseVrListener(BrowseVrListener browseVrListener) {
        this.browseVrListener = browseVrListener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TabImagePreviewData data = dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view;
        // Any type other than video or vr is treated as a picture.
        if (data.getImageType() == TabImageType.video) {
            ItemTabImagePreviewVideoBinding binding = ItemTabImagePreviewVideoBinding.inflate(inflater, container, false);
            // Playback starts at creation, so a page the pager builds off-screen also starts
            // playing.
            binding.videoView.startPlay(data.getVideoOrVrUrl());
            videoViews.put(position, binding.videoView);
            view = binding.getRoot();
        } else if (data.getImageType() == TabImageType.vr) {
            ItemTabImagePreviewVrBinding binding = ItemTabImagePreviewVrBinding.inflate(inflater, container, false);
            Glide.with(activity).load(data.getThumbnailUrl()).into(binding.ivSnapshotVr);
            // Only the first tap in a debounce window opens VR.
            binding.containerVr.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                if (browseVrListener != null) {
                    browseVrListener.onBrowseVr(data);
                }
            });
            view = binding.getRoot();
        } else {
            ItemTabImagePreviewBinding binding = ItemTabImagePreviewBinding.inflate(inflater, container, false);
            pictureViews.put(position, binding);
            // The cache lookup runs on the calling thread before the page is shown, so an original
            // downloaded earlier replaces the thumbnail at once.
            File origin = ImageLoader.getGlideCacheFile(activity, data.getOriginUrl());
            if (origin != null && origin.exists()) {
                loadPicture(binding, origin);
            } else {
                loadPicture(binding, data.getThumbnailUrl());
            }
            view = binding.getRoot();
        }
        // The view itself is returned as the page key, which is what the identity check in
        // isViewFromObject expects.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only video pages have a player entry; removing a missing picture entry has no effect.
        QJTVideoView videoView = videoViews.get(position);
        if (videoView != null) {
            videoView.onDestroy();
            videoViews.remove(position);
        }
        pictureViews.remove(position);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Shows the original of a picture whose page is instantiated, once it has been downloaded.
     */
    public void loadOrigin(TabImagePreviewData data) {
        // indexOf matches with equals and takes the first match; an item not in the list gives -1,
        // finds no binding, and returns.
        int position = dataList.indexOf(data);
        ItemTabImagePreviewBinding binding = pictureViews.get(position);
        if (binding == null) {
            return;
        }
        File origin = ImageLoader.getGlideCacheFile(activity, data.getOriginUrl());
        // If the cache file is still absent, the URL is loaded so that Glide fetches it.
        loadPicture(binding, origin != null && origin.exists() ? origin : data.getOriginUrl());
    }

    /**
     * Copies the values so that closePage can destroy players while it clears the map.
     */
    public List<QJTVideoView> getAllVideoView() {
        List<QJTVideoView> list = new ArrayList<>();
        for (int i = 0; i < videoViews.size(); i++) {
            list.add(videoViews.valueAt(i));
        }
        return list;
    }

    /**
     * The video player of that page, or null when the page is not a video or not instantiated.
     */
    @Nullable
    public View getVideoViewByPosition(int position) {
        // Returns null for positions outside the map, including VR and picture pages.
        return videoViews.get(position);
    }

    public boolean isVRByPosition(int position) {
        // Out-of-range positions, such as -1 or the list size, give false instead of throwing.
        return position >= 0 && position < dataList.size() && dataList.get(position).getImageType() == TabImageType.vr;
    }

    public boolean isVideoByPosition(int position) {
        return position >= 0 && position < dataList.size() && dataList.get(position).getImageType() == TabImageType.video;
    }

    /**
     * Releases every player when the preview closes.
     */
    public void closePage() {
        // Every player still held is destroyed before both maps are emptied.
        for (QJTVideoView videoView : getAllVideoView()) {
            videoView.onDestroy();
        }
        videoViews.clear();
        pictureViews.clear();
    }

    private void loadPicture(ItemTabImagePreviewBinding binding, Object model) {
        // The progress view shows for each load and is hidden again on success or failure.
        binding.progressView.setVisibility(View.VISIBLE);
        Glide.with(activity)
                .load(model)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                        binding.progressView.setVisibility(View.GONE);
                        // Returning false lets Glide still apply the drawable or the error to the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.progressView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.photoView);
    }

    public interface BrowseVrListener {
        void onBrowseVr(TabImagePreviewData data);
    }
}
