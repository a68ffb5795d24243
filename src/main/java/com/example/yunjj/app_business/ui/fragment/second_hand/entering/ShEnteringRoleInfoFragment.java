/*
 * Builds the role-and-contacts step of a second-hand listing entry flow: three role rows
 * (maintainer, collator, key holder) and an editable list of up to two contacts, all written into
 * the activity-scoped view model's project form. Tapping a role row records which row asked and
 * triggers agent selection through a LiveData post; the selected agent comes back through another
 * activity-scoped LiveData and is routed by that recorded row type. doEnteringCheck validates the
 * form, copies the non-blank contacts into it, and can show and scroll to the first error.
 * updateUIByParam refills every row from an existing form.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;
import cn.calmeto.http.model.agent.sh.vo.OpShPictureVO;
import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;
import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.second_hand.ShEnteringContactAdapter;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.databinding.FragmentShEnteringRoleInfoBinding;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.ShRoleInfoItemView;
import com.example.yunjj.app_business.viewModel.second_hand.ShEnteringViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One step of the entering flow: it answers the shared validation call and can be refilled from a
 * saved form.
 */
public class ShEnteringRoleInfoFragment extends BaseFragment implements IShEnteringCheck, IShEnteringUpdateUI, View.OnClickListener {

    private FragmentShEnteringRoleInfoBinding binding;
    /**
     * 最少选几张房源图片才允许选择实勘人
     */
    private static final int LEAST_SELECT_HOUSE_IMAGE_OF_SELECT_COLLATOR = 6;

    /**
     * The three role codes are given to the rows through setItemType and come back in their click
     * callbacks, so each value must stay distinct.
     */
    private static final int ITEM_TYPE_MAINTAINER = 10;
    private static final int ITEM_TYPE_COLLATOR = 30;
    private static final int ITEM_TYPE_KEY_MAN = 20;

    /**
     * Holds the row that last started agent selection; while it is still -1 no switch case
     * matches, so a selected agent is ignored.
     */
    private int itemType = -1;
    private ShEnteringViewModel shEnteringViewModel;
    private SelectAgentListFragment.ExtraViewModel shAgentListFragmentExtraViewModel;
    private ShEnteringContactAdapter contactAdapter;

