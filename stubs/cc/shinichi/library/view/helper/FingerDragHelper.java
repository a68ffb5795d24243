// Stand-in for BigImageViewPager's FingerDragHelper (cc.shinichi, not served): the first commit only
// names the class in a view binding, as the frame around a previewed image.
package cc.shinichi.library.view.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FingerDragHelper extends FrameLayout {

    public FingerDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
