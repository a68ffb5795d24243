/*
 * Renders one owner contact row under view type 3 in a role list: name, phone with call button,
 * and stick, edit and delete actions. Action visibility comes from the user's maintainer
 * permission captured at construction, the row's index and sibling count, the contact's
 * checkStatus, and last the order lock. Those later checks can only hide what earlier ones showed.
 * Taps on the phone, call, stick, edit and delete views are passed on to the supplied listener.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.rent.RHRoleListAdapter;
import com.example.yunjj.app_business.listener.OnOwnerChildClickListener;
import com.example.yunjj.app_business.listener.RoleListStatusListener;

public class RHRoleOwnerProvider extends BaseNodeProvider {

    private OnOwnerChildClickListener childClickListener;
    private Fragment fragment;
    private RoleListStatusListener statusListener;
    /**
     * Computed once in the constructor from statusListener, so it holds the permission as it was
     * when the provider was built.
     */
    private boolean maintainerAcn;
    //角色对象
    public RHRoleOwnerProvider(Fragment fragment,
                               RoleListStatusListener statusListener,
                               OnOwnerChildClickListener childClickListener) {
        super();
        this.fragment = fragment;
        this.childClickListener = childClickListener;
        this.statusListener = statusListener;
        maintainerAcn = statusListener.isMaintainer() || statusListener.isMaintainerOwner();
        // Registers these views so the adapter routes their taps to onChildClick.
        addChildClickViewIds(R.id.tvPhone, R.id.tvCall, R.id.tvStick, R.id.tvEdit, R.id.tvDelete);
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rh_role_owner;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        final ImageView ivPeopleHead = helper.getView(R.id.ivPeopleHead);
        final TextView tvName = helper.getView(R.id.tvName);
        final TextView tvPhone = helper.getView(R.id.tvPhone);
        final TextView tvCall = helper.getView(R.id.tvCall);
        final TextView tvStick = helper.getView(R.id.tvStick);
        final TextView tvDelete = helper.getView(R.id.tvDelete);
        final TextView tvEdit = helper.getView(R.id.tvEdit);

        final AppCompatImageView ivPeopleStatus = helper.getView(R.id.ivPeopleStatus);
        final View vLine = helper.getView(R.id.vLine);

        final RHRoleListAdapter.RHRoleOwnerNode ownerNode = (RHRoleListAdapter.RHRoleOwnerNode) item;
        // Name, phone and the stick, edit and delete views are set only when a contact exists.
        if (ownerNode.contactModel != null) {
            ivPeopleHead.setImageResource(R.drawable.default_head);
            tvName.setText(ownerNode.contactModel.contactName);
            // With no phone, the text is cleared and the call button is removed entirely (GONE).
            if (TextUtils.isEmpty(ownerNode.contactModel.contactPhone)) {
                tvPhone.setText("");
                tvCall.setVisibility(View.GONE);
            } else {

                String phone = ownerNode.contactModel.contactPhone;
                // The call button shows when the user may see house numbers, or when the phone has
                // no '*'. Without that permission, a masked number such as "138****0000" leaves it
                // INVISIBLE, keeping its space.
                boolean canSeePhone = statusListener != null && statusListener.canSeeHouseNumber();
                if (!canSeePhone && (TextUtils.isEmpty(phone) || phone.contains("*"))) {
                    canSeePhone = false;
                } else {
                    canSeePhone = true;
                }

                tvPhone.setText(phone);
                tvCall.setVisibility(canSeePhone  ? View.VISIBLE : View.INVISIBLE);
            }

            // The first row (index 0) never offers stick; other rows offer it only to maintainers.
            if (ownerNode.index == 0 || !maintainerAcn) {
                tvStick.setVisibility(View.GONE);
            } else {
                tvStick.setVisibility(View.VISIBLE);
            }

            // Delete needs at least two owners and maintainer permission, so with a single owner
            // it stays hidden.
            if (ownerNode.count >= 2 && maintainerAcn) {
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvDelete.setVisibility(View.GONE);
            }

            tvEdit.setVisibility(maintainerAcn ? View.VISIBLE : View.GONE);
            vLine.setVisibility(maintainerAcn ? View.VISIBLE : View.GONE);

        }


        //处理其他状态
        if (ownerNode.parentType == 1 || ownerNode.parentType == 5) {
            //经纪人 或者 合作经纪人
            ivPeopleStatus.setVisibility(View.GONE);
        } else if (ownerNode.parentType == 0 || ownerNode.parentType == 2 || ownerNode.parentType == 4) {
            //业主
            if (ownerNode.contactModel == null) {
                ivPeopleStatus.setVisibility(View.GONE);
            } else {
                // Only checkStatus 65 shows the status icon, and it also hides edit, stick and
                // delete; 63, 64, 66 and any other value hide the icon. Parent types 1 and 5
                // always hide it, while types outside 0, 1, 2, 4 and 5 leave its visibility
                // untouched.
                if (ownerNode.contactModel.checkStatus == 63) {
                    ivPeopleStatus.setVisibility(View.GONE);
                } else if (ownerNode.contactModel.checkStatus == 64) {
                    ivPeopleStatus.setVisibility(View.GONE);
                } else if (ownerNode.contactModel.checkStatus == 66) {
                    ivPeopleStatus.setVisibility(View.GONE);
                } else if (ownerNode.contactModel.checkStatus == 65) {
                    ivPeopleStatus.setVisibility(View.VISIBLE);
                    tvEdit.setVisibility(View.GONE);
                    tvStick.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                } else {
                    ivPeopleStatus.setVisibility(View.GONE);

                }
            }
        }


        // The order lock is applied last, so it hides edit, stick and delete whatever the
        // permission checks above decided.
        if (ownerNode.orderLock == 1) {
            tvEdit.setVisibility(View.GONE);
            tvStick.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }

    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        if (childClickListener != null) {
            childClickListener.onOwnerChildClick(helper, view, data, position);
        }
    }


}
