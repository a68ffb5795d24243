/*
 * Shows a list of picture URLs as a two-column grid of rounded thumbnails, and tapping one opens
 * the picture page at that index. The list comes in through newInstance and is kept in a field,
 * not in the fragment arguments. onSaveInstanceState writes it to the saved-state Bundle and
 * onCreate reads it back, so initView binds whatever the field holds at that point.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentProjectDetailMaterialBinding;
import com.example.yunjj.app_business.ui.activity.ProjectDetailMaterialPictureActivity;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailMaterialPictureFragment extends BaseFragment {
    private FragmentProjectDetailMaterialBinding binding;

    /**
     * Callers' items are copied in with addAll, so later changes to the caller's own list don't
     * reach this field.
     */
    private final List<String> projectDataPictureList = new ArrayList<>();

    /**
     * A null list leaves the grid empty. Nothing goes into the arguments, so after the system
     * recreates the fragment the pictures return only through onCreate's saved-state path.
     */
    public static ProjectDetailMaterialPictureFragment newInstance(List<String> projectDataPictureList) {
        final ProjectDetailMaterialPictureFragment fragment = new ProjectDetailMaterialPictureFragment();
        fragment.projectDataPictureList.clear();
        if (projectDataPictureList != null) {
            fragment.projectDataPictureList.addAll(projectDataPictureList);
        }
        return fragment;
    }

    private static final String KEY_DATA_PICTURE_LIST = "KEY_DATA_PICTURE_LIST";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a present key replaces the list. A missing key keeps the current field, and a
        // stored null clears it.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_DATA_PICTURE_LIST)) {
            final ArrayList<String> projectDataPictureList = savedInstanceState.getStringArrayList(KEY_DATA_PICTURE_LIST);
            this.projectDataPictureList.clear();
            if (projectDataPictureList != null) {
                this.projectDataPictureList.addAll(projectDataPictureList);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // A fresh ArrayList is written because the Bundle call takes an ArrayList while the field
        // is declared as a List.
        outState.putStringArrayList(KEY_DATA_PICTURE_LIST, new ArrayList<>(projectDataPictureList));
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentProjectDetailMaterialBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView) {
        final PictureAdapter pictureAdapter = new PictureAdapter(projectDataPictureList);
        binding.recyclerView.setAdapter(pictureAdapter);

        // Two columns, with 30 passed as the cell spacing to the grid decoration.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(baseActivity, 2));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));

        pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the adapter's whole list plus the tapped index, so the picture page
                // receives every image and where to start. The cast is unchecked but holds because
                // the adapter is typed on String.
                final List<String> data = (List<String>) adapter.getData();
                ProjectDetailMaterialPictureActivity.start(baseActivity, data, position);
            }
        });
    }

    private static class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public PictureAdapter(@Nullable List<String> data) {
            super(R.layout.item_project_detail_file_picture, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            AppImageUtil.loadRadio((ImageView) helper.getView(R.id.iv_picture), item);
        }
    }
}
