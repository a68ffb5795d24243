package com.example.yunjj.app_business.listener;

import cn.calmeto.http.model.MenuBean;

/**
 * The host answers this so list items can mark menu entries already recommended.
 */
public interface OnMenuHasRecommendListener {

    /**
     * 是否在推荐中
     * @param position      位置
     * @return              true 包含 | false 不存在
     */
    boolean hasInRecommend(int position, MenuBean bean);
}
