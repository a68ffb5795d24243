/*
 * Hosts one payment or collection form for a deal, picked by the type passed to start. initView
 * checks the type and the deal id first, closes the screen if either is missing or unknown, and
 * otherwise passes the deal id and both names to the fragment as arguments. Both the title back
 * button and the system back key lead to the same exit confirmation, so the screen closes only
 * through that dialog or through the early finish calls.
 */
package com.example.yunjj.app_business.sh_deal.entering;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.ActivityShDealAddCollectionAndPayBinding;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealAddCollectionFragment;
import com.example.yunjj.app_business.sh_deal.entering.fragment.ShDealAddPayFragment;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;

public class ShDealAddCollectionAndPayActivity extends DefActivity {

    /**
     * Only these two values select a form; any other type, including the default 0 when the extra
     * is absent, makes initView finish at once.
     */
    public static final int TYPE_PAY = 1;
    public static final int TYPE_COLLECTION = 2;

    private static final String KEY_TYPE = "key_type";
    public static final String KEY_SH_DEAL_ID = "key_sh_deal_id";
    public static final String KEY_CUSTOMER_NAME = "key_customer_name";
    public static final String KEY_OWNER_NAME = "key_owner_name";

    private ActivityShDealAddCollectionAndPayBinding binding;


    /**
     * For the screen to show anything, type must be TYPE_PAY or TYPE_COLLECTION and shDealId must
     * be non-zero; the two names may be null and are passed on to the fragment as they are.
     */
    public static void start(Context context, int type, int shDealId, String clientName, String homeOwner) {

        Intent intent = new Intent(context, ShDealAddCollectionAndPayActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_SH_DEAL_ID, shDealId);
        intent.putExtra(KEY_CUSTOMER_NAME, clientName);
        intent.putExtra(KEY_OWNER_NAME, homeOwner);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();

        // The default 0 matches neither type constant, so a missing extra falls into the
        // null-fragment branch below.
        int type = getIntent().getIntExtra(KEY_TYPE, 0);
        Fragment fragment = null;
        if (type == TYPE_PAY) {
            fragment = new ShDealAddPayFragment();
            binding.title.setTextTitle("发起付款");
        } else if (type == TYPE_COLLECTION) {
            fragment = new ShDealAddCollectionFragment();
            binding.title.setTextTitle("发起收款");
        }
        if (fragment == null) {
            finish();
            return;
        }

        Bundle bundle = new Bundle();
        int shDealId = getIntent().getIntExtra(KEY_SH_DEAL_ID, 0);
        // 0 is both the missing-extra default and the value treated as no deal, so a real id of 0
        // would also close the screen.
        if (shDealId == 0) {
            finish();
            return;
        }
        bundle.putInt(KEY_SH_DEAL_ID, shDealId);
        bundle.putString(KEY_CUSTOMER_NAME, getIntent().getStringExtra(KEY_CUSTOMER_NAME));
        bundle.putString(KEY_OWNER_NAME, getIntent().getStringExtra(KEY_OWNER_NAME));
        fragment.setArguments(bundle);

        // The tag is the fragment class's simple name, so if the fragment manager already holds a
        // fragment under that tag (for example one it has restored), no second copy is added to
        // the container.
        if (getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.fcv.getId(), fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }

        binding.title.setClickBackListener(() -> {
            showDialogWhenBack();
            return true;
        });
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealAddCollectionAndPayBinding.inflate(getLayoutInflater());
        return binding;
    }


    /**
     * Back never pops the fragment's back-stack entry directly; it always goes through the
     * confirmation first.
     */
    @Override
    public void onBackPressed() {
        showDialogWhenBack();
    }

    /**
     * Only the right button attaches an action here: it sets RESULT_OK and then finishes, so a
     * caller waiting for a result sees OK even though nothing was saved.
     */
    private void showDialogWhenBack() {

        new CommonConfirmDialog(
                "退出后，信息不会保存\n是否退出？"
        )
                .setLeftButtonText("取消")
                .setRightButtonText("退出")
                .setRightButtonClickListener(dialog -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                })
                .show(getSupportFragmentManager());

    }

}
