/*
 * Hosts a RentHouseDraftFragment in the R.id.fcv container below a toolbar whose top margin is set
 * through StatusHeightUtil; a debounced tap on the back icon finishes the activity.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRhDraftBinding;
import com.example.yunjj.app_business.ui.fragment.rent.page.RentHouseDraftFragment;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 草稿箱
 */
public class RhDraftActivity extends DefActivity implements View.OnClickListener {

    private ActivityRhDraftBinding binding;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, RhDraftActivity.class);
        activity.startActivity(starter);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRhDraftBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusHeightUtil.setMargin(this, binding.rlToolbar);
        binding.ivBack.setOnClickListener(this);

        // Added only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            RentHouseDraftFragment fragment = new RentHouseDraftFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // The tag lets the fragment be found later by name, and commitAllowingStateLoss lets
            // the commit proceed even after state has been saved.
            transaction.add(R.id.fcv, fragment, "RentHouseDraftFragment").commitAllowingStateLoss();
        }
    }


    @Override
    public void onClick(View v) {
        // Repeated taps inside the debounce window are dropped.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        }
    }
}
