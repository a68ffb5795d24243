/*
 * Renders one maintainer or agent row under view type 4 in a role list. The row shows an avatar,
 * name, phone with call button, a department and brand line, unbind and edit actions, a status
 * icon and a message entry. Action visibility depends on the parent group type, the user's
 * permissions from RoleListStatusListener and the member's checkStatus. The message entry is
 * decided after the status icon because it reads that icon's visibility, and the order lock is
 * applied last. Taps on the phone, call, remove, update and message views go to the supplied
 * listener.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.rent.RHRoleListAdapter;
import com.example.yunjj.app_business.listener.OnRoleUserChildClickListener;
import com.example.yunjj.app_business.listener.RoleListStatusListener;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Objects;

public class RHRoleUserProvider extends BaseNodeProvider {

    private Fragment fragment;
    private int imgWidth;
    private int imgHeight;
    private OnRoleUserChildClickListener userChildClickListener;
    private final RoleListStatusListener statusListener;

    //角色对象
    public RHRoleUserProvider(Fragment fragment,
                              RoleListStatusListener statusListener,
                              OnRoleUserChildClickListener userChildClickListener) {
        super();
        this.fragment = fragment;
        // Needs the fragment attached, because requireContext throws otherwise; the avatar is
        // requested at 50dp square.
        this.imgWidth = DensityUtil.dp2px(fragment.requireContext(), 50);
        this.imgHeight = DensityUtil.dp2px(fragment.requireContext(), 50);

        this.userChildClickListener = userChildClickListener;
        this.statusListener = statusListener;
        // tvPhoneNumber1  手机号  tvCallNumber1  拨打
        // tvRemove  解绑    tvUpdate  编辑
        // ivMsg  信息入口
        addChildClickViewIds(R.id.tvPhoneNumber1, R.id.tvCallNumber1, R.id.tvRemove, R.id.tvUpdate, R.id.ivMsg);
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rh_role_user;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        RHRoleListAdapter.RHRoleUserNode roleHeadNode = (RHRoleListAdapter.RHRoleUserNode) item;
        final RentalMaintainVO rhMaintainerVO = roleHeadNode.rhMaintainerVO;

        final ImageView ivPeopleHead = helper.getView(R.id.ivPeopleHead);
        final TextView tvName = helper.getView(R.id.tvName);
        final TextView tvPhone = helper.getView(R.id.tvPhoneNumber1);
        final TextView tvCall = helper.getView(R.id.tvCallNumber1);
        final TextView tvContent = helper.getView(R.id.tvContent);
        final TextView tvRemove = helper.getView(R.id.tvRemove);
        final TextView tvUpdate = helper.getView(R.id.tvUpdate);

        final View vLine = helper.getView(R.id.vLine);
        final AppCompatImageView ivPeopleStatus = helper.getView(R.id.ivPeopleStatus);
        final AppCompatImageView ivMsg = helper.getView(R.id.ivMsg);

        // Hidden first on every bind; only the agent check near the end can show it again.
        ivMsg.setVisibility(View.GONE);
        // The head image is loaded through the fragment given to the constructor, at the 50dp
        // size.
        AppImageUtil.loadHead(fragment, ivPeopleHead, rhMaintainerVO.headImage, imgWidth, imgHeight);
        // parentType 1 falls back to a fixed label when the agent name is empty; other types show
        // the name as is.
        if (roleHeadNode.parentType == 1) {
            tvName.setText(TextUtils.isEmpty(rhMaintainerVO.agentName) ? "店东" : rhMaintainerVO.agentName);
        } else {
            tvName.setText(rhMaintainerVO.agentName);
        }

        // Group 2 lets maintainers and maintainer owners unbind or edit, and group 4 lets key men
        // and maintainer owners. Both also require checkStatus other than 65; every other group
        // hides these actions.
        if (roleHeadNode.parentType == 2) {
            //业主维护人
            if ((statusListener.isMaintainer() || statusListener.isMaintainerOwner())
                    && rhMaintainerVO.checkStatus != 65) {
                tvRemove.setVisibility(View.VISIBLE);
                tvUpdate.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
            } else {
                tvRemove.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            }
        } else if (roleHeadNode.parentType == 4) {
            //合作业主维护人
            if ((statusListener.isKeyMen() || statusListener.isMaintainerOwner())
                    && rhMaintainerVO.checkStatus != 65) {
                tvRemove.setVisibility(View.VISIBLE);
                tvUpdate.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
            } else {
                tvRemove.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            }
        } else {
            tvRemove.setVisibility(View.GONE);
            tvUpdate.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }


        tvPhone.setText(rhMaintainerVO.phone);
        // The call button shows only when a phone number is present.
        if (TextUtils.isEmpty(rhMaintainerVO.phone)) {
            tvCall.setVisibility(View.GONE);
        } else {
            tvCall.setVisibility(View.VISIBLE);
        }

        StringBuilder sb = new StringBuilder();
        // Department "East" with brand "X" gives "East(X)"; brand alone gives "(X)"; neither gives
        // empty text.
        if (!TextUtils.isEmpty(rhMaintainerVO.deptName)) {
            sb.append(rhMaintainerVO.deptName);
        }

        if (!TextUtils.isEmpty(rhMaintainerVO.brandName)) {
            sb.append("(").append(rhMaintainerVO.brandName).append(")");
        }
        tvContent.setText(sb.toString());

        //处理其他状态
        if (roleHeadNode.parentType == 1 || roleHeadNode.parentType == 5) {
            //经纪人 或者 合作经纪人
            ivPeopleStatus.setVisibility(View.GONE);
        } else if (roleHeadNode.parentType == 0 || roleHeadNode.parentType == 2 || roleHeadNode.parentType == 4) {
            //业主
            if (roleHeadNode.rhMaintainerVO == null) {
                ivPeopleStatus.setVisibility(View.GONE);
            } else {
                // Only checkStatus 65 shows the status icon. Parent types 1 and 5 hide it, while
                // types outside 0, 1, 2, 4 and 5 leave its visibility untouched.
                if (roleHeadNode.rhMaintainerVO.checkStatus == 65) {
                    ivPeopleStatus.setVisibility(View.VISIBLE);
                } else if (roleHeadNode.rhMaintainerVO.checkStatus == 63) {
                    ivPeopleStatus.setVisibility(View.GONE);
                } else if (roleHeadNode.rhMaintainerVO.checkStatus == 66) {
                    ivPeopleStatus.setVisibility(View.GONE);
                } else if (roleHeadNode.rhMaintainerVO.checkStatus == 64) {
                    ivPeopleStatus.setVisibility(View.GONE);
                } else {
                    ivPeopleStatus.setVisibility(View.GONE);
                }
            }
        }

        // The message entry shows only outside the owner group, when no status icon is visible and
        // the agent id is non-empty and differs from the logged-in user's id, so the user's own
        // row never gets it.
        if (roleHeadNode.parentType != 0
                && ivPeopleStatus.getVisibility() != View.VISIBLE
                && !TextUtils.isEmpty(rhMaintainerVO.agentId)
                && !Objects.equals(rhMaintainerVO.agentId, AppUserUtil.getInstance().getUserId())) {
            //非本人的经纪人显示消息入口
            ivMsg.setVisibility(View.VISIBLE);
        }

        // The lock hides remove and update last, whatever the permission checks decided; the
        // divider line is not touched here.
        if (roleHeadNode.orderLock == 1) {
            tvRemove.setVisibility(View.GONE);
            tvUpdate.setVisibility(View.GONE);
        }

    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // With a null listener, taps do nothing.
        if (userChildClickListener != null) {
            userChildClickListener.onRoleUserChildClick(helper, view, data, position);
        }
    }


}
