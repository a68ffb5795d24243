/*
 * Size-0 spacer row marking where the adapter inserts the project title and project rows.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import com.example.yunjj.business.extend.adapter.enode.ENodeDividerHorizontal;

public class EnteringNodeInsertPositionOfProject extends ENodeDividerHorizontal {

    public EnteringNodeInsertPositionOfProject() { // 楼盘新增的插入位置
        super(0);
    }
}
