/*
 * Carries the adapter and row position with the new StatusType, so one handler can serve several
 * lists.
 */
package com.example.yunjj.app_business.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.app.StatusType;

/**
 * 查看更多 - 展开、折叠 状态改变通知
 */
public interface OnItemLookMoreListener {

    void onClick(BaseQuickAdapter adapter, int position, StatusType statusType);
}
