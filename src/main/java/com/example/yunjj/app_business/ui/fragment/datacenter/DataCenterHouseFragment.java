/*
 * Fills the house page of the data center. It gives the base fragment houseData from the shared
 * view model as its data source, the filter-date text and arrow views, and a refresh action that
 * reloads the house data. Results come back through processDataCenterModelList, which sends type 7
 * to the house grid and type 8 to the online grid. For each, it sets the group's title and
 * replaces its rows.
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
import com.example.yunjj.app_business.databinding.FragmentDataCenterHouseBinding;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.List;

/**
 * 数据中心-房源 页面：房源与线上两组数值
 */
public class DataCenterHouseFragment extends DataCenterBaseFragment<FragmentDataCenterHouseBinding> {

    private BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapterHouse;     // 房源
    private BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapterOnline;    // 线上

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentDataCenterHouseBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public MutableLiveData<HttpResult<List<DataCenterDataModel>>> getObservableData() {
        return dataCenterViewModel.houseData;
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
        dataCenterViewModel.getHouseData(); // 刷新数据
    }

    @Override
    public void initView(@NonNull View rootView) {
        // Base setup runs first. The two grids are created afterwards and their adapters kept for
        // process to fill.
        super.initView(rootView);

        adapterHouse = initRecyclerView(binding.recyclerViewHouse);
        adapterOnline = initRecyclerView(binding.recyclerViewOnline);
    }

    @Override
    public void processDataCenterModelList(List<DataCenterDataModel> model) {
        // A null or empty result leaves both groups showing what they had.
        if (model == null || model.isEmpty()) return;
        for (DataCenterDataModel dataModel : model) {
            // Type 7 fills the house grid and type 8 the online one; other types are ignored.
            switch (dataModel.getType()) {
                case 7:
                    process(dataModel, binding.tvHouseTitle, adapterHouse);
                    break;
                case 8:
                    process(dataModel, binding.tvOnlineTitle, adapterOnline);
                    break;
                default:
                    break;
            }
        }
    }

    private void process(DataCenterDataModel model, TextView title,
                         BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapter) {
        // The title is set even when valueList is null; in that case the grid keeps its previous
        // rows.
        title.setText(model.name);
        if (model.valueList == null) return;
        // setList replaces the rows rather than appending, so repeated refreshes don't pile up.
        adapter.setList(model.valueList);
    }
}
