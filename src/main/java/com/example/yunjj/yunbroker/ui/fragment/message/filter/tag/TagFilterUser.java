/*
 * Filters a conversation list by user tag and decorates each conversation row with a role suffix
 * and tag chips. generateTagsByUserInfoList rebuilds a map from each tag item to the users
 * carrying that tag. It also adds an "all users" item mapped to the whole inherited user list,
 * then refreshes the inherited, sorted tag item list and marks one item selected. filterByTag
 * later reads that map and the remembered selection to keep only conversations whose peer matches
 * a user under the selected tag. Until the map is built, filterByTag finds no selection and
 * returns the base class result unchanged. convert works per row and does not touch the map.
 */
package com.example.yunjj.yunbroker.ui.fragment.message.filter.tag;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmeto.app.agent.R;
import cn.calmeto.http.model.GetIMUserInfoModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.util.AppIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagFilterUser extends TagFilterBase {
    /**
     * Rebuilt on every generateTagsByUserInfoList call. The "all users" key maps to the inherited
     * user list itself. Every other key maps to a fresh list of the users whose tags contain that
     * tag text.
     */
    private final Map<TagFilterItem, List<GetIMUserInfoModel>> tagIMUserInfoModelsMap = new HashMap<>(); // 存储所有标签过滤的模型列表
    /**
     * Kept across rebuilds so the same tag stays selected when the user list refreshes.
     * filterByTag replaces it when it finds that a different item is now selected.
     */
    private TagFilterItem lastSelectedTagFilterItem = null; // 最后一个被选中的标签过滤项

    public TagFilterUser() {
        super();
    }

    @Override
    public int getUserType() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, ConversationInfo info, GetIMUserInfoModel userInfo) {
        // With no user info the row keeps whatever was bound before: no name suffix, and no change
        // to the spacer or the chips.
        if (userInfo == null) {
            return;
        }

        // Only user types 2 and 3 get a suffix, and it is rebuilt from the nickname. For example,
        // type 2 with nickname "Li" shows "Li", an 8dp gap, then "@经纪人" in the theme colour at a
        // smaller size. Other types keep the name text set elsewhere.
        if (userInfo.getUserType() == 2 || userInfo.getUserType() == 3) {

            // 需要在用户名后添加身份标签

            String tagText = (userInfo.getUserType() == 2 ? "@经纪人" : "@驻场");

            // 设置用户名前面的颜色值
            TextView textName = holder.getView(R.id.text_name);
            SpanUtils.with(textName)
                    .append(userInfo.getNickName())
                    .appendSpace(DensityUtil.dp2px(8))
                    .append(tagText).setForegroundColor(getColor(textName.getContext(), com.rich.library.R.color.theme_color))
                    .setFontSize(10, true)
                    .create();
        }

        // getViewOrNull lets the same convert serve layouts that lack the spacer or the label row.
        View spaceTop = holder.getViewOrNull(R.id.spaceTop);
        if (spaceTop != null) {
            spaceTop.setVisibility(View.VISIBLE);
        }

        LinearLayout llLabels = ((LinearLayout) holder.getViewOrNull(R.id.llLabels));
        if (llLabels != null) {
            // Hidden and emptied first because row views are reused, so chips from the previously
            // bound user would otherwise remain. The row is shown again only when this user has at
            // least one tag.
            llLabels.setVisibility(View.GONE);
            llLabels.removeAllViews();
            if (userInfo.getTags() != null && !userInfo.getTags().isEmpty()) {
                llLabels.setVisibility(View.VISIBLE);

                for (int i = 0; i < userInfo.getTags().size(); i++) {
                    String tag = userInfo.getTags().get(i);
                    TextView textView = new TextView(llLabels.getContext());
                    textView.setPadding(DensityUtil.dp2px(3), DensityUtil.dp2px(0.5f), DensityUtil.dp2px(3), DensityUtil.dp2px(0.5f));
                    textView.setText(tag);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    // Tag text with no matching style falls back to Normal, so every tag still
                    // gets a chip.
                    TagFilterUserStyleEnum styleEnum = TagFilterUserStyleEnum.getTagStyleEnum(tag);
                    textView.setBackgroundResource(styleEnum.bgResId);
                    textView.setTextColor(getColor(llLabels.getContext(), styleEnum.txtColorResId));
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The 6dp start margin goes only between chips, never before the first one.
                    if (i > 0) {
                        layoutParams.setMarginStart(DensityUtil.dp2px(6));
                    }
                    llLabels.addView(textView, layoutParams);
                }
            }
        }
    }

    /**
     * 根据用户信息列表生成标签过滤项
     *
     * @param userInfos 用户信息列表
     */
    @Override
    public void generateTagsByUserInfoList(List<GetIMUserInfoModel> userInfos) {
        // The base call runs first; after it, this method reads the inherited myUserInfoList and
        // rebuilds the inherited tagFilterItemList.
        super.generateTagsByUserInfoList(userInfos); // 调用父类方法

        tagIMUserInfoModelsMap.clear(); // 清空标签过滤映射
        // The order comes from looking up the item's own tag text, which resolves to AllUser and
        // its order 0.
        TagFilterItem allUserTag = new TagFilterItem(TagFilterUserStyleEnum.AllUser.tag, TagFilterUserStyleEnum.getTagStyleEnum(TagFilterUserStyleEnum.AllUser.tag).order); // 创建“全部用户”标签过滤项
        tagIMUserInfoModelsMap.put(allUserTag, myUserInfoList); // 将用户信息列表添加到“全部用户”标签过滤中

        // 遍历用户信息，更新标签过滤映射
        for (GetIMUserInfoModel imUserInfoModel : myUserInfoList) {
            // Users with null or empty tags appear only under the "all users" item.
            if (imUserInfoModel.getTags() != null && !imUserInfoModel.getTags().isEmpty()) {
                for (String tag : imUserInfoModel.getTags()) {
                    // 取出该标签对应的用户列表，不存在则新建
                    TagFilterItem currentTag = new TagFilterItem(tag, TagFilterUserStyleEnum.getTagStyleEnum(tag).order);
                    // A user is removed before being added, so a repeated tag keeps that user once
                    // in the tag's list. For example, tags ["A","A"] leave the user in A's list a
                    // single time.
                    List<GetIMUserInfoModel> infos = tagIMUserInfoModelsMap.computeIfAbsent(currentTag, key -> new ArrayList<>());
                    // 先移除，避免重复添加
                    infos.remove(imUserInfoModel);
                    // 将当前用户添加到列表中
                    infos.add(imUserInfoModel);
                }
            }
        }

        // 更新标签过滤项列表
        tagFilterItemList.clear();
        // One filter item for each map key, which always includes the "all users" item.
        tagFilterItemList.addAll(tagIMUserInfoModelsMap.keySet());
        // Sorted by TagFilterItem's natural ordering.
        Collections.sort(tagFilterItemList);

        // Index 0 is the fallback when nothing was remembered or the remembered tag is no longer
        // among the new items. get(0) cannot fail, because the list always holds at least the "all
        // users" item.
        int defaultSelectedIndex = 0;
        if (lastSelectedTagFilterItem != null) {
            int index = tagFilterItemList.indexOf(lastSelectedTagFilterItem);
            if (index >= 0) {
                defaultSelectedIndex = index;
            }
        }
        // 选中上次选中的标签，默认第一个
        tagFilterItemList.get(defaultSelectedIndex).isSelected = true;
        // Items are new instances on each rebuild, so the remembered item is replaced with the
        // instance now in the list.
        lastSelectedTagFilterItem = tagFilterItemList.get(defaultSelectedIndex);
    }

    @Override
    public Collection<? extends ConversationInfo> filterByTag(Collection<? extends ConversationInfo> iterable) {

        // Any tag narrowing applies on top of the base class's filtered result.
        Collection<? extends ConversationInfo> conversationInfos = super.filterByTag(iterable);

        TagFilterItem selectedItem = lastSelectedTagFilterItem;
        // If the remembered item has lost its selected flag, the map keys are scanned and the
        // first selected one found is remembered. HashMap iteration order decides which one wins
        // if several are flagged.
        if (selectedItem == null || !selectedItem.isSelected) {
            selectedItem = null;
            for (TagFilterItem item : tagIMUserInfoModelsMap.keySet()) {
                if (item.isSelected) {
                    selectedItem = item;
                    lastSelectedTagFilterItem = selectedItem;
                    break;
                }
            }
        }

        // 没有选择标签时，直接返回 conversationInfos
        if (selectedItem == null) {
            return conversationInfos;
        } else if (TagFilterUserStyleEnum.getTagStyleEnum(selectedItem.tag) == TagFilterUserStyleEnum.AllUser) {
            return conversationInfos;
        } else {
            List<GetIMUserInfoModel> tmpUserInfoModels = tagIMUserInfoModelsMap.get(selectedItem);
            // A selected item with no map entry also leaves the base result unchanged.
            if (tmpUserInfoModels == null) {
                return conversationInfos;
            } else {
                List<ConversationInfo> filterInfos = new ArrayList<>();
                // Checks each conversation against each user of the tag, keeping the input order.
                // The conversation id is converted with AppIMManager.toUserid before it is
                // compared to the user's uid.
                for (ConversationInfo conversationInfo : conversationInfos) {
                    for (GetIMUserInfoModel tmpUserInfo : tmpUserInfoModels) {
                        if (TextUtils.equals(tmpUserInfo.getUid(), AppIMManager.ins().toUserid(conversationInfo.getId()))) {
                            filterInfos.add(conversationInfo);
                            break;
                        }
                    }
                }
                return filterInfos;
            }
        }
    }
}
