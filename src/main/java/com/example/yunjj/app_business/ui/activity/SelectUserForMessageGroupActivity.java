/*
 * Hosts a SimpleMessageGroupFragment in fl_container and is opened for a result through
 * startForResult. The fragment is added only on first creation, since after recreation the
 * FragmentManager restores the one already there and adding again would duplicate it.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivitySelectUserForMessageGroupBinding;
import com.example.yunjj.app_business.ui.fragment.SimpleMessageGroupFragment;
import com.example.yunjj.business.base.DefActivity;

public class SelectUserForMessageGroupActivity extends DefActivity {

    @Override
    public ViewBinding createViewBinding() {
        return ActivitySelectUserForMessageGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new SimpleMessageGroupFragment(), "SimpleMessageGroupFragment")
                    .commitAllowingStateLoss();
        }
    }

    public static void startForResult(Activity mContext, int req) {
        mContext.startActivityForResult(new Intent(mContext, SelectUserForMessageGroupActivity.class), req);
    }

}
