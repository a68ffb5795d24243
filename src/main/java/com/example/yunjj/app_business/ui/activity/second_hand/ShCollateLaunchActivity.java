/*
 * Collects house pictures, community pictures and house videos for a second-hand listing's survey,
 * then submits them in one of five modes chosen by an int extra. The static start methods put
 * either a project id and title or a JSON-encoded EditStartBean into the Intent. initView copies
 * these into the activity-scoped MyViewModel, wires three batch upload lists through
 * MyBatchHelper, and prefills those lists when a bean was given. submit gathers the lists,
 * requires at least six house pictures and passes them to the view model, which picks the request
 * by mode and feeds resultData. The resultData observer opens or closes list and audit screens by
 * mode, then finishes and posts a refresh event.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.api.ShCollateService;
import cn.calmeto.http.model.agent.sh.vo.OpShPictureVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.helper.BatchHelperVB;
import com.example.yunjj.app_business.batch.helper.convert.BatchConvert;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.manager.BatchViewsManager;
import com.example.yunjj.app_business.databinding.ActivityShCollateLaunchBinding;
import com.example.yunjj.app_business.event.ShDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.BackStackManager;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * @Description: 发起/编辑实勘
 * 发起/编辑实勘可以用此界面
 */
public class ShCollateLaunchActivity extends DefActivity {
    /**
     * Extra keys shared by the start methods and initView; the id and title travel as separate
     * extras only when no JSON bean is present.
     */
    private static final String KEY_SH_PROJECT_ID = "key_sh_project_id";
    private static final String KEY_SH_TITLE = "key_sh_title";
    private static final String KEY_TYPE = "key_type";

    private static final String KEY_EDIT_START_BEAN_JSON_STR = "key_edit_start_bean_json_str";

    /**
     * Opens in launchCollate mode; no collate id is passed, so the view model keeps its default of
     * 0.
     */
    public static void startWithAdd(Context context, int shProjectId, String shProjectTitle){
        Intent intent = new Intent(context, ShCollateLaunchActivity.class);
        intent.putExtra(KEY_SH_TITLE, shProjectTitle);
        intent.putExtra(KEY_SH_PROJECT_ID, shProjectId);
        intent.putExtra(KEY_TYPE, TYPE.launchCollate.type);
        context.startActivity(intent);
    }

    /**
     * The bean travels as JSON so its picture and video lists can be rebuilt; the caller picks the
     * mode, for example edit or reLaunchCollate.
     */
    public static void startWithEdit(Context context, TYPE type, EditStartBean editStartBean){
        Intent intent = new Intent(context, ShCollateLaunchActivity.class);
        intent.putExtra(KEY_EDIT_START_BEAN_JSON_STR, JsonUtil.beanToJson(editStartBean));
        intent.putExtra(KEY_TYPE, type.type);
        context.startActivity(intent);
    }

    /**
     * Same extras as startWithAdd but in launchError mode, which shows the error tip and later
     * submits through errorOrReport.
     */
    public static void startWithError(Context context, int shProjectId, String shProjectTitle){
        Intent intent = new Intent(context, ShCollateLaunchActivity.class);
        intent.putExtra(KEY_SH_TITLE, shProjectTitle);
        intent.putExtra(KEY_SH_PROJECT_ID, shProjectId);
        intent.putExtra(KEY_TYPE, TYPE.launchError.type);
        context.startActivity(intent);
    }


    private ActivityShCollateLaunchBinding binding;
    private MyViewModel viewModel;

    /**
     * Created with the activity but only wired in initView through init, and released in onDestroy
     * through deinit.
     */
    private final MyBatchHelper batchHelper = new MyBatchHelper();

    /**------------------------------ override ------------------------------**/
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShCollateLaunchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(MyViewModel.class);

        // A missing extra reads as 0, and any unknown code also falls back, so both give
        // launchCollate.
        viewModel.type = TYPE.valueOf(getIntent().getIntExtra(KEY_TYPE, 0));

        String editStartBeanJsonStr = getIntent().getStringExtra(KEY_EDIT_START_BEAN_JSON_STR);

