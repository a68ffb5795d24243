/*
 * A bottom dialog that lets the user pick up to three images for a visit, preview them, and pass
 * the final list back through the activity-scoped ReportAndVisitDetailViewModel. The grid starts
 * from viewModel.images. While fewer than three images are chosen, an empty LocalMedia with no
 * path sits after the real items and acts as an "add" cell. Tapping that cell opens the photo
 * picker, and tapping a real image opens the preview. Delete and pick both re-run the placeholder
 * checks, and submit posts the real images to selectedImageList.
 */
package com.example.yunjj.app_business.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.deal.VisitUploadPicAdapter;
import com.example.yunjj.app_business.databinding.DialogVisitUploadPicBinding;
import com.example.yunjj.app_business.viewModel.deal.ReportAndVisitDetailViewModel;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VisitUploadPicDialog extends BaseBottomDialog implements View.OnClickListener {

    private DialogVisitUploadPicBinding binding;
    private ReportAndVisitDetailViewModel viewModel;
    private VisitUploadPicAdapter picAdapter;
    /**
     * Sets both the image limit and the grid column count, so three images fill exactly one row.
     */
    private final int MAX_IMAGE_SIZE = 3;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DialogVisitUploadPicBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(@Nullable View rootView) {
        // Scoped to the activity, not the dialog, so the images read here and the list posted on
        // submit are shared with the host screen.
        viewModel = new ViewModelProvider(requireActivity()).get(ReportAndVisitDetailViewModel.class);

        binding.tvSubmit.setOnClickListener(this);

        binding.rvPic.setLayoutManager(new GridLayoutManager(requireActivity(), MAX_IMAGE_SIZE));
        binding.rvPic.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dp2px(requireContext(), 4.5F), false));

        picAdapter = new VisitUploadPicAdapter(this);
        binding.rvPic.setAdapter(picAdapter);

        // An item with no path is the "add" placeholder. Any other item opens the preview with the
        // paths of the real images only.
        picAdapter.setOnItemClickListener((adapter, viewItem, position) -> {
            LocalMedia item = picAdapter.getItem(position);
            if (item == null || TextUtils.isEmpty(item.getPath())) {
                selectedCard();
            } else {
                List<LocalMedia> data = picAdapter.getData();
                List<String> imageList = new ArrayList<>();
                for (LocalMedia localMedia : data) {
                    if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())) {
                        continue;
                    }
                    imageList.add(localMedia.getPath());
                }
                // The placeholder is kept after the real items, so the adapter position equals the
                // image's index in imageList and can be passed straight to the preview.
                PreviewActivity.start(requireActivity(), imageList, position);
            }
        });

        picAdapter.addChildClickViewIds(R.id.ivDelete);
        picAdapter.setOnItemChildClickListener((adapter, viewItem, position) -> {
            if (viewItem.getId() != R.id.ivDelete) {
                return;
            }
            // Removing a real image can drop the count below three, so the placeholder may need to
            // come back.
            picAdapter.removeAt(position);
            checkAddImageItem();
        });

        // Wraps each stored path in a LocalMedia so earlier choices show up again when the dialog
        // is reopened.
        List<LocalMedia> mediaList = new ArrayList<>();
        for (String image : viewModel.images) {
            LocalMedia media = new LocalMedia();
            media.setPath(image);
            mediaList.add(media);
        }
        picAdapter.setList(mediaList);
        // Adds the placeholder only if fewer than three images were restored.
        checkAddImageItem();
    }

    /**
     * Opens the picker for only the remaining slots. For example, with one real image the picker
     * is capped at 3 - 1 = 2. At three images it shows the limit toast ("at most %d images")
     * instead.
     */
    public void selectedCard() {
        int realSize = picAdapter.getRealSize();
        if (realSize >= MAX_IMAGE_SIZE) {
            AppToastUtil.toast(String.format(Locale.CHINA, "最多能设置%d张图片", MAX_IMAGE_SIZE));
            return;
        }
        if (getActivity() == null) {
            return;
        }
        AppImageUtil.selectPhoto(getActivity(), MAX_IMAGE_SIZE - realSize, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                onSelectedCardPath(result);
            }
        });
    }

    /**
     * Drops the placeholder when this pick reaches the limit, then inserts the picked items before
     * the placeholder. For example, with one image and two picked, 1 + 2 = 3, so the placeholder
     * is removed and the new items go in at index 1. With one picked, 2 < 3, so the placeholder
     * stays after them.
     */
    private void onSelectedCardPath(List<LocalMedia> result) {
        if (picAdapter.getRealSize() + result.size() >= MAX_IMAGE_SIZE) {
            removeAddImageItem();
        }
        picAdapter.addData(picAdapter.getRealSize(), result);
    }

    /**
     * The hasAddItem check stops a second placeholder from being appended when delete and restore
     * paths both call this.
     */
    private void checkAddImageItem() {
        if (!picAdapter.hasAddItem() && picAdapter.getRealSize() < MAX_IMAGE_SIZE) {
            picAdapter.addData(new LocalMedia());
        }
    }

    /**
     * The placeholder's index is the real count because it is kept directly after the real items.
     */
    private void removeAddImageItem() {
        if (picAdapter.hasAddItem()) {
            picAdapter.removeAt(picAdapter.getRealSize());
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores the click when DebouncedHelper rejects it as a repeat.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int id = v.getId();
        if (id == R.id.tvSubmit) {
            // Posts only the real images, never the placeholder. Dismissing the dialog is not done
            // here.
            viewModel.selectedImageList.setValue(picAdapter.getRealData());
        }
    }
}
