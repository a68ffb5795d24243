/*
 * Bottom dialog that shows action nodes in a four-column grid, grouped under category headings.
 * Callers pass `RentActionNode` lists to `setEntityActions`. The nodes are sorted by their
 * `ActionEnum` order, wrapped in `RentActionHeadNode` sections and given to `RentActionAdapter`.
 * Tapping an action node passes it to the registered listener and then closes the dialog. Taps on
 * headings, or taps made while no listener is set, do nothing.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.databinding.DialogRentHouseDetailActionBinding;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog.adapter.RentActionAdapter;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog.adapter.RentActionHeadNode;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog.adapter.RentActionNode;
import com.example.yunjj.app_business.view.GridSectionAverageGapItemDecoration;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RentHouseDetailActionDialog extends BaseBottomDialog {

    private DialogRentHouseDetailActionBinding binding;

    /**
     * The adapter is created with the dialog, not in `bindView`, so `setEntityActions` never
     * depends on the binding.
     */
    private final RentActionAdapter rentActionAdapter = new RentActionAdapter();

    private static final int SPAN_COUNT = 4;

    private OnActionClickListener onActionClickListener;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogRentHouseDetailActionBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {

        // Actions are laid out four per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        binding.recyclerView.setAdapter(rentActionAdapter);
        binding.recyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(0, 15, 0, 15));
        // Only `RentActionNode` items reach the listener. The dialog is dismissed after the
        // callback returns, so the listener receives a dialog that is still showing.
        rentActionAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            BaseNode node = rentActionAdapter.getItem(position);
            if (onActionClickListener != null && node instanceof RentActionNode) {
                onActionClickListener.onActionClick(this, (RentActionNode) node);
                dismiss();
            }
        }));
    }

    public RentHouseDetailActionDialog setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
        return this;
    }

    /**
     * `List.sort` reorders the caller's list in place, so the list must be mutable. The
     * `LinkedHashMap` keeps categories in the order their first item appears after sorting. For
     * example, items with orders 1 (A), 2 (B) and 3 (A) give section A holding 1 and 3, then
     * section B holding 2.
     */
    public void setEntityActions(List<RentActionNode> rentActionNodeList) {


        // 排序
        rentActionNodeList.sort(Comparator.comparingInt(value -> value.actionEnum.order));

        // 根据 Category 分组
        Map<String, List<RentActionNode>> groupedMap = new LinkedHashMap<>();
        for (RentActionNode item : rentActionNodeList) {
            String category = item.actionEnum.category;
            groupedMap.computeIfAbsent(category, k -> new ArrayList<>()).add(item);
        }

        // 替换数据
        rentActionAdapter.setList(Collections.emptyList());
        for (Map.Entry<String, List<RentActionNode>> mapEntity : groupedMap.entrySet()) {
            setEntityActions(mapEntity.getKey(), mapEntity.getValue(), true);
        }
    }

    /**
     * Replaces all adapter content with one section titled `type`. The caller's list is also
     * sorted in place.
     */
    public void setEntityActions(String type, List<RentActionNode> rentActionNodeList) {
        rentActionNodeList.sort(Comparator.comparingInt(value -> value.actionEnum.order));
        setEntityActions(type, rentActionNodeList, false);
    }

    /**
     * Wraps the nodes in one heading node whose children are a shallow copy of the list. An empty
     * list produces no heading. In that case, with `isAdd` false the adapter is cleared, and with
     * `isAdd` true nothing is added.
     */
    private void setEntityActions(String type, List<RentActionNode> rentActionNodeList, boolean isAdd) {

        List<BaseNode> nodeList = new ArrayList<>();

        List<BaseNode> BaseNodeList = new ArrayList<>(rentActionNodeList);
        if (!BaseNodeList.isEmpty()) {
            nodeList.add(new RentActionHeadNode(type, BaseNodeList));
        }
        if (isAdd) {
            for (BaseNode baseNode : nodeList) {
                rentActionAdapter.addData(baseNode);
            }
        } else {
            rentActionAdapter.setList(nodeList);
        }
    }

    public interface OnActionClickListener {
        void onActionClick(RentHouseDetailActionDialog dialog, RentActionNode actionNode);
    }
}
