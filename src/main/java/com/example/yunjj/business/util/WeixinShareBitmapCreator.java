/*
 * Renders a share card offscreen. createCardBitmap inflates the layout and lets the caller fill it
 * through bindView. It can load the avatar with Glide into the image view the caller named, then
 * hands the drawn bitmap to createBitmap. draw measures the view at screen width and at the height
 * its content needs, so the view never has to be attached to a window.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Draws the card of a WeChat share from a layout: the caller fills the inflated layout and names
 * the image view of the avatar, whose image is loaded before the card is drawn as wide as the
 * screen.
 */
public class WeixinShareBitmapCreator {

    /**
     * What bindView returns: the image view to fill and the url to load into it.
     */
    public static class AvatarHolder {
        final ImageView imageView;
        final String url;

        public AvatarHolder(ImageView imageView, String url) {
            this.imageView = imageView;
            this.url = url;
        }
    }

    public interface CallBack {
        /**
         * Fills the card; returns the avatar to load, or null.
         */
        AvatarHolder bindView(View view);

        void createBitmap(Bitmap bitmap);
    }

    public static void createCardBitmap(Context context, int layoutRes, CallBack callBack) {
        // Inflated without a parent, so the view stays detached and is only measured and drawn by
        // draw.
        View view = LayoutInflater.from(context).inflate(layoutRes, null, false);
        AvatarHolder avatar = callBack.bindView(view);
        // Without an image view or a url, the card is drawn at once, on the calling thread.
        if (avatar == null || avatar.imageView == null || TextUtils.isEmpty(avatar.url)) {
            callBack.createBitmap(draw(context, view));
            return;
        }
        // The avatar is loaded as a Bitmap so it can be set on the view directly, and the card is
        // drawn only after the image arrives.
        Glide.with(context).asBitmap().load(avatar.url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                avatar.imageView.setImageBitmap(resource);
                callBack.createBitmap(draw(context, view));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed avatar still gives a card, with the image view as bindView left it.
                callBack.createBitmap(draw(context, view));
            }

            // Nothing is released here; the bitmap stays set on the image view.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static Bitmap draw(Context context, View view) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Width is exactly the screen width and height is unspecified, so the card takes the
        // height its content needs, e.g. a 1080-pixel-wide screen and content 1500 high give a
        // 1080x1500 bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // At least 1x1, since Bitmap.createBitmap rejects a zero width or height, as an empty
        // layout would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled with white first, so the transparent parts of the layout come out white on the
        // card.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
