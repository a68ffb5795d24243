/*
 * Supplies the overlay view and placement for one step of a guide overlay. getView inflates the
 * layout and routes clicks on both its images, after a debounce check, to the same
 * GuideViewClickListener. The anchor, fit position and offsets are fixed numbers returned to the
 * guide library.
 */
package com.example.yunjj.app_business.view;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.example.yunjj.app_business.databinding.LayerGuideComponentBinding;
import com.example.yunjj.app_business.listener.GuideViewClickListener;
import com.calmeto.debounce.DebouncedHelper;

public class NewGuideViewComponent implements Component {

    private GuideViewClickListener guideViewClickListener;


    public NewGuideViewComponent(GuideViewClickListener guideViewClickListener) {
        this.guideViewClickListener = guideViewClickListener;
    }

    @Override
    public View getView(LayoutInflater inflater) {

        LayerGuideComponentBinding binding = LayerGuideComponentBinding.inflate(inflater);

        binding.ivContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks the debounce helper rejects are dropped, so rapid repeated taps reach the
                // listener only once.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // The listener may be null, in which case clicks are simply swallowed.
                if (guideViewClickListener != null) {
                    guideViewClickListener.guideViewClick(v);
                }
            }
        });


        // Same handling as the content image, so both views report to one callback, which can tell
        // them apart by the view passed in.
        binding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                if (guideViewClickListener != null) {
                    guideViewClickListener.guideViewClick(v);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public int getAnchor() {
        // The placement values below are constants, so every guide built from this class is placed
        // the same way.
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 12;
    }

    @Override
    public int getYOffset() {
        return 117;
    }


}
