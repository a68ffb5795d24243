// Stand-in for guideview's Guide (com.binioter, not served), written from the project's calls: a mask
// over the activity with a hole at the target and the components' views placed beside it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * show() does nothing when a mask is already up, the activity is null or finishing, or no target
 * is found. Otherwise it takes the target's padded rectangle in window or screen coordinates and
 * adds a MaskView to the decor view that darkens everything but a rounded hole there. Each
 * component's view goes beside the hole by anchor and fit, shifted by its dp offsets and clamped
 * to 0; for example anchor 4 with fit 48, target 100–300 and width 100 gives x = (100 + 300 − 100)
 * / 2 = 150. dismiss() removes the mask and tells the listener. A touch on the target passes
 * through unless overlayTarget is set, and one outside passes if outsideTouchable is set; the mask
 * takes the rest, and ACTION_UP closes it when autoDismiss is set.
 */
public class Guide {
    private final GuideBuilder builder;
    private boolean shouldCheckLocInWindow = true;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** True: the target is located in its window (the mask's coordinates); false: on the screen. */
    public void setShouldCheckLocInWindow(boolean shouldCheckLocInWindow) {
        this.shouldCheckLocInWindow = shouldCheckLocInWindow;
    }

    public void show(Activity activity) {
        if (maskView != null || activity == null || activity.isFinishing()) {
            return;
        }
        View target = builder.targetView != null ? builder.targetView : activity.findViewById(builder.targetViewId);
        if (target == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        if (shouldCheckLocInWindow) {
            target.getLocationInWindow(location);
        } else {
            target.getLocationOnScreen(location);
        }
        int padding = builder.highTargetPadding;
        RectF targetRect = new RectF(location[0] - padding, location[1] - padding,
                location[0] + target.getWidth() + padding, location[1] + target.getHeight() + padding);
        maskView = new MaskView(activity, targetRect);
        LayoutInflater inflater = LayoutInflater.from(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.AT_MOST));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            place(params, component, targetRect, view.getMeasuredWidth(), view.getMeasuredHeight(), density);
            maskView.addView(view, params);
        }
        decor.addView(maskView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onDismiss();
        }
    }

    private static void place(FrameLayout.LayoutParams params, Component component, RectF target,
                              int width, int height, float density) {
        float x;
        float y;
        boolean horizontal = component.getAnchor() == 1 || component.getAnchor() == 3;
        switch (component.getAnchor()) {
            case 1:
                x = target.left - width;
                y = 0;
                break;
            case 2:
                x = 0;
                y = target.top - height;
                break;
            case 3:
                x = target.right;
                y = 0;
                break;
            default:
                x = 0;
                y = target.bottom;
                break;
        }
        if (horizontal) {
            y = fit(component.getFitPosition(), target.top, target.bottom, height);
        } else {
            x = fit(component.getFitPosition(), target.left, target.right, width);
        }
        params.leftMargin = Math.max(0, (int) (x + component.getXOffset() * density));
        params.topMargin = Math.max(0, (int) (y + component.getYOffset() * density));
    }

    private static float fit(int fitPosition, float start, float end, int size) {
        if (fitPosition == 16) {
            return end - size;
        } else if (fitPosition == 32) {
            return start;
        }
        return (start + end - size) / 2;
    }

    private class MaskView extends FrameLayout {
        private final RectF targetRect;
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF targetRect) {
            super(context);
            this.targetRect = targetRect;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            maskPaint.setColor(Color.argb(builder.alpha, 0, 0, 0));
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            canvas.drawRoundRect(targetRect, builder.highTargetCorner, builder.highTargetCorner, holePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean onTarget = targetRect.contains(event.getX(), event.getY());
            if (onTarget ? !builder.overlayTarget : builder.outsideTouchable) {
                return false;
            }
            if (builder.autoDismiss && event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
