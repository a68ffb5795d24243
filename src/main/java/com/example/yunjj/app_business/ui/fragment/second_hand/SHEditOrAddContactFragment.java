/*
 * Shows a form to add a contact name and phone to a second-hand listing, or to edit an existing
 * contact. start puts the fragment over the current screen and passes the contact, or null, in its
 * arguments. onViewCreated copies that contact into the fragment-scoped view model and fills in
 * the fields. On submit the input is checked, then editContact or addContact is called. The result
 * observers refresh the contact list held by the shared detail view model and close the form.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentShEditContactBinding;
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.SHEditContactViewModel;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.StringUtils;
import com.calmeto.debounce.DebouncedHelper;

import razerdp.util.KeyboardUtils;

/**
 * 二手房 的 新增/编辑 联系人
 */
public class SHEditOrAddContactFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in createViewBinding; finishFragment checks it for null before touching the keyboard.
     */
    private FragmentShEditContactBinding binding;

    /**
     * Fragment-scoped, so the contact being edited (item) lives only as long as this form.
     */
    private SHEditContactViewModel viewModel;
    /**
     * Activity-scoped and shared with the screen underneath; it supplies the listing id for adds
     * and gets its contact list reloaded after a save.
     */
    private SHDetailViewModel detailViewModel;

    /**
     * A null item opens the form in add mode. add keeps the screen below in place, and
     * addToBackStack lets popBackStack in finishFragment remove this form again.
     */
    public static void start(FragmentActivity activity, OpShProjectContactVO item) {

        SHEditOrAddContactFragment fragment = new SHEditOrAddContactFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("contacts", item);
        fragment.setArguments(bundle);

        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment, "SHEditOrAddContactFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getFragmentScopeViewModel(SHEditContactViewModel.class);
        detailViewModel = getActivityScopeViewModel(SHDetailViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShEditContactBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);

        // Without arguments, item keeps whatever value the view model already holds.
        Bundle bundle = getArguments();
        if (bundle != null) {
            //查看数据
            viewModel.item = (OpShProjectContactVO) bundle.getSerializable("contacts");
        }

        //防止点击穿透
        binding.getRoot().setClickable(true);
        // The title and the prefilled fields depend only on whether a contact was passed in.
        if (viewModel.item != null) {
            //编辑联系方式
            binding.tvToolBarTitle.setText("修改联系方式");

            binding.etName.setText(viewModel.item.getContactName());
            binding.etPhoneNumber.setText(viewModel.item.getContactPhone());
        } else {
            //添加联系方式的
            binding.tvToolBarTitle.setText("添加联系方式");
        }

        //设置绑定监听器
        bindListener();

        //绑定观察者
        bindObserve();
    }


    /**
     * Observers are bound to the view lifecycle, so they are removed when the view is destroyed.
     */
    private void bindObserve() {
        //修改联系方式的返回结果
        viewModel.resultEditContact.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // Toast, refresh and close run only when the result succeeds and its code equals 2000;
            // in any other case only handleDefaultLoad runs and the form stays open.
            if (result.isSuccess() && result.getCode() == 2000) {

                AppToastUtil.toast("修改成功！");
                detailViewModel.getContactList(false);
                finishFragment();
            }
        });

        //添加联系方式的返回结果
        viewModel.resultAddContact.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getCode() == 2000) {

                AppToastUtil.toast("添加成功！");
                detailViewModel.getContactList(false);
                finishFragment();
            }
        });

        //删除联系人的结果
        viewModel.resultDeleteContacts.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getCode() == 2000) {
                // The result's extra object is cast to Integer, so any other type there throws
                // ClassCastException.
                detailViewModel.deleteLocalDeleteContacts((Integer) result.getExtraObj());
                detailViewModel.getContactList(false);
                finishFragment();
            }
        });

    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by the debounce helper are dropped.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            finishFragment();
        } else if (id == R.id.tvSubmit) {
            // An id of 0 on the detail view model stops both add and edit before any validation.
            if (detailViewModel.id == 0) {
                AppToastUtil.toast("信息获取失败");
                return;
            }

            String userName = TextViewUtils.getTextString(binding.etName).trim();
            String phoneNum = TextViewUtils.getTextString(binding.etPhoneNumber).trim();

            // Name and phone are trimmed first, so a name of only spaces is rejected here.
            if (TextUtils.isEmpty(userName) || StringUtils.isSpace(userName)) {
                AppToastUtil.toast("称呼为空, 保存失败!");
                return;
            }

            // Length is the only phone rule: 20 characters pass, 21 are rejected.
            if (TextUtils.isEmpty(phoneNum) || phoneNum.length() > 20) {
                AppToastUtil.toast("电话号码格式不正确, 保存失败!");
                return;
            }

            // Edit is chosen only for a contact with a positive id; otherwise the contact is added
            // under the listing id.
            if (viewModel.item != null && viewModel.item.getId() > 0) {
                //编辑联系方式操作
                viewModel.editContact(userName, phoneNum, viewModel.item.getId());
            } else {
                //添加联系方式操作
                viewModel.addContact(userName, phoneNum, detailViewModel.id);
            }

        }
    }

    /**
     * The keyboard is closed through the phone field before the fragment is popped off the back
     * stack.
     */
    private void finishFragment() {
        if (binding != null) {
            KeyboardUtils.close(binding.etPhoneNumber);
        }

        getParentFragmentManager().popBackStack();
    }

}
