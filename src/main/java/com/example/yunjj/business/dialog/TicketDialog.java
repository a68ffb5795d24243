/*
 * Shows a ticket amount as the dialog title and its validity period as the message, with a close
 * button and a report button. Only the report button reaches the listener, which is set through a
 * setter that does not chain and is read when the button is pressed.
 */
package com.example.yunjj.business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * Shows the purchase ticket (discount) of a project and the dates it is valid; "去报备" reports a
 * customer.
 */
public class TicketDialog extends BaseCenterDialog {

    public interface RecordClickListener {
        void toRecordClick();
    }

    private final String ticketMoney;
    private final String duringDate;
    private RecordClickListener listener;

    public TicketDialog(String ticketMoney, String duringDate) {
        this.ticketMoney = ticketMoney;
        this.duringDate = duringDate;
    }

    public void setListener(RecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText(ticketMoney);
        tvTitle.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.business_tv_dialog_content)).setText("有效期：" + (duringDate == null ? "" : duringDate));
        TextView tvLeft = view.findViewById(R.id.business_tv_dialog_left);
        tvLeft.setText("关闭");
        // The close button only dismisses the dialog and never calls the listener.
        tvLeft.setOnClickListener(v -> dismiss());
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvRight.setText("去报备");
        // Closes the dialog first, then calls toRecordClick if a listener was set.
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.toRecordClick();
            }
        });
    }
}
