/*
 * Shows a centered, read-only dialog that explains how an agent's score is built up, in four
 * headed sections of rule text, and closes when the acknowledge button is tapped.
 * createViewBinding inflates the layout and stores it in binding. bindView then fills that
 * binding, so it depends on createViewBinding having run first.
 */
package com.example.yunjj.app_business.dialog;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogAgentScoreRulesBinding;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class AgentScoreRulesDialog extends BaseCenterDialog {
    private DialogAgentScoreRulesBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogAgentScoreRulesBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        // Lets tvContent scroll its own text when the rules are longer than the view is tall.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Each section is a heading at size 15 in medium weight, then a body paragraph at size 14,
        // then a one-space line at size 5 that acts as a small gap. Each set call styles the line
        // appended just before it.
        SpanUtils spanUtils = SpanUtils.with(binding.tvContent)
                .appendLine("服务评价分").setFontSize(15, true).setMedium()
                .appendLine("经纪人带看后邀请客户对此次带看进行评价，评价服务和态度评价为十分满意或满意则加分，其他评价类型则不加分甚至扣分。评价人数越多，分数会越高。此项有最高分限制，分数持续一段时间有效。").setFontSize(14, true)
                .appendLine(" ").setFontSize(5)
                .appendLine("商机操作分").setFontSize(15, true).setMedium()
                .appendLine("经纪人对商机响应的速度越快则加分越高，如对商机响应过慢会有相应的减分。").setFontSize(14, true)
                .appendLine(" ").setFontSize(5)
                .appendLine("日常操作分").setFontSize(15, true).setMedium()
                .appendLine("登录App可得经纪分，分享日常刷屏的内容也有对应的加分，有每日上限，持续30天有效。").setFontSize(14, true)
                .appendLine(" ").setFontSize(5)
                .appendLine("业绩计算分").setFontSize(15, true).setMedium()
                .appendLine("报备/带看/成交等业绩一旦界定成功，则会有相应的加分。报备分数每月清零；带看与成交的分数维持一段时间，一段时间后衰减部分分数。").setFontSize(14, true);
        spanUtils.create();

        // Repeat taps that the debounce check rejects are ignored, so dismiss runs once.
        binding.tvKnown.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            dismiss();
        });
    }

}
