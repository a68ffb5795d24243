/*
 * View-type constants shared by the detail nodes and their providers; each value must stay
 * distinct so rows get different layouts.
 */
package com.example.yunjj.app_business.ui.activity.choosing.detail.node;

public interface DetailNodeItemType {
    int HEADER = 10;

    int RECOMMEND = 20;

    int TITLE_HOUSE = 30;

    int RENT = 100;

    int PROJECT = 200;

    int SH = 201;
}
