/*
 * Shows rental houses from the activity-scoped SelectStoreBannerViewModel as a list in which the
 * user picks rooms that become AgentShopAdListModel entries. When recommendRHProjectList emits,
 * transitionMultil flattens the houses into rows and sets each room's selected flag from the
 * ViewModel's two lists. An entire-rent house becomes one row. A shared-rent house becomes a
 * header row, one row per room and a footer row. A tap on an entire-rent row or a room row flips
 * that room's flag, redraws the row and adds or removes a type 3 model in the ViewModel, with new
 * picks refused once getSumNumber reaches 6. The adapter draws from the flag on the room object,
 * so that flag and the ViewModel lists must always change together.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentShopAdListModel;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseAndRoomVO;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.MultiIRentalHouseChoice;
import com.example.yunjj.app_business.databinding.ItemRentalHouseChoiceEntireBinding;
import com.example.yunjj.app_business.databinding.ItemRentalHouseChoiceJointBinding;
import com.example.yunjj.app_business.databinding.ItemRentalHouseChoiceRoomBinding;
import com.example.yunjj.app_business.viewModel.SelectStoreBannerViewModel;
import com.example.yunjj.business.view.NoneDataView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoreBannerRentHouseFragment extends BaseFragment {

    public static StoreBannerRentHouseFragment newInstance() {
        return new StoreBannerRentHouseFragment();
    }


    /**
     * Shared with the host activity, so StoreBannerSecondHandRoomFragment reads and changes the
     * same selection lists and pick count through this same instance.
     */
    private SelectStoreBannerViewModel activityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtained in onCreate so it already exists when onViewCreated registers the observer and
        // the click listener.
        activityViewModel = getActivityScopeViewModel(SelectStoreBannerViewModel.class);
    }

    private RecommendRentHouseAdapter mAdapter;
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The list is built in code instead of from a layout, which is why createViewBinding
        // returns null.
        recyclerView = new RecyclerView(baseActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setBackgroundColor(0xfff0f2f5);
        // With no item animator, notifyItemChanged after a tap swaps the check icon at once
        // instead of running the default change animation.
        recyclerView.setItemAnimator(null);

        // The adapter reads the inflater and the activity in its constructor, so it can only be
        // created while the fragment is attached, as it is here.
        mAdapter = new RecommendRentHouseAdapter(this);
        // Shown while the row list is empty, which includes a null or empty emission, since
        // transitionMultil turns both into an empty list.
        mAdapter.setEmptyView(new NoneDataView(baseActivity));
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Decides a room's check state when rows are built. An entry in sumDefSelectListData wins, and
     * its own selected flag is returned even when false. Otherwise the room counts as selected
     * only if newSelectListData contains it. Both lookups use a freshly built model, so they rely
     * on AgentShopAdListModel's equals and not on identity. A null room gives false.
     */
    private boolean hasSelected(EstateRentalVO estateRentalVO) {

        if (estateRentalVO != null) {
            AgentShopAdListModel agentShopAdListModel = transitionAdListModel(estateRentalVO);
            int index = activityViewModel.sumDefSelectListData.indexOf(agentShopAdListModel);
            if (index >= 0) {
                return activityViewModel.sumDefSelectListData.get(index).selected;
            } else {
                return activityViewModel.newSelectListData.contains(agentShopAdListModel);
            }
        }

        return false;
    }

    /**
     * Builds the model the ViewModel stores for a room: type 3, the room id, cover and room name.
     * A new instance is made on every check and every tap, so add and remove get objects that must
     * match earlier ones by equality.
     */
    private AgentShopAdListModel transitionAdListModel(EstateRentalVO estateRentalVO) {
        AgentShopAdListModel agentShopAdListModel = new AgentShopAdListModel();

        agentShopAdListModel.type = 3;
        agentShopAdListModel.objectId = estateRentalVO.getRoomId();
        agentShopAdListModel.cover = estateRentalVO.coverUrl;
        agentShopAdListModel.title = estateRentalVO.roomName;

        return agentShopAdListModel;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Each emission rebuilds every row and re-reads selection state through hasSelected, so
        // the flags always reflect what the ViewModel lists hold at that moment.
        activityViewModel.recommendRHProjectList.observe(getViewLifecycleOwner(), recommendRentHouse -> {

            List<MultiIRentalHouseChoice> list = transitionMultil(recommendRentHouse);
            mAdapter.setList(list);
        });


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Only entire-rent rows and room rows can be selected; header and footer rows
                // reach the final else and do nothing.
                MultiIRentalHouseChoice data = mAdapter.getItem(position);
                EstateRentalVO vo;
                if (data.getItemType() == MultiIRentalHouseChoice.TYPE_RENT_ENTIRE) {
                    // An entire-rent house is selected through its first room, the same room that
                    // transitionMultil and convert use. A house with no rooms cannot be picked and
                    // only shows a toast.
                    if (data.rentHouse.roomList != null && !data.rentHouse.roomList.isEmpty()) {
                        vo = data.rentHouse.roomList.get(0);
                    } else {
                        AppToastUtil.toast("无效房源！");
                        return;
                    }
                } else if (data.getItemType() == MultiIRentalHouseChoice.TYPE_RENT_ROOM) {
                    vo = data.room;
                } else {
                    return;
                }

                // A room row whose room object is null is ignored.
                if (vo == null) {
                    return;
                }

                // Deselecting has no limit. The flag is cleared before the redraw so the row shows
                // the unchecked icon, and then the matching model is removed.
                if (vo.selected) {
                    // 取消
                    vo.selected = false;
                    mAdapter.notifyItemChanged(position);
                    AgentShopAdListModel agentShopAdListModel = transitionAdListModel(vo);
                    activityViewModel.remove(agentShopAdListModel);
                    activityViewModel.updateSumNumber();

                } else {

                    // 选择
                    if (activityViewModel.getSumNumber() >= 6) {

                        // Example: with a count of 5 the pick goes through, while with 6 or more
                        // it stops here and neither the flag nor the ViewModel changes.
                        AppToastUtil.toast(String.format(Locale.CHINA, "最多设置%d个", 6));
                        return;
                    }


                    // The order matches deselection: flag, redraw, ViewModel change, then
                    // updateSumNumber, so the next tap's limit check runs after this pick is
                    // recorded.
                    vo.selected = true;
                    mAdapter.notifyItemChanged(position);

                    AgentShopAdListModel agentShopAdListModel = transitionAdListModel(vo);
                    activityViewModel.add(agentShopAdListModel);
                    activityViewModel.updateSumNumber();
                }
            }
        });

    }

    /**
     * Flattens houses into adapter rows. A rentalType of 1 gives one entire-rent row, and any
     * other value is treated as shared rent. Example: an entire house with 1 room plus a shared
     * house with 2 rooms gives ENTIRE, JOINT, ROOM, ROOM, FOOTER, which is five rows. A shared
     * house with a null room list gives JOINT, FOOTER. A null or empty input gives an empty list.
     */
    private List<MultiIRentalHouseChoice> transitionMultil(List<RentalHouseAndRoomVO> list) {
        List<MultiIRentalHouseChoice> datas = new ArrayList<>();

        if (list != null && !list.isEmpty()) {

            for (RentalHouseAndRoomVO rentHouse :
                    list) {

                if (rentHouse.rentalType == 1) {
                    // 整租
                    MultiIRentalHouseChoice data = new MultiIRentalHouseChoice(MultiIRentalHouseChoice.TYPE_RENT_ENTIRE);
                    data.rentHouse = rentHouse;
                    if (data.rentHouse.roomList != null && !data.rentHouse.roomList.isEmpty()) {
                        EstateRentalVO vo = data.rentHouse.roomList.get(0);
                        // Only the first room carries the entire house's check state, which
                        // matches the click handler and convert.
                        vo.selected = hasSelected(vo);
                    }
                    datas.add(data);

                } else {
                    // 合租
                    MultiIRentalHouseChoice parent = new MultiIRentalHouseChoice(MultiIRentalHouseChoice.TYPE_RENT_JOINT);
                    parent.rentHouse = rentHouse;

                    datas.add(parent);
                    if (rentHouse.roomList != null && !rentHouse.roomList.isEmpty()) {
                        for (EstateRentalVO room :
                                rentHouse.roomList) {
                            MultiIRentalHouseChoice child = new MultiIRentalHouseChoice(MultiIRentalHouseChoice.TYPE_RENT_ROOM);
                            child.room = room;

                            // Each room row points at the same EstateRentalVO held in the house's
                            // roomList, so a tap that flips selected also changes it in the source
                            // data.
                            room.selected = hasSelected(room);
                            datas.add(child);
                        }
                    }

                    // footer
                    MultiIRentalHouseChoice child = new MultiIRentalHouseChoice(MultiIRentalHouseChoice.TYPE_RENT_FOOTER);
                    // The footer is added even when the room list is empty, so every shared-rent
                    // group ends with one.
                    datas.add(child);

                }
            }
        }

        return datas;

    }

    /**
     * Draws four row types keyed by the item type of MultiIRentalHouseChoice. Selectable rows read
     * the selected flag from their room object, so notifyItemChanged after a flag change is enough
     * to refresh the check icon.
     */
    public static class RecommendRentHouseAdapter extends BaseMultiItemQuickAdapter<MultiIRentalHouseChoice, BaseViewHolder> {

        private Fragment fragment;
        private LayoutInflater inflater;

        private int radius;
        private int footerHeight;
        private int marginStart;

        private int iconSpace;

        private int houseCoverWidth;
        private int houseCoverHeight;
        private int roomCoverWidth;
        private int roomCoverHeight;

        public RecommendRentHouseAdapter(Fragment fragment) {
            this.fragment = fragment;
            this.inflater = fragment.getLayoutInflater();

            FragmentActivity context = fragment.requireActivity();
            // Pixel sizes are worked out once here instead of on every bind. The cover sizes are
            // passed to the thumbnail loader for entire-rent and room images.
            radius = DensityUtil.dp2px(context, 6);
            footerHeight = DensityUtil.dp2px(context, 9);
            marginStart = DensityUtil.dp2px(context, 15);

            iconSpace = DensityUtil.dp2px(context, 5);

            houseCoverWidth = DensityUtil.dp2px(context, 110);
            houseCoverHeight = DensityUtil.dp2px(context, 88);

            roomCoverWidth = DensityUtil.dp2px(context, 83);
            roomCoverHeight = DensityUtil.dp2px(context, 66);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Each binding-backed type gets its own holder subclass. The casts in convert depend
            // on this pairing of type and holder.
            if (viewType == MultiIRentalHouseChoice.TYPE_RENT_ENTIRE) {
                ItemRentalHouseChoiceEntireBinding binding = ItemRentalHouseChoiceEntireBinding.inflate(inflater, parent, false);
                return new RentEntireViewHolder(binding);
            } else if (viewType == MultiIRentalHouseChoice.TYPE_RENT_JOINT) {

                ItemRentalHouseChoiceJointBinding binding = ItemRentalHouseChoiceJointBinding.inflate(inflater, parent, false);
                return new RentJointViewHolder(binding);
            } else if (viewType == MultiIRentalHouseChoice.TYPE_RENT_ROOM) {

                ItemRentalHouseChoiceRoomBinding binding = ItemRentalHouseChoiceRoomBinding.inflate(inflater, parent, false);
                return new RentRoomViewHolder(binding);
            } else if (viewType == MultiIRentalHouseChoice.TYPE_RENT_FOOTER) {
                // The footer is a rounded white strip, 9dp high with 15dp side margins, built in
                // code. It carries no data, so convert draws nothing for it.
                QMUIFrameLayout footView = new QMUIFrameLayout(fragment.requireContext());
                // second argument selects which side's corners stay square
                footView.setRadius(radius, 1);
                footView.setBackgroundColor(0xffffffff);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        footerHeight);
                params.leftMargin = marginStart;
                params.rightMargin = marginStart;
                footView.setLayoutParams(params);

                return new BaseViewHolder(footView);
            }
            // Any other type falls back to the library's default holder creation.
            return super.onCreateDefViewHolder(parent, viewType);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiIRentalHouseChoice multiData) {

            if (multiData.getItemType() == MultiIRentalHouseChoice.TYPE_RENT_ENTIRE) {
                RentEntireViewHolder viewHolder = ((RentEntireViewHolder) holder);
                final RentalHouseAndRoomVO data = multiData.rentHouse;

                SpanUtils.with(viewHolder.binding.tvTitle)
                        .appendImage(R.mipmap.ic_rent_type_entire, 2)
                        .appendSpace(iconSpace)
                        .append(data.title)
                        .create();

                AppImageUtil.loadThumbImage(fragment, viewHolder.binding.ivImg, data.coverUrl,
                        houseCoverWidth, houseCoverHeight, AppImageUtil.defaultOptions);

                viewHolder.binding.tvRooms.setText(data.getChoiceItemInfo());

                // The fee is boxed so that a missing fee, or a house with no rooms, prints '-'
                // instead of 0.
                Float selectPrice = null;
                if (data.roomList != null && !data.roomList.isEmpty()) {
                    EstateRentalVO vo = data.roomList.get(0);
                    selectPrice = vo.rentalFee;

                    // Visibility is set in both branches because holders are recycled; otherwise a
                    // row without rooms could keep a visible icon from an earlier row.
                    viewHolder.binding.ivCheckStatus.setVisibility(View.VISIBLE);
                    viewHolder.binding.ivCheckStatus.setImageResource(vo.selected?R.drawable.ic_checked_icon:R.mipmap.ic_unchecked_icon);
                }else {
                    viewHolder.binding.ivCheckStatus.setVisibility(View.GONE);
                }

                SpanUtils.with(viewHolder.binding.tvRentalFee)
                        .append(selectPrice!=null? NumberUtil.formatLast0(selectPrice.floatValue()):"-")
                        .setFontSize(18, true)
                        .append("元/月")
                        .setFontSize(12, true)
                        .create();


            } else if (multiData.getItemType() == MultiIRentalHouseChoice.TYPE_RENT_JOINT) {
                // The shared-rent header shows only the icon-prefixed title and the room summary,
                // with no check icon or price.
                RentJointViewHolder viewHolder = ((RentJointViewHolder) holder);
                final RentalHouseAndRoomVO data = multiData.rentHouse;

                SpanUtils.with(viewHolder.binding.tvTitle)
                        .appendImage(R.mipmap.ic_rent_type_joint, 2)
                        .appendSpace(iconSpace)
                        .append(data.title)
                        .create();

                viewHolder.binding.tvRooms.setText(data.getChoiceItemInfo());

            } else if (multiData.getItemType() == MultiIRentalHouseChoice.TYPE_RENT_ROOM) {
                RentRoomViewHolder viewHolder = ((RentRoomViewHolder) holder);
                final EstateRentalVO data = multiData.room;

                AppImageUtil.loadThumbImage(fragment, viewHolder.binding.ivRoomImg, data.coverUrl,
                        roomCoverWidth, roomCoverHeight, AppImageUtil.defaultOptions);

                // The icon reflects the flag set by hasSelected or by the last tap.
                int iconRes = data.selected?R.drawable.ic_checked_icon:R.mipmap.ic_unchecked_icon;
                viewHolder.binding.ivCheckStatus.setImageResource(iconRes);

                viewHolder.binding.tvRoomName.setText(data.roomName);

                // The price uses the same format as the entire-rent row: the fee or '-', then the
                // per-month unit in a smaller size.
                Float selectPrice = data.rentalFee;
                SpanUtils.with(viewHolder.binding.tvRentalFee)
                        .append(selectPrice!=null? NumberUtil.formatLast0(selectPrice.floatValue()):"-")
                        .setFontSize(18, true)
                        .append("元/月")
                        .setFontSize(12, true)
                        .create();

                viewHolder.binding.tvRooms.setText(data.getChoiceItemRoomInfo());

            }
        }

        /**
         * The holder keeps the view binding so convert can reach the views after casting.
         */
        private static class RentEntireViewHolder extends BaseViewHolder {

            public ItemRentalHouseChoiceEntireBinding binding;

            public RentEntireViewHolder(ItemRentalHouseChoiceEntireBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private static class RentJointViewHolder extends BaseViewHolder {

            public ItemRentalHouseChoiceJointBinding binding;

            public RentJointViewHolder(ItemRentalHouseChoiceJointBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private static class RentRoomViewHolder extends BaseViewHolder {

            public ItemRentalHouseChoiceRoomBinding binding;

            public RentRoomViewHolder(ItemRentalHouseChoiceRoomBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }
}
