/*
 * Hosts one SpecialRoomFragment in R.id.fragment_container and passes activity results on to it.
 * Both static launchers do nothing for a null context, and one of them also puts a parcelable list
 * under the "selections" extra. initView adds the fragment only while the container is empty, and
 * onActivityResult then hands every result to each fragment that is still added.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivitySpecialRoomBinding;
import com.example.yunjj.app_business.ui.fragment.SpecialRoomFragment;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag: 特色房源的页面
 */
public class SpecialRoomActivity extends DefActivity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, SpecialRoomActivity.class));
    }

    public static void startWithSelections(Context context, ArrayList<PairPrimary> selections) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SpecialRoomActivity.class);
        intent.putParcelableArrayListExtra("selections", selections);
        context.startActivity(intent);
    }

    private ActivitySpecialRoomBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySpecialRoomBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // After a recreation the fragment manager has already restored the earlier fragment into
        // the container, so returning here keeps a second copy from being added on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, new SpecialRoomFragment())
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 分发逻辑
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Fragments that are no longer added are skipped. Each added fragment gets the same
        // request code, result code and data, so each one has to check whether the request code is
        // its own.
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
