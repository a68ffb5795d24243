/*
 * Shows a side-by-side comparison of one second-hand listing before and after an edit, identified
 * by a log id passed in the launching intent. On startup the activity asks
 * SecondHandComparisonViewModel to fetch the comparison, observes its LiveData, and turns the
 * returned before and after projects into rows of CheckContentData shown by MyAdapter. In an
 * edit-collate comparison, only three media-count rows are built; otherwise attribute rows plus
 * two VR rows are built. Tapping the before or after cell of a clickable row reads the last
 * fetched result again, builds a list of TabGalleryItemData (header, optional summary groups, data
 * items) for that side, and opens TabGalleryActivity.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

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
import cn.calmeto.http.model.agent.sh.api.ShProjectDetailService;
import cn.calmeto.http.model.agent.sh.vo.AgentComparisonShProjectVO;
import cn.calmeto.http.model.agent.sh.vo.AgentProjectComparisonVO;
import cn.calmeto.http.model.agent.sh.vo.OpShPictureVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVrVO;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.databinding.ActivitySecondHandDetailCheckDiffContentBinding;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryActivity;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryItemData;
import com.example.yunjj.app_business.tabimage.image.TabImageType;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import retrofit2.Call;

public class ShCheckDiffContentActivity extends DefActivity {

    /**
     * Intent extra key under which start stores the log id and beforeInitView reads it back.
     */
    private final static String KEY_LOG_ID = "KEY_LOG_ID";

    private ActivitySecondHandDetailCheckDiffContentBinding binding;

    /**
     * Id of the edit log to compare; -1 when the extra is absent, which beforeInitView treats as
     * invalid.
     */
    private int logId;

    /**
     * Launches the screen for the given log id; any negative id makes the screen show a toast and
     * close in beforeInitView.
     */
    public static void start(Context context, int logId) {
        Intent intent = new Intent(context, ShCheckDiffContentActivity.class);
        intent.putExtra(KEY_LOG_ID, logId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySecondHandDetailCheckDiffContentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // A missing extra yields -1 and a negative value fails the check below, so only ids of
        // zero or more proceed.
        this.logId = getIntent().getIntExtra(KEY_LOG_ID, -1);
        if (this.logId < 0) {
            toast("查看编辑内容失败!");
            finish();
        }
    }

    private MyAdapter myAdapter;
    private SecondHandComparisonViewModel viewModel;

    @Override
    public void initView() {
        // The view model is activity scoped, so comparisonData is shared with anything else that
        // gets it at that scope.
        viewModel = getActivityScopeViewModel(SecondHandComparisonViewModel.class);
        myAdapter = new MyAdapter();
        binding.recyclerView.setAdapter(myAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A blank 70dp footer adds empty space below the last row; footers are not part of
        // getData, so row positions are unaffected.
        View footerView = new View(getActivity());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(70)));
        myAdapter.addFooterView(footerView);
        // Only tv_before and tv_after are registered as child-click views in MyAdapter, so these
        // are the only taps that reach processClickItem.
        myAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                processClickItem(view, position);
            }
        });
        // The observer is attached before the request starts, so no emission from the fetch is
        // missed.
        initObserver();
        viewModel.getSecondHandComparisonData(logId);
    }

    protected void initObserver() {
        // Every emission goes to handleDefaultLoad first; only a non-null, successful result that
        // carries data goes on to build rows.
        viewModel.comparisonData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result == null) {
                return;
            }
            if (!result.isSuccess()) {
                return;
            }
            if (result.getData() == null) {
                return;
            }
            processComparisonModel(result.getData());
        });
    }

    /**
     * Rebuilds the row list from one comparison; the rows made here set both what is shown and
     * which titles processClickItem can act on.
     */
    private void processComparisonModel(AgentProjectComparisonVO comparisonVO) {
        if (comparisonVO == null) {
            return;
        }
        // The list is cleared and notified before the null checks, so if either project is missing
        // the screen shows no rows instead of stale ones.
        myAdapter.getData().clear();
        myAdapter.notifyDataSetChanged();
        AgentComparisonShProjectVO beforeProject = comparisonVO.getBeforeProject();
        AgentComparisonShProjectVO laterProject = comparisonVO.getLaterProject();
        if (beforeProject == null) {
            return;
        }
        if (laterProject == null) {
            return;
        }
        // In an edit-collate comparison only the three media rows are built, and all of them are
        // clickable; otherwise the plain attribute rows are built, which are not clickable,
        // followed by two clickable VR rows.
        if (comparisonVO.isEditCollate()) {
            // Titles here must match the case labels in processClickItem exactly, because the
            // click handler chooses its gallery builder by comparing the row title.
            myAdapter.getData().add(CheckContentData.create("视频", beforeProject.getVideoCountString(), laterProject.getVideoCountString(), true));
            // Counts come from getHouseImageCountString, which adds the cover image to typed house
            // pictures, for example 3 matching pictures plus a cover gives "4张".
            myAdapter.getData().add(CheckContentData.create("房源图片", getHouseImageCountString(beforeProject), getHouseImageCountString(laterProject), true));
            myAdapter.getData().add(CheckContentData.create("小区图片", getCommunityImageCountString(beforeProject), getCommunityImageCountString(laterProject), true));
        } else {
            myAdapter.getData().add(CheckContentData.create("户型", beforeProject.getStruct(), laterProject.getStruct()));
            myAdapter.getData().add(CheckContentData.create("面积", beforeProject.getAreaString(), laterProject.getAreaString()));
            myAdapter.getData().add(CheckContentData.create("朝向", beforeProject.getAspectStr(), laterProject.getAspectStr()));
            myAdapter.getData().add(CheckContentData.create("房源年限", beforeProject.getHouseAgeString(), laterProject.getHouseAgeString()));
            myAdapter.getData().add(CheckContentData.create("是否唯一", beforeProject.getUniqueString(), laterProject.getUniqueString()));
            myAdapter.getData().add(CheckContentData.create("装修情况", beforeProject.getDecorationString(), laterProject.getDecorationString()));
            myAdapter.getData().add(CheckContentData.create("建造年代", beforeProject.getShBuildTimeString(), laterProject.getShBuildTimeString()));
            myAdapter.getData().add(CheckContentData.create("房屋用途", beforeProject.getHouseTypeString(), laterProject.getHouseTypeString()));
            myAdapter.getData().add(CheckContentData.create("产权权限", beforeProject.getRightYearString(), laterProject.getRightYearString()));
            myAdapter.getData().add(CheckContentData.create("看房时间", beforeProject.getViewTimeString(), laterProject.getViewTimeString()));
            myAdapter.getData().add(CheckContentData.create("有无钥匙", beforeProject.getHasKeyString(), laterProject.getHasKeyString()));
            myAdapter.getData().add(CheckContentData.create("有无电梯", beforeProject.getHasElevatorString(), laterProject.getHasElevatorString()));
            myAdapter.getData().add(CheckContentData.create("梯户比", beforeProject.getStaircasesRatioString(), laterProject.getStaircasesRatioString()));
            myAdapter.getData().add(CheckContentData.create("房源标题", beforeProject.getShTitle(), laterProject.getShTitle()));
            myAdapter.getData().add(CheckContentData.create("核心卖点", beforeProject.getSellingText(), laterProject.getSellingText()));
            myAdapter.getData().add(CheckContentData.create("业主信息", beforeProject.getOwnerText(), laterProject.getOwnerText()));
            myAdapter.getData().add(CheckContentData.create("经纪人想说", beforeProject.getAgentText(), laterProject.getAgentText()));
            myAdapter.getData().add(CheckContentData.create("VR", beforeProject.getVRCountString(), laterProject.getVRCountString(), true));
            // Both VR rows open the same VR gallery when tapped; the link row shows getFirstVrs
            // text while the other shows a count.
            myAdapter.getData().add(CheckContentData.create("VR链接", beforeProject.getFirstVrs(), laterProject.getFirstVrs(), true));
        }
    }

    /**
     * Opens the gallery for the tapped side of a clickable row; the media come from the stored
     * LiveData result, not from the row's displayed text.
     */
    private void processClickItem(View view, int position) {
        CheckContentData data = myAdapter.getItem(position);
        if (!data.isClickable()) {
            return;
        }
        // Re-reads the current LiveData value and applies the same null, success and data checks
        // as the observer, so a tap while no usable result is held does nothing.
        HttpResult<AgentProjectComparisonVO> result = viewModel.comparisonData.getValue();
        if (result == null) {
            return;
        }
        if (!result.isSuccess()) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        AgentProjectComparisonVO comparisonVO = result.getData();
        AgentComparisonShProjectVO projectVO = null;
        // The tapped view's id picks the side: tv_before maps to the before project and tv_after
        // to the later project; any other id leaves projectVO null and the tap is ignored.
        if (view.getId() == R.id.tv_before) {
            projectVO = comparisonVO.getBeforeProject();
        } else if (view.getId() == R.id.tv_after) {
            projectVO = comparisonVO.getLaterProject();
        }
        if (projectVO == null) {
            return;
        }
        List<TabGalleryItemData> dataList = null;
        // Matches on the row title; a clickable row whose title has no case leaves dataList null
        // and nothing opens.
        switch (data.getTitle()) {
            case "视频":
                dataList = getTabGalleryItemDataForVideo(projectVO);
                break;
            case "房源图片":
                dataList = getTabGalleryItemDataForHouseImage(projectVO);
                break;
            case "小区图片":
                dataList = getTabGalleryItemDataForCommunityImage(projectVO);
                break;
            case "VR":
            case "VR链接":
                dataList = getTabGalleryItemDataForVR(projectVO);
                break;
        }
        if (dataList == null) {
            return;
        }
        // An empty list means the chosen side has no media of that kind, so the gallery is not
        // opened.
        if (dataList.isEmpty()) {
            return;
        }
        TabGalleryActivity.start(getActivity(), dataList, "编辑详情");
    }

    /**
     * Builds a VR gallery list: one header carrying the VR count, then one data item per VR entry
     * with its snapshot picture and VR url; null or empty VR lists give an empty list.
     */
    private List<TabGalleryItemData> getTabGalleryItemDataForVR(AgentComparisonShProjectVO projectVO) {
        List<TabGalleryItemData> dataList = new ArrayList<>();
        if (projectVO.getVrs() == null || projectVO.getVrs().isEmpty()) {
            return dataList;
        }

        TabGalleryItemData headerData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
        headerData.setHeaderName("VR实景");
        headerData.setItemCountInHeader(projectVO.getVrs().size());
        headerData.setImageType(TabImageType.vr);
        dataList.add(headerData);

        for (OpShVrVO vrVO : projectVO.getVrs()) {
            TabGalleryItemData vrData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
            vrData.setHeaderName("VR实景");
            // Every data item repeats the header name and total count so each can be placed under
            // the right header on its own.
            vrData.setItemCountInHeader(projectVO.getVrs().size());
            vrData.setSnapshotUrl(vrVO.getVrPic());
            vrData.setVideoOrVrUrl(vrVO.getVrUrl());
            vrData.setImageType(TabImageType.vr);
            dataList.add(vrData);
        }
        return dataList;
    }

    /**
     * Same shape as the VR builder, but for videos: a header with the video count followed by one
     * item per video holding its snapshot and playable url.
     */
    private List<TabGalleryItemData> getTabGalleryItemDataForVideo(AgentComparisonShProjectVO projectVO) {
        List<TabGalleryItemData> dataList = new ArrayList<>();
        if (projectVO.getVideoUrls() == null || projectVO.getVideoUrls().isEmpty()) {
            return dataList;
        }

        TabGalleryItemData headerData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
        headerData.setHeaderName("视频");
        headerData.setItemCountInHeader(projectVO.getVideoUrls().size());
        headerData.setImageType(TabImageType.video);
        dataList.add(headerData);

        for (OpShVideoVO videoVO : projectVO.getVideoUrls()) {
            TabGalleryItemData videoData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
            videoData.setHeaderName("视频");
            videoData.setItemCountInHeader(projectVO.getVideoUrls().size());
            videoData.setSnapshotUrl(videoVO.getVideoPic());
            videoData.setVideoOrVrUrl(videoVO.getVideoUrl());
            videoData.setImageType(TabImageType.video);
            dataList.add(videoData);
        }
        return dataList;
    }

    /**
     * Counts house pictures whose shPicType is one of the media types under BatchEnum.SH_HOUSE,
     * plus one when a non-empty cover url exists; for example two matching pictures and a cover
     * give 3, and no pictures with no cover give 0.
     */
    private int getHouseImageCount(AgentComparisonShProjectVO projectVO) {
        // The allowed type list is rebuilt on every call, and this method is called once per
        // gallery item built below, so each call re-scans the pictures.
        List<Integer> houseTypeList = new ArrayList<>();
        for (BatchMediaTypeEnum mediaTypeEnum : BatchEnum.SH_HOUSE.children) {
            houseTypeList.add(mediaTypeEnum.getMediaType());
        }
        int count = 0;
        if (projectVO.getHouseImgs() != null && !projectVO.getHouseImgs().isEmpty()) {
            for (OpShPictureVO pictureVO : projectVO.getHouseImgs()) {
                // houseTypeList holds Integer values, so contains compares the boxed picture type
                // by value.
                if (houseTypeList.contains(pictureVO.getShPicType())) {
                    ++count;
                }
            }
        }
        if (!TextUtils.isEmpty(projectVO.getCoverUrl())) {
            ++count;
        }
        return count;
    }

    /**
     * Formats the house picture count with the "张" suffix shown in the before and after cells, for
     * example 4 becomes "4张".
     */
    public String getHouseImageCountString(AgentComparisonShProjectVO projectVO) {
        return getHouseImageCount(projectVO) + "张";
    }

    /**
     * Builds the grouped house-image gallery: a header with the total count, then for each media
     * type in ascending order a summary item followed by its pictures; empty groups are skipped.
     */
    private List<TabGalleryItemData> getTabGalleryItemDataForHouseImage(AgentComparisonShProjectVO projectVO) {
        List<TabGalleryItemData> dataList = new ArrayList<>();
        // A zero count returns an empty list, which makes processClickItem open nothing.
        if (getHouseImageCount(projectVO) == 0) {
            return dataList;
        }

        TabGalleryItemData headerData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
        headerData.setHeaderName("房源图片");
        headerData.setItemCountInHeader(getHouseImageCount(projectVO));
        headerData.setImageType(TabImageType.picture);
        dataList.add(headerData);

        Map<BatchMediaTypeEnum, List<String>> groupData = new HashMap<>();
        // The list is copied so that coverHouse can be added; it is sorted by getOrder, which sets
        // where the cover group falls among the typed groups.
        List<BatchMediaTypeEnum> types = new ArrayList<>(Arrays.asList(BatchEnum.SH_HOUSE.children));
        types.add(BatchMediaTypeEnum.coverHouse);
        types.sort(Comparator.comparingInt(BatchMediaTypeEnum::getOrder));

        // The cover is put in its group before the picture loop so that, when computeIfAbsent
        // reaches coverHouse, any pictures of that type are added after the cover.
        if (!TextUtils.isEmpty(projectVO.getCoverUrl())) {
            List<String> imageList = new ArrayList<>();
            imageList.add(projectVO.getCoverUrl());
            groupData.put(BatchMediaTypeEnum.coverHouse, imageList);
        }
        // When the picture list is null the loop is skipped and only the cover group, if any,
        // produces items.
        if (projectVO.getHouseImgs() != null) {
            for (BatchMediaTypeEnum type : types) {
                // computeIfAbsent returns the existing cover list for coverHouse and an empty new
                // list for every other type, so each type ends up with exactly one list.
                List<String> imageList = groupData.computeIfAbsent(type, type1 -> new ArrayList<>());
                for (OpShPictureVO pictureVO : projectVO.getHouseImgs()) {
                    // Null picture entries are skipped here so they add nothing to any group.
                    if (pictureVO == null) {
                        continue;
                    }
                    // Each type scans the whole picture list, so a picture lands in every group
                    // whose media type equals its shPicType.
                    if (pictureVO.getShPicType() == type.getMediaType()) {
                        imageList.add(pictureVO.getPicUrl());
                    }
                }
            }
        }
        // Iterating the sorted types rather than the HashMap keeps groups in getOrder order.
        for (BatchMediaTypeEnum type : types) {
            List<String> imageList = groupData.get(type);
            if (imageList == null || imageList.isEmpty()) {
                continue;
            }

            // A summary item carries the type's summary text and comes before that type's
            // pictures.
            TabGalleryItemData itemGroupData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_SUMMARY);
            itemGroupData.setHeaderName("房源图片");
            // Each item stores the overall house count from getHouseImageCount, not the size of
            // its own group.
            itemGroupData.setItemCountInHeader(getHouseImageCount(projectVO));
            itemGroupData.setSummary(type.getSummary());
            itemGroupData.setImageType(TabImageType.picture);
            dataList.add(itemGroupData);

            for (String imagePath : imageList) {
                TabGalleryItemData imageData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
                imageData.setHeaderName("房源图片");
                imageData.setItemCountInHeader(getHouseImageCount(projectVO));
                imageData.setSummary(type.getSummary());
                imageData.setImageType(TabImageType.picture);
                imageData.setSnapshotUrl(imagePath);
                dataList.add(imageData);
            }
        }
        return dataList;
    }

    /**
     * Counts pictures from getHouseImgs whose type belongs to BatchEnum.SH_COMMUNITY; unlike the
     * house count, no cover is added, so no matching pictures gives 0.
     */
    public int getCommunityImageCount(AgentComparisonShProjectVO projectVO) {
        List<Integer> houseTypeList = new ArrayList<>();
        for (BatchMediaTypeEnum mediaTypeEnum : BatchEnum.SH_COMMUNITY.children) {
            houseTypeList.add(mediaTypeEnum.getMediaType());
        }
        int count = 0;
        if (projectVO.getHouseImgs() != null && !projectVO.getHouseImgs().isEmpty()) {
            for (OpShPictureVO pictureVO : projectVO.getHouseImgs()) {
                if (houseTypeList.contains(pictureVO.getShPicType())) {
                    ++count;
                }
            }
        }
        return count;
    }

    /**
     * Formats the community count with the same "张" suffix, for example 2 becomes "2张".
     */
    public String getCommunityImageCountString(AgentComparisonShProjectVO projectVO) {
        return getCommunityImageCount(projectVO) + "张";
    }

    /**
     * Community version of the grouped gallery: header, then a summary and picture items for each
     * non-empty community media type, ordered by getOrder.
     */
    private List<TabGalleryItemData> getTabGalleryItemDataForCommunityImage(AgentComparisonShProjectVO projectVO) {
        List<TabGalleryItemData> dataList = new ArrayList<>();
        if (getCommunityImageCount(projectVO) == 0) {
            return dataList;
        }

        TabGalleryItemData headerData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
        headerData.setHeaderName("小区图片");
        headerData.setItemCountInHeader(getCommunityImageCount(projectVO));
        headerData.setImageType(TabImageType.picture);
        dataList.add(headerData);

        Map<BatchMediaTypeEnum, List<String>> groupData = new HashMap<>();
        // No extra type is appended here, so the list from Arrays.asList is sorted as is.
        List<BatchMediaTypeEnum> types = Arrays.asList(BatchEnum.SH_COMMUNITY.children);
        types.sort(Comparator.comparingInt(BatchMediaTypeEnum::getOrder));

        // Community pictures are read from the same getHouseImgs list and are told apart from
        // house pictures only by shPicType.
        if (projectVO.getHouseImgs() != null) {
            for (BatchMediaTypeEnum type : types) {
                List<String> imageList = groupData.computeIfAbsent(type, type1 -> new ArrayList<>());
                for (OpShPictureVO pictureVO : projectVO.getHouseImgs()) {
                    if (pictureVO == null) {
                        continue;
                    }
                    if (pictureVO.getShPicType() == type.getMediaType()) {
                        imageList.add(pictureVO.getPicUrl());
                    }
                }
            }
        }
        // Groups are emitted in sorted order; types with no pictures produce no summary item.
        for (BatchMediaTypeEnum type : types) {
            List<String> imageList = groupData.get(type);
            if (imageList == null || imageList.isEmpty()) {
                continue;
            }

            TabGalleryItemData itemGroupData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_SUMMARY);
            itemGroupData.setHeaderName("小区图片");
            itemGroupData.setItemCountInHeader(getCommunityImageCount(projectVO));
            itemGroupData.setSummary(type.getSummary());
            itemGroupData.setImageType(TabImageType.picture);
            dataList.add(itemGroupData);

            for (String imagePath : imageList) {
                TabGalleryItemData imageData = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
                imageData.setHeaderName("小区图片");
                imageData.setItemCountInHeader(getCommunityImageCount(projectVO));
                imageData.setSummary(type.getSummary());
                imageData.setImageType(TabImageType.picture);
                imageData.setSnapshotUrl(imagePath);
                dataList.add(imageData);
            }
        }
        return dataList;
    }

    /**
     * Holds the comparison result as LiveData so the activity observes it and processClickItem can
     * read it again later.
     */
    public static class SecondHandComparisonViewModel extends ViewModel {
        /**
         * Receives the update from HttpUtil.sendLoad and then the HTTP result from
         * HttpUtil.sendResult.
         */
        public final MutableLiveData<HttpResult<AgentProjectComparisonVO>> comparisonData = new MutableLiveData<>();

        /**
         * Each call starts a new request keyed by the log id wrapped in IdParam; results go to
         * comparisonData, not to a return value.
         */
        public void getSecondHandComparisonData(int logId) {
            HttpService.executeHttp(() -> {
                // The update from sendLoad comes before the call is made, so observers see it
                // ahead of the result.
                HttpUtil.sendLoad(comparisonData);
                IdParam param = new IdParam(logId);
                Call<HttpResult<AgentProjectComparisonVO>> call = ShProjectDetailService.get().getSecondHandProjectComparison(param);
                HttpUtil.sendResult(comparisonData, call);
            });
        }
    }

    /**
     * Renders one row per CheckContentData with a title, a before cell and an after cell, using
     * the row layout passed to super.
     */
    private static final class MyAdapter extends BaseQuickAdapter<CheckContentData, BaseViewHolder> {
        public MyAdapter() {
            super(R.layout.item_second_hand_detail_check_diff_content, new ArrayList<>());
            // Registering both cells makes taps on them go to the activity's child-click listener
            // along with the item position.
            addChildClickViewIds(R.id.tv_before, R.id.tv_after);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CheckContentData data) {
            holder.setText(R.id.tv_title, data.getTitle());
            holder.setText(R.id.tv_before, data.getBefore());
            holder.setText(R.id.tv_after, data.getAfter());
            // Both cells start grey; the after cell turns dark when it is non-null and differs
            // from before, for example before "2室" and after "3室" shows after in dark.
            int beforeColorId = R.color.color_999999;
            int afterColorId = R.color.color_999999;
            if (data.getAfter() != null && !data.getAfter().equals(data.before)) {
                afterColorId = R.color.color_333333;
            }
            // Clickable rows override the colours above, so both sides use the theme colour
            // whether or not the values differ.
            if (data.isClickable()) {
                beforeColorId = R.color.theme_color;
                afterColorId = R.color.theme_color;
            }
            holder.setTextColorRes(R.id.tv_before, beforeColorId);
            holder.setTextColorRes(R.id.tv_after, afterColorId);
            // indexOf uses equals, which CheckContentData does not override, so this compares
            // references and finds this exact row.
            boolean lastItem = getData().indexOf(data) == getData().size() - 1;
            // The bottom divider stays visible only on the last row; every other row hides it.
            holder.setGone(R.id.divider_hor_bottom, !lastItem);
        }

    }

    /**
     * One comparison row: a label, the before and after display strings, and whether tapping a
     * side opens a gallery.
     */
    private static final class CheckContentData {
        private String title;
        private String before;
        private String after;
        /**
         * Defaults to false, so rows built with the three-argument create cannot be tapped.
         */
        private boolean clickable = false;

        /**
         * Shortcut for a non-clickable row; its values are only displayed.
         */
        public static CheckContentData create(String title, String before, String after) {
            return create(title, before, after, false);
        }

        /**
         * The title set here doubles as the key processClickItem switches on, so it must match one
         * of that method's case labels for a tap to open anything.
         */
        public static CheckContentData create(String title, String before, String after, boolean clickable) {
            CheckContentData data = new CheckContentData();
            data.setTitle(title);
            data.setBefore(before);
            data.setAfter(after);
            data.setClickable(clickable);
            return data;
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
    }

}
