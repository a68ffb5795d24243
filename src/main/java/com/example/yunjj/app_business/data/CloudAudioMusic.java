/*
 * Adapts a call-log recording model to the player's music item. Id and URL both come from the
 * recording's OSS URL when it is non-empty, otherwise from its plain recording URL, and duration
 * is passed through.
 */
package com.example.yunjj.app_business.data;

import android.text.TextUtils;

import cn.calmeto.http.model.CloudNumberDetailCallLogModel;

import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;

public class CloudAudioMusic extends BaseMusicItem<BaseArtistItem> {

    public final CloudNumberDetailCallLogModel model;

    public CloudAudioMusic(CloudNumberDetailCallLogModel model) {
        this.model = model;
    }

    @Override
    public String getMusicId() {
        // The id is the same string as the URL, so two items with the same recording address share
        // an id.
        if (TextUtils.isEmpty(model.getRecOssUrl())) {
            return model.getRecUrl();
        } else {
            return model.getRecOssUrl();
        }
    }

    @Override
    public String getUrl() {
        if (TextUtils.isEmpty(model.getRecOssUrl())) {
            return model.getRecUrl();
        } else {
            return model.getRecOssUrl();
        }
    }

    @Override
    public int getDuration() {
        return model.getDuration();
    }
}
