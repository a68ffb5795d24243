/*
 * Builds the pages of a house detail header carousel from a Bean. The constructor puts an optional
 * VR cover, the first video's cover image and all pictures, in that order, into one URL list, and
 * getTypeWithPosition maps a page index back to its kind using the same order. instantiateItem
 * builds each page once per position and reuses it on later visits, while destroyItem only
 * detaches it. Tapping a page opens the VR viewer, the video player or a picture preview, each
 * behind a debounce check.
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

import cn.calmeto.http.model.HousesVideoItemBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源详情 头部轮播 对应的 pagerAdapter
 */
public class HouseDetailHeadAdapter extends PagerAdapter {

    public static final String TYPE_PIC = "pic";
    public static final String TYPE_VR = "vr";
    public static final String TYPE_VIDEO = "video";
    public static final int ADAPTER_TYPE_HOUSE = 0; //楼盘
    public static final int ADAPTER_TYPE_SPECIAL_ROOM = 1; //特价房

    /**
     * Page URLs in display order; its size sets the page count and the length of the view cache.
     */
    private List<String> urlList = new ArrayList<>();

    private boolean haveVr;

    /**
     * Only the first entry of videoUrlList is kept, so any further videos get no page.
     */
    private HousesVideoItemBean video;
    private boolean haveVideo;

    private boolean havePic;

    private Bean bean;

    /**
     * Per-position page cache, sized once at the end of the constructor; urlList is not changed
     * after that, so the sizes stay equal.
     */
    private View[] views;

    public HouseDetailHeadAdapter(Bean b) {
        bean = b;

        // Example: a VR cover, one video and three pictures give urlList five entries, with the
        // pictures at positions 2 to 4.
        if (!TextUtils.isEmpty(b.vrPic)) {
            urlList.add(b.vrPic);
            haveVr = true;
        } else {
            haveVr = false;
        }

        if (b.videoUrlList != null && b.videoUrlList.size() > 0) {
            urlList.add(b.videoUrlList.get(0).getFirstImgUrl());
            video = b.videoUrlList.get(0);
            haveVideo = true;
        } else {
            haveVideo = false;
        }

        if (b.picLst != null && b.picLst.size() > 0) {
            urlList.addAll(b.picLst);
            havePic = true;
        } else {
            havePic = false;
        }

        views = new View[urlList.size()];
    }

    @Override
    public int getCount() {
        return urlList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // A cached page is added back as it is, so its image load and click listener are set up
        // only when it is first created.
        View view = views[position];
        if (view == null) {

            String type = getTypeWithPosition(position);
            String url = urlList.get(position);

            if (TYPE_VR.equals(type)) {
                view = getVrView(url);
            } else if (TYPE_VIDEO.equals(type)) {
                view = getVedioView(url);
            } else {
                view = getImageView(url, position);
            }

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
            views[position] = view;
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the cached view rather than the passed object; the two are the same because
        // instantiateItem returns the cached view, and the cache entry is kept for reuse.
        container.removeView(views[position]);
    }

    private View getVedioView(String url) {
        View view = View.inflate(bean.context, R.layout.item_project_detail_head_video, null);
        AppImageUtil.load((ImageView) view.findViewById(R.id.iv_item_pdhv_cover), url);

        view.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Plays the URL of the stored first video; the url parameter is only its cover image.
            VideoPlayActivity.start(bean.context, video.getVideoUrl());
        });
        return view;
    }

    private View getVrView(String url) {
        //VR
        FrameLayout frameLayout = new FrameLayout(bean.context);
        ImageView iv = new ImageView(bean.context);
        AppImageUtil.load(iv, url);
        frameLayout.addView(iv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ImageView iv_flag = new ImageView(bean.context);
        AppImageUtil.loadGif(iv_flag, R.mipmap.icon_vr);
        // The VR badge is a fixed 62dp square centred over the cover.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dp2px(62), DensityUtil.dp2px(62));
        params.gravity = Gravity.CENTER;
        frameLayout.addView(iv_flag, params);

        frameLayout.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (!TextUtils.isEmpty(bean.vrUrl)) {
                // Passes 2 as the type argument for a house and 3 for any other adapterType,
                // together with the object id, name and cover URL.
                VrActivity.start(bean.context, bean.vrUrl, bean.adapterType == ADAPTER_TYPE_HOUSE ? 2 : 3, bean.objectId, bean.objectName, url);
            } else {
                AppToastUtil.toast("VR链接异常");
            }
        });
        return frameLayout;
    }

    private View getImageView(String url, int position) {
        ImageView imageView = new ImageView(bean.context);
        AppImageUtil.load(imageView, url);

        imageView.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Turns the pager position into an index in picLst by subtracting one for each leading
            // VR or video page; for example, position 3 with both present opens picture 1.
            int p = position;
            //预览图
            if (isHaveVr()) {
                p--;
            }
            if (isHaveVideo()) {
                p--;
            }
            PreviewActivity.start(bean.context, bean.picLst, p);
        });
        return imageView;
    }

    public boolean isHaveVr() {
        return haveVr;
    }

    public boolean isHaveVideo() {
        return haveVideo;
    }

    public boolean isHavePic() {
        return havePic;
    }

    public String getTypeWithPosition(int position) {
        // The checks follow the constructor's order: VR is at 0, video is at 0 when there is no VR
        // or at 1 when there is, and every other position is a picture.
        if (position == 0 && haveVr) {
            return TYPE_VR;
        }
        if (position == 0 && haveVideo) {
            return TYPE_VIDEO;
        }
        if (position == 1 && haveVr && haveVideo) {
            return TYPE_VIDEO;
        }
        return TYPE_PIC;
    }

    /**
     * Input for the adapter; context is used to create every page view and to start the target
     * activities.
     */
    public static class Bean {
        public Context context;
        public String vrUrl;
        public String vrPic;
        public List<String> picLst;
        public List<HousesVideoItemBean> videoUrlList;
        public int adapterType = ADAPTER_TYPE_HOUSE;// 0:楼盘   1 : 特价房
        public int objectId;//房源id 或 楼盘id
        public String objectName;//名称
    }
}
