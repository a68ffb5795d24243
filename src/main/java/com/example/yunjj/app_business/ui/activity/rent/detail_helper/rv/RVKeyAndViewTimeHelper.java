/*
 * Header view that shows a single line combining whether a key is held with the viewing-time text
 * from the detail VO, rebuilt on each processDetailVO call.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.databinding.HeadRentHouseKeyAndViewTimeBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;

/**
 * 钥匙及看房时间
 */

public class RVKeyAndViewTimeHelper extends RVBaseHelper {
    /**
     * Inflated without attaching to the RecyclerView, so getRoot can hand the view to whoever
     * places it as a header.
     */
    private final HeadRentHouseKeyAndViewTimeBinding keyAndViewTimeBinding;

    public RVKeyAndViewTimeHelper(FragmentActivity activity, RecyclerView recyclerView, RentHouseDetailViewModel detailViewModel) {
        super(activity, recyclerView, detailViewModel);
        keyAndViewTimeBinding = HeadRentHouseKeyAndViewTimeBinding.inflate(getLayoutInflater(), recyclerView, false);
    }


    @Override
    public View getRoot() {
        return keyAndViewTimeBinding.getRoot();
    }

    @Override
    public void processDetailVO(RentalHouseDetailVO vo) {
        // For example, isKey true gives "有钥匙 | " followed by getViewTimeStr().
        String keyStr = (vo.isKey ? "有钥匙" : "无钥匙") + " | " + vo.getViewTimeStr();
        keyAndViewTimeBinding.tvTitle.setText(keyStr);
    }
}
