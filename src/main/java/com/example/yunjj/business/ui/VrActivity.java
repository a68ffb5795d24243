package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.StartVrWatchData;
import com.example.yunjj.business.databinding.ActivityVrBinding;

/**
 * VR 看房: the VR page of a project, house type, listing or room in a web view; VR 带看 opens the
 * VR that the other side of a chat shares.
 */
public class VrActivity extends DefActivity {

    private static final String KEY_URL = "key_url";
    private static final String KEY_TITLE = "key_title";

    private ActivityVrBinding binding;

    /**
     * @param vrType   where the VR is from: 1 楼盘, 2 房源, 3 特价房, 4 二手房, 5 租房
     * @param objectId the id of what the VR shows
     */
    public static void start(Context context, String vrUrl, int vrType, int objectId, String objectName, String coverUrl) {
        context.startActivity(intent(context, vrUrl, objectName));
    }

    public static void startWithWatching(Activity activity, int objectId, int vrType, String vrUrl, String agentId) {
        StartVrWatchData data = new StartVrWatchData();
        data.objectId = objectId;
        data.vrType = vrType;
        data.vrUrl = vrUrl;
        data.agentId = agentId;
        startWithWatching(activity, data);
    }

    public static void startWithWatching(Activity activity, StartVrWatchData data) {
        activity.startActivity(intent(activity, data.vrUrl, "VR带看"));
    }

    private static Intent intent(Context context, String url, String title) {
        Intent intent = new Intent(context, VrActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityVrBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra(KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            binding.topTitleView.setTextTitle(title);
        }
        String url = getIntent().getStringExtra(KEY_URL);
        if (TextUtils.isEmpty(url)) {
            toast("VR链接异常");
            finish();
            return;
        }
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
