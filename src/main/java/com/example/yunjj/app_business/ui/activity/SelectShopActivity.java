/*
 * Shows the list of departments the caller passed in, lets the user check at most one, and returns
 * the checked item's index. The checked flags live on the list's own models, which the adapter
 * shares, so a flag change appears after notifyDataSetChanged. Confirm returns the first checked
 * index with RESULT_OK and closes; with nothing checked it does nothing.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentOwnerDepartment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivitySelectShopBinding;
import com.example.yunjj.business.base.DefActivity;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectShopActivity extends DefActivity {
    /**
     * The result holds an index into the list the caller passed to start, not the model itself.
     */
    public static String OWNER_SELECT_RESULT = "OWNER_SELECT_RESULT";
    private static String OWNER_REGISTER_RESULT = "OWNER_REGISTER_RESULT";
    private ActivitySelectShopBinding binding;
    private BaseQuickAdapter<AgentOwnerDepartment, BaseViewHolder> adapter;
    private List<AgentOwnerDepartment> registerModels = new ArrayList<>();

    public static void start(int req, Activity context, List<AgentOwnerDepartment> registerModels) {
        Intent intent = new Intent(context, SelectShopActivity.class);
        intent.putExtra(OWNER_REGISTER_RESULT, (Serializable) registerModels);
        context.startActivityForResult(intent, req);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivitySelectShopBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initListener();
        // The adapter is built over this same list object, so changing flags on it is what the
        // rows display.
        registerModels = (List<AgentOwnerDepartment>) getIntent().getSerializableExtra(OWNER_REGISTER_RESULT);
        binding.rvShop.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<AgentOwnerDepartment, BaseViewHolder>(R.layout.item_shop_select, registerModels) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AgentOwnerDepartment item) {
                // State 3 shows the plain name; any other state adds the "（冻结中）" suffix.
                holder.setText(R.id.tv_name, item.departmentName + (item.state == 3 ? "" : "（冻结中）"));
                holder.setImageResource(R.id.iv_check, item.checked ? R.drawable.ic_checked_icon : R.mipmap.ic_unchecked_icon);
            }
        };
        binding.rvShop.setAdapter(adapter);
        // Tapping a checked row unchecks it. Tapping another row checks it and clears all others,
        // so at most one row is checked. For example, with row 1 checked, tapping row 2 leaves
        // only row 2 checked.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (registerModels.get(position).checked) {
                registerModels.get(position).checked = false;
            } else {
                registerModels.get(position).checked = true;
                for (int i = 0; i < registerModels.size(); i++) {
                    if (i != position) {
                        registerModels.get(i).checked = false;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void initListener() {
        binding.tvConfirm.setOnClickListener(this::submitConfirm);
    }

    private void submitConfirm(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // Returns the first checked index; if none is checked, the screen stays open.
        for (int i = 0; i < registerModels.size(); i++) {
            if (registerModels.get(i).checked) {
                Intent intent = new Intent();
                intent.putExtra(OWNER_SELECT_RESULT, i);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        }
    }
}
