// Stand-in for the old Tencent IM UI kit's InputMoreActionUnit (not served), written from the project's
// calls: one entry of the input's "more" panel.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.view.View;

public class InputMoreActionUnit {
    private String action;
    private int titleId;
    private int iconResId;
    private View.OnClickListener onClickListener;

    /** The entry's name, for the caller's own use. */
    public void setAction(String action) {
        this.action = action;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
