/*
 * Turns data models (project, special-offer room, second-hand listing, news article, rental room,
 * house type) into the share-data objects that AgentShareUtils dispatches on. Each static method
 * creates a new share-data object and copies fields across, sometimes formatting them or filling
 * defaults. There is no shared state apart from the log tag. Most methods return null for null
 * input. createForEstateInfoH5 instead parses a JSON payload and returns null on any failure, and
 * createForHouseType has no null guard at all.
 */
package com.example.yunjj.app_business.share;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.ProjectHousesDetailModel;
import cn.calmeto.http.model.agent.getcustomers.vo.EstateInfoPageVO;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;
import cn.calmeto.http.model.agent.special.AgentSpecialRoomDetailModel;
import cn.calmeto.http.model.agent.special.RoomListBean;

import com.alibaba.fastjson.JSONObject;
import com.example.yunjj.business.constants.WXConstants;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.UrlUtil;

/**
 * AgentShareDataCreator
 * 各个model转数据的创建器
 */
public final class AgentShareDataCreator {
    /**
     * Only used when logging the parse error in createForEstateInfoH5.
     */
    private static final String TAG = AgentShareDataCreator.class.getName();

    /**
     * Maps a project list or detail bean field by field and returns null for null input. In
     * AgentShareUtils the Project branch only starts a share when a location is given, and only
     * doShareForProject supplies one.
     */
    public static ShareProject.ProjectShareData createForProject(ProjectBean data) {
        if (data == null) {
            return null;
        }
        ShareProject.ProjectShareData shareData = new ShareProject.ProjectShareData();
        shareData.projectName = data.getProjectName();
        shareData.projectId = data.getProjectId();
        shareData.address = data.getAddress();
        shareData.price = data.getPrice();
        shareData.cover = data.getCoverUrl();
        shareData.status = data.getStatus();
        shareData.minRoomNun = data.getMinRoomNo();
        shareData.maxRoomNum = data.getMaxRoomNo();
        shareData.minArea = data.getMinArea();
        shareData.maxArea = data.getMaxArea();
        shareData.vrLink = data.getVRUrl();
        return shareData;
    }

    /**
     * Builds special-offer room data from a list row. The overload below takes the detail model
     * and fills the same fields, so the two should be kept in step.
     */
    public static ShareHouseSpecial.SpecialRoomShareData createForHouseSpecial(RoomListBean data) {
        if (data == null) {
            return null;
        }

        ShareHouseSpecial.SpecialRoomShareData shareData = new ShareHouseSpecial.SpecialRoomShareData();
        shareData.id = data.getRoomId();
        shareData.projectName = data.getProjectName();
        shareData.cover = data.getCoverUrl();
        shareData.address = data.getProjectAddress();
        shareData.sumPrice = data.getSumMoney();
        shareData.areaGoodSumPrice = data.getGoodSumMoney();
        shareData.preferSumMoney = data.getPreferSumMoney();
        // goodPrice is read as a nullable raw field. Null becomes the placeholder text "暂无", and
        // any other value is turned into text with String.valueOf.
        shareData.unitPrice = data.goodPrice == null ? "暂无" : String.valueOf(data.goodPrice);
        // building and decoration come from public fields rather than getters on this bean.
        shareData.building = data.building;
        shareData.area = data.getArea();
        shareData.aspect = data.getAspect();
        shareData.room = data.getRoom();
        shareData.parlour = data.getParlour();
        shareData.bathroom = data.getBathroom();
        shareData.roomNo = data.getRoomNo();
        shareData.saleStatus = data.getStatus();
        shareData.decorateState = data.decoration;
        shareData.expiredTime = data.getExpiredTime();
        return shareData;
    }

    /**
     * Detail-model variant declared to return IShareData. Here unitPrice is copied as-is with no
     * placeholder, so a missing price stays null.
     */
    public static IShareData createForHouseSpecial(AgentSpecialRoomDetailModel model) {
        if (model == null) {
            return null;
        }
        ShareHouseSpecial.SpecialRoomShareData shareData = new ShareHouseSpecial.SpecialRoomShareData();
        shareData.id = model.getRoomId();
        shareData.projectName = model.getProjectName();
        shareData.cover = model.getCoverUrl();
        shareData.address = model.getAddress();
        shareData.sumPrice = model.getSumMoney();
        shareData.areaGoodSumPrice = model.getGoodSumMoney();
        shareData.preferSumMoney = model.getPreferSumMoney();
        shareData.unitPrice = model.getGoodPrice();
        shareData.building = model.getBuilding();
        shareData.area = model.getArea();
        shareData.aspect = model.getAspect();
        shareData.room = model.getRoom();
        shareData.parlour = model.getParlour();
        shareData.bathroom = model.getBathroom();
        shareData.roomNo = model.getRoomNo();
        shareData.saleStatus = model.getStatus();
        shareData.decorateState = model.getDecoration();
        shareData.expiredTime = model.getExpiredTime();
        return shareData;
    }

