/*
 * Shows a list of image URLs as square thumbnails. Each item view is a SquareImageView built in
 * code rather than inflated from a layout. convert loads the URL into that view with a fixed 104dp
 * decode size and rounded center-crop options.
 */
package com.example.yunjj.app_business.adapter.deal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.view.SquareImageView;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class FollowLookPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int imgWidth;
    private int imgHeight;
    private int round;

    private FragmentActivity activity;

    public FollowLookPicAdapter(FragmentActivity activity) {
        // Layout id 0 is passed because onCreateDefViewHolder builds every item view itself, so no
        // layout resource is ever inflated.
        super(0);
        this.activity = activity;
        // Width and height are both 104dp converted to pixels, and they are passed as the decode
        // size for each thumbnail.
        imgWidth = imgHeight = DensityUtil.dp2px(activity, 104);
        round = DensityUtil.dp2px(activity, 4);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        SquareImageView squareImageView = new SquareImageView(activity);
        squareImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BaseViewHolder(squareImageView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String o) {
        View view = baseViewHolder.itemView;
        // The item view is the SquareImageView made in onCreateDefViewHolder; if it were not an
        // ImageView, nothing would be loaded.
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;

            AppImageUtil.loadThumbImage(imageView,o,imgWidth,imgHeight,AppImageUtil.radioCenterCropOptions4);
        }
    }
}
