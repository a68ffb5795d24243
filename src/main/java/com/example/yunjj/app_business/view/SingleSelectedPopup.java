/*
 * Popup listing (name, value) pairs, placed below its anchor and sliding in from the top. The row
 * at selectedPosition, fixed at construction, is drawn in the theme colour, and the rest in dark
 * grey. A tap on a row reports the popup, the position and the pair to the listener. The popup
 * itself neither moves the highlight nor dismisses on a tap.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.PopupSingleSelectedBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Drop-down list of (name, value) options under a title bar; one of them is shown selected.
 */
public class SingleSelectedPopup extends BasePopupWindow {

    private OnSingleSelectedListener onSingleSelectedListener;

    /**
     * selectedPosition is only compared with row positions, so -1 or an index past the end of the
     * list highlights no row.
     */
    public SingleSelectedPopup(Context context, List<Pair<String, Integer>> list, int selectedPosition) {
        super(context);
        PopupSingleSelectedBinding binding = PopupSingleSelectedBinding.inflate(LayoutInflater.from(context));

        BaseQuickAdapter<Pair<String, Integer>, BaseViewHolder> adapter =
                new BaseQuickAdapter<Pair<String, Integer>, BaseViewHolder>(R.layout.item_popup_single_selected, list) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, Pair<String, Integer> item) {
                        // getItemPosition looks the pair up in the list, so equal pairs resolve to
                        // the first one's index. Such duplicates are then either both highlighted
                        // or both plain.
                        boolean selected = getItemPosition(item) == selectedPosition;
                        holder.setText(R.id.tvName, item.first);
                        holder.setTextColor(R.id.tvName, ContextCompat.getColor(getContext(),
                                selected ? R.color.theme_color : R.color.color_333333));
                    }
                };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (onSingleSelectedListener != null) {
                // Without a listener, taps do nothing.
                onSingleSelectedListener.onSingleSelected(this, position, adapter.getItem(position));
            }
        });
        binding.recyclerView.setAdapter(adapter);

        setContentView(binding.getRoot());
        // The popup is placed below the anchor it is shown against. setAlignBackground(true)
        // aligns the background mask with the popup's own position.
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
        setAlignBackground(true);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The show animation translates the content in from the top edge.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toShow();
    }

    public void setOnSingleSelectedListener(OnSingleSelectedListener onSingleSelectedListener) {
        this.onSingleSelectedListener = onSingleSelectedListener;
    }

    public interface OnSingleSelectedListener {
        void onSingleSelected(BasePopupWindow popup, int position, Pair<String, Integer> data);
    }
}
