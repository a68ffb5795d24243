/*
 * Bottom sheet listing the field edits of a log record, each row reading "key：old > new" with the
 * arrow in the theme colour. newInstance stores the title and a parcelable list of RecordEditInfo
 * in the fragment arguments. bindView reads them back, drops every record whose original or new
 * value is empty, and hands the rest to EditAdapter in a vertical list. EditAdapter builds each
 * row in code as a plain TextView rather than inflating a layout. The OK button closes the sheet.
 */
package com.example.yunjj.app_business.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.CrmLogBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogCrmLogDetailEditBinding;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class CrmLogDetailEditDialog extends BaseBottomDialog implements View.OnClickListener {
    private DialogCrmLogDetailEditBinding binding;

    private String title;
    private EditAdapter editAdapter;

    /**
     * A parcelable list lets the records travel in the arguments Bundle and come back when the
     * fragment is re-created.
     */
    public static CrmLogDetailEditDialog newInstance(String title, ArrayList<CrmLogBean.RecordEditInfo> editList) {
        CrmLogDetailEditDialog dialog = new CrmLogDetailEditDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putParcelableArrayList("EditList", editList);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogCrmLogDetailEditBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        ArrayList<CrmLogBean.RecordEditInfo> editList = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            editList = bundle.getParcelableArrayList("EditList");
        }
        binding.tvTitle.setText(title);
        binding.rvEdit.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 只保留原值和新值都不为空的记录
        ArrayList<CrmLogBean.RecordEditInfo> newDataList = new ArrayList<>();
        // For example, three records where one has an empty newData give two rows. A null or empty
        // list gives an empty adapter.
        if (editList != null && !editList.isEmpty()) {
            for (CrmLogBean.RecordEditInfo edit : editList) {
                if (!TextUtils.isEmpty(edit.originalData)
                        && !TextUtils.isEmpty(edit.newData)) {
                    newDataList.add(edit);
                }
            }
        }

        // The adapter takes this fragment to get its context and colours, so it is built here
        // while the fragment is attached.
        editAdapter = new EditAdapter(this, newDataList);
        binding.rvEdit.setAdapter(editAdapter);
        binding.tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v.getId() == R.id.tv_ok) {
            dismiss();
        }
    }

    /**
     * Static, so it holds no hidden reference to the dialog; the fragment it needs is passed in
     * explicitly.
     */
    public static class EditAdapter extends BaseQuickAdapter<CrmLogBean.RecordEditInfo, BaseViewHolder> {
        private int textColor, arrowColor;

        private Fragment fragment;
        private LayoutInflater inflater;

        public EditAdapter(Fragment fragment, ArrayList<CrmLogBean.RecordEditInfo> infoList) {
            // Layout id 0 is passed because onCreateDefViewHolder builds the row view itself.
            super(0, infoList);
            this.fragment = fragment;
            this.inflater = fragment.getLayoutInflater();

            // Both colours are resolved once per adapter. requireContext throws if the fragment is
            // not attached.
            textColor = Color.parseColor("#FF333333");
            arrowColor = fragment.requireContext().getColor(R.color.theme_color);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(fragment.requireActivity());
            tv.setTextColor(textColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Adds 15dp of vertical padding, converted to pixels, between rows; horizontal padding
            // stays 0.
            int paddingV = DensityUtil.dp2px(15);
            tv.setPadding(0, paddingV, 0, paddingV);
            return new BaseViewHolder(tv);
        }

        @Override
        protected void convert(BaseViewHolder holder, CrmLogBean.RecordEditInfo recordEditInfo) {

            if (!(holder.itemView instanceof TextView)) {
                return;
            }

            TextView tv = (TextView) holder.itemView;
            // Rows without a key are made INVISIBLE, which keeps their height, and are left
            // without text.
            if (TextUtils.isEmpty(recordEditInfo.key)) {
                tv.setVisibility(View.INVISIBLE);
                return;
            }
            // Set back to VISIBLE because a recycled view may have been hidden by an earlier
            // keyless row.
            tv.setVisibility(View.VISIBLE);

            // "--" stands in for an empty value, though this dialog's filter already removes such
            // records. The colour set right after " > " applies to that arrow only.
            SpanUtils.with(tv)
                    .append(recordEditInfo.key)
                    .append("：")
                    .append(TextUtils.isEmpty(recordEditInfo.originalData) ? "--" : recordEditInfo.originalData)
                    .append(" > ")
                    .setForegroundColor(arrowColor)
                    .append(TextUtils.isEmpty(recordEditInfo.newData) ? "--" : recordEditInfo.newData)
                    .create();
        }
    }
}
