// Stand-in for AndRatingBar (per.wsj.library, not served), written from the project's calls: the
// platform RatingBar does what the project asks of it (setRating).
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
