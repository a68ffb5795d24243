package com.example.yunjj.app_business.sh_deal.detail;

/**
 * 成交详情的业绩分配列表，间距同 AllocateItemDecoration
 */
public class OnCreateItemDecoration extends AllocateItemDecoration {
}
