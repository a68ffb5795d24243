/*
 * Hosts the menu tab fragment inside the fcv container of its view-bound layout.
 */
package com.example.yunjj.yunbroker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.R;
import cn.calmeto.app.agent.databinding.ActivityMenuBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.yunbroker.ui.fragment.MenuTabFragmentNew;

/**
 * 菜单 Activity
 */
public class MenuActivity extends DefActivity {

    private ActivityMenuBinding binding;

    /**
     * Needs an activity context; no extras are passed.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MenuActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fcv, MenuTabFragmentNew.newInstance())
                    .commit();
        }

    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        return binding;
    }
}
