/*
 * Shows a URL in a WebView. The static start methods put the URL, an optional title and, for
 * surroundings pages, the project's location data into the intent, and initView reads them back.
 * The title bar shows the passed title; if none was passed, it shows the page's own title each
 * time a page finishes loading. Back steps through the page history before it closes the screen.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.adapter.data.HouseNearByData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityWebBinding;

/**
 * A web page in the app. Without a title the page's own title is shown. A page about a project's
 * surroundings (配套) offers the project on the map.
 */
public class WebActivity extends DefActivity {

    private static final String KEY_URL = "key_url";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_NEAR_BY = "key_near_by";

    private ActivityWebBinding binding;

    public static void start(Context context, String url) {
        start(context, url, null);
    }

    public static void start(Context context, String url, String title) {
        context.startActivity(intent(context, url, title));
    }

    /**
     * 周边配套的网页; with the project's position the title bar opens it on the map.
     */
    public static void startFromSupporting(Context context, String url, String title, HouseNearByData nearByData) {
        Intent intent = intent(context, url, title);
        intent.putExtra(KEY_NEAR_BY, nearByData);
        context.startActivity(intent);
    }

    /**
     * Every start path builds its intent here. A context that is not an Activity, such as the
     * application, has no task to start into, so the intent gets FLAG_ACTIVITY_NEW_TASK; without
     * that flag, startActivity from such a context throws.
     */
    private static Intent intent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The title is read once here, and the page-finished callback checks this same value. A
        // passed title is therefore never replaced, while a null or empty one is replaced on every
        // finished load, including pages reached through links.
        String title = getIntent().getStringExtra(KEY_TITLE);
        binding.topTitleView.setTextTitle(title);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(view.getTitle())) {
                    binding.topTitleView.setTextTitle(view.getTitle());
                }
            }
        });

        // Only startFromSupporting puts this extra, so the map action appears only on those pages.
        HouseNearByData nearByData = (HouseNearByData) getIntent().getSerializableExtra(KEY_NEAR_BY);
        if (nearByData != null) {
            binding.topTitleView.setRightText("地图");
            binding.topTitleView.setRightTextOnClick(v -> RoomMapActivity.start(this, nearByData.getLatitude(),
                    nearByData.getLongitude(), nearByData.getProjectName(), nearByData.getAddress()));
        }

        String url = getIntent().getStringExtra(KEY_URL);
        // A missing or empty URL leaves the WebView without any load.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, so it closes the screen only from the first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // destroy() stops the WebView and frees its resources before the activity's own teardown
        // runs.
        binding.webView.destroy();
        super.onDestroy();
    }
}
