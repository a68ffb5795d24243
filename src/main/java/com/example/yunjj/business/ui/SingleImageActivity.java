/*
 * Shows one picture from a url under a title; start() puts both in the intent and initView() sets
 * the title and loads the picture fit-centred through AppImageUtil.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivitySingleImageBinding;
import com.solvitor.commonlib.util.AppImageUtil;

/**
 * One picture with a title, zoomable, e.g. a distribution code (分销码).
 */
public class SingleImageActivity extends DefActivity {

    private static final String KEY_URL = "key_url";
    private static final String KEY_TITLE = "key_title";

    private ActivitySingleImageBinding binding;

    /**
     * The url and title are passed through without checks; an empty title simply leaves the title
     * blank.
     */
    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, SingleImageActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySingleImageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.topTitleView.setTextTitle(getIntent().getStringExtra(KEY_TITLE));
        // The url is read straight from the extras, so a missing one is passed on as null.
        AppImageUtil.loadFitCenter(this, binding.ivImage, getIntent().getStringExtra(KEY_URL));
    }
}
