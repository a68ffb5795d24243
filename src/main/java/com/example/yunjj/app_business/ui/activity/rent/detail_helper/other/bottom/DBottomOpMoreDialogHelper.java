/*
 * Builds and handles the "more operations" action dialog for one room of a rental listing on the
 * detail screen. showDialog filters the requested operation enums by the agent's roles and turns
 * each one into a RentActionNode. Each node then gets its on/off state, label and disabled hint
 * from the detail value held by the view model. Clicking a node opens an edit screen, a fragment
 * or a confirm dialog, and these in turn call view model requests. init must run first to register
 * the observers; they show toasts, patch or reload the cached detail, and refresh the optional
 * helpers passed in through the setters.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.other.bottom;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.form.EditRentalKeyForm;
import cn.calmeto.http.model.agent.rent.form.EditStateForm;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.databinding.ActivityRentHouseDetailBinding;
import com.example.yunjj.app_business.dialog.InputTextSubmitDialog;
import com.example.yunjj.app_business.dialog.SecondHandConfirmDialog;
import com.example.yunjj.app_business.dialog.SecondHandSellStatusAndShelvesDialog;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseEditRentalTypeActivity;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseEnteringActivity;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog.RentHouseDetailActionDialog;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog.adapter.RentActionNode;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthOpEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment.RentHouseContactFragment;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment.RentHouseEditPriceFragment;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment.RentHouseShelveOffFragment;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.other.DBaseHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv.RVDetailBaseHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv.RVLogAdapterHelper;
import com.example.yunjj.app_business.ui.fragment.rent.RHRoleListFragment;
import com.example.yunjj.app_business.ui.fragment.rent.RhChangeAcnTypeFragment;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DBottomOpMoreDialogHelper extends DBaseHelper implements RentHouseDetailActionDialog.OnActionClickListener {

    /**
     * Request codes handed to startForResult when opening the rental-type editor and the
     * house-info editor.
     */
    public static final int RC_EDIT_TYPE = 348;
    public static final int RC_EDIT_INFO = 349;

    /**
     * Id of the room this helper acts on; every room lookup goes through getRoomById with it, and
     * configActionEnumByRentalType treats a negative value together with rentalType 2 as a special
     * case.
     */
    private final int roomId;

    /**
     * Optional collaborators, null-checked before use in handleResult: detailBaseHelper re-renders
     * after a local patch of the detail, and logAdapterHelper reloads the first log page.
     */
    private RVDetailBaseHelper detailBaseHelper;
    private RVLogAdapterHelper logAdapterHelper;

    public DBottomOpMoreDialogHelper(FragmentActivity activity, ActivityRentHouseDetailBinding viewBinding, RentHouseDetailViewModel detailViewModel, int roomId) {
        super(activity, viewBinding, detailViewModel);
        this.roomId = roomId;
    }

    /**
     * Only registers the view model observers, so results from the dialogs and screens opened here
     * go unhandled until this has run.
     */
    @Override
    public void init() {
        initObserver();
    }

    public void setDetailBaseHelper(RVDetailBaseHelper detailBaseHelper) {
        this.detailBaseHelper = detailBaseHelper;
    }

    public void setLogAdapterHelper(RVLogAdapterHelper logAdapterHelper) {
        this.logAdapterHelper = logAdapterHelper;
    }

    /**
     * Copies the listing-level key flag onto the cached room entry, because
     * configActionEnumByState reads room.isKey; assumes getRoomById returns a room for roomId.
     */
    @Override
    public void processDetailVO(RentalHouseDetailVO detailVO) {

        detailViewModel.getDetailVO().getRoomById(roomId).isKey = detailVO.isKey;

    }

    /**
     * When no node survives filtering, only a toast is shown and no dialog is created; otherwise
     * this helper becomes the click listener, so onActionClick receives the choice.
     */
    public void showDialog(String title, List<RentAuthOpEnum> rentAuthOpEnums) {
        RentHouseDetailActionDialog actionDialog = new RentHouseDetailActionDialog();

        List<RentActionNode> actionNodes = getActionList(rentAuthOpEnums,
                detailViewModel.getDetailVO().getRoomById(roomId), detailViewModel.getDetailVO().agentRole);

        if (actionNodes.isEmpty()) {
            toast("没有更多操作的内容");
            return;
        }

        actionDialog.setEntityActions(title, actionNodes);

        actionDialog.setOnActionClickListener(this);

        actionDialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Same flow as the titled overload, but the dialog gets only the nodes and no title.
     */
    public void showDialog(List<RentAuthOpEnum> rentAuthOpEnums) {
        RentHouseDetailActionDialog actionDialog = new RentHouseDetailActionDialog();

        List<RentActionNode> actionNodes = getActionList(rentAuthOpEnums,
                detailViewModel.getDetailVO().getRoomById(roomId), detailViewModel.getDetailVO().agentRole);

        if (actionNodes.isEmpty()) {
            toast("没有更多操作的内容");
            return;
        }

        actionDialog.setEntityActions(actionNodes);

        actionDialog.setOnActionClickListener(this);

        actionDialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Keeps input order and skips enums the agent's roles lack authority for, plus those mapping
     * to ActionEnum.none; e.g. three enums where one lacks authority and one maps to none yield a
     * single node, and empty input yields an empty list.
     */
    private List<RentActionNode> getActionList(List<RentAuthOpEnum> rentAuthOpEnums, RentalRoomDTO room, List<Integer> agentRoles) {

        List<RentActionNode> actionEnumList = new ArrayList<>();

        for (RentAuthOpEnum raoe : rentAuthOpEnums) {
            if (!raoe.hasAuthorityByRoles(agentRoles)) {
                continue;
            }

            ActionEnum actionEnum = raoe.getOperate().getActionEnum();
            if (actionEnum == ActionEnum.none) continue;

            RentActionNode actionNode = new RentActionNode(actionEnum);

            //处理更多哪些数据
            configActionEnum(actionNode, room);

            actionEnumList.add(actionNode);
        }

        return actionEnumList;
    }

    /**
     * A null room leaves the node at its defaults, with no state and no disabled hint; the
     * rental-type step runs last so it can overwrite a hint set by the checking step.
     */
    private void configActionEnum(RentActionNode actionNode, RentalRoomDTO room) {

        if (room == null) return;

        configActionEnumByState(actionNode, room);
        configActionEnumByChecking(actionNode);

        configActionEnumByRentalType(actionNode);
    }

    /**
     * isStateOff makes the node show its off state: e.g. privateType 2 gives off for privateType,
     * and rentalStatus 1 gives off for stateRent; acnType gets a text label instead, and values
     * other than 10, 20 or 21 leave stateSpecial unset.
     */
    private void configActionEnumByState(RentActionNode actionNode, RentalRoomDTO room) {
        switch (actionNode.actionEnum) {
            case privateType:
                actionNode.isStateOff = detailViewModel.getDetailVO().privateType != 1;
                break;
            case stateKey:
                actionNode.isStateOff = !room.isKey;
                break;
            case stateShelve:
                actionNode.isStateOff = !room.shelves;
                break;
            case stateRent:
                actionNode.isStateOff = room.rentalStatus == 1;
                break;
            case acnType:
                if (detailViewModel.getDetailVO().acnType == 10) {
                    actionNode.stateSpecial = "非联卖";
                } else if (detailViewModel.getDetailVO().acnType == 20) {
                    actionNode.stateSpecial = "同品牌联卖";
                } else if (detailViewModel.getDetailVO().acnType == 21) {
                    actionNode.stateSpecial = "跨品牌联卖";
                }
                break;
        }
    }

    /**
     * Each case tests its conditions in priority order and stops at the first match, so only one
     * hint is kept; the node is disabled only when that hint is non-empty.
     */
    private void configActionEnumByChecking(RentActionNode actionNode) {
        RentalHouseDetailVO detailVO = detailViewModel.getDetailVO();

        String disabledHint = null;

        switch (actionNode.actionEnum) {
            default:
                break;
            case editHouse:
                if (detailVO.isChecking()) {
                    disabledHint = "租房正在审核中！";
                    break;
                }
                if (detailVO.isEditChecking()) {
                    disabledHint = "租房信息修改正在审核中！";
                }
                break;
            case editType:
                if (detailVO.isChecking()) {
                    disabledHint = "租房正在审核中！";
                    break;
                }
                if (detailVO.isTypeChecking()) {
                    disabledHint = "租房出租方式正在审核中！";
                }
                break;
            case stateShelve:
                if (detailVO.isChecking()) {
                    disabledHint = "租房正在审核中！";
                    break;
                }
                // Only reached when the listing itself is not under review; assumes the room
                // lookup returns a room.
                if (detailVO.getRoomById(roomId).isShelvesChecking()) {
                    disabledHint = "变更上/下架状态审核中";
                }

                break;
            case editProprietor:
                //不用处理
                break;
            case editPrice:
                // A room without its own roomId is reported first, so it shows the room-settings
                // hint even when the listing is also under review.
                RentalRoomDTO roomDTO = detailVO.getRoomById(roomId);
                if (roomDTO.roomId == null) {
                    disabledHint = "无法修改，请前往房间设置";
                    break;
                }

                if (detailVO.isChecking()) {
                    disabledHint = "租房正在审核中！";
                    break;
                }

                if (roomDTO.isEditPriceChecking()) {
                    disabledHint = "租房修改金额正在审核中！";
                    break;
                }

                if (detailVO.isTypeChecking()) {
                    disabledHint = "更改出租方式中，无法修改";
                    break;
                }
                break;
            case editMaintainer:
                //不用处理
                break;
            case delHouse:
                //不做处理
                break;
            case delRoom:
                if (detailVO.getRoomById(roomId).shelves) {
                    disabledHint = "上架房间无法删除";
                }
                break;
            case privateType:
                if (detailVO.isChecking()) {
                    disabledHint = "租房正在审核中";
                    break;
                }
                if (detailVO.isPrivateChecking()) {
                    disabledHint = "变更内外网审核中";
                }
                break;
            case stateKey:
                //不用处理
                break;
            case stateRent:
                //不用处理
                break;
            case acnType:
                if (detailVO.isChecking()) {
                    disabledHint = "租房正在审核中";
                    break;
                }
                if (detailVO.isAcnChecking()) {
                    disabledHint = "变更联卖类型审核中";
                }
                break;

            // Disabled as soon as any room of the listing is on the shelf; the loop stops at the
            // first shelved room.
            case delAcn:
                List<RentalRoomDTO> roomList = detailVO.getRoomListSafety();
                boolean isAnyRoomListed = false;
                for (RentalRoomDTO roomDTO1 : roomList) {
                    if (roomDTO1.shelves) {
                        isAnyRoomListed = true;
                        break;
                    }
                }
                if (isAnyRoomListed) {
                    disabledHint = "上架房源无法删除";
                }
        }

        // Null and empty hints both leave the node enabled, and an enabled node keeps any disabled
        // state set earlier.
        if (!TextUtils.isEmpty(disabledHint)) {
            actionNode.isDisabled = true;
            actionNode.disabledToast = disabledHint;
        }
    }

    /**
     * For rentalType 2 with a negative roomId, price, rent-state and shelve actions are disabled
     * whatever the earlier checks found, and any hint they set is replaced; stateRent also gets a
     * fixed label in place of its on/off state.
     */
    private void configActionEnumByRentalType(RentActionNode actionNode) {

        if (detailViewModel.getDetailVO().rentalType == 2 && roomId < 0) {

            switch (actionNode.actionEnum) {
                case editPrice:
                case stateRent:
                case stateShelve:
                    actionNode.isDisabled = true;
                    actionNode.disabledToast = "无法修改, 请前往房间设置";

                    if (actionNode.actionEnum == ActionEnum.stateRent) {
                        actionNode.stateSpecial = "出租状态";
                    }
                    break;
            }
        }
    }

    /**
     * A disabled node only toasts its stored hint; action enums without a case here, such as
     * delAcn, do nothing on click.
     */
    @Override
    public void onActionClick(RentHouseDetailActionDialog baseDialog, RentActionNode action) {
        if (action.isDisabled) {
            toast(action.disabledToast);
            return;
        }

        switch (action.actionEnum) {
            default:
                break;

            case privateType:
                handleEditPrivateType();
                break;

            case stateShelve:
                showDialogOfStateShelve();
                break;
            case stateKey:
                showDialogOfStateKey();
                break;
            case stateRent:
                showDialogOfStateRent();
                break;
            case acnType:
                handleEditAcnType();
                break;

            case editProprietor:
                //编辑业主
                handleEditProprietor();
                break;
            case editMaintainer:
                //编辑维护人
                handleEditMaintainer();
                break;
            case editType:
                //编辑出租方式
                handleEditType();
                break;
            case editHouse:
                //编辑房屋信息
                handleEditHouse();
                break;
            case editPrice:
                //编辑金额
                handleEditPrice();
                break;

            case delHouse:
                //删除房源
                showDialogOfDelHouse();
                break;
            case delRoom:
                //删除房间
                showDialogOfDelRoom();
                break;


        }
    }

    /**
     * Only privateType 1 opens the change screen; 2 shows a toast, and any other value does
     * nothing.
     */
    private void handleEditAcnType() {
        RentalHouseDetailVO detailVO = detailViewModel.getDetailVO();

        if (detailVO.privateType == 1) {
            RhChangeAcnTypeFragment.start(activity, RhChangeAcnTypeFragment.TYPE_CHANGE_ACN_TYPE, null);
        } else if (detailVO.privateType == 2) {
            toast("外网房源不可修改联卖类型");
        }
    }

    /**
     * With privateType 1, publicType decides between a reason dialog, capped at 30 characters, and
     * a toast; privateType 2 opens the change screen in private-type mode instead.
     */
    private void handleEditPrivateType() {
        RentalHouseDetailVO detailVO = detailViewModel.getDetailVO();

        if (detailVO.privateType == 1) {
            //弹窗修改内外网
            if (detailVO.publicType) {
                InputTextSubmitDialog inputTextSubmitDialog = new InputTextSubmitDialog();
                inputTextSubmitDialog.setTitleText("改为外网");
                inputTextSubmitDialog.setConfirmText("确认修改");
                inputTextSubmitDialog.setHintText("请填写原因…");
                inputTextSubmitDialog.setMaxSize(30);
                inputTextSubmitDialog.setTextSubmitListener((text) -> {
                    // Sends the reason with the value 2, and falls back to rentalId 0 when the
                    // listing has none.
                    detailViewModel.agentShEditPrivate(false, 2, text,
                            detailVO.rentalId != null ? detailVO.rentalId : 0);
                });
                inputTextSubmitDialog.show(this.activity.getSupportFragmentManager(), "InputTextSubmitDialog");
            } else {
                toast("外网权限需平台开通后，才能使用");
            }

        } else if (detailVO.privateType == 2) {
            RhChangeAcnTypeFragment.start(activity, RhChangeAcnTypeFragment.TYPE_CHANGE_PRIVATE_TYPE, null);
        }

    }

    /**
     * Does nothing when the listing has no rentalId, so the price screen never opens without one.
     */
    private void handleEditPrice() {
        RentalRoomDTO roomDTO = detailViewModel.getDetailVO().getRoomById(roomId);
        if (detailViewModel.getDetailVO().rentalId != null) {
            RentHouseEditPriceFragment.start(getActivity(), detailViewModel.getDetailVO().rentalId, roomDTO);
        }
    }

    /**
     * The whole cached detail is handed to the editor together with the true flag; the result
     * comes back under RC_EDIT_INFO.
     */
    private void handleEditHouse() {
        RentHouseEnteringActivity.startForResult(getActivity(), RC_EDIT_INFO, detailViewModel.getDetailVO(), true);
    }

    private void handleEditType() {
        RentHouseEditRentalTypeActivity.startForResult(getActivity(), RC_EDIT_TYPE, detailViewModel.getDetailVO());
    }

    private void handleEditProprietor() {
        RentHouseContactFragment.start(getActivity());
    }

    private void handleEditMaintainer() {
        RHRoleListFragment.start(getActivity());
    }

    /**
     * The request runs only when the dialog reports confirm; the resultDeleteHouse observer then
     * finishes the activity.
     */
    private void showDialogOfDelHouse() {
        new SecondHandConfirmDialog()
                .title("删除房源")
                .content("删除房源后将失去房源的维护权，")
                .contentConfirm("是否确认删除")
                .confirmText("删除")
                .setOnClickButtonListener(comp -> {
                    if (comp) {
                        detailViewModel.deleteRentHouse();
                    }
                })
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Reads the listing-level key flag, not the room's. select holds it as 1 or 0, and XOR with 1
     * flips it, so isKey true passes index 0 to setTitle.
     */
    private void showDialogOfStateKey() {

        int select = detailViewModel.getDetailVO().isKey ? 1 : 0;

        ActionEnum actionEnum = ActionEnum.stateKey;

        SecondHandSellStatusAndShelvesDialog dialog = new SecondHandSellStatusAndShelvesDialog();
        dialog
                .setTitle(actionEnum.stateOn, actionEnum.stateOff, 0x01 ^ select)
                .setOnClickTitle((before, after) -> {
                    if (before == after) {
                        return;
                    }
                    // Sends the negation of the current flag: isKey true leads to editKey(false);
                    // choosing the same entry sends nothing.
                    detailViewModel.editKey(!(select != 0));
                })
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * select is 1 when rentalStatus equals 1 and 0 otherwise, and is passed unflipped as the
     * initial index.
     */
    private void showDialogOfStateRent() {

        RentalRoomDTO roomDTO = detailViewModel.getDetailVO().getRoomById(roomId);

        // A room without its own id returns silently, with no toast.
        if (roomDTO.roomId == null) return;

        int select = roomDTO.rentalStatus != 1 ? 0 : 1;

        ActionEnum actionEnum = ActionEnum.stateRent;

        SecondHandSellStatusAndShelvesDialog dialog = new SecondHandSellStatusAndShelvesDialog();
        dialog
                .setTitle(actionEnum.stateOn, actionEnum.stateOff, select)
                .setOnClickTitle((before, after) -> {
                    if (before == after) {
                        return;
                    }
                    // The requested flag is true only when the callback's before index is 0, i.e.
                    // when the room started in state index 0.
                    detailViewModel.editRentState(roomDTO.roomId, before == 0);
                })
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Guards run in order: listing under review, room without id (silent), pending shelve review.
     * A shelved room opens the shelve-off screen; an unshelved one opens either the change screen
     * in up-shelf mode for privateType 1 or a reason dialog.
     */
    private void showDialogOfStateShelve() {

        if (detailViewModel.getDetailVO().isChecking()) {
            AppToastUtil.toast("租房正在审核中");
            return;
        }

        RentalRoomDTO roomDTO = detailViewModel.getDetailVO().getRoomById(roomId);

        if (roomDTO.roomId == null) return;

        if (roomDTO.isShelvesChecking()) {
            AppToastUtil.toast("上下架正在审核中");
            return;
        }

        if (roomDTO.shelves) {
            RentHouseShelveOffFragment.start(getActivity(), roomDTO.roomId);
        } else {
            boolean isPrivate = detailViewModel.getDetailVO().privateType == 1;

            if (isPrivate) {
                RhChangeAcnTypeFragment.start(activity, RhChangeAcnTypeFragment.TYPE_UP_SHELF, roomDTO.roomId);
            } else {
                InputTextSubmitDialog inputTextSubmitDialog = new InputTextSubmitDialog();
                inputTextSubmitDialog.setTitleText("改为上架");
                inputTextSubmitDialog.setConfirmText("确认修改");
                inputTextSubmitDialog.setHintText("请填写原因…");
                inputTextSubmitDialog.setMaxSize(30);
                inputTextSubmitDialog.setTextSubmitListener((text) -> {
                    // Requests shelving with the listing's current acnType and the entered reason,
                    // read when the user submits.
                    detailViewModel.editShelvesState(roomDTO.roomId, true, detailViewModel.getDetailVO().acnType, text);
                });
                inputTextSubmitDialog.show(this.activity.getSupportFragmentManager(), "InputTextSubmitDialog");
            }

        }
    }

    /**
     * Deletes this helper's roomId only when the dialog reports confirm; resultDeleteRoom handles
     * the outcome.
     */
    private void showDialogOfDelRoom() {
        new SecondHandConfirmDialog()
                .title("删除房间")
                .content("是否确认删除房间")
                .confirmText("删除")
                .setOnClickButtonListener(comp -> {
                    if (comp) {
                        detailViewModel.deleteRentRoom(roomId);
                    }
                })
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Shared by five observers, and handleDefaultLoad runs first even for null or loading results.
     * On success a key form or a state form patches the cached detail and re-renders without a
     * network call; any other extra object triggers a full reload. The first log page reloads
     * after every success.
     */
    private void handleResult(HttpResult<String> httpResult) {

        handleDefaultLoad(httpResult);

        if (httpResult == null || httpResult.isLoad()) {
            return;
        }

        if (!httpResult.isSuccess()) {
            toast(httpResult.getMsg());
            return;
        }

        // An empty or null data string falls back to the default success text.
        String toastText = TextUtils.isEmpty(httpResult.getData()) ?
                "修改成功！" : httpResult.getData();

        AppToastUtil.toast(toastText);

        boolean isUpdateSuccess = false;

        Object extObj = httpResult.getExtraObj();

        if (extObj instanceof EditRentalKeyForm) {
            EditRentalKeyForm form = (EditRentalKeyForm) extObj;

            detailViewModel.getDetailVO().isKey = form.isKey;
            isUpdateSuccess = true;

            if (detailBaseHelper != null) {
                detailBaseHelper.processDetailVO(detailViewModel.getDetailVO());
            }

        } else if (extObj instanceof EditStateForm) {
            EditStateForm form = (EditStateForm) extObj;

            // Uses the form's own room id, which may differ from this helper's roomId, and assumes
            // that room exists.
            RentalRoomDTO roomDTO = detailViewModel.getDetailVO().getRoomById(form.getId());

            // Only fields the form carries are copied, so a shelve change leaves rentalStatus as
            // it was, and a rent-state change leaves shelves as it was.
            if (form.rentalStatus != null) {
                roomDTO.rentalStatus = form.rentalStatus;
            }
            if (form.shelves != null) {
                roomDTO.shelves = form.shelves;
            }

            isUpdateSuccess = true;

            if (detailBaseHelper != null) {
                detailBaseHelper.processDetailVO(detailViewModel.getDetailVO());
            }
        }

        if (!isUpdateSuccess) {
            detailViewModel.getRentalDetail(true);
        }

        if (logAdapterHelper != null) {
            logAdapterHelper.getLogPageOfFirst();
        }
    }

    /**
     * The five edit results go through handleResult, while the two delete results get their own
     * handlers, because success there leaves the screen instead of patching it.
     */
    private void initObserver() {

        detailViewModel.resultShelve.observe(getLifecycleOwner(), this::handleResult);
        detailViewModel.resultRentType.observe(getLifecycleOwner(), this::handleResult);
        detailViewModel.resultRentKey.observe(getLifecycleOwner(), this::handleResult);
        detailViewModel.resultEditPrivateType.observe(getLifecycleOwner(), this::handleResult);
        detailViewModel.resultEditAncType.observe(getLifecycleOwner(), this::handleResult);

        // A deleted house finishes the whole activity, since the detail it shows no longer exists.
        detailViewModel.resultDeleteHouse.observe(getLifecycleOwner(), httpResult -> {

            handleDefaultLoad(httpResult);

            if (httpResult == null || httpResult.isLoad()) {
                return;
            }

            if (httpResult.isSuccess()) {
                AppToastUtil.toast("已删除！");
                getActivity().finish();
            } else {
                toast(httpResult.getMsg());
            }
        });

        // A deleted room pops the room back stack and then reloads the detail with the false flag,
        // whereas handleResult reloads with true.
        detailViewModel.resultDeleteRoom.observe(getLifecycleOwner(), httpResult -> {

            handleDefaultLoad(httpResult);

            if (httpResult == null || httpResult.isLoad()) {
                return;
            }

            if (httpResult.isSuccess()) {
                AppToastUtil.toast("已删除！");
                finishFragment();
                detailViewModel.getRentalDetail(false);
            } else {
                toast(httpResult.getMsg());
            }
        });
    }

    /**
     * Pops back-stack entries up to and including the one named "Room_BackStack", because of the
     * inclusive flag.
     */
    private void finishFragment() {
        getActivity().getSupportFragmentManager().popBackStack(
                "Room_BackStack",
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
