/*
 * Shows the image groups registered with TabImagePreview in a ViewPager, with one tab per group,
 * and handles loading originals, saving images and video and VR pages. initView joins all groups
 * into one flat list and tags each tab with the inclusive start and end index of its group. A page
 * change selects the tab whose range holds the page, and tapping a tab jumps to its group's first
 * page. The show-original button and the download progress are updated through messages to the
 * activity's handler, handled in handleMessage. Page, progress and icon settings come from the
 * shared ImagePreview singleton, and onDestroy resets TabImagePreview.
 */
package com.example.yunjj.app_business.tabimage.image;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.glide.FileTarget;
import cc.shinichi.library.glide.ImageLoader;
import cc.shinichi.library.glide.progress.OnProgressListener;
import cc.shinichi.library.glide.progress.ProgressManager;
import cc.shinichi.library.tool.image.DownloadPictureUtil;
import cc.shinichi.library.tool.ui.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.app_business.databinding.ActivityTabImagePreviewBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.view.tencentplayer.QJTVideoView;
import com.google.android.material.tabs.TabLayout;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.statusBar.BarUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TabImagePreviewActivity extends DefActivity {

    private ActivityTabImagePreviewBinding binding;
    private Context context;
    /**
     * Index into allImagePreviewData, the flattened list, not a position within one tab.
     */
    private int currentItem;//当前图片的索引
    /**
     * 默认原图显示状态为false，即：不是原图
     * 此状态只针对当前图，尤其是滑动后，之前preView的状态
     */
    private boolean originalStatus = false;
    private TabImagePreviewAdapter imagePreviewAdapter;
    // 当前正在操作处理的大图的原图路径
    private String currentItemOriginPathUrl = "";
    /**
     * Inflated from ImagePreview's progress layout id. It is non-null whenever
     * isUserCustomProgressView is true, and is handed to the origin-progress listener.
     */
    private View progressParentLayout; //自定义的进度条父节点
    //是否使用了用户自定义的View
    private boolean isUserCustomProgressView = false;

    /**
     * Last percentage forwarded by the download listener, used to drop repeats. Reset to 0 on page
     * change when the custom progress view is used.
     */
    private int lastProgress = 0;

    /**
     * All groups joined in tab order. Its positions match the pager pages and the index given to
     * TabImagePreview.start.
     */
    private final List<TabImagePreviewData> allImagePreviewData = new ArrayList<>();

    /**
     * Opens with the same fade pair that finish uses on exit.
     */
    public static void activityStart(Activity context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, TabImagePreviewActivity.class);
        context.startActivity(intent);
        context.overridePendingTransition(com.example.yunjj.business.R.anim.alpha_in,
                com.example.yunjj.business.R.anim.alpha_out);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityTabImagePreviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

        this.context = this;

        initListener();

        // With groups ("A", 3 images) and ("B", 2 images), this makes tabs "A(3)" tagged (0,2) and
        // "B(2)" tagged (3,4). An empty group gets a range such as (3,2), which no page can match.
        for (Pair<String, List<TabImagePreviewData>> pair : TabImagePreview.getInstance().getHeaderPreviewDataMap()) {
            if (pair.first == null) {
                continue;
            }
            if (pair.second == null) {
                continue;
            }
            int beginIndex = allImagePreviewData.size();
            allImagePreviewData.addAll(pair.second);
            int endIndex = allImagePreviewData.size() - 1;
            String tabStr = pair.first + "(" + pair.second.size() + ")";
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(tabStr);
            tab.setTag(Pair.create(beginIndex, endIndex));
            // Added unselected; the tab selection listener is not registered yet, and
            // checkTabLayout picks the starting tab later.
            binding.tabLayout.addTab(tab, false);
        }

        // Happens when every group is empty; the screen closes before the adapter is created.
        if (allImagePreviewData.isEmpty()) {
            toast("没有图片");
            finish();
            return;
        }

        //设置默认样式。
        binding.tvShowOrigin.setVisibility(View.GONE);
        binding.fmCenterProgressContainer.setVisibility(View.GONE);

        //自定义下载样式
        //下载进度条的自定义
        if (ImagePreview.getInstance().getProgressLayoutId() != -1) {
            progressParentLayout = View.inflate(context, ImagePreview.getInstance().getProgressLayoutId(), null);
            if (progressParentLayout != null) {
                binding.fmCenterProgressContainer.removeAllViews();
                binding.fmCenterProgressContainer.addView(progressParentLayout);
                isUserCustomProgressView = true;
            } else {
                isUserCustomProgressView = false;
            }
        } else {
            isUserCustomProgressView = false;
        }

        binding.ivDownload.setImageResource(ImagePreview.getInstance().getDownIconResId());

        //样式定制完毕

        imagePreviewAdapter = new TabImagePreviewAdapter(TabImagePreviewActivity.this, allImagePreviewData);
        binding.viewPager.setAdapter(imagePreviewAdapter);

        // Scroll events go on to ImagePreview's page-change listener when one is set.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                checkOnPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (ImagePreview.getInstance().getBigImagePageChangeListener() != null) {
                    ImagePreview.getInstance().getBigImagePageChangeListener().onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                //如果停止滑动
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Once the pager is at rest, showSnapshot(false) is called on every video view
                    // the adapter holds.
                    tryPauseVideoView();
                }
                if (ImagePreview.getInstance().getBigImagePageChangeListener() != null) {
                    ImagePreview.getInstance().getBigImagePageChangeListener().onPageScrollStateChanged(state);
                }
            }
        });


        imagePreviewAdapter.setBrowseVrListener(getBrowseVrListener());

        //设置Tab Layout
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            setTabStatus(binding.tabLayout, tab, false);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStatus(binding.tabLayout, tab, true);
                // When the page change itself selected this tab, scrollPageByTab does nothing
                // because the current page is already in range. This keeps page and tab from
                // driving each other in a loop.
                scrollPageByTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStatus(binding.tabLayout, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //默认打开位置
        currentItem = ImagePreview.getInstance().getIndex();
        if (currentItem < 0 || currentItem >= allImagePreviewData.size()) {
            currentItem = 0;
        }
        binding.viewPager.setCurrentItem(currentItem);
        // Called directly so the title, tab and buttons are set for the opening page.
        checkOnPageSelected(currentItem);
    }

    private TabImagePreviewAdapter.BrowseVrListener getBrowseVrListener() {
        // Rejects a null item or an empty URL with a toast; otherwise opens VrActivity with the
        // item's id, type, URL and agent.
        return data -> {
            if (data == null || TextUtils.isEmpty(data.getVideoOrVrUrl())) {
                AppToastUtil.toast("VR链接异常");
                return;
            }
            VrActivity.startWithWatching(this, data.getObjectId(), data.getVrType(), data.getVideoOrVrUrl(), data.getAgentId());
        };
    }


    /**
     * 选择了对应页面后对数据进行处理。
     *
     * @param currentItem
     */
    private void checkOnPageSelected(int currentItem) {
        // The outside listener is told before any state here changes.
        if (ImagePreview.getInstance().getBigImagePageChangeListener() != null) {
            ImagePreview.getInstance().getBigImagePageChangeListener().onPageSelected(currentItem);
        }

        this.currentItem = currentItem;
        // This origin URL is the target for download and show-original. checkCache posts a
        // hide-button message if the file is already cached and a show-button message if it is
        // not.
        this.currentItemOriginPathUrl = allImagePreviewData.get(currentItem).getOriginUrl();
        checkCache(currentItemOriginPathUrl);

        // The indicator format gets the 1-based position and the total, e.g. index 2 of 5 gives
        // "3" and "5".
        binding.topTitleView.setTextTitle(String.format(getString(cc.shinichi.library.R.string.indicator), "" + (this.currentItem + 1), "" + allImagePreviewData.size()));
        // Hides a progress view left by an earlier page. Clearing lastProgress keeps the next
        // download's first percentage from being dropped as a repeat.
        if (isUserCustomProgressView) {
            binding.fmCenterProgressContainer.setVisibility(View.GONE);
            lastProgress = 0;
        }

        checkTabLayout();

        hideFullscreenForVideoViewInAndroid_O();

        //如果是vr和视频，隐藏下载按钮和查看原图按钮
        if (needHideDownloadAndShowOriginIcon()) {
            binding.ivDownload.setVisibility(View.GONE);
            binding.tvShowOrigin.setVisibility(View.GONE);
        } else {
            binding.ivDownload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects the first tab whose inclusive range holds currentItem, e.g. currentItem 3 with tags
     * (0,2) and (3,4) selects the second tab. If no range matches, the tabs are left as they are.
     */
    private void checkTabLayout() {
        TabLayout.Tab tab = null;
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab candidate = binding.tabLayout.getTabAt(i);
            if (candidate == null) {
                continue;
            }

            Object tag = candidate.getTag();
            if (!(tag instanceof Pair)) {
                continue;
            }
            Pair pair = (Pair) tag;
            //noinspection ConstantConditions
            if (!(pair.first instanceof Integer && pair.second instanceof Integer)) {
                continue;
            }

            int begin = (int) pair.first;
            int end = (int) pair.second;

            if (currentItem >= begin && currentItem <= end) {
                tab = candidate;
                break;
            }
        }
        if (tab == null) {
            return;
        }
        // Styled directly as well, because selecting a tab that is already selected only reaches
        // onTabReselected, which does nothing.
        setTabStatus(binding.tabLayout, tab, true);
        binding.tabLayout.selectTab(tab);
    }

    /**
     * Jumps to the first page of the tab's group unless the current page is already inside it.
     * From page 1, tapping (3,4) moves to page 3, while tapping (0,2) stays put. For an empty
     * group, begin is the next group's first index, and ViewPager clamps a value past the last
     * page.
     */
    private void scrollPageByTab(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        Object tag = tab.getTag();
        if (!(tag instanceof Pair)) {
            return;
        }
        Pair pair = (Pair) tag;
        //noinspection ConstantConditions
        if (!(pair.first instanceof Integer && pair.second instanceof Integer)) {
            return;
        }

        int begin = (int) pair.first;
        int end = (int) pair.second;

        if (currentItem >= begin && currentItem <= end) {
            return;
        }

        binding.viewPager.setCurrentItem(begin, true);
    }

    /**
     * 设置tab的样式
     *
     * @param tabLayout
     * @param tab
     * @param selected  是否被选中中
     */
    private void setTabStatus(TabLayout tabLayout, TabLayout.Tab tab, boolean selected) {
        if (tabLayout == null || tab == null) {
            return;
        }

        // Walks TabLayout's inner views: child 0 is the tab strip, it holds one view per tab
        // position, and child 1 of a tab view is taken as its text.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(tab.getPosition());
        TextView tabTextView = (TextView) tabView.getChildAt(1);
        tabTextView.setTextAppearance(getActivity(), selected ? com.example.yunjj.business.R.style.TabImagePreviewTitleSelectedAppearance : com.example.yunjj.business.R.style.TabImagePreviewTitleNormalAppearance);
    }

    private void downloadCurrentImg() {
        // Saves the current page's origin URL through the library helper, using the application
        // context.
        DownloadPictureUtil.downloadPicture(context.getApplicationContext(), currentItemOriginPathUrl);
    }

    @Override
    public void onBackPressed() {
        // Goes through finish so the fade-out transition is applied.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.example.yunjj.business.R.anim.alpha_in, com.example.yunjj.business.R.anim.alpha_out);
    }

    /**
     * 百分比 转换成透明度 颜色值。
     *
     * @param percent
     * @return
     */
    public int convertPercentToBlackAlphaColor(float percent) {
        //透明度范围。
        percent = Math.min(1, Math.max(0, percent));
        // percent is first clamped to 0..1, then scaled to 0..255 as the alpha byte on black. For
        // example, 0.5 gives 127, written "7f", so the colour is "#7f000000"; 0.02 gives 5, padded
        // to "05".
        String alphaHex = Integer.toHexString((int) (255 * percent)).toLowerCase();
        return Color.parseColor("#" + (alphaHex.length() < 2 ? "0" : "") + alphaHex + "000000");
    }


    /**
     * 按比例设置背景色透明度。
     *
     * @param alpha = 0 透明，alpha=1 不透明，背景色为黑色。
     */
    public void setAlpha(float alpha) {
        binding.rootView.setBackgroundColor(convertPercentToBlackAlphaColor(alpha));
        // Any alpha below 1 hides the tabs, title and buttons; only full opacity brings them back.
        if (alpha >= 1) {
            //完全展示时
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.topTitleView.setVisibility(View.VISIBLE);
            // The show-original button returns only if the last show/hide message was a show
            // (originalStatus true).
            if (originalStatus) {
                //已经点击了查看原图，那么原图就需要显示
                binding.tvShowOrigin.setVisibility(View.VISIBLE);
            }
            binding.ivDownload.setVisibility(View.VISIBLE);

            //如果是vr和视频，隐藏下载按钮和查看原图按钮
            if (needHideDownloadAndShowOriginIcon()) {
                binding.ivDownload.setVisibility(View.GONE);
                binding.tvShowOrigin.setVisibility(View.GONE);
            }

        } else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.topTitleView.setVisibility(View.GONE);
            binding.tvShowOrigin.setVisibility(View.GONE);
            binding.ivDownload.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleMessage(Handler handler, Message sourceMsg) {
        // Codes 0 to 4 are click, completed, progress, hide button and show button. gone and
        // visible post codes 3 and 4 rather than changing views directly, so those changes apply
        // after the current message finishes.
        if (sourceMsg.what == MSG_CLICK_SHOW_ORIGIN) {
            String originPath = allImagePreviewData.get(currentItem).getOriginUrl();
            visible();
            if (isUserCustomProgressView) {
                gone();
            } else {
                binding.tvShowOrigin.setText("0 %");
            }
            // A cached file posts the same completion message, with the same "url" bundle, that
            // the download listener sends, so both paths finish in one place.
            if (checkCache(originPath)) {//已经缓存
                Message message = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("url", originPath);
                message.what = MSG_DOWN_ORIGIN_COMPLETED;
                message.obj = bundle;
                handler.sendMessage(message);
            } else {//没有缓存啊
                loadOriginImage(originPath);
            }
        } else if (sourceMsg.what == MSG_DOWN_ORIGIN_COMPLETED) {
            // Loads the original into the adapter only if the URL maps to the current page.
            // Completions for pages the user has left are dropped.
            Bundle bundle = (Bundle) sourceMsg.obj;
            String message = bundle.getString("url");
            gone();
            if (currentItem == getRealIndexWithPath(message)) {
                if (isUserCustomProgressView) {
                    binding.fmCenterProgressContainer.setVisibility(View.GONE);
                    if (ImagePreview.getInstance().getOnOriginProgressListener() != null) {
                        // progressParentLayout is non-null here, since the custom flag is set only
                        // after it was inflated.
                        progressParentLayout.setVisibility(View.GONE);
                        ImagePreview.getInstance().getOnOriginProgressListener().finish(progressParentLayout);
                    }
                }

                imagePreviewAdapter.loadOrigin(allImagePreviewData.get(currentItem));
            }
        } else if (sourceMsg.what == MSG_DOWN_ORIGIN_DOING) {
            Bundle bundle = (Bundle) sourceMsg.obj;
            String url = bundle.getString("url");
            int progress = bundle.getInt("progress");
            // Progress for a page other than the current one is ignored.
            if (currentItem == getRealIndexWithPath(url)) {
                if (isUserCustomProgressView) {
                    gone();
                    binding.fmCenterProgressContainer.setVisibility(View.VISIBLE);
                    if (ImagePreview.getInstance().getOnOriginProgressListener() != null) {
                        progressParentLayout.setVisibility(View.VISIBLE);
                        ImagePreview.getInstance().getOnOriginProgressListener().progress(progressParentLayout, progress);
                    }
                } else {
                    visible();
                    // Progress 42 shows as "42 %"; %% is the escaped percent sign.
                    binding.tvShowOrigin.setText(String.format("%s %%", String.valueOf(progress)));
                }
            }
        } else if (sourceMsg.what == MSG_HIDE_SHOW_ORIGIN) {
            binding.tvShowOrigin.setText("查看原图");
            binding.tvShowOrigin.setVisibility(View.GONE);
            originalStatus = false;
        } else if (sourceMsg.what == MSG_SHOW_SHOW_ORIGIN) {
            // The flag is set even for video and VR pages, so setAlpha knows what to restore
            // later.
            if (!needHideDownloadAndShowOriginIcon()) {
                binding.tvShowOrigin.setVisibility(View.VISIBLE);
            }
            originalStatus = true;
        }
    }

    /**
     * 根据路径计算出真实的索引位置。
     *
     * @param path
     * @return
     */
    private int getRealIndexWithPath(String path) {
        // Matches the origin URL case-insensitively, and the first match wins for repeated URLs.
        // No match returns 0, so an unknown URL is treated as page 0. A null path throws
        // NullPointerException.
        for (int i = 0; i < allImagePreviewData.size(); i++) {
            if (path.equalsIgnoreCase(allImagePreviewData.get(i).getOriginUrl())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 检查缓存
     *
     * @param path
     * @return true 是
     */
    private boolean checkCache(String path) {
        // Asks the library helper for Glide's cached file for this URL. A cached file hides the
        // show-original button and returns true; otherwise the button is shown.
        File cache = ImageLoader.getGlideCacheFile(context, path);
        if (cache != null && cache.exists()) {
            gone();
            return true;
        } else {
            visible();
            return false;
        }
    }

    private void initListener() {
        binding.tvShowOrigin.setOnClickListener(this::onClickView);
        binding.ivDownload.setOnClickListener(this::onClickView);
    }

    private void onClickView(View v) {
        // The debounce helper is consulted before anything else; a rejected click does nothing.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v == null) {
            return;
        }
        if (binding.ivDownload == v) {
            // Without storage permission: if a rationale is due, only a denial toast is shown;
            // otherwise permission is asked for with request code 1, answered in
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtil.getInstance()._short(context, "您拒绝了存储权限，下载失败！");
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else {
                downloadCurrentImg();
            }
        } else if (binding.tvShowOrigin == v) {
            // Routed through the handler so all show-original state changes happen in
            // handleMessage.
            getHandler().sendEmptyMessage(MSG_CLICK_SHOW_ORIGIN);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request above. Each returned permission leads to one download or one
        // toast, and only one permission is ever asked for.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    downloadCurrentImg();
                } else {
                    ToastUtil.getInstance()._short(context, "您拒绝了存储权限，下载失败！");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared groups and debounce time so the next preview starts empty.
        TabImagePreview.getInstance().reset();

        if (imagePreviewAdapter != null) {
            imagePreviewAdapter.closePage();
        }
    }

    /**
     * handleMessage branches on these values, so they must stay distinct.
     */
    private final int MSG_CLICK_SHOW_ORIGIN = 0;
    private final int MSG_DOWN_ORIGIN_COMPLETED = 1;
    private final int MSG_DOWN_ORIGIN_DOING = 2;
    private final int MSG_HIDE_SHOW_ORIGIN = 3;
    private final int MSG_SHOW_SHOW_ORIGIN = 4;

    private void gone() {
        getHandler().sendEmptyMessage(MSG_HIDE_SHOW_ORIGIN);
    }

    private void visible() {
        getHandler().sendEmptyMessage(MSG_SHOW_SHOW_ORIGIN);
    }

    /**
     * Glide's downloadOnly fetches the file into a FileTarget. Progress arrives separately through
     * the ProgressManager listener, keyed by the same path. That listener's completion message
     * makes handleMessage load the original into the adapter.
     */
    private void loadOriginImage(String path) {
        //默认下载原图
        Glide.with(context)
                .downloadOnly()
                .load(path)
                .into(new FileTarget() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        //加载原图结束
                    }
                });
        ProgressManager.addListener(path, new OnProgressListener() {
            @Override
            public void onProgress(String url, boolean isComplete, int percentage, long bytesRead, long totalBytes) {
                if (isComplete) {
                    Message message = getHandler().obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    message.what = MSG_DOWN_ORIGIN_COMPLETED;
                    message.obj = bundle;
                    getHandler().sendMessage(message);
                } else {
                    // A repeated percentage is dropped: 10, 10, 11 posts messages only for 10 and
                    // 11. lastProgress is shared across downloads.
                    if (percentage == lastProgress) {
                        return;
                    }
                    lastProgress = percentage;
                    Message message = getHandler().obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putInt("progress", percentage);
                    message.what = MSG_DOWN_ORIGIN_DOING;
                    message.obj = bundle;
                    getHandler().sendMessage(message);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        tryPauseVideoView();
    }

    private void tryPauseVideoView() {
        // Every video view the adapter tracks is covered, not just the current page's; null
        // entries are skipped.
        for (QJTVideoView v : imagePreviewAdapter.getAllVideoView()) {
            if (v == null) {
                continue;
            }
            v.showSnapshot(false);
        }
    }

    /**
     * 延迟 300ms 后，在 Android 8.0 且窗口为半透明或浮动时，隐藏当前视频的全屏UI。
     */
    private void hideFullscreenForVideoViewInAndroid_O() {
        // Runs 300 ms later on the handler, and reads the pager's page at run time, not when
        // posted.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doHideFullscreenForVideoViewInAndroid_O();
            }
        }, 300);

    }

    private void doHideFullscreenForVideoViewInAndroid_O() {
        // Acts only on API 26, and only when isTranslucentOrFloating is true.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return;
        }
        if (!isTranslucentOrFloating()) {
            return;
        }
        QJTVideoView v = findQJTVideoViewInPager(binding.viewPager.getCurrentItem());
        if (v != null) {
            v.setShowFullScreenUI(false);
        }
    }

    private QJTVideoView findQJTVideoViewInPager(int position) {
        // The adapter may return other view types; only a QJTVideoView is used.
        View view = imagePreviewAdapter.getVideoViewByPosition(position);
        if (view instanceof QJTVideoView) {
            return (QJTVideoView) view;
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each rotation re-lays out the current video page for the new orientation.
        toggleFullscreenForVideoView();
    }

    /**
     * Portrait gives the video a 4:3 height-from-width ratio, places the pager below the tabs and
     * shows the status bar. Landscape drops the ratio, pins the pager to the parent top (0 is
     * PARENT_ID, -1 is UNSET) and hides the status bar. Pages that are not videos, or whose layout
     * params are not ConstraintLayout's, are left alone.
     */
    private void toggleFullscreenForVideoView() {
        QJTVideoView v = findQJTVideoViewInPager(binding.viewPager.getCurrentItem());
        if (v == null) {
            return;
        }
        if (!(v.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams vp = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        ConstraintLayout.LayoutParams pp = (ConstraintLayout.LayoutParams) binding.viewPager.getLayoutParams();
        if (DensityUtil.isPortrait(getActivity())) {
            // The "h" prefix derives height from width: 1080 px wide gives 810 px tall.
            vp.dimensionRatio = "h,4:3";
            pp.topToBottom = binding.tabLayout.getId();
            pp.topToTop = -1;

            BarUtils.setStatusBarVisibility(this, true);
        } else {
            vp.dimensionRatio = null;
            pp.topToBottom = -1;
            pp.topToTop = 0;
            BarUtils.setStatusBarVisibility(this, false);
        }
    }

    //判断当前展示的是否为vr或视频，是则需要隐藏
    private boolean needHideDownloadAndShowOriginIcon() {
        // Decided from the pager's current page rather than the currentItem field.
        int pos = binding.viewPager.getCurrentItem();
        return imagePreviewAdapter.isVRByPosition(pos) || imagePreviewAdapter.isVideoByPosition(pos);
    }
}
