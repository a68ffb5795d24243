/*
 * Binds the image-and-text sections of the get-customers tab to a loaded AgentGetCustomersModel.
 * The constructor creates five list helpers, each tied to one RecyclerView and its check-more view
 * from the binding. processModel then passes each model list to its helper and shows or hides the
 * matching layout group. The helpers exist as soon as construction ends, so processModel can be
 * called at any time afterwards.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.app.agent.databinding.FragmentGetCustomersTabBinding;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.getcustomers.vo.AgentGetCustomersModel;
import cn.calmeto.http.model.agent.getcustomers.vo.EstateInfoPageVO;
import cn.calmeto.http.model.agent.getcustomers.vo.OpAdvertPosterVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;
import cn.calmeto.http.model.agent.special.RoomListBean;

import com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.iv.GCHelperIVEstateInfo;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.iv.GCHelperIVPoster;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.iv.GCHelperIVProject;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.iv.GCHelperIVSecondHand;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.iv.GCHelperIVSpecial;

import java.util.List;

/**
 * 获客页中各图文列表的辅助类，列表为空时隐藏对应分组
 */
public class GCHelperIV {

    private final FragmentActivity activity;
    private final FragmentGetCustomersTabBinding binding;

    /**
     * These section helpers are created once in initIV and reused for every model update.
     */
    private GCHelperIVEstateInfo estateInfo;
    private GCHelperIVProject project;
    private GCHelperIVSecondHand secondHand;
    private GCHelperIVSpecial special;
    private GCHelperIVPoster poster;

    public GCHelperIV(FragmentActivity activity, FragmentGetCustomersTabBinding binding) {
        this.activity = activity;
        this.binding = binding;

        initIV();
    }

    private void initIV() {

        // Each helper sets up its own adapter, layout manager and click handling in its
        // constructor, so creating them here is all the setup the sections need.
        estateInfo = new GCHelperIVEstateInfo(activity, binding.recyclerViewEstateInfo,
                binding.tvCheckEstateInfo);

        project = new GCHelperIVProject(activity, binding.recyclerViewProject,
                binding.tvCheckProject);

        secondHand = new GCHelperIVSecondHand(activity, binding.recyclerViewSecondHand,
                binding.tvCheckSecondHand);

        special = new GCHelperIVSpecial(activity, binding.recyclerViewSpecial,
                binding.tvCheckSpecial);

        poster = new GCHelperIVPoster(activity, binding.recyclerViewFriendCircle,
                binding.tvCheckFriendCircle);

    }


    public void processModel(AgentGetCustomersModel model) {
        // A null model returns early, so the sections keep whatever lists and visibility they
        // already had.
        if (model == null) {
            return;
        }

        // The five sections are handled independently, so an empty one is hidden without affecting
        // the others.
        processEstateInfo(model.estateInfoList);

        processProject(model.projectList);

        processSecondHand(model.shProjectList);

        processSpecial(model.roomList);

        processPoster(model.posterList);
    }

    private void processEstateInfo(List<EstateInfoPageVO> estateInfoList) {
        estateInfo.setList(estateInfoList);

        // Example: an empty or null estateInfoList sets groupEstateInfo to GONE, so it takes no
        // space. A list with one item makes the group VISIBLE again on the next update.
        binding.groupEstateInfo.setVisibility(isEmpty(estateInfoList) ? View.GONE : View.VISIBLE);
    }

    private void processProject(List<ProjectBean> projectList) {
        project.setList(projectList);
        binding.groupProject.setVisibility(isEmpty(projectList) ? View.GONE : View.VISIBLE);
    }

    private void processSecondHand(List<ShProjectDetailVO> shProjectList) {
        secondHand.setList(shProjectList);
        binding.groupSecondHand.setVisibility(isEmpty(shProjectList) ? View.GONE : View.VISIBLE);
    }

    private void processSpecial(List<RoomListBean> roomList) {
        special.setList(roomList);
        binding.groupSpecial.setVisibility(isEmpty(roomList) ? View.GONE : View.VISIBLE);
    }

    private void processPoster(List<OpAdvertPosterVO> posterList) {
        poster.setList(posterList);
        binding.groupFriendCircle.setVisibility(isEmpty(posterList) ? View.GONE : View.VISIBLE);
    }

    /**
     * Null counts as empty, so a missing list hides its section instead of raising a
     * NullPointerException.
     */
    private boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

}
