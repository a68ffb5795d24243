/*
 * Binds agent rows for several list screens, chosen by the int type given at construction. convert
 * decides per row which commission and app-visibility switches, the operate button, swiping and
 * the selection box to show. The edit flag set by setManageAgentEdit decides whether the selection
 * boxes appear. Helper methods change fields on the adapter's own beans and refresh only the
 * matching rows. The other helpers read the checked flags for select-all state, the commission
 * summary and the selected list, and they treat role 2 items as never selectable.
 */
package com.example.yunjj.app_business.adapter;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmeto.http.model.AgentManageBean;
import cn.calmeto.http.param.UpdateAgentsShowCommissionParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.ArrayList;
import java.util.List;

public class AgentManageAdapter extends BaseQuickAdapter<AgentManageBean, BaseViewHolder> {

    /**
     * Besides 0 to 3 listed here, convert also branches on 4 and 5/6; any other value falls into
     * the review/rehire branch with no button text set.
     */
    private final int type;//类型 0置业顾问之家列表,1门店管理列表，2门店审核列表，3门店复聘列表

    /**
     * Read only in convert, so changing it through setManageAgentEdit refreshes every row.
     */
    private boolean isManageAgentEdit = false;

    public AgentManageAdapter(int type) {
        super(R.layout.item_agent_manage);
        this.type = type;
    }

    /**
     * Rows are recycled, so every visibility, image and colour is set on both branches; leaving
     * one unset would carry over the previous row's state.
     */
    @Override
    protected void convert(BaseViewHolder holder, AgentManageBean item) {
        SwipeLayout swipeLayout = holder.getView(R.id.swipeLayout);
        TextView tvOperate = holder.getView(R.id.tv_operate);

        ImageView ivHead = holder.getView(R.id.iv_head);
        View vItemSelect = holder.getView(R.id.v_item_select);
        LinearLayout llItemSelect = holder.getView(R.id.ll_item_select);
        TextView tvCommissionLabel = holder.getView(R.id.tv_commission_label);//佣金是否可见
        TextView tvExposureLabel = holder.getView(R.id.tv_exposure_label);//APP是否可见

        AppImageUtil.loadHeadRadio(ivHead, item.getHeadImage());
        holder.setText(R.id.tv_name, item.getAgentName());
        holder.setText(R.id.tv_phone, item.getAccount());
        holder.setText(R.id.tv_shop_name, item.getDeptName());

        boolean showCommission = false;
        // Example: a role 1 agent in type 2 shows the commission switch, while a role 2 agent in
        // the same list does not.
        if (item.getRole() != 2 && (type == 1 || type == 2)) {//非店长以及门店管理列表，门店审核列表 才展示是否展示佣金
            showCommission = true;
        }
        boolean showAppDisplay = false;
        if (type == 1 || type == 2) {//门店管理，门店审核 才展示APP是否可见
            showAppDisplay = true;
        }

        holder.setVisible(R.id.iv_switch_commission, showCommission);
        holder.setVisible(R.id.tv_commission_label, showCommission);
        holder.setVisible(R.id.iv_switch_exposure, showAppDisplay);
        holder.setVisible(R.id.tv_exposure_label, showAppDisplay);

        //是否展示佣金
        if (item.isShowCommission()) {
            holder.setImageResource(R.id.iv_switch_commission, R.drawable.img_switch_open);
            tvCommissionLabel.setTextColor(getContext().getResources().getColor(R.color.theme_color));
        } else {
            holder.setImageResource(R.id.iv_switch_commission, R.drawable.img_switch_close);
            tvCommissionLabel.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }

        //APP是否可见
        if (item.isAppDisplay()) {
            holder.setImageResource(R.id.iv_switch_exposure, R.drawable.img_switch_open);
            tvExposureLabel.setTextColor(getContext().getResources().getColor(R.color.theme_color));
        } else {
            holder.setImageResource(R.id.iv_switch_exposure, R.drawable.img_switch_close);
            tvExposureLabel.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }

        // Only type 1 rows can swipe, revealing the ll_right panel laid under the row from the
        // right edge.
        if (type == 1) {//门店管理
            tvOperate.setVisibility(View.GONE);
            swipeLayout.setSwipeEnabled(true);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.getView(R.id.ll_right));
        } else if (type == 4) {//离职员工
            // HandOver 1 is the only case in type 4 that shows the handover button.
            if (item.getHandOver() == 1) {
                tvOperate.setVisibility(View.VISIBLE);
                tvOperate.setText("工作移交");
            } else {
                tvOperate.setVisibility(View.GONE);
            }
            swipeLayout.setSwipeEnabled(false);
        } else if (type == 5 || type == 6) {//回收站顾问、店长
            tvOperate.setVisibility(View.GONE);
            swipeLayout.setSwipeEnabled(false);
        } else {
            tvOperate.setVisibility(View.VISIBLE);
            swipeLayout.setSwipeEnabled(false);
            if (type == 2) {//门店审核
                tvOperate.setText("审核");
            } else if (type == 3) {//门店复聘
                tvOperate.setText("复聘");
            }
        }

        vItemSelect.setSelected(item.isChecked());
        // The box is gone in every list other than types 1 and 2, and in those lists whenever edit
        // mode is off.
        holder.setGone(R.id.ll_item_select, !((type == 1 || type == 2) && isManageAgentEdit));//门店管理、门店审核，且列表处于编辑状态，才展示选择框

