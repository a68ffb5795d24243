/*
 * Shows a project's media in a tabbed gallery. It reads a project id from the launching intent,
 * asks the view model for that project's picture data, and on a successful result flattens it into
 * header and item rows. processAgentProjectPicModel builds the rows in a fixed section order:
 * video, VR, then five picture groups through processPicList. One running counter is threaded
 * through every row. config then converts those rows into the base class's TabGalleryItemData, and
 * the converted list goes to both startWithItemDataList and setTitleSaveButton.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.calmeto.http.model.AgentProjectPicModel;
import cn.calmeto.http.model.VrListBean;

import com.example.yunjj.app_business.adapter.data.ProjectDetailGalleryItemData;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryActivity;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryItemData;
import com.example.yunjj.app_business.tabimage.image.TabImageType;
import com.example.yunjj.app_business.viewModel.ProjectGalleryViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailGalleryActivity extends TabGalleryActivity {

    /**
     * Intent extra key used by both start and onCreate; its value is the project id.
     */
    private static final String CURRENT_PROJECT_ID = "CURRENT_PROJECT_ID";

    private ProjectGalleryViewModel viewModel;
    private int currentProjectId;

    /**
     * Launches the gallery for one project; onCreate treats a missing or negative id as invalid.
     */
    public static void start(Context context, int currentProjectId) {
        Intent intent = new Intent(context, ProjectDetailGalleryActivity.class);
        intent.putExtra(CURRENT_PROJECT_ID, currentProjectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = getActivityScopeViewModel(ProjectGalleryViewModel.class);

        // A missing extra yields -1, so any negative id shows a toast and finishes; the return
        // skips both the observer setup and the data request.
        currentProjectId = getIntent().getIntExtra(CURRENT_PROJECT_ID, -1);
        if (currentProjectId < 0) {
            toast("没有此楼盘");
            finish();
            return;
        }

        // Registers the observer before requesting data; the observer renders whatever the request
        // posts to agentProjectPicData.
        initObserver();

        viewModel.getProjectPicList(currentProjectId);
    }

    /**
     * Builds one header row for each non-empty section, carrying its name, gallery type and item
     * count, then one data row per entry. Sections come in the order video, VR, then the five
     * picture groups, and empty sections add nothing. A null model gives an empty list.
     */
    private List<ProjectDetailGalleryItemData> processAgentProjectPicModel(AgentProjectPicModel model) {
        List<ProjectDetailGalleryItemData> list = new ArrayList<>();
        if (model == null) {
            return list;
        }
        // The running counter starts at 10 and each row uses one value. Both int arguments get the
        // same value, because index is read and then index++ yields that same value before
        // incrementing. With two videos the header gets 10, the videos 11 and 12, and index ends
        // at 13.
        int index = 10;

        // 视频
        List<AgentProjectPicModel.VideoListBean> videoListBeans = model.getVideoList();
        if (!videoListBeans.isEmpty()) {
            // 分类
            ProjectDetailGalleryItemData item = new ProjectDetailGalleryItemData(ProjectDetailGalleryItemData.ITEM_TYPE_HEADER, index, index++);
            item.setHeaderName("视频");
            item.setGalleryType(TabImageType.video);
            item.setItemCountInHeader(videoListBeans.size());
            list.add(item);

            // 视频
            for (AgentProjectPicModel.VideoListBean videoListBean : videoListBeans) {
                item = new ProjectDetailGalleryItemData(ProjectDetailGalleryItemData.ITEM_TYPE_DATA, index, index++);
                item.setGalleryType(TabImageType.video);
                item.setSnapshotUrl(videoListBean.getFirstImgUrl());
                item.setVideoOrVrUrl(videoListBean.getVideoUrl());
                list.add(item);
            }
        }

        // 全景
        List<VrListBean> vrListBeans = model.getVrList();
        // VR rows continue the counter from where the video section left it.
        if (!vrListBeans.isEmpty()) {
            // 分类
            ProjectDetailGalleryItemData item = new ProjectDetailGalleryItemData(ProjectDetailGalleryItemData.ITEM_TYPE_HEADER, index, index++);
            item.setHeaderName("VR实景");
            item.setGalleryType(TabImageType.vr);
            item.setItemCountInHeader(vrListBeans.size());
            list.add(item);

            // 全景
            for (VrListBean vrListBean : vrListBeans) {
                item = new ProjectDetailGalleryItemData(ProjectDetailGalleryItemData.ITEM_TYPE_DATA, index, index++);
                item.setGalleryType(TabImageType.vr);
                item.setSnapshotUrl(vrListBean.getVrPic());
                item.setVideoOrVrUrl(vrListBean.getVrUrl());
                list.add(item);
            }
        }

        // allLocationPic
        index = processPicList(list, model.getLocationPicList(), "效果图", index);
        // 实景图
        index = processPicList(list, model.getRealScenePicList(), "实景图", index);
        // 样板间
        index = processPicList(list, model.getSampleRoomPicList(), "样板间", index);
        // allSitePic
        index = processPicList(list, model.getSitePicList(), "现场图", index);
        // 配套图
        index = processPicList(list, model.getSupportingPicList(), "小区配套图", index);

        return list;
    }

    /**
     * Appends a picture header and then one data row per URL, numbered from startIndex, and
     * returns the counter after the last row. For example, startIndex 13 with three URLs gives a
     * header at 13, rows at 14, 15 and 16, and returns 17. An empty list adds nothing and returns
     * startIndex unchanged.
     */
    private int processPicList(List<ProjectDetailGalleryItemData> list,
                               List<String> picList,
                               String headerName,
                               int startIndex) {
        if (!picList.isEmpty()) {
            int index = startIndex;
            // 分类
            ProjectDetailGalleryItemData item = new ProjectDetailGalleryItemData(ProjectDetailGalleryItemData.ITEM_TYPE_HEADER, index, index++);
            item.setHeaderName(headerName);
            item.setGalleryType(TabImageType.picture);
            item.setItemCountInHeader(picList.size());
            list.add(item);

            // 其他图片
            for (String s : picList) {
                item = new ProjectDetailGalleryItemData(ProjectDetailGalleryItemData.ITEM_TYPE_DATA, index, index++);
                item.setGalleryType(TabImageType.picture);
                // Picture rows carry only a snapshot URL; no video or VR URL is set.
                item.setSnapshotUrl(s);
                list.add(item);
            }
            return index;
        }
        return startIndex;
    }

    private void initObserver() {
        viewModel.agentProjectPicData.observe(this, result -> {
            // Runs for every result before the success check, so failed or empty loads still go
            // through the base class's default handling.
            handleDefaultLoad(result);
            // On failure or null data nothing is built and the gallery is left as it was.
            if (!result.isSuccess() || result.getData() == null) {
                return;
            }
            List<ProjectDetailGalleryItemData> itemDataList = processAgentProjectPicModel(result.getData());

            final List<TabGalleryItemData> list = config(itemDataList);

            // The same converted list feeds both the gallery and the title save button.
            startWithItemDataList(list);
            setTitleSaveButton(list);
        });
    }

    /**
     * Converts each row into the base class's item type, mapping header versus data and copying
     * the header name, count and URLs. The counter values given to the row constructor are not
     * carried over. Null input gives an empty list.
     */
    private List<TabGalleryItemData> config(List<ProjectDetailGalleryItemData> itemDataList) {
        List<TabGalleryItemData> list = new ArrayList<>();
        if (itemDataList == null) {
            return list;
        }
        for (ProjectDetailGalleryItemData itemData : itemDataList) {

            int itemType = (itemData.getItemType() == ProjectDetailGalleryItemData.ITEM_TYPE_HEADER ? TabGalleryItemData.ITEM_TYPE_HEADER : TabGalleryItemData.ITEM_TYPE_DATA);

            TabGalleryItemData item = new TabGalleryItemData(itemType);
            item.setHeaderName(itemData.getHeaderName());
            item.setItemCountInHeader(itemData.getItemCountInHeader());

            item.setSnapshotUrl(itemData.getSnapshotUrl());
            item.setVideoOrVrUrl(itemData.getVideoOrVrUrl());

            // video and vr map to their own image type; every other gallery type, picture
            // included, becomes picture.
            switch (itemData.getGalleryType()) {
                case video:
                    item.setImageType(TabImageType.video);
                    break;
                case vr:
                    item.setImageType(TabImageType.vr);
                    break;
                default:
                    item.setImageType(TabImageType.picture);
                    break;
            }
            list.add(item);
        }
        return list;
    }
}
