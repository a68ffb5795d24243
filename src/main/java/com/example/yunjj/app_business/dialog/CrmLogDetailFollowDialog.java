/*
 * Shows one CRM follow-up log entry in a bottom sheet. It displays a title, the follow-up content,
 * the next follow-up date and a three-column grid of attachment thumbnails. newInstance packs the
 * values into fragment arguments, and bindView copies them into fields before anything is drawn;
 * initImageRecyclerView relies on attachListDTOS already being filled at that point. Tapping a
 * thumbnail opens PreviewActivity on the adapter's non-empty URLs, and the OK button dismisses the
 * sheet once the tap passes the debounce check.
 */
package com.example.yunjj.app_business.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.CrmLogBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogCrmLogDetailFollowBinding;
import com.example.yunjj.app_business.databinding.ItemShopSettingImageBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class CrmLogDetailFollowDialog extends BaseBottomDialog implements View.OnClickListener {
    private DialogCrmLogDetailFollowBinding binding;

    private String title;
    private String content;
    private String nextFollowTime;
    private ArrayList<CrmLogBean.AttachListDTO> attachListDTOS;
    /**
     * Values go into the arguments Bundle rather than a constructor, so they survive fragment
     * recreation; the keys must match the ones read back in bindView.
     */
    public static CrmLogDetailFollowDialog newInstance(String title, String content,String nextFollowTime,ArrayList<CrmLogBean.AttachListDTO> attachListDTOS) {
        CrmLogDetailFollowDialog dialog = new CrmLogDetailFollowDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("nextFollowTime", nextFollowTime);
        args.putParcelableArrayList("AttachList", attachListDTOS);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogCrmLogDetailFollowBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        Bundle bundle = getArguments();

        // Without arguments every field stays null: the title shows empty, String.format renders
        // the content as "null", the time shows "--" and no pictures are listed.
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
            nextFollowTime = bundle.getString("nextFollowTime");
            attachListDTOS = bundle.getParcelableArrayList("AttachList");
        }


        binding.tvTitle.setText(title);
        binding.tvContent.setText(String.format("跟进内容：%s", content));

        // A null or empty time shows "--". Otherwise TimeUtil parses the string to milliseconds
        // and re-formats it as a date only, so any time-of-day part is not shown.
        String nextFollowTimeStr = TextUtils.isEmpty(nextFollowTime) ? "--" : TimeUtil.millis2String(TimeUtil.string2Millis(nextFollowTime), "yyyy-MM-dd");

        binding.tvNextFollowTime.setText(String.format("下次跟进时间：%s", nextFollowTimeStr));

        initImageRecyclerView();

        binding.tvOk.setOnClickListener(this);

    }



    /**
     * Created in initImageRecyclerView and read again by the item click listener to get the
     * current URL list.
     */
    private PhotoAdapter imageAdapter;
    private void initImageRecyclerView() {
        // Three equal columns separated by 4.5 dp of spacing; PhotoAdapter sizes each cell to fit
        // this layout.
        binding.rvPic.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvPic.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dp2px(4.5f),false));

        imageAdapter = new PhotoAdapter(this);

        binding.rvPic.setAdapter(imageAdapter);

        // With no attachments the picture heading is hidden and the adapter keeps an empty list,
        // so the grid shows nothing.
        if(null == attachListDTOS || attachListDTOS.isEmpty()){
            binding.tvPicTitle.setVisibility(View.GONE);
        }else{
            binding.tvPicTitle.setVisibility(View.VISIBLE);
            // Only each attachment's url is kept, in the original order, so an adapter position is
            // the same as the attachment index.
            List<String> urls = new ArrayList<>();
            for(int i=0; i < attachListDTOS.size(); i ++) {
                urls.add(attachListDTOS.get(i).url);
            }
            imageAdapter.setList(urls);
        }

        // On each tap, the preview list is rebuilt from the adapter's data with empty URLs
        // dropped, and the tapped position is passed to PreviewActivity.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> localMedia = imageAdapter.getData();
            List<String> list = new ArrayList<>();
            for(String media:localMedia) {
                if(!TextUtils.isEmpty(media)) {
                    list.add(media);
                }
            }
            PreviewActivity.start(getActivity(), list, position);
        });
    }

    /**
     * Read-only thumbnail grid. Every cell gets one fixed size, computed once from the screen
     * width.
     */
    public static class PhotoAdapter extends BaseQuickAdapter<String, BindingViewHolder<ItemShopSettingImageBinding>> {
        private Fragment fragment;
        private LayoutInflater inflater;
        private int itemWidth;
        private int itemHeight;
        public PhotoAdapter(Fragment fragment) {
            super(R.layout.item_shop_setting_image);
            this.fragment = fragment;

            inflater = fragment.getLayoutInflater();
            // The 39 dp is subtracted from the screen width and the rest is split three ways. For
            // example, with a 1080 px screen and 39 dp equal to 117 px, itemWidth is (1080 - 117)
            // / 3 = 321 and itemHeight is 321 * 111 / 112 = 318 in integer arithmetic.
            // requireActivity needs the fragment attached, which holds when this is built from
            // bindView.
            itemWidth = (DensityUtil.getScreenWidth(fragment.requireActivity()) - DensityUtil.dp2px(fragment.requireActivity(), 39)) / 3;

            // 112 / 111
            itemHeight = itemWidth * 111 / 112;
        }

        @Override
        protected BindingViewHolder<ItemShopSettingImageBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            ItemShopSettingImageBinding binding = ItemShopSettingImageBinding.inflate(inflater, parent, false);

            // The root may already carry layout params from inflation against the parent. If it
            // has none, new params are made; either way the cell is forced to the precomputed
            // size.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            if (params == null) {
                params = new RecyclerView.LayoutParams(itemWidth, itemHeight);
            } else {
                params.width = itemWidth;
                params.height = itemHeight;
            }
            binding.getRoot().setLayoutParams(params);

            return new BindingViewHolder<>(binding);
        }

        @Override
        protected void convert(BindingViewHolder<ItemShopSettingImageBinding> holder, String item) {
            // The thumbnail is requested at the cell size. The shared item layout has a delete
            // icon, which is hidden because nothing can be removed here.
            AppImageUtil.loadThumbImage(fragment, holder.binding.ivImage, item, itemWidth, itemHeight, AppImageUtil.notCropOptions);
            holder.binding.ivDelete.setVisibility(View.GONE);
        }
    }



    @Override
    public void onClick(View v) {
        // Taps that DebouncedHelper rejects are ignored, so a quick double tap cannot dismiss
        // twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int viewId = v.getId();
        if (viewId == R.id.tv_ok) {
            dismiss();
        }
    }
}
