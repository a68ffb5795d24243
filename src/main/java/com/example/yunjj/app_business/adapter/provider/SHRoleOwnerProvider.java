/*
 * Binds one owner contact row, covering the name, the phone, a call button, the stick, edit and
 * delete actions, and a status badge. The viewer's rights are read once from the status listener
 * in the constructor and reused on every later bind. Visibility is set in stages, and each later
 * stage can only hide more. The contact rules run first, then the check-status rules for parent
 * types 0, 2 and 4, and finally the lock, which hides all three actions. Taps on the phone, the
 * call button and the actions go to the supplied owner click listener.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.SHRoleOwnerNode;
import com.example.yunjj.app_business.listener.OnOwnerChildClickListener;
import com.example.yunjj.app_business.listener.RoleListStatusListener;

/**
 * 业主
 */
public class SHRoleOwnerProvider extends BaseNodeProvider {

    private Fragment fragment;
    /**
     * Cached from the status listener at construction, and decides whether the call button shows.
     */
    private boolean canSeeHouseNumber;
    private boolean maintainerAcn;//维护人或者项目负责人
    private OnOwnerChildClickListener childClickListener;

    public SHRoleOwnerProvider(Fragment fragment, RoleListStatusListener statusListener,
                               OnOwnerChildClickListener childClickListener) {
        this.fragment = fragment;
        this.childClickListener = childClickListener;
        maintainerAcn = statusListener.isMaintainer() || statusListener.isMaintainerOwner();
        canSeeHouseNumber = statusListener.canSeeHouseNumber();
        addChildClickViewIds(R.id.tvPhone, R.id.tvCall, R.id.tvStick, R.id.tvEdit, R.id.tvDelete);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sh_role_owner;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {

        ImageView ivPeopleHead = baseViewHolder.getView(R.id.ivPeopleHead);
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        TextView tvPhone = baseViewHolder.getView(R.id.tvPhone);
        TextView tvCall = baseViewHolder.getView(R.id.tvCall);
        TextView tvStick = baseViewHolder.getView(R.id.tvStick);
        TextView tvDelete = baseViewHolder.getView(R.id.tvDelete);
        TextView tvEdit = baseViewHolder.getView(R.id.tvEdit);
        AppCompatImageView ivStatus = baseViewHolder.getView(R.id.ivPeopleStatus);
        View vLine = baseViewHolder.getView(R.id.vLine);


        SHRoleOwnerNode ownerNode = (SHRoleOwnerNode) baseNode;
        // The text and action rules need the contact model, while the status and lock stages below
        // run either way.
        if (ownerNode.contactModel != null) {
            ivPeopleHead.setImageResource(R.drawable.default_head);
            tvName.setText(ownerNode.contactModel.getContactName());


            if (TextUtils.isEmpty(ownerNode.contactModel.getContactPhone())) {
                tvPhone.setText("");
                tvCall.setVisibility(View.GONE);
            } else {
                String phoneText = ownerNode.contactModel.getContactPhone();
                //可查看房号时才显示拨打按钮
                boolean showCallBtn = !TextUtils.isEmpty(phoneText) && canSeeHouseNumber;
                tvPhone.setText(phoneText);
                tvCall.setVisibility(showCallBtn ? View.VISIBLE : View.INVISIBLE);
            }


            //业主的置顶
            if (ownerNode.index != 0 && maintainerAcn) {
                tvStick.setVisibility(View.VISIBLE);
            } else {
                tvStick.setVisibility(View.GONE);
            }

            //业主的删除,至少保留业主才可以
            if (ownerNode.index == 0 && ownerNode.count < 2 || !maintainerAcn) {
                tvDelete.setVisibility(View.GONE);
            } else {
                tvDelete.setVisibility(View.VISIBLE);
            }
            //只有维护人/负责人才能看见编辑按钮
            tvEdit.setVisibility(maintainerAcn ? View.VISIBLE : View.GONE);
            //操作行上方的分割线,维护人/负责人才显示
            vLine.setVisibility(maintainerAcn ? View.VISIBLE : View.GONE);
        }


        // Parent types 1 and 5 never show the badge, while types 0, 2 and 4 decide by check
        // status.
        if (ownerNode.parentType == 1 ||
                ownerNode.parentType == 5) {
            ivStatus.setVisibility(View.GONE);
        }
        else if (ownerNode.parentType == 0
                || ownerNode.parentType == 2
                || ownerNode.parentType == 4) {
            if (ownerNode.contactModel == null) {
                ivStatus.setVisibility(View.GONE);
            } else {
                OpShProjectContactVO model = ownerNode.contactModel;
                // Only check status 66 shows the badge, and it also hides edit, stick and delete.
                // Statuses 63, 64, 65 and any other value hide the badge.
                if (model.getCheckStatus() == 63) {
                    ivStatus.setVisibility(View.GONE);
                } else if (model.getCheckStatus() == 64) {
                    ivStatus.setVisibility(View.GONE);
                } else if (model.getCheckStatus() == 65) {
                    ivStatus.setVisibility(View.GONE);
                } else if (model.getCheckStatus() == 66) {
                    ivStatus.setVisibility(View.VISIBLE);

                    tvEdit.setVisibility(View.GONE);
                    tvStick.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                } else {
                    ivStatus.setVisibility(View.GONE);
                }
            }


        }


        // The lock runs last so that it overrides any action the earlier stages made visible.
        if (ownerNode.orderLock > 0) {
            tvEdit.setVisibility(View.GONE);
            tvStick.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }


    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data,
                             int position) {
        if (childClickListener != null) {
            childClickListener.onOwnerChildClick(helper, view, data, position);
        }
    }

    @Override
    public int getItemViewType() {
        return 3;
    }
}
