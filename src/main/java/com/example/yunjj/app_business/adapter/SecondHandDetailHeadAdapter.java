/*
 * Builds the pages of a swipeable header from a list of preview items, one page per item.
 * instantiateItem picks the page from the item's image type. A video item becomes a thumbnail with
 * a centered play icon that opens the video player. A VR item becomes a thumbnail with a VR icon
 * that opens the VR screen. Any other item becomes a plain image that opens a gallery of the
 * picture items. Each page view is its own key, and setPreviewDataList swaps the list and rebuilds
 * every page because getItemPosition answers POSITION_NONE.
 */
package com.example.yunjj.app_business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.tabimage.image.TabImagePreviewData;
import com.example.yunjj.app_business.tabimage.image.TabImageType;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class SecondHandDetailHeadAdapter extends PagerAdapter {

    private Context context;
    /**
     * Listing id and title are passed to the VR screen together with the VR link.
     */
    private int shId;
    private String shTitle;
    /**
     * The adapter owns this copy of the caller's list, and a page's position in the pager is its
     * index here.
     */
    private final List<TabImagePreviewData> previewDataList = new ArrayList<>();

    public SecondHandDetailHeadAdapter(Context context, int shId, String shTitle, List<TabImagePreviewData> previewDataList) {
        this.context = context;
        this.shId = shId;
        this.shTitle = shTitle;
        // A null list leaves the adapter empty instead of failing.
        if (previewDataList != null) {
            this.previewDataList.addAll(previewDataList);
        }
    }

    public void setPreviewDataList(List<TabImagePreviewData> previewDataList) {
        // A null argument keeps the current pages and triggers no redraw.
        if (previewDataList != null) {
            this.previewDataList.clear();
            this.previewDataList.addAll(previewDataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return previewDataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TabImagePreviewData previewData = previewDataList.get(position);

        View view;
        // Any type other than video or vr, including picture, falls through to the plain image
        // page.
        switch (previewData.getImageType()) {
            case video:
                view = getVideoView(previewData);
                break;
            case vr:
                view = getVrView(previewData);
                break;
            default:
                view = getImageView(previewData);
                break;
        }

        // The view is attached here before it is returned, since the pager expects instantiateItem
        // to add it to the container itself.
        container.addView(view);
        return view;
    }

    private View getVideoView(TabImagePreviewData previewData) {
        FrameLayout frameLayout = new FrameLayout(context);

        ImageView imageView = new ImageView(context);
        frameLayout.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The thumbnail fills the frame, and the 80dp play icon is layered on top of it and
        // centered.
        AppImageUtil.loadRadio(imageView, previewData.getThumbnailUrl());

        ImageView icon = new ImageView(context);
        AppImageUtil.loadGif(icon, R.mipmap.ic_video_play);
        int childSize = DensityUtil.dp2px(context, 80);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(childSize, childSize);
        lp.gravity = Gravity.CENTER;
        frameLayout.addView(icon, lp);

        // The URL is read once when the page is built; a later list change rebuilds the page
        // rather than updating this value.
        String videoUrl = previewData.getVideoOrVrUrl();
        frameLayout.setOnClickListener(v -> {
            // Repeated taps within the debounce window are ignored.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            VideoPlayActivity.start(context, videoUrl);
        });
        return frameLayout;
    }

    private View getVrView(TabImagePreviewData previewData) {
        FrameLayout frameLayout = new FrameLayout(context);

        ImageView imageView = new ImageView(context);
        frameLayout.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        AppImageUtil.loadRadio(imageView, previewData.getThumbnailUrl());

        ImageView icon = new ImageView(context);
        AppImageUtil.loadGif(icon, R.mipmap.icon_vr);
        // The VR badge is smaller than the video badge, at 62dp square.
        int childSize = DensityUtil.dp2px(context, 62);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(childSize, childSize);
        lp.gravity = Gravity.CENTER;
        frameLayout.addView(icon, lp);

        String vrUrl = previewData.getVideoOrVrUrl();
        frameLayout.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // An empty or null link shows an error toast instead of opening the VR screen.
            if (!TextUtils.isEmpty(vrUrl)) {
                VrActivity.start(context, vrUrl, 4, shId, shTitle, previewData.getThumbnailUrl());
            } else {
                AppToastUtil.toast("VR链接异常");
            }
        });
        return frameLayout;
    }

    private ImageView getImageView(TabImagePreviewData previewData) {
        ImageView imageView = new ImageView(context);
        AppImageUtil.loadRadio(imageView, previewData.getThumbnailUrl());

        // The position is taken once here through indexOf, which uses equals and returns the first
        // match, so equal items share the first one's position.
        int currentPosition = previewDataList.indexOf(previewData);
        imageView.setOnClickListener(v -> {
            //禁止快速点击
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            List<String> imageList = new ArrayList<>();
            for (TabImagePreviewData p : previewDataList) {
                if (p.getImageType() == TabImageType.picture) {
                    imageList.add(p.getOriginUrl());
                }
            }

            //索引正确不处理 不正确均认为是索引0
            int index = currentPosition - (previewDataList.size() - imageList.size());
            if (index < 0 || index >= imageList.size()) {
                index = 0;
            }

            // The raw cast lets the string list pass to the preview screen's parameter type.
            PreviewActivity.start(context, (List) imageList, index);
        });

        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by their own view, which is what instantiateItem returns.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view is the only cleanup, since the adapter keeps no other per-page state.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {//让notifyDataSetChanged重建所有页面
        return POSITION_NONE;
    }
}
