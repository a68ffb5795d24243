package com.example.yunjj.business.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.LoadingUtil;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import cn.calmeto.http.AppUserUtil;

/**
 * Base of the app's screens. onCreate sets the view that createViewBinding makes, draws it under
 * a transparent status bar (initStatusBar), then runs beforeInitView, initView and afterInitView
 * (the last two only if beforeInitView did not finish the screen).
 * A screen with @Subscribe methods is registered on the default EventBus while it lives.
 */
public abstract class DefActivity extends BaseActivity {

    private static final String LOGIN_PAGE = "com.example.yunjj.business.ui.BrokerLoginActivity";

    /** This screen, for code that needs the activity inside listeners. */
    public FragmentActivity activity;
    private View rootView;

    public abstract ViewBinding createViewBinding();

    /**
     * The screen's view model; screens that have one return it.
     */
    public BaseViewModel getViewModel() {
        return null;
    }

    public void initStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    protected void beforeInitView() {
    }

    public void initView() {
    }

    protected void afterInitView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ViewBinding binding = createViewBinding();
        if (binding != null) {
            rootView = binding.getRoot();
            // Fragments are put on top of the screen with the root as their container.
            if (rootView.getId() == View.NO_ID) {
                rootView.setId(View.generateViewId());
            }
            setContentView(rootView);
        }
        initStatusBar();
        beforeInitView();
        // A screen that closes itself in beforeInitView (a missing extra) is not set up.
        if (isFinishing()) {
            return;
        }
        initView();
        afterInitView();
        if (hasSubscriber()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }

    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * The root of the screen's view binding.
     */
    public View getRootView() {
        return rootView;
    }

    public boolean isCustomer() {
        return BaseCloudRoomApp.isCustomer();
    }

    /**
     * Like handleDefaultLoad, without the loading dialog: a failure toasts its message.
     */
    public void handleDefaultLoadWithoutLoading(HttpResult<?> result) {
        if (result == null || result.getStatus() == Status.LOADING) return;
        LoadingUtil.hide();
        if (result.getStatus() == Status.ERROR) {
            String msg = result.getMsg();
            toast(TextUtils.isEmpty(msg) || msg.equalsIgnoreCase("null") ? AppToastUtil.NETWORK_ERROR : msg);
        } else if (result.getStatus() == Status.LOCAL) {
            AppToastUtil.toastNetworkError();
        }
    }

    public void hideSoftInput(Window window) {
        View view = window.getCurrentFocus();
        if (view == null) {
            view = window.getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether the window is translucent or floating (a dialog-like screen).
     */
    public boolean isTranslucentOrFloating() {
        TypedArray ta = obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean result = ta.getBoolean(0, false) || ta.getBoolean(1, false);
        ta.recycle();
        return result;
    }

    /**
     * Opens the login page when no user is logged in.
     *
     * @return true when the login page was opened, so the caller stops
     */
    public static boolean toLoginPage(Context context) {
        if (AppUserUtil.isLogin()) {
            return false;
        }
        if (context != null) {
            // The login page (BrokerLoginActivity) is a screen of this package built on this class.
            Intent intent = new Intent().setClassName(context, LOGIN_PAGE);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return true;
    }

    public static boolean toLoginPage(FragmentActivity activity) {
        return toLoginPage((Context) activity);
    }

    private boolean hasSubscriber() {
        for (Class<?> c = getClass(); c != null && c != DefActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
