package com.example.yunjj.business.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's screens: the content view comes from {@link #createViewBinding()}, then
 * beforeInitView, initStatusBar, initView and afterInitView run in that order. A screen with
 * {@code @Subscribe} methods is registered on EventBus while it lives.
 */
public abstract class DefActivity extends BaseActivity {
    public FragmentActivity activity;
    private View rootView;

    /** The screen's binding; its root is the content view. */
    protected abstract ViewBinding createViewBinding();

    protected BaseViewModel getViewModel() {
        return null;
    }

    protected void beforeInitView() {
    }

    public void initStatusBar() {
    }

    public void initView() {
    }

    protected void afterInitView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        beforeInitView();
        ViewBinding binding = createViewBinding();
        if (binding != null) {
            rootView = binding.getRoot();
            setContentView(rootView);
        }
        initStatusBar();
        if (hasSubscriber()) {
            EventBusUtil.register(this);
        }
        initView();
        afterInitView();
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }

    private boolean hasSubscriber() {
        for (Class<?> c = getClass(); c != DefActivity.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public FragmentActivity getActivity() {
        return this;
    }

    /** The root view of the screen's binding. */
    public View getRootView() {
        return rootView;
    }

    public boolean isCustomer() {
        return App.isCustomer();
    }

    public void handleDefaultLoadWithoutLoading(HttpResult<?> result) {
        if (result != null && result.isLoadFinish()) {
            handleDefaultLoad(result);
        }
    }

    public void hideSoftInput(Window window) {
        View focus = window.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Whether the window's theme is translucent or floating. */
    public boolean isTranslucentOrFloating() {
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean result = a.getBoolean(0, false) || a.getBoolean(1, false);
        a.recycle();
        return result;
    }
}
