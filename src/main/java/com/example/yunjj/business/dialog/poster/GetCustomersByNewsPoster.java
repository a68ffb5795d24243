/*
 * Builds a one-page share poster for a news item. initPoster inflates the news poster layout and
 * fills in the title, the summary and the logged-in agent's name and phone. initPosterAfterInit
 * then starts loading the cover, the avatar and the QR code. BasePoster calls these two methods in
 * that order for the same position, and the second reads the posterView field set by the first.
 */
package com.example.yunjj.business.dialog.poster;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.AppImageUtil;

/**
 * Poster of a piece of news for winning customers: its cover, title and summary with the agent's
 * name, phone and QR code.
 */
public class GetCustomersByNewsPoster extends BasePoster {

    private final String title;
    private final String cover;
    private final String desc;
    private final String qrCodeBuffer;
    private View posterView;

    public GetCustomersByNewsPoster(FragmentActivity activity, String title, String cover, String desc, String qrCodeBuffer) {
        // The ratio is width over height: on a 1080-pixel-wide screen the page is 864 pixels wide
        // and 864 / 0.75 = 1152 pixels high.
        super(activity, 0.75f);
        this.title = title;
        this.cover = cover;
        this.desc = desc;
        this.qrCodeBuffer = qrCodeBuffer;
    }

    @Override
    public int getPosterCount() {
        return 1;
    }

    @Override
    protected View initPoster(int position) {
        posterView = LayoutInflater.from(activity).inflate(R.layout.business_poster_news, null);
        ((TextView) posterView.findViewById(R.id.business_tv_poster_title)).setText(title);
        ((TextView) posterView.findViewById(R.id.business_tv_poster_desc)).setText(desc);
        BrokerUserInfoModel agent = AppUserUtil.getInstance().getBrokerUserInfo();
        if (agent != null) {
            ((TextView) posterView.findViewById(R.id.business_tv_poster_agent_name)).setText(agent.getAvailableName());
            ((TextView) posterView.findViewById(R.id.business_tv_poster_agent_phone)).setText(agent.getAccount());
        }
        return posterView;
    }

    @Override
    protected void initPosterAfterInit(int position) {
        BrokerUserInfoModel agent = AppUserUtil.getInstance().getBrokerUserInfo();
        // Only the cover is center-cropped to fill its view. Each picture that arrives makes
        // BasePoster redraw the page bitmap, and a null or empty address, such as a missing
        // avatar, skips the load.
        setAsyncBitmap(posterView.findViewById(R.id.business_iv_poster_cover), AppImageUtil.defaultOptions, cover, true);
        setAsyncBitmap(posterView.findViewById(R.id.business_iv_poster_head), AppImageUtil.circleHeadOptions,
                agent == null ? null : agent.getHeadImage(), false);
        setAsyncBitmap(posterView.findViewById(R.id.business_iv_poster_qr_code), AppImageUtil.defaultOptions, qrCodeBuffer, false);
    }
}
