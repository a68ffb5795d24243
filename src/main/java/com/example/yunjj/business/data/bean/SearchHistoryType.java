package com.example.yunjj.business.data.bean;

/**
 * Which search a search history belongs to.
 */
public enum SearchHistoryType {
    /** 新房搜索 */
    CURRENCY,
    /** 二手房列表搜索 */
    SH_PROJECT,
    /** 二手房成交搜索 */
    SH_PROJECT_DEAL,
    /** 二手房业绩对比搜索 */
    SH_PROJECT_ACHIEVEMENT_CONTRAST_DEAL,
    /** 二手房收付款搜索 */
    SH_PROJECT_PAYMENT_DEAL,
    /** 录入二手房选小区 */
    SH_ADD_COMMUNITY,
    /** 录入二手房时保存的小区 */
    SH_ADD_COMMUNITY_SUB_SAVE,
    /** 租房列表搜索 */
    RH_SEARCH_LIST,
    /** 录入租房搜索 */
    RH_ADD_SEARCH_LIST
}
