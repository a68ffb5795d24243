/*
 * Binds one agent row under a role section, with an avatar, a name, a phone, a department and
 * brand line, a status badge, a chat icon, and remove and update actions. The parent section type,
 * converted through SHRoleHeadNode.TYPE.valueOf, chooses which viewer role may edit the row and
 * how the name and badge behave. Roles are queried from the status listener on every bind.
 * Visibility is settled in order: the role rules, then the call button, then the badge, then the
 * chat icon, which reads the badge's final visibility. The lock comes last and hides remove and
 * update. Taps on the phone, call, remove, update and chat views go to the supplied user click
 * listener.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.SHRoleHeadNode;
import com.example.yunjj.app_business.adapter.data.SHRoleUserNode;
import com.example.yunjj.app_business.listener.OnRoleUserChildClickListener;
import com.example.yunjj.app_business.listener.RoleListStatusListener;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Objects;

/**
 * 经纪人
 */
public class SHRoleUserProvider extends BaseNodeProvider {

    private Fragment fragment;
    private int imgWidth;
    private int imgHeight;
    private OnRoleUserChildClickListener userChildClickListener;

    private final RoleListStatusListener statusListener;

    public SHRoleUserProvider(Fragment fragment,
                              RoleListStatusListener statusListener,
                              OnRoleUserChildClickListener userChildClickListener) {
        this.fragment = fragment;
        // Avatar size is 50dp converted to pixels once, using the fragment's context.
        // requireContext throws if the fragment is not attached, so the provider must be built
        // while it is.
        imgWidth = DensityUtil.dp2px(fragment.requireContext(), 50);
        imgHeight = DensityUtil.dp2px(fragment.requireContext(), 50);
        this.userChildClickListener = userChildClickListener;
        this.statusListener = statusListener;
        addChildClickViewIds(
                R.id.tvPhoneNumber1, R.id.tvCallNumber1,
                R.id.tvRemove, R.id.tvUpdate, R.id.ivMsg
        );

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sh_role_user;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {

        SHRoleUserNode userNode = (SHRoleUserNode) baseNode;
        ShMaintainerVO entity = userNode.shMaintainerVO;

        ImageView ivPeopleHead = baseViewHolder.getView(R.id.ivPeopleHead);
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        TextView tvPhone = baseViewHolder.getView(R.id.tvPhoneNumber1);
        TextView tvCall = baseViewHolder.getView(R.id.tvCallNumber1);
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        TextView tvRemove = baseViewHolder.getView(R.id.tvRemove);
        TextView tvUpdate = baseViewHolder.getView(R.id.tvUpdate);
        View vLine = baseViewHolder.getView(R.id.vLine);

        AppCompatImageView ivStatus = baseViewHolder.getView(R.id.ivPeopleStatus);
        AppCompatImageView ivMsg = baseViewHolder.getView(R.id.ivMsg);

        // The chat icon starts hidden on each bind and is only turned on by the check near the
        // end.
        ivMsg.setVisibility(View.GONE);
        //头像
        AppImageUtil.loadHead(fragment, ivPeopleHead, entity.headImage, imgWidth, imgHeight);


        // valueOf maps the parent section's numeric type to the enum that every later branch
        // compares against.
        SHRoleHeadNode.TYPE type = SHRoleHeadNode.TYPE.valueOf(userNode.parentType);

        if (type == SHRoleHeadNode.TYPE.owner) {
            //姓名为空,显示店东
            tvName.setText(TextUtils.isEmpty(entity.agentName) ? "店东" : entity.agentName);
        } else {
            tvName.setText(entity.agentName);
        }

        //维护人
        if (type == SHRoleHeadNode.TYPE.maintain) {
            // Maintainer rows can be edited by isMaintainer or isMaintainerOwner viewers, and
            // keyman rows by isKeyMen or isMaintainerOwner viewers. In both cases check status 1
            // blocks editing.
            if ((statusListener.isMaintainer() || statusListener.isMaintainerOwner())
                    && entity.checkStatus != 1) {
                tvRemove.setVisibility(View.VISIBLE);
                tvUpdate.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
            } else {
                tvRemove.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            }
            //关键人
        } else if (type == SHRoleHeadNode.TYPE.keyMen) {
            if ((statusListener.isKeyMen() || statusListener.isMaintainerOwner())
                    && entity.checkStatus != 1) {
                tvRemove.setVisibility(View.VISIBLE);
                tvUpdate.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
            } else {
                tvRemove.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            }
        }
        //资料员
        else if (type == SHRoleHeadNode.TYPE.collator) {
            // Collators may update a collator row but never remove it.
            tvRemove.setVisibility(View.GONE);
            if (statusListener.isCollator()) {
                tvUpdate.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
            } else {
                tvUpdate.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            }
        } else {
            tvRemove.setVisibility(View.GONE);
            tvUpdate.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        tvPhone.setText(entity.phone);


        // The call button is hidden when the phone is empty or when the row is the viewer's own.
        boolean isMe = Objects.equals(entity.agentId, AppUserUtil.getInstance().getUserId());

        if (TextUtils.isEmpty(entity.phone) || isMe) {
            tvCall.setVisibility(View.GONE);
        } else {
            tvCall.setVisibility(View.VISIBLE);
        }

        // Builds "dept(brand)", dropping whichever part is empty. For example, dept A with no
        // brand gives "A", and both empty gives an empty line.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(entity.deptName)) {
            stringBuilder.append(entity.deptName);
        }
        if (!TextUtils.isEmpty(entity.brandName)) {
            stringBuilder.append("(")
                    .append(entity.brandName)
                    .append(")");
        }
        tvContent.setText(stringBuilder.toString());


        // Owner, creator and collator rows never show the badge, while contact, maintain and
        // keyMen rows show it only for check status 1.
        if (type == SHRoleHeadNode.TYPE.owner || type == SHRoleHeadNode.TYPE.creator) {
            ivStatus.setVisibility(View.GONE);
        } else if (type == SHRoleHeadNode.TYPE.collator) {
            ivStatus.setVisibility(View.GONE);
        }
        else if (type == SHRoleHeadNode.TYPE.contact
                ||
                type == SHRoleHeadNode.TYPE.maintain
                || type == SHRoleHeadNode.TYPE.keyMen) {

            if (userNode.shMaintainerVO == null) {
                ivStatus.setVisibility(View.GONE);
            } else {
                ShMaintainerVO model = userNode.shMaintainerVO;
                if (model.checkStatus == 1) {
                    ivStatus.setVisibility(View.VISIBLE);
                } else if (model.checkStatus == 3) {
                    ivStatus.setVisibility(View.GONE);
                } else if (model.checkStatus == 4) {
                    ivStatus.setVisibility(View.GONE);
                } else {
                    ivStatus.setVisibility(View.GONE);
                }
            }
        }

        //联系人类型不展示聊天按钮
        if (type != SHRoleHeadNode.TYPE.contact
                && ivStatus.getVisibility() != View.VISIBLE
                && !TextUtils.isEmpty(entity.agentId)
                && !Objects.equals(entity.agentId, AppUserUtil.getInstance().getUserId())) {
            ivMsg.setVisibility(View.VISIBLE);

        }

        // This is placed last so the lock overrides any remove or update button the role rules
        // showed, leaving vLine and the chat icon as they were set.
        if (userNode.orderLock > 0) {
            tvRemove.setVisibility(View.GONE);
            tvUpdate.setVisibility(View.GONE);
        }


    }


    @Override
    public void onChildClick(BaseViewHolder helper, View view,
                             BaseNode data, int position) {
        if (userChildClickListener != null) {
            userChildClickListener.onRoleUserChildClick(helper, view, data, position);
        }
    }

    @Override
    public int getItemViewType() {
        return 4;
    }
}
