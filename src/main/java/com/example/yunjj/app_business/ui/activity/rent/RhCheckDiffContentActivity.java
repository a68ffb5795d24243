/*
 * Loads one rental edit log by id and shows what changed as a list of rows, each with a label, a
 * "before" value and an "after" value. The ViewModel fetches the comparison into a LiveData; the
 * observer passes a successful, non-null result to processComparisonModel. That method clears the
 * adapter's list and, by editType, fills it with price rows, listing-info rows, or one block of
 * rows per room. Tapping the before or after cell of a media row reads the same LiveData value
 * again, builds gallery items for that side, and opens TabGalleryActivity when the list is not
 * empty.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.VrListBean;
import cn.calmeto.http.model.agent.rent.vo.AgentRentalCompareDetailBean;
import cn.calmeto.http.model.agent.sh.vo.AgentComparisonShProjectVO;
import cn.calmeto.http.model.agent.sh.vo.OpShPictureVO;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.databinding.ActivityRentDetailCheckDiffContentBinding;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryActivity;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryItemData;
import com.example.yunjj.app_business.tabimage.image.TabImageType;
import com.example.yunjj.business.base.DefActivity;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 检查差异化
 */
public class RhCheckDiffContentActivity extends DefActivity {

    /**
     * Intent extra key that carries the log id from start() to beforeInitView().
     */
    private static final String KEY_LOG_ID = "KEY_LOG_ID";

    private ActivityRentDetailCheckDiffContentBinding binding;

    /**
     * Callers launch the screen here; the id is stored as an int extra under KEY_LOG_ID.
     */
    public static void start(Context context, int logId) {
        Intent intent = new Intent(context, RhCheckDiffContentActivity.class);
        intent.putExtra(KEY_LOG_ID, logId);
        context.startActivity(intent);
    }

