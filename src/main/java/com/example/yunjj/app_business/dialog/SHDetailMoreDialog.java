/*
 * Builds the "more actions" bottom dialog on a second-hand listing's detail page. getActionList
 * turns one ShProjectDetailVO into section head nodes, each holding its action tiles. bindView
 * takes the listing from the activity-scoped SHDetailViewModel and shows those sections in a
 * four-column grid. Tile clicks go to the caller's OnActionClickListener together with the dialog
 * and the tile's node.
 */
package com.example.yunjj.app_business.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.SHActionHeadNode;
import com.example.yunjj.app_business.adapter.data.SHActionNode;
import com.example.yunjj.app_business.adapter.provider.SHActionHeadProvider;
import com.example.yunjj.app_business.adapter.provider.SHActionNodeProvider;
import com.example.yunjj.app_business.databinding.DialogShDetailMoreBinding;
import com.example.yunjj.app_business.view.GridSectionAverageGapItemDecoration;
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SHDetailMoreDialog extends BaseBottomDialog {
    public static final String KEY_ACTION = "key_action";

    public static SHDetailMoreDialog newInstance() {
        SHDetailMoreDialog fragment = new SHDetailMoreDialog();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    private DialogShDetailMoreBinding binding;
    private SHDetailViewModel detailViewModel;
    private OnActionClickListener actionClickListener;
    private SHActionAdapter actionAdapter;

    /**
     * Builds a "基础操作" section of basic actions and a "修改状态" section of status changes. Each
     * SHActionNode carries an action id, a label, its section number (1 or 2) and icons, and some
     * also carry an enabled flag. Maintainer status (isMaintainerAcn) decides most of the entries.
     * For example, a non-maintainer with a null editCollateType and no agent role 1 or 4 gets one
     * section holding only "查看角色", and no status section.
     */
    public static List<BaseNode> getActionList(ShProjectDetailVO data) {
        final boolean maintainer = data.isMaintainerAcn();
        List<BaseNode> nodes = new ArrayList<>();
        List<BaseNode> baseOprationChildList = new ArrayList<>();

        // 修改金额
        boolean priceEnable = !data.isChecking() && data.canEditPrice();
        SHActionNode priceNode = new SHActionNode(1, "修改金额", 1, R.drawable.ic_rent_dialog_price, R.drawable.ic_rent_dialog_price_disable, priceEnable);
        // 编辑房源
        boolean infoEnable = !data.isChecking() && data.canEditCheck();
        SHActionNode infoNode = new SHActionNode(2, "编辑房源", 1, R.drawable.ic_rent_dialog_editinfo, R.drawable.ic_rent_dialog_editinfo_disable, infoEnable);
        // 查看角色
        SHActionNode maintainerNode = new SHActionNode(3, "查看角色", 1, R.drawable.ic_rent_dialog_maintainer);
        // 删除房源
        SHActionNode deleteNode = new SHActionNode(5, "删除房源", 1, R.drawable.ic_rent_dialog_delete);

        // 房源验真
        SHActionNode realNode = new SHActionNode(1024, "房源验真", 1, R.drawable.ic_rent_dialog_real_check);
        //编辑实勘
        SHActionNode collateNode = new SHActionNode(1025, "编辑实勘", 1, R.drawable.ic_rent_dialog_edit_collate, R.drawable.ic_rent_dialog_edit_collate_disable, Objects.equals(data.editCollateType, 1));

        if (maintainer) {
            baseOprationChildList.add(priceNode);
            baseOprationChildList.add(infoNode);
        }
        if (data.editCollateType != null) {
            baseOprationChildList.add(collateNode);
        }

        // Added for every user, so the basic section is never empty and its head node is always
        // created.
        baseOprationChildList.add(maintainerNode);

        if (maintainer) {
            baseOprationChildList.add(deleteNode);
        }
        if (!baseOprationChildList.isEmpty()) {
            nodes.add(new SHActionHeadNode(baseOprationChildList, 1, "基础操作"));
        }

        if (maintainer) {
            baseOprationChildList.add(realNode);
        }

        List<BaseNode> statusChildList = new ArrayList<>();
        // 内网外网
        boolean canSetPrivateType = data.typeCheckStatus != 61 && data.typeCheckStatus != 66;
        SHActionNode privateNode = new SHActionNode(10, data.privateType == 1 ? "内网" : "外网", 2, R.drawable.ic_rent_dialog_private_status, R.drawable.ic_rent_dialog_private_status_disable, canSetPrivateType);

        if (maintainer) {
            statusChildList.add(privateNode);
        }
        SHActionNode keyNode = new SHActionNode(6, data.isKey() ? "有钥匙" : "无钥匙", 2, R.drawable.ic_rent_dialog_sales_status);

        // 联卖
        boolean joinEnable = !data.isChecking() && !data.isAcnChecking();
        String joinQName = "非联卖";
        // The label comes from two flags. jointSell 1 with joinAcn 1 gives "跨品牌联卖", jointSell 1
        // with joinAcn 0 gives "同品牌联卖", and every other combination gives "非联卖".
        if (data.getJointSell() == 1 && data.getJoinAcn() == 1) {
            joinQName = "跨品牌联卖";
        } else if (data.getJointSell() == 1 && data.getJoinAcn() == 0) {
            joinQName = "同品牌联卖";
        }

        SHActionNode joinNode = new SHActionNode(7, joinQName, 2, R.drawable.ic_operation_join_shell, R.drawable.ic_operation_join_shell_disable, joinEnable);
        // 销售
        boolean saleEnable = !data.isChecking() && !data.isSaleChecking();
        SHActionNode saleNode = new SHActionNode(8, data.getSaleStatusStr(), 2, R.drawable.ic_rent_dialog_sales_status, R.drawable.ic_rent_dialog_sales_status_disable, saleEnable);
        // 上架下架
        boolean shelveEnable = !data.isChecking() && !data.isShelvesChecking();
        SHActionNode shelveNode = new SHActionNode(9, data.isShelves() ? "上架" : "下架", 2, R.drawable.ic_rent_dialog_shelve, R.drawable.ic_rent_dialog_shelve_disable, shelveEnable);

        // 钥匙状态
        List<Integer> role = data.getAgentRole();
        // The key tile appears only when the agent role list contains 1 or 4. A null role list
        // hides it.
        if (role != null && (role.contains(1) || role.contains(4))) {
            statusChildList.add(keyNode);
        }

        // Status tiles follow a fixed order: private/public, key, joint sale, sale status, shelve.
        if (maintainer) {
            statusChildList.add(joinNode);
            statusChildList.add(saleNode);
            statusChildList.add(shelveNode);
        }

        // 添加状态
        if (!statusChildList.isEmpty()) {
            nodes.add(new SHActionHeadNode(statusChildList, 2, "修改状态"));
        }
        return nodes;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogShDetailMoreBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        // Because the model is scoped to the activity, the dialog reads the detail data the host
        // page already loaded. If that data is null, the grid stays empty.
        detailViewModel = new ViewModelProvider(requireActivity()).get(SHDetailViewModel.class);

        // Four tiles per row. Head nodes are registered as full-span providers, so each section
        // title takes a whole row.
        binding.rvAction.setLayoutManager(new GridLayoutManager(getContext(), 4));
        actionAdapter = new SHActionAdapter();
        binding.rvAction.setAdapter(actionAdapter);
        binding.rvAction.addItemDecoration(new GridSectionAverageGapItemDecoration(5f, 15f, 5f, 15f));

        if (detailViewModel.data != null) {
            actionAdapter.setList(SHDetailMoreDialog.getActionList(detailViewModel.data));
        }

        // position indexes the flattened list of headers and tiles. Clicks on a header are
        // ignored, and the listener receives the dialog so it can dismiss it.
        actionAdapter.setOnItemClickListener((adapter, v, position) -> {
            BaseNode node = actionAdapter.getItem(position);
            if (node instanceof SHActionNode) {
                SHActionNode actionNode = (SHActionNode) node;
                if (actionClickListener != null) {
                    actionClickListener.action(SHDetailMoreDialog.this, position, actionNode);
                }
            }
        });
    }

    /**
     * Maps head nodes to item type 0 and action nodes to type 1. Any other node type returns -1.
     */
    private static class SHActionAdapter extends BaseNodeAdapter {

        public SHActionAdapter() {
            addFullSpanNodeProvider(new SHActionHeadProvider());
            addNodeProvider(new SHActionNodeProvider());
        }

        @Override
        protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
            BaseNode node = data.get(position);
            if (node instanceof SHActionHeadNode) {
                return 0;
            } else if (node instanceof SHActionNode) {
                return 1;
            }

            return -1;
        }
    }

    /**
     * The listener is read at click time, so setting it at any point before a tap takes effect.
     */
    public void setActionClickListener(OnActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public interface OnActionClickListener {
        void action(DialogFragment dialog, int position, SHActionNode node);
    }
}
