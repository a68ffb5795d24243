/*
 * Wraps each observer so it skips values set before it subscribed: every setValue bumps a shared
 * counter, each wrapper records the counter when it is made, and it forwards a value only once the
 * counter has grown. A map from observer to wrapper lets removeObserver find the object actually
 * registered, and observeSticky registers the bare observer so it gets replay.
 */
package com.solvitor.commonlib.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A LiveData that does not replay: an observer gets only the values set after it subscribed, so
 * an event is not delivered again when a screen is re-created. A null value is kept but reaches the
 * observers only if the Builder allowed it.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
    /**
     * Starts at -1, so a wrapper made before any set records -1 and forwards the first value,
     * which moves the counter to 0.
     */
    private final AtomicInteger version = new AtomicInteger(-1);
    private final Map<Observer<? super T>, ObserverWrapper> wrappers = new HashMap<>();
    /**
     * Set only by Builder; an instance made with new keeps false and drops nulls.
     */
    private boolean allowNullValue;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    /**
     * Observes with replay: the observer also gets the value set before it subscribed.
     */
    public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        ObserverWrapper wrapper;
        // Accepts either a wrapper or the caller's own observer; an observer that was never
        // wrapped, such as one added by observeSticky, is removed directly.
        if (observer instanceof UnPeekLiveData.ObserverWrapper) {
            wrapper = (ObserverWrapper) observer;
            wrappers.remove(wrapper.observer);
        } else {
            wrapper = wrappers.remove(observer);
            if (wrapper == null) {
                super.removeObserver(observer);
            }
        }
        if (wrapper != null) {
            super.removeObserver(wrapper);
        }
    }

    @Override
    public void setValue(T value) {
        // Bumped before dispatch so wrappers already see the new version while super delivers.
        version.getAndIncrement();
        super.setValue(value);
    }

    private ObserverWrapper wrap(Observer<? super T> observer) {
        // An observer already in the map gets its existing wrapper, so LiveData sees the same
        // object and its own duplicate-observer check applies.
        ObserverWrapper wrapper = wrappers.get(observer);
        if (wrapper == null) {
            wrapper = new ObserverWrapper(observer, version.get());
            wrappers.put(observer, wrapper);
        }
        return wrapper;
    }

    private class ObserverWrapper implements Observer<T> {
        private final Observer<? super T> observer;
        private final int startVersion;

        ObserverWrapper(Observer<? super T> observer, int startVersion) {
            this.observer = observer;
            this.startVersion = startVersion;
        }

        @Override
        public void onChanged(T t) {
            // A set at counter 2 makes it 3: a wrapper made at 2 forwards the value, while one
            // made at 3 drops the current value replayed on subscribe. A null is forwarded only
            // when allowNullValue is true.
            if (version.get() > startVersion && (t != null || allowNullValue)) {
                observer.onChanged(t);
            }
        }
    }

    public static class Builder<T> {
        private boolean allowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }

        public UnPeekLiveData<T> create() {
            UnPeekLiveData<T> liveData = new UnPeekLiveData<>();
            liveData.allowNullValue = allowNullValue;
            return liveData;
        }
    }
}
