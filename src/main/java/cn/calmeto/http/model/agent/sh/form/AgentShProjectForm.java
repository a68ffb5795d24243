/*
 * Draft state for entering or editing a second-hand listing. It is filled from an existing detail
 * through config(ShProjectDetailVO), from an owner entrustment through
 * config(EntrustedByCustomerModel), or one field at a time through setters. Static helpers turn
 * stored codes into display text. Decoration and house type are 1-based indexes into fixed lists,
 * so a picker position plus one is the stored code. Each role person (maintainer, key holder,
 * survey person) is kept both as an object and as its agentId, and one setter writes each pair
 * together.
 */
package cn.calmeto.http.model.agent.sh.form;

import com.solvitor.commonlib.util.NumberUtil;

import java.util.Arrays;
import java.util.List;

import cn.calmeto.http.model.EntrustedByCustomerModel;
import cn.calmeto.http.model.agent.sh.ShJointSellTypeEnum;
import cn.calmeto.http.model.agent.sh.vo.OpShPictureVO;
import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVrVO;
import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;

/**
 * 录入、编辑二手房(草稿)
 */
public class AgentShProjectForm {
    /**
     * Position i holds decoration code i + 1; getDecorationString relies on this order.
     */
    private static final List<String> DECORATIONS = Arrays.asList("毛坯", "简装", "精装", "豪装");
    /**
     * Position i holds house type code i + 1, so code 2 is 公寓 and code 6 is 其他.
     */
    private static final List<String> HOUSE_TYPES = Arrays.asList("普通住宅", "公寓", "别墅", "商住", "平房", "其他");

    /**
     * Listing id. config(ShProjectDetailVO) and setId write it; it stays null otherwise.
     */
    private Integer id;
    /**
     * Draft id; only setShDraftId writes it, and config leaves it untouched.
     */
    private Integer shDraftId;
    /** 小区 1 内网 */
    public int type;

    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;
    private Integer communityId;
    private String communityName;
    private String communityAddress;

    /**
     * Whether a building number is given. The detail config derives it from a non-empty building;
     * elsewhere only setHasBuildingNum changes it, so it can disagree with the building text.
     */
    private boolean hasBuildingNum;
    private String building;
    private String buildingUnit;
    /**
     * Same as hasBuildingNum, but for unit.
     */
    private boolean hasUnitNum;
    private String unit;
    private String unitUnit;
    private String houseNumber;
    private Integer floor;
    private Integer totalFloor;
    private boolean hasElevator;
    private Integer elevatorNum;
    private Integer elevatorHousehold;
    private Integer shBuildTime;
    /** 同品牌联卖、跨品牌联卖 0/1 */
    private int jointSell;
    /**
     * Cross-brand flag. setJointSellTypeEnum writes it together with jointSell, and
     * ShJointSellTypeEnum.toJointSellTypeEnum reads the pair back.
     */
    private int joinAcn;
    private String ownerName;
    private String ownerPhone;
    /** 委托合同 */
    private List<String> contractPics;

    /** 总价, 元 */
    private Float sumPrice;
    private Integer room;
    private Integer parlour;
    private Integer bathroom;
    private Float area;
    private String aspect;
    /** 从1开始 */
    private Integer houseType;
    /** 1 不满两年 2 满两年 3 满五年 */
    private Integer houseAge;
    /** 40/50/70 */
    private Integer rightYear;
    private boolean unique;
    /** 从1开始 */
    private Integer decoration;

    private boolean key;
    /** 1 随时看房 2 周末看房 3 预约看房 */
    private Integer viewTime;
    private String shTitle;
    private String sellingText;
    private String ownerText;
    private String agentText;
    private String coverUrl;
    private List<OpShPictureVO> houseImgs;
    private List<OpShVrVO> vrs;
    private List<OpShVideoVO> videoUrls;

    /**
     * maintainAgentId, keyMenId and collateId copy the agentId of the object next to them and have
     * no setters of their own. Change them through setMaintainVO, setKeyMen and setCollateVO.
     */
    private String maintainAgentId;
    private ShMaintainerVO maintainVO;
    private String keyMenId;
    private ShMaintainerVO keyMen;
    private String collateId;
    private ShMaintainerVO collateVO;
    private List<OpShProjectContactVO> contacts;

