package com.example.yunjj.app_business.sh_deal.detail;

/**
 * 成交详情的业绩类型 tab 间距，同 TabItemDecoration
 */
public class ConfigRecycleItemDecoration extends TabItemDecoration {
}
