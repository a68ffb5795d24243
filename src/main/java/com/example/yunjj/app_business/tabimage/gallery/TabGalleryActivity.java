/*
 * Shows a grouped gallery grid of items passed in by intent, with a tab strip that scrolls to each
 * group, and lets the user preview items, pick several pictures and save them to the album, or
 * download one video. start packs the list and title into an intent, initView reads them back into
 * TabGalleryAdapter, and configScrollToDataHeaderPosition maps each header row to a tab through
 * ScrollTabToGalleryController. The isInSelectMode flag is shared state: it decides what a tap
 * does, whether touches reach TabGestureHelper, the button label and how rows render. Picture
 * saving runs one URL at a time through startSaveImages, saveImageWithUrl and
 * mainRunnableAfterSavedImage. Picture saving and the video download share one lazily created
 * progress dialog.
 */
package com.example.yunjj.app_business.tabimage.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.AppApplication;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityTabGalleryBinding;
import com.example.yunjj.app_business.tabimage.image.TabImagePreview;
import com.example.yunjj.app_business.tabimage.image.TabImagePreviewData;
import com.example.yunjj.app_business.tabimage.image.TabImageType;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.maning.mndialoglibrary.MProgressBarDialog;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.MovieExt;
import com.solvitor.commonlib.util.PathConstant;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that a refused storage request can show a toast; the
 * granted callback is empty, so a save does not resume by itself and the user has to tap save
 * again.
 */
