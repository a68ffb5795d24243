/*
 * Hosts SecondHandHouseDraftFragment under a toolbar whose back button closes the activity. The
 * fragment is added to R.id.fcv only on first creation; after recreation the fragment manager
 * restores it from saved state, and adding it again would stack a second copy.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShDraftBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.SecondHandHouseDraftFragment;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.calmeto.debounce.DebouncedHelper;

// 二手房 房源草稿箱
public class ShDraftActivity extends DefActivity implements View.OnClickListener {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShDraftActivity.class);
        activity.startActivity(intent);
    }

    //region onViewCreated&initView&initData
    private ActivityShDraftBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        return (binding = ActivityShDraftBinding.inflate(getLayoutInflater()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusHeightUtil.setMargin(this, binding.rlToolbar);
        binding.ivBack.setOnClickListener(this);

        if (savedInstanceState == null) {
            // 页面为空时初始化
            SecondHandHouseDraftFragment fragment=new SecondHandHouseDraftFragment();

            // commitAllowingStateLoss lets the transaction go through even if state has already
            // been saved, instead of throwing.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.fcv, fragment, "SecondHandHouseDraftFragment")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that the debounce check rejects are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
    //endregion
}
