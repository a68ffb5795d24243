/*
 * Plain holder for one drag-editing entry: a type, title, cover URL, two display flags and an
 * untyped payload.
 */
package com.example.yunjj.app_business.adapter.data;

public class EditDragBean {
    public int type;
    public String title;
    public String coverUrl;
    public boolean showShelves;
    public boolean showAgent;
    public Object data;
}
