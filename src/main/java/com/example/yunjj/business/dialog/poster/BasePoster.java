package com.example.yunjj.business.dialog.poster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Posters to share as pictures, one or more pages. Each page is a view (initPoster) drawn into a
 * bitmap (getShareBitmap); the pager shows those bitmaps. Pictures loaded later into a page
 * (setAsyncBitmap) draw the page again.
 */
public abstract class BasePoster {

    /**
     * Pages show their neighbours at the sides.
     */
    public static final int TYPE_GALLERY = 1;

    protected final Activity activity;
    /**
     * Width / height of a page.
     */
    private final float aspectRatio;
    private final int posterWidth;
    private final SparseArray<View> posterViews = new SparseArray<>();
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();
    private final SparseArray<ImageView> pageViews = new SparseArray<>();
    private ViewPager viewPager;

    public BasePoster(Activity activity, float aspectRatio) {
        this.activity = activity;
        this.aspectRatio = aspectRatio > 0 ? aspectRatio : 1f;
        this.posterWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    public abstract int getPosterCount();

    /**
     * The view of page position.
     */
    protected abstract View initPoster(int position);

    /**
     * Called after initPoster, e.g. to start loading its pictures.
     */
    protected abstract void initPosterAfterInit(int position);

    /**
     * The picture of a page view: the view laid out at the poster's size and drawn.
     */
    protected Bitmap getShareBitmap(View view) {
        int height = (int) (posterWidth / aspectRatio);
        view.measure(View.MeasureSpec.makeMeasureSpec(posterWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The picture of the page shown.
     */
    public Bitmap getShareBitmaps() {
        int position = viewPager == null ? 0 : viewPager.getCurrentItem();
        return getBitmap(position);
    }

    private View getPosterView(int position) {
        View view = posterViews.get(position);
        if (view == null) {
            view = initPoster(position);
            posterViews.put(position, view);
            initPosterAfterInit(position);
        }
        return view;
    }

    private Bitmap getBitmap(int position) {
        Bitmap bitmap = bitmaps.get(position);
        if (bitmap == null) {
            bitmap = getShareBitmap(getPosterView(position));
            bitmaps.put(position, bitmap);
        }
        return bitmap;
    }

    /**
     * Draws page position again, e.g. after one of its pictures arrived.
     */
    protected void refreshBitmap(int position) {
        bitmaps.remove(position);
        ImageView pageView = pageViews.get(position);
        if (pageView != null) {
            pageView.setImageBitmap(getBitmap(position));
        }
    }

    /**
     * Shows the pages in the pager.
     *
     * @param type       0, or TYPE_GALLERY to show the neighbouring pages at the sides
     * @param pageMargin space between pages
     */
    public void initAdapter(ViewPager viewPager, int type, int pageMargin) {
        this.viewPager = viewPager;
        viewPager.setPageMargin(pageMargin);
        if (type == TYPE_GALLERY) {
            int side = (viewPager.getResources().getDisplayMetrics().widthPixels - posterWidth) / 2;
            viewPager.setClipToPadding(false);
            viewPager.setPadding(side, 0, side, 0);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return getPosterCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView pageView = new ImageView(container.getContext());
                pageView.setAdjustViewBounds(true);
                pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                pageView.setImageBitmap(getBitmap(position));
                pageViews.put(position, pageView);
                container.addView(pageView);
                return pageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                if (pageViews.get(position) == object) {
                    pageViews.remove(position);
                }
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }

    /**
     * Loads a picture (a URL, a file, or the base64 of an image) into a view of a page, then draws
     * the pages again.
     *
     * @param centerCrop fill the view, cropping the picture; otherwise as the options say
     */
    protected void setAsyncBitmap(ImageView view, RequestOptions options, String url, boolean centerCrop) {
        if (url == null || url.isEmpty() || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        RequestOptions requestOptions = centerCrop ? options.centerCrop() : options;
        Glide.with(activity).load(toLoadable(url)).apply(requestOptions).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setImageDrawable(resource);
                for (int i = 0; i < posterViews.size(); i++) {
                    refreshBitmap(posterViews.keyAt(i));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * A bare base64 image (e.g. a QR code from the server) becomes a data URL.
     */
    private static String toLoadable(String url) {
        if (url.contains("://") || url.startsWith("data:") || url.startsWith("/")) {
            return url;
        }
        return "data:image/png;base64," + url;
    }
}
