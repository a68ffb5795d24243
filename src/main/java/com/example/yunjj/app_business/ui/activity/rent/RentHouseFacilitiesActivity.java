/*
 * Lets the user pick the facilities of a rental house and hands the picked list back to the caller
 * as JSON. The caller's list arrives as a JSON extra, and initView keeps only its entries with
 * hasSup set in selectedFacilities. MyViewModel then loads the full facility list from the server,
 * and the observer reconciles its hasSup flags with that selection before showing it. Row taps,
 * the select-all box and the adapter's bind and change callbacks all read and write the same
 * selectedFacilities list and hasSup flags to keep the two in step. Confirm sorts the selection
 * and returns it under the same key it came in on.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.api.RentalEnteringService;
import cn.calmeto.http.model.agent.rent.dto.RentalSupDTO;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentHouseFacilitiesBinding;
import com.example.yunjj.app_business.databinding.ItemRentHouseFacilitiesBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;

public class RentHouseFacilitiesActivity extends DefActivity {

    /**
     * One key serves both directions: the input extra from startForResult and the result extra set
     * on confirm.
     */
    public static final String JSON_STRING_KEY_LIST_RentHouseSupportingFacilitiesModel = "JSON_STRING_KEY_LIST_RentHouseSupportingFacilitiesModel";

    private ActivityRentHouseFacilitiesBinding binding;
    /**
     * Holds the DTOs whose hasSup is true. Membership is tested with contains/remove, so it relies
     * on RentalSupDTO's equals to match caller and server objects.
     */
    private final List<RentalSupDTO> selectedFacilities = new ArrayList<>();

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRentHouseFacilitiesBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * A null list adds no extra at all, so initView then parses whatever getStringExtra returns
     * for a missing key.
     */
    public static void startForResult(Activity activity, int requestCode, List<RentalSupDTO> list) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, RentHouseFacilitiesActivity.class);
        if (list != null) {
            intent.putExtra(RentHouseFacilitiesActivity.JSON_STRING_KEY_LIST_RentHouseSupportingFacilitiesModel, JsonUtil.beanToJson(list));
        }
        activity.startActivityForResult(intent, requestCode);
    }


    private BaseVBindingQuickAdapter<RentalSupDTO, ItemRentHouseFacilitiesBinding> mAdapter;

    @Override
    public void initView() {
        super.initView();

        initRecyclerView();

        // Cleared first so the selection is built only from the caller's list in this run of
        // initView.
        selectedFacilities.clear();
        List<RentalSupDTO> list = JsonUtil.jsonToList(RentalSupDTO.class, getIntent().getStringExtra(JSON_STRING_KEY_LIST_RentHouseSupportingFacilitiesModel));
        if (!list.isEmpty()) {
            for (RentalSupDTO dto : list) {
                if (dto.hasSup) {
                    selectedFacilities.add(dto);
                }
            }
        }

        // The request starts before initObserver registers, so a result posted before that is
        // delivered once the observer is attached and the activity is active.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        myViewModel.getSupportingFacilities();

        initObserver();

        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            Intent intent = new Intent();
            // Sorts by supType in ascending order, so supTypes 3, 1, 2 come back as 1, 2, 3
            // regardless of the order the user tapped them.
            selectedFacilities.sort(Comparator.comparingInt(o -> o.supType));
            intent.putExtra(JSON_STRING_KEY_LIST_RentHouseSupportingFacilitiesModel, JsonUtil.beanToJson(selectedFacilities));
            setResult(RESULT_OK, intent);
            finish();
        });

        // isPressed filters out the programmatic setChecked calls made from convert and the data
        // observer, so syncing the box never wipes or fills the selection.
        binding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {

            //只允许手动触发（自动为false）
            if (!buttonView.isPressed()) return;

            if (mAdapter.getData().size() > 0) {

                for (RentalSupDTO model : mAdapter.getData()) {
                    model.hasSup = isChecked;
                }

                // The selection is rebuilt from the adapter data rather than toggled item by item,
                // so checking all adds each row exactly once.
                selectedFacilities.clear();
                if (isChecked) {
                    selectedFacilities.addAll(mAdapter.getData());
                }

                mAdapter.notifyDataSetChanged();

            } else {
                // With no rows loaded, a tap changes nothing in the data and only clears the box's
                // selected state.
                binding.cbSelectAll.setSelected(false);
            }

        });
    }

    private void initRecyclerView() {
        mAdapter = new BaseVBindingQuickAdapter<RentalSupDTO, ItemRentHouseFacilitiesBinding>() {

            final private int SIZE = DensityUtil.dp2px(30);

            @Override
            protected void convert(@NonNull RentalSupDTO item, @NonNull ItemRentHouseFacilitiesBinding binding, @NonNull BaseViewHolder holder) {
                binding.name.setText(item.supName);
                AppImageUtil.loadCorner(binding.icon, item.selIcon, R.drawable.ic_default, SIZE, SIZE, 0, 0, 0, 0);
                // Unselected rows are dimmed to 60% opacity. Selected rows are fully opaque and
                // marked selected for the container's state drawables.
                binding.container.setAlpha(item.hasSup ? 1f : 0.6f);
                binding.container.setSelected(item.hasSup);

                // For example, with 3 of 5 rows selected this is false, and the select-all box is
                // unchecked on this bind.
                boolean isCheckAll = selectedFacilities.size() == mAdapter.getData().size();

                if (RentHouseFacilitiesActivity.this.binding.cbSelectAll.isChecked() != isCheckAll) {
                    RentHouseFacilitiesActivity.this.binding.cbSelectAll.setChecked(isCheckAll);
                }
            }
        };

        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // onChanged fires on whole-data notifications such as the notifyDataSetChanged in
                // the select-all listener, so the box tracks bulk changes as well.
                binding.cbSelectAll.setChecked(selectedFacilities.size() == mAdapter.getData().size());
            }
        });

        mAdapter.addFooterView(getFootView());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The DTO is mutated in place, and setData rebinds just this row so its alpha and
            // selected state refresh.
            RentalSupDTO model = mAdapter.getItem(position);

            model.hasSup = !model.hasSup;
            mAdapter.setData(position, model);

            if (!model.hasSup) {
                selectedFacilities.remove(model);
            } else {
                if (!selectedFacilities.contains(model)) {
                    selectedFacilities.add(model);
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        // Without an item animator, rebound rows redraw at once and do not cross-fade.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            final int MARGIN_TOP = DensityUtil.dp2px(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the footer included, gets a 15dp top gap. The first row gets it too,
                // so the list starts 15dp below its top.
                outRect.top = MARGIN_TOP;
            }
        });
    }

    private View getFootView() {
        // A 30dp blank footer leaves room below the last row.
        Space space = new Space(getActivity());
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(30)));
        return space;
    }

    private MyViewModel myViewModel;

    private void initObserver() {
        myViewModel.facilitiesModelData.observe(this, listHttpResult -> {

            // handleDefaultLoad sees every state first. Loading states then stop here, so only
            // finished results go further.
            handleDefaultLoad(listHttpResult);
            if (listHttpResult == null || listHttpResult.isLoad()) {
                return;
            }

            if (!listHttpResult.isSuccess() || listHttpResult.getData() == null) {
                toast("获取房源配套设施失败, 请稍后重试");
                return;
            }

            List<RentalSupDTO> list = listHttpResult.getData();

            // Server hasSup flags are overwritten only when the caller passed a selection. With an
            // empty selection the server's flags are shown as they are and seed the selection.
            if (selectedFacilities != null && !selectedFacilities.isEmpty()) {
                for (RentalSupDTO model : list) {
                    model.hasSup = selectedFacilities.contains(model);
                }
            } else {
                for (RentalSupDTO model : list) {
                    if (model.hasSup && !selectedFacilities.contains(model)) {
                        selectedFacilities.add(model);
                    }
                }
            }

            mAdapter.setList(list);


        });
    }

    public static final class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<List<RentalSupDTO>>> facilitiesModelData = new MutableLiveData<>();

        /**
         * Posts a loading state and then the call's result into the same LiveData, so observers
         * see load first and the outcome second.
         */
        public void getSupportingFacilities() {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(facilitiesModelData);

                Call<HttpResult<List<RentalSupDTO>>> call = RentalEnteringService.get().getRentalSupList();

                HttpUtil.sendResult(facilitiesModelData, call);
            });
        }
    }
}
