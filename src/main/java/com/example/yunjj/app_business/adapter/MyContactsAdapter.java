/*
 * Fills an indexed contacts list. The IndexableAdapter base supplies index titles and contact
 * entries, and this adapter creates and binds their holders. Each contact row shows the name and
 * phone, a display line, the last follow time, a row of coloured tags and a need-type icon.
 * removeItem drops one contact by customer ID from the base adapter's items and then refreshes the
 * whole list.
 */
package com.example.yunjj.app_business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.ContactsItemData;
import com.example.yunjj.app_business.databinding.IndexableItemContactsBinding;
import com.example.yunjj.business.adapter.IndexableItemTitleViewHolder;
import com.example.yunjj.business.data.bean.LocalContactsBean;
import com.example.yunjj.business.view.indexablerv.IndexableAdapter;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

public class MyContactsAdapter extends IndexableAdapter<ContactsItemData> {

    private final Context mContext;

    /**
     * Shared formatter for the last follow time: year-month-day followed by hours and minutes on a
     * 24-hour clock.
     */
    private DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public MyContactsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.indexable_project_stand_item_mark_title, parent, false);
        return new IndexableItemTitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.indexable_item_contacts, parent, false);
        return new ContactsViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexableItemTitleViewHolder viewHolder = (IndexableItemTitleViewHolder) holder;
        viewHolder.indexView.setText(indexTitle);
    }

    /**
     * 删除数据
     *
     * @param customerId 客户ID
     */
    public void removeItem(int customerId) {

        // Works in place on the list returned by getItems; a null list leaves the method with no
        // change.
        List<ContactsItemData> items = this.getItems();
        if (items == null) {
            return;
        }
        boolean update = false;
        // Removes only the first contact whose customerId matches and then stops, so any
        // duplicates stay in the list.
        for (Iterator<ContactsItemData> iterator = items.iterator(); iterator.hasNext(); ) {
            ContactsItemData next = iterator.next();
            if (next.localContactsBean.customerId == customerId) {
                iterator.remove();
                update = true;
                break;
            }
        }

        // The list is refreshed only when something was removed.
        if (update) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ContactsItemData entity) {
        // A null entry returns early and leaves the holder showing whatever it was bound to
        // before.
        if (entity == null) {
            return;
        }
        ContactsViewHolder contentHolder = (ContactsViewHolder) holder;

        IndexableItemContactsBinding binding = contentHolder.binding;

        LocalContactsBean localContactsBean = entity.localContactsBean;

        // The phone is appended only when present, but the space is always added, so a contact
        // without a phone shows the name followed by a trailing space.
        String name = localContactsBean.customerName + " " + (TextUtils.isEmpty(localContactsBean.phone) ? "" : localContactsBean.phone);
        binding.tvName.setText(name);

        StringBuilder projectNamesSB = new StringBuilder();
        if (localContactsBean.projectNames != null) {
            for (String projectName : localContactsBean.projectNames) {
                projectNamesSB.append(projectName).append(",");
            }
        }

        // The projects line shows displayConcat and is hidden when that text is empty.
        if (TextUtils.isEmpty(localContactsBean.displayConcat)) {
            binding.tvProjects.setVisibility(View.GONE);
        } else {
            binding.tvProjects.setVisibility(View.VISIBLE);
            binding.tvProjects.setText(localContactsBean.displayConcat);
        }


        // A followTime of zero or less shows "--" instead of a formatted time.
        binding.tvLastFollowTime.setText("最后跟进时间：" + (localContactsBean.followTime > 0 ? df.format(localContactsBean.followTime) : "--"));

        // 标签
        binding.llTag.removeAllViews();

        // 已成交
        if (localContactsBean.isDeal) {
            // Tags are added in a fixed order (deal, platform customer, follow status, level)
            // after the container has been emptied, so a reused row keeps none of its previous
            // tags.
            addTag(binding.llTag, "已成交", mContext.getColor(R.color.theme_color), "#F0F5FF");
        }

        // 平台客户
        if (localContactsBean.platformCustomer) {
            addTag(binding.llTag, "平台客户", mContext.getColor(R.color.theme_color), "#F0F5FF");
        }

        //跟进状态
        if (localContactsBean.getCustomerStatusStr() != null) {
            addTag(binding.llTag, localContactsBean.getCustomerStatusStr(), mContext.getColor(R.color.theme_color), "#F0F5FF");
        }

        //客户等级
        if (!TextUtils.isEmpty(localContactsBean.getCustomerLevelStr())) {
            // Level 1 gets an orange tag; every other non-empty level gets grey.
            if (localContactsBean.customerLevel == 1) {
                addTag(binding.llTag, localContactsBean.getCustomerLevelStr(), Color.parseColor("#FF970F"), "#FCF4E8");
            } else {
                addTag(binding.llTag, localContactsBean.getCustomerLevelStr(), Color.parseColor("#999999"), "#F2F2F2");
            }
        }

        AppImageUtil.loadHeadRadio(binding.ivAvatar, entity.localContactsBean.headImage);

        // 需求类型
        if (localContactsBean.needType == 0) {
            // needType 0 hides the icon; 1 and 2 have their own icons, and any other value uses
            // the third icon.
            binding.needTypeStatus.setVisibility(View.GONE);
        } else {
            binding.needTypeStatus.setVisibility(View.VISIBLE);

            if (localContactsBean.needType == 1) {
                binding.needTypeStatus.setImageResource(R.mipmap.icon_need_type_status_1);
            } else if (localContactsBean.needType == 2) {
                binding.needTypeStatus.setImageResource(R.mipmap.icon_need_type_status_2);
            } else {
                binding.needTypeStatus.setImageResource(R.mipmap.icon_need_type_status_3);
            }
        }
    }

    /**
     * Builds one tag label from a text colour int and a background colour string. The string goes
     * through Color.parseColor, so it must be a valid colour such as #F0F5FF.
     */
    private void addTag(LinearLayout llTag, String str, int strColor, String bgColor) {
        TextView tvTag = new TextView(llTag.getContext());

        tvTag.setText(str);
        tvTag.setTextColor(strColor);
        tvTag.setBackgroundColor(Color.parseColor(bgColor));

        int pxEW = DensityUtil.dp2px(4.5f);
        int pxEH = DensityUtil.dp2px(1.5f);
        tvTag.setPadding(pxEW, pxEH, pxEW, pxEH);

        tvTag.setTextSize(10);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 非第一个
        if (llTag.getChildCount() > 0) {
            // Only tags after the first get a 5dp start margin, which leaves gaps between tags but
            // none before the first.
            lp.setMarginStart(DensityUtil.dp2px(5));
        }

        llTag.addView(tvTag, lp);
    }

    /**
     * Holds the view binding created once per row, so each bind reaches the child views without
     * looking them up again.
     */
    private static class ContactsViewHolder extends RecyclerView.ViewHolder {

        IndexableItemContactsBinding binding;

        public ContactsViewHolder(View view) {
            super(view);

            binding = IndexableItemContactsBinding.bind(view);
        }
    }
}
