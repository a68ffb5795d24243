/*
 * Common parent for course-page list items. Subclasses return one of these constants from
 * getItemType, and CollegeCourseAdapter picks the row holder by the same values.
 */
package com.example.yunjj.app_business.adapter.college;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class CCItemEntityBase implements MultiItemEntity {

    public static final int TYPE_TITLE_AND_SUMMARY = 20;
    public static final int TYPE_TITLE_ONLY = 30;
    public static final int TYPE_COURSE_VIDEO = 31;
    public static final int TYPE_COURSE_FILE = 32;
}
