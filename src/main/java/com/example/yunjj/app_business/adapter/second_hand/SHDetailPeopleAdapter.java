/*
 * Binds the people shown on a second-hand house detail page: an owner row with contact name and
 * phone, and staff rows with role label, avatar, department and brand. One flag, set through
 * setHouseNumCanView, decides whether a masked owner phone can still be called, and it only
 * affects rows bound after it is set. For staff rows the current user's id from AppUserUtil hides
 * the call and message icons on the user's own row.
 */
package com.example.yunjj.app_business.adapter.second_hand;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.calmeto.http.AppUserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.ShDetailPeopleBean;
import com.example.yunjj.app_business.databinding.ItemShDetailPeopleBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Objects;

public class SHDetailPeopleAdapter extends BaseQuickAdapter<ShDetailPeopleBean, BindingViewHolder<ItemShDetailPeopleBinding>> {

    private LayoutInflater inflater;

    private int imgWidth;
    private int imgHeight;
    //是否拥有查看手机号的权限
    private boolean houseNumCanView;

    public SHDetailPeopleAdapter(Context context) {
        super(0);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Avatars are requested at 50dp by 50dp, converted to pixels once here.
        imgWidth = DensityUtil.dp2px(context, 50f);
        imgHeight = DensityUtil.dp2px(context, 50f);
    }

    @NonNull
    @Override
    protected BindingViewHolder<ItemShDetailPeopleBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemShDetailPeopleBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void convert(@NonNull BindingViewHolder<ItemShDetailPeopleBinding> holder, ShDetailPeopleBean item) {
        // The message icon is hidden up front because only the staff branch turns it back on, so a
        // recycled row does not keep it.
        holder.binding.ivMsg.setVisibility(View.GONE);
        //业主信息布局
        if (item.role == 0 && item.contactModel != null) {
            holder.binding.ivPeopleHead.setImageResource(R.drawable.default_head);
            holder.binding.tvName.setText(item.contactModel.getContactName());
            holder.binding.tvIdentity.setText("业主");

            if (TextUtils.isEmpty(item.contactModel.getContactPhone())) {
                holder.binding.tvContent.setText("无电话号码");
                holder.binding.ivCallPeople.setVisibility(View.GONE);
            } else {
                boolean callPhoneEnable = true;
                //判断是否有权限拨打电话
                if (!houseNumCanView && item.contactModel.getContactPhone().contains("*")) {
                    callPhoneEnable = false;
                }
                holder.binding.tvContent.setText(item.contactModel.getContactPhone());
                holder.binding.ivCallPeople.setVisibility(callPhoneEnable ? View.VISIBLE : View.GONE);
            }
            //维护人信息布局
        } else if (item.shMaintainerVO != null) {

            // Maps role 1, 2 and 5 to their labels; any other role gets an empty label.
            String role = (item.role == 1 ? "店东" : item.role == 2 ? "维护人" : item.role == 5 ? "录入人" : "");
            holder.binding.tvIdentity.setText(role);

            holder.binding.tvName.setText(item.shMaintainerVO.agentName);

            AppImageUtil.loadHead(holder.binding.ivPeopleHead, item.shMaintainerVO.headImage, imgWidth, imgHeight);

            // Builds "dept(brand)"; with only a brand it yields "(brand)", and with neither the
            // text is empty.
            StringBuilder deptNameBrand = new StringBuilder();
            if (!TextUtils.isEmpty(item.shMaintainerVO.deptName)) {
                deptNameBrand.append(item.shMaintainerVO.deptName);
            }
            if (!TextUtils.isEmpty(item.shMaintainerVO.brandName)) {
                deptNameBrand.append("(").append(item.shMaintainerVO.brandName).append(")");
            }

            holder.binding.tvContent.setText(deptNameBrand.toString());

            // Objects.equals lets a null agentId compare without throwing; it is equal only when
            // the current user id is null too.
            boolean isMySelf = Objects.equals(item.shMaintainerVO.agentId, AppUserUtil.getInstance().getUserId());
            holder.binding.ivCallPeople.setVisibility(isMySelf ? View.GONE : View.VISIBLE);


            // The message icon also needs a non-empty agentId, so a staff row without an id can be
            // called but not messaged.
            if (!TextUtils.isEmpty(item.shMaintainerVO.agentId) && !isMySelf) {
                holder.binding.ivMsg.setVisibility(View.VISIBLE);
            }

        }
    }

    public void setHouseNumCanView(boolean houseNumCanView) {
        this.houseNumCanView = houseNumCanView;
    }
}
