/*
 * Size-0 spacer row marking where the adapter inserts the rent title and rent rows.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import com.example.yunjj.business.extend.adapter.enode.ENodeDividerHorizontal;

public class EnteringNodeInsertPositionOfRent extends ENodeDividerHorizontal {

    public EnteringNodeInsertPositionOfRent() { // 出租房新增的插入位置
        super(0);
    }
}
