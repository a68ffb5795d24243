/*
 * Size-0 spacer row marking where the adapter inserts the SH title and rows.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import com.example.yunjj.business.extend.adapter.enode.ENodeDividerHorizontal;

public class EnteringNodeInsertPositionOfSh extends ENodeDividerHorizontal {

    public EnteringNodeInsertPositionOfSh() { // 房源新增的插入位置
        super(0);
    }
}
