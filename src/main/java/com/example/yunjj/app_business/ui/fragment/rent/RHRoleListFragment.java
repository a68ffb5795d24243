/*
 * Shows the people attached to one rental listing: owner contacts, maintainer, key person, shop
 * owners and recorder. initView asks the activity-scoped RentHouseDetailViewModel for the role
 * list, and displayRoleList turns each result into a tree of head and child nodes for
 * RHRoleListAdapter. Taps in that list either call, chat or open other fragments, or they trigger
 * delete, top or remove requests through the fragment-scoped RHRoleListViewModel. Each successful
 * mutation reloads both the role list and the rental detail. To pick an agent, setAgentType is
 * stored first, then a one-shot observer on the shared ExtraViewModel reads it when the selection
 * arrives.
 */
package com.example.yunjj.app_business.ui.fragment.rent;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.MaintainerVO;
import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.vo.RHProjectMenVO;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.rent.RHRoleListAdapter;
import com.example.yunjj.app_business.databinding.FragmentRhRoleListBinding;
import com.example.yunjj.app_business.dialog.ShCallMaintainerDialog;
import com.example.yunjj.app_business.listener.OnOwnerChildClickListener;
import com.example.yunjj.app_business.listener.OnRoleHeadChildClickListener;
import com.example.yunjj.app_business.listener.OnRoleUserChildClickListener;
import com.example.yunjj.app_business.listener.RoleListStatusListener;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;
import com.example.yunjj.app_business.viewModel.rent.RHRoleListViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.app_business.widget.DownBubbleTipsPopup;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.dialog.CommonWithTitleDialog;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看角色列表
 * 角色类型：0 = 业主联系方式
 * 1 = 店东
 * 2 = 维护人
 * 4 = 钥匙人
 * 5 = 录入人
 */
