/*
 * Supplies the guide view library with a tip layer. getView inflates the tip layout and wires its
 * button. The other overrides return fixed placement values: a Y offset of 10 and no X offset.
 */
package com.example.yunjj.app_business.view;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.example.yunjj.app_business.databinding.LayerPosterShareTipsBinding;
import com.example.yunjj.app_business.listener.GuideViewClickListener;
import com.calmeto.debounce.DebouncedHelper;

/**
 * Guide step under the highlighted poster; its "I know" button forwards clicks to the listener.
 */
public class ShareTipsComponent implements Component {
    private final GuideViewClickListener guideViewClickListener;

    public ShareTipsComponent(GuideViewClickListener guideViewClickListener) {
        this.guideViewClickListener = guideViewClickListener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // A new layout is inflated on each getView call, and the listener is attached to that
        // instance's button.
        LayerPosterShareTipsBinding binding = LayerPosterShareTipsBinding.inflate(inflater);
        binding.tvKnow.setOnClickListener(v -> {
            // Debounce: a tap the helper rejects as a repeat is dropped before reaching the
            // listener.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (guideViewClickListener != null) {
                // With no listener given, a click goes no further than the debounce check.
                guideViewClickListener.guideViewClick(v);
            }
        });
        return binding.getRoot();
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
