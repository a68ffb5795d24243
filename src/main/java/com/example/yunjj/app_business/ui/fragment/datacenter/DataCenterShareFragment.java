/*
 * Shows share statistics in a data-center screen: the fragment gives its base the view model's
 * shareData stream and its own date-filter views, and asks the view model to reload share data
 * whenever the filter date changes. Results arrive as a list of models in
 * processDataCenterModelList, which sends type 6 to the share grid and type 9 to a two-column
 * all-share grid built here. Both adapters are created in initView, and the process methods use
 * them without null checks, so data can only be handled after initView has run.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.DataCenterDataModel;
import cn.calmeto.http.model.DataCenterValueBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentDataCenterShareBinding;
import com.example.yunjj.app_business.view.GridDividerItemDecoration;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.List;

public class DataCenterShareFragment extends DataCenterBaseFragment<FragmentDataCenterShareBinding> {

    private BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapterShare;            // 分享：次
    private BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapterAllShare;         // 全部分享

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stored in the inherited binding field so that the getters below and the process methods
        // can reach the views.
        binding = FragmentDataCenterShareBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public MutableLiveData<HttpResult<List<DataCenterDataModel>>> getObservableData() {
        return dataCenterViewModel.shareData;
    }

    @Override
    public TextView getFilterDateText() {
        return binding.tvFilterDate;
    }

    @Override
    public ImageView getFilterDateImg() {
        return binding.ivFilterDate;
    }

    @Override
    public void doWhenFilterDateChanged() {
        // getShareData takes no arguments, so the new date is not passed from here.
        dataCenterViewModel.getShareData(); // 刷新数据
    }

    @Override
    public void initView(View view) {
        // The base setup runs first, then both grids are built.
        super.initView(view);

        // 分享
        adapterShare = initRecyclerView(binding.recyclerViewShare);

        // 全部分享
        initAllShareRecyclerView();
    }

    private void initAllShareRecyclerView() {
        // Each cell shows the value large and its name small, and hides the third line.
        adapterAllShare = new BaseQuickAdapter<DataCenterValueBean, BaseViewHolder>(R.layout.item_data_center_num) {
            @Override
            protected void convert(BaseViewHolder helper, DataCenterValueBean item) {
                TextView tvTitle = helper.getView(R.id.tvTitle);                // 主要信息，默认数字
                TextView tvSummary = helper.getView(R.id.tvSummary);            // 次要信息，默认文字
                TextView tvInfo = helper.getView(R.id.tvInfo);                  // 第三行信息，这里不显示

                tvTitle.setText(item.value);
                tvSummary.setText(item.valueName);

                // Sizes are in sp and are set again on every bind, so the layout's own sizes are
                // always overridden.
                tvTitle.setTextSize(23);
                tvSummary.setTextSize(12);

                // Visibility is set on every bind because holders are recycled and could otherwise
                // keep a state from another use.
                tvTitle.setVisibility(View.VISIBLE);
                tvSummary.setVisibility(View.VISIBLE);
                tvInfo.setVisibility(View.GONE);
            }
        };
        // Two columns, so four values fill two rows.
        binding.rvAllShare.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvAllShare.setAdapter(adapterAllShare);

        // Dividers are half a dp wide, with 10dp above and 30dp below. The first and last rows are
        // flagged to be ignored.
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(DensityUtil.dp2px(0.5f), Color.parseColor("#f2f2f2"));
        decoration.setMarginTop(DensityUtil.dp2px(10f));
        decoration.setMarginBottom(DensityUtil.dp2px(30f));
        decoration.setIncludeEdgeTopBottom(true);
        decoration.setIgnoreFirstRow(true);
        decoration.setIgnoreLastRow(true);

        binding.rvAllShare.addItemDecoration(decoration);
    }

    @Override
    public void processDataCenterModelList(List<DataCenterDataModel> data) {
        // A null or empty result leaves whatever is already shown unchanged.
        if (data == null || data.isEmpty()) {
            return;
        }

        for (DataCenterDataModel item : data) {
            int type = item.getType();
            // Each model is routed by its type, and all other types are skipped. If two models
            // share a type, the later one wins because setList replaces the list.
            switch (type) {
                case 6: // 分享
                    processShare(item);
                    break;
                case 9: // 全部分享
                    processAllShare(item);
                    break;
                default:
                    break;
            }
        }
    }

    private void processAllShare(DataCenterDataModel item) {
        // Without values, the all-share group keeps its previous visibility and contents.
        if (item == null || item.valueList == null) {
            return;
        }

        // The group is shown only once real values exist and is never hidden again here.
        binding.gAllShare.setVisibility(View.VISIBLE);
        adapterAllShare.setList(item.valueList);
    }

    private void processShare(DataCenterDataModel item) {
        if (item == null) {
            return;
        }

        // The title is rebuilt for every share model, even when the model has no values: "分享" at
        // 15, bold and dark, followed by "（次数）" at 10 in grey.
        SpanUtils.with(binding.tvShareTitle)
                .append("分享").setFontSize(15, true).setForegroundColor(Color.parseColor("#333333")).setBold()
                .append("（次数）").setFontSize(10, true).setForegroundColor(Color.parseColor("#999999"))
                .create();

        if (item.valueList == null) {
            return;
        }
        // Replaces the grid contents. It does not append.
        adapterShare.setList(item.valueList);
    }
}
