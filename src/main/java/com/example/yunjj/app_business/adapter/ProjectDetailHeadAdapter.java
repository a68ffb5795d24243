/*
 * Pages the header media of a project detail screen in a fixed order: an optional VR cover, then
 * the first video's cover, then every picture. The constructor builds urlList in that order and
 * sets the have-flags, and getTypeWithPosition maps a page index back to its kind from the same
 * flags, so the two must stay in step. Each page view is built on first request, cached in views,
 * and re-added on later requests, while destroyItem only detaches it. Taps open the VR screen, the
 * video player or the picture preview.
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

import cn.calmeto.http.model.agent.YyVideo;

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

public class ProjectDetailHeadAdapter extends PagerAdapter {
    private Context context;
    /**
     * Holds one cover url per page, in page order; its size is the page count.
     */
    private List<String> urlList = new ArrayList<>();
    private boolean haveVr;
    private boolean haveVideo;
    private boolean havePic;
    private List<String> picLst;
    private String vrUrl;
    private YyVideo video;
    public static final String TYPE_PIC = "pic";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_VR = "vr";
    /**
     * Per-page view cache, sized to urlList once in the constructor and indexed by page position.
     */
    private View[] views;
    private int projectId;
    private String projectName;

    public ProjectDetailHeadAdapter(Context context, int projectId, String projectName, String vrImg, String vrUrl,
                                    List<YyVideo> videoLst, List<String> picLst) {
        this.context = context;
        this.projectId = projectId;
        this.projectName = projectName;
        // A VR page exists only when vrImg is non-empty. If vrUrl is empty at that point, the page
        // still appears but its tap shows an error toast.
        if (!TextUtils.isEmpty(vrImg)) {
            urlList.add(vrImg);
            haveVr = true;
            this.vrUrl = vrUrl;
        } else {
            haveVr = false;
        }
        // Only the first video is used; its first frame image becomes the page cover.
        if (videoLst != null && videoLst.size() > 0) {
            urlList.add(videoLst.get(0).getFirstImgUrl());
            video = videoLst.get(0);
            haveVideo = true;
        } else {
            haveVideo = false;
        }
        if (picLst != null && picLst.size() > 0) {
            // picLst is kept separately so the preview screen gets only the pictures, without the
            // VR and video covers.
            urlList.addAll(picLst);
            havePic = true;
            this.picLst = picLst;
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
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A cached view detached by destroyItem is re-added here instead of being rebuilt, so its
        // image load and click handler happen only once.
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
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            views[position] = view;
        }
        container.addView(view);
        return view;
    }

    private View getVedioView(String url) {
        View view = View.inflate(context, R.layout.item_project_detail_head_video, null);
        ImageView ivCover = view.findViewById(R.id.iv_item_pdhv_cover);
        AppImageUtil.load(ivCover, url);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                VideoPlayActivity.start(context, video.getVideoUrl());
            }
        });
        return view;
    }

    private View getVrView(String url) {
        FrameLayout layout = new FrameLayout(context);
        ImageView ivCover = new ImageView(context);
        AppImageUtil.load(ivCover, url);
        layout.addView(ivCover, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ImageView ivVr = new ImageView(context);
        AppImageUtil.loadGif(ivVr, R.mipmap.icon_vr);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, 62),
                DensityUtil.dp2px(context, 62));
        params.gravity = Gravity.CENTER;
        layout.addView(ivVr, params);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                if (!TextUtils.isEmpty(vrUrl)) {
                    // The cover url is passed along with the VR link and project details.
                    VrActivity.start(context, vrUrl, 1, projectId, projectName, url);
                } else {
                    AppToastUtil.toast("VR链接异常");
                }
            }
        });
        return layout;
    }

    private ImageView getImageView(String url, int position) {
        ImageView view = new ImageView(context);
        AppImageUtil.load(view, url);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                // Converts a pager position into an index in picLst by subtracting one for each
                // leading VR or video page. With both present, the picture on page 3 opens the
                // preview at index 1.
                int p = position;
                if (isHaveVr()) {
                    p = p - 1;
                }
                if (isHaveVideo()) {
                    p = p - 1;
                }
                PreviewActivity.start(context, picLst, p);
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; the cached entry stays in views for reuse.
        container.removeView(views[position]);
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

    /**
     * With VR only, page 0 is VR and the rest are pictures. With video only, page 0 is video. With
     * both, page 0 is VR, page 1 is video, and pages from 2 on are pictures.
     */
    public String getTypeWithPosition(int position) {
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
}
