package com.example.yunjj.business.viewModel;

import androidx.lifecycle.ViewModel;

import com.solvitor.commonlib.util.UnPeekLiveData;

/**
 * Online status (1 online, 0 offline) of the four parts of a shop page, shared at application
 * scope between the settings entrance and the page of each part.
 */
public class ShopSettingStatusViewModel extends ViewModel {

    /**
     * 名片
     */
    public final UnPeekLiveData<Integer> cardLiveData = new UnPeekLiveData<>();
    /**
     * 门店详情
     */
    public final UnPeekLiveData<Integer> detailLiveData = new UnPeekLiveData<>();
    /**
     * 推荐房源
     */
    public final UnPeekLiveData<Integer> projectLiveData = new UnPeekLiveData<>();
    /**
     * 广告位
     */
    public final UnPeekLiveData<Integer> advLiveData = new UnPeekLiveData<>();
}
