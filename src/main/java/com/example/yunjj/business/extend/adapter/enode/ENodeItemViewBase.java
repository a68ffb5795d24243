package com.example.yunjj.business.extend.adapter.enode;

/**
 * A row that shows one item T through an ItemViewBase (see ENodeItemViewBaseProvider).
 */
public abstract class ENodeItemViewBase<P extends ENodeItemViewBaseProvider<T, ?>, T> extends ENodeBase<P> {

    public final T data;

    public ENodeItemViewBase(T data) {
        this.data = data;
    }
}
