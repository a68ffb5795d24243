// Stand-in for MPAndroidChart's ChartAnimator (not served): the phases (0-1) that charts draw their data
// up to while they animate in.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = animator(durationMillis);
        animator.addUpdateListener(a -> phaseX = easing.getInterpolation(a.getAnimatedFraction()));
        animator.addUpdateListener(listener);
        animator.start();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = animator(durationMillis);
        animator.addUpdateListener(a -> phaseY = easing.getInterpolation(a.getAnimatedFraction()));
        animator.addUpdateListener(listener);
        animator.start();
    }

    private ValueAnimator animator(int durationMillis) {
        // Easing here reshapes ValueAnimator's default accelerate-decelerate fraction, so Linear
        // still eases; MPAndroidChart uses the easing as the interpolator.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        return animator;
    }
}
