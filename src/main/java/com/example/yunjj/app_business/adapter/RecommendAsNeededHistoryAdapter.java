/*
 * Shows saved recommend-as-needed history records in a view-binding list, one card each. A card
 * shows the text, the project name, and an info line built from the update time and the selected
 * count. The send button hands the record id to the IReEdit callback. Tapping the header opens the
 * record's web detail page. Every bind applies a rounded shadow to the card container.
 */
package com.example.yunjj.app_business.adapter;

import cn.calmeto.http.model.RecommendAsNeededHistoryModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.ItemRecommendHistoryBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.util.WebStart;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ShadowUtils;
import com.calmeto.debounce.DebouncedHelper;

public class RecommendAsNeededHistoryAdapter extends BaseVBindingQuickAdapter<RecommendAsNeededHistoryModel, ItemRecommendHistoryBinding> {
    private IReEdit reEdit;

    public RecommendAsNeededHistoryAdapter(IReEdit reEdit) {
        this.reEdit = reEdit;
    }

    @Override
    protected void convert(RecommendAsNeededHistoryModel helper, ItemRecommendHistoryBinding binding, BaseViewHolder baseViewHolder) {
        binding.tvItemRhText.setText(helper.getText());
        binding.tvItemRhProjectName.setText(helper.getProjectNameText());
        String timeText = "时间：" + helper.getUpdateTime();
        String selectCount = " | " + "已选择：" + helper.getCount() + "套";
        // The time and count parts are joined into one line; a count of 3 ends with " | 已选择：3套".
        binding.tvItemRhInfo.setText(timeText + selectCount);
        binding.btnItemRhSend.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The send click is dropped when no callback was given or when the debounce check
            // fails.
            if (reEdit != null) {
                reEdit.send(helper.getId());
            }
        });
        binding.llItemRnHead.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The header opens the detail page for this record's id through WebStart, using the
            // adapter's context.
            WebStart.toRecommendAsNeedDetail(getContext(), helper.getId());
        });
        // The shadow radius is 6dp converted to pixels and is reapplied on each bind of a reused
        // holder.
        ShadowUtils.apply(binding.container,
                new ShadowUtils.Config()
                        .setShadowRadius(DensityUtil.dp2px(6.0F))
        );
    }

    public interface IReEdit {
        void send(int id);
    }
}
