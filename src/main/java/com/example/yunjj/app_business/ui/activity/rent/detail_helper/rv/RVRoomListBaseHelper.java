/*
 * Shared base for the horizontally scrolling room-card sections. The constructor inflates the
 * title-and-list header, sets the title from the subclass's getTitle, and wires roomAdapter with a
 * click handler and a leading inset. Subclasses supply getTitle, processDetailVO and canAdd, and
 * put their rooms into roomAdapter. Tapping a card opens the room detail fragment for that room's
 * roomId.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;

import com.example.yunjj.app_business.databinding.HeadRentHouseTitleAndRvBinding;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment.RentHouseRoomDetailFragment;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.solvitor.commonlib.util.DensityUtil;

public abstract class RVRoomListBaseHelper extends RVBaseHelper {

    /**
     * Protected so subclasses can change parts of the header, as the other-rooms helper does by
     * hiding the divider.
     */
    protected final HeadRentHouseTitleAndRvBinding roomInfoBinding;
    protected RVRoomListAdapter roomAdapter;


    public RVRoomListBaseHelper(FragmentActivity activity, RecyclerView rootRecyclerView,
                                RentHouseDetailViewModel mainViewModel) {
        super(activity, rootRecyclerView, mainViewModel);
        roomInfoBinding = HeadRentHouseTitleAndRvBinding.inflate(getLayoutInflater(), rootRecyclerView, false);
        // getTitle runs inside this superclass constructor, before any subclass field is assigned,
        // so an implementation must not rely on its own fields. Both subclasses return string
        // literals.
        roomInfoBinding.tvTitle.setText(getTitle());
        initRV();
    }

    private void initRV() {
        // Horizontal, not reversed: cards run left to right in a single row.
        roomInfoBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        roomInfoBinding.recyclerView.setNestedScrollingEnabled(false);

        roomAdapter = new RVRoomListAdapter();
        roomAdapter.setOnItemClickListener((adapter, view, position) -> {
            RentalRoomDTO roomDTO = roomAdapter.getItem(position);

            // A card with no roomId cannot open a detail page, so the user sees a "信息缺失,请稍后重试."
            // toast instead.
            if(roomDTO.roomId!=null){
                RentHouseRoomDetailFragment.start(getActivity(),roomDTO.roomId);
            }else{
                toast("信息缺失,请稍后重试.");
            }
        });
        roomInfoBinding.recyclerView.setAdapter(roomAdapter);
        roomInfoBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int LEFT = DensityUtil.dp2px(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildLayoutPosition(view);
                // Only the first card gets a 15dp left inset, which lines the row up with the page
                // padding. No gap is added between the cards that follow.
                if (pos == 0) {
                    outRect.left = LEFT;
                }
            }
        });
    }

    @Override
    public View getRoot() {
        return roomInfoBinding.getRoot();
    }

    protected abstract String getTitle();

}
