/*
 * Label-and-content row data with an optional arrow flag. The two-argument constructor leaves the
 * arrow off, and id stays 0 unless it is assigned.
 */
package com.example.yunjj.app_business.adapter.data;

public class CustomerInfo {
    public int id;

    public CustomerInfo(String label, String content) {
        this(label, content, false);
    }

    public CustomerInfo(String label, String content, boolean showArrow) {
        this.label = label;
        this.content = content;
        this.showArrow = showArrow;
    }

    public CustomerInfo(){}
    public String label;
    public String content;
    public boolean showArrow;
    
}
