/*
 * Shared base for the dialog's heading and action providers. It defines the two view-type ids and
 * builds every row in code as a plain single-line `TextView` with dark text, which subclasses then
 * restyle.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.example.yunjj.business.base.SingleViewHolder;

public abstract class RentActionBaseProvider extends BaseNodeProvider {
    public static final int TYPE_TITLE = 10;
    public static final int TYPE_ACTION = 20;

    @Override
    public int getLayoutId() {
        // Returns 0 because rows are built in `onCreateViewHolder`, not inflated from a layout
        // resource.
        return 0;
    }

    @NonNull
    @Override
    public SingleViewHolder<TextView> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setSingleLine();
        textView.setTextColor(Color.parseColor("#333333"));
        return new SingleViewHolder<>(textView);
    }

}
