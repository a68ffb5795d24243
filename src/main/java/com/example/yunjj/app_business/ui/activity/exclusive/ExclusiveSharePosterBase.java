/*
 * Base for a single-page share poster: subclasses supply an inflated view, fill it from the login
 * model and accept a QR drawable, and this class renders that view off-screen into one cached
 * bitmap. getViewBitmap measures the view at a fixed 338 by 560 dp, lays it out and draws it,
 * reusing the cached bitmap after erasing it. The BasePoster hooks hand back that cache, while
 * getShareBitmaps returns a mutable copy. recycleBitmap frees the cache, and the next render
 * creates a new one.
 */
package com.example.yunjj.app_business.ui.activity.exclusive;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.business.dialog.poster.BasePoster;
import com.solvitor.commonlib.util.DensityUtil;

public abstract class ExclusiveSharePosterBase extends BasePoster {

    public ExclusiveSharePosterBase(Activity activity) {
        super(activity, 1f);
    }

    private Bitmap mBitmap;

    public void recycleBitmap() {
        // Clears the field after recycling so later renders create a new bitmap instead of drawing
        // into a recycled one.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    /**
     * 海报绘制时的宽度与高度
     */
    private final int MAX_WIDTH = DensityUtil.dp2px(338);
    private final int MAX_HEIGHT = DensityUtil.dp2px(560);

    public Bitmap getViewBitmap() {
        View view = getView();
        if (view == null) {
            return null;
        }
        // Stores the result so later calls draw into the same bitmap instead of allocating
        // another.
        mBitmap = getShareBitmap(mBitmap, view, MAX_WIDTH, MAX_HEIGHT);
        return mBitmap;
    }

    private Bitmap getShareBitmap(Bitmap toSaveBitmap, View toSaveView, int width, int height) {
        toSaveView.setDrawingCacheEnabled(true);
        toSaveView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        toSaveView.setDrawingCacheBackgroundColor(Color.WHITE);

        // EXACTLY specs make the measured size equal the fixed 338 by 560 dp, so a reused bitmap
        // always matches the size a new one would have.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        toSaveView.measure(widthMeasureSpec, heightMeasureSpec);

        // 得到分享图的宽和高
        int measuredWidth = toSaveView.getMeasuredWidth();
        int measuredHeight = toSaveView.getMeasuredHeight();
        // 清空bitmap
        Bitmap bitmap;
        if (toSaveBitmap != null && !toSaveBitmap.isRecycled()) {
            bitmap = toSaveBitmap;
            // A reused bitmap is erased to transparent first, so nothing from the previous render
            // remains where the view draws nothing.
            bitmap.eraseColor(Color.TRANSPARENT);
        } else {
            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        //把一个View绘制到一个bitmap上
        toSaveView.layout(0, 0, measuredWidth, measuredHeight);
        toSaveView.draw(canvas);
        toSaveView.destroyDrawingCache();
        return bitmap;
    }

    @Override
    protected View initPoster(int index) {
        return getView();
    }

    @Override
    protected void initPosterAfterInit(int index) {

    }

    @Override
    protected Bitmap getShareBitmap(View v) {
        // Returns the cache as last rendered without redrawing; it renders only when no cache
        // exists yet.
        if (mBitmap != null) {
            return mBitmap;
        }
        return getViewBitmap();
    }

    @NonNull
    @Override
    public Bitmap getShareBitmaps() {
        // The copy is a separate mutable ARGB_8888 bitmap, so erasing or recycling the cache later
        // leaves it intact.
        return super.getShareBitmaps().copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    public int getPosterCount() {
        return 1;
    }

    public abstract void initViews(@Nullable BrokerUserInfoModel loginModel);

    public abstract View getView();

    public abstract void setQRCodeDrawable(Drawable drawable);
}
