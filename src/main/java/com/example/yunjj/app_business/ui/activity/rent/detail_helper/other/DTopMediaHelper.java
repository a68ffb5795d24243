/*
 * Drives the header media carousel of the rental detail screen: a ViewPager2 backed by
 * DTopMediaAdapter, with VR, video and image tabs and a position counter. init must run first to
 * attach the adapter and listeners. processDetailVO then fills the adapter either from one room's
 * pictures (roomId > 0) or from the whole listing's VR items, pictures and videos, in that order.
 * Page changes refresh the counter and highlight the matching tab through setMediaBar, while tab
 * clicks jump the pager to the first item of the chosen kind. Item clicks open a VR view, video
 * playback or an image preview, and a tap on the counter opens a gallery.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.other;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.model.agent.rent.dto.RentalPicDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVideoDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVrDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.data.HouseMediaBean;
import com.example.yunjj.app_business.databinding.ActivityRentHouseDetailBinding;
import com.example.yunjj.app_business.tabimage.convert.ConvertPictures;
import com.example.yunjj.app_business.tabimage.convert.ConvertRentHouse;
import com.example.yunjj.app_business.tabimage.convert.HousePicBridge;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DTopMediaHelper extends DBaseHelper implements View.OnClickListener {

    /**
     * Shared by the pager, the page callback, the click handlers and both fill paths; each
     * processDetailVO replaces its whole list.
     */
    private final DTopMediaAdapter mediaAdapter = new DTopMediaAdapter();
    /**
     * A positive value selects room mode in processDetailVO and onClick; zero or a negative value
     * selects house mode.
     */
    private final int roomId;

    public DTopMediaHelper(@NonNull FragmentActivity activity,
                           @NonNull ActivityRentHouseDetailBinding binding,
                           @NonNull RentHouseDetailViewModel detailViewModel,
                           int roomId) {
        super(activity, binding, detailViewModel);
        this.roomId = roomId;
    }

    @Override
    public void init() {
        // The adapter is attached before the listeners, which read items from it by pager
        // position.
        binding.headMedia.viewPager2.setAdapter(mediaAdapter);

        initListener();
    }

    private void initListener() {
        binding.headMedia.tvMediaVr.setOnClickListener(this);
        binding.headMedia.tvMediaVideo.setOnClickListener(this);
        binding.headMedia.tvMediaImage.setOnClickListener(this);
        binding.headMedia.tvImageNumber.setOnClickListener(this);

        // onPageSelected keeps the counter and the tab highlight in step with swipes, including
        // swipes that cross from one media kind into another.
        binding.headMedia.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The counter is 1-based over the adapter size, so position 2 of 5 items shows
                // "3/5". The update is posted to the view's queue rather than set inside the
                // callback.
                binding.headMedia.tvImageNumber.post(() ->
                        binding.headMedia.tvImageNumber.setText(String.format(Locale.CHINA, "%d/%d", position + 1, mediaAdapter.getItemCount())));
                HouseMediaBean houseMediaBean = mediaAdapter.getItem(position);
                setMediaBar(houseMediaBean.type);
            }
        });

        // Click handling branches on the item's type; an item of any other type does nothing.
        mediaAdapter.setOnItemClickListener(((adapter, view, position) -> {
            HouseMediaBean houseMediaBean = mediaAdapter.getItem(position);
            if (houseMediaBean.type == HouseMediaBean.TYPE_VR) {
                RentalHouseDetailVO houseDetailVO = detailViewModel.getDetailVO();
                // A VR item needs a listing id and at least one room, and returns silently without
                // them; only an empty VR URL shows a toast.
                if (houseDetailVO.rentalId == null) {
                    return;
                }
                if (houseDetailVO.getRoomListSafety().isEmpty()) {
                    return;
                }
                if (TextUtils.isEmpty(houseMediaBean.mediaUrl)) {
                    AppToastUtil.toast("VR链接异常");
                    return;
                }

                // This local roomId shadows the field: the VR view always gets the first room of
                // the listing, not the room this helper was built for.
                Integer roomId = houseDetailVO.getRoomListSafety().get(0).roomId;
                if (roomId != null) {
                    VrActivity.start(getActivity(), houseMediaBean.mediaUrl, 5, roomId,
                            detailViewModel.getDetailVO().title, detailViewModel.getDetailVO().getCoverUrlWithWM());
                }
            } else if (houseMediaBean.type == HouseMediaBean.TYPE_VIDEO) {
                if (TextUtils.isEmpty(houseMediaBean.mediaUrl)) {
                    AppToastUtil.toast("视频地址异常");
                    return;
                }

                VideoPlayActivity.start(getActivity(), houseMediaBean.mediaUrl);
            } else if (houseMediaBean.type == HouseMediaBean.TYPE_IMAGE) {
                // Only image URLs are collected, so the preview index counts images only. For data
                // [VR, img a, img b, video] and a click on img b, imagesUrls is [a, b] and pos is
                // 1.
                List<HouseMediaBean> data = mediaAdapter.getData();
                List<String> imagesUrls = new ArrayList<>();
                for (HouseMediaBean houseMediaBean1 : data) {
                    if (houseMediaBean1.type == HouseMediaBean.TYPE_IMAGE) {
                        imagesUrls.add(houseMediaBean1.imageUrl);
                    }
                }
                // indexOf finds the first match, so a duplicated URL opens at its first copy, and
                // a miss (-1) falls back to the first image.
                int pos = imagesUrls.indexOf(houseMediaBean.imageUrl);
                if (pos < 0 || pos >= imagesUrls.size()) {
                    pos = 0;
                }
                PreviewActivity.start(getActivity(), imagesUrls, pos);
            }
        }));
    }

    @Override
    public void processDetailVO(@Nullable RentalHouseDetailVO houseDetailVO) {
        // The room is looked up before the branch, so house mode (roomId <= 0) performs the lookup
        // as well.
        RentalRoomDTO room = houseDetailVO.getRoomById(roomId);
        if (roomId > 0) {
            processDetailVOForRoom(room);
        } else {
            processDetailVOForHouse(houseDetailVO);
        }
    }

    /**
     * Room mode shows images only. The room pictures are used when present; otherwise the room
     * cover becomes a single fallback image.
     */
    private void processDetailVOForRoom(RentalRoomDTO room) {
        List<HouseMediaBean> medias = new ArrayList<>();
        for (RentalPicDTO rentalPicDTO : room.getRoomPicListSafety()) {
            HouseMediaBean houseMediaBean = new HouseMediaBean();
            houseMediaBean.type = HouseMediaBean.TYPE_IMAGE;
            houseMediaBean.imageUrl = rentalPicDTO.getPicUrlWithWM();
            medias.add(houseMediaBean);
        }
        // With no room pictures the tab bar and counter are hidden. If the cover is empty too,
        // medias stays empty and the pager shows nothing.
        if (medias.isEmpty()) {
            if (!TextUtils.isEmpty(room.getCoverUrlWithWM())) {
                HouseMediaBean houseMediaBean = new HouseMediaBean();
                houseMediaBean.type = HouseMediaBean.TYPE_IMAGE;
                houseMediaBean.imageUrl = room.getCoverUrlWithWM();
                medias.add(houseMediaBean);
            }
            binding.headMedia.llMediaBar.setVisibility(View.GONE);
            binding.headMedia.tvImageNumber.setVisibility(View.GONE);
        } else {
            binding.headMedia.llMediaBar.setVisibility(View.VISIBLE);
            binding.headMedia.tvMediaImage.setVisibility(View.VISIBLE);
            binding.headMedia.tvImageNumber.setVisibility(View.VISIBLE);
        }
        mediaAdapter.setList(medias);
        // The counter is computed right after setList from the pager's current item, so item 0
        // with 4 pictures shows "1/4".
        binding.headMedia.tvImageNumber.setText(String.format(Locale.CHINA, "%d/%d", binding.headMedia.viewPager2.getCurrentItem() + 1, mediaAdapter.getItemCount()));

        // Room mode never shows the VR or video tabs, so the image tab (3) is highlighted without
        // checking the items.
        binding.headMedia.tvMediaVr.setVisibility(View.GONE);
        binding.headMedia.tvMediaVideo.setVisibility(View.GONE);
        setMediaBar(3);
    }

    /**
     * House mode appends VR items first, then pictures, then videos. Each kind's tab is shown only
     * when that kind has entries. selectedMediaType depends on VR items coming first.
     */
    private void processDetailVOForHouse(@NonNull RentalHouseDetailVO houseDetailVO) {
        List<HouseMediaBean> medias = new ArrayList<>();

        boolean hasImage = false;
        boolean hasVideo = false;


        if (!houseDetailVO.getVrListSafety().isEmpty()) {
            for (RentalVrDTO rentalVrDTO : houseDetailVO.getVrListSafety()) {
                HouseMediaBean houseMediaBean = new HouseMediaBean();
                houseMediaBean.type = HouseMediaBean.TYPE_VR;
                houseMediaBean.mediaUrl = rentalVrDTO.vrUrl;
                houseMediaBean.imageUrl = rentalVrDTO.vrPic;
                medias.add(houseMediaBean);
            }
            binding.headMedia.tvMediaVr.setVisibility(View.VISIBLE);
        } else {
            binding.headMedia.tvMediaVr.setVisibility(View.GONE);
        }

        // Pictures come from HousePicBridge, grouped by the rental-house batch categories, rather
        // than straight from the picture list. hasImage is set only when that result is non-empty.
        List<HouseMediaBean> rhBannerByType = HousePicBridge.getRhBannerByType(BatchEnum.RENTAL_HOUSE.children, houseDetailVO.getPicListSafety());
        if (!rhBannerByType.isEmpty()) {
            hasImage = true;
            medias.addAll(rhBannerByType);
            binding.headMedia.tvMediaImage.setVisibility(View.VISIBLE);
        } else {
            binding.headMedia.tvMediaImage.setVisibility(View.GONE);
        }

        if (!houseDetailVO.getVideoListSafety().isEmpty()) {
            hasVideo = true;
            for (RentalVideoDTO rentalVideoDTO : houseDetailVO.getVideoListSafety()) {
                HouseMediaBean houseMediaBean = new HouseMediaBean();
                houseMediaBean.type = HouseMediaBean.TYPE_VIDEO;
                houseMediaBean.mediaUrl = rentalVideoDTO.videoUrl;
                houseMediaBean.imageUrl = rentalVideoDTO.videoPic;
                medias.add(houseMediaBean);
            }
            binding.headMedia.tvMediaVideo.setVisibility(View.VISIBLE);
        } else {
            binding.headMedia.tvMediaVideo.setVisibility(View.GONE);
        }

        // When the listing has no media at all, the cover is the fallback, and the tab bar and
        // counter are hidden just as in room mode.
        if (medias.isEmpty()) {
            if (!TextUtils.isEmpty(houseDetailVO.getCoverUrlWithWM())) {
                HouseMediaBean houseMediaBean = new HouseMediaBean();
                houseMediaBean.type = HouseMediaBean.TYPE_IMAGE;
                houseMediaBean.imageUrl = houseDetailVO.getCoverUrlWithWM();
                medias.add(houseMediaBean);
            }
            binding.headMedia.llMediaBar.setVisibility(View.GONE);
            binding.headMedia.tvImageNumber.setVisibility(View.GONE);
        } else {
            binding.headMedia.llMediaBar.setVisibility(View.VISIBLE);
            binding.headMedia.tvImageNumber.setVisibility(View.VISIBLE);
        }

        mediaAdapter.setList(medias);

        // The start page is the first image if any exist, else the first video, else 0 (a VR item
        // or the cover).
        int firstPos = 0;
        if (hasImage) {
            firstPos = mediaAdapter.getImageFirstIndex();
        } else if (hasVideo) {
            firstPos = mediaAdapter.getVideoFirstIndex();
        }

        // false jumps straight to the start page without a smooth-scroll animation.
        binding.headMedia.viewPager2.setCurrentItem(firstPos, false);
        // The tab is highlighted here directly, and the bounds check keeps an empty list from
        // being read. This covers the case where the pager already sits on firstPos and no
        // page-selected callback reports it.
        if (!mediaAdapter.getData().isEmpty() && firstPos < mediaAdapter.getData().size()) {
            HouseMediaBean houseMediaBean = mediaAdapter.getItem(firstPos);
            setMediaBar(houseMediaBean.type);
        }
    }


    /**
     * 1, 2 and 3 select the VR, video and image tabs. The selected tab gets white text on the
     * theme colour, the others get dark text on a transparent background, and any other value
     * leaves every tab unselected.
     */
    private void setMediaBar(int selectMediaType) {
        int textUnSelectColor = Color.parseColor("#333333");
        int textSelectColor = Color.WHITE;
        int bgSelectColor = getActivity().getColor(R.color.theme_color);

        binding.headMedia.tvMediaVr.setTextColor(selectMediaType == 1 ? textSelectColor : textUnSelectColor);
        binding.headMedia.tvMediaVr.setBackgroundColor(selectMediaType == 1 ? bgSelectColor : Color.TRANSPARENT);

        binding.headMedia.tvMediaVideo.setTextColor(selectMediaType == 2 ? textSelectColor : textUnSelectColor);
        binding.headMedia.tvMediaVideo.setBackgroundColor(selectMediaType == 2 ? bgSelectColor : Color.TRANSPARENT);

        binding.headMedia.tvMediaImage.setTextColor(selectMediaType == 3 ? textSelectColor : textUnSelectColor);
        binding.headMedia.tvMediaImage.setBackgroundColor(selectMediaType == 3 ? bgSelectColor : Color.TRANSPARENT);
    }


    @Override
    public void onClick(View v) {
        // Clicks are ignored whenever DebouncedHelper.isDeBounceTrack returns false for the view.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v == binding.headMedia.tvMediaVr) {
            selectedMediaType(1, binding.headMedia.viewPager2.getCurrentItem());
        } else if (v == binding.headMedia.tvMediaVideo) {
            selectedMediaType(2, binding.headMedia.viewPager2.getCurrentItem());
        } else if (v == binding.headMedia.tvMediaImage) {
            selectedMediaType(3, binding.headMedia.viewPager2.getCurrentItem());
        } else if (v == binding.headMedia.tvImageNumber) {
            // In room mode the gallery list puts the cover first and then the room pictures, so a
            // cover plus 3 pictures gives 4 entries. House mode hands the whole detail object to
            // ConvertRentHouse instead.
            if (roomId > 0) {
                RentalRoomDTO room = detailViewModel.getDetailVO().getRoomById(roomId);
                List<String> imgList = new ArrayList<>();
                if (!TextUtils.isEmpty(room.getCoverUrlWithWM())) {
                    imgList.add(room.getCoverUrlWithWM());
                }
                for (RentalPicDTO rentalPicDTO : room.getRoomPicListSafety()) {
                    imgList.add(rentalPicDTO.getPicUrlWithWM());
                }
                new ConvertPictures().startTabGalleryActivity(getActivity(), imgList, "房间相册");
            } else {
                new ConvertRentHouse().startTabGalleryActivity(getActivity(), detailViewModel.getDetailVO(), "房源相册");
            }
        }
    }


    /**
     * This does nothing when the current index is out of range, as with an empty adapter, or when
     * the current page is already of the requested type.
     */
    private void selectedMediaType(int type, int currentItem) {
        if (currentItem >= mediaAdapter.getData().size()) {
            return;
        }
        HouseMediaBean houseMediaBean = mediaAdapter.getItem(currentItem);
        if (houseMediaBean.type == type) {
            return;
        }
        if (type == 1) {
            // VR jumps to index 0 because house mode places every VR item at the head of the list.
            // Video and image use the adapter's first-index lookups.
            binding.headMedia.viewPager2.setCurrentItem(0);
        } else if (type == 2) {
            binding.headMedia.viewPager2.setCurrentItem(mediaAdapter.getVideoFirstIndex());
        } else if (type == 3) {
            binding.headMedia.viewPager2.setCurrentItem(mediaAdapter.getImageFirstIndex());
        }
    }
}
