/*
 * Shows a drop-down popup of grouped filter options in a four-column grid, where each group is a
 * full-width head node followed by its option nodes, and reports the chosen options to a listener.
 * The static builders produce node lists for customer, report and trade filters; the constructor
 * loads one list, applies default selections and then group fallbacks. Selection state lives in
 * each option node's selected field, which the click handler, selectWithNode, selectWithName and
 * reset all change before asking the adapter to redraw the affected rows. A group may hold a
 * fallback option that is switched on whenever none of its other options is selected.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CommonFilterHeadNode;
import com.example.yunjj.app_business.adapter.data.CommonFilterNode;
import com.example.yunjj.app_business.adapter.provider.CommonFilterHeadProvider;
import com.example.yunjj.app_business.adapter.provider.CommonFilterNodeProvider;
import com.example.yunjj.app_business.databinding.PopupCommonFilterLayoutBinding;
import com.example.yunjj.business.data.bean.MyContactsExtBean;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class CommonFilterPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Receives the selected options from confirm; while it is null, confirming reports nothing.
     */
    private OnSelectedStringsListener onSelectedStringsListener;

    private PopupCommonFilterLayoutBinding binding;
    /**
     * Its flat data list is what every lookup below scans, and positions in that list are the
     * indexes passed to notifyItemChanged.
     */
    private CommonFilterAdapter adapter;


    public CommonFilterPopup(Context context, List<BaseNode> list) {
        super(context);
        binding = PopupCommonFilterLayoutBinding.inflate(LayoutInflater.from(context));
        // Four columns per row; heads still take a whole row because the adapter registers their
        // provider as full span.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(
                14f, 14f, 15f, 15f
        ));
        adapter = new CommonFilterAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Without an item animator, notifyItemChanged redraws a toggled option without the default
        // change animation.
        binding.recyclerView.setItemAnimator(null);
        // The height cap depends on the popup's measured height, so it is applied after layout;
        // the binding check skips the work if the binding is null by then.
        binding.recyclerView.post(() -> {
            if (binding == null) {
                return;
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            // Limits the list to 60% of the popup height, e.g. a 1500 px popup gives a 900 px cap.
            params.matchConstraintMaxHeight = (int) (getHeight() * 0.6);
            binding.recyclerView.setLayoutParams(params);
        });
        // Only option nodes react to clicks; a click on a head changes nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BaseNode item = this.adapter.getItem(position);
            if (item instanceof CommonFilterNode) {
                CommonFilterNode currentNode = (CommonFilterNode) item;
                CommonFilterHeadNode parentNode = getParentNode(currentNode);
                if (currentNode.selected) {
                    // A selected fallback option cannot be turned off by clicking it; it only goes
                    // off when another option of its group is chosen.
                    if (currentNode.needSelectWhenNoneSelect) {
                        return;
                    }
                    // Any other selected option toggles off, whatever the group's mode.
                    currentNode.selected = false;
                    this.adapter.notifyItemChanged(position);
                } else if (parentNode != null) {
                    // In a multiple-choice group the option is added without touching its
                    // siblings.
                    if (parentNode.multiple) {
                        currentNode.selected = true;
                        this.adapter.notifyItemChanged(position);
                    } else {
                        // single choice: select the clicked node, deselect the others
                        List<BaseNode> childNode = parentNode.getChildNode();
                        if (childNode != null && !childNode.isEmpty()) {
                            for (BaseNode node : childNode) {
                                // Compares by reference, so only the clicked node ends up
                                // selected; a row is redrawn only when its state actually flips.
                                if (node != currentNode) {
                                    // The cast requires every child of a head to be a
                                    // CommonFilterNode.
                                    if (((CommonFilterNode) node).selected) {
                                        ((CommonFilterNode) node).selected = false;
                                        refreshNodeUi(((CommonFilterNode) node));
                                    }
                                } else if (!((CommonFilterNode) node).selected) {
                                    ((CommonFilterNode) node).selected = true;
                                    refreshNodeUi(((CommonFilterNode) node));
                                }
                            }
                        }
                    }
                }

                // If group 4 was built with needTypeList [1], its first option is the fallback;
                // selecting the second option turns the fallback off, and deselecting that option
                // turns it back on.
                checkGroupNeedSelectWhenNoneSelect(currentNode.parentType);
            }
        });
        binding.tvReset.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        setContentView(binding.getRoot());
        setAlignBackground(true);
        // Order matters: defaults can only be matched once the list is in the adapter, and
        // fallbacks are evaluated last so they see the default selections.
        adapter.setList(list);
        initDefSelect();
        initGroupNeedSelectWhenNoneSelect();
    }

    /**
     * Selects every node flagged defSelect without notifying the listener; selectWithNode matches
     * by id and parentType, so each flagged node finds itself in the data.
     */
    private void initDefSelect() {
        List<CommonFilterNode> select = new ArrayList<>();
        for (BaseNode node : adapter.getData()) {
            if (node instanceof CommonFilterNode) {
                if (((CommonFilterNode) node).defSelect) {
                    select.add(((CommonFilterNode) node));
                }
            }
        }
        if (!select.isEmpty()) {
            selectWithNode(select, false);
        }
    }

    /**
     * Runs the fallback check once per head, keyed by the head's type; options whose parentType
     * matches no head are never checked.
     */
    private void initGroupNeedSelectWhenNoneSelect() {
        for (BaseNode node : adapter.getData()) {
            if (node instanceof CommonFilterHeadNode) {
                checkGroupNeedSelectWhenNoneSelect(((CommonFilterHeadNode) node).type);
            }
        }
    }

    /**
     * Sets the group's fallback option to selected when no unflagged option of that parentType is
     * selected, and clears it otherwise. Groups without a fallback are left unchanged.
     */
    private void checkGroupNeedSelectWhenNoneSelect(int parentType) {
        CommonFilterNode groupNeedSelectWhenNoneSelect = getGroupNeedSelectWhenNoneSelect(parentType);
        if (groupNeedSelectWhenNoneSelect != null) {

            boolean existSelected = false;

            for (BaseNode node : adapter.getData()) {
                if (node instanceof CommonFilterNode) {
                    if (((CommonFilterNode) node).parentType == groupNeedSelectWhenNoneSelect.parentType) {
                        // Only options without the fallback flag count, so a group whose only
                        // selected options are flagged is treated as having none selected.
                        if (((CommonFilterNode) node).selected && !((CommonFilterNode) node).needSelectWhenNoneSelect) {
                            existSelected = true;
                            break;
                        }
                    }
                }
            }

            // The flag and the redraw are applied even when the state does not change.
            groupNeedSelectWhenNoneSelect.selected = !existSelected;
            refreshNodeUi(groupNeedSelectWhenNoneSelect);
        }
    }

    /**
     * Finds the node by reference and redraws only its first position; a node absent from the list
     * causes no redraw.
     */
    private void refreshNodeUi(BaseNode node) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i) == node) {
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Returns the first head whose type equals the option's parentType, or null when no head
     * matches.
     */
    private CommonFilterHeadNode getParentNode(CommonFilterNode childNode) {
        List<BaseNode> data = adapter.getData();
        CommonFilterHeadNode parent = null;
        for (int j = 0, size = data.size(); j < size; j++) {
            BaseNode node = data.get(j);
            if (node instanceof CommonFilterHeadNode) {
                if (((CommonFilterHeadNode) node).type == childNode.parentType) {
                    parent = ((CommonFilterHeadNode) node);
                    break;
                }
            }
        }

        return parent;
    }

    /**
     * Returns the first flagged option of the group; when several are flagged, as with
     * needTypeList [1, 2], only the first is toggled by the fallback check, and the others keep
     * their current selection.
     */
    private CommonFilterNode getGroupNeedSelectWhenNoneSelect(int parentType) {
        for (BaseNode node : adapter.getData()) {
            if (node instanceof CommonFilterNode) {
                if (((CommonFilterNode) node).parentType == parentType) {
                    if (((CommonFilterNode) node).needSelectWhenNoneSelect) {
                        return ((CommonFilterNode) node);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean onBeforeShow() {
        return super.onBeforeShow();
    }

    /**
     * Builds six customer groups, each head carrying options whose parentType equals the head's
     * type.
     */
    public static List<BaseNode> getCustomerFilterList(MyContactsExtBean needFilter) {

        // A null argument is replaced by a fresh bean so its needTypeList can be read without a
        // null check on the bean.
        if (needFilter == null) {
            needFilter = new MyContactsExtBean();
        }

        List<BaseNode> list = new ArrayList<>();

        // 客户类型
        List<BaseNode> list1 = new ArrayList<>();
        CommonFilterNode n1 = new CommonFilterNode(1, "平台客户", 1);
        CommonFilterNode n2 = new CommonFilterNode(2, "非平台客户", 1);
        list1.add(n1);
        list1.add(n2);
        list.add(new CommonFilterHeadNode(list1, 1, "客户类型"));

        // 客户等级
        List<BaseNode> list2 = new ArrayList<>();
        CommonFilterNode n3 = new CommonFilterNode(1, "重点关注", 2);
        CommonFilterNode n4 = new CommonFilterNode(2, "日常维护", 2);
        CommonFilterNode n5 = new CommonFilterNode(3, "仅做记录", 2);
        CommonFilterNode n6 = new CommonFilterNode(4, "已购房业主", 2);
        list2.add(n3);
        list2.add(n4);
        list2.add(n5);
        list2.add(n6);
        list.add(new CommonFilterHeadNode(list2, 2, "客户等级"));

        // 客户状态
        List<BaseNode> list3 = new ArrayList<>();
        CommonFilterNode n7 = new CommonFilterNode(1, "新增线索", 3);
        CommonFilterNode n8 = new CommonFilterNode(2, "跟进中", 3);
        CommonFilterNode n9 = new CommonFilterNode(3, "暂缓", 3);
        CommonFilterNode n10 = new CommonFilterNode(4, "已成交", 3);
        CommonFilterNode n11 = new CommonFilterNode(5, "废弃", 3);
        list3.add(n7);
        list3.add(n8);
        list3.add(n9);
        list3.add(n10);
        list3.add(n11);
        list.add(new CommonFilterHeadNode(list3, 3, "客户状态"));

        // 客户需求
        List<BaseNode> list4 = new ArrayList<>();
        CommonFilterNode n12 = new CommonFilterNode(1, "购房", 4);
        CommonFilterNode n13 = new CommonFilterNode(2, "租房", 4);
        CommonFilterNode n14 = new CommonFilterNode(3, "租购", 4);
        // Each value 1, 2 or 3 both preselects the matching group-4 option and makes it that
        // group's fallback; other values are ignored. With [2], the second option starts selected
        // and comes back whenever the group is emptied.
        if (needFilter.needTypeList != null) {
            needFilter.needTypeList.forEach(need -> {
                switch (need) {
                    case 1:// 购房
                        n12.defSelect = true;
                        n12.needSelectWhenNoneSelect = true;
                        break;
                    case 2:// 租房
                        n13.defSelect = true;
                        n13.needSelectWhenNoneSelect = true;
                        break;
                    case 3:// 租购
                        n14.defSelect = true;
                        n14.needSelectWhenNoneSelect = true;
                        break;
                }
            });
        }

        list4.add(n12);
        list4.add(n13);
        list4.add(n14);
        CommonFilterHeadNode node4 = new CommonFilterHeadNode(list4, 4, "客户需求");
        // Only this group is set to multiple choice here; the other heads keep their constructor
        // default.
        node4.multiple = true;
        list.add(node4);

        // 需求类型
        List<BaseNode> list5 = new ArrayList<>();
        CommonFilterNode n15 = new CommonFilterNode(1, "新房", 5);
        CommonFilterNode n16 = new CommonFilterNode(2, "二手房", 5);
        CommonFilterNode n17 = new CommonFilterNode(3, "租房", 5);
        list5.add(n15);
        list5.add(n16);
        list5.add(n17);
        list.add(new CommonFilterHeadNode(list5, 5, "需求类型"));

        // 带看次数
        List<BaseNode> list6 = new ArrayList<>();
        CommonFilterNode n18 = new CommonFilterNode(1, "1次", 6);
        CommonFilterNode n19 = new CommonFilterNode(2, "2次及以上", 6);
        CommonFilterNode n20 = new CommonFilterNode(3, "3次及以上", 6);
        CommonFilterNode n21 = new CommonFilterNode(4, "4次及以上", 6);
        CommonFilterNode n22 = new CommonFilterNode(5, "5次及以上", 6);
        // Id 0 is listed last, after ids 1 to 5, so grid order does not follow id order.
        CommonFilterNode n23 = new CommonFilterNode(0, "未带看", 6);
        list6.add(n18);
        list6.add(n19);
        list6.add(n20);
        list6.add(n21);
        list6.add(n22);
        list6.add(n23);
        list.add(new CommonFilterHeadNode(list6, 6, "带看次数"));

        return list;
    }

    /**
     * Builds three report groups; the fourth head argument is false for the first group and true
     * for the other two. The second and third groups use ids 1 to 5 and 6 to 10, so no id repeats
     * between them, though matching also compares parentType.
     */
    public static List<BaseNode> getReportFilterList() {
        List<BaseNode> list = new ArrayList<>();

        // 报备时间
        List<BaseNode> list1 = new ArrayList<>();
        CommonFilterNode n1 = new CommonFilterNode(1, "今日", 1);
        CommonFilterNode n2 = new CommonFilterNode(2, "本周", 1);
        CommonFilterNode n3 = new CommonFilterNode(3, "本月", 1);
        CommonFilterNode n4 = new CommonFilterNode(4, "今年", 1);
        list1.add(n1);
        list1.add(n2);
        list1.add(n3);
        list1.add(n4);
        list.add(new CommonFilterHeadNode(list1, 1, "报备时间", false));

        // 报备
        List<BaseNode> list2 = new ArrayList<>();
        CommonFilterNode n5 = new CommonFilterNode(1, "待界定", 2);
        CommonFilterNode n6 = new CommonFilterNode(2, "已界定", 2);
        CommonFilterNode n10 = new CommonFilterNode(3, "报备审核超时", 2);
        CommonFilterNode n11 = new CommonFilterNode(4, "界定不通过", 2);
        CommonFilterNode n99 = new CommonFilterNode(5, "报备失效", 2);
        list2.add(n5);
        list2.add(n6);
        list2.add(n10);
        list2.add(n11);
        list2.add(n99);
        list.add(new CommonFilterHeadNode(list2, 2, "报备", true));


        // 带看
        List<BaseNode> list3 = new ArrayList<>();
        CommonFilterNode n12 = new CommonFilterNode(6, "待到访审核", 3);
        CommonFilterNode n13 = new CommonFilterNode(7, "已到访", 3);
        CommonFilterNode n14 = new CommonFilterNode(8, "到访审核超时", 3);
        CommonFilterNode n15 = new CommonFilterNode(9, "到访不通过", 3);
        CommonFilterNode n16 = new CommonFilterNode(10, "到访失效", 3);
        list3.add(n12);
        list3.add(n13);
        list3.add(n14);
        list3.add(n15);
        list3.add(n16);
        list.add(new CommonFilterHeadNode(list3, 3, "带看", true));

        return list;
    }

    /**
     * Builds three trade groups with the same boolean pattern as the report list: false for the
     * first head, true for the other two.
     */
    public static List<BaseNode> getTradeFilterList() {
        List<BaseNode> list = new ArrayList<>();

        // 认购时间
        List<BaseNode> list1 = new ArrayList<>();
        CommonFilterNode n1 = new CommonFilterNode(1, "今日", 1);
        CommonFilterNode n2 = new CommonFilterNode(2, "本周", 1);
        CommonFilterNode n3 = new CommonFilterNode(3, "本月", 1);
        CommonFilterNode n4 = new CommonFilterNode(4, "今年", 1);
        list1.add(n1);
        list1.add(n2);
        list1.add(n3);
        list1.add(n4);
        list.add(new CommonFilterHeadNode(list1, 1, "认购时间", false));

        // 认购状态
        List<BaseNode> list2 = new ArrayList<>();
        CommonFilterNode n5 = new CommonFilterNode(1, "已认购", 2);
        CommonFilterNode n6 = new CommonFilterNode(2, "已草签", 2);
        CommonFilterNode n7 = new CommonFilterNode(3, "已网签", 2);
        CommonFilterNode n8 = new CommonFilterNode(4, "已放款", 2);
        CommonFilterNode n9 = new CommonFilterNode(5, "退房中", 2);
        CommonFilterNode n99 = new CommonFilterNode(6, "已退房", 2);
        CommonFilterNode n999 = new CommonFilterNode(7, "已完成", 2);
        CommonFilterNode n9999 = new CommonFilterNode(8, "已面签", 2);
        list2.add(n5);
        list2.add(n6);
        list2.add(n7);
        // Id 8 is inserted after id 3, so the grid shows the second group's ids as 1, 2, 3, 8, 4,
        // 5, 6, 7.
        list2.add(n9999);
        list2.add(n8);
        list2.add(n9);
        list2.add(n99);
        list2.add(n999);
        list.add(new CommonFilterHeadNode(list2, 2, "认购状态", true));

        // 结佣
        List<BaseNode> list3 = new ArrayList<>();
        CommonFilterNode n12 = new CommonFilterNode(1, "待结佣", 3);
        CommonFilterNode n13 = new CommonFilterNode(2, "结佣中", 3);
        CommonFilterNode n14 = new CommonFilterNode(3, "已结佣", 3);
        list3.add(n12);
        list3.add(n13);
        list3.add(n14);
        list.add(new CommonFilterHeadNode(list3, 3, "结佣状态", true));

        return list;
    }

    /**
     * Selects the options that share id and parentType with each target; unmatched targets are
     * ignored, and existing selections, even in single-choice groups, are left as they are.
     */
    public void selectWithNode(List<CommonFilterNode> nodes, boolean needConfirm) {
        if (nodes != null && !nodes.isEmpty()) {
            List<Integer> needRefreshIndex = new ArrayList<>();
            for (CommonFilterNode target : nodes) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i) instanceof CommonFilterNode) {
                        CommonFilterNode current = (CommonFilterNode) adapter.getData().get(i);
                        // Stops at the first match, so each target selects at most one option.
                        if (current.id == target.id && current.parentType == target.parentType) {
                            current.selected = true;
                            needRefreshIndex.add(i);
                            break;
                        }
                    }
                }
            }
            if (!needRefreshIndex.isEmpty()) {
                for (Integer i : needRefreshIndex) {
                    adapter.notifyItemChanged(i);
                }
            }
            // Fallbacks are re-evaluated after the new selections, then the listener is told only
            // when needConfirm is true; a null or empty list does neither.
            initGroupNeedSelectWhenNoneSelect();
            if (needConfirm) {
                confirm();
            }
        }

    }

    /**
     * Works like selectWithNode but matches by label across all groups, taking the first option
     * with that name: in the customer list, a label shared by groups 4 and 5 selects only the
     * group-4 option.
     */
    public void selectWithName(List<String> names, boolean needConfirm) {

        if (names != null && !names.isEmpty()) {
            List<Integer> needRefreshIndex = new ArrayList<>();
            for (String name : names) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i) instanceof CommonFilterNode) {
                        CommonFilterNode node = (CommonFilterNode) adapter.getData().get(i);
                        if (node.name.equals(name)) {
                            node.selected = true;
                            needRefreshIndex.add(i);
                            break;
                        }
                    }
                }
            }
            if (!needRefreshIndex.isEmpty()) {
                for (Integer i : needRefreshIndex) {
                    adapter.notifyItemChanged(i);
                }
            }
            initGroupNeedSelectWhenNoneSelect();
            if (needConfirm) {
                confirm();
            }
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toShow();
    }

    @Override
    public void onClick(View v) {
        // Returns early when the debounce helper rejects the click.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_reset) {
            // Reset clears every option, then the fallback pass switches each group's fallback
            // back on, so reset leaves only fallbacks selected; nothing is reported until confirm.
            for (BaseNode node : adapter.getData()) {
                if (node instanceof CommonFilterNode) {
                    ((CommonFilterNode) node).selected = false;

                }
            }
            adapter.notifyDataSetChanged();
            initGroupNeedSelectWhenNoneSelect();

        } else if (id == R.id.tv_confirm) {
            // Reports first, then closes the popup.
            confirm();
            dismiss();
        }
    }

    /**
     * Sends every selected option in list order, fallbacks included, to the listener; with no
     * listener nothing is collected.
     */
    private void confirm() {
        if (onSelectedStringsListener != null) {
            List<BaseNode> data = adapter.getData();
            List<CommonFilterNode> selected = new ArrayList<>();
            for (BaseNode node : data) {
                if (node instanceof CommonFilterNode) {
                    if (((CommonFilterNode) node).selected) {
                        selected.add(((CommonFilterNode) node));
                    }
                }
            }

            onSelectedStringsListener.onSelectedListener(this, selected);
        }
    }


    /**
     * True when any option other than a fallback is selected, so a popup showing only fallbacks
     * counts as unfiltered; false while the adapter is null.
     */
    public boolean currentHasSelected() {
        if (adapter == null) {
            return false;
        }

        for (BaseNode data : adapter.getData()) {
            if (data instanceof CommonFilterNode) {
                if (((CommonFilterNode) data).selected) {
                    if (!((CommonFilterNode) data).needSelectWhenNoneSelect) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public OnSelectedStringsListener getOnSelectedStringsListener() {
        return onSelectedStringsListener;
    }

    public void setOnSelectedStringsListener(OnSelectedStringsListener onSelectedStringsListener) {
        this.onSelectedStringsListener = onSelectedStringsListener;
    }

    /**
     * Called from confirm with this popup and the selected options.
     */
    public interface OnSelectedStringsListener {
        void onSelectedListener(BasePopupWindow popup, List<CommonFilterNode> nodes);
    }

    /**
     * Multi-type node adapter that maps heads to type 0, options to type 1 and anything else to
     * -1.
     */
    private static class CommonFilterAdapter extends BaseNodeAdapter {

        public CommonFilterAdapter() {
            // Heads are registered as full span so each one fills a whole grid row.
            addFullSpanNodeProvider(new CommonFilterHeadProvider());
            addNodeProvider(new CommonFilterNodeProvider());
        }

        @Override
        protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
            BaseNode node = data.get(position);
            if (node instanceof CommonFilterHeadNode) {
                return 0;
            } else if (node instanceof CommonFilterNode) {
                return 1;
            }
            return -1;
        }
    }

}
