// Stand-in for BigImageViewPager's SubsamplingScaleImageViewDragClose (cc.shinichi, not served): the first
// commit only names the class in a view binding; here it is a zoomable image view.
package cc.shinichi.library.view.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

public class SubsamplingScaleImageViewDragClose extends PhotoView {

    public SubsamplingScaleImageViewDragClose(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
