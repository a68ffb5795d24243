/*
 * Shows a screen whose logout button, after a debounce check, opens a confirmation dialog.
 * Confirming runs an unbind request on HttpService's executor, which sends a loading state and
 * then the request's result into unbindWChatData. The observer registered in initView toasts and
 * closes the screen on success.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;

import com.example.yunjj.app_business.databinding.ActivityBindWchatBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.UnbindWChatDialog;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 微信解绑界面
 */
@Deprecated
public class BindWChatActivity extends DefActivity {

    /**
     * The unbind request posts its loading state and its result into this data; initView observes
     * it, so a success closes the screen and a failure shows its message.
     */
    private ActivityBindWchatBinding binding;
    private final MutableLiveData<HttpResult<String>> unbindWChatData = new MutableLiveData<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, BindWChatActivity.class);
        context.startActivity(intent);
    }


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityBindWchatBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void initView() {
        initListener();
        // The activity is the lifecycle owner, so LiveData delivers updates only while it is
        // started and removes this observer when it is destroyed.
        unbindWChatData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("解绑成功");
                finish();
            }
        });
    }

    private void initListener() {
        binding.tvLogout.setOnClickListener(this::toUnbind);
    }

    private void toUnbind(View view) {
        // When the debounce helper rejects the click, this returns early, so rapid taps do not
        // stack several dialogs.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        showUnbindDialog();
    }

    private void showUnbindDialog() {
        UnbindWChatDialog dialog = new UnbindWChatDialog();
        dialog.setListener(new UnbindWChatDialog.UnBindListener() {
            @Override
            public void unbindWChatClick() {
                unBindWChat();
            }
        });

        dialog.show(getSupportFragmentManager());
    }

    public void unBindWChat() {
        // The loading state is sent before the request so the observer sees it first. sendResult
        // then delivers the call's outcome into the same LiveData.
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpResult.sendLoad(unbindWChatData);
                HttpUtil.sendResult(unbindWChatData, HttpService.getBrokerRetrofitService().unbindWChat());
            }
        });
    }
}
