/*
 * Shows the people attached to a second-hand listing as grouped sections in a RecyclerView:
 * contacts, then maintainer, collator, key holder, listing owner and creator, each a head node
 * with child nodes. The list is built from the activity-scoped SHDetailViewModel's resultRoleList.
 * Contact edits are merged into that cached result, and it is posted again so the list redraws.
 * Delete, pin and remove requests go through the fragment-scoped SHRoleListViewModel, whose result
 * observers ask the detail view model to reload. Picking an agent opens SelectAgentListFragment
 * and waits on the shared ExtraViewModel, then opens SHSetOrEditRoleFragment with the role code
 * kept in setAgentType. The adapter's permission questions are answered from detailViewModel.data.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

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
import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;
import cn.calmeto.http.model.agent.sh.vo.ProjectMenVO;
import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.SHRoleHeadNode;
import com.example.yunjj.app_business.adapter.data.SHRoleOwnerNode;
import com.example.yunjj.app_business.adapter.data.SHRoleUserNode;
import com.example.yunjj.app_business.adapter.second_hand.SHRoleListAdapter;
import com.example.yunjj.app_business.databinding.FragmentShRoleListBinding;
import com.example.yunjj.app_business.dialog.ShCallMaintainerDialog;
import com.example.yunjj.app_business.listener.OnOwnerChildClickListener;
import com.example.yunjj.app_business.listener.OnRoleHeadChildClickListener;
import com.example.yunjj.app_business.listener.OnRoleUserChildClickListener;
import com.example.yunjj.app_business.listener.RoleListStatusListener;
import com.example.yunjj.app_business.ui.activity.second_hand.helper.ShChatHelper;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.SHRoleListViewModel;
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

public class SHRoleListFragment extends BaseFragment implements View.OnClickListener, OnRoleHeadChildClickListener
        , OnOwnerChildClickListener, OnRoleUserChildClickListener, RoleListStatusListener {
    /**
     * Role codes passed to SHSetOrEditRoleFragment.start through setAgentType. The collator code
     * is read from the enum's type field; the other two are literals, and the same numbers 2 and 4
     * are the ones the permission checks look for in agentRole.
     */
    public static final int SET_TYPE_MAINTAINER = 2;
    public static final int SET_TYPE_COLLATOR = SHRoleHeadNode.TYPE.collator.type;
    public static final int SET_TYPE_KEY = 4;
    /**
     * Assigned in createViewBinding, which runs before onViewCreated reads it.
     */
    private FragmentShRoleListBinding binding;

    private SelectAgentListFragment.ExtraViewModel extraViewModel;
    private SHRoleListViewModel viewModel;
    private SHDetailViewModel detailViewModel;

    private SHRoleListAdapter roleAdapter;

    /**
     * Written by the add and update click handlers just before the agent list opens, and read
     * later by observerForSelectedAgentData. A click path that sets nothing leaves the value from
     * the previous selection.
     */
    private int setAgentType;
    /**
     * Computed once in onViewCreated and reused by the item decoration on every layout pass.
     */
    private int dp15;

    /**
     * Adds rather than replaces, so the previous screen stays underneath. It goes on the back
     * stack so back or finishFragment pops it. commitAllowingStateLoss lets the commit run even
     * after the activity has saved its state.
     */
    public static void start(FragmentActivity fragmentActivity) {
        SHRoleListFragment fragment = new SHRoleListFragment();
        fragmentActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment, "SHRoleListFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShRoleListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);

        // A clickable root consumes touches, so taps do not fall through to the screen still
        // present below this added fragment.
        binding.getRoot().setClickable(true);

        dp15 = DensityUtil.dp2px(baseActivity, 15);

        // This fragment implements every listener interface the adapter needs, so the same
        // instance is passed for each one.
        roleAdapter = new SHRoleListAdapter(this, this, this, this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Adds 15dp below a row only when it and the next row are both owner nodes or both user
        // nodes, which spaces the cards inside a section but not between sections.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager) || !(parent.getAdapter() instanceof BaseNodeAdapter)) {
                    return;
                }

                BaseNodeAdapter adapter = (BaseNodeAdapter) parent.getAdapter();
                // Adapter positions count header views while getItemOrNull indexes the data list,
                // so the header count is subtracted. The footer row maps past the end, gets null
                // and receives no offset.
                int position = parent.getChildAdapterPosition(view) - roleAdapter.getHeaderLayoutCount();

                BaseNode node = adapter.getItemOrNull(position);
                BaseNode nextNode = adapter.getItemOrNull(position + 1);

                // Head nodes are built with a child list, even an empty one, so this branch gives
                // every section header zero offset.
                if (node == null || node.getChildNode() != null) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }

                // The last data row has no following node and gets no bottom gap.
                if (nextNode == null) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }

                // Example: with three contacts, contact rows 0 and 1 each get 15dp below them.
                // Contact row 2 is followed by the maintainer head, which falls to the else branch
                // and gets 0.
                if (node instanceof SHRoleOwnerNode && nextNode instanceof SHRoleOwnerNode) {
                    outRect.bottom = dp15;
                } else if (node instanceof SHRoleUserNode && nextNode instanceof SHRoleUserNode) {
                    outRect.bottom = dp15;
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        binding.recyclerView.setAdapter(roleAdapter);

        // A plain 20dp-high footer view leaves empty space after the last section.
        View footerView = new View(baseActivity);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(baseActivity, 20)));
        roleAdapter.addFooterView(footerView);

        bindListener();
        bindObserve();

        // Starts the role list request whose result is drawn by the resultRoleList observer
        // registered in bindObserve.
        detailViewModel.getRoleList(true);
    }

    /**
     * Registers all LiveData observers against the view lifecycle, so they stop when the view is
     * destroyed and are registered again if it is recreated.
     */
    private void bindObserve() {
        // A new contact list is only merged when a successful role result is already cached.
        // Setting it back on resultRoleList runs the observer below again and rebuilds every
        // section with the new contacts.
        detailViewModel.contactsList.observe(getViewLifecycleOwner(), contactsList -> {
            if (contactsList != null) {
                HttpResult<ProjectMenVO> roleListResult = detailViewModel.resultRoleList.getValue();
                if (roleListResult != null && roleListResult.isSuccess()) {
                    ProjectMenVO data = roleListResult.getData();
                    if (data != null) {
                        data.contacts = contactsList;

                        detailViewModel.resultRoleList.setValue(roleListResult);
                    }
                }
            }
        });

        // The list is only rebuilt for a successful result that carries data; a failure leaves the
        // current rows in place.
        detailViewModel.resultRoleList.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                displayRoleList(result.getData());
            }
        });

        viewModel.resultDeleteContacts.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // Only a result code of 2000 counts. The extra object carries the deleted
                // contact's id, which is removed from the local data before the contact list is
                // fetched again.
                if (result.getCode() == 2000) {
                    //请求了删除接口，本地删除
                    detailViewModel.deleteLocalDeleteContacts((Integer) result.getExtraObj());

                    detailViewModel.getContactList(false);
                }
            }
        });

        // After pinning succeeds with code 2000, the contact list is fetched again; the
        // contactsList observer then merges it and redraws.
        viewModel.resultTopContacts.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                if (result.getCode() == 2000) {
                    //刷新联系人列表
                    detailViewModel.getContactList(false);
                }
            }
        });

        // A true result from removing an agent reloads both the role list and the listing detail.
        // The detail reload refreshes detailViewModel.data, which the permission methods read.
        viewModel.resultDel.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                if (result.getData() != null && result.getData()) {
                    detailViewModel.getRoleList(false);
                    detailViewModel.getSHDetail(false);
                }
            }
        });
    }

    /**
     * View models are obtained here, before onViewCreated and the observers use them. The detail
     * and extra models are activity-scoped, so other fragments in the same activity share their
     * state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getFragmentScopeViewModel(SHRoleListViewModel.class);
        detailViewModel = getActivityScopeViewModel(SHDetailViewModel.class);
        extraViewModel = getActivityScopeViewModel(SelectAgentListFragment.ExtraViewModel.class);
    }

    /**
     * Called each time the agent list is opened. The observer detaches itself on its first value,
     * so one selection leads to at most one SHSetOrEditRoleFragment.
     */
    private void extraViewModelObserver() {
        extraViewModel.selectedAgentData.observe(getViewLifecycleOwner(), observerForSelectedAgentData);
    }

    /**
     * Removes itself before doing anything, so even a null value ends the wait. Only a non-null
     * agent opens the set-or-edit screen, using the role code held in setAgentType at that moment.
     */
    private final Observer<MaintainerVO> observerForSelectedAgentData = new Observer<MaintainerVO>() {
        @Override
        public void onChanged(MaintainerVO maintainerVO) {
            extraViewModel.selectedAgentData.removeObserver(this);
            if (maintainerVO != null) {
                SHSetOrEditRoleFragment.start(baseActivity, maintainerVO, setAgentType);
            }
        }
    };

    /**
     * The observer is registered before the selection fragment is added so that the pick made
     * there is seen here. Every caller in this class passes -1 as the role type.
     */
    private void startShAgentListFragment(int roleType, String agentId) {
        extraViewModelObserver();
        SelectAgentListFragment.start(baseActivity, R.id.fragmentContainer, roleType, agentId);
    }

    /**
     * Reads orderLock and poolState from detailViewModel.data without a null check, so the detail
     * must already be loaded. Every section head is added even with no children, so all six
     * sections always appear in the fixed order built below.
     */
    private void displayRoleList(ProjectMenVO roleListResult) {
        int orderLock = detailViewModel.data.orderLock;
        int poolState = detailViewModel.data.poolState;

        ArrayList<BaseNode> nodes = new ArrayList<>();

        //联系人
        SHRoleHeadNode.TYPE type = SHRoleHeadNode.TYPE.contact;
        List<BaseNode> childes = new ArrayList<>();

        List<OpShProjectContactVO> contacts = roleListResult.contacts;
        if (contacts != null && !contacts.isEmpty()) {
            int count = contacts.size();
            for (int i = 0; i < count; i++) {
                OpShProjectContactVO contactsBean = contacts.get(i);

                // Each contact node records its index and the group size, for example indexes 0, 1
                // and 2 with count 3, so a node knows where it sits in its group.
                SHRoleOwnerNode node = new SHRoleOwnerNode(type);
                node.contactModel = contactsBean;
                node.index = i;
                node.orderLock = orderLock;
                node.count = count;
                childes.add(node);
            }
        }

        SHRoleHeadNode headNode = new SHRoleHeadNode(childes, type);
        headNode.orderLock = orderLock;
        headNode.poolState = poolState;
        nodes.add(headNode);

        //房源角色
        //业主
        ShMaintainerVO[] groupOwner = roleListResult.ownerList == null ? null : roleListResult.ownerList.toArray(new ShMaintainerVO[0]);
        //维护人
        addAgentToNodeList(nodes, orderLock, poolState, SHRoleHeadNode.TYPE.maintain, roleListResult.maintainVO);
        //校对人
        addAgentToNodeList(nodes, orderLock, poolState, SHRoleHeadNode.TYPE.collator, roleListResult.collateVO);
        //钥匙人
        addAgentToNodeList(nodes, orderLock, poolState, SHRoleHeadNode.TYPE.keyMen, roleListResult.keyMen);
        //房源所有人
        addAgentToNodeList(nodes, orderLock, poolState, SHRoleHeadNode.TYPE.owner, groupOwner);
        //创建人
        addAgentToNodeList(nodes, orderLock, poolState, SHRoleHeadNode.TYPE.creator, roleListResult.creator);

        roleAdapter.setList(nodes);
    }

    /**
     * Builds one head node of the given type over its agents and appends it to nodes. The varargs
     * form accepts one agent or an array. Null entries are skipped, and a null or empty array
     * gives a head with no children.
     */
    private void addAgentToNodeList(ArrayList<BaseNode> nodes, int orderLock, int poolState, SHRoleHeadNode.TYPE type, ShMaintainerVO... maintainVOS) {

        List<BaseNode> childes = new ArrayList<>();

        if (maintainVOS != null && maintainVOS.length > 0) {
            for (ShMaintainerVO shMaintainerVO : maintainVOS) {
                if (shMaintainerVO == null) {
                    continue;
                }

                SHRoleUserNode contactNode = new SHRoleUserNode(type);
                contactNode.shMaintainerVO = shMaintainerVO;
                // Child nodes carry only orderLock; poolState is set on the head node alone.
                contactNode.orderLock = orderLock;

                childes.add(contactNode);
            }
        }

        SHRoleHeadNode headNode1 = new SHRoleHeadNode(childes, type);
        headNode1.orderLock = orderLock;
        headNode1.poolState = poolState;
        nodes.add(headNode1);

    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
    }

    /**
     * Debounced so rapid taps are ignored; only the back button is handled here.
     */
    @Override
    public void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivBack) {
            finishFragment();
        }
    }

    /**
     * Pops the back-stack entry added by start, removing this fragment.
     */
    private void finishFragment() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onOwnerChildClick(BaseViewHolder holder, View view, BaseNode node, int position) {
        int id = view.getId();
        // The cast runs before the null check; a null node casts to null and returns at the next
        // check.
        SHRoleOwnerNode ownerNode = (SHRoleOwnerNode) node;

        if (ownerNode == null || ownerNode.contactModel == null) {
            return;
        }

        OpShProjectContactVO contactModel = ownerNode.contactModel;

        if (id == R.id.tvPhone || id == R.id.tvCall) {
            //拨打电话
            String ownerPhone = contactModel.getContactPhone();
            if (TextUtils.isEmpty(ownerPhone)) {
                AppToastUtil.toast("未找到电话号码");
                return;
            }
            // A number containing an asterisk is masked, so the call goes through the special call
            // type keyed by the contact's id instead of dialling the shown digits.
            if (ownerPhone.contains("*")) {
                //号码含*，走特殊拨号
                AppCallPhoneHelper.callSpecialType(this, AppCallPhoneHelper.TYPE.CALL_OWNER_WITH_SH,
                        String.valueOf(contactModel.getId()), null);
                return;
            }
            AppCallPhoneHelper.callRealPhone(baseActivity, ownerPhone);

        } else if (id == R.id.tvDelete) {
            // The delete runs only after the dialog's right button is pressed. The
            // resultDeleteContacts observer then removes the contact locally and refreshes the
            // list.
            new CommonConfirmDialog("是否删除该联系方式")
                    .setRightButtonClickListener(view1 -> viewModel.deleteContacts(contactModel.getId()))
                    .setRightButtonText("删除")
                    .show(getChildFragmentManager());

        } else if (id == R.id.tvEdit) {
            SHEditOrAddContactFragment.start(baseActivity, ownerNode.contactModel);

        } else if (id == R.id.tvStick) {
            // The outcome arrives through the resultTopContacts observer, which reloads contacts
            // on success.
            viewModel.shContactTop(contactModel.getId());

        }
    }

    @Override
    public void onRoleHeadChildClick(BaseViewHolder holder, View view, BaseNode node, int position) {
        int id = view.getId();
        SHRoleHeadNode headNode = (SHRoleHeadNode) node;
        // Only the contact, maintainer and key-holder sections react to the add button; any other
        // section type does nothing.
        SHRoleHeadNode.TYPE type = SHRoleHeadNode.TYPE.valueOf(headNode.type);

        if (id == R.id.tvRoleAdd) {
            //添加
            if (type == SHRoleHeadNode.TYPE.contact) {
                SHEditOrAddContactFragment.start(baseActivity, null);

            } else if (type == SHRoleHeadNode.TYPE.maintain) {
                setAgentType = SET_TYPE_MAINTAINER;
                startShAgentListFragment(-1, null);

            } else if (type == SHRoleHeadNode.TYPE.keyMen) {
                setAgentType = SET_TYPE_KEY;
                startShAgentListFragment(-1, null);
            }

        } else if (id == R.id.ivTip) {
            // For sections other than maintainer and key holder, the tip stays empty and the popup
            // shows no text.
            String tip = "";
            if (type == SHRoleHeadNode.TYPE.maintain) {
                tip = "如需新增或变更维护人为同品牌经纪人，店东可前往PC端操作";
            } else if (type == SHRoleHeadNode.TYPE.keyMen) {
                tip = "如需新增或变更钥匙人为同品牌经纪人，店东可前往PC端操作";
            }
            DownBubbleTipsPopup popup = new DownBubbleTipsPopup(requireActivity(), tip);
            popup.showAsDropDownLeft(view);
        }
    }

    @Override
    public void onRoleUserChildClick(BaseViewHolder holder, View view, BaseNode node, int position) {
        int id = view.getId();
        SHRoleUserNode userNode = (SHRoleUserNode) node;
        // The enum is recovered from the parent type stored on the node, and each branch below
        // depends on it.
        SHRoleHeadNode.TYPE type = SHRoleHeadNode.TYPE.valueOf(userNode.parentType);
        ShMaintainerVO shMaintainerVO = userNode.shMaintainerVO;
        if (id == R.id.tvPhoneNumber1 || id == R.id.tvCallNumber1) {

            if (shMaintainerVO == null || TextUtils.isEmpty(shMaintainerVO.phone)) {
                AppToastUtil.toast("未发现号码");
                return;
            }

            // Contact-type rows use the same masked-number rule as owner rows, with the dial
            // started from the fragment. Every other role is dialled directly from the activity.
            if (type == SHRoleHeadNode.TYPE.contact) {
                if (TextUtils.isEmpty(shMaintainerVO.phone)) {
                    return;
                }
                if (shMaintainerVO.phone.contains("*")) {
                    //号码含*，走特殊拨号
                    AppCallPhoneHelper.callSpecialType(this, AppCallPhoneHelper.TYPE.CALL_OWNER_WITH_SH,
                            String.valueOf(shMaintainerVO.id), null);
                    return;
                }
                AppCallPhoneHelper.callRealPhone(this, shMaintainerVO.phone);
            }
            //拨打电话
            else {
                AppCallPhoneHelper.callRealPhone(baseActivity, shMaintainerVO.phone);
            }

        } else if (id == R.id.ivMsg) {
            if (shMaintainerVO == null || TextUtils.isEmpty(shMaintainerVO.agentId)) {
                AppToastUtil.toast("暂无IM联系方式");
                return;
            }
            // Rows whose parentType is 0 open no chat and show no message.
            if (userNode.parentType == 0) {
                return;
            }

            // Opens a chat with the agent and passes a send list built from the current listing
            // detail.
            ChatActivity.start(getContext(), shMaintainerVO.agentId, ShChatHelper.createSendListForIM(detailViewModel.data));

        } else if (id == R.id.tvRemove) {
            //解除经纪人的房源角色
            new CommonWithTitleDialog("角色人解除", "是否要解除该经纪人的房源角色")
                    .setRightButtonClickListener(view1 -> viewModel.deleteKeyMen(detailViewModel.id, shMaintainerVO.id, null))
                    .show(getChildFragmentManager());

        } else if (id == R.id.tvUpdate) {
            // The current holder's agentId, or null, is passed on to the selection screen. Only
            // maintainer, key-holder and collator rows change setAgentType; other types keep the
            // last value.
            String agentId = shMaintainerVO == null ? null : shMaintainerVO.agentId;
            if (type == SHRoleHeadNode.TYPE.maintain) {
                setAgentType = SET_TYPE_MAINTAINER;
            } else if (type == SHRoleHeadNode.TYPE.keyMen) {
                setAgentType = SET_TYPE_KEY;
            } else if (type == SHRoleHeadNode.TYPE.collator) {
                setAgentType = SET_TYPE_COLLATOR;
            }
            startShAgentListFragment(-1, agentId);

        }
    }

    /**
     * Opens a dialog showing the agent's name and phone, and does nothing when there is no agent
     * or no phone number.
     */
    private void toCallMaintainer(ShMaintainerVO shMaintainerVO) {

        if (shMaintainerVO == null || TextUtils.isEmpty(shMaintainerVO.phone)) {
            return;
        }

        new ShCallMaintainerDialog(shMaintainerVO.agentName, shMaintainerVO.phone)
                .show(getChildFragmentManager());
    }

    /**
     * Checks for role code 1 in the current agent's roles. A missing detail or a null or empty
     * list gives false.
     */
    @Override
    public boolean isMaintainerOwner() {
        if (detailViewModel.data != null) {
            ArrayList<Integer> agentRole = detailViewModel.data.getAgentRole();
            if (agentRole != null && !agentRole.isEmpty()) {
                return agentRole.contains(1);
            }
        }
        return false;
    }

    /**
     * Checks for role code 4. For example, agentRole [2, 4] makes this true and isMaintainerOwner
     * false.
     */
    @Override
    public boolean isKeyMen() {
        if (detailViewModel.data != null) {
            ArrayList<Integer> agentRole = detailViewModel.data.getAgentRole();
            if (agentRole != null && !agentRole.isEmpty()) {
                return agentRole.contains(4);
            }
        }
        return false;
    }

    /**
     * Checks for role code 2, the same number as SET_TYPE_MAINTAINER.
     */
    @Override
    public boolean isMaintainer() {
        if (detailViewModel.data != null) {
            ArrayList<Integer> agentRole = detailViewModel.data.getAgentRole();
            if (agentRole != null && !agentRole.isEmpty()) {
                return agentRole.contains(2);
            }
        }
        return false;
    }

    /**
     * Returns the detail's houseNumCanView flag, or false before the detail has loaded.
     */
    @Override
    public boolean canSeeHouseNumber() {
        if (detailViewModel.data != null) {
            return detailViewModel.data.houseNumCanView;
        }
        return false;
    }

    /**
     * Delegates to the detail's own collator check, and returns false when no detail is loaded.
     */
    @Override
    public boolean isCollator() {
        if (detailViewModel.data != null) {
            return detailViewModel.data.isCollator();
        }
        return false;
    }
}
