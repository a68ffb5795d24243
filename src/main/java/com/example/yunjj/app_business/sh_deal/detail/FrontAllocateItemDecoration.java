package com.example.yunjj.app_business.sh_deal.detail;

/**
 * 变更前的业绩分配列表，间距同 AllocateItemDecoration
 */
public class FrontAllocateItemDecoration extends AllocateItemDecoration {
}
