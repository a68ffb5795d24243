/*
 * Shows a dropdown list of projects with a search box, reporting the tapped project to a listener.
 * The full list is kept in projectModelList with a made-up "全部项目" entry (null projectId) at index
 * 0. Each edit of the search text rebuilds the adapter's list: it keeps the stored entries after
 * index 0 whose name contains the whitespace-free key, then puts a fresh default entry on top.
 * Rows other than the first highlight the key. Tapping a row passes the adapter's item to the
 * listener and dismisses the popup.
 */
package com.example.yunjj.app_business.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeto.http.model.DataCenterProjectModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.PopupDataCenterProjectBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class DataCenterProjectPopup extends BasePopupWindow {

    private final PopupDataCenterProjectBinding binding;
    private OnProjectClickListener onProjectClickListener;
    /**
     * Unfiltered source list. Once setProjectModelList has run, index 0 holds the default entry,
     * which is why searchProject starts scanning at 1.
     */
    private final List<DataCenterProjectModel> projectModelList = new ArrayList<>();
    private BaseQuickAdapter<DataCenterProjectModel, BaseViewHolder> mAdapter;

    public DataCenterProjectPopup(Context context) {
        super(context);
        binding = PopupDataCenterProjectBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        initRecyclerView();
        initSearchTxt();
        binding.tvCancel.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            dismiss();
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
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

    public void setOnProjectClickListener(OnProjectClickListener onProjectClickListener) {
        this.onProjectClickListener = onProjectClickListener;
    }

    private void initSearchTxt() {
        binding.etSearch.setSearchDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_search));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every edit, so the list narrows as the user types, with no
                // confirm step.
                searchProject();
            }
        });
        // The search key has already been applied by afterTextChanged, so the search action only
        // hides the keyboard; returning true consumes it.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyBoardListener.hideKeyboard(binding.etSearch);
                return true;
            }
            return false;
        });
    }

    public void setProjectModelList(List<DataCenterProjectModel> projectModelList) {
        // A null list leaves the previous data in place. An empty list still shows the single
        // default entry.
        if (projectModelList == null) return;

        this.projectModelList.clear();
        this.projectModelList.addAll(projectModelList);
        // The default entry is prepended after copying, e.g. input [A, B] becomes [全部项目, A, B].
        this.projectModelList.add(0, getDefaultProjectModel());
        mAdapter.setList(this.projectModelList);
    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<DataCenterProjectModel, BaseViewHolder>(R.layout.item_data_center_project) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DataCenterProjectModel item) {
                int highlightColor = ContextCompat.getColor(getContext(), R.color.theme_color);
                // Position comes from the adapter's current list, so the top row, always the
                // default entry, is drawn as plain text without highlighting.
                if (mAdapter.getItemPosition(item) == 0) {
                    helper.setText(R.id.txt, item.projectName);
                } else {
                    SpanUtils.with(helper.getView(R.id.txt))
                            .append(item.projectName)
                            .highLightText(getSearchKey(), highlightColor)
                            .create();
                }
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onProjectClickListener != null) {
                // The item is read from the adapter's current, possibly filtered, list. Choosing
                // the default entry delivers a model whose projectId is null.
                onProjectClickListener.onProjectClick(mAdapter.getItem(position));
            }
            dismiss();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void searchProject() {
        if (binding == null) return;
        final String searchKey = getSearchKey();

        List<DataCenterProjectModel> tempList = new ArrayList<>();
        for (int i = 1; i < projectModelList.size(); i++) {
            DataCenterProjectModel item = projectModelList.get(i);
            if (item.projectName.contains(searchKey)) {
                tempList.add(item);
            }
        }
        tempList.add(0, getDefaultProjectModel());

        mAdapter.setList(tempList);
    }

    private String getSearchKey() {
        // Removes every whitespace run, not only the ends, e.g. "  a b " becomes "ab". The same
        // key drives both the filtering and the highlighting.
        return TextViewUtils.getTextString(binding.etSearch).trim().replaceAll("\\s+", "");
    }

    /**
     * Builds a new object on each call, so the stored list and each filtered list get their own
     * default entry.
     */
    private DataCenterProjectModel getDefaultProjectModel() {
        DataCenterProjectModel defaultProjectModel = new DataCenterProjectModel();
        defaultProjectModel.projectName = "全部项目";
        defaultProjectModel.projectId = null;
        return defaultProjectModel;
    }


    public interface OnProjectClickListener {
        void onProjectClick(DataCenterProjectModel model);
    }

}
