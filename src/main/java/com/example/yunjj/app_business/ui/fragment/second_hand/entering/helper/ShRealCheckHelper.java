/*
 * Connects the real-check video section of a second-hand listing entry screen to its view model.
 * The constructor subscribes to two view-model streams, using the fragment's view lifecycle owner.
 * When the add-condition data changes, configUI writes the description, the size tip and the
 * duration title, and pushes the size and duration limits into the adapter managers for both
 * SH_VIDEO_REAL_CHECK and SH_VIDEO_HOUSE. When real-check detail data arrives successfully, its
 * videos are sorted and loaded into the real-check manager. Calling updateUIInEditMode sets a flag
 * that makes later configUI calls return early, and it hides the real-check group after a delay.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectAddConditionVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.helper.BatchHelperVB;
import com.example.yunjj.app_business.batch.helper.convert.BatchConvert;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.databinding.FragmentShEnteringCharacteristicInfoBinding;
import com.example.yunjj.app_business.viewModel.second_hand.ShEnteringViewModel;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.FileUtils;

import java.util.List;
import java.util.Locale;

public class ShRealCheckHelper {
    private final Fragment fragment;
    private final ShEnteringViewModel shEnteringViewModel;
    private final FragmentShEnteringCharacteristicInfoBinding binding;
    private final BatchHelperVB<?> batchHelperVB;
    /**
     * Set only by updateUIInEditMode and never cleared, so once true it stays true for this
     * helper's lifetime.
     */
    private boolean isEditMode;


    public ShRealCheckHelper(Fragment fragment, ShEnteringViewModel shEnteringViewModel, FragmentShEnteringCharacteristicInfoBinding binding, BatchHelperVB<?> batchHelperVB) {
        this.fragment = fragment;
        this.shEnteringViewModel = shEnteringViewModel;
        this.binding = binding;
        this.batchHelperVB = batchHelperVB;
        // Observers are registered here, so the helper must be built while the fragment's view
        // exists, because getViewLifecycleOwner throws when there is no view.
        initObserver();
    }


    public void updateUIInEditMode() {
        this.isEditMode = true;
        // 编辑模式隐藏视频
        AppExecutors.postToMainThreadDelay(() -> {
            binding.groupRealCheck.setVisibility(View.GONE);
        }, 400L);
    }

    private void initObserver() {
        // 观察项目配置（最大限制时长和大小）
        shEnteringViewModel.shAddConditionData.observe(fragment.getViewLifecycleOwner(), result -> {
            configUI();
        });

        // 观察已有视频
        shEnteringViewModel.realCheckDetailVOData.observe(fragment.getViewLifecycleOwner(), result -> {
            // Failed or empty results are dropped silently and leave the adapter's current
            // contents unchanged.
            if (result != null && result.isSuccess() && result.getData() != null) {
                updateRealCheckAdapter(result.getData().videos);
            }
        });
    }

    //配置UI
    private void configUI() {
        // In edit mode, neither texts nor adapter limits are touched.
        if (isEditMode) {
            return;
        }

        ShProjectAddConditionVO conditionVO = shEnteringViewModel.getAddConditionVO();

        binding.tvTitleRealCheckVideosDesc.setText(conditionVO.realCheckDesc);
        binding.tvTitleRealCheckVideosDesc.setVisibility(TextUtils.isEmpty(conditionVO.realCheckDesc) ? View.GONE : View.VISIBLE);

        // videoSize is treated as kilobytes and cast to long before multiplying, so large values
        // do not overflow int; for example, 51200 becomes 52,428,800 bytes before formatting.
        String maxKbSize = FileUtils.byte2FitMemorySize(((long) conditionVO.videoSize) * 1024L);
        String realCheckVideoSizeTip = fragment.getString(R.string.c_sh_real_check_video_size_tips, maxKbSize);
        binding.tvTipsRealCheckVideos.setText(realCheckVideoSizeTip);


        // The same size and duration limits go to both the real-check and the house video
        // managers; a manager not registered for its enum is skipped.
        BatchAdapterManager adapterManager = batchHelperVB.getBatchAdapterManager(BatchEnum.SH_VIDEO_REAL_CHECK);
        if (adapterManager != null) {
            adapterManager.setMaxFileKbSizeForVideo(conditionVO.videoSize);
            adapterManager.setMaxSecondForVideo(conditionVO.videoTime);
        }


        BatchAdapterManager adapterManager2 = batchHelperVB.getBatchAdapterManager(BatchEnum.SH_VIDEO_HOUSE);
        if (adapterManager2 != null) {
            adapterManager2.setMaxFileKbSizeForVideo(conditionVO.videoSize);
            adapterManager2.setMaxSecondForVideo(conditionVO.videoTime);
        }

        String timeDesc;
        // Values over 60 are split into minutes and seconds. For example, 90 gives 1 minute 30
        // seconds, 120 gives 2 minutes, and exactly 60 falls to the seconds-only text.
        if (conditionVO.videoTime > 60) {
            int minute = conditionVO.videoTime / 60;
            int second = conditionVO.videoTime % 60;
            if (second == 0) {
                timeDesc = String.format(Locale.getDefault(), "(视频时长不大于%d分钟)", minute);
            } else {
                timeDesc = String.format(Locale.getDefault(), "(视频时长不大于%d分钟%d秒)", minute, second);
            }
        } else {
            timeDesc = String.format(Locale.getDefault(), "(视频时长不大于%d秒)", conditionVO.videoTime);
        }
        binding.tvTitleVideoDesc.setText(timeDesc);
    }

    private void updateRealCheckAdapter(List<OpShVideoVO> videoVOS) {
        // A null or empty list leaves the adapter as it is.
        if (videoVOS == null || videoVOS.isEmpty()) return;
        // 排序
        BatchConvert.sortShVideos(videoVOS);

        BatchConvert.addShVideosIntoManager(videoVOS, batchHelperVB.getBatchAdapterManager(BatchEnum.SH_VIDEO_REAL_CHECK));
    }

}
