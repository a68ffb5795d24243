/*
 * Declares the single callback through which the entering screen hands a loaded order detail to
 * each page.
 */
package com.example.yunjj.app_business.sh_deal.entering;

import cn.calmeto.http.model.shdeal.ShOrderDetailDto;

/**
 * 在进入新增二手房界面的时候，需要给 不同的Fragment_xx 提供初始化数据功能
 */
public interface IShDealEnteringUpdateByDetail {
    void updateUIByDetail(ShOrderDetailDto shOrderDetailDto);
}
