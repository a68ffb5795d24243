/*
 * Runs the bottom action bar of the rental-house detail screen. It shows the action bar or the
 * resubmit bar from the listing's review status, labels the call button from the agent role, and
 * handles taps on call, add follow-up, more, resubmit and the online-store toggle. init must run
 * first: it adds entries to the inherited view-to-RentAuthOpEnum map, sets the click listeners and
 * starts observing the view model's online-store result. processDetailVO is then fed each loaded
 * detail. A toggle tap only sends a request; the observer writes the confirmed flag back into the
 * cached room and redraws the icon.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.other.bottom;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;
import cn.calmeto.http.model.agent.sh.form.EditShopProjectByTypeForm;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentHouseDetailBinding;
import com.example.yunjj.app_business.ui.activity.rent.RentFollowListActivity;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseEnteringActivity;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.RentAuthUIHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthOpEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.other.DBaseHelper;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.data.event.SecondHouseDetailFunctionClickToB;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class DBottomOpHelper extends DBaseHelper implements View.OnClickListener {

    /**
     * A negative id marks the whole-rent view in processDetailVO; a positive id picks the
     * room-detail operations for the more dialog.
     */
    private final int roomId;

    public DBottomOpHelper(FragmentActivity activity, ActivityRentHouseDetailBinding binding, RentHouseDetailViewModel detailViewModel, int roomId) {
        super(activity, binding, detailViewModel);
        this.roomId = roomId;
    }

    /**
     * The map entries go in before the listeners and observer, because the observer skips its work
     * unless the online-store button has a map entry.
     */
    @Override
    public void init() {
        initAuthOpMap();
        initListener();
        initObserver();
    }

    @Override
    public void processDetailVO(RentalHouseDetailVO detail) {
        // For a whole-rent view with rentalType 2, the online-store button is remapped to
        // unauthorized, replacing the forAddShop entry from initAuthOpMap. Otherwise the icon
        // shows the room's hasAddShop flag.
        boolean isWholeRent = roomId < 0;
        if (isWholeRent && detail.rentalType == 2) {
            viewRentAuthOpEnumMap.put(binding.llAddToOnlineStore, RentAuthOpEnum.unauthorized);
        } else {
            setAddOnlineStoreButton(detail.getRoomById(roomId).hasAddShop);
        }
        configBottomUI(detail);
        // checkAuth runs after the bars are configured and receives the detail's agent role.
        checkAuth(detail.agentRole);
    }

    /**
     * Optional; when it is null, a tap on more does nothing.
     */
    private DBottomOpMoreDialogHelper dialogHelper;

    public void setDialogHelper(DBottomOpMoreDialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    private void initListener() {
        binding.llCall.setOnClickListener(this);
        binding.tvAddFollow.setOnClickListener(this);
        binding.tvMoreOperation.setOnClickListener(this);

        binding.tvResubmit.setOnClickListener(this);

        binding.llAddToOnlineStore.setOnClickListener(this);
    }

    private void initAuthOpMap() {
        viewRentAuthOpEnumMap.put(binding.tvMoreOperation, RentAuthOpEnum.forMore);
        viewRentAuthOpEnumMap.put(binding.llAddToOnlineStore, RentAuthOpEnum.forAddShop);
    }

    private void configBottomUI(RentalHouseDetailVO detailVO) {
        setContainerBottomResubmitShow(detailVO.isCheckRefused());
        setContainerBottomShow(detailVO.isCheckPassed());
        configCallText(detailVO);
    }

    /**
     * 是显示“联系维护人”还是“联系业主”
     */
    private void configCallText(RentalHouseDetailVO detailVO) {
        binding.tvCall.setText(hasAuthorityToCallProprietor(detailVO) ? "联系业主" : "联系维护人");
    }

    private boolean hasAuthorityToCallProprietor(RentalHouseDetailVO detailVO) {
        return RentAuthUIHelper.hasAuthorityOfOp(detailVO.agentRole, RentAuthOpEnum.forCallProprietor);
    }

    /**
     * Keeps the list's bottom margin in step with the bar: 60 dp while the bar is visible and 0
     * while it is gone. The margin changes only when the layout params are MarginLayoutParams.
     */
    private void setContainerBottomShow(boolean hasPass) {
        binding.containerBottom.setVisibility(!hasPass ? View.GONE : View.VISIBLE);
        if (binding.recyclerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.recyclerView.getLayoutParams();
            if (!hasPass) {
                params.bottomMargin = 0;
            } else {
                params.bottomMargin = DensityUtil.dp2px(60);
            }
        }
    }

    private void setContainerBottomResubmitShow(boolean hasRefused) {
        binding.containerBottomResubmit.setVisibility(!hasRefused ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever DebouncedHelper.isDeBounceTrack returns false for the tapped
        // view.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (v == binding.llCall) {
            // 联系
            toCall();

        } else if (v == binding.tvAddFollow) {
            // 添加跟进
            RentFollowListActivity.start(getActivity(), detailViewModel.rentalId, detailViewModel.getDetailVOWithNullable());

        } else if (v == binding.tvMoreOperation) {
            if (dialogHelper != null) {
                // Room pages show the room operation list under the title "基础操作". All other ids,
                // including zero, show the house operation list with no title argument.
                if (roomId > 0) {
                    List<RentAuthOpEnum> rentAuthOpEnums = RentAuthUIHelper.getAuthOpsForRentRoomDetail();
                    dialogHelper.showDialog("基础操作", rentAuthOpEnums);
                } else {
                    List<RentAuthOpEnum> rentAuthOpEnums = RentAuthUIHelper.getAuthOpsForRentHouseDetail();
                    dialogHelper.showDialog(rentAuthOpEnums);
                }
            }

        } else if (v == binding.tvResubmit) {
            // 重新编辑
            RentHouseEnteringActivity.startForResult(getActivity(), -1, detailViewModel.getDetailVO(), false);
            // Closes this detail screen right after launching the editor with -1 and the current
            // detail VO.
            getActivity().finish();

        } else if (v == binding.llAddToOnlineStore) {
            // 切换网店推荐
            addOnlineStore();
        }
    }

    // 联系
    private void toCall() {
        // Callers with the proprietor-call operation reach the owner contacts. Everyone else
        // reaches the maintainer if one is set, otherwise the owner list. In each branch an empty
        // list shows a toast, one entry dials at once, and several entries open a picker.
        if (hasAuthorityToCallProprietor(detailViewModel.getDetailVO())) {
            // 联系业主
            if (detailViewModel.getDetailVO().getContactsSafety().isEmpty()) {
                AppToastUtil.toast("无业主联系方式");
            } else if (detailViewModel.getDetailVO().getContactsSafety().size() == 1) {
                // 直接打电话
                AppCallPhoneHelper.callRealPhone(getActivity(), detailViewModel.getDetailVO().getContactsSafety().get(0).contactPhone);
            } else {
                // Each picker label is "name   phone". The chosen index reads the same position,
                // so picking index 1 of 3 contacts dials the second contact's phone.
                String[] array = new String[detailViewModel.getDetailVO().getContactsSafety().size()];
                for (int i = 0; i < detailViewModel.getDetailVO().getContactsSafety().size(); i++) {
                    RentalContactDTO maintainVO = detailViewModel.getDetailVO().getContactsSafety().get(i);
                    array[i] = maintainVO.contactName + "   " + maintainVO.contactPhone;
                }

                SelectBottomDialog dialog = new SelectBottomDialog(array);
                dialog.setTitle("选择业主");
                dialog.showTop(true);
                dialog.setOnSelectListener(index -> {
                    // The contact list is read again from the view model at selection time, so the
                    // index assumes that list has not changed since the labels were built.
                    RentalContactDTO maintainVO = detailViewModel.getDetailVO().getContactsSafety().get(index);
                    AppCallPhoneHelper.callRealPhone(getActivity(), maintainVO.contactPhone);
                });
                dialog.show(getActivity().getSupportFragmentManager());
            }

        } else if (detailViewModel.getDetailVO().maintainVO != null) {
            // 联系维护人
            AppCallPhoneHelper.callRealPhone(getActivity(), detailViewModel.getDetailVO().maintainVO.phone);

        } else {
            // 选择维护人
            List<RentalMaintainVO> ownerList = detailViewModel.getDetailVO().ownerList;
            // Covers both a null list and an empty one with the same toast.
            if (ownerList == null || ownerList.isEmpty()) {
                AppToastUtil.toast("无维护人联系方式");
            } else if (ownerList.size() == 1) {
                // 直接打电话
                AppCallPhoneHelper.callRealPhone(getActivity(), ownerList.get(0).phone);
            } else {
                // 选择打电话
                String[] array = new String[ownerList.size()];
                for (int i = 0; i < ownerList.size(); i++) {
                    RentalMaintainVO maintainVO = ownerList.get(i);
                    array[i] = maintainVO.agentName + "   " + maintainVO.phone;
                }

                SelectBottomDialog dialog = new SelectBottomDialog(array);
                dialog.setTitle("选择维护人");
                dialog.showTop(true);
                // The lambda keeps the ownerList read at tap time, so the index always points into
                // the list the labels came from.
                dialog.setOnSelectListener(index -> {
                    RentalMaintainVO maintainVO = ownerList.get(index);
                    AppCallPhoneHelper.callRealPhone(getActivity(), maintainVO.phone);
                });
                dialog.show(getActivity().getSupportFragmentManager());
            }
        }
    }

    private void initObserver() {
        // 标记网店推荐
        detailViewModel.resultAddOnlineStore.observe(getLifecycleOwner(), result -> {
            // Results are dropped unless the online-store button still has an entry in the
            // inherited map.
            if (!viewRentAuthOpEnumMap.containsKey(binding.llAddToOnlineStore)) {
                return;
            }
            // A null value or the loading state carries no outcome yet, so it is skipped.
            if (result == null || result.isLoad()) {
                return;
            }

            if (result.isSuccess()) {
                if (result.getExtraObj() instanceof EditShopProjectByTypeForm) {
                    EditShopProjectByTypeForm form = (EditShopProjectByTypeForm) result.getExtraObj();
                    // An editType of 1 means the room was added. For example, hasAddShop false,
                    // then a tap requests true, then success with editType 1 sets the flag true,
                    // shows the selected icon and toasts "已设为网店推荐".
                    boolean isAttention = form.editType == 1;
                    // The flag is written back to the room found by form.projectId, so the next
                    // tap toggles from the confirmed value.
                    detailViewModel.getDetailVO().getRoomById(form.projectId).hasAddShop = isAttention;
                    setAddOnlineStoreButton(isAttention);

                    if (isAttention) {
                        AppToastUtil.toast("已设为网店推荐");
                    } else {
                        AppToastUtil.toast("已取消网店推荐");
                    }
                }

            } else {
                // On failure the icon stays as it was and the server message is toasted.
                toast(result.getMsg());
            }
        });
    }

    private void addOnlineStore() {
        // Redraws the icon from the cached flag before sending, so it keeps showing the last
        // confirmed state until the observer reports success.
        setAddOnlineStoreButton(detailViewModel.getDetailVO().getRoomById(roomId).hasAddShop);
        RentalRoomDTO roomDTO = detailViewModel.getDetailVO().getRoomById(roomId);
        // A room without a roomId sends no request and logs no statistics event.
        if (roomDTO.roomId == null) {
            return;
        }
        // Requests the opposite of the current cached flag, so each tap toggles the
        // recommendation.
        detailViewModel.doOnlineStoreRent(roomDTO.roomId, !roomDTO.hasAddShop);
        AppStatisticsManage.getInstance().event(new SecondHouseDetailFunctionClickToB(SecondHouseDetailFunctionClickToB.Function.AddToOnlineStore, roomDTO.roomId));
    }

    /**
     * true selects the selected drawable and false selects the normal one; no other state changes
     * here.
     */
    private void setAddOnlineStoreButton(boolean hasAdd) {
        if (hasAdd) {
            binding.ivAddOnlineStore.setImageResource(R.drawable.ic_titlebar_add_online_store_selected);
        } else {
            binding.ivAddOnlineStore.setImageResource(R.drawable.ic_titlebar_add_online_store_normal);
        }
    }

}
