/*
 * View type ids used by the three poster row providers, one per row kind.
 */
package com.example.yunjj.app_business.ui.activity.choosing.poster.node;

public interface PosterNodeItemType {
    int HEADER = 10;
    int TITLE = 11;
    int CONTENT = 12;
}
