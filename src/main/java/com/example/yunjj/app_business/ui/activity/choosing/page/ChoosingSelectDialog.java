/*
 * Centered dialog that lets the user pick sale or rent. Each of the two background views carries
 * its ChoosingTabEnum as a view tag. One shared click handler reads that tag, passes it to the
 * callback if one is set, then closes the dialog.
 */
package com.example.yunjj.app_business.ui.activity.choosing.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogChoosingSelectBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class ChoosingSelectDialog extends BaseCenterDialog implements View.OnClickListener {

    private DialogChoosingSelectBinding binding;
    private SelectCallback callback;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogChoosingSelectBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        // The tags are what onClick reads, so a new option needs both a tag and a listener here.
        binding.bgSale.setTag(ChoosingTabEnum.SALE);
        binding.bgRent.setTag(ChoosingTabEnum.RENT);
        // 点击事件
        binding.bgSale.setOnClickListener(this);
        binding.bgRent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by the debounce check are dropped first, so rapid repeat taps do not
        // fire the callback again.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        Object tag = v.getTag();
        // A view without a ChoosingTabEnum tag is ignored and leaves the dialog open.
        if (!(tag instanceof ChoosingTabEnum)) return;
        ChoosingTabEnum choosingTabEnum = (ChoosingTabEnum) tag;

        if (callback != null) {
            callback.callback(choosingTabEnum);
        }
        // Dismisses even when no callback was set.
        dismiss();
    }

    public ChoosingSelectDialog setCallback(SelectCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface SelectCallback {
        void callback(ChoosingTabEnum selectItem);
    }
}
