package com.example.yunjj.business.data.event;

/**
 * 统计: time spent on a special-price room detail page (a during event).
 */
public class SpecialPriceRoomtDetailViewToB {

    public String special_room_id;
    public String project_id;
    public String house_id;
    public String project_name;
    public float special_room_total_price;
    public String special_room_sale_state;
    public String special_room_decoration;
    public boolean special_room_recommend;
    public boolean special_room_featured;
}
