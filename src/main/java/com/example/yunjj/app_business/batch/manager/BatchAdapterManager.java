/*
 * Runs a grid of picture or video items held in a BAdapter, from picking media through upload to
 * reading back the uploaded paths. A BatchEnum supplies the provider, the limits and the allowed
 * media types. The provider decides between video and picture, the span count and the concrete
 * item objects. Picked files become items at once and are sent through NormalUploadWrap; each
 * finished file fills in its network path, and a failed or stopped transfer removes the whole
 * batch it belonged to. A shared placeholder item opens the picker, and doPictureCountCallback
 * adds or drops it after list changes and reports the picture count. setDefaultShowAddItem must be
 * called before init, because init reads that flag once.
 */
package com.example.yunjj.app_business.batch.manager;

import android.os.Build;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.adapter.BAdapter;
import com.example.yunjj.app_business.batch.adapter.BItemEntityBase;
import com.example.yunjj.app_business.batch.adapter.BItemEntityPicture;
import com.example.yunjj.app_business.batch.adapter.BItemEntityUpload;
import com.example.yunjj.app_business.batch.adapter.BItemEntityVideo;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.path.BatchPicPath;
import com.example.yunjj.app_business.batch.path.BatchVideoPath;
import com.example.yunjj.app_business.batch.provider.IProvider;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.util.upload.DBUploadBean;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.TransferState;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** RecyclerView-图片/视频上传适配器。 */
public class BatchAdapterManager {
    private final FragmentActivity activity;
    private final IProvider provider;
    private final BatchEnum batchEnum;
    private final BAdapter myAdapter;
    /**
     * The one placeholder instance, found in the list through contains and getItemPosition, so
     * this same object stands for the placeholder everywhere in the class.
     */
    private final BItemEntityUpload CLICK_TO_ADD_ITEM = new BItemEntityUpload();

    /** RecyclerView网格列数。 */
    private final int GRID_SPAN_COUNT;

    /** 最大图片数量。 */
    private int maxSelectNum, maxSingleSelectNum;

    /**
     * Both start at zero and are passed unchanged to AppImageUtil.selectVideo whenever videos are
     * picked.
     */
    private int maxSecondForVideo = 0;
    private long maxFileKbSizeForVideo = 0;

    /** 是否默认显示点击上传item。 */
    private boolean defaultShowAddItem = false;

    /**
     * Static, so one decoration object serves every manager in the process, and each constructor
     * resets its span count to its own provider's value.
     */
    private static final GridSpacingItemDecoration ITEM_DECORATION
            = new GridSpacingItemDecoration(4, DensityUtil.dp2px(5), false);

    /** 图片数量变化回调。 */
    private OnAdapterPictureCountCallback onAdapterPictureCountCallback;

    /** 拦截上传点击，自行实现 */
    private OnInterceptClickUploadListener onInterceptClickUploadListener;
    /** 本次上传加入的item，上传失败时移除。 */
    private final List<BItemEntityBase> singleUploadItemList = new ArrayList<>();

    /**
     * Copies the limits from the enum so the setters can change them per instance; the adapter
     * stays empty until init runs.
     */
    public BatchAdapterManager(FragmentActivity _activity, BatchEnum _batchEnum) {
        activity = _activity;
        batchEnum = _batchEnum;
        provider = batchEnum.provider;
        maxSelectNum = batchEnum.maxSelectNum;
        maxSingleSelectNum = batchEnum.maxSingleSelectNum;

        GRID_SPAN_COUNT = provider.getSpanCount();

        myAdapter = new BAdapter();
        ITEM_DECORATION.setSpanCount(GRID_SPAN_COUNT);
    }

    /**
     * Call once, after setDefaultShowAddItem; each call registers the click handling again.
     */
    public void init() {
        configAdapter();
    }

