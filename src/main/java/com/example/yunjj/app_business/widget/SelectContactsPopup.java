/*
 * Popup listing the selected contacts, each row with the customer's name and a delete button,
 * under a header that counts them. setContactsList copies the caller's list into the adapter, so
 * removals here never change that list. Each removal is reported through CallBack.onRemove
 * instead, and the popup dismisses itself once the last contact is gone.
 */
package com.example.yunjj.app_business.widget;

import android.content.Context;
import android.view.LayoutInflater;

import com.example.yunjj.app_business.adapter.data.ContactsItemData;
import com.example.yunjj.app_business.databinding.ItemPopupSelectContactsBinding;
import com.example.yunjj.app_business.databinding.PopupSelectContactsBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

/**
 * The contacts selected so far; each one can be taken out of the selection here.
 */
public class SelectContactsPopup extends BasePopupWindow {

    private final PopupSelectContactsBinding binding;
    private final BaseVBindingQuickAdapter<ContactsItemData, ItemPopupSelectContactsBinding> adapter;
    private CallBack callBack;

    public SelectContactsPopup(Context context) {
        super(context);
        binding = PopupSelectContactsBinding.inflate(LayoutInflater.from(context));

        adapter = new BaseVBindingQuickAdapter<ContactsItemData, ItemPopupSelectContactsBinding>() {
            @Override
            protected void convert(ContactsItemData item, ItemPopupSelectContactsBinding itemBinding, BaseViewHolder holder) {
                itemBinding.tvName.setText(item.localContactsBean.customerName);
                itemBinding.ivDelete.setOnClickListener(v -> {
                    // Taps that the debounce helper rejects are ignored.
                    if (!DebouncedHelper.isDeBounceTrack(v)) return;
                    // Qualified so the popup's remove runs, with its count update and callback,
                    // rather than the adapter's own remove method.
                    SelectContactsPopup.this.remove(item);
                });
            }
        };
        binding.recyclerView.setAdapter(adapter);

        binding.tvCancel.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            dismiss();
        });
        setContentView(binding.getRoot());
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setContactsList(List<ContactsItemData> list) {
        // A copy, so adapter.remove works on the popup's list and not the caller's.
        adapter.setList(new ArrayList<>(list));
        updateTips();
    }

    /**
     * The item is removed before the callback, so onRemove sees the adapter without it; dismissal
     * comes last, only when no rows are left.
     */
    private void remove(ContactsItemData item) {
        adapter.remove(item);
        updateTips();
        if (callBack != null) {
            callBack.onRemove(item);
        }
        if (adapter.getData().isEmpty()) {
            dismiss();
        }
    }

    private void updateTips() {
        // Three rows give "已选3人".
        binding.tvTips.setText(String.format(Locale.getDefault(), "已选%d人", adapter.getData().size()));
    }

    public interface CallBack {
        void onRemove(ContactsItemData data);
    }
}
