package com.solvitor.commonlib.util;

import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.view.ViewCompat;

/**
 * A shadow around a view, cast by its background's outline.
 */
public class ShadowUtils {

    public static void apply(View view, Config config) {
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        ViewCompat.setElevation(view, config.shadowRadius);
    }

    public static class Config {
        private float shadowRadius = 8;

        /**
         * The shadow's blur in pixels.
         */
        public Config setShadowRadius(float shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }
    }
}
