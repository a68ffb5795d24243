/*
 * Reuses the parent's tab rendering unchanged and passes the four colours straight through.
 */
package com.example.yunjj.app_business.sh_deal.detail;

/**
 * 签约对比页的业绩类型 tab，同 ConfigRecycleAdapter
 */
public class ContrastTabAdapter extends ConfigRecycleAdapter {

    public ContrastTabAdapter(int selectBgColor, int selectTextColor, int normalBgColor, int normalTextColor) {
        super(selectBgColor, selectTextColor, normalBgColor, normalTextColor);
    }
}
