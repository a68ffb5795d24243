/*
 * Fragment base whose view comes from createViewBinding(). onViewCreated then runs initViewBefore,
 * initView and afterInitView, and afterInitView calls initViewAfter by default. onResume, onPause
 * and onHiddenChanged all feed dispatchVisible, which keeps the last reported state in visible, so
 * each real change fires onVisible or onInvisible exactly once. The view-model helpers pick the
 * fragment, activity or application store. The main-thread handler outlives the view, but its
 * pending work is dropped in onDestroyView.
 */
package com.solvitor.commonlib.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;

/**
 * Base of the app's fragments. The view comes from createViewBinding(); initViewBefore() and
 * initView() run once it is created. onVisible()/onInvisible() follow what the user sees: resumed
 * and not hidden.
 */
public abstract class BaseFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected AppCompatActivity baseActivity;
    private Handler handler;
    /**
     * Last state passed to onVisible/onInvisible. It starts false, so the first unhidden onResume
     * reports visible.
     */
    private boolean visible;

    public abstract ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container);

    public void initViewBefore(View view) {
    }

    public void initView(View view) {
    }

    /**
     * The view model of this fragment; subclasses return theirs.
     */
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast needs an AppCompatActivity host; any other host throws ClassCastException here.
        baseActivity = (AppCompatActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding binding = createViewBinding(inflater, container);
        // With a null binding there is no view, so onViewCreated is not called and none of the
        // init hooks run.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewBefore(view);
        initView(view);
        afterInitView(view);
    }

    /**
     * Runs after initView; page bases set themselves up here before initViewAfter.
     */
    protected void afterInitView(View view) {
        // A subclass that overrides this without calling super stops initViewAfter from running.
        initViewAfter(view);
    }

    public void initViewAfter(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is resumed while hidden stays invisible until onHiddenChanged(false)
        // arrives.
        if (!isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always asks for invisible; dispatchVisible ignores it when the fragment is
        // already invisible.
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While the fragment is not resumed, hide/show changes report nothing; the next onResume
        // checks isHidden() instead.
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    private void dispatchVisible(boolean nowVisible) {
        // This removes repeats, for example onResume followed by onHiddenChanged(false) while
        // resumed: both ask for true, and only the first fires onVisible.
        if (visible == nowVisible) return;
        visible = nowVisible;
        if (nowVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    /**
     * The view model of the hosting activity, shared with it and its other fragments, bound to the activity.
     */
    public <T extends BaseViewModel> T createViewModel(Class<T> cls) {
        // The owner is the activity, not this fragment, so initObserver observes with the
        // activity's lifecycle and keeps doing so after this fragment's view is gone. bindOwner
        // returns early for the same activity, so initObserver runs once per activity.
        T viewModel = new ViewModelProvider(requireActivity()).get(cls);
        viewModel.bindOwner(requireActivity());
        return viewModel;
    }

    public <T extends ViewModel> T getFragmentScopeViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    public <T extends ViewModel> T getActivityScopeViewModel(Class<T> cls) {
        return new ViewModelProvider(requireActivity()).get(cls);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(Class<T> cls) {
        // The same static store that BaseActivity uses, so every activity and fragment gets the
        // same application-scope instance.
        return BaseActivity.appScopeProvider().get(cls);
    }

    public Handler getHandler() {
        if (handler == null) {
            // No callback is given, unlike BaseActivity's handler, so posted Runnables run but
            // messages do not reach handleMessage.
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** Works before the fragment is attached too (field initializers read colours). */
    public int getAppColor(int colorRes) {
        return ContextCompat.getColor(App.getApp(), colorRes);
    }

    public void toast(String msg) {
        AppToastUtil.toast(msg);
    }

    /**
     * Toasts the server's message of a finished, failed result.
     */
    public void toastWhenFail(HttpResult<?> result) {
        if (result != null && result.isLoadFinish() && !result.isSuccess()) {
            toast(TextUtils.isEmpty(result.getMsg()) ? AppToastUtil.NETWORK_ERROR : result.getMsg());
        }
    }

    public void handleDefaultLoad(HttpResult<?> result) {
        // getActivity() is null once the fragment is detached; then LOADING shows no dialog, but
        // other results still hide the dialog and toast.
        BaseActivity.handleDefaultLoad(getActivity(), result);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppPermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message. The handler is kept and reused
        // if the view is created again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
