/*
 * Manages the share, collect and generate-video buttons in the detail title bar. init hides all
 * three buttons and seeds the inherited viewRentAuthOpEnumMap with a permission rule per button;
 * it then wires clicks and observes collect results. processDetailVO later overrides some map
 * entries, passes the agent role to checkAuth and syncs the collect icon. Collecting goes through
 * the view model, and its resultCollect LiveData flips the local hasCollect flag on success. Share
 * and video generation read the current detail from the view model at click time.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.other;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentHouseDetailBinding;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoPageActivity;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoTypeEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthOpEnum;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.data.event.ProjectVideoPopularizeToB;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.calmeto.debounce.DebouncedHelper;

public class DTopMenuHelper extends DBaseHelper implements View.OnClickListener {

    /**
     * A positive value marks a single-room page, and a negative value a whole-house page; zero
     * matches neither the room nor the house-only checks.
     */
    private final int roomId;

    public DTopMenuHelper(@NonNull FragmentActivity activity,
                          @NonNull ActivityRentHouseDetailBinding binding,
                          @NonNull RentHouseDetailViewModel detailViewModel,
                          int roomId) {
        super(activity, binding, detailViewModel);
        this.roomId = roomId;
    }

    @Override
    public void init() {
        binding.ivShare.setVisibility(View.GONE);
        binding.ivCollect.setVisibility(View.GONE);
        binding.ivVideoRecorder.setVisibility(View.GONE);

        // The map must be seeded before processDetailVO, which may replace the share and video
        // entries just before checkAuth runs.
        initAuthOpMap();
        initListener();
        initObserver();
    }

    @Override
    public void processDetailVO(@Nullable RentalHouseDetailVO houseDetailVO) {
        // On a house page whose rentalType is 2, share and video generation are marked
        // unauthorized, replacing the none set in initAuthOpMap.
        if (roomId < 0 && houseDetailVO.rentalType == 2) {
            viewRentAuthOpEnumMap.put(binding.ivShare, RentAuthOpEnum.unauthorized);
            viewRentAuthOpEnumMap.put(binding.ivVideoRecorder, RentAuthOpEnum.unauthorized);
        }

        // This runs after the map overrides so they take effect, and before the pass check so that
        // check has the last word.
        checkAuth(houseDetailVO.agentRole);
        setCollectButton(houseDetailVO.hasCollect);

        // A listing that fails isCheckPassed has all three buttons hidden whatever checkAuth
        // decided.
        if (!houseDetailVO.isCheckPassed()) {
            binding.ivShare.setVisibility(View.GONE);
            binding.ivCollect.setVisibility(View.GONE);
            binding.ivVideoRecorder.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        binding.ivShare.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.ivVideoRecorder.setOnClickListener(this);
    }

    private void initAuthOpMap() {
        viewRentAuthOpEnumMap.put(binding.ivCollect, RentAuthOpEnum.forCollect);
        viewRentAuthOpEnumMap.put(binding.ivShare, RentAuthOpEnum.none);
        viewRentAuthOpEnumMap.put(binding.ivVideoRecorder, RentAuthOpEnum.none);

        // On room pages the collect entry is replaced with unauthorized, since put overwrites the
        // forCollect value set just above.
        if (roomId > 0) {
            viewRentAuthOpEnumMap.put(binding.ivCollect, RentAuthOpEnum.unauthorized);
        }
    }

    private void initObserver() {

        detailViewModel.resultCollect.observe(getLifecycleOwner(), result -> {

            // Results are dropped unless the collect button has an entry in the map.
            if (!viewRentAuthOpEnumMap.containsKey(binding.ivCollect)) {
                return;
            }

            // Null and loading states are skipped, so only a finished result updates the UI.
            if (result == null || result.isLoad()) {
                return;
            }
            if (result.isSuccess()) {     // 成功
                // The local flag is toggled instead of reloading the detail, and the toast text is
                // picked from the new value.
                detailViewModel.getDetailVO().hasCollect = !detailViewModel.getDetailVO().hasCollect;
                setCollectButton(detailViewModel.getDetailVO().hasCollect);
                toast(detailViewModel.getDetailVO().hasCollect ? "收藏成功" : "取消收藏成功");
            } else {
                toast(result.getMsg());
            }
        });
    }

    private void setCollectButton(boolean collect) {
        if (collect) {
            binding.ivCollect.setImageResource(R.drawable.icon_app_project_stand_star_solid);
        } else {
            binding.ivCollect.setImageResource(R.drawable.ic_titlebar_collect);
        }
    }


    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v == binding.ivShare) {                     // 分享
            share();
        } else if (v == binding.ivCollect) {            // 收藏
            collect();
        } else if (v == binding.ivVideoRecorder) {      // 生成视频
            toVideoRecorder();
        }
    }


    private void collect() {
        // Uses the view model's own rentalId; the outcome arrives through the resultCollect
        // observer.
        detailViewModel.rentalCollect(detailViewModel.rentalId);
    }


    private void toVideoRecorder() {
        RentalHouseDetailVO detailVO = detailViewModel.getDetailVO();

        RentalRoomDTO room = detailVO.getRoomById(roomId);
        // The video id falls back to this helper's roomId when the looked-up room has no id.
        Integer rId = room.roomId;
        rId = rId == null ? roomId : rId;
        // The label is "[community]title", or "[community]roomName-title" on a room page. For
        // example, community A, room R1 and title T give "[A]R1-T".
        String beforeStr = "[" + detailVO.communityName + "]";
        String content = beforeStr + detailVO.title;
        if (roomId > 0) {
            room = detailVO.getRoomById(roomId);
            content = beforeStr + room.roomName + "-" + detailVO.title;
        }

        GenVideoPageActivity.start(
                getActivity(),
                roomId > 0 ? GenVideoTypeEnum.RENT_ROOM : GenVideoTypeEnum.RENT_HOUSE,
                rId,
                content
        );

        // The statistics event records the room or house detail as its source, together with the
        // same rId passed to the video page.
        ProjectVideoPopularizeToB.Source source;
        if (roomId > 0) {
            source = ProjectVideoPopularizeToB.Source.RentRoomDetail;
        } else {
            source = ProjectVideoPopularizeToB.Source.RentHouseDetail;
        }
        AppStatisticsManage.getInstance()
                .event(new ProjectVideoPopularizeToB(source, detailVO.communityName, rId));
    }


    private void share() {
        RentalRoomDTO room = detailViewModel.getDetailVO().getRoomById(roomId);
        // Sharing stops silently when the room looked up for this page has no id.
        if (room.roomId == null) {
            return;
        }
        AgentShareUtils.doShare(getActivity(), AgentShareDataCreator.createForRental(detailViewModel.getDetailVO(), room), AgentSharePoster.SHARE_TYPE.RENTAL_HOUSE_DETAIL);
    }
}