    /**
     * Id of the edit log to load; it stays -1 when the extra is missing.
     */
    private int logId;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRentDetailCheckDiffContentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // A missing extra gives the default -1, so both an absent id and any negative id fall into
        // the failure branch below.
        logId = getIntent().getIntExtra(KEY_LOG_ID, -1);
        if (logId < 0) {
            toast("查看编辑内容失败!");
            finish();
        }
    }

    private SecondHandComparisonViewModel viewModel;

    private MyAdapter myAdapter;

    /**
     * Order matters here: the adapter must exist before the observer is registered, because the
     * observer writes rows into it, and the request is sent last.
     */
    @Override
    public void initView() {
        // Activity-scoped, so processClickItem can later read the same LiveData value that built
        // the rows.
        viewModel = getActivityScopeViewModel(SecondHandComparisonViewModel.class);

        myAdapter = new MyAdapter();
        binding.recyclerView.setAdapter(myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Blank footer 70dp tall and full width (-1 is MATCH_PARENT), which leaves empty space
        // after the last row.
        View footerView = new View(getActivity());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtil.dp2px(70)));
        myAdapter.addFooterView(footerView);

        // Only the tv_before and tv_after views registered in MyAdapter produce these callbacks;
        // the id of the tapped view decides which side is opened.
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> processClickItem(view, position));

        initObserver();

        viewModel.agentRentalCompareDetail(logId);
    }

    protected void initObserver() {
        viewModel.agentRentalCompareDetail.observe(this, result -> {
            // handleDefaultLoad runs for every emission, including loading and failed states; rows
            // are only rebuilt for a successful result whose data is not null.
            handleDefaultLoad(result);
            if (result == null) {
                return;
            }
            if (result.isSuccess()) {
                if (result.getData() == null) {
                    return;
                }
                processComparisonModel(result.getData());
            }
        });
    }

    /**
     * Adds a title row with an empty title, which the adapter hides, followed by four fee rows. It
     * adds nothing if either side is null.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setRentalPrice(AgentRentalCompareDetailBean.RentalBean beforeRental, AgentRentalCompareDetailBean.RentalBean laterRental) {
        if (beforeRental == null || laterRental == null) {
            return;
        }
        // The empty title makes convert() hide tvTitle, so this row only separates the group; the
        // itemType override is what turns it into a title row.
        final CheckContentData beforeTitleData = CheckContentData.create("", "", "");
        beforeTitleData.itemType = CheckContentData.ITEM_TYPE_ROOM_TITLE;
        myAdapter.getData().add(beforeTitleData);
        myAdapter.getData().add(CheckContentData.create("租金", AgentRentalCompareDetailBean.rentalFeeFormat(beforeRental.rentalFee), AgentRentalCompareDetailBean.rentalFeeFormat(laterRental.rentalFee)));
        myAdapter.getData().add(CheckContentData.create("押金", AgentRentalCompareDetailBean.depositFormat(beforeRental.deposit), AgentRentalCompareDetailBean.depositFormat(laterRental.deposit)));
        myAdapter.getData().add(CheckContentData.create("物业费", AgentRentalCompareDetailBean.propertyCostsFormat(beforeRental.propertyCosts), AgentRentalCompareDetailBean.propertyCostsFormat(laterRental.propertyCosts)));
        myAdapter.getData().add(CheckContentData.create("中介费", AgentRentalCompareDetailBean.agencyFeeFormat(beforeRental.agencyFee), AgentRentalCompareDetailBean.agencyFeeFormat(laterRental.agencyFee)));
    }

    /**
     * Needs both room beans and both room lists; otherwise no rows are added and the rental-type
     * box stays as the layout set it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setRoomSale(AgentRentalCompareDetailBean.RoomBean beforeRoom, AgentRentalCompareDetailBean.RoomBean laterRoom) {
        if (beforeRoom == null || laterRoom == null) {
            return;
        }
        if (beforeRoom.roomList == null || laterRoom.roomList == null) {
            return;
        }
        binding.rentTypeChangeBox.setVisibility(View.VISIBLE);
        // rentalType 1 shows "整租" and any other value shows "合租". For example, 1 before and 2
        // after reads "整租   →   合租".
        final String rentType = (beforeRoom.rentalType == 1 ? "整租" : "合租") + "   →   " + (laterRoom.rentalType == 1 ? "整租" : "合租");
        binding.rentTypeChange.setText(rentType);
        // Iterates up to the longer list so that added or removed rooms still get a block. For
        // example, 2 rooms before and 3 after gives three blocks, and the third passes null for
        // the before side.
        final int max = Math.max(beforeRoom.roomList.size(), laterRoom.roomList.size());
        for (int i = 0; i < max; i++) {
            AgentRentalCompareDetailBean.RoomBean.RoomListBean beforeRoomListBean = beforeRoom.roomList.size() > i ? beforeRoom.roomList.get(i) : null;
            AgentRentalCompareDetailBean.RoomBean.RoomListBean laterRoomListBean = laterRoom.roomList.size() > i ? laterRoom.roomList.get(i) : null;
            addRoomSale(beforeRoomListBean, laterRoomListBean);
        }
    }

    /**
     * Appends exactly 11 rows per room: one title row and ten data rows.
     * getTabGalleryItemDataForHouseImage divides the click position by 11 and relies on this
     * count, so adding or removing a row here shifts which room a tap opens.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void addRoomSale(AgentRentalCompareDetailBean.RoomBean.RoomListBean beforeRoomListBean, AgentRentalCompareDetailBean.RoomBean.RoomListBean laterRoomListBean) {
        // A room present on only one side is padded with a placeholder bean, so every row keeps
        // both columns.
        if (beforeRoomListBean == null) {
            beforeRoomListBean = nullRoomListBean();
        }
        if (laterRoomListBean == null) {
            laterRoomListBean = nullRoomListBean();
        }
        // Title row for the room block; convert() appends a number to its title derived from the
        // row's index in the list.
        final CheckContentData beforeTitleData = CheckContentData.create("房间", beforeRoomListBean.roomName, laterRoomListBean.roomName);
        beforeTitleData.itemType = CheckContentData.ITEM_TYPE_ROOM_TITLE;
        myAdapter.getData().add(beforeTitleData);

        myAdapter.getData().add(CheckContentData.create("房间", beforeRoomListBean.roomName, laterRoomListBean.roomName));
        myAdapter.getData().add(CheckContentData.create("租金", AgentRentalCompareDetailBean.rentalFeeFormat(beforeRoomListBean.rentalFee), AgentRentalCompareDetailBean.rentalFeeFormat(laterRoomListBean.rentalFee)));
        myAdapter.getData().add(CheckContentData.create("押金", AgentRentalCompareDetailBean.depositFormat(beforeRoomListBean.deposit), AgentRentalCompareDetailBean.depositFormat(laterRoomListBean.deposit)));
        myAdapter.getData().add(CheckContentData.create("物业费", AgentRentalCompareDetailBean.propertyCostsFormat(beforeRoomListBean.propertyCosts), AgentRentalCompareDetailBean.propertyCostsFormat(laterRoomListBean.propertyCosts)));
        myAdapter.getData().add(CheckContentData.create("中介费", AgentRentalCompareDetailBean.agencyFeeFormat(beforeRoomListBean.agencyFee), AgentRentalCompareDetailBean.agencyFeeFormat(laterRoomListBean.agencyFee)));

        myAdapter.getData().add(CheckContentData.create("面积", AgentRentalCompareDetailBean.areaFormat(beforeRoomListBean.area), AgentRentalCompareDetailBean.areaFormat(laterRoomListBean.area)));
        myAdapter.getData().add(CheckContentData.create("朝向", AgentRentalCompareDetailBean.aspectFormat(beforeRoomListBean.aspect), AgentRentalCompareDetailBean.aspectFormat(laterRoomListBean.aspect)));
        myAdapter.getData().add(CheckContentData.create("入住时间", beforeRoomListBean.moveInTime, laterRoomListBean.moveInTime));


        // The two media rows are created clickable; they are the only rows in a room block that
        // processClickItem acts on. A null cover URL becomes a null list before formatting.
        myAdapter.getData().add(CheckContentData.create("房间封面",
                AgentRentalCompareDetailBean.picStringFormat(beforeRoomListBean.coverUrl == null ? null : Collections.singletonList(beforeRoomListBean.coverUrl)),
                AgentRentalCompareDetailBean.picStringFormat(laterRoomListBean.coverUrl == null ? null : Collections.singletonList(laterRoomListBean.coverUrl)),
                true));
        myAdapter.getData().add(CheckContentData.create("房间图片",
                AgentRentalCompareDetailBean.picStringFormat(beforeRoomListBean.roomPicList == null ? null : beforeRoomListBean.roomPicList),
                AgentRentalCompareDetailBean.picStringFormat(laterRoomListBean.roomPicList == null ? null : laterRoomListBean.roomPicList),
                true));
    }

    /**
     * Builds the placeholder for a missing room: "-" for the name and move-in time, and -1 for
     * every numeric field. aspect, coverUrl and roomPicList keep their defaults. How -1 is shown
     * depends on the format helpers.
     */
    @NonNull
    private AgentRentalCompareDetailBean.RoomBean.RoomListBean nullRoomListBean() {
        AgentRentalCompareDetailBean.RoomBean.RoomListBean roomListBean = new AgentRentalCompareDetailBean.RoomBean.RoomListBean();
        roomListBean.roomName = "-";
        roomListBean.rentalFee = -1;
        roomListBean.deposit = -1;
        roomListBean.propertyCosts = -1;
        roomListBean.agencyFee = -1;
        roomListBean.area = -1.0;
        roomListBean.moveInTime = "-";
        return roomListBean;
    }

    /**
     * Adds a hidden-title separator followed by the listing's attribute rows. The trailing media
     * rows (VR, video, and house pictures per category) are clickable. It adds nothing if either
     * side is null.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setRentalInfo(AgentRentalCompareDetailBean.RentalBean beforeRental, AgentRentalCompareDetailBean.RentalBean laterRental) {
        if (beforeRental == null || laterRental == null) {
            return;
        }
        final CheckContentData beforeTitleData = CheckContentData.create("", "", "");
        beforeTitleData.itemType = CheckContentData.ITEM_TYPE_ROOM_TITLE;
        myAdapter.getData().add(beforeTitleData);

        myAdapter.getData().add(CheckContentData.create("户型", beforeRental.struct, laterRental.struct));
        myAdapter.getData().add(CheckContentData.create("房屋类别", AgentRentalCompareDetailBean.houseTypeStr(beforeRental.houseType), AgentRentalCompareDetailBean.houseTypeStr(laterRental.houseType)));
        myAdapter.getData().add(CheckContentData.create("装修情况", AgentRentalCompareDetailBean.decorationStr(beforeRental.decoration), AgentRentalCompareDetailBean.decorationStr(laterRental.decoration)));
        myAdapter.getData().add(CheckContentData.create("有无电梯", AgentRentalCompareDetailBean.isHasElevatorStr(beforeRental.isHasElevator), AgentRentalCompareDetailBean.isHasElevatorStr(laterRental.isHasElevator)));
        // The staircase-to-household ratio is formatted from three fields at once, so the elevator
        // flag also affects this row.
        myAdapter.getData().add(CheckContentData.create("梯户比", AgentRentalCompareDetailBean.getStaircasesRatioString(beforeRental.isHasElevator, beforeRental.elevatorNum, beforeRental.elevatorHousehold),
                AgentRentalCompareDetailBean.getStaircasesRatioString(laterRental.isHasElevator, laterRental.elevatorNum, laterRental.elevatorHousehold)));
        myAdapter.getData().add(CheckContentData.create("房源配套设施", AgentRentalCompareDetailBean.supListStr(beforeRental.supList), AgentRentalCompareDetailBean.supListStr(laterRental.supList)));
        myAdapter.getData().add(CheckContentData.create("看房时间", AgentRentalCompareDetailBean.viewTimeStr(beforeRental.viewTime), AgentRentalCompareDetailBean.viewTimeStr(laterRental.viewTime)));
        myAdapter.getData().add(CheckContentData.create("租期", AgentRentalCompareDetailBean.rentalPeriodStr(beforeRental.rentalPeriod), AgentRentalCompareDetailBean.rentalPeriodStr(laterRental.rentalPeriod)));
        myAdapter.getData().add(CheckContentData.create("用水类型", AgentRentalCompareDetailBean.getWaterTypeStr(beforeRental.waterType), AgentRentalCompareDetailBean.getWaterTypeStr(laterRental.waterType)));
        myAdapter.getData().add(CheckContentData.create("用电类型", AgentRentalCompareDetailBean.getElectricityTypeStr(beforeRental.electricityType), AgentRentalCompareDetailBean.getElectricityTypeStr(laterRental.electricityType)));
        myAdapter.getData().add(CheckContentData.create("房源标题", beforeRental.title, laterRental.title));
        myAdapter.getData().add(CheckContentData.create("核心亮点", beforeRental.sellingText, laterRental.sellingText));
        myAdapter.getData().add(CheckContentData.create("业主信息", beforeRental.ownerText, laterRental.ownerText));
        myAdapter.getData().add(CheckContentData.create("经纪人想说", beforeRental.agentText, laterRental.agentText));
        // Clickable. processClickItem opens the VR gallery for both this row and the "VR链接" row.
        myAdapter.getData().add(CheckContentData.create("VR封面",
                AgentRentalCompareDetailBean.picStringFormat(beforeRental.vrList),
                AgentRentalCompareDetailBean.picStringFormat(laterRental.vrList),
                true));
        // Each builder starts as "-", and that is all it holds when the list is null or empty.
        // Otherwise every vrUrl is appended after it, with "、" between entries but not after the
        // last one.
        StringBuilder beforeVr = new StringBuilder("-");
        StringBuilder laterVr = new StringBuilder("-");
        if (beforeRental.vrList != null && beforeRental.vrList.size() > 0) {
            for (int i = 0; i < beforeRental.vrList.size(); i++) {
                beforeVr.append(beforeRental.vrList.get(i).vrUrl);
                if (i < beforeRental.vrList.size() - 1) {
                    beforeVr.append("、");
                }
            }
        }
        if (laterRental.vrList != null && laterRental.vrList.size() > 0) {
            for (int i = 0; i < laterRental.vrList.size(); i++) {
                laterVr.append(laterRental.vrList.get(i).vrUrl);
                if (i < laterRental.vrList.size() - 1) {
                    laterVr.append("、");
                }
            }
        }
        // Row titles double as keys: processClickItem matches these exact strings to pick the
        // gallery, so renaming a title here also needs the matching string changed there.
        myAdapter.getData().add(CheckContentData.create("VR链接",
                beforeVr.toString(),
                laterVr.toString(),
                true));
        myAdapter.getData().add(CheckContentData.create("视频",
                AgentRentalCompareDetailBean.videoStringFormat(beforeRental.videoList),
                AgentRentalCompareDetailBean.videoStringFormat(laterRental.videoList),
                true));

        // The cover URL is passed as-is, while the category rows below pass filtered picture
        // lists.
        myAdapter.getData().add(CheckContentData.create("房源图片-封面",
                AgentRentalCompareDetailBean.picStringFormat(beforeRental.coverUrl),
                AgentRentalCompareDetailBean.picStringFormat(laterRental.coverUrl),
                true));
        // Each picture row shows only the pictures whose picType matches the number passed, and
        // the same title list in processClickItem opens the full house gallery from any of them.
        myAdapter.getData().add(CheckContentData.create("房源图片-客厅",
                AgentRentalCompareDetailBean.picStringFormat(picListToType(beforeRental.picList, 1)),
                AgentRentalCompareDetailBean.picStringFormat(picListToType(laterRental.picList, 1)),
                true));
        myAdapter.getData().add(CheckContentData.create("房源图片-卧室",
                AgentRentalCompareDetailBean.picStringFormat(picListToType(beforeRental.picList, 2)),
                AgentRentalCompareDetailBean.picStringFormat(picListToType(laterRental.picList, 2)),
                true));
        myAdapter.getData().add(CheckContentData.create("房源图片-餐厅",
                AgentRentalCompareDetailBean.picStringFormat(picListToType(beforeRental.picList, 3)),
                AgentRentalCompareDetailBean.picStringFormat(picListToType(laterRental.picList, 3)),
                true));
        myAdapter.getData().add(CheckContentData.create("房源图片-厨房",
                AgentRentalCompareDetailBean.picStringFormat(picListToType(beforeRental.picList, 4)),
                AgentRentalCompareDetailBean.picStringFormat(picListToType(laterRental.picList, 4)),
                true));
        myAdapter.getData().add(CheckContentData.create("房源图片-户型图",
                AgentRentalCompareDetailBean.picStringFormat(picListToType(beforeRental.picList, 6)),
                AgentRentalCompareDetailBean.picStringFormat(picListToType(laterRental.picList, 6)),
                true));
        myAdapter.getData().add(CheckContentData.create("房源图片-室内图",
                AgentRentalCompareDetailBean.picStringFormat(picListToType(beforeRental.picList, 5)),
                AgentRentalCompareDetailBean.picStringFormat(picListToType(laterRental.picList, 5)),
                true));
    }

    /**
     * Returns a new list of the entries whose picType equals picType, in their original order. A
     * null input gives an empty list instead of null.
     */
    private List<AgentRentalCompareDetailBean.RentalBean.PicListBean> picListToType(List<AgentRentalCompareDetailBean.RentalBean.PicListBean> picList, int picType) {
        final ArrayList<AgentRentalCompareDetailBean.RentalBean.PicListBean> result = new ArrayList<>();
        if (picList == null) {
            return result;
        }
        for (AgentRentalCompareDetailBean.RentalBean.PicListBean picListBean : picList) {
            if (picListBean.picType == picType) {
                result.add(picListBean);
            }
        }
        return result;
    }

    /**
     * 处理对比模型
     */
    @SuppressLint("NotifyDataSetChanged")
    private void processComparisonModel(AgentRentalCompareDetailBean model) {
        // The list is cleared before rows are added, so a repeated emission replaces the rows
        // instead of appending to them.
        if (model == null) {
            return;
        }
        // Rows are then appended straight to the adapter's backing list; no further notify call
        // follows in this method. An editType other than 1, 2 or 3 leaves the list empty.
        myAdapter.getData().clear();
        myAdapter.notifyDataSetChanged();
        // 1-租金 2-基本信息 3-房间信息
        switch (model.editType) {
            case 1:
                setRentalPrice(model.beforeRental, model.laterRental);
                break;
            case 2:
                setRentalInfo(model.beforeRental, model.laterRental);
                break;
            case 3:
                setRoomSale(model.beforeRoom, model.laterRoom);
                break;
        }
    }

    /**
     * Opens a gallery for one side of a clickable row. The data comes from the current LiveData
     * value, not from the row text, so the row only supplies its title and position.
     */
    private void processClickItem(View encodeView, int position) {
        CheckContentData item = myAdapter.getItem(position);
        // Non-media rows and title rows are created with clickable false, so taps on them end
        // here.
        if (!item.isClickable()) {
            return;
        }
        HttpResult<AgentRentalCompareDetailBean> result = viewModel.agentRentalCompareDetail.getValue();
        if (result == null) {
            return;
        }
        if (result.isSuccess() && result.getData() != null) {
            final AgentRentalCompareDetailBean detailBean = result.getData();
            // A tap on any view other than tv_before, which can only be tv_after, opens the later
            // data.
            final boolean beforeClick = encodeView.getId() == R.id.tv_before;
            List<TabGalleryItemData> tabGalleryItemData = null;
            switch (detailBean.editType) {
                // 基础信息
                case 2:
                    // Each of these checks uses a title string set in setRentalInfo; a title that
                    // matches none leaves tabGalleryItemData null, and nothing opens.
                    if (TextUtils.equals(item.getTitle(), "VR封面") || TextUtils.equals(item.getTitle(), "VR链接")) {
                        // 获取所有的
                        tabGalleryItemData = getTabGalleryItemDataForVR(beforeClick ? detailBean.beforeRental : detailBean.laterRental);
                    }
                    if (TextUtils.equals(item.getTitle(), "视频")) {
                        // 获取所有的
                        tabGalleryItemData = getTabGalleryItemDataForVideo(beforeClick ? detailBean.beforeRental : detailBean.laterRental);
                    }
                    // Any house-picture row opens the same gallery, holding every category for
                    // that side, rather than only the tapped category.
                    if (TextUtils.equals(item.getTitle(), "房源图片-封面") ||
                            TextUtils.equals(item.getTitle(), "房源图片-客厅") ||
                            TextUtils.equals(item.getTitle(), "房源图片-卧室") ||
                            TextUtils.equals(item.getTitle(), "房源图片-餐厅") ||
                            TextUtils.equals(item.getTitle(), "房源图片-厨房") ||
                            TextUtils.equals(item.getTitle(), "房源图片-户型图") ||
                            TextUtils.equals(item.getTitle(), "房源图片-室内图")
                    ) {
                        // 获取所有的
                        tabGalleryItemData = getTabGalleryItemDataForHouseImage(beforeClick ? detailBean.beforeRental : detailBean.laterRental);
                    }
                    break;
                // 房间
                case 3:
                    // The room is found from the adapter position, so this works only while each
                    // room block is exactly 11 rows and nothing comes before them.
                    if (TextUtils.equals(item.getTitle(), "房间封面") ||
                            TextUtils.equals(item.getTitle(), "房间图片")) {
                        // 获取所有的
                        tabGalleryItemData = getTabGalleryItemDataForHouseImage(beforeClick ? detailBean.beforeRoom : detailBean.laterRoom, position);
                    }
                    break;
            }
            // An empty result, such as a side with no VR, video or pictures, opens nothing.
            if (tabGalleryItemData != null && !tabGalleryItemData.isEmpty()) {
                TabGalleryActivity.start(getActivity(), tabGalleryItemData, "编辑详情");
            }
        }
    }

    /**
     * Builds a header item followed by one data item per VR entry. Every item carries the same
     * header name and count, so the gallery can group them. A null or empty list returns an empty
     * list.
     */
    private List<TabGalleryItemData> getTabGalleryItemDataForVR(AgentRentalCompareDetailBean.RentalBean rentalBean) {
        final ArrayList<TabGalleryItemData> tempList = new ArrayList<>();

        if (rentalBean.vrList == null || rentalBean.vrList.isEmpty()) {
            return tempList;
        }
        // The header's count is the number of VR entries. For example, 3 entries give one header
        // with count 3 and three data items, 4 items in total.
        final TabGalleryItemData headerItem = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
        headerItem.setHeaderName("VR实景");
        headerItem.setItemCountInHeader(rentalBean.vrList.size());
        headerItem.setImageType(TabImageType.vr);
        tempList.add(headerItem);

        for (VrListBean element : rentalBean.vrList) {
            TabGalleryItemData tabGalleryItemData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
            tabGalleryItemData.setHeaderName("VR实景");
            tabGalleryItemData.setItemCountInHeader(rentalBean.vrList.size());
            tabGalleryItemData.setSnapshotUrl(element.getVrPic());
            tabGalleryItemData.setVideoOrVrUrl(element.getVrUrl());
            tabGalleryItemData.setImageType(TabImageType.vr);
            tempList.add(tabGalleryItemData);
        }

        return tempList;
    }

    /**
     * Same layout as the VR gallery, using videoPic as the snapshot and videoUrl as the playable
     * URL; no videos gives an empty list.
     */
    private List<TabGalleryItemData> getTabGalleryItemDataForVideo(AgentRentalCompareDetailBean.RentalBean rentalBean) {
        final ArrayList<TabGalleryItemData> tempList = new ArrayList<>();

        if (rentalBean.videoList == null || rentalBean.videoList.isEmpty()) {
            return tempList;
        }
        final TabGalleryItemData headerItem = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
        headerItem.setHeaderName("视频");
        headerItem.setItemCountInHeader(rentalBean.videoList.size());
        headerItem.setImageType(TabImageType.video);
        tempList.add(headerItem);

        for (AgentRentalCompareDetailBean.RentalBean.VideoListBean element : rentalBean.videoList) {
            TabGalleryItemData tabGalleryItemData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
            tabGalleryItemData.setHeaderName("视频");
            tabGalleryItemData.setItemCountInHeader(rentalBean.videoList.size());
            tabGalleryItemData.setSnapshotUrl(element.videoPic);
            tabGalleryItemData.setVideoOrVrUrl(element.videoUrl);
            tabGalleryItemData.setImageType(TabImageType.video);
            tempList.add(tabGalleryItemData);
        }


        return tempList;
    }

    /**
     * Counts the pictures whose picType is one of the media types under BatchEnum.RENTAL_HOUSE,
     * plus one for a non-empty coverUrl. For example, 4 matching pictures and a cover give 5.
     */
    private int getHouseImageCount(AgentRentalCompareDetailBean.RentalBean secondHandComparisonProjectVO) {

        List<Integer> list = new ArrayList<>();
        // Pictures of types outside this enum group are not counted, even if they are shown in a
        // gallery section.
        for (BatchMediaTypeEnum value : BatchEnum.RENTAL_HOUSE.children) {
            list.add(value.getMediaType());
        }
        int count = 0;
        if (secondHandComparisonProjectVO.picList != null && !secondHandComparisonProjectVO.picList.isEmpty()) {
            for (AgentRentalCompareDetailBean.RentalBean.PicListBean picVO : secondHandComparisonProjectVO.picList) {
                if (list.contains(picVO.picType)) {
                    count++;
                }
            }
        }
        if (!TextUtils.isEmpty(secondHandComparisonProjectVO.coverUrl)) {
            count++;
        }
        return count;
    }

    /**
     * position / 11 maps a row to its room block. For example, the "房间图片" row of the second room
     * sits at position 11 + 10 = 21, and 21 / 11 = 1.
     */
    private List<TabGalleryItemData> getTabGalleryItemDataForHouseImage(AgentRentalCompareDetailBean.RoomBean roomBean, int position) {
        // 每个房间在列表中占 11 条
        final int roomIndex = position / 11;
        // The side that was tapped may have fewer rooms than the other side, such as a room that
        // exists only after the edit; then there is nothing to show.
        if (roomIndex > roomBean.roomList.size() - 1) {
            return new ArrayList<>();
        }
        // Wraps the room's pictures and cover in a temporary RentalBean so the house-gallery
        // builder can be reused; the room's other fields are not copied.
        final AgentRentalCompareDetailBean.RoomBean.RoomListBean roomListBean = roomBean.roomList.get(roomIndex);
        final AgentRentalCompareDetailBean.RentalBean rentalBean = new AgentRentalCompareDetailBean.RentalBean();
        rentalBean.picList = roomListBean.roomPicList;
        rentalBean.coverUrl = roomListBean.coverUrl;
        return getTabGalleryItemDataForHouseImage(rentalBean);
    }

    /**
     * Output order: one overall header, then for each media type in order of getOrder(), a summary
     * item followed by that type's picture items. Types with no pictures are skipped.
     */
    private List<TabGalleryItemData> getTabGalleryItemDataForHouseImage(AgentRentalCompareDetailBean.RentalBean secondHandComparisonProjectVO) {
        final List<TabGalleryItemData> tempList = new ArrayList<>();
        // A zero count returns an empty list before any header is built, so no gallery opens.
        if (getHouseImageCount(secondHandComparisonProjectVO) == 0) {
            return tempList;
        }
        final TabGalleryItemData headerItem = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
        headerItem.setHeaderName("房源图片");
        headerItem.setItemCountInHeader(getHouseImageCount(secondHandComparisonProjectVO));
        headerItem.setImageType(TabImageType.picture);
        tempList.add(headerItem);

        // Maps each media type to its picture URLs. The cover is added as its own coverHouse entry
        // so it sorts together with the categories.
        Map<BatchMediaTypeEnum, List<String>> map = new HashMap<>();
        // The categories come from RENTAL_DIFF_HOUSE, with coverHouse appended and the list then
        // sorted by getOrder(), so the cover's place depends on its order value, not on being
        // added last.
        final List<BatchMediaTypeEnum> list = new ArrayList<>(Arrays.asList(BatchEnum.RENTAL_DIFF_HOUSE.children));
        list.add(BatchMediaTypeEnum.coverHouse);
        list.sort(Comparator.comparingInt(BatchMediaTypeEnum::getOrder));

        if (!TextUtils.isEmpty(secondHandComparisonProjectVO.coverUrl)) {
            final List<String> url = new ArrayList<>();
            url.add(secondHandComparisonProjectVO.coverUrl);
            map.put(BatchMediaTypeEnum.coverHouse, url);
        }

        final List<AgentRentalCompareDetailBean.RentalBean.PicListBean> houseImgs = secondHandComparisonProjectVO.picList;
        if (houseImgs != null) {
            for (BatchMediaTypeEnum batchMediaTypeEnum : list) {
                // computeIfAbsent reuses the cover list for coverHouse, so a picture whose picType
                // equals coverHouse's media type is appended after the cover URL. Null picture
                // entries are skipped.
                final List<String> url = map.computeIfAbsent(batchMediaTypeEnum, batchMediaTypeEnum1 -> new ArrayList<>());
                for (AgentRentalCompareDetailBean.RentalBean.PicListBean houseImg : houseImgs) {
                    if (houseImg != null && houseImg.picType == batchMediaTypeEnum.getMediaType()) {
                        url.add(houseImg.picUrl);
                    }
                }
            }
        }

        // When picList is null, the map holds only the cover, if there is one, so only that
        // section is produced.
        for (BatchMediaTypeEnum batchMediaTypeEnum : list) {
            final List<String> url = map.get(batchMediaTypeEnum);
            if (url == null || url.isEmpty()) {
                continue;
            }

            // Section item carrying the category summary. Every item repeats the overall count
            // from getHouseImageCount.
            final TabGalleryItemData sectionHeaderItem = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_SUMMARY);
            sectionHeaderItem.setHeaderName("房源图片");
            sectionHeaderItem.setItemCountInHeader(getHouseImageCount(secondHandComparisonProjectVO));
            sectionHeaderItem.setSummary(batchMediaTypeEnum.getSummary());
            sectionHeaderItem.setImageType(TabImageType.picture);
            tempList.add(sectionHeaderItem);

            // One data item per URL, in picList order within the category.
            for (String imgUrl : url) {
                final TabGalleryItemData tabGalleryItemData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
                tabGalleryItemData.setHeaderName("房源图片");
                tabGalleryItemData.setItemCountInHeader(getHouseImageCount(secondHandComparisonProjectVO));
                tabGalleryItemData.setSummary(batchMediaTypeEnum.getSummary());
                tabGalleryItemData.setImageType(TabImageType.picture);
                tabGalleryItemData.setSnapshotUrl(imgUrl);
                tempList.add(tabGalleryItemData);
            }
        }
        return tempList;
    }

    public int getCommunityImageCount(AgentComparisonShProjectVO secondHandComparisonProjectVO) {
        List<Integer> list = new ArrayList<>();
        for (BatchMediaTypeEnum value : BatchEnum.SH_COMMUNITY.children) {
            list.add(value.getMediaType());
        }
        int count = 0;
        if (secondHandComparisonProjectVO.getHouseImgs() != null && !secondHandComparisonProjectVO.getHouseImgs().isEmpty()) {
            for (OpShPictureVO picVO : secondHandComparisonProjectVO.getHouseImgs()) {
                if (list.contains(picVO.getShPicType())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Shows two row types: title rows and before/after data rows. Taps on the before and after
     * cells reach the activity's child-click listener.
     */
    private static final class MyAdapter extends BaseMultiItemQuickAdapter<CheckContentData, BaseViewHolder> {

        public MyAdapter() {
            super();
            addItemType(CheckContentData.ITEM_TYPE_ROOM_TITLE, R.layout.item_rent_detail_check_diff_title);
            addItemType(CheckContentData.ITEM_TYPE_ROOM_DATA, R.layout.item_rent_detail_check_diff_content);
            // Registers the two value cells for child clicks; processClickItem tells them apart by
            // view id.
            addChildClickViewIds(R.id.tv_before, R.id.tv_after);
        }

        /**
         * Derives each row's look from its position in getData(); indexOf finds the first equal
         * entry, and CheckContentData does not override equals, so this is an identity match.
         */
        @Override
        protected void convert(BaseViewHolder holder, CheckContentData shareUserBean) {
            switch (getItemViewType(getItemPosition(shareUserBean))) {
                case CheckContentData.ITEM_TYPE_ROOM_TITLE:
                    holder.setGone(R.id.tvTitle, TextUtils.isEmpty(shareUserBean.getTitle()));
                    // The number is the row's index divided by 10, plus 1. For example, the first
                    // room's title at index 0 shows 1, and the second at index 11 shows 11 / 10 +
                    // 1 = 2.
                    holder.setText(R.id.tvTitle, shareUserBean.getTitle() + (getData().indexOf(shareUserBean) / 10 + 1));
                    break;
                case CheckContentData.ITEM_TYPE_ROOM_DATA:
                    // Empty or null values are displayed as "-", but the comparisons below use the
                    // raw values.
                    holder.setText(R.id.tv_title, TextUtils.isEmpty(shareUserBean.getTitle()) ? "-" : shareUserBean.getTitle());
                    holder.setText(R.id.tv_before, TextUtils.isEmpty(shareUserBean.getBefore()) ? "-" : shareUserBean.getBefore());
                    holder.setText(R.id.tv_after, TextUtils.isEmpty(shareUserBean.getAfter()) ? "-" : shareUserBean.getAfter());
                    int beforeColorRes = R.color.color_999999;
                    int afterColorRes = R.color.color_999999;
                    final QMUIMediumTextView textView = holder.getView(R.id.tv_after);
                    textView.setMedium(false);
                    // The after value turns dark and medium weight when it is not null and differs
                    // from before. A null after always stays grey, and a null before with a
                    // non-null after counts as changed.
                    if (shareUserBean.getAfter() != null && !shareUserBean.getAfter().equals(shareUserBean.before)) {
                        afterColorRes = R.color.color_333333;
                        textView.setMedium(true);
                    }
                    // Clickable cells that hold a real value take the theme color, overriding the
                    // change color, to show they can be tapped; a "-" placeholder keeps the grey
                    // or dark color.
                    if (shareUserBean.isClickable()) {
                        if (!TextUtils.isEmpty(shareUserBean.getBefore()) && !TextUtils.equals(shareUserBean.getBefore(), "-")) {
                            beforeColorRes = R.color.theme_color;
                        }
                        if (!TextUtils.isEmpty(shareUserBean.getAfter()) && !TextUtils.equals(shareUserBean.getAfter(), "-")) {
                            afterColorRes = R.color.theme_color;
                        }
                    }
                    holder.setTextColorRes(R.id.tv_before, beforeColorRes);
                    holder.setTextColorRes(R.id.tv_after, afterColorRes);

                    // The bottom divider shows on the last row and on any row followed by a title
                    // row, so each group ends with a line.
                    holder.setVisible(R.id.divider_hor_bottom, getData().indexOf(shareUserBean) + 1 >= getData().size() || getData().get(getData().indexOf(shareUserBean) + 1).itemType == CheckContentData.ITEM_TYPE_ROOM_TITLE);
                    break;
            }
        }
    }

    /**
     * One list row. The create() factories always make data rows; callers switch itemType to
     * ITEM_TYPE_ROOM_TITLE afterwards for title rows.
     */
    private static final class CheckContentData implements MultiItemEntity {
        public static final int ITEM_TYPE_ROOM_TITLE = 1;
        public static final int ITEM_TYPE_ROOM_DATA = 2;
        /**
         * item类型
         */
        public int itemType;
        /**
         * 标题
         */
        private String title;
        /**
         * 修改前
         */
        private String before;
        /**
         * 修改后
         */
        private String after;

        /**
         * Only the media rows set this; it drives both the theme coloring and whether a tap does
         * anything.
         */
        private boolean clickable = false;

        public static CheckContentData create(String title, String before, String after, boolean clickable) {
            CheckContentData data = new CheckContentData();
            data.setTitle(title);
            data.setBefore(before);
            data.setAfter(after);
            data.itemType = ITEM_TYPE_ROOM_DATA;
            data.setClickable(clickable);
            return data;
        }

        /**
         * Shortcut for a row that cannot be tapped.
         */
        public static CheckContentData create(String title, String before, String after) {
            return create(title, before, after, false);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBefore() {
            return before;
        }

        public void setBefore(String before) {
            this.before = before;
        }

        public String getAfter() {
            return after;
        }

        public void setAfter(String after) {
            this.after = after;
        }

        public boolean isClickable() {
            return clickable;
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    /**
     * Holds the detail result in a LiveData that the activity observes and later reads again when
     * a row is tapped.
     */
    public static class SecondHandComparisonViewModel extends ViewModel {

        /**
         * The latest emission, whether a load state or the final result, is what processClickItem
         * reads through getValue().
         */
        public final MutableLiveData<HttpResult<AgentRentalCompareDetailBean>> agentRentalCompareDetail = new MutableLiveData<>();

        /**
         * Sends the log id as the "id" parameter. The load state and the result are both sent to
         * the same LiveData.
         */
        public void agentRentalCompareDetail(int id) {

            HttpService.executeHttp(() -> {
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", id);

                // sendLoad is called before the request is made, and sendResult then receives the
                // call, so observers see a load emission before the result.
                HttpUtil.sendLoad(agentRentalCompareDetail);
                Call<HttpResult<AgentRentalCompareDetailBean>> call = HttpService.getBrokerRetrofitService().agentRentalCompareDetail(params);
                HttpUtil.sendResult(agentRentalCompareDetail, call);
            });
        }

    }
}
