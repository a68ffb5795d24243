/*
 * Feeds ProjectStandItemData rows to an indexable list, creating title and content holders from
 * the fragment's context. Title rows show the index letter. Content rows show the name, the first
 * comma-separated part of the project info, and a status label for staff who have left the site or
 * resigned. Each content row's click passes a debounce check, then goes to the
 * OnItemViewClickListener together with the row view. That view carries its entity in the
 * R.id.tag_object tag.
 */
package com.example.yunjj.app_business.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.ProjectStandItemData;
import com.example.yunjj.business.adapter.IndexableItemTitleViewHolder;
import com.example.yunjj.business.view.indexablerv.IndexableAdapter;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

public class ProjectStandMarkAdapter extends IndexableAdapter<ProjectStandItemData> {
    /**
     * The fragment supplies the context for inflation and the lifecycle for avatar loading.
     */
    private final Fragment fragment;

    public ProjectStandMarkAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.indexable_project_stand_item_mark_title, parent, false);
        return new IndexableItemTitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.indexable_project_stand_item_mark_content, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexableItemTitleViewHolder viewHolder = (IndexableItemTitleViewHolder) holder;
        viewHolder.indexView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ProjectStandItemData entity) {
        // A null entity returns before any binding, so the holder keeps whatever a previous bind
        // left in it.
        if(entity == null){
            return;
        }
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        viewHolder.tvName.setText(entity.getStandName());
        // Holders are reused, so the status is hidden and the location cleared first; otherwise an
        // earlier row's label could show on this one.
        viewHolder.tvStatus.setVisibility(View.GONE);
        viewHolder.tvLocation.setText("");

        //楼盘信息为空，则是离场
        if(!TextUtils.isEmpty(entity.getProjectInfo())){
            // Only the text before the first comma is shown, e.g. "A,B" gives "A"; text without a
            // comma is shown whole.
            String[] projectInfo = entity.getProjectInfo().split(",");
            if(projectInfo.length > 0){
                viewHolder.tvLocation.setText(projectInfo[0]);
            }
        }else {
            // An empty project info makes the status visible with the "离场" text.
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setText("离场");
        }

        //是否离职
        if(entity.isResigned()){
            // This check runs after the project-info one, so a resigned entry shows "离职" even when
            // "离场" was set just above.
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setText("离职");
        }

        // Passing the fragment ties the avatar load to its lifecycle.
        AppImageUtil.loadHeadRadio(fragment,viewHolder.ivAvatar,entity.getHeadImage());
        enableItemViewClickListener(viewHolder.itemView, entity);
    }

    public void enableItemViewClickListener(View itemView, ProjectStandItemData entity) {
        if (itemView == null) return;
        // The entity is stored as a tag so the click listener, which receives only the view, can
        // read it back with R.id.tag_object.
        itemView.setTag(R.id.tag_object, entity);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DebouncedHelper.isDeBounceTrack(v)){
                    return;
                }
                // Without a registered listener, a click that passes the debounce check does
                // nothing.
                if(onItemViewClickListener != null){
                    onItemViewClickListener.onItemViewClick(v);
                }
            }
        });
    }

    /**
     * Set through setOnItemViewClickListener and read at click time, so a listener set after
     * binding still receives clicks.
     */
    private OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onItemViewClick(View itemView);
    }

    /**
     * Looks up the four child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tvStatus;
        public TextView tvLocation;

        public ContentViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvName = view.findViewById(R.id.tv_name);
            tvStatus = view.findViewById(R.id.tv_status);
            tvLocation = view.findViewById(R.id.tv_location);

        }
    }
}
