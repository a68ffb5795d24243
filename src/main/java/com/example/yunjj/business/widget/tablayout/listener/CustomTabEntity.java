package com.example.yunjj.business.widget.tablayout.listener;

/**
 * One tab of a {@link com.example.yunjj.business.widget.tablayout.CommonTabLayout}.
 */
public interface CustomTabEntity {
    String getTabTitle();
}
