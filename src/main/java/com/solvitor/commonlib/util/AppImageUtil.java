/*
 * Gathers the app's Glide calls. The ready-made option sets give a grey placeholder that also
 * shows on error, plus a crop and an optional corner or circle transform. The load methods pick a
 * Glide scope (the view, a fragment or a context) and then an option set. The bitmap helpers draw
 * views onto a canvas, and two save methods write bitmaps into shared pictures through MediaStore
 * or a file. The select methods open PictureSelector, with GlideEngine drawing its thumbnails, and
 * route the chosen items to the caller's listener through one adapter. The option sets' radii are
 * fixed from the system density when the class loads.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Image loading with Glide (the option sets below), saving bitmaps to the album, and picking
 * photos or videos with PictureSelector. Radii are in dp.
 */
public class AppImageUtil {
    private static final String TAG = "AppImageUtil";
    /**
     * One drawable instance serves every option set and load call, both as placeholder and as
     * error image.
     */
    private static final ColorDrawable PLACEHOLDER = new ColorDrawable(0xFFF2F2F2);

    /**
     * CenterCrop scales the image to fill the target and trims the overflow.
     */
    public static final RequestOptions defaultOptions = new RequestOptions()
            .transform(new CenterCrop()).placeholder(PLACEHOLDER).error(PLACEHOLDER);
    /**
     * With no transform, scaling is left to the ImageView's own scale type.
     */
    public static final RequestOptions notCropOptions = new RequestOptions()
            .placeholder(PLACEHOLDER).error(PLACEHOLDER);
    /**
     * centerInside only scales an image down, never up, so the whole image stays visible.
     */
    public static final RequestOptions centerInsideOptions = new RequestOptions()
            .centerInside().placeholder(PLACEHOLDER).error(PLACEHOLDER);
    public static final RequestOptions circleOptions = new RequestOptions()
            .transform(new CircleCrop()).placeholder(PLACEHOLDER).error(PLACEHOLDER);
    /**
     * CenterCrop first fills the target, then CircleCrop cuts the circle out of that filled
     * square.
     */
    public static final RequestOptions circleHeadOptions = new RequestOptions()
            .transform(new CenterCrop(), new CircleCrop()).placeholder(PLACEHOLDER).error(PLACEHOLDER);
    /**
     * Order matters here. CenterCrop first sizes the image to the view, and then the corners are
     * rounded on that result; in the other order the crop would cut the rounded corners away.
     */
    public static final RequestOptions radioOptions = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(dp(6))).placeholder(PLACEHOLDER).error(PLACEHOLDER);
    /**
     * The radius is in pixels at load time; for example, dp(4) at density 3.0 is 12.5 truncated to
     * 12.
     */
    public static final RequestOptions radioHeadOptions = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(dp(4))).placeholder(PLACEHOLDER).error(PLACEHOLDER);
    /**
     * GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left, so only the
     * top edge is rounded here.
     */
    public static final RequestOptions topRadioOptions = new RequestOptions()
            .transform(new CenterCrop(), new GranularRoundedCorners(dp(6), dp(6), 0, 0))
            .placeholder(PLACEHOLDER).error(PLACEHOLDER);
    public static final RequestOptions radioCenterCropOptions4 = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(dp(4))).placeholder(PLACEHOLDER).error(PLACEHOLDER);
    /**
     * FitCenter keeps the whole image inside the bounds, so the rounding applies to the fitted
     * image's corners, which may sit inside the view.
     */
    public static final RequestOptions radioFitCenterOptions4 = new RequestOptions()
            .transform(new FitCenter(), new RoundedCorners(dp(4))).placeholder(PLACEHOLDER).error(PLACEHOLDER);

    /**
     * Receives the picker's selection. It is not called when the user cancels.
     */
    public interface IOnResultCallbackListener {
        void onResult(ArrayList<LocalMedia> result);
    }

    private static int dp(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 6 dp at density 2.75 is
        // 16.5, plus 0.5 gives 17. It reads the system resources, so it needs no context, which
        // lets the static option sets call it.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    private static RequestManager with(ImageView view) {
        // Scoping Glide to the view ties the request to the lifecycle of whatever hosts that view.
        return Glide.with(view);
    }

    public static void loadRes(ImageView view, int resId) {
        with(view).load(resId).into(view);
    }

    public static void loadGif(ImageView view, int resId) {
        // asGif makes the request decode the resource as an animated GIF rather than a still
        // image.
        with(view).asGif().load(resId).into(view);
    }

    public static void load(ImageView view, String url) {
        with(view).load(url).apply(defaultOptions).into(view);
    }

    public static void load(Context context, ImageView view, String url) {
        // The request follows this context's lifecycle instead of the view's host.
        Glide.with(context).load(url).apply(defaultOptions).into(view);
    }

    public static void loadFitCenter(Context context, ImageView view, String url) {
        // Only the placeholder is set here; the option sets above also use it as the error image,
        // but this call does not.
        Glide.with(context).load(url).fitCenter().placeholder(PLACEHOLDER).into(view);
    }

    public static void loadRadio(ImageView view, String url) {
        with(view).load(url).apply(radioOptions).into(view);
    }

    public static void loadRadio(ImageView view, String url, int radiusDp) {
        // The radius is converted on each call, unlike the precomputed sets; for example, radiusDp
        // 8 at density 2 gives 16 pixels.
        with(view).load(url).transform(new CenterCrop(), new RoundedCorners(dp(radiusDp)))
                .placeholder(PLACEHOLDER).error(PLACEHOLDER).into(view);
    }

    public static void loadTopRadio(Context context, ImageView view, String url) {
        Glide.with(context).load(url).apply(topRadioOptions).into(view);
    }

    public static void loadHead(ImageView view, String url) {
        with(view).load(url).apply(circleHeadOptions).into(view);
    }

    public static void loadHead(ImageView view, String url, BaseRequestOptions<?> options) {
        // The caller's options replace the defaults, so no placeholder or crop applies unless they
        // include one.
        with(view).load(url).apply(options).into(view);
    }

    public static void loadHead(ImageView view, String url, int width, int height) {
        // override fixes the decode size in pixels, whatever size the view measures to.
        with(view).load(url).apply(circleHeadOptions).override(width, height).into(view);
    }

    public static void loadHead(Fragment fragment, ImageView view, String url, int width, int height) {
        Glide.with(fragment).load(url).apply(circleHeadOptions).override(width, height).into(view);
    }

    public static void loadHead(Context context, ImageView view, String url, int width, int height) {
        Glide.with(context).load(url).apply(circleHeadOptions).override(width, height).into(view);
    }

    public static void loadHeadRadio(ImageView view, String url) {
        with(view).load(url).apply(radioHeadOptions).into(view);
    }

    public static void loadHeadRadio(Fragment fragment, ImageView view, String url) {
        Glide.with(fragment).load(url).apply(radioHeadOptions).into(view);
    }

    public static void loadHeadRadio(Context context, ImageView view, String url) {
        Glide.with(context).load(url).apply(radioHeadOptions).into(view);
    }

    /**
     * Loads at the given pixel size, with each corner (top-left, top-right, bottom-right,
     * bottom-left) rounded by its own radius; the placeholder shows while loading and on error.
     */
    public static void loadCorner(ImageView view, String url, int placeholderRes, int width, int height,
                                  float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each radius is converted from dp on its own, and a radius of 0 leaves that corner
        // square; for example, 8, 8, 0, 0 rounds only the top.
        with(view).load(url)
                .transform(new CenterCrop(), new GranularRoundedCorners(dp(topLeft), dp(topRight), dp(bottomRight), dp(bottomLeft)))
                .override(width, height)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(view);
    }

    public static void loadImage(ImageView view, String url, BaseRequestOptions<?> options) {
        with(view).load(url).apply(options).into(view);
    }

    public static void loadImage(Fragment fragment, ImageView view, String url, BaseRequestOptions<?> options) {
        Glide.with(fragment).load(url).apply(options).into(view);
    }

    public static void loadImage(Context context, ImageView view, String url, BaseRequestOptions<?> options) {
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * Loads a thumbnail of the given pixel size: the image host is asked for that size (see
     * OsThumbUtil) and Glide decodes at it.
     */
    public static void loadThumbImage(ImageView view, String url, int width, int height, BaseRequestOptions<?> options) {
        // The same width and height go into the thumbnail url and into override, so the size asked
        // of the host and Glide's decode size agree.
        with(view).load(OsThumbUtil.getThumb(url, width, height)).apply(options).override(width, height).into(view);
    }

    public static void loadThumbImage(Fragment fragment, ImageView view, String url, int width, int height,
                                      BaseRequestOptions<?> options) {
        Glide.with(fragment).load(OsThumbUtil.getThumb(url, width, height)).apply(options).override(width, height).into(view);
    }

    public static void loadThumbImage(Context context, ImageView view, String url, int width, int height,
                                      BaseRequestOptions<?> options) {
        Glide.with(context).load(OsThumbUtil.getThumb(url, width, height)).apply(options).override(width, height).into(view);
    }

    public static void getBitmapWithUrl(Context context, String url, CustomTarget<Bitmap> target) {
        // The bitmap arrives in the target later; this method returns before the load finishes.
        Glide.with(context).asBitmap().load(url).into(target);
    }

    public static void getDrawableWithUrl(Context context, String url, int errorRes, CustomTarget<Drawable> target) {
        Glide.with(context).load(url).error(errorRes).into(target);
    }

    public static void getDrawableWithUrl(Context context, String url, int width, int height, CustomTarget<Drawable> target) {
        // Works like loadThumbImage but delivers into a custom target, with no placeholder or
        // transform.
        Glide.with(context).load(OsThumbUtil.getThumb(url, width, height)).override(width, height).into(target);
    }

    public static Bitmap view2Bitmap(View view) {
        // createBitmap throws on a zero size, so an unmeasured view gives null instead.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bg = view.getBackground();
        if (bg != null) {
            bg.draw(canvas);
        } else {
            // With no background, white fills the bitmap first, so transparent parts of the view
            // are not left clear.
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the whole child of a scroll view, also the part scrolled out of sight: its height is
     * the sum of its children's heights.
     */
    public static Bitmap view2BitmapFromScrollViewChild(ViewGroup viewGroup) {
        int height = 0;
        // Only direct children are summed; for example, children of 400 and 900 pixels give 1300
        // even if the group itself is 600 high.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            height += viewGroup.getChildAt(i).getHeight();
        }
        // Taking the larger value keeps at least the group's own height when the children's total
        // is smaller, for example because of padding.
        height = Math.max(height, viewGroup.getHeight());
        if (viewGroup.getWidth() <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(viewGroup.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes down first because draw paints only what the views cover.
        canvas.drawColor(Color.WHITE);
        viewGroup.draw(canvas);
        return bitmap;
    }

    /**
     * A copy of the bitmap on a background of the given colour (for transparent images).
     */
    public static Bitmap drawBg4Bitmap(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Filling before drawing puts the colour under the image, so partly transparent pixels
        // blend with it. The source bitmap is left unchanged.
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /**
     * Saves the bitmap as a JPEG into the Pictures folder; notifyGallery makes it show in the
     * gallery at once. Returns its path, or "" when it could not be written.
     */
    public static String saveBitmapIntoAlbum(Bitmap bitmap, boolean notifyGallery) {
        // A recycled bitmap can't be compressed, so this case and null both give the empty-string
        // failure value.
        if (bitmap == null || bitmap.isRecycled()) return "";
        Context context = App.getApp();
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        // From API 29 (Q), and only with notifyGallery, the file goes through MediaStore into the
        // shared Pictures folder. Otherwise it goes to the app's own pictures folder below.
        if (notifyGallery && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from API 29, which is why this branch checks for Q.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null from insert means no row was created, so there is nothing to delete.
            if (uri == null) return "";
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // A null stream or a false from compress means the image was not written, so the
                // row inserted above is removed and no empty entry is left in the gallery.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    resolver.delete(uri, null, null);
                    return "";
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "保存图片失败", e);
                // The MediaStore row is also removed on any exception while writing.
                resolver.delete(uri, null, null);
                return "";
            }
            // The returned path is built from the public Pictures folder and the display name, not
            // read back from the uri.
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name).getAbsolutePath();
        }
        // getExternalFilesDir gives null when external storage is not available, hence the
        // fallback to internal files.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // mkdirs also creates missing parents; if it fails, the empty-string failure value is
        // returned.
        if (!dir.exists() && !dir.mkdirs()) return "";
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            LogUtil.e(TAG, "保存图片失败", e);
            return "";
        }
        if (notifyGallery) {
            // The scanner broadcast asks the system to index this file so it can appear in the
            // gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return file.getAbsolutePath();
    }

    /**
     * Saves the bitmap as a PNG into the system album; returns its uri, or null on failure.
     */
    public static Uri saveToAlbumKt(Bitmap bitmap) {
        // Same guard as in saveBitmapIntoAlbum, but here failure is signalled by null.
        if (bitmap == null || bitmap.isRecycled()) return null;
        ContentResolver resolver = App.getApp().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Before API 29 there is no RELATIVE_PATH, so MediaStore picks the folder itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        // Unlike saveBitmapIntoAlbum, this method goes through MediaStore on every API level and
        // returns the content uri, not a file path.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                resolver.delete(uri, null, null);
                return null;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "保存图片失败", e);
            resolver.delete(uri, null, null);
            return null;
        }
        return uri;
    }

    public static void selectPhoto(Activity activity, int maxCount, IOnResultCallbackListener listener) {
        // A maxCount of 1 or less picks single mode and is raised to at least 1, so 0 or a
        // negative number still allows one photo; 9 gives multiple mode with up to 9.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(maxCount > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(Math.max(maxCount, 1))
                .forResult(callback(listener));
    }

    public static void selectPhotoOrVideo(Activity activity, int maxCount, IOnResultCallbackListener listener) {
        // isWithSelectVideoImage lets images and videos be picked together, and maxCount caps each
        // kind separately.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.INSTANCE)
                .isWithSelectVideoImage(true)
                .setSelectionMode(maxCount > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(Math.max(maxCount, 1))
                .setMaxVideoSelectNum(Math.max(maxCount, 1))
                .forResult(callback(listener));
    }

    /**
     * Videos up to maxSizeKb kilobytes.
     */
    public static void selectVideo(Activity activity, int maxCount, IOnResultCallbackListener listener, long maxSizeKb) {
        // Delegates with maxSecond 0, so only the size filter applies.
        selectVideo(activity, maxCount, 0, listener, maxSizeKb);
    }

    /**
     * Videos up to maxSecond seconds (0: any length) and maxSizeKb kilobytes.
     */
    public static void selectVideo(Activity activity, int maxCount, int maxSecond, IOnResultCallbackListener listener,
                                   long maxSizeKb) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(maxCount > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(Math.max(maxCount, 1))
                .setMaxVideoSelectNum(Math.max(maxCount, 1))
                .setFilterVideoMaxSecond(maxSecond)
                .setFilterMaxFileSize(maxSizeKb)
                .forResult(callback(listener));
    }

    private static OnResultCallbackListener<LocalMedia> callback(IOnResultCallbackListener listener) {
        // A null listener turns a selection into a no-op, and onCancel is empty, so the caller
        // hears nothing when the user backs out.
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (listener != null) {
                    listener.onResult(result);
                }
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /**
     * The picker's thumbnails, loaded with Glide.
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * The engine keeps no state, so one shared instance serves every picker.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        private static boolean canLoad(Context context) {
            // Any non-Activity context passes. An Activity that is finishing is skipped so that no
            // Glide request is started for a screen that is closing.
            return !(context instanceof Activity) || !((Activity) context).isFinishing();
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) return;
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (!canLoad(context)) return;
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) return;
            // Decoded as a bitmap at 180×180 pixels, then cropped and rounded by radioHeadOptions.
            Glide.with(context).asBitmap().load(url).override(180, 180).apply(radioHeadOptions).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) return;
            // Decoded at 200×200 pixels and cropped to fill the grid cell.
            Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(PLACEHOLDER).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pausing and resuming use the same finishing check as the loads, so they never start
            // Glide for a closing activity.
            if (canLoad(context)) Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            if (canLoad(context)) Glide.with(context).resumeRequests();
        }
    }
}
