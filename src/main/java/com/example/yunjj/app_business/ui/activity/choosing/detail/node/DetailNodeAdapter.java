/*
 * Builds the list for a request-match detail screen. The constructor registers one provider per
 * DetailNode kind, and setReqMatchDetailsVO replaces the whole list with a header, recommendation
 * text and titled sections of rental, new-house and second-hand entries, then ends it with a
 * spacer. A tap on a second-hand or rental entry that is not flagged invalid opens that listing's
 * detail activity, using the activity stored at construction. setReqMatchDetailsVO reads fields of
 * its argument directly, so it needs a non-null value.
 */
package com.example.yunjj.app_business.ui.activity.choosing.detail.node;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.ui.activity.choosing.entering.node.EnteringHouseTypeEnum;
import com.example.yunjj.app_business.ui.activity.choosing.entering.node.EnteringNodeRent;
import com.example.yunjj.app_business.ui.activity.choosing.entering.node.EnteringNodeSh;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseAdapter;
import com.example.yunjj.business.extend.adapter.enode.ENodeDividerHorizontal;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Collections;

public class DetailNodeAdapter extends ENodeBaseAdapter {

    private final FragmentActivity fragmentActivity;

    public DetailNodeAdapter(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;

        // One provider per node kind, each reporting its own constant from DetailNodeItemType so
        // rows of different kinds get different layouts.
        addFullSpanNodeProvider(new DetailNodeHeader.Provider());
        addFullSpanNodeProvider(new DetailNodeRecommend.Provider());
        addFullSpanNodeProvider(new DetailNodeHouseTitle.Provider());
        addFullSpanNodeProvider(new DetailNodeRent.Provider());
        addFullSpanNodeProvider(new DetailNodeProject.Provider());
        addFullSpanNodeProvider(new DetailNodeSh.Provider());

        initAdapter();

    }

    /**
     * Public so callers can run setup again; at present it only installs the item click listener.
     */
    public void initAdapter() {
        initItemClickListener();
    }

    private void initItemClickListener() {
        // Only EnteringNodeSh and EnteringNodeRent items react; any other node, such as the header
        // or a title, falls through with no action.
        setOnItemClickListener((adapter, view, position) -> {
            BaseNode baseNode = getItem(position);
            if (baseNode instanceof EnteringNodeSh) {
                final EnteringNodeSh nodeSh = (EnteringNodeSh) baseNode;
                // Entries flagged invalid stay on screen but do not open a detail page.
                if (nodeSh.data.invalid) {
                    return;
                }
                SHDetailActivity.start(getActivity(), nodeSh.data.id);
            } else if (baseNode instanceof EnteringNodeRent) {
                final EnteringNodeRent rent = (EnteringNodeRent) baseNode;
                if (rent.data.invalid) {
                    return;
                }

                // Rentals are opened by rentalId, while second-hand entries are opened by id.
                RentHouseDetailActivity.start(getActivity(), rent.data.rentalId);
            }

        });
    }

    public void setReqMatchDetailsVO(ReqMatchDetailsVO reqMatchDetailsVO) {
        // Clearing first makes each call a full rebuild rather than an append, so calling it twice
        // does not duplicate sections.
        setList(Collections.emptyList());
        addData(new DetailNodeHeader(reqMatchDetailsVO));

        // A single recommend node, built once. It is added before the rental section when rentals
        // exist, and added again before the new-house and second-hand sections when either of
        // those lists is non-empty. For example, if only a second-hand list is present, the rows
        // are header, recommend, the "二手房" title, its entries, and then the spacer.
        DetailNodeRecommend recommend = new DetailNodeRecommend(reqMatchDetailsVO.text);

        if (reqMatchDetailsVO.rentalRoomList != null && !reqMatchDetailsVO.rentalRoomList.isEmpty()) {
            addData(recommend);
            addData(new DetailNodeHouseTitle("出租房", EnteringHouseTypeEnum.RENT));
            for (EstateRentalVO rentalVO : reqMatchDetailsVO.rentalRoomList) {
                addData(new EnteringNodeRent(rentalVO.toPageVO()));
            }
        }

        if ((reqMatchDetailsVO.opReqMatchProjectList != null && !reqMatchDetailsVO.opReqMatchProjectList.isEmpty())
                || (reqMatchDetailsVO.shProjectList != null && !reqMatchDetailsVO.shProjectList.isEmpty())) {
            addData(recommend);
        }

        // Records whether the new-house section was written, so the 20dp divider goes between the
        // two sections only when both are present.
        boolean isNewAddProject = false;
        if (reqMatchDetailsVO.opReqMatchProjectList != null && !reqMatchDetailsVO.opReqMatchProjectList.isEmpty()) {
            addData(new DetailNodeHouseTitle("新房", EnteringHouseTypeEnum.PROJECT));
            for (ProjectBean projectBean : reqMatchDetailsVO.opReqMatchProjectList) {
                addData(new DetailNodeProject(projectBean));
            }
            isNewAddProject = true;
        }

        if (reqMatchDetailsVO.shProjectList != null && !reqMatchDetailsVO.shProjectList.isEmpty()) {

            if (isNewAddProject) {
                addData(new ENodeDividerHorizontal(DensityUtil.dp2px(20)));
            }
            addData(new DetailNodeHouseTitle("二手房", EnteringHouseTypeEnum.SH));
            for (ShProjectPageVO shProjectPageVO : reqMatchDetailsVO.shProjectList) {
                addData(new EnteringNodeSh(shProjectPageVO));
            }
        }

        // The trailing 30dp spacer is added even when every list is null or empty, leaving just
        // header plus spacer.
        addData(new ENodeDividerHorizontal(DensityUtil.dp2px(30)));
    }

    /**
     * Returns the activity given to the constructor; the click handler starts detail screens from
     * it.
     */
    public FragmentActivity getActivity() {
        return fragmentActivity;
    }
}
