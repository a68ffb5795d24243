/*
 * RecyclerView adapter that shows each string in photoList as an image, followed by one add tile
 * while the list holds fewer than maxCount entries. It never changes the list itself. Taps on the
 * add tile and on a photo's delete button go to OnHandlePhotoListener, which must update the list
 * and notify the adapter. Both view types share one layout, and holders are recycled between them,
 * so onBindViewHolder sets the delete button, the add label and the click listener again for every
 * position.
 */
package com.example.yunjj.business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of chosen photos (paths or URLs), each with a delete button, followed by an add tile while
 * fewer than maxCount are chosen. The list is the caller's: after changing it call
 * notifyDataSetChanged or setPhotoList.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {

    public interface OnHandlePhotoListener {
        void addPhoto();

        void deletePhoto(int position);
    }

    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    /**
     * May be the caller's own list; null is replaced by an empty list.
     */
    private List<String> photoList;
    /**
     * With a maxCount of 0 or less, the add tile never appears.
     */
    private final int maxCount;
    private final boolean round;
    private OnHandlePhotoListener onHandlePhotoListener;

    public PhotoAdapter(List<String> photoList, int maxCount) {
        this(photoList, maxCount, false);
    }

    /**
     * @param round photos with rounded corners
     */
    public PhotoAdapter(List<String> photoList, int maxCount, boolean round) {
        this.photoList = photoList == null ? new ArrayList<>() : photoList;
        this.maxCount = maxCount;
        this.round = round;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList == null ? new ArrayList<>() : photoList;
        notifyDataSetChanged();
    }

    /**
     * The number of photos, without the add tile.
     */
    public int getDataSize() {
        return photoList.size();
    }

    public void setOnHandlePhotoListener(OnHandlePhotoListener onHandlePhotoListener) {
        this.onHandlePhotoListener = onHandlePhotoListener;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three photos give 4 items and nine photos give 9.
        return photoList.size() < maxCount ? photoList.size() + 1 : photoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Photos come first, so any position past the last photo is the single add tile.
        return position < photoList.size() ? TYPE_PHOTO : TYPE_ADD;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both view types, so viewType is not needed here.
        return new PhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.business_item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
            // The add tile shows a fixed image in the same ImageView that photos use.
            holder.ivPhoto.setImageResource(R.mipmap.ic_second_hand_photo_add);
            holder.itemView.setOnClickListener(v -> {
                if (onHandlePhotoListener != null) {
                    onHandlePhotoListener.addPhoto();
                }
            });
            return;
        }
        // round selects AppImageUtil.loadRadio instead of load.
        if (round) {
            AppImageUtil.loadRadio(holder.ivPhoto, photoList.get(position));
        } else {
            AppImageUtil.load(holder.ivPhoto, photoList.get(position));
        }
        // Drops the listener a recycled add-tile holder may carry, which would otherwise still
        // call addPhoto.
        holder.itemView.setOnClickListener(null);
        holder.tvAdd.setVisibility(View.GONE);
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(v -> {
            // The position is read at tap time because the list may have changed since binding;
            // NO_POSITION, during layout changes, is ignored. Since photos come first, the
            // position is also the photo's index in photoList.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && onHandlePhotoListener != null) {
                onHandlePhotoListener.deletePhoto(adapterPosition);
            }
        });
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final ImageView ivDelete;
        final View tvAdd;

        PhotoHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.business_iv_photo);
            ivDelete = itemView.findViewById(R.id.business_iv_photo_delete);
            tvAdd = itemView.findViewById(R.id.business_tv_photo_add);
        }
    }
}
