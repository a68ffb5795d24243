/*
 * Prompts an agent who has not joined a store: tapping the join text, once the debounce check
 * passes, opens JoinShopActivity in agent mode and finishes this screen, so going back does not
 * return to the prompt.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.ActivityUnJoinShopBinding;
import com.example.yunjj.business.base.DefActivity;
import com.calmeto.debounce.DebouncedHelper;

public class UnJoinShopActivity extends DefActivity {
    private ActivityUnJoinShopBinding binding;

    public static void start(Context context){
        Intent intent = new Intent(context, UnJoinShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityUnJoinShopBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
    }

    private void initListener() {
        binding.tvJoin.setOnClickListener(this::joinShop);
    }

    private void joinShop(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        JoinShopActivity.startWithAgent(this);
        finish();
    }
}
