/*
 * A popup menu with three rows, placed below the anchor view it is shown against. A click is
 * debounced, and the popup is dismissed before the listener is called. The listener then receives
 * a fixed index: 0 for report, 1 for visit and 2 for other.
 */
package com.example.yunjj.app_business.ui.activity.clock;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.PopupRemindMenuBinding;
import com.calmeto.debounce.DebouncedHelper;

import razerdp.basepopup.BasePopupWindow;

public class RemindMenuPopup extends BasePopupWindow implements View.OnClickListener {

    private PopupRemindMenuBinding binding;

    private MenuItemClickListener itemClickListener;

    public RemindMenuPopup(Context context) {
        super(context);

        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
        binding = PopupRemindMenuBinding.inflate(LayoutInflater.from(context));
        binding.llReport.setOnClickListener(this);
        binding.llVisit.setOnClickListener(this);
        binding.llOther.setOnClickListener(this);

        setBackground(0);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        // Dismissed before the callback, so the menu closes even when no listener is set.
        dismiss();
        if (id == R.id.llReport) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(0);
            }
        } else if (id == R.id.llVisit) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(1);
            }
        } else if (id == R.id.llOther) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(2);
            }
        }
    }

    public MenuItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(MenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * which is the row index passed by onClick: 0 for llReport, 1 for llVisit or 2 for llOther.
     */
    public interface MenuItemClickListener {

        void onItemClick(int which);
    }
}
