/*
 * Shows a list of pictures full screen in a ViewPager, one PhotoView per page, with a one-based
 * counter. start() turns the mixed input into a list of url strings and passes it with the start
 * position; initView reads the list back, clamps the position and wires the adapter and page
 * listener. The adapter and the counter both read the same urls field.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.bean.ImageInfo;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityPreviewBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览: pictures full screen, swiped one by one and zoomable.
 */
public class PreviewActivity extends DefActivity {

    private static final String KEY_URLS = "key_urls";
    private static final String KEY_POSITION = "key_position";

    private ActivityPreviewBinding binding;
    private List<String> urls;

    /**
     * Opens at the first picture.
     */
    public static void start(Context context, List<?> images) {
        start(context, images, 0);
    }

    /**
     * @param images the pictures' urls, or their ImageInfo (the original is shown)
     */
    public static void start(Context context, List<?> images, int position) {
        // ImageInfo items use the origin url, or the thumbnail when the origin is empty; any other
        // non-null item is passed as its toString(); null items are dropped, so the position
        // refers to the filtered list.
        ArrayList<String> urls = new ArrayList<>();
        if (images != null) {
            for (Object image : images) {
                if (image instanceof ImageInfo) {
                    ImageInfo info = (ImageInfo) image;
                    urls.add(TextUtils.isEmpty(info.getOriginUrl()) ? info.getThumbnailUrl() : info.getOriginUrl());
                } else if (image != null) {
                    urls.add(image.toString());
                }
            }
        }
        // Nothing to show: no screen is opened.
        if (urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putStringArrayListExtra(KEY_URLS, urls);
        intent.putExtra(KEY_POSITION, position);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // A missing extra falls back to an empty list, so getCount() and showIndex() never see
        // null.
        urls = getIntent().getStringArrayListExtra(KEY_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // Clamps the position into range: with 5 urls, position 7 becomes 4; with an empty list,
        // min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), urls.size() - 1));
        binding.viewPager.setAdapter(new ImageAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(position, false);
        // Called directly so the counter is set for the first page without waiting on the
        // page-change listener.
        showIndex(position);
    }

    private void showIndex(int position) {
        // One-based for display: page 0 of 3 shows as 1/3.
        binding.tvIndex.setText((position + 1) + "/" + urls.size());
    }

    private final class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh PhotoView for each page the ViewPager creates; destroyItem removes it when
            // the page leaves the kept range.
            PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            AppImageUtil.loadFitCenter(PreviewActivity.this, photoView, urls.get(position));
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }
    }
}
