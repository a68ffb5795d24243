/*
 * Bottom sheet offering three contact sources. Each tap maps the tapped view to a numeric type (1,
 * 2 or 3), passes it to the optional listener and then closes the dialog.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogSelectContactBottomBinding;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

public class SelectContactBottomDialog extends BaseBottomDialog implements View.OnClickListener {

    private DialogSelectContactBottomBinding binding;
    private SelectContactListener listener;

    

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = DialogSelectContactBottomBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(View v) {
        binding.tvLocalCantact.setOnClickListener(this);
        binding.tvAppCantact.setOnClickListener(this);
        binding.tvMessageCantact.setOnClickListener(this);
    }

    /**
     * A view id other than the three listed gets no callback and no dismiss, and debounced repeat
     * taps are ignored.
     */
    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v.getId() == R.id.tv_local_cantact) {
            if (listener != null) {
                listener.doSomething(1);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_app_cantact) {
            if (listener != null) {
                listener.doSomething(2);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_message_cantact) {
            if (listener != null) {
                listener.doSomething(3);
            }
            dismiss();
        }
    }


    /**
     * The listener is optional; with none set, a tap still closes the dialog without reporting a
     * type.
     */
    public void setListener(SelectContactListener listener) {
        this.listener = listener;
    }

    public interface SelectContactListener {
        // 1通讯录   2h5管户  3消息联系
        void doSomething(int type);
    }
}