        EditStartBean editStartBean = null;
        // A non-empty JSON extra takes precedence: id, title and collateId all come from the bean.
        if (TextUtils.isEmpty(editStartBeanJsonStr)) {
            viewModel.shProjectTitle = getIntent().getStringExtra(KEY_SH_TITLE);
            viewModel.shProjectId = getIntent().getIntExtra(KEY_SH_PROJECT_ID, 0);
        } else {
            editStartBean = JsonUtil.jsonToBean(EditStartBean.class, editStartBeanJsonStr);
            // Unparseable JSON closes the screen before any views or listeners are set up.
            if (editStartBean == null) {
                finish();
                return;
            }
            viewModel.shProjectTitle = editStartBean.shProjectTitle;
            viewModel.shProjectId = editStartBean.shProjectId;
            viewModel.collateId = editStartBean.collateId;
        }

        // Id 0 means the extra was missing or the bean had no id; nothing can be submitted without
        // it, so the screen closes.
        if (viewModel.shProjectId == 0) {
            finish();
            return;
        }

        // Must run after viewModel.type is set, because the title and error tip depend on the
        // mode.
        initViewWithType();


        if (!TextUtils.isEmpty(viewModel.shProjectTitle)) {
            binding.tvTitle.setText(viewModel.shProjectTitle);
        }

        // 标题加 * 号
        UIEnteringHelper.addStar(binding.tvTitleHousePictures);

        // The helper must be initialized before fillData, which looks up its adapter managers by
        // BatchEnum.
        batchHelper.init(this, binding);
        initListener();
        initObserve();

