/*
 * Statistics event for an agent sharing something. The caller passes enums and the constructor
 * stores their names as strings: SHARE_TYPE.SH_VIDEO with CHANNEL.SAVE_VIDEO becomes share_type
 * "SH_VIDEO" and share_channel "SAVE_VIDEO".
 */
package com.example.yunjj.business.data.event;

/**
 * 统计: an agent shared a poster, video or link. share_type is what was shared, channel where
 * it went.
 */
public class AgentSharePoster {

    public enum SHARE_TYPE {
        ADVERT,
        GET_CUSTOMERS_LIST,
        HOUSE_TYPE_DETAIL,
        ONLINE_STORE,
        PROJECT_VIDEO,
        RENTAL_HOUSE_DETAIL,
        RENT_HOUSE_VIDEO,
        RENT_ROOM_VIDEO,
        SECOND_HAND_SHARE,
        SH_VIDEO,
        SPECIAL_HOUSE_DETAILS,
        SPECIAL_HOUSE_LIST
    }

    public enum CHANNEL {
        UNKNOWN,
        POSTER_TO_FRIEND_LIST,
        POSTER_TO_FRIEND_CIRCLE,
        SAVE_POSTER,
        MP_TO_FRIEND_LIST,
        LINK_TO_FRIEND_CIRCLE,
        VIDEO_TO_FRIEND_CIRCLE,
        SAVE_VIDEO,
        TO_CUSTOMER
    }

    public String share_type;
    public String share_name;
    public String share_id;
    public String share_channel;

    /**
     * A null enum leaves its field null instead of throwing. The name and id are stored as given.
     */
    public AgentSharePoster(SHARE_TYPE shareType, String name, String id, CHANNEL channel) {
        this.share_type = shareType == null ? null : shareType.name();
        this.share_name = name;
        this.share_id = id;
        this.share_channel = channel == null ? null : channel.name();
    }
}
