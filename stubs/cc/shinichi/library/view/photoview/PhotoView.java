// Stand-in for BigImageViewPager's PhotoView (cc.shinichi, not served): the first commit only names the
// class in a view binding; it is the zoomable image view of the PhotoView stand-in.
package cc.shinichi.library.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
