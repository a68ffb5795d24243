package com.example.yunjj.business.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * BaseQuickAdapter whose rows are view bindings. The binding class is the second type argument
 * of the subclass; its static inflate(LayoutInflater, ViewGroup, boolean) makes each row, unless
 * the subclass makes its holders itself (constructor flag true, onCreateDefViewHolder overridden).
 */
public abstract class BaseVBindingQuickAdapter<T, VB extends ViewBinding>
        extends BaseQuickAdapter<T, BaseVBindingQuickAdapter.BaseVBViewHolder<VB>> {

    public static class BaseVBViewHolder<VB extends ViewBinding> extends BaseViewHolder {

        public final VB binding;

        public BaseVBViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The holder of a row that is no binding (header, footer, empty or load-more view), made by
         * BaseQuickAdapter from the view alone.
         */
        public BaseVBViewHolder(View view) {
            super(view);
            this.binding = null;
        }
    }

    private Method inflateMethod;

    public BaseVBindingQuickAdapter() {
        this(null, false);
    }

    /**
     * @param customViewHolder true when the subclass overrides onCreateDefViewHolder and makes
     *                         every holder itself
     */
    public BaseVBindingQuickAdapter(boolean customViewHolder) {
        this(null, customViewHolder);
    }

    public BaseVBindingQuickAdapter(List<T> data) {
        this(data, false);
    }

    private BaseVBindingQuickAdapter(List<T> data, boolean customViewHolder) {
        super(0, data);
        if (!customViewHolder) {
            inflateMethod = findInflateMethod(getClass());
        }
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected BaseVBViewHolder<VB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflateMethod == null) {
            throw new IllegalStateException(getClass().getName() + " must create its view holders");
        }
        try {
            VB binding = (VB) inflateMethod.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
            return new BaseVBViewHolder<>(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the row of " + getClass().getName(), e);
        }
    }

    @Override
    protected void convert(@NonNull BaseVBViewHolder<VB> holder, T item) {
        convert(item, holder.binding, holder);
    }

    protected abstract void convert(T item, VB binding, BaseViewHolder holder);

    private static Method findInflateMethod(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != BaseVBindingQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseVBindingQuickAdapter.class) {
                Type vb = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vb instanceof Class) {
                    try {
                        return ((Class<?>) vb).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    } catch (NoSuchMethodException e) {
                        return null;
                    }
                }
                return null;
            }
        }
        return null;
    }
}
