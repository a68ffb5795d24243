/*
 * Shows second-hand listings from the shared SelectStoreBannerViewModel as a selectable list, with
 * one row per listing. It uses the same selection flow as StoreBannerRentHouseFragment. When
 * recommendSHProjectList emits, each listing's isSelect is set from the ViewModel's lists before
 * the adapter receives the list. A tap flips isSelect, redraws the row and adds or removes a type
 * 2 AgentShopAdListModel, and a new pick is refused once getSumNumber reaches 6.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentShopAdListModel;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.example.yunjj.app_business.viewModel.SelectStoreBannerViewModel;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.List;
import java.util.Locale;

public class StoreBannerSecondHandRoomFragment extends BaseFragment {

    public static StoreBannerSecondHandRoomFragment newInstance() {
        return new StoreBannerSecondHandRoomFragment();
    }


    private SelectStoreBannerViewModel activityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityViewModel = getActivityScopeViewModel(SelectStoreBannerViewModel.class);
    }

    private BaseQuickAdapter<ShProjectPageVO, SingleViewHolder<SecondHandRoomItemView>> mAdapter;
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        recyclerView = new RecyclerView(baseActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setItemAnimator(null);

        // Layout id 0 goes unused because onCreateDefViewHolder builds every row as a
        // SecondHandRoomItemView with its select switch shown.
        mAdapter = new BaseQuickAdapter<ShProjectPageVO, SingleViewHolder<SecondHandRoomItemView>>(0) {
            @Override
            protected SingleViewHolder<SecondHandRoomItemView> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                SecondHandRoomItemView view = new SecondHandRoomItemView(parent.getContext());
                view.setShowSelectSwitch(true);
                return new SingleViewHolder<>(view);
            }

            @Override
            protected void convert(@NonNull SingleViewHolder<SecondHandRoomItemView> holder, ShProjectPageVO item) {

                holder.view.setData(item);
                // The switch state comes only from isSelect, so a tap must update that flag before
                // calling notifyItemChanged.
                holder.view.setItemSelected(item.isSelect);

            }
        };

        mAdapter.setEmptyView(new NoneDataView(baseActivity));
        recyclerView.setAdapter(mAdapter);

        recyclerView.setItemAnimator(null);
        return recyclerView;
    }


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * sumDefSelectListData is checked first and its entry's selected flag wins. If there is no
     * entry there, a match in newSelectListData returns that entry's own selected flag. A null
     * listing or no match gives false. Both lookups rely on AgentShopAdListModel's equals, since a
     * new model is built for each lookup.
     */
    private boolean hasSelected(ShProjectPageVO project) {

        if (project != null) {
            AgentShopAdListModel agentShopAdListModel = transitionAdListModel(project);
            int index = activityViewModel.sumDefSelectListData.indexOf(agentShopAdListModel);
            if (index >= 0) {
                return activityViewModel.sumDefSelectListData.get(index).selected;
            }
            index = activityViewModel.newSelectListData.indexOf(agentShopAdListModel);
            if (index >= 0) {
                return activityViewModel.newSelectListData.get(index).selected;
            }
        }

        return false;
    }

    /**
     * Builds a type 2 model with the listing id, cover and the title from getShTitleStr. It is
     * rebuilt on every lookup and tap, so add and remove receive new instances.
     */
    private AgentShopAdListModel transitionAdListModel(ShProjectPageVO shProjectPageVO) {
        AgentShopAdListModel agentShopAdListModel = new AgentShopAdListModel();

        agentShopAdListModel.type = 2;
        agentShopAdListModel.objectId = shProjectPageVO.id;
        agentShopAdListModel.cover = shProjectPageVO.coverUrl;
        agentShopAdListModel.title = shProjectPageVO.getShTitleStr();

        return agentShopAdListModel;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        activityViewModel.recommendSHProjectList.observe(getViewLifecycleOwner(), shProjectPageVOS -> {

            // Flags are refreshed on every emission, so rows show what the ViewModel holds even
            // for listings that were toggled earlier.
            if (shProjectPageVOS != null && !shProjectPageVOS.isEmpty()) {
                for (ShProjectPageVO vo :
                        shProjectPageVOS) {
                    vo.isSelect = hasSelected(vo);
                }
            }
            mAdapter.setList(shProjectPageVOS);
        });


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                ShProjectPageVO data = mAdapter.getItem(position);

                // Deselecting is always allowed; only a new pick is checked against the limit.
                if (data.isSelect) {
                    // 取消
                    data.isSelect = false;
                    mAdapter.notifyItemChanged(position);
                    AgentShopAdListModel agentShopAdListModel = transitionAdListModel(data);
                    activityViewModel.remove(agentShopAdListModel);
                    activityViewModel.updateSumNumber();

                } else {

                    // 选择

                    if (activityViewModel.getSumNumber() >= 6) {
                        // Both fragments compare the same getSumNumber against 6, and a refused
                        // pick changes neither the row nor the ViewModel.
                        AppToastUtil.toast(String.format(Locale.CHINA, "最多设置%d个", 6));
                        return;
                    }


                    // The order is flag, redraw, ViewModel change, then updateSumNumber, the same
                    // order used when deselecting.
                    data.isSelect = true;
                    mAdapter.notifyItemChanged(position);
                    AgentShopAdListModel agentShopAdListModel = transitionAdListModel(data);
                    activityViewModel.add(agentShopAdListModel);
                    activityViewModel.updateSumNumber();
                }
            }
        });


    }
}
