/*
 * Lets the user place a picture under a fixed frame and saves the framed part as a JPEG file.
 * initView decodes the source Uri at a reduced size, shows it in ivPhoto and lays a
 * FrameOverlayView over flCrop, and that overlay sizes its frame from the OverlayType ratio in
 * onSizeChanged. On confirm, crop() builds the matrix that takes bitmap pixels to flCrop
 * coordinates and inverts it to carry the overlay's frame back into bitmap pixels. It then cuts
 * and shrinks that region, writes it to the cache directory and returns its file Uri. The bitmap
 * field is shared by display and crop, and the frame is empty until the overlay's first layout.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calmeto.debounce.DebouncedHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityPhotoCropBinding;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片裁剪: the picture is moved and zoomed under a frame shaped for what it is for; the part in the
 * frame is saved and comes back as UCrop.EXTRA_OUTPUT_URI with RESULT_OK.
 */
public class PhotoCropActivity extends DefActivity {

    /**
     * Intent keys written by start() and read back in initView(), so both sides must use the same
     * constants.
     */
    private static final String KEY_SOURCE = "key_source";
    private static final String KEY_OVERLAY_TYPE = "key_overlay_type";
    /**
     * Longest side of the picture that is loaded and of the saved crop.
     */
    private static final int MAX_SIZE = 2048;
    /**
     * Caps the longest side of the saved JPEG through the scale in crop(): a 1600x900 region gets
     * scale 1080/1600 = 0.675 and comes out at about 1080x608, while regions already within 1080
     * keep scale 1.
     */
    private static final int MAX_OUTPUT_SIZE = 1080;

    /**
     * What the picture is for, with the frame's width / height (0: the whole view).
     */
    public enum OverlayType {
        /**
         * Each ratio is frame width over height; only avatar is drawn as a circle, so shopLogo,
         * with the same ratio 1, gets a square.
         */
        avatar(1f),
        card(5f / 3f),
        idCard(85.6f / 54f),
        shopCard(2f),
        shopLogo(1f),
        /**
         * A ratio of 0 skips the aspect fit in onSizeChanged, so the frame is the whole view minus
         * the margins.
         */
        unknown(0f);

        final float ratio;

        OverlayType(float ratio) {
            this.ratio = ratio;
        }
    }

    private ActivityPhotoCropBinding binding;
    private FrameOverlayView overlayView;
    /**
     * Decoded once in initView and kept so crop() cuts from the same pixels that ivPhoto shows.
     */
    private Bitmap bitmap;

