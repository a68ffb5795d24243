/*
 * Builds a row of up to three text tabs from a rental detail record and shows the text of the
 * selected tab below the row. processDetailVO rebuilds the row on each call. It stores each tab's
 * body text in the view's tag, then clicks the remembered position again. The shared click
 * listener restyles every tab, copies the clicked tab's tag into tvContent and records its index
 * in clickedPosition. That index is what keeps the selection when the data is refreshed.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.HeadRentHouseTabTextBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class RVTabTextHelper extends RVBaseHelper {

    /**
     * Spacing placed after each tab, converted from dp to pixels once when the class loads.
     */
    private static final int MARGIN_END = DensityUtil.dp2px(34);

    private final HeadRentHouseTabTextBinding textBinding;

    /**
     * Index in textViewList of the last clicked tab. For example, if the second tab (1) was
     * clicked and a refreshed record still yields two or more tabs, tab 1 is clicked again; if it
     * yields fewer, no tab is auto-clicked.
     */
    private int clickedPosition = 0;//点击位置

    public RVTabTextHelper(FragmentActivity activity, RecyclerView rv
            , RentHouseDetailViewModel viewModel) {
        super(activity, rv, viewModel);

        textBinding = HeadRentHouseTabTextBinding
                .inflate(getLayoutInflater(), rv, false);
    }

    @Override
    public View getRoot() {
        return textBinding.getRoot();
    }

    @Override
    public void processDetailVO(RentalHouseDetailVO detailVO) {
        // Old tabs are cleared before the canAdd check, so repeated calls never duplicate tabs and
        // a record with no texts leaves the row empty.
        textBinding.tabContainer.removeAllViews();
        textViewList.clear();

        if (!canAdd(detailVO)) {
            return;
        }

        // Tabs are added in a fixed order (selling, owner, agent) and empty texts are skipped, so
        // positions shift: with no owner text, the agent tab sits at index 1.
        if (!TextUtils.isEmpty(detailVO.sellingText)) {
            textViewList.add(generateTextView("核心亮点", detailVO.sellingText));
        }

        if (!TextUtils.isEmpty(detailVO.ownerText)) {
            textViewList.add(generateTextView("业主信息", detailVO.ownerText));
        }

        if (!TextUtils.isEmpty(detailVO.agentText)) {
            textViewList.add(generateTextView("经纪人想说", detailVO.agentText));
        }

        for (TextView tv : textViewList) {
            textBinding.tabContainer.addView(tv);

            tv.setOnClickListener(onClickListener);
        }

        // Re-clicks the remembered tab so its content is shown and its selected style is applied
        // after every rebuild.
        if (!textViewList.isEmpty() && textViewList.size() > clickedPosition) {
            textViewList.get(clickedPosition).performClick();
        }
    }

    @Override
    public boolean canAdd(RentalHouseDetailVO detailVO) {
        // Uses the same three checks as processDetailVO, so true means at least one tab will be
        // created.
        return !TextUtils.isEmpty(detailVO.sellingText)
                || !TextUtils.isEmpty(detailVO.ownerText)
                || !TextUtils.isEmpty(detailVO.agentText);
    }

    private final List<TextView> textViewList = new ArrayList<>();

    /**
     * One listener shared by every tab; it returns early when the debounce check rejects the
     * click.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }

            // Compares by identity, so only the clicked tab gets the selected style and all others
            // are reset to normal.
            for (TextView tv : textViewList) {
                setTextSelected(tv, tv == view);
            }

            // The tag is the content string set in generateTextView.
            if (view.getTag() instanceof String) {
                String viewContent = (String) view.getTag();
                textBinding.tvContent.setText(viewContent);
            }

            if (view instanceof TextView) {
                clickedPosition = textViewList.indexOf((TextView) view);
            }
        }
    };

    @NonNull
    private TextView generateTextView(String title, String content) {

        TextView textView = new TextView(getActivity());
        textView.setTextAppearance(R.style.TabTitleNormalAppearance);
        textView.setText(title);
        textView.setTag(content);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = MARGIN_END;

        textView.setLayoutParams(layoutParams);

        return textView;
    }


    /**
     * The selected tab gets a bar drawn as its bottom compound drawable; passing 0 removes the bar
     * from unselected tabs.
     */
    private void setTextSelected(TextView textView, boolean selected) {
        textView.setTextAppearance(selected ?
                R.style.TabTitleSelectedAppearance : R.style.TabTitleNormalAppearance);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0
                , selected ? R.drawable.indicator_bar_28x3 : 0);
    }

}
