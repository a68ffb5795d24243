/*
 * Shows the help page in a WebView. Back steps through the page history before closing, and the
 * WebView is destroyed with the activity.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.ApiURL;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityHelpBinding;

/**
 * 帮助中心: the help page of the web host.
 */
public class HelpActivity extends DefActivity {

    private ActivityHelpBinding binding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // brings ApiURL.URL up to the stored API base
        ApiURL.getBaseUrl();
        // The path is appended directly to ApiURL.URL, so that base must end with a slash for the
        // address to be well formed.
        binding.webView.loadUrl(ApiURL.URL + "h5/help");
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