    /** 初始化绑定recyclerView */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), GRID_SPAN_COUNT));
        recyclerView.setAdapter(myAdapter);
        // With no item animator, the setData refreshes after a toggle or type change redraw
        // without change animations.
        recyclerView.setItemAnimator(null);

        // Removing first keeps a repeated attach to the same view from stacking the shared
        // decoration twice.
        recyclerView.removeItemDecoration(ITEM_DECORATION);
        recyclerView.addItemDecoration(ITEM_DECORATION);
    }

    /** 解绑recyclerView */
    public void detachRecyclerView() {
        // Any exception while unbinding is swallowed. With no bound view, nothing happens.
        try {
            if (myAdapter.getRecyclerView() != null) {
                myAdapter.getRecyclerView().removeItemDecoration(ITEM_DECORATION);
                myAdapter.getRecyclerView().setLayoutManager(null);
                myAdapter.getRecyclerView().setAdapter(null);
            }
        } catch (Exception ignore) {
        }
    }

    /** 绑定adapter。 */
    private void configAdapter() {
        myAdapter.addChildClickViewIds(R.id.ivDeletePhoto,
                R.id.ivPic,
                R.id.tvPicType,
                R.id.ivSelect);

        // Child clicks dispatch on view id: delete, preview or play, the type dialog for one item,
        // and the selection toggle.
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.ivDeletePhoto) {
                handleDeletePosition(position);
            } else if (id == R.id.ivPic) {
                handleShowMedia(position);
            } else if (id == R.id.tvPicType) {
                handlePicType(position);
            } else if (id == R.id.ivSelect) {
                handleSelect(position);
            }
        });

        // 单击。
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            BItemEntityBase itemEntity = myAdapter.getItem(position);
            // Only the placeholder reacts to a plain row click; the intercept listener can return
            // true to take over and skip the built-in picker.
            if (itemEntity instanceof BItemEntityUpload) {
                // 允许开发者自理逻辑。
                if (onInterceptClickUploadListener != null && onInterceptClickUploadListener.onInterceptClickUploadListener(this)) {
                    return;
                }
                trySelectMedia();
            }
        });

        // The placeholder is added here only when the flag was set before init; otherwise it first
        // appears through doPictureCountCallback once a media item exists.
        if (defaultShowAddItem) myAdapter.addData(CLICK_TO_ADD_ITEM);
    }

    //region adapter处理事件。
    /** 删除item。 */
    private void handleDeletePosition(int position) {
        BItemEntityBase item = myAdapter.getItem(position);
        // Only picture items can be deleted, so the placeholder ignores the delete button; the
        // count callback afterwards may bring the placeholder back.
        if (!(item instanceof BItemEntityPicture)) return;
        myAdapter.removeAt(position);
        doPictureCountCallback();
    }

    /** 视频播放和图片预览。 */
    private void handleShowMedia(int position) {
        //region 可预览，可播放
        BItemEntityBase itemEntity = myAdapter.getItem(position);
        if (!(itemEntity instanceof BItemEntityPicture)) return;
        BatchPicPath batchPicPath = ((BItemEntityPicture) itemEntity).batchPicPath;

        // A video plays on its own, while a picture opens a gallery of every picture item.
        if (batchPicPath instanceof BatchVideoPath) {
            //region 视频播放。
            BatchVideoPath batchVideoPath = (BatchVideoPath) batchPicPath;
            String netVideoPath = batchVideoPath.netVideoPath;
            // Below API 29, a local video file that still exists is played instead of the network
            // path; from 29 on, the network path is used.
            if (Build.VERSION.SDK_INT < 29) {
                String localVideoPath = batchVideoPath.localVideoPath;
                if (!TextUtils.isEmpty(localVideoPath)) {
                    File file = UriUtils.uri2File(UriUtils.convert2Uri(localVideoPath));
                    if (file != null && file.exists()) {
                        netVideoPath = file.getAbsolutePath();
                    }
                }
            }

            VideoPlayActivity.start(getActivity(), netVideoPath);
            //endregion
        } else {
            //region 图片预览。
            List<String> strings = new ArrayList<>();
            // The gallery holds only picture items, but the adapter position is passed as the
            // start index. The two match while every item before the tapped one is a picture, as
            // when addItem keeps the placeholder at the end.
            for (BItemEntityBase baseItem : myAdapter.getData()) {
                if (!(baseItem instanceof BItemEntityPicture)) continue;
                BItemEntityPicture itemPic = (BItemEntityPicture) baseItem;
                strings.add(itemPic.getPictureUsefulPath());
            }

            PreviewActivity.start(getActivity(), strings, position);
            //endregion
        }
        //endregion
    }

    /** 设置图片类型。 */
    private void handlePicType(int position) {
        BItemEntityBase itemEntity = myAdapter.getItem(position);
        // The per-item dialog is blocked in batch mode; there, types are set for all selected
        // items through the public showDialogToSetPicType.
        if (itemEntity.isInBatchSettingMode) return;
        if (!(itemEntity instanceof BItemEntityPicture)) return;
        BItemEntityPicture itemEntityPicture = (BItemEntityPicture) itemEntity;
        showDialogToSetPicType(itemEntityPicture);
    }

    /** 设置是否选中自己。 */
    private void handleSelect(int position) {
        BItemEntityBase itemEntity = myAdapter.getItem(position);
        // Flips the flag and rebinds only this row.
        itemEntity.isSelected = !itemEntity.isSelected;
        myAdapter.setData(position, itemEntity);

    }

    /** 外部操作是否为批量模式 */
    public void setInBatchSettingMode(boolean isInBatchSettingMode) {
        // Every item, placeholder included, takes the mode and loses its selection, then the whole
        // list redraws.
        for (BItemEntityBase base :
                myAdapter.getData()) {
            base.isInBatchSettingMode = isInBatchSettingMode;
            base.isSelected = false;
        }
        myAdapter.notifyDataSetChanged();
    }

    /** 弹窗设置图片类型。 */
    public void showDialogToSetPicType() {
        // At least one selected item of any kind is enough to open the batch dialog.
        boolean hasSelect = false;

        for (BItemEntityBase baseItem : myAdapter.getData()) {
            if (baseItem.isSelected) {
                hasSelect = true;
                break;
            }
        }

        if (!hasSelect) {
            AppToastUtil.toast("至少选择" + (provider.isVideo() ? "一个视频" : "一张图片"));
            return;
        }

        showDialogToSetPicType(null);
    }

    /**
     * 弹窗设置图片类型。
     *
     * @param _itemEntityPicture 当前设置的视图，如果为空，说明是批量设置。
     */
    private void showDialogToSetPicType(BItemEntityPicture _itemEntityPicture) {
        // Entries are the summaries of the enum's child types in declared order, so dialog index i
        // is child i.
        List<String> list = new ArrayList<>();
        for (BatchMediaTypeEnum child : batchEnum.children) {
            list.add(child.getSummary());
        }
        int selectIndex;
        // For a single item its current type is preselected. For the batch dialog, -1 preselects
        // nothing, and indexOf also gives -1 when the summary is not listed.
        if (_itemEntityPicture != null) {
            selectIndex = list.indexOf(_itemEntityPicture.mediaType.getSummary());
        } else {
            selectIndex = -1;
        }

        new SelectBottomDialog(list)
                .setSelect(selectIndex)
                .setShowLastSelect(true)
                .showTop(true)
                .showDividerLine(false)
                .setTitle(provider.isVideo() ? "请选择视频类型" : "请选择图片类型")
                .setOnSelectListener(index -> selectPicTypes(_itemEntityPicture, list.get(index)))
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * 选择图片类型
     *
     * @param itemEntityPicture 当前的item视图。
     * @param summary           对外显示的名字。
     */
    private void selectPicTypes(BItemEntityPicture itemEntityPicture, String summary) {
        // Maps the chosen text back to a type by string match; if two children share a summary the
        // first wins, and no match leaves everything unchanged.
        BatchMediaTypeEnum find = null;
        for (BatchMediaTypeEnum mediaTypeEnum : batchEnum.children) {
            if (Objects.equals(summary, mediaTypeEnum.getSummary())) {
                find = mediaTypeEnum;
                break;
            }
        }
        if (find == null) return;

        // A null item (the batch dialog), or a tapped item that is itself selected in batch mode,
        // applies the type to every selected picture and clears their selection; selected
        // non-picture items keep their flag.
        if (itemEntityPicture == null
                || (itemEntityPicture.isInBatchSettingMode && itemEntityPicture.isSelected)) {
            for (int i = 0; i < myAdapter.getData().size(); i++) {
                BItemEntityBase item = myAdapter.getItem(i);

                if (!item.isSelected) continue;
                if (item instanceof BItemEntityPicture) {
                    item.isSelected = false;
                    ((BItemEntityPicture) item).mediaType = find;
                    myAdapter.setData(i, item);
                }
            }
        } else {
            // Otherwise only this item changes; it is found again by its current position so the
            // right row is rebound.
            itemEntityPicture.mediaType = find;
            myAdapter.setData(myAdapter.getItemPosition(itemEntityPicture), itemEntityPicture);
        }
    }
    //endregion

    //region 处理图片进入集合中。
    /** 添加一个图片进adapter中。不重复，不超出数量限制。 */
    private void addItem(BItemEntityBase item) {
        if (item == null) return;

        // Items the list already contains are skipped. The size bound compares the whole list,
        // placeholder included, against maxSelectNum.
        if (myAdapter.getData().contains(item)) return;
        if (myAdapter.getData().size() > maxSelectNum) return;
        // Inserting at the placeholder's index keeps new items before it: [A, B, placeholder]
        // becomes [A, B, C, placeholder]. With no placeholder the item goes to the front: [A, B]
        // becomes [C, A, B].
        int addPosition = myAdapter.getItemPosition(CLICK_TO_ADD_ITEM);
        if (addPosition < 0) addPosition = 0;
        myAdapter.addData(addPosition, item);
        doPictureCountCallback();
    }

    /** 根据参数选择合适的item样式。 */
    private BItemEntityBase createItem(BatchPicPath picPath) {
        // The provider picks the concrete item class; a null from it makes addBatchPicPath return
        // null and add nothing.
        if (picPath == null) return null;
        return provider.createItem(picPath);
    }

    /** 将图片路径加入adapter集合中。 */
    private BItemEntityBase addBatchPicPath(BatchPicPath batchPicPath) {
        if (batchPicPath == null) return null;

        BItemEntityBase itemEntity = createItem(batchPicPath);
        if (itemEntity == null) return null;
        addItem(itemEntity);
        return itemEntity;
    }

    /** 获取batchEnum。 */
    public BatchEnum getBatchEnum() {
        return batchEnum;
    }

    /** 将图片路径加入adapter集合中。 */
    public void addBatchPicPaths(List<? extends BatchPicPath> picPathList) {
        if (picPathList == null || picPathList.isEmpty()) return;

        // Sorts the caller's own list in place by order, ascending. While the placeholder is
        // present each item lands just before it, so the grid keeps that sorted order.
        picPathList.sort(Comparator.comparingInt(o -> o.order));
        for (BatchPicPath path : picPathList) {
            addBatchPicPath(path);
        }
    }
    //endregion

    //region 对外提供方式，用来获取本地图片或网络图片。

    /** 清除所有图片。 */
    public void clearAll() {
        // Empties the list, placeholder too. The count callback then adds the placeholder back if
        // the limit is above zero, and removes it again at index 0 unless default display is on.
        myAdapter.setList(Collections.emptyList());
        doPictureCountCallback();
    }

    /**
     * Groups uploaded pictures by type. Like the list getters below, it writes each item's adapter
     * index into its path's order and copies the item's type onto the path. A picture at index 3
     * gets order 3 even when earlier items were skipped.
     */
    public Map<BatchMediaTypeEnum, List<BatchPicPath>> getMediaTypeToPathsMap() {
        Map<BatchMediaTypeEnum, List<BatchPicPath>> mediaTypeListMap = new HashMap<>();
        for (int i = 0; i < myAdapter.getData().size(); i++) {
            BItemEntityBase baseItem = myAdapter.getItem(i);
            if (!(baseItem instanceof BItemEntityPicture)) continue;
            BItemEntityPicture itemEntityPicture = (BItemEntityPicture) baseItem;
            if (!isValidPicture(itemEntityPicture)) continue;

            itemEntityPicture.batchPicPath.order = i;
            itemEntityPicture.batchPicPath.mediaType = itemEntityPicture.mediaType;
            // One list per type, created on first use; a type with no uploaded item has no key.
            List<BatchPicPath> typeList = mediaTypeListMap.computeIfAbsent(itemEntityPicture.mediaType, o -> new ArrayList<>());
            typeList.add(itemEntityPicture.batchPicPath);
        }

        return mediaTypeListMap;
    }

    /** 获取选中图片的路径。 */
    public List<BatchPicPath> getBatchPicPathList(BatchMediaTypeEnum typeEnum) {
        List<BatchPicPath> list = new ArrayList<>();
        for (int i = 0; i < myAdapter.getData().size(); i++) {
            BItemEntityBase baseItem = myAdapter.getItem(i);
            if (!(baseItem instanceof BItemEntityPicture)) continue;
            BItemEntityPicture itemEntityPicture = (BItemEntityPicture) baseItem;
            // A null type means every type is returned.
            if (typeEnum != null && typeEnum != itemEntityPicture.mediaType) continue;
            if (!isValidPicture(itemEntityPicture)) continue;

            itemEntityPicture.batchPicPath.order = i;
            itemEntityPicture.batchPicPath.mediaType = itemEntityPicture.mediaType;
            list.add(itemEntityPicture.batchPicPath);
        }

        return list;
    }

    /** 获取所有。 */
    public List<BatchPicPath> getAllBatchPicPathList() {
        // Unlike the other getters, this also returns items still uploading, which have no network
        // path yet.
        List<BatchPicPath> list = new ArrayList<>();
        for (int i = 0; i < myAdapter.getData().size(); i++) {
            BItemEntityBase baseItem = myAdapter.getItem(i);
            if (!(baseItem instanceof BItemEntityPicture)) continue;
            BItemEntityPicture itemEntityPicture = (BItemEntityPicture) baseItem;

            itemEntityPicture.batchPicPath.order = i;
            itemEntityPicture.batchPicPath.mediaType = itemEntityPicture.mediaType;
            list.add(itemEntityPicture.batchPicPath);
        }

        return list;
    }

    /** 获取网络图片路径。 */
    public List<String> getPicNetPathList(BatchMediaTypeEnum typeEnum) {
        // Returns network path strings only, and leaves order and type on the path objects
        // untouched.
        List<String> list = new ArrayList<>();
        for (BItemEntityBase baseItem : myAdapter.getData()) {
            if (!(baseItem instanceof BItemEntityPicture)) continue;
            BItemEntityPicture itemEntityPicture = (BItemEntityPicture) baseItem;
            if (typeEnum != null && typeEnum != itemEntityPicture.mediaType) continue;
            if (!isValidPicture(itemEntityPicture)) continue;
            list.add(itemEntityPicture.batchPicPath.netPicPath);
        }

        return list;
    }

    /** 图片是否有效。 */
    private boolean isValidPicture(BItemEntityPicture pictureItem) {
        // For a video item this checks the cover's netPicPath, not the video's network path.
        if (pictureItem == null) return false;
        // 已上传成功，拿到了网络路径
        return !TextUtils.isEmpty(pictureItem.batchPicPath.netPicPath);
    }
    //endregion

    //region 选图片，上传图片等for upload

    /** 选择图片或视频上传。 */
    public void trySelectMedia() {
        // The provider alone decides which picker opens.
        if (!provider.isVideo()) trySelectPhoto();
        else trySelectVideo();
    }

    /** 选择图片上传。 */
    private void trySelectPhoto() {
        // No picker opens when no slot is left; see getRemainSelectNum for the count.
        int remainSelectNum = getRemainSelectNum();
        if (remainSelectNum <= 0) return;

        // Picked pictures go up as covers with no video list.
        AppImageUtil.selectPhoto(getActivity(), remainSelectNum, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                upload(result, null);
            }
        });
    }

    /** 选择视频上传 */
    private void trySelectVideo() {
        int remainSelectNum = getRemainSelectNum();
        if (remainSelectNum <= 0) return;

        // The duration and size limits come from their setters; if never set, zero is passed.
        AppImageUtil.selectVideo(getActivity(), remainSelectNum, maxSecondForVideo,
                new AppImageUtil.IOnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onSelectVideoSuccessResult(result);
                    }
                }, maxFileKbSizeForVideo);
    }

    /** 选择视频 */
    public void onSelectVideoSuccessResult(ArrayList<LocalMedia> result) {
        // UIEnteringHelper pairs each valid video with its cover. An empty result, or one with no
        // valid pair, stops here with nothing added.
        if (result == null || result.isEmpty()) return;
        List<Pair<LocalMedia, LocalMedia>> pairs = UIEnteringHelper.getValidVideoAndCover(result);
        if (pairs.isEmpty()) return;

        // The two lists keep the pair order, so cover i belongs to video i in upload.
        List<LocalMedia> video = new ArrayList<>();
        List<LocalMedia> cover = new ArrayList<>();
        for (Pair<LocalMedia, LocalMedia> pair : pairs) {
            video.add(pair.first);
            cover.add(pair.second);
        }

        upload(cover, video);
    }

    private void upload(List<LocalMedia> cover, List<LocalMedia> video) {
        // Without covers nothing is added or uploaded, even when videos were given.
        if (isEmpty(cover)) return;
        // The list collects the items of this upload call. uploadToNet keeps its own copy of them
        // for rollback, so a later call does not change which items an earlier batch removes.
        singleUploadItemList.clear();
        for (int i = 0; i < cover.size(); i++) {
            LocalMedia localMedia = cover.get(i);
            BatchPicPath batchPicPath = provider.createBatchPicPath();
            batchPicPath.localPicPath = localMedia.getPath();
            // Order is taken from the size before this item is added, minus one if the placeholder
            // is present, and floored at 0. With [A, B, placeholder] it is 3 - 1 - 1 = 1.
            batchPicPath.order = myAdapter.getData().size() - 1;
            if (myAdapter.getData().contains(CLICK_TO_ADD_ITEM)) {
                batchPicPath.order--;
            }
            if (batchPicPath.order < 0) {
                batchPicPath.order = 0;
            }

            // Items show before the upload starts, with no network path yet. The returned item is
            // tracked for rollback even when addItem did not insert it.
            BItemEntityBase itemEntityBase = addBatchPicPath(batchPicPath);
            if (itemEntityBase != null) {
                singleUploadItemList.add(itemEntityBase);
            }

            // The video path is set on the path object after the item was created from it; a cover
            // past the end of the video list gets no video path.
            if (!isEmpty(video) && batchPicPath instanceof BatchVideoPath
                    && i < video.size()) {
                ((BatchVideoPath) batchPicPath).localVideoPath = video.get(i).getPath();
            }
        }

        // Covers and videos go up in one call, and every finished file that carries a result bean
        // updates the matching item.
        uploadToNet(getActivity(), cover, video, pair -> {
            if (pair.second != null) {
                handDBUploadBean(pair.second);
            }
        });
    }

    /** 上传至服务器。 */
    private void uploadToNet(FragmentActivity fragmentActivity,
                             List<LocalMedia> picUploadList,
                             List<LocalMedia> videoUploadList,
                             Observer<Pair<Integer, DBUploadBean>> observerSingle) {
        // With no activity the call ends before any upload is queued.
        if (fragmentActivity == null) return;

        List normalUploadList = new ArrayList<>();
        boolean hasPic = false, hasVideo = false;
        if (picUploadList != null && !picUploadList.isEmpty()) {
            for (LocalMedia localMedia : picUploadList) {
                // Pictures are queued with type 1 and videos with type 2, each passing its local
                // path string as the last argument.
                normalUploadList.addAll(NormalUploadWrap.getUploadList(UriUtils.convert2Uri(localMedia.getPath()), 1, localMedia.getPath()));
            }
            hasPic = true;
        }

        if (videoUploadList != null && !videoUploadList.isEmpty()) {
            for (LocalMedia localMedia : videoUploadList) {
                normalUploadList.addAll(NormalUploadWrap.getUploadList(UriUtils.convert2Uri(localMedia.getPath()), 2, localMedia.getPath()));
            }
            hasVideo = true;
        }
        if (normalUploadList.isEmpty()) return;

        // The batch tag is 3 when both kinds are present, 2 for videos only and 1 for pictures
        // only, so a video pick with covers uploads with 3.
        int expandInt1;
        if (hasPic && hasVideo) {
            expandInt1 = 3;
        } else if (hasVideo) {
            expandInt1 = 2;
        } else {
            expandInt1 = 1;
        }

        final List<BItemEntityBase> batchItems = new ArrayList<>(singleUploadItemList);
        NormalUploadWrap.with(fragmentActivity)
                .observeSingleCompleted(observerSingle)
                .observeStateChange(data -> {
                    // A paused, cancelled or unknown state counts as a failure, the same as
                    // FAILED. This call's whole batch is rolled back. If the state repeats, the
                    // rollback finds an empty list and only re-runs the count callback.
                    TransferState transferState = TransferState.getState(data.state);
                    if (transferState == TransferState.FAILED
                            || transferState == TransferState.CANCELED
                            || transferState == TransferState.UNKNOWN
                            || transferState == TransferState.PAUSED) {
                        handleUploadFailed(batchItems);
                    }
                }).upload(normalUploadList, expandInt1);
    }

    /** 处理上传失败 */
    private void handleUploadFailed(List<BItemEntityBase> items) {
        // This removes every item added by the failed upload call, including items whose own
        // upload already finished.
        for (BItemEntityBase base : items) {
            myAdapter.remove(base);
        }
        items.clear();
        // The count callback then puts the placeholder back if the list fell below the limit.
        doPictureCountCallback();
    }

    /** 处理上传成功回调。 */
    private void handDBUploadBean(DBUploadBean dbUploadBean) {
        // The bean's extra object is read as a local path string and matched against items by
        // file, not by position.
        String localPath = (String) dbUploadBean.extraObj;
        String netPath = dbUploadBean.netPath;
        for (BItemEntityBase baseItem : myAdapter.getData()) {
            // Tag 1 updates picture items and tag 2 video items; any other tag updates nothing.
            // Every matching item takes the path, and the adapter is not redrawn here.
            if (dbUploadBean.expandInt1 == 1) {
                // 设置图片相关。
                if (!(baseItem instanceof BItemEntityPicture)) continue;
                BItemEntityPicture itemEntityPicture = (BItemEntityPicture) baseItem;
                handDBUploadBeanForPic(itemEntityPicture, localPath, netPath);
            } else if (dbUploadBean.expandInt1 == 2) {
                // 设置视频相关。
                if (!(baseItem instanceof BItemEntityVideo)) continue;
                BItemEntityVideo itemEntityPicture = (BItemEntityVideo) baseItem;
                handDBUploadBeanForVideo(itemEntityPicture, localPath, netPath);
            }
        }
    }

    /** 处理图片回调。 */
    private void handDBUploadBeanForPic(BItemEntityPicture itemEntityPicture,
                                        String localPicPath,
                                        String netPicPath) {
        // A bean with an empty local or network path is ignored.
        if (TextUtils.isEmpty(localPicPath) || TextUtils.isEmpty(netPicPath)) return;

        BatchPicPath batchPicPath = itemEntityPicture.batchPicPath;
        // Only the item whose local path is the uploaded file gets the network path, which
        // isValidPicture later checks.
        if (isSameFile(batchPicPath.localPicPath, localPicPath)) {
            batchPicPath.netPicPath = netPicPath;
        }
    }

    /** 处理视频回调。 */
    private void handDBUploadBeanForVideo(BItemEntityVideo itemEntityVideo,
                                          String localVideoPath,
                                          String netVideoPath) {
        if (TextUtils.isEmpty(localVideoPath) || TextUtils.isEmpty(netVideoPath)) return;

        BatchPicPath batchPicPath = itemEntityVideo.batchPicPath;
        // Only a BatchVideoPath holds a video path, so any other path object is skipped.
        if (!(batchPicPath instanceof BatchVideoPath)) return;
        BatchVideoPath batchVideoPath = (BatchVideoPath) batchPicPath;
        if (isSameFile(batchVideoPath.localVideoPath, localVideoPath)) {
            batchVideoPath.netVideoPath = netVideoPath;
        }
    }

    /** 是否为同个文件。 */
    private boolean isSameFile(String path1, String path2) {
        // Both strings go through UriUtils.convert2Uri, and the results are compared with equals.
        return Objects.equals(UriUtils.convert2Uri(path1), UriUtils.convert2Uri(path2));
    }

    /** 集合是否为空。 */
    private boolean isEmpty(List<?> list) {
        // Null counts as empty.
        return list == null || list.isEmpty();
    }
    //endregion

    //region 打开配置。
    public void setOnPictureCountCallback(OnAdapterPictureCountCallback onAdapterPictureCountCallback) {
        // The callback gets the picture count and the current limit after each list change made
        // through doPictureCountCallback.
        this.onAdapterPictureCountCallback = onAdapterPictureCountCallback;
    }

    /**
     * The listener receives this manager and returns true to suppress the built-in picker.
     */
    public void setOnInterceptClickUploadListener(OnInterceptClickUploadListener onInterceptClickUploadListener) {
        this.onInterceptClickUploadListener = onInterceptClickUploadListener;
    }

    /** 默认是否显示上传占位item项。 */
    public void setDefaultShowAddItem(boolean defaultShowAddItem) {
        // Read once in configAdapter and again on each count callback. With false, the placeholder
        // is removed whenever it would be the first item, so an empty grid shows nothing.
        this.defaultShowAddItem = defaultShowAddItem;
    }

    public BAdapter getAdapter() {
        return myAdapter;
    }

    /**
     * Returns the shared placeholder, so callers can tell it apart from media items.
     */
    public BItemEntityUpload getItemUpload() {
        return CLICK_TO_ADD_ITEM;
    }

    public int getMaxSelectNum() {
        return maxSelectNum;
    }

    /**
     * The placeholder is re-evaluated at once against the new limit; items already in the list
     * stay.
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        doPictureCountCallback();
    }

    public int getMaxSingleSelectNum() {
        return maxSingleSelectNum;
    }

    /**
     * Caps a single picker session and takes effect on the next pick.
     */
    public void setMaxSingleSelectNum(int maxSingleSelectNum) {
        this.maxSingleSelectNum = maxSingleSelectNum;
    }

    /** 本地视频最大时长（秒） */
    public void setMaxSecondForVideo(int maxSecondForVideo) {
        this.maxSecondForVideo = maxSecondForVideo;
    }

    /** 本地视频大小k */
    public void setMaxFileKbSizeForVideo(long maxFileKbSizeForVideo) {
        this.maxFileKbSizeForVideo = maxFileKbSizeForVideo;
    }

    /**
     * Keeps the placeholder only while the list is below the limit. With maxSelectNum 9, eight
     * pictures plus the placeholder make size 9 and it stays. A ninth makes 10, so it is removed.
     * Deleting back to eight gives size 8, below 9, and it is appended at the end.
     */
    private void doPictureCountCallback() {
        // 如果已存在且超出最大数量，那么删除点击上传
        if (myAdapter.getData().contains(CLICK_TO_ADD_ITEM)) {
            if (myAdapter.getData().size() > maxSelectNum) {
                myAdapter.remove(CLICK_TO_ADD_ITEM);
            }
        } else {
            // 如果不存在，但是没到了最大数量，那么添加上传
            if (myAdapter.getData().size() < maxSelectNum) {
                myAdapter.addData(CLICK_TO_ADD_ITEM);
            }
        }

        // 是否需要显示上传图标
        if(!defaultShowAddItem && myAdapter.getItemPosition(CLICK_TO_ADD_ITEM) == 0) {
            myAdapter.removeAt(0);
        }

        if (onAdapterPictureCountCallback == null) return;
        // Only picture items count, so the placeholder never raises the number.
        int count = 0;
        for (BItemEntityBase baseItem : myAdapter.getData()) {
            if (baseItem instanceof BItemEntityPicture) count++;
        }

        onAdapterPictureCountCallback.callback(count, maxSelectNum);
    }

    /** 获取每次可以选择的最大数量 */
    private int getRemainSelectNum() {
        // With a limit of 9, 7 items and 5 per pick, the result is min(5, 9 - 7) = 2. A zero or
        // negative result keeps the picker closed.
        int uploadedNumber = getUploadedNumber();
        int remainSelectNum = maxSelectNum - uploadedNumber;
        return Math.min(maxSingleSelectNum, remainSelectNum);
    }

    public int getUploadedNumber() {
        // Counts every item except the placeholder, uploaded or not, so [A, B, placeholder] gives
        // 2.
        int size = myAdapter.getData().size();
        // 减去上传占位项
        if (myAdapter.getData().contains(CLICK_TO_ADD_ITEM)) {
            size--;
        }
        return size < 0 ? 0 : size;
    }
    //endregion


    private FragmentActivity getActivity() {
        return activity;
    }

}
