/*
 * Statistics event for sharing a project. It records the id and name as given, and the page and
 * share way as enum names.
 */
package com.example.yunjj.business.data.event;

/**
 * 统计: a project was shared; location is the page, type the way it was shared.
 */
public class ShareProjectToB {

    public enum LOCATION {
        PROJECT_DETAIL,
        PROJECT_LIST,
        HOME_LIST
    }

    public enum TYPE {
        MP_TO_FRIEND_LIST,
        TO_CUSTOMER,
        LINK_TO_TO_FRIEND_CIRCLE,
        POSTER_TO_FRIEND_LIST,
        POSTER_TO_FRIEND_CIRCLE,
        SAVE_POSTER
    }

    public String project_id;
    public String project_name;
    public String share_location;
    public String share_type;

    public ShareProjectToB(String projectId, String projectName, LOCATION location, TYPE type) {
        this.project_id = projectId;
        this.project_name = projectName;
        // Null enums stay null. Otherwise, for example, LOCATION.HOME_LIST with TYPE.SAVE_POSTER
        // gives "HOME_LIST" and "SAVE_POSTER".
        this.share_location = location == null ? null : location.name();
        this.share_type = type == null ? null : type.name();
    }
}
