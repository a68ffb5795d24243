/*
 * Confirmation screen after a submission. The int type passed to start picks the title, headline
 * and message, and the finish button closes the screen. Types 10 and 11 also open the login before
 * closing. Any other value, including the default 0 when no type was passed, shows the feedback
 * texts.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.calmeto.debounce.DebouncedHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivitySubmitSuccessBinding;
import com.example.yunjj.business.ui.BrokerLoginActivity;

/**
 * 提交成功: what was submitted and what happens next. Closing the account (注销) or leaving the
 * store has ended the session, so finishing opens the login.
 */
public class SubmitSuccessActivity extends DefActivity {

    /** 注销账号 */
    private static final int TYPE_UNREGISTER = 10;
    /** 离开门店 */
    private static final int TYPE_LEAVE_SHOP = 11;

    private static final String KEY_TYPE = "key_type";

    private ActivitySubmitSuccessBinding binding;

    /**
     * The type is stored as given; values other than the two constants are not rejected and show
     * the feedback texts.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SubmitSuccessActivity.class);
        intent.putExtra(KEY_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySubmitSuccessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // 0 is the fallback when the extra is missing, and it falls into the feedback branch
        // below.
        int type = getIntent().getIntExtra(KEY_TYPE, 0);
        if (type == TYPE_UNREGISTER) {
            binding.topTitleView.setTextTitle("注销账号");
            binding.tvTitle.setText("注销申请已提交");
            binding.tvContent.setText("账号注销后将无法登录，相关数据将被清除");
        } else if (type == TYPE_LEAVE_SHOP) {
            binding.topTitleView.setTextTitle("离开门店");
            binding.tvTitle.setText("申请已提交");
            binding.tvContent.setText("请等待门店负责人审核");
        } else {
            binding.topTitleView.setTextTitle("意见反馈");
            binding.tvTitle.setText("提交成功");
            binding.tvContent.setText("感谢您的反馈，我们会尽快处理");
        }
        binding.tvFinish.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // For example, type 11 opens BrokerLoginActivity with true and then finishes, while
            // type 0 only finishes.
            if (type == TYPE_UNREGISTER || type == TYPE_LEAVE_SHOP) {
                BrokerLoginActivity.start(this, true);
            }
            finish();
        });
    }
}