    public ShEnteringRoleInfoFragment() {

    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = FragmentShEnteringRoleInfoBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    /**
     * The view models are fetched before initDefaultView, because it writes the default maintainer
     * into the form. The adapter is created there before initListeners registers child clicks on
     * it.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        shEnteringViewModel = getActivityScopeViewModel(ShEnteringViewModel.class);
        shAgentListFragmentExtraViewModel = getActivityScopeViewModel(SelectAgentListFragment.ExtraViewModel.class);
        initDefaultView();
        initListeners();
        initObserver();
    }

    private void initDefaultView() {
        binding.layoutMaintainer.setTitleAndDesc("房源维护人", "该角色可编辑房源主要信息, 修改房源状态");
        binding.layoutMaintainer.addStartForTitle();
        binding.layoutMaintainer.setItemType(ITEM_TYPE_MAINTAINER);
        binding.layoutCollator.setTitleAndDesc("房源实勘人", "该角色可编辑房源图片信息");
        binding.layoutCollator.setItemType(ITEM_TYPE_COLLATOR);
        binding.layoutKeyMan.setTitleAndDesc("房源钥匙人", "该角色可修改房源钥匙状态");
        binding.layoutKeyMan.setItemType(ITEM_TYPE_KEY_MAN);


        binding.rvContacts.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.rvContacts.setItemAnimator(null);
        contactAdapter = new ShEnteringContactAdapter(baseActivity);
        binding.rvContacts.setAdapter(contactAdapter);

        // 添加默认维护人
        configMaintainer(getDefaultMaintainer());
    }

    private void initListeners() {
        binding.layoutMaintainer.setListener(onClickListener);
        binding.layoutKeyMan.setListener(onClickListener);
        binding.layoutCollator.setListener(onClickListener);

        binding.tvAddContact.setOnClickListener(this);

        // Child clicks are only reported for registered ids, so the delete button must be added
        // before the listener can see it.
        contactAdapter.addChildClickViewIds(R.id.tvDelete);
        contactAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvDelete) {
                shEnteringViewModel.removeContactByPosition(position);
            }
        });
    }

    private final ShRoleInfoItemView.OnClickListener onClickListener = new ShRoleInfoItemView.OnClickListener() {
        @Override
        public void onAddAgentListener(ShRoleInfoItemView view, int itemType) {
            // The row type is stored before selection starts, because the result arrives later
            // through selectedAgentData and is routed by this field.
            ShEnteringRoleInfoFragment.this.itemType = itemType;
            ShEnteringRoleInfoFragment.this.startShAgentListFragment();
        }

        @Override
        public void onDeleteAgentListener(ShRoleInfoItemView view, int itemType) {
            // Clears the row and the matching form field together, so the view and the form never
            // disagree about a role.
            view.setRoleInfo(null);
            if (itemType == ITEM_TYPE_MAINTAINER) {
                shEnteringViewModel.mShProjectForm.setMaintainVO(null);
            } else if (itemType == ITEM_TYPE_KEY_MAN) {
                shEnteringViewModel.mShProjectForm.setKeyMen(null);
            } else if (itemType == ITEM_TYPE_COLLATOR) {
                shEnteringViewModel.mShProjectForm.setCollateVO(null);
            }
        }
    };

    /**
     * 获取当前所选的房源视频的数量
     */
    private int getCurrentSelectHouseVideoCont() {
        // Counts only videos whose type matches the house-video type; a null or empty list gives
        // 0.
        int count = 0;
        List<OpShVideoVO> videoList = shEnteringViewModel.mShProjectForm.getVideoUrls();
        if (videoList != null && !videoList.isEmpty()) {
            for (OpShVideoVO vo : videoList) {
                if (BatchEnum.SH_VIDEO_HOUSE.checkType(vo.shVideoType)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 获取当前所选的房源图片的数量
     */
    private int getCurrentSelectHouseImgCont() {
        // Counts only pictures of the house type, so other picture kinds do not count toward the
        // six-image rule; null or empty gives 0.
        int count = 0;
        List<OpShPictureVO> picList = shEnteringViewModel.mShProjectForm.getHouseImgs();
        if (picList != null && !picList.isEmpty()) {
            for (OpShPictureVO vo : picList) {
                if (BatchEnum.SH_HOUSE.checkType(vo.shPicType)) {
                    count++;
                }
            }
        }
        return count;
    }

    private void startShAgentListFragment() {
        // A new random int is posted on each tap, so every request is a fresh value for observers.
        // This fragment uses it only as a trigger.
        shEnteringViewModel.startShAgentListFragment.postValue(new Random().nextInt());
    }

    private void initObserver() {
        // 监听用户角色的选择
        shAgentListFragmentExtraViewModel.selectedAgentData.observe(getViewLifecycleOwner(), agentCommonItemVO -> {
            // The same agent item is turned into a ShMaintainerVO and then applied to whichever
            // role row made the request.
            switch (itemType) {
                case ITEM_TYPE_MAINTAINER:
                    // 维护人
                    this.configMaintainer(ShMaintainerVO.get(agentCommonItemVO));
                    break;
                case ITEM_TYPE_KEY_MAN:
                    // 钥匙人
                    this.configKeyMen(ShMaintainerVO.get(agentCommonItemVO));
                    break;
                case ITEM_TYPE_COLLATOR:
                    // 实勘人
                    this.configCollator(ShMaintainerVO.get(agentCommonItemVO));
                    break;
            }
        });

        shEnteringViewModel.contactLiveData.observe(getViewLifecycleOwner(), optionVOList -> {
            // Each change to the contact list, including adds, deletes and updateUIByParam,
            // replaces the adapter's data.
            contactAdapter.setList(optionVOList);
        });
    }

    private void configCollator(ShMaintainerVO shMaintainerVO) {
        // The null checks let this run before initView has set the binding or view model; the row
        // and the form are then updated separately.
        if (binding != null) {
            binding.layoutCollator.setRoleInfo(shMaintainerVO);
        }

        if (shEnteringViewModel != null) {
            shEnteringViewModel.mShProjectForm.setCollateVO(shMaintainerVO);
        }
    }


    @Override
    public ShEnteringCheckErrorResult doEnteringCheck(boolean showOnView) {
        // Errors are added in on-screen order, maintainer, then collator, then contacts, because
        // only the first one is shown and scrolled to.
        ShEnteringCheckErrorResult result = new ShEnteringCheckErrorResult(getClass());
        // 检查维护
        if (TextUtils.isEmpty(shEnteringViewModel.mShProjectForm.getMaintainAgentId())) {
            // 需要维护人
            result.addError(binding.layoutMaintainer,
                    binding.layoutMaintainer.getTitle(), "未添加");
        }

        // 当前选择了几张房源图片或者视频
        int currentSelectHouseImgCont = getCurrentSelectHouseImgCont();
        int currentSelectHouseVideoCont = getCurrentSelectHouseVideoCont();
        // 有没有上传房源视频或者图片
        boolean uploadImgOrVideo = currentSelectHouseImgCont + currentSelectHouseVideoCont > 0;
        // 有没有选择实勘人
        boolean selectCollator = !TextUtils.isEmpty(shEnteringViewModel.mShProjectForm.getCollateId());
        if (uploadImgOrVideo && !selectCollator) {
            // 上传了图片或视频, 需要选择实勘人
            ShEnteringCheckErrorResult.ErrorHolder errorHolder = new ShEnteringCheckErrorResult.ErrorHolder(
                    binding.layoutCollator,
                    "",
                    "上传了图片或视频，请选择实勘人");
            // An empty title with no suffix makes the reason alone the whole message.
            errorHolder.isAddSuffix = false;
            result.addError(errorHolder);
        } else if (selectCollator && currentSelectHouseImgCont < LEAST_SELECT_HOUSE_IMAGE_OF_SELECT_COLLATOR) {
            // 选择了实勘人
            ShEnteringCheckErrorResult.ErrorHolder errorHolder = new ShEnteringCheckErrorResult.ErrorHolder(
                    binding.layoutCollator,
                    "",
                    "当前选择了实勘人，请上传至少6张房源图片");
            errorHolder.isAddSuffix = false;
            result.addError(errorHolder);
        }


        List<OpShProjectContactVO> contactVOList = shEnteringViewModel.contactLiveData.getValue();
        List<OpShProjectContactVO> selectContactList = new ArrayList<>();
        if (contactVOList != null && !contactVOList.isEmpty()) {
            View viewItem;
            OpShProjectContactVO vo;
            for (int i = 0, cont = contactVOList.size(); i < cont; i++) {
                vo = contactVOList.get(i);
                // A row gets a validation error only when the adapter returns a view for its
                // position. For any other row no error is recorded, but the row can still be kept
                // below.
                viewItem = contactAdapter.getViewByPosition(i, R.id.rlContactTop);
                if (TextUtils.isEmpty(vo.getContactName()) && viewItem != null) {
                    result.addError(viewItem, "联系人" + (i + 1) + "姓名", "未填写");
                }

                if (TextUtils.isEmpty(vo.getContactPhone()) && viewItem != null) {
                    result.addError(viewItem, "联系人" + (i + 1) + "电话", "未填写");
                }

                // A row is kept when it has a name or a phone. A row with both empty is dropped
                // from the form, even though it still raises errors when its view is found.
                if (!TextUtils.isEmpty(vo.getContactName()) || !TextUtils.isEmpty(vo.getContactPhone())) {
                    selectContactList.add(vo);
                }
            }
        }

        // This check also writes the filtered contacts into the form, so it must run before the
        // form is read for submission.
        shEnteringViewModel.mShProjectForm.setContacts(selectContactList);

        // The error text is hidden and the divider restored first, so a check that passes clears
        // an earlier message.
        binding.tvCheckError.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
        if (showOnView && !result.errorHolders.isEmpty()) {
            // 显示在视图上
            tryScroll(result);
            ShEnteringCheckErrorResult.ErrorHolder errorHolder = result.errorHolders.get(0);
            // Example: the maintainer error shows the row title, then the not-added reason, then
            // the cannot-submit suffix. Collator errors show only their reason.
            String errorStr = errorHolder.title + errorHolder.reason;
            if (errorHolder.isAddSuffix) {
                errorStr = errorStr + ", 无法提交";
            }
            binding.tvCheckError.setText(errorStr);
            binding.tvCheckError.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        }

        return result;
    }

    /**
     * 尝试滚动到出错的位置
     */
    private void tryScroll(ShEnteringCheckErrorResult result) {
        if (result.errorHolders.isEmpty()) {
            return;
        }
        // Only the first error's view is used, matching the message shown in tvCheckError.
        ShEnteringCheckErrorResult.ErrorHolder errorHolder = result.errorHolders.get(0);
        View view = errorHolder.view;
        if (view != null) {
            int offset = getScrollOffset(view);
            binding.nestedScrollView.scrollTo(0, offset);
        }
    }

    /**
     * 获取指定view在NestedScrollView或其他有效view或到NestedScrollView的距离;
     * 或者说, 你填入view能够滚动的view时, 可以获取view的offset;
     */
    private int getScrollOffset(View view) {
        // Adds each view's top offset while walking up the parent chain, and stops at the first
        // NestedScrollView. Example: a view at top 40 inside a layout at top 100 inside the scroll
        // view gives 140.
        if (view == null || view instanceof NestedScrollView) {
            return 0;
        }

        return view.getTop() + getScrollOffset((View) view.getParent());
    }

    @Override
    public void updateUIByParam(AgentShProjectForm param) {
        // A null form leaves the current rows and contacts unchanged.
        if (param == null) {
            return;
        }

        this.configMaintainer(param.getMaintainVO());
        this.configKeyMen(param.getKeyMen());
        this.configCollator(param.getCollateVO());
        // 联系人
        shEnteringViewModel.contactLiveData.setValue(param.getContacts());
    }

    private void configMaintainer(ShMaintainerVO shMaintainerVO) {
        if (binding != null) {
            binding.layoutMaintainer.setRoleInfo(shMaintainerVO);
        }

        if (shEnteringViewModel != null) {
            shEnteringViewModel.mShProjectForm.setMaintainVO(shMaintainerVO);
        }
    }

    private void configKeyMen(ShMaintainerVO shMaintainerVO) {
        if (binding != null) {
            binding.layoutKeyMan.setRoleInfo(shMaintainerVO);
        }

        if (shEnteringViewModel != null) {
            shEnteringViewModel.mShProjectForm.setKeyMen(shMaintainerVO);
        }
    }

    private ShMaintainerVO getDefaultMaintainer() {
        // Copies the logged-in broker's identity, department, brand and avatar into a maintainer
        // record.
        BrokerUserInfoModel userInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        ShMaintainerVO shMaintainerVO = new ShMaintainerVO();
        shMaintainerVO.agentId = userInfo.getUserId();
        shMaintainerVO.phone = userInfo.getAccount();
        shMaintainerVO.agentName = userInfo.getRealName();
        shMaintainerVO.role = userInfo.getRole();

        shMaintainerVO.deptId = userInfo.getDepartmentId();
        shMaintainerVO.deptName = userInfo.getDepartmentName();
        shMaintainerVO.brandName = userInfo.getBrandName();
        shMaintainerVO.headImage = userInfo.getHeadImage();
        return shMaintainerVO;
    }

    @Override
    public void onClick(View v) {
        // Clicks that the debounce helper rejects are dropped, so a double tap cannot add two
        // contacts at once.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (v == binding.tvAddContact) {
            List<OpShProjectContactVO> value = shEnteringViewModel.contactLiveData.getValue();
            // At most two contacts are allowed. With one contact a blank entry is added to make
            // two; with two a limit toast is shown. The list is changed in place and then set
            // again, so observers are notified.
            if (value == null || value.size() < 2) {
                OpShProjectContactVO newD = new OpShProjectContactVO();
                if (value == null) {
                    value = new ArrayList<>();
                }
                value.add(newD);
                shEnteringViewModel.contactLiveData.setValue(value);
            } else {
                AppToastUtil.toast("数量已达上限");
            }
        }
    }

}
