/*
 * Multi-type list item for choosing rentals. The type given at construction is returned as the
 * view type, with TYPE_RENT_FOOTER as a separate footer value. rentHouse and room are public and
 * left unset by the constructor.
 */
package com.example.yunjj.app_business.adapter.data;

import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseAndRoomVO;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiIRentalHouseChoice implements MultiItemEntity {
    public static final int TYPE_RENT_ENTIRE = 1;
    public static final int TYPE_RENT_JOINT = 2;
    public static final int TYPE_RENT_ROOM = 3;

    public static final int TYPE_RENT_FOOTER = 4;


    public RentalHouseAndRoomVO rentHouse;
    public EstateRentalVO room;

    /**
     * Has no setter, so an item's view type is fixed once it is created.
     */
    private int type;

    public MultiIRentalHouseChoice(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
