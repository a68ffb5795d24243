/*
 * Full-screen swipeable viewer for a list of image URLs that opens at a given position and lets
 * the user share the current image. initView builds PictureAdapter from the intent's list and
 * jumps to the start index. The title bar's right text triggers doShare, which loads the current
 * page's image as a bitmap and then opens SimpleShareDialog with it. The adapter keeps its own
 * copy of the URLs, which doShare reads to map the pager's current item back to a URL.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.app_business.databinding.ActivityProjectDetailMaterialPictureBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.github.chrisbanes.photoview.PhotoView;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailMaterialPictureActivity extends DefActivity {

    private static final String IMAGE_LIST = "IMAGE_LIST";
    private static final String CURRENT_POSITION = "CURRENT_POSITION";

    private PictureAdapter mAdapter;

    private ActivityProjectDetailMaterialPictureBinding binding;

    /**
     * Checks that the current item is within the list before reading its URL. The bitmap load is
     * asynchronous, so the dialog appears only once onResourceReady is called.
     */
    private void doShare() {
        int position = binding.vp.getCurrentItem();
        if (position >= mAdapter.getImageList().size()) {
            return;
        }
        String imgUrl = mAdapter.getImageList().get(position);
        AppImageUtil.getBitmapWithUrl(getActivity(), imgUrl, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Gives the dialog a new mutable copy instead of the bitmap the loader delivered.
                showDialog(resource.copy(resource.getConfig(), true), imgUrl);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Offers three share actions, and hands the URL to the dialog alongside the bitmap.
     */
    private void showDialog(Bitmap bitmap, String imgUrl) {
        SimpleShareDialog.create().bitmap(bitmap)
                .imCustomerPicUrl(imgUrl)
                .showAction(SimpleShareDialog.ShowActionAttr.wechat_pic,
                        SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                        SimpleShareDialog.ShowActionAttr.im_customer_pic)
                .show(getSupportFragmentManager());
    }

    /**
     * Copies the list into an ArrayList for the extra; currentPosition is the page shown first.
     */
    public static void start(Context context, List<String> imageList, int currentPosition) {
        Intent intent = new Intent(context, ProjectDetailMaterialPictureActivity.class);
        intent.putStringArrayListExtra(IMAGE_LIST, new ArrayList<>(imageList));
        intent.putExtra(CURRENT_POSITION, currentPosition);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityProjectDetailMaterialPictureBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        List<String> imageList = getIntent().getStringArrayListExtra(IMAGE_LIST);
        // Defaults to page 0 when no position was passed.
        int currentIndex = getIntent().getIntExtra(CURRENT_POSITION, 0);
        // With no image list, no adapter is set.
        if (imageList != null) {
            mAdapter = new PictureAdapter(imageList);
            binding.vp.setAdapter(mAdapter);
            binding.vp.setCurrentItem(currentIndex);
        }

        binding.topTitleView.setRightTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeat taps are dropped whenever the debounce helper returns false.
                if (!DebouncedHelper.isDeBounceTrack(v))
                    return;
                doShare();
            }
        });
    }

    /**
     * Creates one PhotoView per page on demand and removes it on destroy; the view itself serves
     * as the page key.
     */
    private static final class PictureAdapter extends PagerAdapter {

        /**
         * The adapter's own copy of the URLs; a null constructor argument leaves it empty.
         */
        private final List<String> imageList = new ArrayList<>();

        /**
         * @param imageList nullable
         */
        public PictureAdapter(@Nullable List<String> imageList) {
            if (imageList != null) {
                this.imageList.addAll(imageList);
            }
        }

        /**
         * Returns the internal list itself, not a copy.
         */
        public List<String> getImageList() {
            return imageList;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            AppImageUtil.loadFitCenter(container.getContext(), photoView, imageList.get(position));
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Matches because instantiateItem returns the very view it added to the container.
            return view == object;
        }
    }
}
