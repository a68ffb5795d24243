/*
 * Builds the "房源相关人" (people related to the listing) section of the rental detail list: a header
 * with a title and a vertical RecyclerView of contact cards. getMaintainerList turns a
 * RentalHouseDetailVO into at most three cards in a fixed order: the first owner contact that has
 * a phone, then the maintainer or else the first shop owner, then the creator. canAdd uses that
 * list to decide whether the section appears at all, and processDetailVO fills the adapter and
 * shows or hides the "more" icon. Tapping a card's call icon dials its phone, and tapping its
 * message icon opens a chat with the card's agentId.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.HeadRentHouseTitleAndRvBinding;
import com.example.yunjj.app_business.itemview.rent.ItemViewRentDetailMaintainer;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.RentAuthUIHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthOpEnum;
import com.example.yunjj.app_business.ui.fragment.rent.RHRoleListFragment;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RVMaintainerHelper extends RVBaseHelper {

    /**
     * Header view holding the title and the inner RecyclerView. It is inflated with attachToRoot
     * false against rootRecyclerView so it gets that parent's layout params, and getRoot hands it
     * to the caller to place in the list.
     */
    private final HeadRentHouseTitleAndRvBinding maintainerBinding;
    /**
     * Assigned once in initRV from the constructor; processDetailVO uses it without a null check,
     * so it must exist before any detail data arrives.
     */
    private RVMaintainerAdapter maintainerAdapter;


    public RVMaintainerHelper(FragmentActivity activity, RecyclerView rootRecyclerView,
                              RentHouseDetailViewModel mainViewModel) {
        super(activity, rootRecyclerView, mainViewModel);
        maintainerBinding = HeadRentHouseTitleAndRvBinding.inflate(getLayoutInflater(), rootRecyclerView, false);
        maintainerBinding.tvTitle.setText("房源相关人");
        initRV();
    }

    private void initRV() {
        // Vertical list. Nested scrolling is off so the inner list does not scroll on its own
        // inside the outer rootRecyclerView.
        maintainerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        maintainerBinding.recyclerView.setNestedScrollingEnabled(false);

        maintainerAdapter = new RVMaintainerAdapter();

        maintainerBinding.recyclerView.setAdapter(maintainerAdapter);
        maintainerBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted to pixels once, when the decoration is created, rather than on every
            // layout pass.
            final int TOP = DensityUtil.dp2px(10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildLayoutPosition(view);
                // Only items after the first get the 10dp top gap, so cards are spaced apart and
                // none is added above the first card.
                if (pos > 0) {
                    outRect.top = TOP;
                }
            }
        });
        // Child clicks are only reported for registered ids, so without this the listener below
        // never fires for the call and message icons.
        maintainerAdapter.addChildClickViewIds(R.id.ivCall, R.id.ivMsg);
        maintainerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ItemViewRentDetailMaintainer.MaintainerBean data = maintainerAdapter.getItem(position);
            int id = view.getId();
            if (id == R.id.ivCall) {
                // A null or empty phone makes the call icon do nothing. getMaintainerList clears
                // the phone on any card that belongs to the current user.
                if (!TextUtils.isEmpty(data.phone)) {
                    // A number containing "*" cannot be dialled as is, so the call goes through
                    // the CALL_OWNER_WITH_RH type keyed by ownId. Only owner cards set ownId, from
                    // the contact's id.
                    if (data.phone.contains("*")) {
                        // 脱敏电话
                        AppCallPhoneHelper.callSpecialType(getActivity(), AppCallPhoneHelper.TYPE.CALL_OWNER_WITH_RH, String.valueOf(data.ownId), null);
                    } else {
                        AppCallPhoneHelper.callRealPhone(getActivity(), data.phone);
                    }
                }
            } else if (id == R.id.ivMsg) {
                // agentId is filled only on maintainer, shop-owner and creator cards; owner cards
                // never set it.
                ChatActivity.start(getActivity(), data.agentId);
            }
        });
    }

    @Override
    public View getRoot() {
        return maintainerBinding.getRoot();
    }

    @Override
    public void processDetailVO(RentalHouseDetailVO detailVO) {
        // The current broker is read on every call, so a change of logged-in user shows up the
        // next time processDetailVO runs.
        BrokerUserInfoModel userInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
        boolean isSameDeptId = Objects.equals(userInfoModel.getDepartmentId(), detailVO.departmentId);
        boolean isRecorder = false;
        if (detailVO.getCreator() != null) {
            isRecorder = Objects.equals(userInfoModel.getUserId(), detailVO.getCreator().agentId);
        }

        // 如果看得到房源编号,
        if (detailVO.canSeeHouseNumber()) {
            // The "more" icon, which opens the role list, is offered only when the house number is
            // visible to this user; otherwise it is removed from layout with GONE.
            maintainerBinding.ivMore.setVisibility(View.VISIBLE);
            maintainerBinding.ivMore.setOnClickListener(v -> {
                // Rapid repeated taps are dropped so the role list fragment is not started twice.
                if (!DebouncedHelper.isDeBounceTrack(v)) return;

                RHRoleListFragment.start(activity);
            });
        } else {
            maintainerBinding.ivMore.setVisibility(View.GONE);
        }

        // The card list is rebuilt from the detail on each call, exactly as canAdd builds it, so
        // the section's visibility and its contents agree.
        List<ItemViewRentDetailMaintainer.MaintainerBean> maintainerList = getMaintainerList(detailVO);
        maintainerAdapter.setList(maintainerList);

        // The adapter receives the same canSeeHouseNumber flag that controls the "more" icon.
        maintainerAdapter.setCanSeeHouseNumber(detailVO.canSeeHouseNumber());
    }

    @Override
    public boolean canAdd(RentalHouseDetailVO detailVO) {
        // The full list is built only to test for emptiness: the section is added only when at
        // least one card can be made.
        List<ItemViewRentDetailMaintainer.MaintainerBean> maintainerList = getMaintainerList(detailVO);
        return !maintainerList.isEmpty();
    }

    /**
     * Cards are appended in a fixed order (owner, then maintainer or shop owner, then creator),
     * each group adding at most one card. When none apply, the result is an empty list rather than
     * null.
     */
    private List<ItemViewRentDetailMaintainer.MaintainerBean> getMaintainerList(RentalHouseDetailVO detailVO) {
        List<ItemViewRentDetailMaintainer.MaintainerBean> maintainerList = new ArrayList<>();

        List<RentalContactDTO> contactsSafety = detailVO.getContactsSafety();
        if (!contactsSafety.isEmpty()) {
            for (RentalContactDTO rentalContactDTO : contactsSafety) {
                // Contacts without a phone are skipped, and the break keeps only the first one
                // that has a phone. For example, with contacts [A no phone, B phone, C phone],
                // only B becomes a card.
                if (!TextUtils.isEmpty(rentalContactDTO.contactPhone)) {
                    ItemViewRentDetailMaintainer.MaintainerBean maintainerBean = new ItemViewRentDetailMaintainer.MaintainerBean();
                    maintainerBean.role = "业主";
                    maintainerBean.name = rentalContactDTO.contactName;
                    // The owner's phone is both shown as the card text and used for dialling, so a
                    // masked number is displayed masked.
                    maintainerBean.content = rentalContactDTO.contactPhone;
                    maintainerBean.phone = rentalContactDTO.contactPhone;
                    maintainerBean.ownId = rentalContactDTO.id;
                    maintainerList.add(maintainerBean);
                    break;
                }
            }
        }

        RentalMaintainVO maintainVO = detailVO.maintainVO;
        List<RentalMaintainVO> ownerList = detailVO.ownerList;

        // 维护人 or 店东
        {
            RentalMaintainVO showVO = null;
            String showKey = null;
            // The maintainer takes precedence over the shop owner. ownerList index 0 is used only
            // when maintainVO is null and the list is non-null and non-empty.
            if (maintainVO != null) {
                showVO = maintainVO;
                showKey = "维护人";
            } else if (ownerList != null && !ownerList.isEmpty()) {
                showVO = ownerList.get(0);
                showKey = "店东";
            }

            if (showVO != null) {
                ItemViewRentDetailMaintainer.MaintainerBean maintainerBean = new ItemViewRentDetailMaintainer.MaintainerBean();
                maintainerBean.role = showKey;
                maintainerBean.agentId = showVO.agentId;
                maintainerBean.headImage = showVO.headImage;
                maintainerBean.name = showVO.agentName;
                maintainerBean.content = showVO.deptName;
                // The department gets the brand appended only when a brand exists: deptName "A"
                // with brandName "B" gives "A(B)", and with no brand it gives "A".
                if (!TextUtils.isEmpty(showVO.brandName)) {
                    maintainerBean.content = showVO.deptName + "(" + showVO.brandName + ")";
                }
                maintainerBean.phone = showVO.phone;
                // The card showing the current user gets no phone, so the call icon on your own
                // card does nothing.
                if (Objects.equals(AppUserUtil.getInstance().getBrokerUserInfo().getUserId(), maintainerBean.agentId)) {
                    maintainerBean.phone = null;
                }
                maintainerList.add(maintainerBean);
            }
        }

        // 录入人
        if (detailVO.getCreator() != null) {
            // The creator card is added whenever a creator exists, even when the creator is the
            // same agent as the maintainer card above it.
            RentalMaintainVO recorderAgentVO = detailVO.getCreator();
            ItemViewRentDetailMaintainer.MaintainerBean maintainerBean = new ItemViewRentDetailMaintainer.MaintainerBean();
            maintainerBean.role = "录入人";
            maintainerBean.agentId = recorderAgentVO.agentId;
            maintainerBean.headImage = recorderAgentVO.headImage;
            maintainerBean.name = recorderAgentVO.agentName;
            maintainerBean.content = recorderAgentVO.deptName;
            if (!TextUtils.isEmpty(recorderAgentVO.brandName)) {
                maintainerBean.content = recorderAgentVO.deptName + "(" + recorderAgentVO.brandName + ")";
            }
            // Same self-check as for the maintainer: the current user never gets a dialable number
            // on their own card.
            if (Objects.equals(AppUserUtil.getInstance().getBrokerUserInfo().getUserId(), recorderAgentVO.agentId)) {
                maintainerBean.phone = null;
            } else {
                maintainerBean.phone = recorderAgentVO.phone;
            }
            maintainerList.add(maintainerBean);
        }

        return maintainerList;
    }

    private boolean hasAuthorityToCheckProprietor(RentalHouseDetailVO detailVO) {
        return RentAuthUIHelper.hasAuthorityOfOp(detailVO.agentRole, RentAuthOpEnum.checkProprietor);
    }

    private boolean hasAuthorityToEditMaintainer(RentalHouseDetailVO detailVO) {
        return RentAuthUIHelper.hasAuthorityOfOp(detailVO.agentRole, RentAuthOpEnum.editRoleForMaintainer);
    }

}
