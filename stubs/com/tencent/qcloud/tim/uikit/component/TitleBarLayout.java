// Stand-in for the old Tencent IM UI kit's TitleBarLayout (not served): the chat's own title bar, which
// the project hides.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.widget.LinearLayout;

public class TitleBarLayout extends LinearLayout {

    public TitleBarLayout(Context context) {
        super(context);
    }
}
