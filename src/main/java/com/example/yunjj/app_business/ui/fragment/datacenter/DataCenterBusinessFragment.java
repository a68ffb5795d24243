/*
 * Business tab of the data center, with two value grids, distribution and business overview, both
 * filled from dataCenterViewModel.businessData. Any filter-date or owner-department change calls
 * getBusinessData, and each returned model is routed by its type to one grid. It does not override
 * getSelectProjectTextView, so no project popup is built.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.DataCenterDataModel;
import cn.calmeto.http.model.DataCenterValueBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.FragmentDataCenterBusinessBinding;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.List;

public class DataCenterBusinessFragment extends DataCenterBaseFragment<FragmentDataCenterBusinessBinding> {


    private BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapterDistribution;
    private BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapterBusinessOverview;


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentDataCenterBusinessBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public MutableLiveData<HttpResult<List<DataCenterDataModel>>> getObservableData() {
        // The base class observes this LiveData and forwards only successful results with non-null
        // data to processDataCenterModelList.
        return dataCenterViewModel.businessData;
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
        // Called by the base class for every date, department or project change; the response
        // arrives through businessData.
        dataCenterViewModel.getBusinessData();
    }


    @Override
    public void initView(@NonNull View rootView) {
        super.initView(rootView);


        // Both grids are created after super.initView, and the one-argument initRecyclerView gives
        // both of them the divider decoration.
        adapterDistribution = initRecyclerView(binding.recyclerViewDistribution);
        adapterBusinessOverview = initRecyclerView(binding.recyclerViewBusinessOverview);
    }

    @Override
    public void processDataCenterModelList(List<DataCenterDataModel> model) {
        if (model == null || model.isEmpty()) return;
        for (DataCenterDataModel dataModel : model) {
            // Type 1 fills the distribution grid and type 2 the overview grid; other types are
            // skipped, and a list that holds both types updates both grids.
            switch (dataModel.getType()) {
                case 1:
                    processDistribution(dataModel);
                    break;
                case 2:
                    processBusinessOverview(dataModel);
                    break;
                default:
                    break;
            }
        }
    }

    private void processDistribution(@NonNull DataCenterDataModel model) {
        if (model == null) return;
        // The section title is set even when valueList is null; in that case the grid keeps its
        // previous items.
        binding.tvDistributionTitle.setText(model.name);
        if (model.valueList == null) return;
        adapterDistribution.setList(model.valueList);
    }

    private void processBusinessOverview(@NonNull DataCenterDataModel model) {
        if (model == null) return;
        binding.tvBusinessOverviewTitle.setText(model.name);
        if (model.valueList == null) return;
        adapterBusinessOverview.setList(model.valueList);
    }
}
