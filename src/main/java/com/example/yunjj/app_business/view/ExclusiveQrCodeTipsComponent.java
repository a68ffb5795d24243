/*
 * Builds the view for a guide-overlay component from the exclusive QR code tips layout binding. A
 * click on its ivIknow view goes through a debounce check and then to the listener given in the
 * constructor. The other overrides return fixed placement values that the guide library reads.
 */
package com.example.yunjj.app_business.view;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.example.yunjj.app_business.databinding.LayoutExclusiveQrcodeTipsBinding;
import com.example.yunjj.app_business.listener.GuideViewClickListener;
import com.calmeto.debounce.DebouncedHelper;

public class ExclusiveQrCodeTipsComponent implements Component {
    private GuideViewClickListener guideViewClickListener;

    public ExclusiveQrCodeTipsComponent(GuideViewClickListener guideViewClickListener) {
        this.guideViewClickListener = guideViewClickListener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LayoutExclusiveQrcodeTipsBinding binding = LayoutExclusiveQrcodeTipsBinding.inflate(inflater);
        binding.ivIknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is dropped whenever the debounce helper rejects it for this view, so
                // it never reaches the listener.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // The listener may be null; the click is then consumed with no effect.
                if (guideViewClickListener != null) {
                    guideViewClickListener.guideViewClick(v);
                }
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
