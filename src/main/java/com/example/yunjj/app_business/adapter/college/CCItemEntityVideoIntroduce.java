/*
 * Title-and-summary item under its own class, inheriting all data and the item type from its
 * parent.
 */
package com.example.yunjj.app_business.adapter.college;

public class CCItemEntityVideoIntroduce extends CCItemEntityTitleAndSummary {

    public CCItemEntityVideoIntroduce(String title, String summary) {
        super(title, summary);
    }

}
