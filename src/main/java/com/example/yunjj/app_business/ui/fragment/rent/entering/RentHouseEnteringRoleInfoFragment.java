/*
 * Lets the user set a house's maintainer, key holder and up to three contacts, and writes each
 * choice into the AddRentalForm held by the activity-scoped RentHouseEnteringViewModel. Two
 * RentRoleInfoItemView rows report add and delete clicks through onClickListener. An add click
 * records the row type and signals the activity to open the agent picker. The picker's result
 * comes back through SelectAgentListFragment.ExtraViewModel and is routed by that recorded type.
 * Contacts live in contactLiveData, which the adapter observes. doEnteringCheck validates the
 * entries, copies the filled contacts into the form, and shows and scrolls to the first error.
 */
package com.example.yunjj.app_business.ui.fragment.rent.entering;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentalForm;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.rent.RentEnteringContactAdapter;
import com.example.yunjj.app_business.databinding.FragmentRentHouseEnteringRoleInfoBinding;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringCheckErrorResult;
import com.example.yunjj.app_business.viewModel.rent.RentHouseEnteringViewModel;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RentHouseEnteringRoleInfoFragment extends RentHouseEnteringBaseFragment<FragmentRentHouseEnteringRoleInfoBinding>
        implements IRentHouseInEditMode, View.OnClickListener {

    /**
     * Row type tags given to each RentRoleInfoItemView and echoed back in its callbacks. They
     * decide whether a picker result or a deletion goes to the maintainer fields or to the
     * key-holder fields.
     */
    private static final int ITEM_TYPE_MAINTAINER = 10;

    /**
     * 房源钥匙人
     */
    private static final int ITEM_TYPE_KEY_MAN = 20;
    private FragmentRentHouseEnteringRoleInfoBinding binding;
    private RentHouseEnteringViewModel enteringViewModel;

    /**
     * Activity-scoped, so the agent picker and this fragment share the same selectedAgentData.
     */
    private SelectAgentListFragment.ExtraViewModel agentListFragmentExtraViewModel;

    private RentEnteringContactAdapter contactAdapter;


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentRentHouseEnteringRoleInfoBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        enteringViewModel = getActivityScopeViewModel(RentHouseEnteringViewModel.class);
        agentListFragmentExtraViewModel = getActivityScopeViewModel(SelectAgentListFragment.ExtraViewModel.class);

        // Order matters: initDefaultView creates contactAdapter, which initListeners and
        // initObserver both use.
        initDefaultView();
        initListeners();
        initObserver();
    }

    private void initDefaultView() {

        binding.layoutMaintainer.setTitleAndDesc("房源维护人", "该角色可编辑房源主要信息, 修改房源状态");
        // Only the maintainer title gets a star here, matching doEnteringCheck, which requires a
        // maintainer but not a key holder.
        binding.layoutMaintainer.addStartForTitle();
        binding.layoutMaintainer.setItemType(ITEM_TYPE_MAINTAINER);

        binding.layoutKeyMan.setTitleAndDesc("房源钥匙人", "该角色可修改房源钥匙状态");
        binding.layoutKeyMan.setItemType(ITEM_TYPE_KEY_MAN);


        binding.rvContacts.setLayoutManager(new LinearLayoutManager(baseActivity));
        // 禁用条目动画
        binding.rvContacts.setItemAnimator(null);
        // 联系信息
        contactAdapter = new RentEnteringContactAdapter(baseActivity);
        binding.rvContacts.setAdapter(contactAdapter);
        // Because the contact list is activity-scoped, existing contacts survive view recreation.
        // One blank contact is seeded only when there are none, so at least one input row shows.
        if (enteringViewModel.contactLiveData.getValue() == null || enteringViewModel.contactLiveData.getValue().isEmpty()) {
            enteringViewModel.contactLiveData.setValue(new ArrayList<RentalContactDTO>() {
                {
                    add(new RentalContactDTO());
                }
            });
        }

        // Runs on every view creation and makes the logged-in broker the maintainer in both the
        // view and the form. A later updateUIByParam call can replace it.
        configMaintainer(getDefaultMaintainer());

    }

    private void initListeners() {
        // 维护人 钥匙人
        binding.layoutMaintainer.setListener(onClickListener);
        binding.layoutKeyMan.setListener(onClickListener);
        // 添加联系人
        binding.tvAddContact.setOnClickListener(this);
        // The delete button's click must be registered here before the child-click listener
        // receives it.
        contactAdapter.addChildClickViewIds(R.id.tvDelete);
        contactAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvDelete) {
                // The view model removes the contact, and the contactLiveData observer then
                // refreshes the adapter.
                enteringViewModel.removeContactByPosition(position);
            }
        });

    }

    /**
     * 切换到 "房源维护人/房源钥匙人" 选择界面
     */
    private void startShAgentListFragment() {
        // The post only acts as a signal to open the picker; this fragment uses nothing from the
        // random value.
        enteringViewModel.startShAgentListFragment.postValue(new Random().nextInt());
    }

    /**
     * Remembers which row opened the picker. onAddAgentListener sets it, and the selection
     * observer reads it. At -1 no row has asked yet, so the switch ignores a result.
     */
    private int itemType = -1;

    private void initObserver() {

        // "房源维护人/房源钥匙人" 选择回调
        agentListFragmentExtraViewModel.selectedAgentData.observe(getViewLifecycleOwner(),
                rentalMaintainVO -> {
                    // 根据返回的不同 更新视图
                    switch (itemType) {
                        case ITEM_TYPE_MAINTAINER:
                            configMaintainer(RentalMaintainVO.get(rentalMaintainVO));
                            break;
                        case ITEM_TYPE_KEY_MAN:
                            configKeyMen(RentalMaintainVO.get(rentalMaintainVO));
                            break;
                    }
                });

        enteringViewModel.contactLiveData.observe(getViewLifecycleOwner(),
                rentalContactDTOS -> {
                    // An empty or null list only adds a blank row to the adapter; it does not
                    // write that row back to contactLiveData.
                    if (rentalContactDTOS == null || rentalContactDTOS.isEmpty()) {
                        contactAdapter.addData(new RentalContactDTO());
                    } else {
                        contactAdapter.setList(rentalContactDTOS);
                    }

                });


    }

    @Override
    public ShEnteringCheckErrorResult doEnteringCheck(boolean showError) {
        ShEnteringCheckErrorResult errorResult = new ShEnteringCheckErrorResult(
                RentHouseEnteringRoleInfoFragment.this.getClass());

        // 房源维护人(必填)
        if (TextUtils.isEmpty(enteringViewModel.mAddRentalForm.maintainAgentId)) {
            errorResult.addError(binding.layoutMaintainer, binding.layoutMaintainer.getTitle(), "未添加");
        }
        // 联系人(必填)
        boolean jumpOutAddContact = false;
        List<RentalContactDTO> contactDTOList = enteringViewModel.contactLiveData.getValue();
        List<RentalContactDTO> emptyContactDTOList = new ArrayList<>();
        if (contactDTOList != null && !contactDTOList.isEmpty()) {
            for (int i = 0, len = contactDTOList.size(); i < len; i++) {
                RentalContactDTO rentalContactDTO = contactDTOList.get(i);
                // The row view is null when that item is not bound. Name and phone errors are then
                // skipped for that contact because they need a view to point at.
                View relativeLayoutView = contactAdapter.getViewByPosition(i, R.id.rlContactTop);
                // 1. 联系人姓名
                if (TextUtils.isEmpty(rentalContactDTO.contactName) && relativeLayoutView != null) {
                    jumpOutAddContact = true;
                    errorResult.addError(relativeLayoutView, "联系人" + (i + 1) + "姓名", "未填写");
                }

                // 2. 联系人手机号
                if (TextUtils.isEmpty(rentalContactDTO.contactPhone) && relativeLayoutView != null) {
                    jumpOutAddContact = true;
                    errorResult.addError(relativeLayoutView, "联系人" + (i + 1) + "电话", "未填写");
                }

                // A contact is kept when it has a name or a phone; only fully blank rows are
                // dropped. For example, {name "A", phone ""} and {"", ""} keep just the first, and
                // the first also raises a missing-phone error when its row is bound.
                if (!(TextUtils.isEmpty(rentalContactDTO.contactName)
                      && TextUtils.isEmpty(rentalContactDTO.contactPhone))) {
                    emptyContactDTOList.add(rentalContactDTO);
                }
            }
        }
        // The "at least one" error appears only when no field error was raised and no contact has
        // any data. An example is a single blank row whose view is unbound.
        if (!jumpOutAddContact && emptyContactDTOList.isEmpty()) {
            errorResult.addError(binding.tvContactTitle, "联系人", "至少录入一个");
        }
        // The kept contacts are written to the form even when the check fails.
        enteringViewModel.mAddRentalForm.setContacts(emptyContactDTOList);


        // 错误提示
        binding.tvCheckError.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);

        // Only the first error is shown and scrolled to. For example, the message reads
        // "联系人1电话未填写, 无法提交".
        if (showError && !errorResult.errorHolders.isEmpty()) {
            // 初始聚焦在第一个错误视图上
            tryScroll(errorResult);

            ShEnteringCheckErrorResult.ErrorHolder errorHolder = errorResult.errorHolders.get(0);
            String result = errorHolder.title + errorHolder.reason + ", 无法提交";
            binding.tvCheckError.setText(result);
            binding.tvCheckError.setVisibility(View.VISIBLE);

            binding.divider.setVisibility(View.GONE);
        }

        return errorResult;
    }

    private void tryScroll(ShEnteringCheckErrorResult errorResult) {
        if (!errorResult.errorHolders.isEmpty()) {
            View view = errorResult.errorHolders.get(0).view;

            if (view != null) {
                int offsetY = getScrollOffset(view);
                binding.nestedScrollView.scrollTo(0, offsetY);
            }
        }
    }

    /**
     * Adds each ancestor's top until it reaches the NestedScrollView, giving the view's y inside
     * the scroll content. For example, a row at top 40 in a list at top 600 in content at top 0
     * gives 640.
     */
    private int getScrollOffset(View view) {
        if (view == null || view instanceof NestedScrollView) {
            return 0;
        }

        return view.getTop() + getScrollOffset((View) view.getParent());
    }


    @Override
    public void updateUIInEditMode() {

    }


    /**
     * No star list: the maintainer title gets its star through addStartForTitle instead.
     */
    @Override
    protected List<TextView> getAddedStarTextViewList() {
        return null;
    }

    @Override
    public void updateUIByParam(AddRentalForm addRentalForm) {
        // A null form leaves the current views and form values unchanged.
        if (addRentalForm == null) {
            return;
        }
        // 维护人/钥匙人/联系人
        configMaintainer(addRentalForm.maintainVO);
        configKeyMen(addRentalForm.keyMenVO);
        List<RentalContactDTO> contacts = addRentalForm.getContactsSafety();
        // A blank contact is added when the form has none, so the list always shows one input row.
        if (contacts.isEmpty()) {
            contacts.add(new RentalContactDTO());
        }
        enteringViewModel.contactLiveData.setValue(contacts);
    }

    /**
     * 配置维护人
     */
    private void configMaintainer(RentalMaintainVO rentalMaintainVO) {
        // The view is updated even for null, which shows the empty "add" state.
        if (binding != null) {
            binding.layoutMaintainer.setRoleInfo(rentalMaintainVO);
        }
        if (enteringViewModel != null && rentalMaintainVO != null) {
            enteringViewModel.mAddRentalForm.maintainVO = rentalMaintainVO;
            enteringViewModel.mAddRentalForm.maintainAgentId = rentalMaintainVO.agentId;
        }
    }

    /**
     * 配置钥匙人
     */
    private void configKeyMen(RentalMaintainVO rentalMaintainVO) {
        if (binding != null) {
            binding.layoutKeyMan.setRoleInfo(rentalMaintainVO);
        }
        if (enteringViewModel != null && rentalMaintainVO != null) {
            enteringViewModel.mAddRentalForm.keyMenVO = rentalMaintainVO;
            enteringViewModel.mAddRentalForm.keyMenId = rentalMaintainVO.agentId;
        }
    }

    /**
     * Builds the default maintainer from the logged-in broker's profile, copying ID, account as
     * phone, name, role, department, brand and avatar.
     */
    private RentalMaintainVO getDefaultMaintainer() {
        BrokerUserInfoModel brokerUserInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
        RentalMaintainVO defaultMaintainer = new RentalMaintainVO();
        defaultMaintainer.agentId = brokerUserInfoModel.getUserId();
        defaultMaintainer.phone = brokerUserInfoModel.getAccount();
        defaultMaintainer.agentName = brokerUserInfoModel.getRealName();
        defaultMaintainer.role = brokerUserInfoModel.getRole();
        defaultMaintainer.deptId = brokerUserInfoModel.getDepartmentId();
        defaultMaintainer.deptName = brokerUserInfoModel.getDepartmentName();
        defaultMaintainer.brandName = brokerUserInfoModel.getBrandName();
        defaultMaintainer.headImage = brokerUserInfoModel.getHeadImage();
        return defaultMaintainer;
    }

    private final RentRoleInfoItemView.OnClickListener onClickListener
            = new RentRoleInfoItemView.OnClickListener() {
        @Override
        public void onAddAgentListener(RentRoleInfoItemView rentRoleInfoItemView, int itemType) {
            // The row type must be stored before the picker opens, because the selection observer
            // reads it to route the result.
            RentHouseEnteringRoleInfoFragment.this.itemType = itemType;
            RentHouseEnteringRoleInfoFragment.this.startShAgentListFragment();
        }

        @Override
        public void onDeleteAgentListener(RentRoleInfoItemView rentRoleInfoItemView, int itemType) {
            // Clears the row's display and the matching form fields, so doEnteringCheck then
            // reports a missing maintainer.
            rentRoleInfoItemView.setRoleInfo(null);
            if (itemType == ITEM_TYPE_MAINTAINER) {
                enteringViewModel.mAddRentalForm.maintainVO = null;
                enteringViewModel.mAddRentalForm.maintainAgentId = null;
            } else if (itemType == ITEM_TYPE_KEY_MAN) {
                enteringViewModel.mAddRentalForm.keyMenVO = null;
                enteringViewModel.mAddRentalForm.keyMenId = null;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Repeated taps inside the debounce window are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v == binding.tvAddContact) {
            List<RentalContactDTO> dtoList = enteringViewModel.contactLiveData.getValue();
            // Contacts are capped at three; at three or more a toast is shown instead.
            if (dtoList != null && dtoList.size() >= 3) {
                AppToastUtil.toast("数量已达上限");
            } else {
                RentalContactDTO add = new RentalContactDTO();
                if (dtoList == null) {
                    dtoList = new ArrayList<>();
                }
                // The list is changed in place and then set again, so observers see the new row.
                dtoList.add(add);
                enteringViewModel.contactLiveData.setValue(dtoList);
            }
        }
    }

}
