/*
 * Shows a fixed explanation screen and colors three quoted share-option phrases inside the text
 * the layout already holds, using SpanUtils.
 */
package com.example.yunjj.app_business.ui.activity.exclusive;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.ActivityExclusiveIllustrationBinding;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.util.SpanUtils;

/**
 * 专属用户详细说明
 */
public class ExclusiveIllustrationActivity extends DefActivity {
    private ActivityExclusiveIllustrationBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExclusiveIllustrationActivity.class));
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityExclusiveIllustrationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Runs after super.initView(), when the views already hold their layout text.
        super.initView();

        initTextView();
    }

    private void initTextView() {
        // Each of the three TextViews is rebuilt from its own text, with one quoted phrase drawn
        // in this orange.
        int textColor = Color.parseColor("#F9A568");

        CharSequence text = binding.tvShare1.getText();
        SpanUtils.with(binding.tvShare1).append(text).highLightText("“微信好友”", textColor).create();

        text = binding.tvShare2.getText();
        SpanUtils.with(binding.tvShare2).append(text).highLightText("“生成海报”", textColor).create();

        text = binding.tvShare3.getText();
        SpanUtils.with(binding.tvShare3).append(text).highLightText("“下载二维码”", textColor).create();
    }
}
