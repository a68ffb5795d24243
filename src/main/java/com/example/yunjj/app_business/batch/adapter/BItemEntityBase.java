/*
 * Base of all batch grid items. getItemType returns one of the TYPE_ constants, which BAdapter
 * uses as the RecyclerView view type. The holders read the public flags each time they bind.
 */
package com.example.yunjj.app_business.batch.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BItemEntityBase implements MultiItemEntity {

    /**
     * The three values are distinct so each item kind maps to its own view type and holder.
     */
    public final static int TYPE_UPLOAD = 10;
    public final static int TYPE_PICTURE = 20;
    public final static int TYPE_VIDEO = 30;

    /**
     * 显示图片类型名称
     */
    public boolean showPicTypeName = true;

    /**
     * 是否处于批量编辑模式
     */
    public boolean isInBatchSettingMode;

    /**
     * 是否被选择
     */
    public boolean isSelected;

}
