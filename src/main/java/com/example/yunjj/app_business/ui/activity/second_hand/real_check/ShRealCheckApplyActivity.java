/*
 * Screen for submitting real-check videos for one second-hand listing. It reads the listing id and
 * city id from the intent, and asks the server for upload limits and a description. It can also
 * pre-fill videos from a JSON form passed by start. The batch helper owns the video grid, and its
 * count callback enables the submit text and marks the screen as edited so that leaving asks for
 * confirmation. Submitting collects the videos into a form and posts it through the ViewModel,
 * whose results are toasted; on success the screen closes with RESULT_OK after a short delay.
 */
package com.example.yunjj.app_business.ui.activity.second_hand.real_check;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.api.ShRealCheckService;
import cn.calmeto.http.model.agent.sh.form.AgentAddRealCheckForm;
import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectAddConditionVO;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.helper.convert.BatchConvert;
import com.example.yunjj.app_business.batch.helper.sh.ShRealCheckBatchHelper;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.path.BatchVideoPath;
import com.example.yunjj.app_business.databinding.ActivityShRealCheckApplyBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonWithTitleDialog;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.FileUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ShRealCheckApplyActivity extends DefActivity {
    private static final String KEY_INT_shProjectId = "KEY_INT_shProjectId";
    private static final String KEY_INT_cityId = "KEY_INT_cityId";
    private static final String KEY_STRING_JSON_AgentAddRealCheckForm = "KEY_STRING_JSON_AgentAddRealCheckForm";

    private final ShRealCheckBatchHelper batchHelper = new ShRealCheckBatchHelper();
    private ActivityShRealCheckApplyBinding binding;
    private MyViewModel myViewModel;

    private int shProjectId;

    /**
     * Used when the caller needs RESULT_OK after a successful submit. No form is passed, so the
     * grid starts empty.
     */
    public static void startForResult(Activity activity, int shProjectId, int cityId, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, ShRealCheckApplyActivity.class);
        intent.putExtra(KEY_INT_shProjectId, shProjectId);
        intent.putExtra(KEY_INT_cityId, cityId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, int shProjectId, int cityId, AgentAddRealCheckForm form) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ShRealCheckApplyActivity.class);
        intent.putExtra(KEY_INT_shProjectId, shProjectId);
        intent.putExtra(KEY_INT_cityId, cityId);

        // The form travels as JSON and is parsed back in initView to pre-fill the grid.
        intent.putExtra(KEY_STRING_JSON_AgentAddRealCheckForm, JsonUtil.beanToJson(form));
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShRealCheckApplyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();


        // -1 is the default when the extra is missing, so an absent or negative id closes the
        // screen before the view model or helper is set up.
        shProjectId = getIntent().getIntExtra(KEY_INT_shProjectId, -1);
        if (shProjectId < 0) {
            toast("二手房信息错误.");
            finish();
            return;
        }
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        // Submit stays disabled until the count callback reports at least one video.
        binding.topTitleView.getTopTitleRightText().setEnabled(false);

        initListener();
        // Must run before initWithForm, which asks the helper for the video adapter manager.
        initBatchHelper();
        initWithForm(JsonUtil.jsonToBean(AgentAddRealCheckForm.class, getIntent().getStringExtra(KEY_STRING_JSON_AgentAddRealCheckForm)));
        initObserver();
        // 306 is used only when the intent has no city id extra.
        myViewModel.getAddCondition(getIntent().getIntExtra(KEY_INT_cityId, 306));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with batchHelper.init in initBatchHelper.
        batchHelper.deinit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed so that it goes through the same confirmation as the
        // title-bar back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialogWhenBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initListener() {
        binding.topTitleView.setRightTextOnClick(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            shRealCheckAdd();
        });
        binding.topTitleView.setClickBackListener(() -> {
            showDialogWhenBack();
            return true;
        });
    }

    private void showDialogWhenBack() {
        // The screen leaves at once until the grid has reported a count change. After that a
        // dialog asks first, and only 是 finishes the screen.
        if (!userOperated) {
            finish();
        } else {
            CommonWithTitleDialog dialog = new CommonWithTitleDialog("提示", "是否确认退出？退出后不保存");
            dialog.setLeftButtonText("否")
                    .setRightButtonText("是")
                    .setRightButtonClickListener(v -> finish())
                    .show(getSupportFragmentManager());
        }
    }

    private void initBatchHelper() {
        batchHelper.init(getActivity(), binding.rvRealCheckVideos);


        BatchAdapterManager batchAdapterManager = batchHelper.getBatchAdapterManager(BatchEnum.SH_VIDEO_REAL_CHECK);
        if (batchAdapterManager != null) {
            batchAdapterManager.setOnPictureCountCallback((count, max) -> {
                // Any reported count change marks the screen as edited, and submit is enabled only
                // while the count is above zero.
                userOperated = true;
                binding.topTitleView.getTopTitleRightText().setEnabled(count > 0);
            });
        }
    }

    private void initWithForm(AgentAddRealCheckForm initData) {
        // A null form, a null video list or an empty video list leaves the grid empty.
        if (initData == null || initData.videos == null || initData.videos.isEmpty()) {
            return;
        }
        // Sorted before the paths are built, so the grid receives them in the sorted order.
        BatchConvert.sortShVideos(initData.videos);

        BatchAdapterManager batchAdapterManager = batchHelper.getBatchAdapterManager(BatchEnum.SH_VIDEO_REAL_CHECK);
        if (batchAdapterManager == null) return;

        // Each server video becomes a path holding only its network video URL, its cover URL and
        // its order.
        List pathList = new ArrayList<>();
        for (OpShVideoVO item : initData.videos) {
            BatchVideoPath videoPath = new BatchVideoPath();
            videoPath.netVideoPath = item.videoUrl;
            videoPath.netPicPath = item.videoPic;
            videoPath.order = item.order;
            pathList.add(videoPath);
        }
        batchAdapterManager.addBatchPicPaths(pathList);
    }

    private void shRealCheckAdd() {
        // Reads whatever the grid holds at submit time.
        List<OpShVideoVO> shVideoList = BatchConvert.getShVideoList(batchHelper.getBatchAdapterManager(BatchEnum.SH_VIDEO_REAL_CHECK));

        AgentAddRealCheckForm form = new AgentAddRealCheckForm();
        form.shProjectId = shProjectId;
        form.videos = shVideoList;
        myViewModel.shRealCheckAdd(form);
    }

    /**
     * Set by the count callback and read by showDialogWhenBack. It is never reset once it is true.
     */
    private boolean userOperated = false;

    private void initObserver() {
        myViewModel.resultData.observe(this, it -> {
            handleDefaultLoad(it);
            // Load states go only to handleDefaultLoad; the toast and the closing wait for a final
            // result.
            if (it == null || it.isLoad()) {
                return;
            }

            String data = it.getData();
            // An empty server message is replaced by a default success or failure text.
            if (TextUtils.isEmpty(data)) {
                if (it.isSuccess()) {
                    data = "提交成功!";
                } else {
                    data = "提交失败, 请稍后重试";
                }
            }
            toast(data);

            if (it.isSuccess()) {
                // On success the screen closes with RESULT_OK 500 ms after the toast. On failure
                // it stays open.
                AppExecutors.postToMainThreadDelay(() -> {
                    setResult(RESULT_OK);
                    finish();
                }, 500);
            }
        });

        myViewModel.shAddConditionData.observe(this, it -> {
            // Failed or empty condition responses are ignored, leaving the default texts and
            // limits.
            if (it == null || !it.isSuccess() || it.getData() == null) {
                return;
            }
            ShProjectAddConditionVO data = it.getData();

            binding.tvDesc.setText(data.realCheckDesc);
            binding.tvDesc.setVisibility(TextUtils.isEmpty(data.realCheckDesc) ? View.GONE : View.VISIBLE);

            // videoSize is treated as kilobytes and multiplied by 1024 into a long byte count for
            // the tip text; for example 51200 gives 52428800 bytes.
            String maxSizeMb = FileUtils.byte2FitMemorySize(data.videoSize * 1024L);
            binding.tvTips.setText(getString(R.string.c_sh_real_check_video_size_tips, maxSizeMb));

            BatchAdapterManager batchAdapterManager = batchHelper.getBatchAdapterManager(BatchEnum.SH_VIDEO_REAL_CHECK);
            if (batchAdapterManager != null) {
                // The same kilobyte value and the time limit are handed to the grid's adapter
                // manager.
                batchAdapterManager.setMaxFileKbSizeForVideo(data.videoSize);
                batchAdapterManager.setMaxSecondForVideo(data.videoTime);
            }
        });
    }

    /**
     * Holds two independent request streams, and each one posts to its own LiveData from the HTTP
     * executor.
     */
    public static final class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<String>> resultData = new MutableLiveData<>();

        public void shRealCheckAdd(AgentAddRealCheckForm form) {
            HttpService.executeHttp(() -> {
                // A loading state is posted before the call, and the submit observer routes it to
                // handleDefaultLoad.
                HttpUtil.sendLoad(resultData);
                Call<HttpResult<String>> call = ShRealCheckService.get().realCheckAdd(form);
                HttpUtil.sendResult(resultData, call);
            });
        }

        public final MutableLiveData<HttpResult<ShProjectAddConditionVO>> shAddConditionData = new MutableLiveData<>();

        public void getAddCondition(int cityId) {
            HttpService.executeHttp(() -> {
                // No loading state is sent for this request, so its observer sees only the final
                // result.
                Call<HttpResult<ShProjectAddConditionVO>> call = ShRealCheckService.get().getAddCondition(new IdParam(cityId));
                HttpUtil.sendResult(shAddConditionData, call);
            });
        }
    }

}
