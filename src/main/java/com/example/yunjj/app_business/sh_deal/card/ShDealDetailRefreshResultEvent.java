/*
 * Posts a fetched order-detail DTO on the default EventBus so subscribers receive the refresh
 * result, then writes one debug log line.
 */
package com.example.yunjj.app_business.sh_deal.card;

import cn.calmeto.http.model.shdeal.ShOrderDetailDto;

import com.solvitor.commonlib.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class ShDealDetailRefreshResultEvent {
    /**
     * Final and passed through unchecked, so subscribers get exactly what post received, including
     * null.
     */
    public final ShOrderDetailDto detailDto;

    private ShDealDetailRefreshResultEvent(ShOrderDetailDto detailDto) {
        this.detailDto = detailDto;
    }

    public static void post(ShOrderDetailDto dto) {
        EventBus.getDefault().post(new ShDealDetailRefreshResultEvent(dto));
        LogUtil.d("ShDealDetailRefreshResultEvent", "通知二手房交易详情刷新结果");
    }
}