    /**
     * Maps a second-hand listing and returns null for null input.
     */
    public static ShareHouseSecondHand.ShShareData createForHouseSecondHand(ShProjectDetailVO vo) {
        if (vo == null) {
            return null;
        }
        ShareHouseSecondHand.ShShareData shareData = new ShareHouseSecondHand.ShShareData();
        shareData.id = vo.getId();
        shareData.communityName = vo.getCommunityName();
        shareData.shTitle = vo.getShTitle();
        shareData.coverUrl = vo.getCoverUrl();
        shareData.address = vo.getAddress();
        // Adds the 万 unit to the price string, e.g. "350" becomes "350万".
        shareData.priceStr = vo.getSumPriceStringWan() + "万";
        // Joins the layout counts into one label, e.g. room 3, parlour 2, bathroom 1 gives
        // "3室2厅1卫".
        shareData.roomStruct = vo.getRoom() + "室" + vo.getParlour() + "厅" + vo.getBathroom() + "卫";
        shareData.area = vo.getArea();
        shareData.rooms = vo.getRoom();
        shareData.decorateState = vo.getDecoration();
        shareData.aspect = vo.getAspect();
        shareData.haveLift = vo.isHasElevator();
        shareData.saleStatus = vo.getSaleStatus();
        // Uses only the first VR entry's URL, and null when the list is missing or empty.
        shareData.vrLink = vo.getVrs() == null || vo.getVrs().isEmpty() ? null : vo.getVrs().get(0).vrUrl;

        return shareData;
    }

    /**
     * Maps a news list item and returns null for null input.
     */
    public static ShareEstateInfo.EstateInfoShareData createForEstateInfo(EstateInfoPageVO vo) {
        if (vo == null) {
            return null;
        }
        ShareEstateInfo.EstateInfoShareData shareData = new ShareEstateInfo.EstateInfoShareData();
        shareData.id = vo.id;
        shareData.title = vo.title;
        shareData.desc = vo.subTitle;
        shareData.cover = vo.coverUrl;
        shareData.linkUrl = vo.targetUrl;
        // The mini-program path depends on the current user id from the AppUserUtil singleton, so
        // the result differs per logged-in user.
        shareData.mpPath = WXConstants.getNewsMiniProgram(
                AppUserUtil.getInstance().getUserId(),
                vo.targetUrl
        );
        return shareData;
    }

    /**
     * Parses the share payload from an H5 page, which must contain a "shareWithLink" object and a
     * "shareWithPoster" object.
     */
    public static ShareEstateInfo.EstateInfoShareData createForEstateInfoH5(JSONObject data) {
        // Null data or a missing sub-object makes a following call throw. The catch logs it and
        // returns null, so callers only need a null check.
        try {
            ShareEstateInfo.EstateInfoShareData shareData = new ShareEstateInfo.EstateInfoShareData();
            JSONObject linkJson = data.getJSONObject("shareWithLink");
            JSONObject picJson = data.getJSONObject("shareWithPoster");

            shareData.title = linkJson.getString("title");
            // Unlike createForEstateInfo, the mini-program path here is the page's "link" value
            // taken directly rather than built from the user id.
            shareData.mpPath = linkJson.getString("link");
            shareData.desc = linkJson.getString("desc");
            shareData.cover = linkJson.getString("image");

            shareData.posterTitle = picJson.getString("title");
            String posterLink = picJson.getString("link");
            // The numeric id is read from the "id" query parameter of the poster link, e.g. a link
            // ending "?id=42" gives 42.
            shareData.id = NumberUtil.stringToInt(UrlUtil.getValueFromUrl(posterLink, "id"));
            // linkUrl is set to the poster link, not the link object's "link".
            shareData.linkUrl = posterLink;
            return shareData;
        } catch (Exception e) {
            LogUtil.error(TAG, "分享资讯参数转换错误", e);
            return null;
        }
    }

    /**
     * Needs both arguments and returns null if either is null. House-level fields come from
     * houseVo and room-level fields from roomDTO.
     */
    public static IShareData createForRental(RentalHouseDetailVO houseVo, RentalRoomDTO roomDTO) {
        if (houseVo == null || roomDTO == null) {
            return null;
        }
        ShareRentHouse.RentHouseShareData shareData = new ShareRentHouse.RentHouseShareData();
        shareData.rentalFee = roomDTO.rentalFee;
        shareData.address = houseVo.address;
        shareData.communityName = houseVo.communityName;
        shareData.cover = roomDTO.getCoverUrlWithWM();
        shareData.aspect = roomDTO.getAspectStr();
        // A missing area becomes 0, and a boxed number is narrowed to float.
        shareData.area = roomDTO.area == null ? 0 : roomDTO.area.floatValue();
        shareData.decorationState = houseVo.decoration;
        // Missing rental and room ids become -1.
        shareData.rentalId = houseVo.rentalId == null ? -1 : houseVo.rentalId.intValue();
        shareData.roomId = roomDTO.roomId == null ? -1 : roomDTO.roomId.intValue();
        shareData.rentalStatus = roomDTO.rentalStatus;
        shareData.rentalType = houseVo.rentalType;
        shareData.struct = houseVo.struct;
        shareData.rentalTitle = houseVo.title;
        shareData.roomTitle = roomDTO.roomName;
        return shareData;
    }

    /**
     * model must be non-null, because unlike the other creators this one has no null guard.
     */
    public static ShareHouseType.ShareData createForHouseType(ProjectHousesDetailModel model) {
        ShareHouseType.ShareData shareData = new ShareHouseType.ShareData();
        shareData.id = model.getHouseId();
        shareData.saleStatus = model.getIsSale();
        shareData.houseName = model.getHourseName();
        shareData.projectName = model.getProjectName();
        shareData.sumPrice = model.getSumPrice();
        shareData.struct = model.getStruct();
        shareData.area = model.getArea();
        shareData.coverUrl = model.getCoverUrl();
        shareData.developer = model.getDeveloper();
        shareData.cityName = model.getCityName();
        shareData.areaName = model.getAreaName();
        shareData.preLicenseNo = model.getLicenseNo();
        shareData.decorationStr = model.getDecorationStr();
        return shareData;
    }
}