public class TabGalleryActivity extends DefActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra keys written by start and read back in initView; both sides must use the same
     * constants.
     */
    private static final String KEY_TAB_GALLERY_DATA_LIST = "KEY_TAB_GALLERY_DATA_LIST";
    private static final String KEY_TAB_GALLERY_TITLE = "KEY_TAB_GALLERY_TITLE";
    /**
     * Request code for the storage permission; onPermissionsDenied reacts only to this value.
     */
    private static final int SELECT_PERMISSION = 1000;

    private Activity mContext;
    private TabGalleryAdapter mAdapter;
    private ScrollTabToGalleryController tabToGalleryController;
    /**
     * Kept in a field because the download's taskEnd callback needs the same name when copying the
     * file to the movies collection; each processSaveVideo call overwrites it.
     */
    private String fileName = null;
    private ActivityTabGalleryBinding binding;

    private boolean isInSelectMode = false;
    /**
     * Registered through the controller so header rows do not reach it; it either toggles
     * selection or opens the preview, depending on isInSelectMode.
     */
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            TabGalleryItemData data = mAdapter.getItem(position);
            // Only data rows react to a tap; header and summary rows are ignored.
            if (data.getItemType() != TabGalleryItemData.ITEM_TYPE_DATA) {
                return;
            }
            if (isInSelectMode) {
                data.setSelected(!data.isSelected());
                // The whole item is set back at its position so the adapter rebinds that row, then
                // the button count and the header all-selected flags are refreshed.
                mAdapter.setData(position, data);
                updateTextSelectAndSave();
                checkAllSelectedHeader();
            } else {
                List<TabGalleryItemData> list = mAdapter.getData();
                // The preview is grouped by header when at least one header row exists; otherwise
                // a single group is built under the screen title.
                boolean needPreview = false;
                for (TabGalleryItemData item : list) {
                    if (item.getItemType() == TabGalleryItemData.ITEM_TYPE_HEADER) {
                        needPreview = true;
                        break;
                    }
                }
                if (needPreview) {
                    for (int i = 0; i < list.size(); i++) {
                        TabGalleryItemData itemData = list.get(i);
                        if (itemData.getItemType() == TabGalleryItemData.ITEM_TYPE_HEADER) {
                            String headerName = itemData.getHeaderName();
                            List<TabImagePreviewData> previewDataList = new ArrayList<>();
                            // The inner loop shares i with the outer loop. When it reaches the
                            // next header it steps i back by one, so the outer i++ lands on that
                            // header again. Example with rows [H0, A, B, H1, C]: outer i=0
                            // collects A and B, stops at i=3 and sets i=2, then the outer loop
                            // moves to 3 and builds H1's group from C.
                            for (i = i + 1; i < list.size(); i++) {
                                itemData = list.get(i);
                                if (itemData.getItemType() == TabGalleryItemData.ITEM_TYPE_HEADER) {
                                    i--;
                                    break;
                                } else if (itemData.getItemType() == TabGalleryItemData.ITEM_TYPE_SUMMARY) {
                                    continue;
                                }
                                previewDataList.add(toTabImagePreviewData(itemData));
                            }
                            // Headers with no previewable rows are not registered, so the preview
                            // gets no empty groups.
                            if (!previewDataList.isEmpty()) {
                                TabImagePreview.getInstance().put(headerName, previewDataList);
                            }
                        }
                    }
                } else {
                    // Without type-1 rows, all non-type-2 rows form one group under the title.
                    String headerName = binding.tvTitle.getText().toString();
                    List<TabImagePreviewData> previewDataList = new ArrayList<>();
                    for (TabGalleryItemData item : list) {
                        if (item.getItemType() == TabGalleryItemData.ITEM_TYPE_SUMMARY) {
                            continue;
                        }
                        previewDataList.add(toTabImagePreviewData(item));
                    }
                    if (!previewDataList.isEmpty()) {
                        TabImagePreview.getInstance().put(headerName, previewDataList);
                    }
                }

                // The start index counts data rows only, so header and summary rows do not shift
                // it. Example with [H0, A, B, H1, C]: tapping C opens the preview at 2.
                List<TabGalleryItemData> itemList = new ArrayList<>();
                for (TabGalleryItemData item : list) {
                    if (item.getItemType() == TabGalleryItemData.ITEM_TYPE_DATA) {
                        itemList.add(item);
                    }
                }
                TabImagePreview.getInstance().start(mContext, itemList.indexOf(data));
            }
        }

        // Copies only the snapshot URL, the video/VR URL and the image type; the preview sees
        // nothing else from the row.
        private TabImagePreviewData toTabImagePreviewData(TabGalleryItemData item) {
            TabImagePreviewData previewData = new TabImagePreviewData();
            previewData.setOriginUrl(item.getSnapshotUrl());
            previewData.setVideoOrVrUrl(item.getVideoOrVrUrl());
            previewData.setImageType(item.getImageType());
            return previewData;
        }
    };
    /**
     * While in select mode, every intercepted touch is forwarded to the gesture helper; returning
     * false leaves scrolling and item clicks to the RecyclerView.
     */
    private final RecyclerView.OnItemTouchListener onItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (isInSelectMode) {
                tabGestureHelper.getGestureDetector().onTouchEvent(e);
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    };
    /**
     * Non-null while a video download is running or not yet cleared; a second tap on the
     * save-video button cancels it instead of starting another.
     */
    private DownloadTask downloadTask;
    private MProgressBarDialog mProgressBarDialog;
    private TabGestureHelper tabGestureHelper;

    /**
     * A null context returns without doing anything. The list is copied into an ArrayList because
     * putParcelableArrayListExtra only accepts ArrayList, so itemData itself must not be null.
     */
    public static void start(Context context, List<TabGalleryItemData> itemData,
                             String headerName) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TabGalleryActivity.class);
        intent.putExtra(KEY_TAB_GALLERY_TITLE, headerName);
        intent.putParcelableArrayListExtra(KEY_TAB_GALLERY_DATA_LIST,
                new ArrayList<>(itemData));
        context.startActivity(intent);
    }

    private void onClickBack(View view) {
        finish();
    }

    /**
     * The first tap on the select/save button enters select mode and a tap while selecting starts
     * saving; cancel leaves select mode. Every tap ends in refreshBySelectMode so the labels and
     * rows match the flag.
     */
    private void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.tv_select_and_save) {
            if (!isInSelectMode) {
                isInSelectMode = true;
            } else {
                startSaveImages();
            }
        } else if (id == R.id.tv_cancel) {
            isInSelectMode = false;
        }
        refreshBySelectMode();
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding field is assigned here, and initView reads it, so this must run before
        // initView.
        binding = ActivityTabGalleryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        // Starts outside select mode: cancel is hidden and the button shows its select label.
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvSelectAndSave.setText("选择");

        binding.ivBack.setOnClickListener(this::onClickBack);
        binding.tvCancel.setOnClickListener(this::onClickView);
        binding.tvSelectAndSave.setOnClickListener(this::onClickView);
        mContext = this;
        mAdapter = new TabGalleryAdapter();
        tabToGalleryController = new ScrollTabToGalleryController(binding.recyclerView,
                binding.scrollView,
                mAdapter, 1, 3, R.id.header_container);
        binding.recyclerView.setLayoutManager(tabToGalleryController.getGridLayoutManager(this, 3));
        // Change animations are turned off so the per-row rebinds from selection toggles swap in
        // place instead of cross-fading.
        if (binding.recyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // The header's action toggles its all-selected flag and copies it onto every following
            // row up to the next header. The notified range covers the header and its rows.
            // Example: header at 3 and next header at 7 gives i=7 and notifies rows 3 to 6.
            if (id == R.id.tv_action) {
                List<TabGalleryItemData> dataList = mAdapter.getData();
                TabGalleryItemData bean = dataList.get(position);
                bean.setAllSelectedInHeader(!bean.isAllSelectedInHeader());
                int i = position + 1;
                for (; i < dataList.size(); i++) {
                    TabGalleryItemData item = dataList.get(i);
                    if (item.getItemType() == TabGalleryItemData.ITEM_TYPE_HEADER) {
                        break;
                    }
                    item.setSelected(bean.isAllSelectedInHeader());
                }
                mAdapter.notifyItemRangeChanged(position, i - position);
                updateTextSelectAndSave();
            } else if (id == R.id.tv_save_video) {
                // A running download is cancelled by the same button instead of starting a second
                // one.
                if (downloadTask != null) {
                    downloadTask.cancel();
                    downloadTask = null;
                } else {
                    processSaveVideo(mAdapter.getData().get(position));
                }
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        Intent intent = getIntent();
        // The list may be null when the extra is missing; setTitleSaveButton treats null as having
        // no pictures.
        List<TabGalleryItemData> dataList = intent.getParcelableArrayListExtra(KEY_TAB_GALLERY_DATA_LIST);
        String headerName = intent.getStringExtra(KEY_TAB_GALLERY_TITLE);
        startWithItemDataList(dataList);
        setTitleSaveButton(dataList);
        // The title only replaces the layout's default text when non-empty; the single-group
        // preview later reads the title text as its group name.
        if (!TextUtils.isEmpty(headerName)) {
            binding.tvTitle.setText(headerName);
        }

        tabToGalleryController.setOnItemClickListenerExcludeHeader(onItemClickListener);

        // Created last; the touch listener uses this helper once select mode is on.
        tabGestureHelper = new TabGestureHelper(this, binding.recyclerView,
                mAdapter);
    }

    /**
     * The select/save button is shown only when at least one item is a picture; a null or empty
     * list hides it.
     */
    public void setTitleSaveButton(List<TabGalleryItemData> dataList) {
        boolean display = false;
        if (dataList != null && !dataList.isEmpty()) {
            for (TabGalleryItemData item : dataList) {
                if (item.getImageType() == TabImageType.picture) {
                    display = true;
                    break;
                }
            }
        }
        binding.tvSelectAndSave.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    /**
     * The adapter must hold the list before header positions are read from it, and the controller
     * is started only after positions and tab labels are configured.
     */
    protected void startWithItemDataList(List<TabGalleryItemData> dataList) {
        mAdapter.setList(dataList);
        switchItemClickBySelectedMode();
        configScrollToDataHeaderPosition();
        tabToGalleryController.start();
    }

    private void switchItemClickBySelectedMode() {
    }

    /**
     * cursor counts headers seen so far and becomes the tab index, while i is the adapter
     * position. Example: headers at positions 0 and 5 map tab 0 to 0 and tab 1 to 5, and each
     * header's label with its item count becomes one tab text.
     */
    private void configScrollToDataHeaderPosition() {
        List<String> textList = new ArrayList<>();
        List<TabGalleryItemData> galleryItemDataList = mAdapter.getData();
        for (int i = 0, cursor = 0; i < galleryItemDataList.size(); i++) {
            if (galleryItemDataList.get(i).getItemType() == TabGalleryItemData.ITEM_TYPE_HEADER) {
                tabToGalleryController.configScrollToDataHeaderPosition(cursor, i);
                textList.add(galleryItemDataList.get(i).getHeaderNameWithItemCount());
                cursor++;
            }
        }
        tabToGalleryController.setTextListIntoScrollTab(textList);
    }

    /**
     * Runs after every mode change: first the back/cancel visibility, then the button label and
     * header flags, and last a full rebind of every row.
     */
    private void refreshBySelectMode() {
        configTvCancel();
        switchItemClickBySelectedMode();
        updateTextSelectAndSave();
        checkAllSelectedHeader();
        updateItemSelectedMode();
    }

    private void configTvCancel() {
        boolean inSelectMode = isInSelectMode;
        binding.tvCancel.setVisibility(inSelectMode ? View.VISIBLE : View.GONE);
        binding.ivBack.setVisibility(inSelectMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Every row gets the new mode, and leaving select mode also clears every selection; a full
     * notify is used because every row changes.
     */
    private void updateItemSelectedMode() {
        for (TabGalleryItemData itemData : mAdapter.getData()) {
            itemData.setInSelectedMode(isInSelectMode);
            if (!isInSelectMode) {
                itemData.setSelected(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * In select mode the label shows the number of selected data rows; otherwise it shows the
     * select label again.
     */
    public void updateTextSelectAndSave() {
        if (isInSelectMode) {
            String updatedString = "保存(" + getSelectedCount() + ")";
            binding.tvSelectAndSave.setText(updatedString);
        } else {
            binding.tvSelectAndSave.setText("选择");
        }
    }

    /**
     * Counts selected data rows only; headers marked all-selected are not counted.
     */
    private int getSelectedCount() {
        int count = 0;
        List<TabGalleryItemData> dataList = mAdapter.getData();
        for (TabGalleryItemData item : dataList) {
            if (item.getItemType() == TabGalleryItemData.ITEM_TYPE_DATA
                    && item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Duplicate snapshot URLs are dropped, so fewer images may be saved than the label shows.
     * Example: two selected rows with the same URL show a count of 2 but save once.
     */
    private List<String> getSelectedUrlList() {
        List<String> urlList = new ArrayList<>();
        List<TabGalleryItemData> dataList = mAdapter.getData();
        for (TabGalleryItemData item : dataList) {
            if (item.getItemType() == TabGalleryItemData.ITEM_TYPE_DATA
                    && item.isSelected() && !urlList.contains(item.getSnapshotUrl())) {
                urlList.add(item.getSnapshotUrl());
            }
        }
        return urlList;
    }

    /**
     * Does nothing outside select mode. Each header's flag is recomputed from its rows up to the
     * next header, skipping summary rows and stopping at the first unselected row. A header with
     * no rows stays all-selected, and only headers whose flag changed are rebound.
     */
    public void checkAllSelectedHeader() {
        if (!isInSelectMode) {
            return;
        }
        List<TabGalleryItemData> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            TabGalleryItemData itemData = list.get(i);
            if (itemData.getItemType() == TabGalleryItemData.ITEM_TYPE_HEADER) {
                boolean isAllSelected = true;
                int iLen = i + 1;
                for (; iLen < list.size(); iLen++) {
                    TabGalleryItemData item = list.get(iLen);
                    if (item.getItemType() == TabGalleryItemData.ITEM_TYPE_HEADER) {
                        break;
                    }
                    if (item.getItemType() == TabGalleryItemData.ITEM_TYPE_SUMMARY) {
                        continue;
                    }
                    if (!item.isSelected()) {
                        isAllSelected = false;
                        break;
                    }
                }
                if (isAllSelected != itemData.isAllSelectedInHeader()) {
                    itemData.setAllSelectedInHeader(isAllSelected);
                    mAdapter.setData(i, itemData);
                }
            }
        }
    }

    private void processSaveVideo(TabGalleryItemData item) {
        if (item == null) {
            return;
        }
        // A missing video URL shows a failure toast and starts no download.
        String videoUrl = item.getVideoOrVrUrl();
        if (TextUtils.isEmpty(videoUrl)) {
            toast("保存失败!");
            return;
        }

        // The file name is the current time in milliseconds plus the URL's extension, or mp4 when
        // none can be read.
        String fileExtension = FileUtils.getFileSuffix(videoUrl);
        if (TextUtils.isEmpty(fileExtension)) {
            fileName = System.currentTimeMillis() + ".mp4";
        } else {
            fileName = System.currentTimeMillis() + "." + fileExtension;
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + ".mp4";
        }
        // Callbacks arrive at most every 200 ms, over one connection, and an already-finished file
        // with the same name is downloaded again instead of being skipped.
        downloadTask = new DownloadTask.Builder(videoUrl,
                PathConstant.getVideoDir(), fileName
        )
                .setMinIntervalMillisCallbackProcess(200)
                .setConnectionCount(1)
                .setPassIfAlreadyCompleted(false)
                .build();
        downloadTask.enqueue(new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // Progress is dropped once the activity is finishing. A zero or unknown total is
                // also skipped, which keeps the percentage division from dividing by zero.
                if (isFinishing()) {
                    return;
                }
                if (totalLength > 0) {
                    runOnUiThread(() ->
                            updateProgressForVideo(currentOffset, totalLength));
                }
            }

            // On completion the file is copied into the movies collection and the downloaded file
            // is deleted only if the copy returned a result. An error or a busy file shows the
            // error dialog, and any other end cause, including a cancel, leaves the dialog as it
            // is.
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                if (cause == EndCause.ERROR) {
                    runOnUiThread(() -> updateProgressError());
                } else if (cause == EndCause.COMPLETED) {
                    if (MovieExt.copyToMovie(task.getFile(), AppApplication.getApp(), fileName, null) != null) {
                        FileUtils.delete(task.getFile());
                        runOnUiThread(() ->
                                updateProgressOver());
                    } else {
                        runOnUiThread(() -> updateProgressError());
                    }
                } else if (cause == EndCause.FILE_BUSY) {
                    runOnUiThread(() -> updateProgressError());
                }
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }
        });
    }

    /**
     * The percentage uses long arithmetic before the cast. Example: 5 MB of 20 MB gives 25, shown
     * with both sizes formatted for display.
     */
    private void updateProgressForVideo(long currentOffset, long totalLength) {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        String current = Formatter.formatFileSize(getActivity(), currentOffset);
        String total = Formatter.formatFileSize(getActivity(), totalLength);
        updateProgress((int) (currentOffset * 100 / totalLength), "正在保存视频：" + current + "/" + total);
    }

    /**
     * State of one sequential picture save: the URLs to save, how many are done and how many there
     * are in total.
     */
    private int currentSavedCount = 0;
    private int totalSavedCount = 0;
    private final List<String> needSaveImageUrlList = new ArrayList<>();

    /**
     * Resets the save state from the current selection; an empty selection returns before any
     * dialog or permission request. Without storage permission it only asks for it and saves
     * nothing in this call.
     */
    private void startSaveImages() {
        needSaveImageUrlList.clear();
        needSaveImageUrlList.addAll(getSelectedUrlList());
        totalSavedCount = needSaveImageUrlList.size();
        currentSavedCount = 0;
        if (needSaveImageUrlList.isEmpty()) {
            return;
        }
        String originUrl = needSaveImageUrlList.get(currentSavedCount);
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            updateProgressForPicture();
            saveImageWithUrl(getActivity(), originUrl);
        } else {
            EasyPermissions.requestPermissions(getActivity(), "保存图片时需要读取权限",
                    SELECT_PERMISSION, perms);
        }
    }

    /**
     * Runs on the main thread after each successful save. It counts the image, updates the dialog,
     * then either loads the next URL or finishes. After the last one it shows completion and
     * leaves select mode 600 ms later, before the dialog's 800 ms dismissal.
     */
    private final Runnable mainRunnableAfterSavedImage = () -> {
        currentSavedCount++;
        updateProgressForPicture();
        if (currentSavedCount >= totalSavedCount) {
            updateProgressOver();
            getHandler().postDelayed(() -> {
                isInSelectMode = false;
                refreshBySelectMode();
            }, 600);
        } else {
            String originUrl = needSaveImageUrlList.get(currentSavedCount);
            saveImageWithUrl(getActivity(), originUrl);
        }
    };

    /**
     * Glide's memory cache is cleared before each load, and the full bitmap is loaded into a
     * target that saves it. A failed load or save shows the error dialog and stops the chain, so
     * the remaining URLs are not saved.
     */
    public void saveImageWithUrl(Context context, String originUrl) {
        Glide.get(context).clearMemory();
        Glide.with(context).asBitmap()
                .load(originUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A non-null result means the bitmap reached the album, and only then does
                        // the chain advance.
                        if (AppImageUtil.saveToAlbumKt(resource) != null) {
                            runOnUiThread(() -> AppExecutors.postToMainThread(mainRunnableAfterSavedImage));
                        } else {
                            runOnUiThread(() -> updateProgressError());
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        runOnUiThread(() -> updateProgressError());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * totalSavedCount is above zero here because startSaveImages returns on an empty list.
     * Example: 2 of 5 done gives 40.
     */
    private void updateProgressForPicture() {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        updateProgress(currentSavedCount * 100 / totalSavedCount,
                "正在保存图片：" + currentSavedCount + "/" + totalSavedCount);
    }

    /**
     * Creates the dialog on first use, so any progress path can run first.
     */
    private void updateProgress(int progress, String message) {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        mProgressBarDialog.showProgress(progress, message, true);
    }

    /**
     * Shows failure at 100 and dismisses after 800 ms but keeps the instance, so the next progress
     * update reuses it.
     */
    private void updateProgressError() {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        mProgressBarDialog.showProgress(100, "下载失败", true);
        getHandler().postDelayed(() -> {
            if (mProgressBarDialog != null) {
                mProgressBarDialog.dismiss();
            }
        }, 800);
    }

    /**
     * Clears downloadTask so the next video button tap starts a new download instead of
     * cancelling. After 800 ms the dialog is dismissed and dropped, so the next save creates a new
     * one.
     */
    private void updateProgressOver() {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        mProgressBarDialog.showProgress(100, "完成", true);
        downloadTask = null;
        getHandler().postDelayed(() -> {
            if (mProgressBarDialog != null) {
                mProgressBarDialog.dismiss();
                mProgressBarDialog = null;
            }
        }, 800);
    }

    /**
     * Builds the dialog with mContext, which initView sets, so this must not run before initView.
     */
    private synchronized void createProgressbarCircleDialog() {
        mProgressBarDialog = new MProgressBarDialog.Builder(mContext)
                .setStyle(1)
                .build();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * Only the storage request shows a toast; other request codes are ignored.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case SELECT_PERMISSION:
                AppToastUtil.toast("获取存储权限失败");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running download is cancelled when the activity is destroyed.
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
    }
}
