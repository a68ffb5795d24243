/*
 * Builds the header of a rental listing's detail list and fills it from a RentalHouseDetailVO. The
 * constructor inflates the header binding and attaches a three-column grid adapter.
 * processDetailVO then runs the config steps in a fixed order, and each step writes one part of
 * the header: the status icon and title, area and community, the listing code with its copy
 * button, the reject reason, tags, the rent/type/mode grid, and the viewer's roles. Each step sets
 * both the shown and the hidden state of its views, so a later call with a new VO overwrites the
 * previous content.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.HeadRentHouseGeneralInfoHouseBinding;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthRoleEnum;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.page.itemview.tag.TagHelper;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfig;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfigStyle;
import com.example.yunjj.business.util.CopyUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Header helper for the whole listing; the RecyclerView passed in is used only as the inflation
 * parent, with attachToRoot false.
 */
public class RVGeneralInfoHouseHelper extends RVBaseHelper {
    private static final int SPAN_COUNT = 3;

    //--- --- --- --- --- --- --- views --- --- --- --- --- --- ---
    private final HeadRentHouseGeneralInfoHouseBinding rentHouseTypeBinding;
    /**
     * Receives the label/value pairs built in configInfo.
     */
    private final RVGeneralInfoAdapter infoAdapter;

    public RVGeneralInfoHouseHelper(FragmentActivity activity, RecyclerView recyclerView, RentHouseDetailViewModel detailViewModel) {
        super(activity, recyclerView, detailViewModel);

        // ------------------------------------------ views ------------------------------------------
        rentHouseTypeBinding = HeadRentHouseGeneralInfoHouseBinding
                .inflate(getLayoutInflater(), recyclerView, false);

        infoAdapter = new RVGeneralInfoAdapter();
        // configInfo always supplies three pairs, so with three spans of default size 1 they fill
        // exactly one row.
        rentHouseTypeBinding.rvRentInfo.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));
        rentHouseTypeBinding.rvRentInfo.setAdapter(infoAdapter);
    }

    @Override
    public View getRoot() {
        return rentHouseTypeBinding.getRoot();
    }


    @Override
    public void processDetailVO(RentalHouseDetailVO detailVO) {
        configTitle(detailVO);
        configAreaAndCommunity(detailVO);
        configHouseNumber(detailVO);
        configReject(detailVO);
        configTag(detailVO);
        configInfo(detailVO);
        configRole(detailVO);
    }

    /**
     * 标题
     */
    private void configTitle(RentalHouseDetailVO detailData) {
        int tagIcon;
        // Review state takes priority over rental state: checking first, then refused, and only a
        // listing in neither state looks at its rooms.
        if (detailData.isChecking()) {
            tagIcon = R.mipmap.ic_rent_review;
        } else if (detailData.isCheckRefused()) {
            tagIcon = R.mipmap.ic_rent_reject;
        } else {
            // Per the existing comments, rentalType 1 means whole rent and any other value is
            // treated as shared rent.
            if (detailData.rentalType != 1) {
                // 合租
                tagIcon = R.mipmap.ic_rent_out;
                // Starts from the out icon and switches to the enable icon at the first room with
                // rentalStatus 2. For example, statuses [1, 1, 2] give enable, [1, 1] give out,
                // and an empty room list keeps out.
                for (RentalRoomDTO rentalRoomDTO : detailData.getRoomListSafety()) {
                    if (rentalRoomDTO.rentalStatus == 2) {
                        // 存在一个未出租，则显示出租中
                        tagIcon = R.mipmap.ic_rent_enable;
                        break;
                    }
                }
            } else {
                // 整租
                RentalRoomDTO wholeRoom = detailData.getRoomById(-1);
                if (wholeRoom.rentalStatus == 1) {
                    tagIcon = R.mipmap.ic_rent_out;
                } else {
                    tagIcon = R.mipmap.ic_rent_enable;
                }
            }
        }


        // Rebuilds the whole span: the status icon, a 3dp gap, then the title, or "--" when the
        // title is null.
        SpanUtils.with(rentHouseTypeBinding.tvTitle)
                .appendImage(tagIcon, 2)
                .appendSpace(DensityUtil.dp2px(3))
                .append(detailData.title == null ? "--" : detailData.title)
                .create();
    }

    /**
     * 小区名、区域名
     */
    private void configAreaAndCommunity(RentalHouseDetailVO detailData) {
        // Null names become empty strings while the separator is always appended, so if both are
        // null the text is just " | ".
        SpanUtils.with(rentHouseTypeBinding.tvName)
                .append(detailData.rentalAreaName == null ? "" : detailData.rentalAreaName)
                .append(" | ")
                .append(detailData.communityName == null ? "" : detailData.communityName)
                .create();
    }

    /**
     * 房源编号
     */
    private void configHouseNumber(RentalHouseDetailVO detailData) {
        // A null or empty code shows "--" and also hides the copy button, so the button is only
        // reachable when there is a code to copy.
        rentHouseTypeBinding.tvHouseNumber.setText(
                String.format("房源编号：%s",
                        TextUtils.isEmpty(detailData.code) ? "--" : detailData.code));
        rentHouseTypeBinding.tvHouseNumberCopy.setVisibility(TextUtils.isEmpty(detailData.code)
                ? View.GONE
                : View.VISIBLE);
        // Setting the listener again on each refresh replaces the previous one rather than adding
        // another.
        rentHouseTypeBinding.tvHouseNumberCopy.setOnClickListener(v -> {
            // Taps that the debounce helper rejects are dropped before anything is copied.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // The click reads the code from the view model at tap time, not from the detailData
            // captured here, so it copies whatever detail the view model holds at that moment.
            if (!TextUtils.isEmpty(detailViewModel.getDetailVO().code)) {
                CopyUtil.copy(getActivity(), detailViewModel.getDetailVO().code);
                toast("房源编号已复制");
            }
        });
    }

    /**
     * 驳回原因
     */
    private void configReject(RentalHouseDetailVO detailData) {
        // The reason line appears only when the listing is refused and the reason is non-empty; a
        // refused listing with no reason hides it.
        if (detailData.isCheckRefused() && !TextUtils.isEmpty(detailData.refuseReason)) {
            rentHouseTypeBinding.tvReject.setVisibility(View.VISIBLE);
            rentHouseTypeBinding.tvReject.setText(
                    String.format("驳回原因：%s", detailData.refuseReason)
            );
        } else {
            rentHouseTypeBinding.tvReject.setVisibility(View.GONE);
        }
    }

    /**
     * 标签
     */
    private void configTag(RentalHouseDetailVO detailData) {
        // Clears old tags first so that repeated calls don't stack duplicates.
        rentHouseTypeBinding.containerTag.removeAllViews();

        // Tags are shown only for passed listings; in any other state the container is emptied and
        // hidden.
        if (!detailData.isCheckPassed()) {
            rentHouseTypeBinding.containerTag.setVisibility(View.GONE);
            return;
        }
        rentHouseTypeBinding.containerTag.setVisibility(View.VISIBLE);

        // 通用样式
        TagTxtConfig commonConfig = TagTxtConfigStyle.getStyleCommonBase();
        // A single config object with overridden background and text colours is shared by every
        // tag inserted below.
        commonConfig.bgColor(ResourcesCompat.getColor(getActivity().getResources(), R.color.color_fcf4e8, null))
                .textColor(ResourcesCompat.getColor(getActivity().getResources(), R.color.color_ff970f, null));

        // 内网
        if (detailData.privateType == 1) {
            TagHelper.insertTag(rentHouseTypeBinding.containerTag, "内网", commonConfig);
        }

        //是否支持联卖
        String alliance = "";
        // Only acnType 10, 20 and 21 map to a label; any other value leaves alliance empty, and no
        // tag is added.
        switch (detailData.acnType) {
            case 10:
                alliance = "非联卖";
                break;
            case 20:
                alliance = "同品牌联卖";
                break;
            case 21:
                alliance = "跨品牌联卖";
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(alliance)) {
            TagHelper.insertTag(rentHouseTypeBinding.containerTag, alliance, commonConfig);
        }

        // The project source is inserted as-is as a tag when it is non-empty.
        if (!TextUtils.isEmpty(detailData.projectSource)) {
            TagHelper.insertTag(rentHouseTypeBinding.containerTag, detailData.projectSource, commonConfig);
        }
    }

    /**
     * 信息
     */
    private void configInfo(RentalHouseDetailVO detailData) {
        List<Pair<String, String>> infoList = new ArrayList<>();

        String rentPrice = "-";
        List<RentalRoomDTO> rentalRoomList = detailData.getRoomListSafety();
        // rentPrice stays "-" when there are no rooms or no room has a fee.
        if (!rentalRoomList.isEmpty()) {
            // 找出【上架】【最低租金】的房间
            RentalRoomDTO targetRoom;
            {
                RentalRoomDTO neverRentedRoom = null;
                RentalRoomDTO goodOfferRoom = null;
                RentalRoomDTO badOfferRoom = null;

                // Rooms with a null fee are skipped. The others go into three buckets: shelved
                // with status 2, other shelved rooms, and unshelved rooms. Each bucket keeps its
                // lowest fee, and the strict > keeps the first room on a tie.
                for (RentalRoomDTO room : rentalRoomList) {
                    if (room.rentalFee == null) continue;
                    if (room.shelves) {
                        if (room.rentalStatus == 2) {
                            if (badOfferRoom == null || badOfferRoom.rentalFee > room.rentalFee) {
                                badOfferRoom = room;
                            }
                        } else {
                            if (goodOfferRoom == null || goodOfferRoom.rentalFee > room.rentalFee) {
                                goodOfferRoom = room;
                            }
                        }
                    } else {
                        if (neverRentedRoom == null || neverRentedRoom.rentalFee > room.rentalFee) {
                            neverRentedRoom = room;
                        }
                    }
                }
                // The buckets are tried in priority order. Example: shelved status 2 at 3000,
                // shelved status 1 at 2000, unshelved at 1500 gives 3000, because the first bucket
                // wins even though it is dearer.
                targetRoom = badOfferRoom;

                if (targetRoom == null) {
                    // 其次取其他上架房间，再取未上架房间的最低租金
                    targetRoom = goodOfferRoom != null
                            ? goodOfferRoom
                            : neverRentedRoom;
                }
            }

            if (targetRoom != null) {
                rentPrice = targetRoom.getRentalFeeStr();
            }
        }

        // 租金
        infoList.add(Pair.create("租金", rentPrice));

        // 户型
        infoList.add(Pair.create("户型", detailData.getRoomTypeStr()));

        // 出租方式
        infoList.add(Pair.create("出租方式", detailData.getRentalTypeStr()));

        // Replaces the grid contents with exactly three pairs, in the order rent, room type,
        // rental mode.
        infoAdapter.setList(infoList);

    }

    private void configRole(RentalHouseDetailVO detailData) {
        // normalAgent is removed from the decoded roles, so it never appears in the text.
        List<RentAuthRoleEnum> roleList = RentAuthRoleEnum.toRoleList(detailData.agentRole);
        roleList.remove(RentAuthRoleEnum.normalAgent);

        List<String> roleNameList = new ArrayList<>();
        for (RentAuthRoleEnum role : roleList) {
            roleNameList.add(role.description);
        }

        // Visibility is set from the list here, and the empty-text check below can still hide it
        // afterwards.
        rentHouseTypeBinding.tvRoles.setVisibility(roleNameList.isEmpty() ? View.GONE : View.VISIBLE);

        StringBuilder sb = new StringBuilder();
        // Each name gets a trailing " | ", and the last one is cut off below. Example: [A, B]
        // gives "A | B | ", which becomes "A | B".
        for (String roleName : roleNameList) {
            sb.append(roleName).append(" | ");
        }

        String string = sb.toString();
        if (string.endsWith(" | ")) {
            string = string.substring(0, string.length() - 3);
        }

        // The text is always prefixed with "我是".
        rentHouseTypeBinding.tvRoles.setText("我是" + string);
        // The line is also hidden when the roles exist but their joined descriptions are empty, so
        // a bare "我是" is never shown.
        if (TextUtils.isEmpty(string)) {
            rentHouseTypeBinding.tvRoles.setVisibility(View.GONE);
        }
    }

}
