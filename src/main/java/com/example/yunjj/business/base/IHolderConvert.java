package com.example.yunjj.business.base;

/**
 * A view holder that binds its own item; the adapter passes the item and its position.
 */
public interface IHolderConvert<T> {

    void convert(T item, int position);
}
