/*
 * Shows two share entries for the app. A tap on either goes through a debounce check and then a
 * login check. The app entry opens a share dialog with the launcher icon, a title, a description
 * and a link, offering three channels: WeChat chat, WeChat moments and copy link. The other entry
 * builds mini program share parameters for the home page and passes them to ShareUtils.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShareBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.example.yunjj.business.util.ShareUtils;
import com.calmeto.debounce.DebouncedHelper;

public class ShareActivity extends DefActivity {

    /**
     * A null context returns without starting anything; no extras are put on the intent, so the
     * screen needs no input.
     */
    public static void start(Activity context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ShareActivity.class);
        context.startActivity(intent);
    }

    private ActivityShareBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept in a field because initListener reads its views, so it relies on
        // this having been assigned first.
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
    }

    private void initListener() {
        // Both entries use the same handler, which tells them apart by view id.
        binding.ilShareApp.setOnClickListener(this::share);
        binding.ilShareApplet.setOnClickListener(this::share);
    }

    private void share(View v) {
        // A tap that the debounce helper rejects is dropped before any login check or share.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        // A user who is not logged in is sent to broker login and nothing is shared; the share
        // only happens on a later tap.
        if (!AppUserUtil.isLogin()) {
            BrokerLoginActivity.start(this);
            return;
        }

        // Any id other than il_share_app takes the mini program branch, so ilShareApplet lands
        // there.
        if (v.getId() == R.id.il_share_app) {
            SimpleShareDialog.create()
                    .bitmap(BitmapFactory.decodeResource(v.getResources(), R.mipmap.ic_launcher))
                    .title("无忧找房给你推荐好房")
                    .description("一款为购房者提供购房决策的服务平台")
                    .url("https://app.housing.example/homeLink?type=3")
                    .addShowAction(SimpleShareDialog.ShowActionAttr.wechat_link,
                            SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
                            SimpleShareDialog.ShowActionAttr.copy_link)
                    .show(getSupportFragmentManager());
        } else {
            // The mini program share carries a page path instead of a URL, and it uses a separate
            // share image instead of the launcher icon.
            ShareParams sp = new ShareParams(new ReportShareParam());
            sp.setPages("pages/home/home");
            sp.setTitle("无忧找房给你推荐好房");
            sp.setBitmap(BitmapFactory.decodeResource(v.getResources(), R.mipmap.icon_customer_wx_mini_share));
            ShareUtils.getInstance().shareToMiniProgram(sp);
        }
    }
}