        // Only edit-style starts prefill; add and error starts begin with empty lists.
        if (editStartBean != null) {
            fillData(editStartBean.coverUrl, editStartBean.houseImgs, editStartBean.videoList);
        }
    }

    private void initViewWithType() {
        binding.title.setTextTitle(viewModel.type.title);

        // Both error modes replace the top title section with the error tip.
        if (viewModel.type == TYPE.launchError || viewModel.type == TYPE.reLaunchError) {
            binding.tvErrorTips.setVisibility(View.VISIBLE);
            binding.sTitleTop.setVisibility(View.GONE);
        }
    }

    private void initObserve() {
        // Only a successful result navigates away; on failure the screen stays open with the
        // user's lists intact.
        viewModel.resultData.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                // 成功
                toast("已提交");
                // 退出

                List<Activity> activityList = BackStackManager.getInstance().getActivityList();

                // 0-本界面     1-记录    2可能是列表，可能是详情
                Activity recode = null;
                // With only this screen on the stack, recode stays null, every instanceof check
                // below fails, and a list screen is opened.
                if (activityList.size() > 1) {
                    recode = activityList.get(1);
                }


                // launchError opens the error list unless it sits directly beneath this screen.
                if (viewModel.type == TYPE.launchError) {
                    // 列表
                    if (!(recode instanceof ShCollateErrorListActivity)) {
                        ShCollateErrorListActivity.start(activity, viewModel.shProjectId, viewModel.shProjectTitle);
                    }
                } else if (viewModel.type == TYPE.reLaunchError) {
                    // 列表+审核详情

                    boolean finded = false;

                    // reLaunchError searches the whole stack for the error list, not just index 1,
                    // then finishes the first audit detail screen it finds.
                    for (Activity activity : activityList) {
                        if (activity instanceof ShCollateErrorListActivity) {
                            finded = true;
                            break;
                        }
                    }
                    if (!finded) {
                        ShCollateErrorListActivity.start(activity, viewModel.shProjectId, viewModel.shProjectTitle);
                    }

                    for (Activity activity : activityList) {
                        if (activity instanceof ShCollateAuditDetailActivity) {
                            activity.finish();
                            break;
                        }
                    }

                } else {
                    // 列表
                    if (viewModel.type != TYPE.edit) {
                        // Both launch modes open the survey list unless it sits directly beneath;
                        // edit only finishes.
                        if (!(recode instanceof ShCollateListActivity)) {
                            ShCollateListActivity.start(activity, viewModel.shProjectId, viewModel.shProjectTitle);
                        }
                    }
                }
                // The refresh event is posted after finish so other open screens can reload the
                // submitted data.
                finish();
                ShDetailNotifyRefreshEvent.post();
            }
        });
    }

    private void initListener() {
        // The title-bar back button and the system back button both route to the same confirmation
        // dialog.
        binding.title.setClickBackListener(() -> {
            showDialogWhenBack();
            return true;
        });

        binding.btnLaunch.setOnClickListener(this::submit);
    }

    /**------------------------------ tools ------------------------------**/

    private void fillData(String coverUrl, List<OpShPictureVO> houseImg, List<OpShVideoVO> videoList){
        // Runs before the null/empty check, so the cover is still passed to the house manager when
        // there are no house images.
        BatchConvert.handleShCover(coverUrl, houseImg, batchHelper.getBatchAdapterManager(BatchEnum.SH_HOUSE));

        if (houseImg != null && !houseImg.isEmpty()) {
            BatchConvert.sortShHouseImgs(houseImg);
            // The same sorted list goes to both the house and the community managers; submit later
            // concatenates the two lists again.
            BatchConvert.addShPicturesIntoManager(houseImg, batchHelper.getBatchAdapterManager(BatchEnum.SH_HOUSE));
            BatchConvert.addShPicturesIntoManager(houseImg, batchHelper.getBatchAdapterManager(BatchEnum.SH_COMMUNITY));
        }

        if (videoList != null && !videoList.isEmpty()) {
            BatchConvert.sortShVideos(videoList);
            BatchConvert.addShVideosIntoManager(videoList, batchHelper.getBatchAdapterManager(BatchEnum.SH_VIDEO_HOUSE));
        }
    }


    private void submit(View v) {
        // Returns early when the debounce helper rejects the tap, so rapid repeat taps do not send
        // another request.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        //  房源实勘 图片 ， 至少6张
        List<OpShPictureVO> shPictureList = BatchConvert.getShPictureList(

                batchHelper.getBatchAdapterManager(BatchEnum.SH_HOUSE)
        );
        // For example, 5 house pictures gives this toast and no request.
        if (shPictureList.size() < 6) {
            toast("请至少上传6张房源图片");
            return;
        }

        String coverUrl;

        // The first house picture in list order becomes the cover; the size check above guarantees
        // index 0 exists.
        coverUrl = shPictureList.get(0).picUrl;


        // 小区图片
        List<OpShPictureVO> communityList = BatchConvert.getShPictureList(batchHelper.getBatchAdapterManager(BatchEnum.SH_COMMUNITY));

        // 图片，房源+小区
        List<OpShPictureVO> picturesAll = new ArrayList<>();
        // House pictures come first, then community pictures, all sent under one houseImgs key.
        picturesAll.addAll(shPictureList);
        picturesAll.addAll(communityList);


        // 视频
        List<OpShVideoVO> videoList = BatchConvert.getShVideoList(
                batchHelper.getBatchAdapterManager(BatchEnum.SH_VIDEO_HOUSE)
        );

        // Videos have no minimum, so an empty list is submitted as is.
        viewModel.submit(coverUrl, picturesAll, videoList);
    }


    /**------------------------------ life ------------------------------**/
    @Override
    protected void onDestroy() {
        // The batch views are released before the superclass tears down the activity.
        batchHelper.deinit();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen without confirmation.
        showDialogWhenBack();
    }

    /**---------------------------------- dialog ----------------------------------**/

    /**
     * 点返回展示此弹窗
     */
    private void showDialogWhenBack() {
        new CommonConfirmDialog("退出后，信息不会保存\n是否退出？")
                .setLeftButtonText("取消")
                .setRightButtonText("退出")
                .setRightButtonClickListener(view -> {
                    // RESULT_OK is set only when the user confirms the exit.
                    setResult(Activity.RESULT_OK);
                    finish();
                }).show(getSupportFragmentManager());
    }


    /**------------------------------ class ------------------------------**/
    public enum TYPE {
        /**
         * The int codes travel through Intent extras and the titles show in the title bar; both
         * launch modes share one title and both error modes share another.
         */
        launchCollate(0, "房源实勘"), // 第一次发起实勘
        reLaunchCollate(1, "房源实勘"),// 重新发起实勘
        edit(2, "编辑实勘"),
        launchError(3, "实勘纠错"),
        reLaunchError(4, "实勘纠错"),
        ;
        public int type;
        public String title;

        TYPE(int type, String title) {
            this.type = type;
            this.title = title;
        }


        /**
         * This int overload does a linear search over the constants; for example, 2 gives edit and
         * 9 gives launchCollate.
         */
        public static TYPE valueOf(int value) {
            for (TYPE type : TYPE.values()) {
                if (type.type == value) {
                    return type;
                }
            }
            return launchCollate;
        }
    }

    public static final class MyViewModel extends ViewModel {

        /**
         * Observed by the activity; both the loading state and the final HttpResult are delivered
         * through it.
         */
        public final MutableLiveData<HttpResult<Boolean>> resultData = new MutableLiveData<>();


        public String shProjectTitle;
        public int shProjectId; // shId

        /**
         * Sent only for reLaunchCollate; a first launch always sends 0 instead.
         */
        public Integer collateId = 0;


        /**
         * The enclosing activity sets this directly in initView, which Java allows for a private
         * member of a nested class.
         */
        private TYPE type;

        public void submit(String coverUrl, List<OpShPictureVO> houseImgs, List<OpShVideoVO> videoUrls) {
            // Shared keys are filled on the calling thread; mode-specific keys are added inside
            // the HTTP block.
            Map<String, Object> map = new HashMap<>();
            map.put("coverUrl", coverUrl);
            map.put("houseImgs", houseImgs);
            map.put("videoUrls", videoUrls);

            map.put("shId", shProjectId);

            HttpService.executeHttp(() -> {
                // resultData goes to sendLoad before the request is chosen, and to sendResult with
                // the request afterwards.
                HttpUtil.sendLoad(resultData);

                Call<HttpResult<Boolean>> req;

                // reLaunchCollate and the first launch both call launchCollate and differ only in
                // collateId; edit calls editCollate with the shared keys; both error modes call
                // errorOrReport with type 2.
                if (type == TYPE.reLaunchCollate) {
                    map.put("collateId", collateId);
                    req = ShCollateService.get().launchCollate(map);
                } else if (type == TYPE.edit) {
                    req = ShCollateService.get().editCollate(map);
                } else if (type == TYPE.launchError || type == TYPE.reLaunchError) {
                    // 此时是实勘报错，type=2
                    map.put("type", 2);
                    req = ShCollateService.get().errorOrReport(map);
                } else {
                    // 第一次发起实勘
                    map.put("collateId", 0);
                    req = ShCollateService.get().launchCollate(map);
                }

                HttpUtil.sendResult(resultData, req);
            });
        }
    }

    /**
     * Serialized by startWithEdit and parsed back in initView; a shProjectId of 0 makes the screen
     * close.
     */
    public static class EditStartBean {
        public String shProjectTitle;
        public int shProjectId;

        public Integer collateId;

        public String coverUrl;
        public List<OpShPictureVO> houseImgs;
        public List<OpShVideoVO> videoList;
    }

    /**
     * Registers one BatchViewsManager for each of the house, community and video lists under its
     * BatchEnum, then attaches them all.
     */
    public static class MyBatchHelper extends BatchHelperVB<ActivityShCollateLaunchBinding> {

        @Override
        public void init(FragmentActivity activity, ActivityShCollateLaunchBinding binding) {

            BatchAdapterManager shHouseManager = new BatchAdapterManager(activity, BatchEnum.SH_HOUSE);
            {
                // The community list below also shows the add item by default; the video list does
                // not set it.
                shHouseManager.setDefaultShowAddItem(true);

                // Only the house list gets tvOpBatchHousePictures and only the video list gets
                // tvUploadVideoSh; the remaining slots are null.
                BatchViewsManager batchViewsManager = new BatchViewsManager(
                        shHouseManager,
                        binding.rvHousePictures,
                        null,
                        binding.tvOpBatchHousePictures

                );

                putBatchViewsManager(BatchEnum.SH_HOUSE, batchViewsManager);
            }


            // 小区图片
            BatchAdapterManager communityManager = new BatchAdapterManager(activity, BatchEnum.SH_COMMUNITY);
            {
                communityManager.setDefaultShowAddItem(true);

                BatchViewsManager batchViewsManager = new BatchViewsManager(
                        communityManager,
                        binding.rvCommunityPictures,
                        null,
                        null
                );

                putBatchViewsManager(BatchEnum.SH_COMMUNITY, batchViewsManager);
            }


            // 房源视频
            BatchAdapterManager videoManager = new BatchAdapterManager(activity, BatchEnum.SH_VIDEO_HOUSE);
            {
                // Videos are capped at 180 seconds, that is three minutes.
                videoManager.setMaxSecondForVideo(180);

                BatchViewsManager videosBatchViewsManager = new BatchViewsManager(
                        videoManager,
                        binding.rvVideoSh,
                        binding.tvUploadVideoSh,
                        null
                );

                putBatchViewsManager(BatchEnum.SH_VIDEO_HOUSE, videosBatchViewsManager);
            }

            // Called only after all three managers are registered, so attach can see every list.
            attach();
        }
    }
}
