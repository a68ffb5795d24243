/*
 * Builds a chat send list carrying one second-hand house card from a listing detail, and returns
 * null when the detail is null.
 */
package com.example.yunjj.app_business.ui.activity.second_hand.helper;

import android.text.TextUtils;

import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;

import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.view.im.SecondHouseMsgController;

import java.util.UUID;

public class ShChatHelper {

    public static ChatActivity.SendList createSendListForIM(ShProjectDetailVO shDetail) {
        if (shDetail == null) {
            return null;
        }

        String sumPriceStringWan = shDetail.getSumPriceStringWan();
        // The price is shown in 万元, or as 暂无 when the string is null or empty; for example "350"
        // becomes "350万元".
        String sumPrice = !TextUtils.isEmpty(sumPriceStringWan) ? sumPriceStringWan + "万元" : "暂无";

        SecondHouseMsgController item = new SecondHouseMsgController();
        item.cover = shDetail.getCoverUrl();
        item.villageName = shDetail.getCommunityName();
        item.title = shDetail.getShTitle();
        // Struct and area are concatenated as they come, so a null value appears as the text null.
        item.structName = shDetail.getStruct() + " | " + "建面约" + shDetail.getArea() + "m²";
        item.price = sumPrice;
        // A new random share code is made on each call, so two cards built from the same listing
        // get different codes.
        item.shareCode = UUID.randomUUID().toString();
        item.houseId = shDetail.getId();
        item.Status = shDetail.getSaleStatus();
        return ChatActivity.SendList.create().putCustomer(item);
    }

}
