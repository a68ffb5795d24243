/*
 * Edits the API base address stored in the preferences file named by ApiURL. The field opens with
 * the address ApiURL currently returns. Saving writes or removes the stored key, then closes the
 * screen.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.ApiURL;

import com.calmeto.debounce.DebouncedHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityDebugSettingBinding;

/**
 * 调试设置: the API base address that ApiURL reads; empty goes back to the build's address.
 */
public class DebugSettingActivity extends DefActivity {

    private ActivityDebugSettingBinding binding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DebugSettingActivity.class));
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityDebugSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.etApiUrl.setText(ApiURL.getBaseUrl());
        binding.tvSave.setOnClickListener(v -> {
            // Taps inside the debounce window are ignored, so a single save runs.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            String url = binding.etApiUrl.getText() == null ? "" : binding.etApiUrl.getText().toString().trim();
            SharedPreferences.Editor editor = getSharedPreferences(ApiURL.SP_NAME, Context.MODE_PRIVATE).edit();
            // A blank or all-space entry removes the key instead of storing an empty string; for
            // example, "  " trims to "" and the key is removed.
            if (TextUtils.isEmpty(url)) {
                editor.remove(ApiURL.KEY_API_URL);
            } else {
                editor.putString(ApiURL.KEY_API_URL, url);
            }
            // apply() writes in the background, so the toast and finish do not wait for the disk.
            editor.apply();
            toast("已保存");
            finish();
        });
    }
}