    /**
     * 编辑已有房源
     */
    public void config(ShProjectDetailVO vo) {
        // vo must not be null. areaId, ownerName, ownerPhone, contractPics, shDraftId and the key
        // holder are not copied, so they keep whatever values they had before.
        id = vo.getId();
        cityId = vo.getCityId();
        cityName = vo.getCityName();
        areaName = vo.getAreaName();
        communityId = vo.getCommunityId();
        communityName = vo.getCommunityName();
        communityAddress = vo.getAddress();
        building = vo.getBuilding();
        // A null or empty building turns the flag off; unit below works the same way.
        hasBuildingNum = building != null && !building.isEmpty();
        buildingUnit = vo.getBuildingUnit();
        unit = vo.getUnit();
        hasUnitNum = unit != null && !unit.isEmpty();
        unitUnit = vo.getUnitUnit();
        houseNumber = vo.getHouseNumber();
        floor = vo.getFloor();
        totalFloor = vo.getTotalFloor();
        hasElevator = vo.isHasElevator();
        elevatorNum = vo.getElevatorNum();
        elevatorHousehold = vo.getElevatorHousehold();
        shBuildTime = vo.getShBuildTime();
        jointSell = vo.getJointSell();
        joinAcn = vo.getJoinAcn();
        sumPrice = vo.getSumPrice();
        room = vo.getRoom();
        parlour = vo.getParlour();
        bathroom = vo.getBathroom();
        area = vo.getArea();
        aspect = vo.getAspect();
        houseAge = vo.getHouseAge();
        rightYear = vo.getRightYear();
        unique = vo.isUnique();
        decoration = vo.getDecoration();
        houseType = vo.getHouseType();
        key = vo.isKey();
        viewTime = vo.getViewTime();
        shTitle = vo.getShTitle();
        sellingText = vo.getSellingText();
        ownerText = vo.getOwnerText();
        agentText = vo.getAgentText();
        coverUrl = vo.getCoverUrl();
        houseImgs = vo.getHouseImgs();
        vrs = vo.getVrs();
        videoUrls = vo.getVideos();
        // Goes through the setters so maintainAgentId and collateId follow the objects, and become
        // null when vo has none.
        setMaintainVO(vo.getMaintainVO());
        setCollateVO(vo.collateVO);
        contacts = vo.getContacts();
        type = vo.type;
    }

    /**
     * 由业主委托录入房源
     */
    public void config(EntrustedByCustomerModel model) {
        // Fills only the community, area name, layout, size, floors, decoration, price, owner
        // contact and privacy type. Every other field keeps its current value.
        communityId = model.getCommunityId();
        communityName = model.getCommunityName();
        areaName = model.getAreaName();
        room = model.getRoom();
        parlour = model.getParlour();
        bathroom = model.getBathroom();
        area = model.getArea();
        floor = model.getFloor();
        totalFloor = model.getTotalFloor();
        decoration = model.getDecoration();
        // The expected price is cast to float and stored in sumPrice.
        sumPrice = (float) model.getExpectedPrice();
        ownerName = model.getContactName();
        ownerPhone = model.getPhone();
        type = model.getPrivateType();
    }

    public static String getDecorationString(Integer decoration) {
        // Example: 3 gives 精装. Null, 0 or 5 give an empty string, because the list has four
        // entries.
        if (decoration != null && decoration > 0 && decoration <= DECORATIONS.size()) {
            return DECORATIONS.get(decoration - 1);
        }
        return "";
    }

    public static String getHouseTypeString(Integer houseType) {
        // Example: 6 gives 其他. Null, 0 or 7 give an empty string.
        if (houseType != null && houseType > 0 && houseType <= HOUSE_TYPES.size()) {
            return HOUSE_TYPES.get(houseType - 1);
        }
        return "";
    }

    public static String getHouseAgeString(Integer houseAge) {
        // The null check has to come first, because a switch on a null Integer throws
        // NullPointerException when it unboxes.
        if (houseAge == null) {
            return "";
        }
        // Codes outside 1 to 3 give an empty string; for example, 2 gives 满两年.
        switch (houseAge) {
            case 1:
                return "不满两年";
            case 2:
                return "满两年";
            case 3:
                return "满五年";
            default:
                return "";
        }
    }

