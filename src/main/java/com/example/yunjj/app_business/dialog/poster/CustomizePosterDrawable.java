/*
 * A Drawable that paints a poster described by a CustomizePoster model: text, remote images,
 * colour blocks and a base64 QR code, each at its own x, y, width and height. Elements are drawn
 * in the order setPosterModel sorts them into. Images are fetched on the first draw that needs
 * them, and nothing is painted in their place until they arrive. Once no fetch is pending, the
 * drawable invalidates itself and notifies the OnRefreshListener, so the next draw uses the bitmap
 * cache. Bitmaps and failure counts are kept per URL, or under one fixed key for the QR code,
 * across model changes.
 */
package com.example.yunjj.app_business.dialog.poster;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import cn.calmeto.http.model.ProjectCustomerPosterModel.CustomizePoster;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.OsThumbUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义海报
 */
public class CustomizePosterDrawable extends Drawable {

    private static final String TAG = CustomizePosterDrawable.class.getName();

    /**
     * A key stops being fetched once its failure count exceeds this value. Counts of 1 to 3 still
     * retry, so a key gets at most four attempts.
     */
    public static final int MAX_ERROR_TIMES = 3;
    /**
     * All QR codes share this single cache key, so setting a new QR string does not by itself
     * replace an already cached QR bitmap.
     */
    private static final String KEY_QRCODE_BITMAP = "qrCode";
    private static final int VIEW_TYPE_TEXT = 0;
    private static final int VIEW_TYPE_IMG = 1;
    private static final int VIEW_TYPE_COLOR = 2;
    private static final int VIEW_TYPE_QRCODE = 3;
    private OnRefreshListener onRefreshListener;
    /**
     * The cache of ready-to-draw bitmaps, already resized and rounded when a corner radius was
     * given, keyed by image URL or the QR key.
     */
    private final Map<String, Bitmap> bitmapMap = new HashMap<>();
    private final Map<String, Integer> bitmapDownErrTimesMap = new HashMap<>();
    private static final int DEF_HEIGHT = DensityUtil.dp2px(20.0F);
    private static final int DEF_WIDTH = DensityUtil.dp2px(20.0F);

    private Context context;

    private Paint paint;
    private TextPaint textPaint;
    private CustomizePoster posterModel;
    private String qrCodeBase64Str;
    /**
     * Keys with a fetch in flight. They block duplicate requests, and checkAllBitmapDownloaded
     * waits for this list to empty.
     */
    private List<String> downingBitmapList = new ArrayList<>();
    /**
     * When false, draw skips clearing the canvas to white. setPosterModel sets it false whenever
     * the model contains an image element.
     */
    private boolean isAllBitmapDownloaded = true;

    public CustomizePosterDrawable(Context context) {
        this.context = context;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        LogUtil.i(TAG, "CustomerDrawable:draw()");

        if (posterModel == null) {
            ViewRect viewRect = new ViewRect(null);
            viewRect.w = DEF_WIDTH;
            viewRect.h = DEF_HEIGHT;
            drawLoading(viewRect);
            return;
        }

        // 图片全部加载完毕再清理画布
        if (isAllBitmapDownloaded) {
            // SRC mode replaces the pixels outright rather than blending, so whatever the canvas
            // held before is wiped to opaque white.
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC);
        }

        if (posterModel.getViews() == null) {
            return;
        }