public class RHRoleListFragment extends BaseFragment implements View.OnClickListener, OnRoleHeadChildClickListener, OnOwnerChildClickListener,
        OnRoleUserChildClickListener, RoleListStatusListener {

    /**
     * Type codes handed to RHSetOrEditRoleFragment. The values match the key-person (4) and
     * maintainer (2) section types used by the head and user nodes.
     */
    public static final int SET_TYPE_KEY = 4;
    public static final int SET_TYPE_MAINTAINER = 2;

    private FragmentRhRoleListBinding binding;
    private RHRoleListViewModel viewModel;
    private RentHouseDetailViewModel detailViewModel;

    /**
     * Holds SET_TYPE_KEY or SET_TYPE_MAINTAINER. It is written before the agent selector opens and
     * read later by observerForSelectedAgentData, so it must be set before
     * startRHAgentListFragment runs.
     */
    private int setAgentType;
    /**
     * Computed once in initView, before the item decoration that reads it is attached.
     */
    private int dp15;
    private RHRoleListAdapter roleAdapter;

    /**
     * Activity-scoped, so this fragment and SelectAgentListFragment share the same
     * selectedAgentData LiveData.
     */
    private SelectAgentListFragment.ExtraViewModel extraViewModel;

    /**
     * Adds the fragment on top of whatever is in R.id.fragmentContainer rather than replacing it,
     * and pushes it onto the back stack so popBackStack in finiRHFragment removes it.
     * commitAllowingStateLoss lets the commit go through even after the activity state is saved.
     */
    public static void start(FragmentActivity baseActivity) {
        RHRoleListFragment fragment = new RHRoleListFragment();
        baseActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer,fragment
                        ,"RHRoleListFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Keeps the binding in a field as well as returning it, because initView and bindListener
        // reach the views through it.
        return binding = FragmentRhRoleListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView(@NonNull View view) {
        super.initView(view);
        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);

        // The fragment is added over existing content, so a clickable root absorbs touches that
        // would otherwise fall through to the views underneath.
        binding.getRoot().setClickable(true);
        dp15 = DensityUtil.dp2px(baseActivity, 15);

        // The fragment passes itself for each of the adapter's five listener and status
        // parameters.
        roleAdapter = new RHRoleListAdapter(this, this, this, this,this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                    if (parent.getAdapter() instanceof BaseNodeAdapter) {
                        BaseNodeAdapter adapter = (BaseNodeAdapter) parent.getAdapter();

                        // Adapter positions include header views, so the header count is
                        // subtracted to index the node data list. The footer added below falls
                        // past the end of that list, and getItemOrNull returns null for it.
                        int itemPosition = parent.getChildAdapterPosition(view) - roleAdapter.getHeaderLayoutCount();

                        BaseNode currentNode = adapter.getItemOrNull(itemPosition);
                        BaseNode nextNode = adapter.getItemOrNull(itemPosition + 1);

                        // Only leaf rows get spacing. Nodes whose getChildNode() is non-null, such
                        // as the section heads built with child lists, get zero offsets.
                        if (currentNode != null && currentNode.getChildNode() == null) {
                            // With no next node, as for the last data row before the footer, there
                            // is no bottom gap. For example, two consecutive owner contacts get
                            // 15dp between them, while an owner row followed by a head node gets
                            // 0.
                            if (nextNode == null) {
                                outRect.set(0, 0, 0, 0);
                            } else {
                                if (currentNode instanceof RHRoleListAdapter.RHRoleOwnerNode && nextNode instanceof RHRoleListAdapter.RHRoleOwnerNode) {
                                    outRect.bottom = dp15;
                                } else if (currentNode instanceof RHRoleListAdapter.RHRoleUserNode && nextNode instanceof RHRoleListAdapter.RHRoleUserNode) {
                                    outRect.bottom = dp15;
                                } else {
                                    outRect.bottom = 0;
                                }
                            }
                        } else {
                            outRect.set(0, 0, 0, 0);
                        }

                    }
                }
            }
        });
        binding.recyclerView.setAdapter(roleAdapter);
        // A blank 20dp footer pads the end of the list. The decoration treats it as a null node
        // and gives it zero offsets.
        View footerView = new View(baseActivity);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(baseActivity, 20)));
        roleAdapter.addFooterView(footerView);

        bindListener();

        // Observers are attached before the first request so that its loading and result states
        // reach handleResultFroMen. The initial load passes true, while refreshes after mutations
        // pass false.
        bindObserve();

        detailViewModel.getRoleList(true);
    }

    private void bindObserve() {
        detailViewModel.resultRoleList.observe(getViewLifecycleOwner(),this::handleResultFroMen);
        viewModel.resultDeleteContacts.observe(getViewLifecycleOwner(),this::handleResult);
        viewModel.resultTopContacts.observe(getViewLifecycleOwner(),this::handleResult);
        viewModel.resultDel.observe(getViewLifecycleOwner(),this::handleResult);
    }

    /**
     * handleDefaultLoad receives every state, including loading and null. Only a finished result
     * is then either displayed or reported through toastWhenFail.
     */
    private void handleResultFroMen(HttpResult<RHProjectMenVO> voHttpResult) {
        handleDefaultLoad(voHttpResult);
        if (voHttpResult == null || voHttpResult.isLoad()) return;
        if (voHttpResult.isSuccess()) {
            displayRoleList(voHttpResult.getData());
        }else {
            toastWhenFail(voHttpResult);
        }
    }

    /**
     * Shared by the delete-contact, top-contact and remove-role results. On success it reloads the
     * role list, which redraws through handleResultFroMen, and the rental detail that the role
     * checks below read.
     */
    private void handleResult(HttpResult<String> voHttpResult) {
        handleDefaultLoad(voHttpResult);
        if (voHttpResult == null || voHttpResult.isLoad()) return;
        if (voHttpResult.isSuccess()) {
            detailViewModel.getRoleList(false);
            detailViewModel.getRentalDetail(false);
        }else {
            toastWhenFail(voHttpResult);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View models are fetched here, before the view exists, so they are ready when initView
        // binds observers and issues the first request. The detail and agent-selection models are
        // activity-scoped and shared with other fragments. The RHRoleListViewModel belongs to this
        // fragment only.
        viewModel = getFragmentScopeViewModel(RHRoleListViewModel.class);
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
        extraViewModel = getActivityScopeViewModel(SelectAgentListFragment.ExtraViewModel.class);
    }

    private void extraViewModelObserver(){
        // Registered each time the selector is opened. The observer removes itself on its first
        // delivery, so one selection triggers at most one follow-up screen.
        extraViewModel.selectedAgentData.observe(getViewLifecycleOwner(), observerForSelectedAgentData);
    }

    /**
     * Passes -1 and the current agent id, or null when adding, through to SelectAgentListFragment.
     * The result comes back through extraViewModel.selectedAgentData, not a return value.
     */
    private void startRHAgentListFragment(int creatRoleLowNot, String oldId){
        extraViewModelObserver();
        SelectAgentListFragment.start(baseActivity, R.id.fragmentContainer, creatRoleLowNot, oldId);
    }

    /**
     * Builds five head nodes in a fixed order: owner contacts (0), maintainer (2), key person (4),
     * shop owners (1), recorder (5). Each head is always present, even when its child list is
     * empty. data must be non-null.
     */
    private void displayRoleList(RHProjectMenVO data) {
        List<BaseNode> roleNodes = new ArrayList<>();
        /*业主*/
        List<BaseNode> childNodesOwner = new ArrayList<>();
        List<RentalContactDTO> contacts = data.contacts;
        int checkingCount = 0;
        if (contacts != null) {
            if (!contacts.isEmpty()) {
                int size = contacts.size();
                for (int i = 0; i < size; i++) {
                    RentalContactDTO contactDTO = contacts.get(i);

                    RHRoleListAdapter.RHRoleOwnerNode contactDTONode = new RHRoleListAdapter.RHRoleOwnerNode(0);
                    contactDTONode.contactModel = contactDTO;
                    // index is the contact's position in the full list. count is set to the total
                    // here but overwritten just below.
                    contactDTONode.index = i;
                    contactDTONode.count = size;
                    childNodesOwner.add(contactDTONode);
                    if (contactDTO.isChecking()) {
                        checkingCount++;
                    }
                }
                for (BaseNode roleOwner : childNodesOwner) {
                    if (roleOwner instanceof RHRoleListAdapter.RHRoleOwnerNode) {
                        //根据审核中的枚举量来变更 列表中每一个item的index数量
                        ((RHRoleListAdapter.RHRoleOwnerNode) roleOwner).count = size - checkingCount;
                    }
                }
            }
        }
        RHRoleListAdapter.RHRoleHeadNode roleHeader = new RHRoleListAdapter.RHRoleHeadNode(childNodesOwner, 0,"业主联系人");
        roleNodes.add(roleHeader);

        /*维护人*/
        List<BaseNode> childNodesMaintainer = new ArrayList<>();
        RentalMaintainVO rhMaintainerVO = data.maintain;
        // Stays 0 when there is no maintainer, so the head node's checkStatus defaults to 0.
        int maintainerCheckStatus = 0;
        if (rhMaintainerVO != null) {
            RHRoleListAdapter.RHRoleUserNode roleUser_2 = new RHRoleListAdapter.RHRoleUserNode(2);
            roleUser_2.rhMaintainerVO = rhMaintainerVO;
            maintainerCheckStatus = rhMaintainerVO.checkStatus;
            childNodesMaintainer.add(roleUser_2);
        }
        RHRoleListAdapter.RHRoleHeadNode roleHeaderMa = new RHRoleListAdapter.RHRoleHeadNode(childNodesMaintainer, 2,"维护人");
        roleHeaderMa.checkStatus = maintainerCheckStatus;
        roleNodes.add(roleHeaderMa);

        /*钥匙人*/
        List<BaseNode> childNodesKey = new ArrayList<>();
        RentalMaintainVO key_person = data.keyMen;
        int keyPersonCheckStatus = 0;
        if (key_person != null) {
            RHRoleListAdapter.RHRoleUserNode roleUser_2 = new RHRoleListAdapter.RHRoleUserNode(4);
            roleUser_2.rhMaintainerVO = key_person;
            keyPersonCheckStatus = key_person.checkStatus;
            childNodesKey.add(roleUser_2);
        }
        RHRoleListAdapter.RHRoleHeadNode roleHeaderKey = new RHRoleListAdapter.RHRoleHeadNode(childNodesKey, 4,"钥匙人");

        roleHeaderKey.checkStatus = keyPersonCheckStatus;
        roleNodes.add(roleHeaderKey);

        /*店东*/
        List<BaseNode> childNodesShopOwner = new ArrayList<>();
        List<RentalMaintainVO> ownerList = data.ownerList;
        // Shop owners may be several, one user node each. Unlike the maintainer, key-person and
        // recorder heads, this head never has checkStatus assigned.
        if (ownerList != null && !ownerList.isEmpty()) {
            for (RentalMaintainVO rentalMaintainVO : ownerList) {
                RHRoleListAdapter.RHRoleUserNode roleUser_1 = new RHRoleListAdapter.RHRoleUserNode(1);
                roleUser_1.rhMaintainerVO = rentalMaintainVO;
                childNodesShopOwner.add(roleUser_1);
            }

        }

        RHRoleListAdapter.RHRoleHeadNode roleHeaderShoShop = new RHRoleListAdapter.RHRoleHeadNode(childNodesShopOwner, 1,"店东");
        roleNodes.add(roleHeaderShoShop);
        /*录入人*/
        List<BaseNode> childNodesRecorder = new ArrayList<>();
        RentalMaintainVO recorder = data.creator;
        int recCheckStatus = 0;
        if (recorder != null) {
            RHRoleListAdapter.RHRoleUserNode roleUser_2 = new RHRoleListAdapter.RHRoleUserNode(5);
            roleUser_2.rhMaintainerVO = recorder;
            recCheckStatus = recorder.checkStatus;
            childNodesRecorder.add(roleUser_2);
        }
        RHRoleListAdapter.RHRoleHeadNode roleHeaderRec = new RHRoleListAdapter.RHRoleHeadNode(childNodesRecorder, 5,"录入人");
        roleHeaderRec.checkStatus = recCheckStatus;

        roleNodes.add(roleHeaderRec);
        roleAdapter.setList(roleNodes);
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Returns early when DebouncedHelper reports the tap should not be handled, so repeated
        // taps do not pop the back stack more than once.
        if(!DebouncedHelper.isDeBounceTrack(v)) return;

        int id = v.getId();
        if (id == R.id.ivBack) {
            finiRHFragment();
        }
    }

    private void finiRHFragment() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onOwnerChildClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int index) {
        int id = view.getId();
        RHRoleListAdapter.RHRoleOwnerNode node = (RHRoleListAdapter.RHRoleOwnerNode) baseNode;
        if (node == null || node.contactModel == null) return;
        RentalContactDTO contactModel = node.contactModel;
        if (id == R.id.tvPhone || id == R.id.tvCall) {
            if (TextUtils.isEmpty(contactModel.contactPhone)) {
                AppToastUtil.toast("未找到电话号码");
                return;
            }
            // A number containing '*' is not dialed directly. Instead the call goes through
            // callSpecialType with the contact's id as a string, and any other number is dialed as
            // is.
            if (contactModel.contactPhone.contains("*")) {
                AppCallPhoneHelper.callSpecialType(baseActivity, AppCallPhoneHelper.TYPE.CALL_OWNER_WITH_RH, String.valueOf(contactModel.id), null);
            }else {
                AppCallPhoneHelper.callRealPhone(baseActivity, contactModel.contactPhone);
            }
        } else if (id == R.id.tvDelete) {
            CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog("是否删除该联系方式");
            commonConfirmDialog.setRightButtonClickListener(v -> {
                // Runs only after the user confirms. The result arrives in handleResult, which
                // reloads the list.
                viewModel.deleteContacts(contactModel.id);
            })
            .setRightButtonText("删除")
            .show(getChildFragmentManager());
        } else if (id == R.id.tvEdit) {
            // Edit passes the existing contact, while the add button in onRoleHeadChildClick
            // passes null to the same fragment.
            RHEditOrAddContactFragment.start(baseActivity,node.contactModel);
        } else if (id == R.id.tvStick) {
            viewModel.topContact(contactModel.id);
        }
    }


    @Override
    public void onRoleHeadChildClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int index) {
        int id = view.getId();
        RHRoleListAdapter.RHRoleHeadNode node = (RHRoleListAdapter.RHRoleHeadNode) baseNode;
        // Add is handled only for types 0, 2 and 4, and taps on other section types do nothing.
        // For 2 and 4, setAgentType is assigned before the selector opens, because the selection
        // observer reads it later.
        if (id == R.id.tvRoleAdd) {
            if (node.type == 0) {
                RHEditOrAddContactFragment.start(baseActivity,null);
            } else if (node.type == 2) {
                setAgentType = SET_TYPE_MAINTAINER;
                startRHAgentListFragment(-1,null);
            } else if (node.type == 4) {
                setAgentType = SET_TYPE_KEY;
                startRHAgentListFragment(-1, null);
            }
        } else if (id == R.id.ivTip) {
            String message = "";
            if (node.type == 2) {
                message = "如需新增或变更维护人为同品牌经纪人，店东可前往PC端操作";
            } else if (node.type == 4) {
                message = "如需新增或变更钥匙人为同品牌经纪人，店东可前往PC端操作";
            }
            // Only types 2 and 4 set a message. Any other type shows the popup with the initial
            // value of message.
            new DownBubbleTipsPopup(requireActivity(),
                    message).showAsDropDownLeft(view);
        }
    }

    @Override
    public void onRoleUserChildClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int index) {
        int id = view.getId();
        RHRoleListAdapter.RHRoleUserNode node = (RHRoleListAdapter.RHRoleUserNode) baseNode;
        RentalMaintainVO rhMaintainerVO = node.rhMaintainerVO;
        if (id == R.id.tvPhoneNumber1 || id == R.id.tvCallNumber1) {
            if (null != rhMaintainerVO && !TextUtils.isEmpty(rhMaintainerVO.phone)) {
                AppCallPhoneHelper.callRealPhone(baseActivity, rhMaintainerVO.phone);
            } else {
                AppToastUtil.toast("未发现号码");
            }
        } else if (id == R.id.ivMsg) {
            if (rhMaintainerVO != null && !TextUtils.isEmpty(rhMaintainerVO.agentId)) {
                // Chat is not opened for nodes whose parentType is 0, and the tap is silently
                // ignored.
                if(node.parentType == 0){
                    return;
                }else {
                    ChatActivity.start(getContext(), rhMaintainerVO.agentId);
                }
            } else {
                AppToastUtil.toast("暂无IM联系方式");
            }
        } else if (id == R.id.tvRemove) {
            new CommonWithTitleDialog("角色人解除", "是否要解除该经纪人的房源角色")
            .setRightButtonClickListener(v -> {
                // Removes the role for this listing. The flag is true only when the tapped node
                // sits under the key-person section (4), and false for every other section.
                viewModel.deleteMaintainer(detailViewModel.rentalId,node.parentType == 4);
            })
            .show(getChildFragmentManager());
        } else if (id == R.id.tvUpdate) {
            // The current agent id is passed to the selector so it knows which agent is being
            // replaced. It stays null when the node has no agent data.
            String oldId = null;
            if(node.rhMaintainerVO != null){
                oldId = node.rhMaintainerVO.agentId;
            }
            // setAgentType changes only for sections 2 and 4. For any other section it keeps
            // whatever value it last had.
            if(node.parentType == 2){
                setAgentType = SET_TYPE_MAINTAINER;
            }else if(node.parentType == 4){
                setAgentType = SET_TYPE_KEY;
            }
            startRHAgentListFragment(-1, oldId);
        }
    }

    /**
     * Removes itself before acting, so later emissions of selectedAgentData do not open
     * RHSetOrEditRoleFragment again. A null selection is ignored, but the observer is still
     * removed.
     */
    private final Observer<MaintainerVO> observerForSelectedAgentData= new Observer<MaintainerVO>() {
        @Override
        public void onChanged(MaintainerVO maintainerVO) {
            //当选中agent时执行，完成以后就移除监听
            extraViewModel.selectedAgentData.removeObserver(this);
            if (maintainerVO != null){
                // setAgentType is read at delivery time, so it reflects the section that opened
                // the selector.
                RHSetOrEditRoleFragment.start(baseActivity, maintainerVO, setAgentType);
            }
        }
    };

    private void toCallMaintainer(RentalMaintainVO rhMaintainerVO) {
        if (rhMaintainerVO == null || TextUtils.isEmpty(rhMaintainerVO.phone)) return;
        new ShCallMaintainerDialog(rhMaintainerVO.agentName, rhMaintainerVO.phone).show(getChildFragmentManager());
    }

    @Override
    public boolean isMaintainerOwner(){
        // Reads the current user's role codes from the loaded rental detail. A null or empty list
        // means false, otherwise the result is whether the list contains 1.
        List<Integer> agentRole = detailViewModel.getDetailVO().agentRole;
        if (agentRole == null || agentRole.isEmpty()) return false;
        return agentRole.contains(1);
    }

    @Override
    public boolean isKeyMen(){
        // Same check as isMaintainerOwner, but for role code 5.
        List<Integer> agentRole = detailViewModel.getDetailVO().agentRole;
        if (agentRole == null || agentRole.isEmpty()) return false;
        return agentRole.contains(5);
    }

    @Override
    public boolean isMaintainer(){
        // Same check as isMaintainerOwner, but for role code 2.
        List<Integer> agentRole = detailViewModel.getDetailVO().agentRole;
        if (agentRole == null || agentRole.isEmpty()) return false;
        return agentRole.contains(2);
    }

    @Override
    public boolean canSeeHouseNumber() {
        // Delegates to the rental detail, so the answer changes only after getRentalDetail reloads
        // it, for example after a successful mutation in handleResult.
        return detailViewModel.getDetailVO().canSeeHouseNumber();
    }
}
