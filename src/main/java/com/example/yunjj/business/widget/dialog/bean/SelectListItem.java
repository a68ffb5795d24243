package com.example.yunjj.business.widget.dialog.bean;

/**
 * One entry of a {@link com.example.yunjj.business.widget.dialog.SelectListDialog}.
 */
public class SelectListItem<T> {

    public final String name;

    public SelectListItem(String name) {
        this.name = name;
    }
}