        for (CustomizePoster.View viewItem : posterModel.getViews()) {

            ViewRect viewRect = new ViewRect(viewItem);

            if (viewItem.getType() == VIEW_TYPE_TEXT) {
                // 文字
                String text = viewItem.getText();
                // A zero average price is shown as "average price: not available" instead of the
                // literal 0.
                if (text != null && (text.startsWith("均价:0元/㎡") || text.startsWith("均价:0元/m"))) {
                    text = "均价:暂无均价";
                }
                drawText(canvas,
                        viewRect,
                        text,
                        viewItem.getColor(),
                        viewItem.getFontSize(),
                        viewItem.getFontBold(),
                        viewItem.getTextAlign()
                );
            } else if (viewItem.getType() == VIEW_TYPE_IMG) {
                // 图片
                drawImg(canvas, viewRect, viewItem.getImgUrl(), viewItem.getCorner(), false);
            } else if (viewItem.getType() == VIEW_TYPE_COLOR) {
                // 颜色条
                drawColor(canvas, viewRect, viewItem.getColor(), viewItem.getCorner());
            } else if (viewItem.getType() == VIEW_TYPE_QRCODE) {
                // 二维码(base64)
                if (!TextUtils.isEmpty(qrCodeBase64Str)) {
                    // The QR code goes through the same loader as other images, but with its fixed
                    // cache key and without a thumbnail URL.
                    drawImg(canvas, viewRect, qrCodeBase64Str, viewItem.getCorner(), true);
                }
            }
        }
    }

    private void drawColor(Canvas canvas, ViewRect viewRect, String color, int corner) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        // Color.parseColor throws on a string it cannot parse, which would abort the rest of this
        // draw pass.
        paint.setColor(Color.parseColor(color));
        RectF rectF = new RectF(viewRect.x, viewRect.y,
                viewRect.x + viewRect.w,
                viewRect.y + viewRect.h);
        canvas.drawRoundRect(rectF, corner, corner, paint);
        // The same paint is used for drawBitmap, which takes its alpha from the paint. Resetting
        // to opaque black keeps a translucent block colour from fading later images.
        paint.setColor(Color.BLACK);
    }

    private void drawImg(Canvas canvas, ViewRect viewRect, String url, int corner, boolean isQrCode) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Returns null while the image is being fetched or after it has failed too often. The
        // fetch itself completes later and triggers a redraw.
        Bitmap bitmap = getBitmap(viewRect, url, corner, isQrCode);

        if (bitmap == null || bitmap.isRecycled()) {
            // 绘制加载中
            drawLoading(viewRect);
        } else {
            canvas.save();
            canvas.translate(viewRect.x, viewRect.y);
            Rect dstRect = new Rect(0, 0, viewRect.w, viewRect.h);
            // Draws the whole bitmap scaled into the element's width and height, whatever its own
            // size.
            Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
            canvas.restore();
        }
    }

    private void drawLoading(ViewRect viewRect) {

    }

    private Bitmap getBitmap(ViewRect viewRect, String imgUrl, int corner, boolean isQrCode) {
        String key = isQrCode ? KEY_QRCODE_BITMAP : imgUrl;


        // Bails out without starting a second request for a key that is already in flight.
        if (downingBitmapList.contains(key)) {
            return null;
        }

        // Skips the fetch entirely when the context is gone or its activity is finishing or
        // destroyed.
        if (!checkContext()) {
            return null;
        }

        Integer errCount = bitmapDownErrTimesMap.get(key);

        if (errCount != null && errCount > MAX_ERROR_TIMES) {
            return null;
        }

        if (bitmapMap.containsKey(key)) {
            Bitmap bitmap = bitmapMap.get(key);
            // A recycled cached bitmap is dropped and fetched again rather than drawn.
            if (bitmap.isRecycled()) {
                bitmapMap.remove(key);
            } else {
                return bitmap;
            }
        }

        // The key is marked in flight before the request starts, so draws that happen during the
        // fetch return early above.
        downingBitmapList.add(key);


        // 拼接url
        String newUrl;
        if (isQrCode) {
            newUrl = imgUrl;
        } else {
            // Asks the image host for a copy already sized to the element. QR strings are passed
            // unchanged.
            newUrl = getThumbUrl(imgUrl, viewRect.w, viewRect.h);
        }

        LogUtil.i(TAG, "原图：" + imgUrl);
        LogUtil.i(TAG, "压缩图片：" + newUrl);

        AppImageUtil.getBitmapWithUrl(context, newUrl, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (!resource.isRecycled()) {
                    Bitmap finalBitmap;
                    // 处理圆角
                    if (corner > .1f) {
                        // When there is a corner radius, renders the loaded image into a new
                        // bitmap of exactly the element's size with rounded corners. That bitmap
                        // is then drawn without further scaling.
                        finalBitmap = Bitmap.createBitmap(viewRect.w, viewRect.h, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(finalBitmap);
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        roundedBitmapDrawable.setCornerRadius(corner);
                        roundedBitmapDrawable.setBounds(0, 0, viewRect.w, viewRect.h);
                        roundedBitmapDrawable.draw(canvas);
                    } else {
                        finalBitmap = resource;
                    }
                    bitmapMap.put(key, finalBitmap);
                }
                // Cleared on every outcome. Otherwise checkAllBitmapDownloaded would never see an
                // empty list and would never trigger a redraw.
                downingBitmapList.remove(key);
                checkAllBitmapDownloaded();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                downingBitmapList.remove(key);
                addErrorTimes(key);
                checkAllBitmapDownloaded();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                downingBitmapList.remove(key);
                // A cleared load is counted as a failure, so it also moves the key toward the
                // retry limit.
                addErrorTimes(key);
                checkAllBitmapDownloaded();
            }

            private void addErrorTimes(String key) {
                Integer errCount = bitmapDownErrTimesMap.get(key);
                if (errCount == null) {
                    errCount = 1;
                } else {
                    errCount += 1;
                }
                bitmapDownErrTimesMap.put(key, errCount);
            }
        });
        return null;
    }

    private boolean checkContext() {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            return !((Activity) context).isDestroyed() && !((Activity) context).isFinishing();
        }
        return true;
    }


    /**
     * Redraws only after the last outstanding fetch finishes, so several images cause one refresh,
     * not one per image.
     */
    private void checkAllBitmapDownloaded() {
        if (!downingBitmapList.isEmpty()) {
            LogUtil.i(TAG, "CustomerDrawable:draw():跳过：" + downingBitmapList.size());
            return;
        }
        isAllBitmapDownloaded = true;
        invalidateSelf();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    private String getThumbUrl(String imgUrl, int w, int h) {
        String newUrl;
        if (OsThumbUtil.isCos(imgUrl)) {
            // Appends a resize query to the URL in the form OsThumbUtil's host type expects. For
            // example, a 200x100 element on a Cos URL gets "?imageMogr2//thumbnail/200x100!"
            // added.
            newUrl = imgUrl + "?imageMogr2//thumbnail/" + w + "x" + h + "!";
        } else if (OsThumbUtil.isOos(imgUrl)) {
            newUrl = imgUrl + "?x-oss-process=image/resize,w_" + w + ",h_" + h + ",m_fixed";
        } else {
            newUrl = imgUrl;
        }
        return newUrl;
    }

    private void drawText(Canvas canvas, ViewRect viewRect, String text, String color, int fontSize, int fontBold, int textAlign) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        canvas.save();
        canvas.translate(viewRect.x, viewRect.y);

        textPaint.setTextSize(fontSize);
        if (TextUtils.isEmpty(color)) {
            textPaint.setColor(Color.BLACK);
        } else {
            textPaint.setColor(Color.parseColor(color));
        }
        // Bold is drawn only when fontBold equals 1.
        textPaint.setFakeBoldText(fontBold == 1);

        float w = textPaint.measureText(text);//文字宽度
        if (viewRect.w < w) {
            // Text wider than the element is cut to fit its width with a trailing ellipsis.
            text = TextUtils.ellipsize(text, //显示内容
                    new TextPaint(textPaint),//画笔
                    viewRect.w,//最长的长度
                    TextUtils.TruncateAt.END).toString();//END：表示省略结尾的。

            w = viewRect.w;
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Adds up leading, ascent and descent to get the full line height.
        float baseline = Math.abs(fm.leading) + Math.abs(fm.ascent) + Math.abs(fm.descent);

        float x = 0f;
        // Centres that line height vertically in the element, then moves up by the descent to
        // reach the baseline. For example, with h = 40, ascent -28, descent 7 and leading 0, the
        // line height is 35 and y = 35 + 2.5 - 7 = 30.5, so the glyphs span 2.5 to 37.5.
        float y = baseline + (viewRect.h - baseline) / 2f - Math.abs(fm.descent);

        // A textAlign of 1 centres the text and 2 right-aligns it. Any other value, and text that
        // fills or overflows the width, stays left-aligned at x = 0.
        if (w >= viewRect.w) {
            // 超出限制长度，居左
        } else if (textAlign == 1) {
            // 居中
            x = (viewRect.w - w) / 2f;
        } else if (textAlign == 2) {
            // 居右
            x = viewRect.w - w;
        }
        canvas.drawText(text, x, y, textPaint);
        canvas.restore();
    }


    @Override
    public int getIntrinsicHeight() {
        // Reports the model's own pixel size, or a small default square until a model is set.
        return posterModel == null ? DEF_HEIGHT : posterModel.getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return posterModel == null ? DEF_WIDTH : posterModel.getWidth();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /**
     * Clears the in-flight list but keeps cached bitmaps and failure counts, so images with the
     * same URL are reused and are not retried if they already hit the limit.
     */
    public void setPosterModel(CustomizePoster posterModel) {
        this.posterModel = posterModel;
        downingBitmapList.clear();
        isAllBitmapDownloaded = true;

        if (posterModel == null || posterModel.getViews() == null) {
            return;
        }

        // 对 views 排序（从小到大排）
        Collections.sort(posterModel.getViews());

        // 判断有没有未加载的图片
        out:
        for (CustomizePoster.View viewItem : posterModel.getViews()) {
            if (viewItem.getType() == VIEW_TYPE_IMG) {
                isAllBitmapDownloaded = false;
                break out;
            }
        }
    }

    public void setQrCodeBase64Str(String qrCodeBase64Str) {
        this.qrCodeBase64Str = qrCodeBase64Str;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    private static class ViewRect {

        int x;
        int y;
        int w;
        int h;

        /**
         * A null view leaves every field at 0, and the caller fills in the width and height
         * itself.
         */
        public ViewRect(CustomizePoster.View view) {
            if (view == null) {
                return;
            }
            this.x = view.getX();
            this.y = view.getY();
            this.w = view.getWidth();
            this.h = view.getHeight();
        }
    }
}
