/*
 * Ties a ViewModel, which outlives its screens, to the current screen through owner. bindOwner
 * stores the owner, clears it on that owner's ON_DESTROY, and then calls initObserver. Http
 * results go through HttpUtil, and the loading/toast handling goes through whatever kind of owner
 * is bound.
 */
package com.solvitor.commonlib.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;

import retrofit2.Call;

/**
 * A ViewModel bound to the screen that created it (BaseActivity/BaseFragment.createViewModel).
 * Binding a new owner, e.g. after the activity was re-created, runs initObserver() again for it.
 */
public class BaseViewModel<T extends LifecycleOwner> extends ViewModel {
    protected T owner;

    /**
     * Observes the view model's LiveData with the owner; runs once per owner.
     */
    protected void initObserver() {
    }

    void bindOwner(T newOwner) {
        // Binding the same owner again adds no observer and does not rerun initObserver.
        if (owner == newOwner) {
            return;
        }
        // Set before initObserver so initObserver can observe with it.
        owner = newOwner;
        newOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Checking source keeps a late ON_DESTROY from an older owner from clearing a newer
            // one that is already bound.
            if (event == Lifecycle.Event.ON_DESTROY && owner == source) {
                owner = null;
            }
        });
        initObserver();
    }

    public FragmentActivity getActivity() {
        if (owner instanceof FragmentActivity) {
            return (FragmentActivity) owner;
        } else if (owner instanceof Fragment) {
            // Null while the fragment is detached.
            return ((Fragment) owner).getActivity();
        }
        return null;
    }

    protected <D> void sendLoad(MutableLiveData<HttpResult<D>> liveData) {
        HttpUtil.sendLoad(liveData);
    }

    protected <D> void sendResult(MutableLiveData<HttpResult<D>> liveData, Call<?> call) {
        HttpUtil.sendResult(liveData, call);
    }

    public void toast(String msg) {
        AppToastUtil.toast(msg);
    }

    public void handleDefaultLoad(HttpResult<?> result) {
        // Uses the owner's own handling when it is a BaseActivity or BaseFragment. Otherwise it
        // falls back to the owner's activity; a null owner gives a null activity, so no loading
        // dialog is shown.
        if (owner instanceof BaseActivity) {
            ((BaseActivity) owner).handleDefaultLoad(result);
        } else if (owner instanceof BaseFragment) {
            ((BaseFragment) owner).handleDefaultLoad(result);
        } else {
            BaseActivity.handleDefaultLoad(getActivity(), result);
        }
    }
}