        // INVISIBLE rather than GONE keeps the box's space. For example, a role 2 row in type 1
        // edit mode keeps its text aligned with selectable rows but shows no box.
        if (item.getRole() == 2 && (type == 1 || type == 2) && isManageAgentEdit) {//门店管理、门店审核，且列表处于编辑状态，店长不可选
            llItemSelect.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 编辑某一行的展示佣金状态
     */
    public void updateItem(Pair<String, Boolean> pair) {
        // A null pair or a null part is ignored, so a partial result cannot clear a row's switch.
        if (pair == null || pair.first == null || pair.second == null) {
            return;
        }

        List<AgentManageBean> items = getData();
        int s = items.size();
        // Only the first row whose agentId equals pair.first changes. Only that row is redrawn,
        // and the loop stops there.
        for (int index = 0; index < s; index++) {
            AgentManageBean bean = items.get(index);

            if (pair.first.equals(bean.getAgentId())) {
                bean.setShowCommission(pair.second);
                notifyItemChanged(index);
                break;
            }
        }
    }

    /**
     * 编辑某一行的APP是否可见状态
     */
    public void updateItemAppDisplay(Pair<String, Boolean> pair) {
        // Same lookup as updateItem, but it sets the app-visibility flag instead of the commission
        // flag.
        if (pair == null || pair.first == null || pair.second == null) {
            return;
        }

        List<AgentManageBean> items = getData();
        for (int index = 0; index < items.size(); index++) {
            AgentManageBean bean = items.get(index);

            if (pair.first.equals(bean.getAgentId())) {
                bean.setAppDisplay(pair.second);
                notifyItemChanged(index);
                break;
            }
        }
    }

    /**
     * 修改某（几）个顾问的佣金权限状态
     */
    public void updateAgentsItem(List<UpdateAgentsShowCommissionParam.ListBean> list, int isShowCommission) {
        List<AgentManageBean> items = getData();

        int s = items.size();
        int l = list.size();

        for (int i = 0; i < l; i++) {
            UpdateAgentsShowCommissionParam.ListBean data = list.get(i);
            for (int index = 0; index < s; index++) {
                AgentManageBean bean = items.get(index);

                if (data.getAgentId().equals(bean.getAgentId())) {
                    bean.setShowCommission(isShowCommission);
                    notifyItemChanged(index);
                    break;
                }
            }
        }
    }

    public void setManageAgentEdit(boolean manageAgentEdit) {
        isManageAgentEdit = manageAgentEdit;
        //刷新列表以切换选择框的显示
        notifyDataSetChanged();
    }

    /**
     * 全选
     *
     * @param isSelected 要选中的状态
     */
    public void allItemSelect(boolean isSelected) {
        // The same bean objects go into a new list, and setList replaces the data with it and
        // redraws all rows. Role 2 beans keep their current checked state.
        List<AgentManageBean> list = new ArrayList<>();
        List<AgentManageBean> items = getData();
        int s = items.size();
        for (int i = 0; i < s; i++) {
            AgentManageBean data = items.get(i);
            if (data.getRole() != 2) {//店长不能选中
                data.setChecked(isSelected);
            }
            list.add(data);
        }
        setList(list);
    }

    /**
     * 列表中是否都被选中
     */
    public boolean checkItem() {
        // Returns true for an empty list or one holding only role 2 rows. Otherwise it returns
        // false at the first unchecked non-role-2 row.
        List<AgentManageBean> items = getData();
        int s = items.size();
        for (int i = 0; i < s; i++) {
            AgentManageBean data = items.get(i);
            if (data.getRole() != 2 && !data.isChecked()) {//非店长，未选中，则返回false
                return false;
            }
        }
        return true;
    }

    /**
     * 被选中的工作移交佣金权限
     *
     * @return 没有选中项或有一项未展示佣金，返回 0 ；否则返回1
     */
    public int checkItemCommission() {
        // Example: two checked rows, one showing commission and one not, give 0. Both showing
        // gives 1.
        List<AgentManageBean> list = new ArrayList<>();
        List<AgentManageBean> items = getData();
        int s = items.size();
        for (int i = 0; i < s; i++) {
            AgentManageBean data = items.get(i);
            if (data.isChecked()) {//被选中
                list.add(data);
            }
        }

        if (list.size() == 0) {
            return 0;
        }

        for (AgentManageBean data : list) {
            if (!data.isShowCommission()) {//如果有一个没有就返回0
                return 0;
            }
        }

        return 1;
    }

    /**
     * 被选中的工作移交
     */
    public List<AgentManageBean> selectAgentList() {
        // Returns a new list of checked beans in display order, and the beans are the adapter's
        // own objects. An empty result means nothing is checked.
        List<AgentManageBean> list = new ArrayList<>();
        List<AgentManageBean> items = getData();
        int s = items.size();
        for (int i = 0; i < s; i++) {
            AgentManageBean data = items.get(i);
            if (data.isChecked()) {//被选中
                list.add(data);
            }
        }
        return list;
    }

    /**
     * 检测列表中是否只剩下店长
     *
     * @return true表示都是店长
     */
    public boolean checkOnlyManager() {
        // An empty list also returns true, because no row breaks the condition.
        List<AgentManageBean> items = getData();
        int s = items.size();
        for (int i = 0; i < s; i++) {
            AgentManageBean data = items.get(i);
            if (data.getRole() != 2){
                return false;
            }
        }
        return true;
    }
}
