/*
 * Produces project posters that are drawn in code rather than inflated. Each page is an empty View
 * tagged with its position. When a share bitmap is requested, a CustomizePosterDrawable for that
 * position is built lazily from the model's poster entry and QR code string. It is cached in
 * drawableList and rendered into a Bitmap. The drawable's refresh listener calls refreshBitmap for
 * the same position.
 */
package com.example.yunjj.app_business.dialog.poster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.model.ProjectCustomerPosterModel;

import com.example.yunjj.business.dialog.poster.BasePoster;
import com.example.yunjj.business.view.WrapContentHeightViewPager;

/**
 * 楼盘海报生产器
 */
public class PosterProject extends BasePoster {

    /**
     * One drawable per page position, keyed by the tag that initPoster sets, so repeated share
     * requests for a page reuse the same drawable.
     */
    private final SparseArray<CustomizePosterDrawable> drawableList = new SparseArray<>();

    private ProjectCustomerPosterModel posterModel;

    public PosterProject(Activity activity, ProjectCustomerPosterModel posterModel) {
        super(activity, 0.765f);
        this.posterModel = posterModel;
    }

    @Override
    public void initAdapter(ViewPager viewPager, int type, int pageMargin) {
        super.initAdapter(viewPager, type, pageMargin);

        // Only the wrap-content pager subtype gets setMode(0); any other ViewPager keeps the base
        // setup.
        if (viewPager instanceof WrapContentHeightViewPager) {
            ((WrapContentHeightViewPager) viewPager).setMode(0);
        }
    }

    @Override
    public int getPosterCount() {
        // Returns 0 when the model or its poster list is null; a list of 3 entries gives 3 pages.
        return posterModel != null && posterModel.getPoster() != null ? posterModel.getPoster().size() : 0;
    }

    @Override
    protected View initPoster(int position) {
        // 直接画图片
        View view = new View(activity);
        // The tag is the only link from a page view back to its index; getShareBitmap casts it
        // back to int.
        view.setTag(position);
        return view;
    }

    @Override
    protected void initPosterAfterInit(int position) {
    }

    @Override
    protected Bitmap getShareBitmap(View view) {
        int position = (int) view.getTag();
        CustomizePosterDrawable drawable = drawableList.get(position);
        // The first request for a position builds and caches the drawable. Position must be a
        // valid index into the model's poster list.
        if (drawable == null) {
            drawable = new CustomizePosterDrawable(view.getContext());
            drawable.setQrCodeBase64Str(posterModel.getQrCode());
            drawable.setPosterModel(posterModel.getPoster().get(position));
            drawable.setOnRefreshListener(() -> refreshBitmap(position));
            drawableList.put(position, drawable);
        }

        return drawableToBitmap(drawable);
    }

    /**
     * The bitmap matches the drawable's intrinsic size. A non-opaque drawable gets ARGB_8888 to
     * keep alpha; an opaque one gets RGB_565 at 2 bytes per pixel. Bounds are set to the full
     * intrinsic size before drawing, so the drawable fills the bitmap. Bitmap.createBitmap throws
     * if either size is zero or negative.
     */
    public Bitmap drawableToBitmap(Drawable d) {
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth()  // 获取drawable宽
                , d.getIntrinsicHeight()  // 获取drawable长
                , d.getOpacity() != PixelFormat.OPAQUE // drawable透明度
                ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        // 建立对应bitmap
        Canvas canvas = new Canvas(bitmap);
        // 建立对应canvas
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // 把drawable内容画到画布中
        d.draw(canvas);
        return bitmap;
    }
}