    /**
     * The cropped file's Uri comes back to the caller's onActivityResult under the given
     * requestCode; the type travels as a Serializable extra, which enums are.
     */
    public static void start(Activity activity, int requestCode, Uri source, OverlayType overlayType) {
        Intent intent = new Intent(activity, PhotoCropActivity.class);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_OVERLAY_TYPE, overlayType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityPhotoCropBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        OverlayType type = (OverlayType) getIntent().getSerializableExtra(KEY_OVERLAY_TYPE);
        // A missing type falls back to unknown, so the frame then covers nearly the whole view.
        overlayView = new FrameOverlayView(this, type == null ? OverlayType.unknown : type);
        binding.flCrop.addView(overlayView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A null Uri or any decode failure gives null; finishing without setResult leaves the
        // caller with RESULT_CANCELED.
        bitmap = decode(getIntent().getParcelableExtra(KEY_SOURCE));
        if (bitmap == null) {
            toast("图片加载失败");
            finish();
            return;
        }
        binding.ivPhoto.setImageBitmap(bitmap);

        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(v -> {
            // The debounce drops quick repeat taps, so one tap writes one file and finishes once.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            crop();
        });
    }

    /**
     * Two passes: the first reads only the size, the second decodes with a power-of-two sample
     * size. For 5000x3000 the loop goes 1, 2, 4 (5000/4 = 1250 is within 2048), giving about
     * 1250x750. If the first pass cannot read the size, outWidth is -1, the loop stops at 1 and
     * the second pass returns null.
     */
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void crop() {
        // picture -> frame container: the image matrix, the view's padding, its zoom and pan, its place
        Matrix matrix = new Matrix(binding.ivPhoto.getImageMatrix());
        // Each post call applies after the ones before it, so a bitmap point goes through the
        // image matrix, then the padding, the view's own transform, and finally the offset inside
        // its parent.
        matrix.postTranslate(binding.ivPhoto.getPaddingLeft(), binding.ivPhoto.getPaddingTop());
        matrix.postConcat(binding.ivPhoto.getMatrix());
        matrix.postTranslate(binding.ivPhoto.getLeft(), binding.ivPhoto.getTop());
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one with scale 0, cannot map the frame back,
        // so the crop is abandoned and the screen stays open.
        if (!matrix.invert(inverse)) {
            toast("截图失败.");
            return;
        }
        // Copied so that mapRect does not overwrite the overlay's own frame.
        RectF rect = new RectF(overlayView.frame);
        // mapRect returns the bounding box of the mapped frame, so for the round avatar frame the
        // saved picture is the square around the circle.
        inverse.mapRect(rect);
        // intersect clips the region to the bitmap and returns false when there is no overlap at
        // all, meaning the picture was moved out of the frame.
        if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            toast("请将图片移入框内");
            return;
        }
        // Clamped to at least 1 pixel because createBitmap rejects a zero width or height.
        int width = Math.max(1, Math.round(rect.width()));
        int height = Math.max(1, Math.round(rect.height()));
        float scale = Math.min(1f, (float) MAX_OUTPUT_SIZE / Math.max(width, height));
        Matrix outScale = new Matrix();
        outScale.setScale(scale, scale);
        // The Math.min clamps absorb rounding: for a 1000-wide bitmap and a region from 0.5 to
        // 1000, the left rounds to 1 and the width to 1000, so the width is cut to 999.
        Bitmap cropped = Bitmap.createBitmap(bitmap, Math.round(rect.left), Math.round(rect.top),
                Math.min(width, bitmap.getWidth() - Math.round(rect.left)),
                Math.min(height, bitmap.getHeight() - Math.round(rect.top)), outScale, true);

        // A new timestamped name for each confirm, so an earlier result file is never overwritten.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            toast("截图失败.");
            return;
        }
        // The file Uri is put under UCrop's output key, so callers read this result the same way
        // as a UCrop result.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(file)));
        finish();
    }

    /**
     * Dims all but the frame (a circle for an avatar) in the middle of the view.
     */
    private static final class FrameOverlayView extends View {
        private final OverlayType type;
        private final RectF frame = new RectF();
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final Path dimPath = new Path();

        FrameOverlayView(Context context, OverlayType type) {
            super(context);
            this.type = type;
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            // A 2dp stroke converted to pixels.
            borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            dimPaint.setColor(0x99000000);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // 20dp of space kept on each side of the frame.
            float margin = 20 * getResources().getDisplayMetrics().density;
            float maxWidth = w - 2 * margin;
            float maxHeight = h - 2 * margin;
            float width = maxWidth;
            float height = maxHeight;
            // Fits the ratio inside the space: for a 1920x1080 view with a 60px margin, maxWidth
            // is 1800 and maxHeight 960, and avatar (ratio 1) first gives height 1800, which is
            // too tall, so height becomes 960 and width 960.
            if (type.ratio > 0) {
                height = width / type.ratio;
                if (height > maxHeight) {
                    height = maxHeight;
                    width = height * type.ratio;
                }
            }
            // Centres the frame in the view, in the overlay's own coordinates, which is the space
            // crop() maps from.
            frame.set((w - width) / 2, (h - height) / 2, (w + width) / 2, (h + height) / 2);
            path.reset();
            if (type == OverlayType.avatar) {
                path.addCircle(frame.centerX(), frame.centerY(), frame.width() / 2, Path.Direction.CW);
            } else {
                path.addRect(frame, Path.Direction.CW);
            }
            // everything outside the frame
            dimPath.set(path);
            // The copy's inverse fill covers everything except the shape, while path keeps the
            // normal fill for the border stroke.
            dimPath.setFillType(Path.FillType.INVERSE_WINDING);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The dimming is drawn first so the white border stays on top of it.
            canvas.drawPath(dimPath, dimPaint);
            canvas.drawPath(path, borderPaint);
        }
    }
}
