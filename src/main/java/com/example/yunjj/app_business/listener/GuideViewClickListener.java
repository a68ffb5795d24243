/*
 * Callback handed the guide view that was clicked.
 */
package com.example.yunjj.app_business.listener;

import android.view.View;

public interface GuideViewClickListener {
    //点击Guide事件
    void guideViewClick(View guideView);
}
