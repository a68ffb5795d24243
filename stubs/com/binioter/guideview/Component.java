// Stand-in for guideview's Component (com.binioter, not served), written from the project's calls: a
// view shown beside the highlighted target of a Guide.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    View getView(LayoutInflater inflater);

    /** The side of the target the view goes to: 1 left, 2 above, 3 right, 4 below. */
    int getAnchor();

    /** How the view lines up along that side: 16 end, 32 start, 48 centre. */
    int getFitPosition();

    /** Offsets in dp. */
    int getXOffset();

    int getYOffset();
}
