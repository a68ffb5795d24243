/*
 * Edits the rent, deposit, property fee and brokerage fee of one rental room in a fragment that is
 * pushed onto the host activity's container. The caller passes a rental id and the room as JSON.
 * initView restores both into the fragment-scoped edit view model, fills the inputs and seeds
 * three Boolean LiveData flags, where true marks a fee as switched off and false marks it as
 * entered. Observers restyle the matching row whenever a flag changes, and click handlers toggle
 * the flags. On submit the text is checked and parsed to integers, then handed to the view model;
 * a successful result refreshes the activity-scoped detail view model and pops this fragment.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRentHouseEditPriceBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseEditPriceViewModel;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

public class RentHouseEditPriceFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument keys; the room is stored as JSON text built by JsonUtil and turned back into a
     * RentalRoomDTO in initView.
     */
    private static final String KEY_INT_rentalId = "KEY_INT_rentalId";
    private static final String KEY_STRING_JSON_RentalRoomDTO = "KEY_STRING_JSON_RentalRoomDTO";


    /**
     * Does nothing for a null activity. The fragment is added over R.id.fragmentContainer rather
     * than replacing it, and pushed onto the back stack so that finishFragment's popBackStack
     * removes it again. commitAllowingStateLoss lets the transaction commit even after the
     * activity has saved its state.
     */
    public static void start(FragmentActivity activity, int rentalId, RentalRoomDTO room) {
        if (activity == null) return;

        RentHouseEditPriceFragment fragment = new RentHouseEditPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INT_rentalId, rentalId);
        bundle.putString(KEY_STRING_JSON_RentalRoomDTO, JsonUtil.beanToJson(room));
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment, "RentHouseEditPriceFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private FragmentRentHouseEditPriceBinding binding;
    /**
     * Shared with the host activity, so that a successful save can ask the detail screen's model
     * to reload.
     */
    private RentHouseDetailViewModel detailViewModel;
    /**
     * Fragment-scoped; it holds rentalId, room, the three fee flags and the submit result.
     */
    private RentHouseEditPriceViewModel editPriceViewModel;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRentHouseEditPriceBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initViewBefore(View rootView) {
        super.initViewBefore(rootView);

        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);

        // Both models are fetched here, before initView, because initView writes the arguments
        // into editPriceViewModel.
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
        editPriceViewModel = getFragmentScopeViewModel(RentHouseEditPriceViewModel.class);
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to -1 when no id was passed.
            editPriceViewModel.rentalId = arguments.getInt(KEY_INT_rentalId, -1);
            String jsonRoom = arguments.getString(KEY_STRING_JSON_RentalRoomDTO);
            // If this yields null, the fields below stay empty and the flags stay unset, and
            // toSubmit later refuses with a toast.
            editPriceViewModel.room = JsonUtil.jsonToBean(RentalRoomDTO.class, jsonRoom);
        }

        // Observers are attached before the flags are seeded below, so those seeded values reach
        // the observers and style each row.
        bindListener();
        bindObserve();

        if (editPriceViewModel.room != null) {

            Float rentalFee = editPriceViewModel.room.rentalFee;
            // A null rent leaves the box empty, and the user must then type one before toSubmit
            // accepts.
            if (rentalFee == null) {
                binding.etRental.setText(null);
            } else {
                binding.etRental.setText(NumberUtil.formatLast0(rentalFee.floatValue()));
            }

            Float agencyFee = editPriceViewModel.room.agencyFee;
            if (agencyFee == null) {
                // A null fee counts as switched off: the flag is set to true, and its observer
                // clears and deselects the brokerage input.
                editPriceViewModel.agencyFeeLiveData.setValue(true);
            } else {
                editPriceViewModel.agencyFeeLiveData.setValue(false);
                binding.etBrokerageFee.setText(NumberUtil.formatLast0(agencyFee.floatValue()));
            }


            Float deposit = editPriceViewModel.room.deposit;
            if (deposit == null) {
                editPriceViewModel.depositLiveData.setValue(true);
            } else {
                // Setting the text before the flag is harmless here, because only a true flag
                // clears the text.
                binding.etDeposit.setText(NumberUtil.formatLast0(deposit.floatValue()));
                editPriceViewModel.depositLiveData.setValue(false);
            }

            Float propertyCosts = editPriceViewModel.room.propertyCosts;
            if (propertyCosts == null) {
                editPriceViewModel.propertyCostsLiveData.setValue(true);
            } else {
                editPriceViewModel.propertyCostsLiveData.setValue(false);
                binding.etPropertyCosts.setText(NumberUtil.formatLast0(propertyCosts.floatValue()));
            }
        }
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.ivDepositDiscuss.setOnClickListener(this);
        binding.tvDepositDiscuss.setOnClickListener(this);
        binding.ivNoPropertyCosts.setOnClickListener(this);
        binding.tvNoPropertyCosts.setOnClickListener(this);
        binding.ivBrokerageFee.setOnClickListener(this);
        binding.tvBrokerageFee.setOnClickListener(this);
    }

    private void bindObserve() {
        // A true flag deselects the mark, the input and the unit, wipes the text, drops focus and
        // shows the checked icon. A false or null flag selects all three and shows the normal
        // icon. The two observers below follow the same rule for their own rows.
        editPriceViewModel.depositLiveData.observe(getViewLifecycleOwner(), status -> {
            binding.tvDepositMark.setSelected(status == null || !status);

            binding.etDeposit.setSelected(status == null || !status);

            if (status != null && status) {
                binding.etDeposit.setText(null);
                binding.etDeposit.clearFocus();
            }

            binding.tvDepositUnit.setSelected(status == null || !status);

            binding.ivDepositDiscuss.setImageResource(status != null && status ?
                    R.drawable.ic_rent_house_checked : R.mipmap.ic_rent_house_normal);
        });

        editPriceViewModel.propertyCostsLiveData.observe(getViewLifecycleOwner(), status -> {
            binding.tvPropertyCostsMark.setSelected(status == null || !status);

            binding.etPropertyCosts.setSelected(status == null || !status);

            if (status != null && status) {
                binding.etPropertyCosts.setText(null);
                binding.etPropertyCosts.clearFocus();
            }

            binding.tvPropertyCostsUnit.setSelected(status == null || !status);

            binding.ivNoPropertyCosts.setImageResource(status != null && status ?
                    R.drawable.ic_rent_house_checked : R.mipmap.ic_rent_house_normal);
        });


        editPriceViewModel.agencyFeeLiveData.observe(getViewLifecycleOwner(), status -> {
            binding.tvBrokerageFeeMark.setSelected(status == null || !status);

            binding.etBrokerageFee.setSelected(status == null || !status);

            if (status != null && status) {
                binding.etBrokerageFee.setText(null);
                binding.etBrokerageFee.clearFocus();
            }

            binding.tvBrokerageFeeUnit.setSelected(status == null || !status);

            binding.ivBrokerageFee.setImageResource(status != null && status ?
                    R.drawable.ic_rent_house_checked : R.mipmap.ic_rent_house_normal);
        });


        // Every result is first passed to handleDefaultLoad. Null or loading results stop there,
        // so only final results reach the success and failure branches.
        editPriceViewModel.resultEditPrice.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            if (result == null || result.isLoad()) {
                return;
            }

            if (result.isSuccess()) {
                // Shows the server's message when it sent one, otherwise a default success text.
                toast(TextUtils.isEmpty(result.getData()) ? "操作成功！" : result.getData());

                // The refresh is requested before the pop, while detailViewModel is still
                // reachable from this fragment.
                detailViewModel.getRentalDetail(false);   // 通知更新数据

                finishFragment();
            } else {
                // On failure the fragment stays open with the entered values, so the user can
                // correct them and submit again.
                toast(result.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by DebouncedHelper are dropped, so a quick double tap cannot submit
        // twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.tvSubmit) {
            toSubmit();
        } else if (id == R.id.ivBack) {
            finishFragment();
        } else if (id == R.id.ivDepositDiscuss || id == R.id.tvDepositDiscuss) {
            // Toggle rule: false becomes true, while true or null becomes false. For example, a
            // flag left unset because the room was null turns false on the first tap.
            Boolean status = editPriceViewModel.depositLiveData.getValue();
            if (status != null && !status) {
                editPriceViewModel.depositLiveData.setValue(true);
            } else {
                editPriceViewModel.depositLiveData.setValue(false);
            }
        } else if (id == R.id.ivNoPropertyCosts || id == R.id.tvNoPropertyCosts) {
            Boolean status = editPriceViewModel.propertyCostsLiveData.getValue();
            if (status != null && !status) {
                editPriceViewModel.propertyCostsLiveData.setValue(true);
            } else {
                editPriceViewModel.propertyCostsLiveData.setValue(false);
            }
        } else if (id == R.id.ivBrokerageFee || id == R.id.tvBrokerageFee) {
            Boolean status = editPriceViewModel.agencyFeeLiveData.getValue();
            if (status != null && !status) {
                editPriceViewModel.agencyFeeLiveData.setValue(true);
            } else {
                editPriceViewModel.agencyFeeLiveData.setValue(false);
            }
        }
    }

    /**
     * Rent is always required. Each other fee is either switched off, in which case it is sent as
     * null, or it must be non-empty. All four then pass through stringToInteger.
     */
    private void toSubmit() {
        if (editPriceViewModel.room == null) {
            AppToastUtil.toast("信息获取失败！");
            return;
        }

        String rental = TextViewUtils.getTextString(binding.etRental);
        if (TextUtils.isEmpty(rental)) {
            AppToastUtil.toast("必须设置正确的租金！");
            return;
        }

        String deposit = TextViewUtils.getTextString(binding.etDeposit);
        String propertyCosts = TextViewUtils.getTextString(binding.etPropertyCosts);
        String brokerageFee = TextViewUtils.getTextString(binding.etBrokerageFee);

        // 判断是否已置空，如果不是，检查用户是否输入
        Boolean depositState = editPriceViewModel.depositLiveData.getValue();
        if (depositState != null && depositState) {
            // Any text left in the box is ignored once the fee is switched off.
            deposit = null;
        } else {
            if (TextUtils.isEmpty(deposit)) {
                AppToastUtil.toast("必须设置正确的押金！");
                return;
            }
        }

        Boolean propertyCostsState = editPriceViewModel.propertyCostsLiveData.getValue();
        if (propertyCostsState != null && propertyCostsState) {
            propertyCosts = null;
        } else {
            if (TextUtils.isEmpty(propertyCosts)) {
                AppToastUtil.toast("必须设置正确的物业费！");
                return;
            }
        }

        Boolean agencyFeeState = editPriceViewModel.agencyFeeLiveData.getValue();
        if (agencyFeeState != null && agencyFeeState) {
            brokerageFee = null;
        } else {
            if (TextUtils.isEmpty(brokerageFee)) {
                AppToastUtil.toast("必须设置正确的中介！");
                return;
            }
        }

        // Text that passes the empty checks but does not parse as an int is rejected here.
        Integer rentalValue = stringToInteger(rental);
        Integer depositValue = stringToInteger(deposit);
        Integer propertyCostsValue = stringToInteger(propertyCosts);
        Integer brokerageFeeValue = stringToInteger(brokerageFee);
        // A null parse result is allowed only where the source string was already nulled by a
        // switched-off flag.
        if (rentalValue == null || (deposit != null && depositValue == null)
                || (propertyCosts != null && propertyCostsValue == null)
                || (brokerageFee != null && brokerageFeeValue == null)) {
            AppToastUtil.toast("金额必须为整数！");
            return;
        }
        // Arguments are passed in the order rent, deposit, property fee, brokerage fee, with null
        // for each switched-off fee.
        editPriceViewModel.editPrice(rentalValue,
                depositValue,
                propertyCostsValue,
                brokerageFeeValue);
    }


    /**
     * Returns null for empty text, for text that NumberUtil.isNumber rejects, and for text that
     * parseInt rejects. That last case, such as "3000000000" which is beyond the int range, is
     * logged instead of thrown.
     */
    private Integer stringToInteger(String value) {
        if (TextUtils.isEmpty(value)) return null;
        if (!NumberUtil.isNumber(value)) {
            return null;
        }
        Integer newValue = null;
        try {
            newValue = Integer.parseInt(value);
        } catch (Exception e) {
            LogUtil.error(TAG, "string->Int 失败：" + value, e);
        }

        return newValue;
    }


    /**
     * Pops the parent manager's back stack, which undoes the entry added in start.
     */
    private void finishFragment() {
        FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.popBackStack();
    }
}
