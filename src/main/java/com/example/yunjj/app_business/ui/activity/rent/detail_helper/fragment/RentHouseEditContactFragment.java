/*
 * Edits one rental contact or creates a new one, in a screen opened on top of the activity's
 * container. The rental id and the contact to edit travel through the fragment arguments, with the
 * contact stored as JSON. When no contact is passed, the screen is in add mode. Save validates the
 * input and sends it through the activity-scoped contact view model. On success it asks that same
 * view model to reload the rental's contacts, then pops itself off the back stack.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRentEditContactBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseContactViewModel;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.StringUtils;
import com.calmeto.debounce.DebouncedHelper;

public class RentHouseEditContactFragment extends BaseFragment implements View.OnClickListener {
    private final static String KEY_INT_rentalId = "KEY_INT_rentalId";
    private final static String KEY_STRING_JSON_RentalContactDTO = "KEY_STRING_JSON_RentalContactDTO";

    /**
     * The contact is stored as JSON in the arguments and read back in initView. Passing null
     * selects add mode.
     */
    public static void start(FragmentActivity activity, int rentalId, RentalContactDTO contactDTO) {
        RentHouseEditContactFragment fragment = new RentHouseEditContactFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INT_rentalId, rentalId);
        bundle.putString(KEY_STRING_JSON_RentalContactDTO, JsonUtil.beanToJson(contactDTO));
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, "RentHouseEditContactFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private FragmentRentEditContactBinding binding;

    private RentHouseContactViewModel contactViewModel;

    /**
     * -1 marks a missing rental id, and save refuses to proceed while the value stays negative.
     */
    private int rentalId = -1;
    /**
     * The contact being edited, decoded from the arguments. Null means a new contact is being
     * added.
     */
    private RentalContactDTO contactDTO;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRentEditContactBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);
        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);
        contactViewModel = getActivityScopeViewModel(RentHouseContactViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            rentalId = arguments.getInt(KEY_INT_rentalId, -1);
            contactDTO = JsonUtil.jsonToBean(RentalContactDTO.class, arguments.getString(KEY_STRING_JSON_RentalContactDTO));
        }

        // Edit mode prefills the form from the decoded contact. Add mode leaves the form empty and
        // only sets the title.
        if (contactDTO != null) {
            binding.tvToolBarTitle.setText("编辑联系人");
            binding.etName.setText(contactDTO.contactName);
            binding.etPhoneNumber.setText(contactDTO.contactPhone);
        } else {
            binding.tvToolBarTitle.setText("添加联系方式");
        }

        bindListener();
        initObserver();
    }

    private void initObserver() {
        contactViewModel.resultEditContact.observe(getViewLifecycleOwner(), this::processResult);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private void processResult(HttpResult<String> result) {
        handleDefaultLoad(result);

        // Loading states go only to handleDefaultLoad. Toasts and navigation happen only once a
        // final result arrives.
        if (result != null && !result.isLoad()) {
            if (result.isSuccess()) {
                // The mode is read from the field rather than from the result, so the message
                // matches how the screen was opened.
                boolean add = contactDTO == null;
                toast(add ? "添加成功！" : "修改成功！");
                // Requests a fresh contact list for this rental on the shared view model before
                // this fragment is popped.
                contactViewModel.getRentListContact(rentalId);
                finishFragment();
            } else {
                toast(result.getMsg());
            }
        }
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (v == binding.ivBack) {
            finishFragment();
        } else if (v == binding.tvSave) {
            // Without a valid rental id from the arguments, no request is sent.
            if (rentalId < 0) {
                AppToastUtil.toast("信息获取失败");
                return;
            }

            // The name must be non-empty and not only whitespace. The phone must be non-empty and
            // at most 20 characters, so a 21-character entry is rejected with a toast and no
            // request. No other format check is made on the phone.
            String name = TextViewUtils.getTextString(binding.etName);
            String phoneNumber = TextViewUtils.getTextString(binding.etPhoneNumber);

            // 姓名
            if (TextUtils.isEmpty(name) || StringUtils.isSpace(name)) {
                AppToastUtil.toast("称呼为空, 保存失败!");
                return;
            }

            // 电话号码格式不正确
            if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() > 20) {
                AppToastUtil.toast("电话号码格式不正确, 保存失败!");
                return;
            }

            // This local variable shadows the field, so the field is reached through
            // this.contactDTO below.
            RentalContactDTO contactDTO = new RentalContactDTO();
            contactDTO.contactName = name;
            contactDTO.contactPhone = phoneNumber;

            if (this.contactDTO != null) {
                // Copying the original id makes the request refer to the existing contact. In add
                // mode the id stays unset.
                contactDTO.id = this.contactDTO.id;
            }

            contactViewModel.editContact(rentalId, contactDTO);
        }
    }

    /**
     * Pops the back stack, which returns to the screen that opened this one.
     */
    private void finishFragment(){
        getParentFragmentManager().popBackStack();
    }
}
