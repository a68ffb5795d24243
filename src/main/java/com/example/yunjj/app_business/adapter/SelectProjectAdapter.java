/*
 * Binds project rows for a selectable project list. Each row shows the name with the search term
 * highlighted, the region, and a bold price followed by room and area ranges. It also shows a
 * sale-status badge, an optional commission, VR and offer markers, up to four tag chips and a
 * selection state. Whether commission is shown and the highlight color are read once in the
 * constructor, so a change to the broker's setting needs a new adapter.
 */
package com.example.yunjj.app_business.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.Locale;
import java.util.Objects;

public class SelectProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    /**
     * True only when the broker's showCommission flag equals 1, and fixed for the life of the
     * adapter.
     */
    private boolean showCommission = true;
    /**
     * Starts empty and is replaced through setOnSearchKey; nothing is redrawn until rows are bound
     * again.
     */
    private String searchKey = "";
    private int highLightColor;

    public SelectProjectAdapter() {
        super(R.layout.item_select_project_list);
        showCommission = AppUserUtil.getInstance().getBrokerUserInfo().getShowCommission() == 1;
        highLightColor = ContextCompat.getColor(App.getApp(), R.color.theme_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProjectBean projectBean) {
        TextView nameTv = holder.getView(R.id.mtv_item_sp_project_name);
        TextView areaTv = holder.getView(R.id.tv_item_pl_area_name);
        TextView infoTv = holder.getView(R.id.tv_item_sp_info);
        TextView timeTv = holder.getView(R.id.tv_item_sp_update_time);
        LinearLayout tagsLayout = holder.getView(R.id.ll_item_sp_tags);

        LinearLayout llLayout = holder.getView(R.id.ll_commission);

        TextView tvSold = holder.getView(R.id.tv_sold);
        TextView notNetwork = holder.getView(R.id.tv_un_cooperation);

        View selectView = holder.getView(R.id.v_item_sp_select);

        // An empty commission text shows a placeholder instead of a blank field.
        if (showCommission) {
            llLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_spl_brokerage, TextUtils.isEmpty(projectBean.getCommissionCase()) ? "暂无" : projectBean.getCommissionCase());
        } else {
            llLayout.setVisibility(View.GONE);
        }

        //去除小数点后面的00
        if (!TextUtils.isEmpty(projectBean.getRooms()) && projectBean.getRooms().contains(".00")) {
            // The bean itself is changed, so the trimmed value stays for later binds; replace
            // drops every occurrence, so 3.00 becomes 3.
            projectBean.setRooms(projectBean.getRooms().replace(".00", ""));
        }


        String displayPrice = projectBean.getPrice();
        // A missing price falls back to a string resource.
        if (TextUtils.isEmpty(displayPrice)) {
            displayPrice = getContext().getString(R.string.price_not_available);
        }

        String room = String.valueOf(projectBean.getMaxRoomNo());
        // A range is shown only when max exceeds min: min 2 and max 4 give 2-4 before the suffix.
        // Equal values, or a max below the min, show the max alone.
        if (projectBean.getMaxRoomNo() > projectBean.getMinRoomNo()) {
            room = projectBean.getMinRoomNo() + "-" + projectBean.getMaxRoomNo();
        }
        room = room + "室";

        String area = String.valueOf(projectBean.getMaxArea());
        // The same rule applies to area, with the unit appended after the single value or the
        // range.
        if (projectBean.getMaxArea() > projectBean.getMinArea()) {
            area = projectBean.getMinArea() + "-" + projectBean.getMaxArea();
        }
        area = area + "m²";

        // The price is bold, and the room and area parts follow as plain text separated by bars.
        SpanUtils.with(infoTv).append(displayPrice).setBold().append(" | " + room + " | " + area).create();

        // The non-cooperation label appears only when the agent flag equals false.
        notNetwork.setVisibility(Objects.equals(projectBean.isAgent(), false) ? View.VISIBLE : View.GONE);

        // The update time is parsed to millis and reformatted as a date only.
        timeTv.setText(String.format(Locale.CHINA, "%s更新", TimeUtil.millis2String(TimeUtil.string2Millis(projectBean.getUpdateTime()), "yyyy-MM-dd")));
        SpanUtils.with(nameTv)
                .append(projectBean.getProjectName())
                .highLightText(searchKey, highLightColor)
                .create();

        areaTv.setText(projectBean.getAreaFullName());
        if (!TextUtils.isEmpty(projectBean.getVRUrl())) {
            holder.getView(R.id.tv_vr).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_vr).setVisibility(View.GONE);
        }

        if (projectBean.hasSpecialRoom()) {
            holder.getView(R.id.tv_offer).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_offer).setVisibility(View.GONE);
        }

        // Statuses 1 and 2 share the highlighted badge, while 3 and any other value share the grey
        // one; any status other than 1, 2 or 3 takes the last label.
        if (projectBean.getStatus() == 1) {
            //在售
            tvSold.setText("在售");
            tvSold.setBackgroundResource(R.drawable.bg_2corner_ffbf0f);
        } else if (projectBean.getStatus() == 2) {
            tvSold.setText("待售");
            //待售
            tvSold.setBackgroundResource(R.drawable.bg_2corner_ffbf0f);
        } else if (projectBean.getStatus() == 3) {
            //停售
            tvSold.setText("停售");
            tvSold.setBackgroundResource(R.drawable.bg_2corner_cccccc);
        } else {
            //售罄
            tvSold.setText("售罄");
            tvSold.setBackgroundResource(R.drawable.bg_2corner_cccccc);
        }

        // Clears chips left over from a previous row, since view holders are recycled.
        tagsLayout.removeAllViews();
        //带看奖
        if (projectBean.isHaveTicket()) {
            insertTagView(tagsLayout, "带看奖", false);
        }
        //平台补贴
        if (projectBean.hasDiscount()) {
            insertTagView(tagsLayout, "平台补贴", false);
        }
        //是否有视频
        if (projectBean.isHaveVideo()) {
            insertTagView(tagsLayout, "视频看房", true);
        }
        //标签最多放4个
        if (tagsLayout.getChildCount() < 4) {
            String tagStr = projectBean.getTags();
            if (!TextUtils.isEmpty(tagStr)) {
                if (tagStr.contains(",")) {
                    String[] tags = tagStr.split(",");
                    for (String tag : tags) {
                        if (tagsLayout.getChildCount() < 4) {
                            insertTagView(tagsLayout, tag, true);
                        }
                    }
                } else {
                    // A single tag without a comma is added whole; the outer check already ensures
                    // there is room for it.
                    insertTagView(tagsLayout, tagStr, true);
                }
            }
        }

        // Hides the row when no chip was added, so it takes no space.
        if (tagsLayout.getChildCount() == 0) {
            tagsLayout.setVisibility(View.GONE);
        } else {
            tagsLayout.setVisibility(View.VISIBLE);
        }

        // The selection state comes straight from the bean's selected field.
        selectView.setSelected(projectBean.selected);
    }

    private void insertTagView(ViewGroup viewGroup, String title, boolean theme) {
        // The chip is inflated without a parent, so its root may carry no layout params; the null
        // branch below supplies wrap-content ones.
        TextView tv = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tv_tag_layout2, null);
        tv.setText(title);
        // When theme is true the chip uses the theme background and text color; otherwise it uses
        // a fixed light background with orange text.
        tv.setBackgroundResource(theme ? R.drawable.bg_3corner_theme_tag : R.drawable.bg_3corner_fbf3e3);
        tv.setTextColor(theme ? getContext().getColor(R.color.theme_color_tag_text) : Color.parseColor("#FF970F"));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Every chip gets a 5dp gap on its right.
        layoutParams.rightMargin = DensityUtil.dp2px(tv.getContext(), 5);
        viewGroup.addView(tv, layoutParams);
    }

    public void setOnSearchKey(String searchKey) {
        // Callers must refresh the list for the new term to show.
        this.searchKey = searchKey;
    }
}
