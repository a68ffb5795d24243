// Stand-in for Skeleton (com.ethanhua, not served), written from the project's calls: while shown, a
// placeholder layout (with a moving shimmer band unless turned off) takes the place of a view, or fills
// a RecyclerView in place of its adapter.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    private static final int RECYCLER_ITEM_COUNT = 10;

    public static Builder bind(View view) {
        return new Builder(view, null);
    }

    public static Builder bind(RecyclerView recyclerView) {
        return new Builder(recyclerView, recyclerView);
    }

    public static class Builder {
        private final View view;
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int layoutRes;
        private int colorRes;
        private int duration = 1000;
        private boolean shimmer = true;

        Builder(View view, RecyclerView recyclerView) {
            this.view = view;
            this.recyclerView = recyclerView;
        }

        /** The RecyclerView's real adapter, put back on hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Colour resource of the shimmer band. */
        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        /** Milliseconds of one shimmer pass. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public SkeletonScreen show() {
            SkeletonScreen screen = recyclerView != null ? new RecyclerScreen(this) : new ViewScreen(this);
            screen.show();
            return screen;
        }

        View inflatePlaceholder(ViewGroup parent) {
            View placeholder = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            if (!shimmer) {
                return placeholder;
            }
            ShimmerLayout shimmerLayout = new ShimmerLayout(parent.getContext(),
                    colorRes == 0 ? 0x33FFFFFF : ContextCompat.getColor(parent.getContext(), colorRes), duration);
            shimmerLayout.setLayoutParams(placeholder.getLayoutParams());
            shimmerLayout.addView(placeholder);
            return shimmerLayout;
        }
    }

    private static class ViewScreen implements SkeletonScreen {
        private final Builder builder;
        private View placeholder;

        ViewScreen(Builder builder) {
            this.builder = builder;
        }

        @Override
        public void show() {
            ViewGroup parent = (ViewGroup) builder.view.getParent();
            if (placeholder != null || parent == null) {
                return;
            }
            placeholder = builder.inflatePlaceholder(parent);
            int index = parent.indexOfChild(builder.view);
            parent.removeView(builder.view);
            parent.addView(placeholder, index, builder.view.getLayoutParams());
        }

        @Override
        public void hide() {
            if (placeholder == null) {
                return;
            }
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            if (parent != null) {
                int index = parent.indexOfChild(placeholder);
                parent.removeView(placeholder);
                parent.addView(builder.view, index, placeholder.getLayoutParams());
            }
            placeholder = null;
        }
    }

    private static class RecyclerScreen implements SkeletonScreen {
        private final Builder builder;

        RecyclerScreen(Builder builder) {
            this.builder = builder;
        }

        @Override
        public void show() {
            // The placeholder list can still be scrolled here; the library's RecyclerView skeleton
            // freezes scrolling by default, which its frozen() setting controls.
            builder.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(builder.inflatePlaceholder(parent)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    // Always 10 rows here; the library's RecyclerView builder lets count() set how
                    // many.
                    return RECYCLER_ITEM_COUNT;
                }
            });
        }

        @Override
        public void hide() {
            builder.recyclerView.setAdapter(builder.adapter);
        }
    }

    /** Draws a band of the colour sweeping over its child, once per duration. */
    private static class ShimmerLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int color;
        private final ValueAnimator animator;
        private float fraction;

        ShimmerLayout(Context context, int color, int duration) {
            super(context);
            this.color = color;
            setWillNotDraw(false);
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(animation -> {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            animator.cancel();
            super.onDetachedFromWindow();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            float band = getWidth() / 3f;
            float start = -band + fraction * (getWidth() + band);
            // The band is upright here; the library's shimmer can be tilted by an angle set on the
            // builder.
            paint.setShader(new LinearGradient(start, 0, start + band, 0,
                    new int[]{color & 0x00FFFFFF, color, color & 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
            canvas.drawRect(start, 0, start + band, getHeight(), paint);
        }
    }
}
