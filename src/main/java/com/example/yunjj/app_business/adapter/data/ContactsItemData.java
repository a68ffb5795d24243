/*
 * Wraps a local contact for an indexable list, indexes it by the customer name and tracks a
 * selection flag. Equality and hash depend only on the wrapped bean, so two wrappers of an equal
 * contact match even when their isSelected values differ.
 */
package com.example.yunjj.app_business.adapter.data;

import android.text.TextUtils;

import cn.calmeto.http.model.IndexableEntity;

import com.example.yunjj.business.data.bean.LocalContactsBean;

import java.util.Objects;

public class ContactsItemData implements IndexableEntity {

    public final LocalContactsBean localContactsBean;

    public boolean isSelected;

    public ContactsItemData(LocalContactsBean localContactsBean) {
        this.localContactsBean = localContactsBean;
    }

    /**
     * Both setters do nothing, because the index string is always derived from the bean rather
     * than stored.
     */
    @Override
    public void setFieldIndexBy(String indexByString) {

    }

    @Override
    public void setFieldPinyinIndexBy(String pinyinByString) {

    }

    @Override
    public String getFieldIndexBy() {
        // A null or empty customer name returns an empty string instead of null.
        return TextUtils.isEmpty(localContactsBean.customerName) ? "" : localContactsBean.customerName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactsItemData that = (ContactsItemData) o;
        return Objects.equals(localContactsBean, that.localContactsBean);
    }

    @Override
    public int hashCode() {
        return Objects.hash(localContactsBean);
    }
}
