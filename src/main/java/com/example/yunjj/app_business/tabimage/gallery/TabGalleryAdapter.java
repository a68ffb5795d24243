/*
 * Binds a sectioned three-column photo grid: header and summary rows span the whole width, and
 * data cells each take one column with a thumbnail, a selection mark and a video or VR badge.
 * convert picks what to draw from each row's view type. Selection visibility and state come from
 * the item's own flags. createLayoutManage supplies the matching span rules. The setShowSaveVideo
 * flag is read on each bind, so the list must be redrawn for a change to show on cells already on
 * screen.
 */
package com.example.yunjj.app_business.tabimage.gallery;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.tabimage.image.TabImageType;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class TabGalleryAdapter extends BaseMultiItemQuickAdapter<TabGalleryItemData, BaseViewHolder> {

    private boolean showSaveVideo = true;

    public TabGalleryAdapter() {
        addItemType(TabGalleryItemData.ITEM_TYPE_HEADER, R.layout.item_tab_gallery_header);
        addItemType(TabGalleryItemData.ITEM_TYPE_SUMMARY, R.layout.item_tab_gallery_summary);
        addItemType(TabGalleryItemData.ITEM_TYPE_DATA, R.layout.item_tab_gallery_data);

        // Registers these child views so the base adapter's child-click listener gets taps on the
        // header's select-all text and the save-video button.
        addChildClickViewIds(R.id.tv_action, R.id.tv_save_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabGalleryItemData item) {
        // The position in the adapter is used both to look up the view type and for the tv_pos
        // text.
        int position = getItemPosition(item);
        switch (getItemViewType(position)) {
            case TabGalleryItemData.ITEM_TYPE_HEADER:
                helper.setText(R.id.tv_name, item.getHeaderName());
                helper.setVisible(R.id.tv_action, item.canSelected() && item.isInSelectedMode());
                // The label switches to the deselect-all text once every selectable item under
                // this header is selected, so one tap can undo it.
                helper.setText(R.id.tv_action, item.isAllSelectedInHeader() ? "全不选" : "全选");
                break;
            case TabGalleryItemData.ITEM_TYPE_SUMMARY:
                helper.setText(R.id.tv_name, item.getSummary());
                break;
            case TabGalleryItemData.ITEM_TYPE_DATA:
                ImageView ivSnapshot = helper.getView(R.id.iv_snapshot);
                // Thumbnails are a third of the screen width to fill one of the three grid
                // columns; on a 1080 px wide screen each is 360 by 360 px.
                int size = DensityUtil.getScreenWidth(getContext()) / 3;//获取屏幕宽度
                AppImageUtil.loadThumbImage(ivSnapshot, item.getSnapshotUrl(), size, size, AppImageUtil.radioOptions);

                helper.setText(R.id.tv_pos, position + "+" + item.isInSelectedMode());

                boolean isVisible = item.canSelected() && item.isInSelectedMode();
                helper.setVisible(R.id.iv_select, isVisible);
                if (isVisible) {
                    helper.setImageResource(R.id.iv_select, item.isSelected() ? R.drawable.icon_app_house_detail_gallery_selected : R.drawable.icon_app_house_detail_gallery_unselected);
                }

                // Both badges are hidden first because holders are recycled; without this reset a
                // picture cell could keep a badge from an earlier video row.
                helper.setGone(R.id.iv_video_or_vr, true);
                helper.setGone(R.id.tv_save_video, true);
                switch (item.getImageType()) {
                    // A video shows the save button, then falls through into the vr case so it
                    // also gets the badge, with the play icon chosen below.
                    case video:
                        if (showSaveVideo) {
                            helper.setGone(R.id.tv_save_video, false);
                        }
                    case vr:
                        helper.setGone(R.id.iv_video_or_vr, false);
                        int iconResPlay = item.getImageType() == TabImageType.video ? R.drawable.iv_play_icon_small : R.drawable.ic_vr_24x24;
                        helper.setImageResource(R.id.iv_video_or_vr, iconResPlay);
                        break;
                }
                break;
        }
    }

    @Override
    protected boolean isFixedViewType(int type) {
        // Header and summary rows are declared fixed view types alongside the base adapter's own
        // ones, matching the full-row span given in createLayoutManage.
        return super.isFixedViewType(type) || type == TabGalleryItemData.ITEM_TYPE_HEADER || type == TabGalleryItemData.ITEM_TYPE_SUMMARY;
    }

    public RecyclerView.LayoutManager createLayoutManage(Context context) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Data cells take one of the three columns while headers and summaries take all
                // three, so each section starts on a fresh row.
                return getItemViewType(position) == TabGalleryItemData.ITEM_TYPE_DATA ? 1 : 3;
            }
        });
        return layoutManager;
    }

    public void setShowSaveVideo(boolean showSaveVideo) {
        this.showSaveVideo = showSaveVideo;
    }
}
