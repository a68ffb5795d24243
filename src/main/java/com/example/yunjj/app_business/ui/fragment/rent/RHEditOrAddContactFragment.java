/*
 * A full-screen form for adding or editing a contact on a rental listing. start() passes a
 * RentalContactDTO; when it is null the form adds, otherwise it pre-fills and edits. On submit the
 * listing id and department come from the activity-scoped detail view model, the name and phone
 * are checked, and editContact or addContact is called on the fragment-scoped view model. Both
 * result observers, on success with code 2000, show a toast, ask the detail view model to reload
 * its role list, and pop the fragment.
 */
package com.example.yunjj.app_business.ui.fragment.rent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRhEditContactBinding;
import com.example.yunjj.app_business.viewModel.rent.RHEditContactViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.StringUtils;
import com.calmeto.debounce.DebouncedHelper;

import razerdp.util.KeyboardUtils;

public class RHEditOrAddContactFragment extends BaseFragment implements View.OnClickListener {

    /******************************* Fragment 跳转 *********************************/
    public static void start(FragmentActivity activity, RentalContactDTO dto) {
        // Added over fragmentContainer and kept on the back stack; the clickable root stops
        // touches reaching the screen below.
        RHEditOrAddContactFragment fragment = new RHEditOrAddContactFragment();
        Bundle bundle = new Bundle();
        // A null dto is allowed and means add mode.
        bundle.putSerializable("contacts", dto);
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, "RHEditOrAddContactFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /******************************* view对象定义区 ********************************/
    private FragmentRhEditContactBinding binding;

    /******************************* viewModel对象定义区 *****************************/
    private RHEditContactViewModel viewModel;
    private RentHouseDetailViewModel detailViewModel;

    /******************************* 生命周期方法区 *********************************/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = getFragmentScopeViewModel(RHEditContactViewModel.class);
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRhEditContactBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getSerializable gives null when no contact was passed, which leaves the form in add
            // mode.
            viewModel.item = (RentalContactDTO) bundle.getSerializable("contacts");
        }

        binding.getRoot().setClickable(true);

        // A non-null item switches the title to edit and pre-fills name and phone.
        if(viewModel.item != null) {
            binding.tvToolBarTitle.setText("修改联系方式");
            binding.etName.setText(viewModel.item.contactName);
            binding.etPhoneNumber.setText(viewModel.item.contactPhone);
        } else {
            binding.tvToolBarTitle.setText("添加联系方式");
        }

        bindListener();
        bindObserve();
    }

    /************************************* 观察者方法区 *********************************/
    private void bindObserve() {
        viewModel.resultEditContact.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // A success must also carry code 2000; any other code leaves the form open with
                // nothing but handleDefaultLoad.
                if (result.getCode() == 2000) {
                    AppToastUtil.toast("修改成功！");
                    // Reloads data on the activity-shared view model, so the listing screen
                    // underneath reflects the change.
                    detailViewModel.getRoleList(false);
                    finishFragment();
                }
            }
        });

        viewModel.resultAddContact.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                if (result.getCode() == 2000) {
                    AppToastUtil.toast("添加成功！");
                    detailViewModel.getRoleList(false);
                    finishFragment();
                }
            }
        });
    }

    /************************************ 内部触发方法区 *******************************/
    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.ivBack) {
            finishFragment();
        } else if (id == R.id.tvDelete) {
            // 删除
        } else if (id == R.id.tvSubmit) {
            // 提交保存
            if(detailViewModel.rentalId == 0 || detailViewModel.getDetailVOWithNullable() == null) {
                AppToastUtil.toast("信息获取失败");
                return;
            }

            // Both fields are trimmed, so input made only of spaces is rejected as empty.
            String username = TextViewUtils.getTextString(binding.etName).trim();
            String phoneNumber = TextViewUtils.getTextString(binding.etPhoneNumber).trim();

            if(TextUtils.isEmpty(username) || StringUtils.isSpace(username)) {
                AppToastUtil.toast("请输入联系人称呼!");
                return;
            }

            if(TextUtils.isEmpty(phoneNumber)) {
                AppToastUtil.toast("请输入联系人电话!");
                return;
            }

            // The only phone check besides non-empty is a 20 character limit after trimming; for
            // example, 21 digits are rejected.
            if(phoneNumber.length() > 20) {
                AppToastUtil.toast("联系人电话号码格式不正确!");
                return;
            }

            int rentalId = detailViewModel.rentalId;
            int departmentId = detailViewModel.getDetailVO().departmentId;

            // Only an item with a positive id is edited. A null item, or one with id 0 or below,
            // is sent as a new contact.
            if(viewModel.item != null && viewModel.item.id > 0) {
                // 修改联系人
                viewModel.editContact(username, phoneNumber, viewModel.item.id, rentalId, departmentId);
            } else {
                // 添加联系人
                viewModel.addContact(username, phoneNumber, detailViewModel.rentalId, departmentId);
            }
        }
    }

    /**
     * Closes the keyboard from the phone field before popping; binding is null only before the
     * view was inflated.
     */
    private void finishFragment() {
        if(binding != null) {
            KeyboardUtils.close(binding.etPhoneNumber);
        }
        getParentFragmentManager().popBackStack();
    }
}
