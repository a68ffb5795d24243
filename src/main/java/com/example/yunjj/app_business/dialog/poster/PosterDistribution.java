/*
 * A poster set backed by a list of ExclusiveSharePosterBase items, with one poster per item. Each
 * poster's page is that item's own view. For sharing, the view is measured and laid out at a fixed
 * 338 by 560 dp and drawn into a new bitmap. The aspect ratio is simply passed on to BasePoster.
 */
package com.example.yunjj.app_business.dialog.poster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.example.yunjj.app_business.ui.activity.exclusive.ExclusiveSharePosterBase;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销海报
 */
public class PosterDistribution extends BasePoster {

    /**
     * The fixed size, converted to pixels, at which every shared poster is rendered.
     */
    private final int MAX_WIDTH = DensityUtil.dp2px(338.0F);
    private final int MAX_HEIGHT = DensityUtil.dp2px(560.0F);

    private final List<ExclusiveSharePosterBase> exclusivePosterList = new ArrayList<>(); // 独家分享海报列表

    public PosterDistribution(Activity activity, float aspectRatio) {
        super(activity, aspectRatio);
    }

    /**
     * 设置独家分享海报列表
     */
    public void setExclusivePosterList(List<ExclusiveSharePosterBase> exclusivePosterList) {
        // A null list is ignored and the current posters are kept. Otherwise the element
        // references are copied into this class's own list.
        if (exclusivePosterList == null) {
            return;
        }
        this.exclusivePosterList.clear();
        this.exclusivePosterList.addAll(exclusivePosterList);
    }

    @Override
    public int getPosterCount() {
        return exclusivePosterList.size();
    }

    @Override
    protected void initPosterAfterInit(int position) {

    }

    @Override
    protected View initPoster(int position) {

        // Positions run from 0 to getPosterCount() - 1. An index outside that range throws from
        // the list.
        ExclusiveSharePosterBase exclusivePoster = exclusivePosterList.get(position);
        return exclusivePoster.getView();
    }

    @Override
    protected Bitmap getShareBitmap(View view) {
        return getShareBitmap(view, MAX_WIDTH, MAX_HEIGHT);
    }

    private Bitmap getShareBitmap(View view, int width, int height) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        // EXACTLY specs force the view to 338 by 560 dp whatever its own layout parameters say, so
        // every exported bitmap has the same size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);

        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Lays the view out at the measured size before drawing, which a view that has never been
        // attached to a window needs in order to draw its children.
        view.layout(0, 0, w, h);
        view.draw(canvas);
        view.destroyDrawingCache();
        return bitmap;
    }
}
