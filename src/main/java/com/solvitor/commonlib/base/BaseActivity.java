package com.solvitor.commonlib.base;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;

/**
 * Base of the app's activities: view models of the activity and application scope, the default
 * handling of http results (loading dialog, error toast), and permission results forwarded to
 * AppPermissionHelper.
 */
public class BaseActivity extends AppCompatActivity {
    private static ViewModelStore appViewModelStore;
    private static Application appOfStore;
    protected final String TAG = getClass().getSimpleName();
    private Handler handler;

    /**
     * The view model of this activity, bound to it (its initObserver runs once for this activity).
     */
    public <T extends BaseViewModel> T createViewModel(Class<T> cls) {
        T viewModel = new ViewModelProvider(this).get(cls);
        viewModel.bindOwner(this);
        return viewModel;
    }

    public <T extends ViewModel> T getActivityScopeViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    public <T extends ViewModel> T getApplicationScopeViewModel(Class<T> cls) {
        return appScopeProvider().get(cls);
    }

    static synchronized ViewModelProvider appScopeProvider() {
        // the application's view models live as long as the application
        if (appOfStore != App.getApp()) {
            appOfStore = App.getApp();
            appViewModelStore = new ViewModelStore();
        }
        ViewModelStore store = appViewModelStore;
        return new ViewModelProvider(() -> store, ViewModelProvider.AndroidViewModelFactory.getInstance(App.getApp()));
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), msg -> {
                handleMessage(handler, msg);
                return true;
            });
        }
        return handler;
    }

    /**
     * The messages sent to getHandler(), on the main thread.
     */
    protected void handleMessage(Handler handler, Message msg) {
    }

    public int getAppColor(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public void toast(String msg) {
        AppToastUtil.toast(msg);
    }

    public void toast(int resId) {
        toast(getString(resId));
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
        handleDefaultLoad(this, result);
    }

    /**
     * LOADING shows the loading dialog (once); any other status hides it. ERROR toasts the
     * server's message, or the network error when it is empty or "null"; LOCAL toasts the network
     * error.
     */
    public static void handleDefaultLoad(Activity activity, HttpResult<?> result) {
        if (result == null) return;
        if (result.getStatus() == Status.LOADING) {
            if (!LoadingUtil.isShowing() && activity != null) {
                LoadingUtil.show(activity, "等待中");
            }
            return;
        }
        LoadingUtil.hide();
        if (result.getStatus() == Status.ERROR) {
            String msg = result.getMsg();
            AppToastUtil.toast(TextUtils.isEmpty(msg) || msg.equalsIgnoreCase("null") ? AppToastUtil.NETWORK_ERROR : msg);
        } else if (result.getStatus() == Status.LOCAL) {
            AppToastUtil.toastNetworkError();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppPermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