    public static String getViewTimeString(Integer viewTime) {
        // The null check comes first for the same unboxing reason as getHouseAgeString.
        if (viewTime == null) {
            return "";
        }
        // Codes outside 1 to 3 give an empty string; for example, 3 gives 预约看房.
        switch (viewTime) {
            case 1:
                return "随时看房";
            case 2:
                return "周末看房";
            case 3:
                return "预约看房";
            default:
                return "";
        }
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getShDraftId() {
        return shDraftId;
    }

    /**
     * Takes an int, so once this setter is called shDraftId is never null again.
     */
    public void setShDraftId(int shDraftId) {
        this.shDraftId = shDraftId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    /**
     * Takes an int, so communityId cannot be set back to null through this setter.
     */
    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCommunityAddress(String communityAddress) {
        this.communityAddress = communityAddress;
    }

    public boolean isHasBuildingNum() {
        return hasBuildingNum;
    }

    public void setHasBuildingNum(boolean hasBuildingNum) {
        this.hasBuildingNum = hasBuildingNum;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getBuildingUnit() {
        return buildingUnit;
    }

    public void setBuildingUnit(String buildingUnit) {
        this.buildingUnit = buildingUnit;
    }

    public boolean isHasUnitNum() {
        return hasUnitNum;
    }

    public void setHasUnitNum(boolean hasUnitNum) {
        this.hasUnitNum = hasUnitNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitUnit() {
        return unitUnit;
    }

    public void setUnitUnit(String unitUnit) {
        this.unitUnit = unitUnit;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public Integer getFloor() {
        return floor;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public Integer getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(Integer totalFloor) {
        this.totalFloor = totalFloor;
    }

    public boolean isHasElevator() {
        return hasElevator;
    }

    public void setHasElevator(boolean hasElevator) {
        this.hasElevator = hasElevator;
    }

    public Integer getElevatorNum() {
        return elevatorNum;
    }

    public void setElevatorNum(Integer elevatorNum) {
        this.elevatorNum = elevatorNum;
    }

    public Integer getElevatorHousehold() {
        return elevatorHousehold;
    }

    public void setElevatorHousehold(Integer elevatorHousehold) {
        this.elevatorHousehold = elevatorHousehold;
    }

    public Integer getShBuildTime() {
        return shBuildTime;
    }

    public void setShBuildTime(Integer shBuildTime) {
        this.shBuildTime = shBuildTime;
    }

    public String getShBuildTimeString() {
        // Example: 2005 gives 2005年. Null, 0 or a negative value give an empty string.
        return shBuildTime == null || shBuildTime <= 0 ? "" : shBuildTime + "年";
    }

    public int getJointSell() {
        return jointSell;
    }

    public int getJoinAcn() {
        return joinAcn;
    }

    /**
     * typeEnum must not be null. Both flags are overwritten together; for example, sameBrand
     * stores jointSell 1 and joinAcn 0.
     */
    public void setJointSellTypeEnum(ShJointSellTypeEnum typeEnum) {
        jointSell = typeEnum.jointSell;
        joinAcn = typeEnum.joinAcn;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public List<String> getContractPics() {
        return contractPics;
    }

    public void setContractPics(List<String> contractPics) {
        this.contractPics = contractPics;
    }

    /**
     * Takes a float, so the price can be replaced but not cleared back to null here.
     */
    public void setSumPrice(float sumPrice) {
        this.sumPrice = sumPrice;
    }

    /** 总价, 万 */
    public String getSumPriceStringWan() {
        // Divides yuan by 10000 before formatting; for example, 1250000 yuan becomes 125.0 and is
        // then passed to NumberUtil.formatLast0. Null gives an empty string.
        return sumPrice == null ? "" : NumberUtil.formatLast0(sumPrice / 10000f);
    }

    public Integer getRoom() {
        return room;
    }

    public void setRoom(Integer room) {
        this.room = room;
    }

    public Integer getParlour() {
        return parlour;
    }

    public void setParlour(Integer parlour) {
        this.parlour = parlour;
    }

    public Integer getBathroom() {
        return bathroom;
    }

    public void setBathroom(Integer bathroom) {
        this.bathroom = bathroom;
    }

    /**
     * Takes a float, so area cannot be cleared back to null through this setter.
     */
    public void setArea(float area) {
        this.area = area;
    }

    public String getAreaString() {
        // Null gives an empty string; any other value is formatted by NumberUtil.formatLast0.
        return area == null ? "" : NumberUtil.formatLast0(area);
    }

    public String getAspect() {
        return aspect;
    }

    public void setAspect(String aspect) {
        this.aspect = aspect;
    }

    public Integer getHouseType() {
        return houseType;
    }

    public void setHouseType(Integer houseType) {
        this.houseType = houseType;
    }

    /**
     * Returns the static list that every form shares. add and remove throw on an Arrays.asList
     * list, and set must not be called on it.
     */
    public List<String> getHouseTypeStringList() {
        return HOUSE_TYPES;
    }

    public String getHouseTypeString() {
        // Applies the static mapping to this form's houseType.
        return getHouseTypeString(houseType);
    }

    public Integer getHouseAge() {
        return houseAge;
    }

    /**
     * Takes an int, so houseAge cannot be cleared back to null here. getHouseAgeString maps it;
     * for example, 2 gives 满两年.
     */
    public void setHouseAge(int houseAge) {
        this.houseAge = houseAge;
    }

    public Integer getRightYear() {
        return rightYear;
    }

    /**
     * Expected values are 40, 50 or 70, per the field note; this setter does not check the value.
     */
    public void setRightYear(int rightYear) {
        this.rightYear = rightYear;
    }

    public boolean isUnique() {
        return unique;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    public void setDecoration(Integer decoration) {
        this.decoration = decoration;
    }

    /**
     * The same shared static list as getHouseTypeStringList, so set must not be called on it.
     */
    public List<String> getDecorationStringList() {
        return DECORATIONS;
    }

    public String getDecorationString() {
        // Applies the static mapping to this form's decoration.
        return getDecorationString(decoration);
    }

    public boolean isKey() {
        return key;
    }

    public void setKey(boolean key) {
        this.key = key;
    }

    public Integer getViewTime() {
        return viewTime;
    }

    /**
     * Takes an int, so viewTime cannot be cleared back to null here.
     */
    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public String getShTitle() {
        return shTitle;
    }

    public void setShTitle(String shTitle) {
        this.shTitle = shTitle;
    }

    public String getSellingText() {
        return sellingText;
    }

    public void setSellingText(String sellingText) {
        this.sellingText = sellingText;
    }

    public String getOwnerText() {
        return ownerText;
    }

    public void setOwnerText(String ownerText) {
        this.ownerText = ownerText;
    }

    public String getAgentText() {
        return agentText;
    }

    public void setAgentText(String agentText) {
        this.agentText = agentText;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public List<OpShPictureVO> getHouseImgs() {
        return houseImgs;
    }

    public void setHouseImgs(List<OpShPictureVO> houseImgs) {
        this.houseImgs = houseImgs;
    }

    public List<OpShVrVO> getVrs() {
        return vrs;
    }

    public void setVrs(List<OpShVrVO> vrs) {
        this.vrs = vrs;
    }

    public List<OpShVideoVO> getVideoUrls() {
        return videoUrls;
    }

    public void setVideoUrls(List<OpShVideoVO> videoUrls) {
        this.videoUrls = videoUrls;
    }

    public String getMaintainAgentId() {
        return maintainAgentId;
    }

    public ShMaintainerVO getMaintainVO() {
        return maintainVO;
    }

    public void setMaintainVO(ShMaintainerVO maintainVO) {
        this.maintainVO = maintainVO;
        // A null maintainer clears the id too, so the pair always stays in step.
        this.maintainAgentId = maintainVO == null ? null : maintainVO.agentId;
    }

    public ShMaintainerVO getKeyMen() {
        return keyMen;
    }

    public void setKeyMen(ShMaintainerVO keyMen) {
        this.keyMen = keyMen;
        // Same pairing as setMaintainVO. keyMenId has no getter and is written only here.
        this.keyMenId = keyMen == null ? null : keyMen.agentId;
    }

    public String getCollateId() {
        return collateId;
    }

    public ShMaintainerVO getCollateVO() {
        return collateVO;
    }

    public void setCollateVO(ShMaintainerVO collateVO) {
        this.collateVO = collateVO;
        // Same pairing as setMaintainVO. config(ShProjectDetailVO) also sets the survey person
        // through this setter.
        this.collateId = collateVO == null ? null : collateVO.agentId;
    }

    public List<OpShProjectContactVO> getContacts() {
        return contacts;
    }

    public void setContacts(List<OpShProjectContactVO> contacts) {
        // Stores the list as given, and replaces any list that config copied earlier.
        this.contacts = contacts;
    }
}
