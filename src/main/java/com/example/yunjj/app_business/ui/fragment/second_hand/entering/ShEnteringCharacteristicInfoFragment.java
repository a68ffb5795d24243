/*
 * Fragment step of a second-hand listing form that collects viewing time, key status, title,
 * selling/owner/agent text, a VR cover and link, and house, community and video media. initView
 * wires the dialogs and radio group, fills default states, sets up the media batch helper and then
 * builds the real-check helper around it. doEnteringCheck copies view state into the view model's
 * mShProjectForm and gathers validation errors, while updateUIByParam does the reverse by filling
 * views and batch managers from a form. When isInEditProject is set, the key row and media groups
 * are hidden, and house media and videos are neither written nor loaded.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;
import cn.calmeto.http.model.agent.sh.vo.OpShPictureVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVrVO;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.helper.convert.BatchConvert;
import com.example.yunjj.app_business.batch.helper.sh.ShEnteringCIBatchHelper;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.path.BatchPicPath;
import com.example.yunjj.app_business.databinding.FragmentShEnteringCharacteristicInfoBinding;
import com.example.yunjj.app_business.dialog.UIEnteringCommonWordDialog;
import com.example.yunjj.app_business.dialog.UIEnteringInputWithLabelsDialog;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.ShRealCheckHelper;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.viewModel.second_hand.ShEnteringViewModel;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.base.BaseFragment;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShEnteringCharacteristicInfoFragment extends BaseFragment implements IShEnteringCheck, IShEnteringUpdateUI, IShEnteringInEditMode {

    private FragmentShEnteringCharacteristicInfoBinding binding;
    private ShEnteringViewModel shEnteringViewModel;
    private ShRealCheckHelper shRealCheckHelper;
    /**
     * Created with the fragment and initialised in initView once an activity is present. It is
     * released in onDestroyView, so each view lifetime gets one init/deinit pair.
     */
    private final ShEnteringCIBatchHelper batchHelper = new ShEnteringCIBatchHelper();

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stores the binding as a side effect, because every other method here reads views through
        // this field. This must run before initView.
        return binding = FragmentShEnteringCharacteristicInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // The form inside this view model is the one that every listener, the check and
        // initDefaultView read and write.
        shEnteringViewModel = getActivityScopeViewModel(ShEnteringViewModel.class);

        initTitleWithStar();
        initListeners();
        // Runs after initListeners and reads the key flag from the form, so the key selection
        // starts out matching the form.
        initDefaultView();

        // Without an attached activity the batch helper is left uninitialised, and its managers
        // may then be missing when looked up below.
        if (getActivity() != null) {
            batchHelper.init(getActivity(), binding);
        }

        // Built last because it receives the batch helper that was initialised just above.
        shRealCheckHelper = new ShRealCheckHelper(this, shEnteringViewModel, binding, batchHelper);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the batch helper is torn down here; the binding field keeps its last value.
        batchHelper.deinit();
    }

    private void initTitleWithStar() {

        // These three titles get a star, matching the three fields that doEnteringCheck rejects
        // when empty.
        List<TextView> textViews = new ArrayList<>();
        textViews.add(binding.tvTitleViewTime);
        textViews.add(binding.tvTitleKey);
        textViews.add(binding.tvTitleShTitle);

        for (TextView tv : textViews) {
            UIEnteringHelper.addStar(tv);
        }
    }

    private void initDefaultView() {
        // In edit-project mode the whole key row is hidden. refreshKey still runs, so the hidden
        // selection stays in step with the form.
        binding.dividerViewTime.setVisibility(shEnteringViewModel.isInEditProject ? View.GONE : View.VISIBLE);
        binding.tvTitleKey.setVisibility(shEnteringViewModel.isInEditProject ? View.GONE : View.VISIBLE);
        binding.tvKeyHave.setVisibility(shEnteringViewModel.isInEditProject ? View.GONE : View.VISIBLE);
        binding.tvKeyNotHave.setVisibility(shEnteringViewModel.isInEditProject ? View.GONE : View.VISIBLE);
        // refreshKey always selects exactly one of the two key views: true selects "have", false
        // selects "not have".
        refreshKey(shEnteringViewModel.mShProjectForm.isKey());
    }

    private void initListeners() {

        selectViewTime();

        binding.tvKeyHave.setOnClickListener(this::clickSelectKey);
        binding.tvKeyNotHave.setOnClickListener(this::clickSelectKey);

        // Each content view opens a dialog prefilled with its current text, and the callback
        // writes only back into the view. The form gets these values later, when doEnteringCheck
        // copies them. The debounce check drops repeated taps.
        binding.tvContentShTitle.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The title is capped at 30 characters and has no label suggestions, since the label
            // type is null.
            new UIEnteringInputWithLabelsDialog()
                    .setHint("输入房源标题...")
                    .setDefaultInputText(binding.tvContentShTitle.getText().toString())
                    .setMaxInputLength(30)
                    .setLabelPTypeEnum(null)
                    .setCallback(s -> binding.tvContentShTitle.setText(s))
                    .show(getChildFragmentManager());
        });
        binding.tvContentSellingText.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The selling text is capped at 500 characters and offers the shSellText label set.
            new UIEnteringInputWithLabelsDialog()
                    .setHint("输入核心卖点...")
                    .setDefaultInputText(binding.tvContentSellingText.getText().toString())
                    .setMaxInputLength(500)
                    .setLabelPTypeEnum(UIEnteringInputWithLabelsDialog.LabelPTypeEnum.shSellText)
                    .setCallback(s -> binding.tvContentSellingText.setText(s))
                    .show(getChildFragmentManager());
        });
        binding.tvContentOwnerText.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            new UIEnteringInputWithLabelsDialog()
                    .setHint("输入业主信息...")
                    .setDefaultInputText(binding.tvContentOwnerText.getText().toString())
                    .setMaxInputLength(500)
                    .setLabelPTypeEnum(UIEnteringInputWithLabelsDialog.LabelPTypeEnum.shOwnerText)
                    .setCallback(s -> binding.tvContentOwnerText.setText(s))
                    .show(getChildFragmentManager());
        });
        binding.tvContentAgentText.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Agent text uses the common-word dialog instead, which has a set-default option and
            // apply type 3.
            new UIEnteringCommonWordDialog()
                    .setHint("可介绍自己或发表对该房源的见解...")
                    .setDefaultInputText(binding.tvContentAgentText.getText().toString())
                    .setMaxInputLength(500)
                    .setShowTvSetDefault(true)
                    .setApplyType(3)
                    .setCallback(s -> binding.tvContentAgentText.setText(s))
                    .show(getChildFragmentManager());
        });
        binding.tvContentVRLink.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            new UIEnteringInputWithLabelsDialog()
                    .setHint("请输入VR视频的链接...")
                    .setDefaultInputText(binding.tvContentVRLink.getText().toString())
                    .setMaxInputLength(-1)
                    .setLabelPTypeEnum(null)
                    .setCallback(s -> binding.tvContentVRLink.setText(s))
                    .show(getChildFragmentManager());
        });
    }

    private void selectViewTime() {
        // Maps the checked button to a code: any time is 1, weekend is 2, appointment is 3. The
        // code is written to the form as soon as the selection changes, and updateUIByParam maps
        // the same codes back.
        binding.radioGroupViewTime.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbViewTimeByAnyTime.getId()) {
                shEnteringViewModel.mShProjectForm.setViewTime(1);
            } else if (checkedId == binding.rbViewTimeByWeekend.getId()) {
                shEnteringViewModel.mShProjectForm.setViewTime(2);
            } else if (checkedId == binding.rbViewTimeByAppointment.getId()) {
                shEnteringViewModel.mShProjectForm.setViewTime(3);
            }
        });
    }

    /**
     * Shared by both key views and dispatched on view identity; any other view does nothing.
     */
    private void clickSelectKey(View view) {
        if(!DebouncedHelper.isDeBounceTrack(view)){
            return;
        }
        if (view == binding.tvKeyHave) {
            setKey(true);
        } else if (view == binding.tvKeyNotHave) {
            setKey(false);
        }
    }

    /**
     * Writes the form and the selection together so they cannot drift apart.
     */
    private void setKey(boolean b) {
        shEnteringViewModel.mShProjectForm.setKey(b);
        refreshKey(b);
    }

    private void refreshKey(boolean b) {
        binding.tvKeyHave.setSelected(b);
        binding.tvKeyNotHave.setSelected(!b);
    }

    @Override
    public ShEnteringCheckErrorResult doEnteringCheck(boolean showError) {
        // Errors are appended in field order, top to bottom. Only the first one drives the scroll
        // and the message below, and the result carries this fragment's class.
        ShEnteringCheckErrorResult errorResult = new ShEnteringCheckErrorResult(this.getClass());

        // 可看房时间
        int selectViewTimeId = binding.radioGroupViewTime.getCheckedRadioButtonId();
        // RadioGroup reports -1 when no button is checked.
        if (selectViewTimeId == -1) {
            errorResult.addError(binding.tvTitleViewTime, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleViewTime), "未选择");
        }

        // 钥匙情况
        boolean isHaveKey = binding.tvKeyHave.isSelected();
        boolean isNotHaveKey = binding.tvKeyNotHave.isSelected();
        if (!isHaveKey && !isNotHaveKey) {
            errorResult.addError(binding.tvTitleKey, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleKey), "未选择");
        }

        // 房源标题
        String shTitle = TextViewUtils.getTextString(binding.tvContentShTitle);
        // The title is stored even when it is empty, and is then also recorded as an error.
        shEnteringViewModel.mShProjectForm.setShTitle(shTitle);
        if (TextUtils.isEmpty(shTitle)) {
            errorResult.addError(binding.tvTitleShTitle, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleShTitle), "未输入");
        }

        // 设置核心卖点/业主信息/经纪人点评
        shEnteringViewModel.mShProjectForm.setSellingText(binding.tvContentSellingText.getText().toString());
        // Selling, owner and agent texts are copied unconditionally and never flagged, so they are
        // optional.
        shEnteringViewModel.mShProjectForm.setOwnerText(binding.tvContentOwnerText.getText().toString());
        shEnteringViewModel.mShProjectForm.setAgentText(binding.tvContentAgentText.getText().toString());

        // 房屋封面
        if (!shEnteringViewModel.isInEditProject) {
            // The first house picture becomes the cover; an empty list resets the cover to "". For
            // example, house pictures [a, b] give cover a.
            List<OpShPictureVO> list = BatchConvert.getShPictureList(batchHelper.getBatchAdapterManager(BatchEnum.SH_HOUSE));
            // 设置默认封面
            if (!list.isEmpty()) {
                shEnteringViewModel.mShProjectForm.setCoverUrl(list.get(0).picUrl);
            } else {
                shEnteringViewModel.mShProjectForm.setCoverUrl("");
            }
            // houseImgs stores the house pictures first and then the community pictures. For
            // example, house [a, b] and community [c] give [a, b, c].
            List<OpShPictureVO> community = BatchConvert.getShPictureList(batchHelper.getBatchAdapterManager(BatchEnum.SH_COMMUNITY));
            List<OpShPictureVO> houseImgs = new ArrayList<>();
            houseImgs.addAll(list);
            houseImgs.addAll(community);
            shEnteringViewModel.mShProjectForm.setHouseImgs(houseImgs);
        }

        // VR
        {
            String vrPicUrl = "";
            // The form's VR list is only replaced when this manager exists; otherwise vrs keeps
            // whatever it held.
            BatchAdapterManager batchAdapterManager = batchHelper.getBatchAdapterManager(BatchEnum.SH_COVER_VR);
            if (batchAdapterManager != null) {
                // Only the first coverVR network path is used as the VR cover.
                List<String> coverVRList = batchAdapterManager.getPicNetPathList(BatchMediaTypeEnum.coverVR);
                if (!coverVRList.isEmpty()) {
                    vrPicUrl = coverVRList.get(0);
                }
                List<OpShVrVO> opShVrVOList = new ArrayList<>();
                String vrLink = TextViewUtils.getTextString(binding.tvContentVRLink);

                // If both cover and link are present, one entry is stored. If only one is present,
                // the half-filled entry is still stored and an error names the missing part. If
                // neither is present, an empty list is stored.
                if (!TextUtils.isEmpty(vrPicUrl) && !TextUtils.isEmpty(vrLink)) {
                    // 封面和VR都上传了
                    opShVrVOList.add(new OpShVrVO(vrPicUrl, vrLink));
                } else if (!TextUtils.isEmpty(vrPicUrl) || !TextUtils.isEmpty(vrLink)) {
                    // 只上传了其中一项, 非法情况
                    opShVrVOList.add(new OpShVrVO(vrPicUrl, vrLink));

                    if (TextUtils.isEmpty(vrPicUrl)) {
                        errorResult.addError(binding.tvTitleVRCover, "VR链接上传了, 但" + UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleVRCover), "未上传");
                    } else if (TextUtils.isEmpty(vrLink)) {
                        errorResult.addError(binding.tvTitleVRLink, "VR封面上传了, 但" + UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleVRLink), "未上传");
                    }
                }
                shEnteringViewModel.mShProjectForm.setVrs(opShVrVOList);
            }
        }

        // 房源视频
        {
            // House videos come first, followed by real-check videos, in one combined list.
            if (!shEnteringViewModel.isInEditProject) {
                List<OpShVideoVO> list = new ArrayList<>();
                list.addAll(BatchConvert.getShVideoList(
                        batchHelper.getBatchAdapterManager(BatchEnum.SH_VIDEO_HOUSE)));
                list.addAll(BatchConvert.getShVideoList(
                        batchHelper.getBatchAdapterManager(BatchEnum.SH_VIDEO_REAL_CHECK)));
                shEnteringViewModel.mShProjectForm.setVideoUrls(list);
            }
        }

        // 底部展示
        binding.tvCheckError.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
        if (showError && !errorResult.errorHolders.isEmpty()) {
            // 滑动到第一个error的位置, 失败时才滑动
            ShEnteringCheckErrorResult.ErrorHolder firstErrorHolder = errorResult.errorHolders.get(0);

            if (firstErrorHolder.view != null) {
                // getTop is the offset within the view's parent, and it is used directly as the
                // scroll y position.
                int top = firstErrorHolder.view.getTop();
                binding.nestedScrollView.scrollTo(0, top);
            }

            // 展示错误
            String showText = firstErrorHolder.title + firstErrorHolder.reason + ", 无法提交";

            // The message is the first error's title, then its reason, then ", 无法提交". For example,
            // an empty title produces the title label text followed by "未输入, 无法提交".
            binding.tvCheckError.setText(showText);
            binding.tvCheckError.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        }
        return errorResult;
    }

    @Override
    public void updateUIByParam(AgentShProjectForm projectForm) {
        // A null form leaves every view as it was.
        if (projectForm == null) {
            return;
        }
        // 看房时间
        {
            Integer viewTime = projectForm.getViewTime();
            // Only codes 1 to 3 select a button; zero, negative, null or other values leave the
            // group unchanged. Checking a button fires the listener set in selectViewTime, which
            // writes the code into the view model's form.
            if (UIEnteringHelper.isGreaterThanZero(viewTime)) {
                switch (viewTime) {
                    case 1:
                        binding.radioGroupViewTime.check(binding.rbViewTimeByAnyTime.getId());
                        break;
                    case 2:
                        binding.radioGroupViewTime.check(binding.rbViewTimeByWeekend.getId());
                        break;
                    case 3:
                        binding.radioGroupViewTime.check(binding.rbViewTimeByAppointment.getId());
                        break;
                }
            }
        }
        // 钥匙情况
        {
            // Unlike setKey, refreshKey changes only the selection and does not touch the view
            // model's form.
            refreshKey(projectForm.isKey());
        }
        // 房源标题
        {
            binding.tvContentShTitle.setText(projectForm.getShTitle());
        }
        // 设置核心卖点/业主信息/经纪人点评
        {
            binding.tvContentSellingText.setText(projectForm.getSellingText());
            binding.tvContentOwnerText.setText(projectForm.getOwnerText());
            binding.tvContentAgentText.setText(projectForm.getAgentText());
        }
        // VR
        {

            // Only the first VR entry is shown: its link goes into the text view and its picture
            // into the VR cover manager.
            List<OpShVrVO> vrs = projectForm.getVrs();
            if (vrs != null && !vrs.isEmpty()) {
                binding.tvContentVRLink.setText(vrs.get(0).getVrUrl());

                // 封面显示
                String vrPic = vrs.get(0).getVrPic();
                BatchAdapterManager voManager = batchHelper.getBatchAdapterManager(BatchEnum.SH_COVER_VR);

                // The cover is added as a network path with order 0 and type coverVR, which is the
                // type that doEnteringCheck reads back.
                if (voManager != null) {
                    BatchPicPath batchPicPath = new BatchPicPath();
                    batchPicPath.netPicPath = vrPic;
                    batchPicPath.order = 0;
                    batchPicPath.mediaType = BatchMediaTypeEnum.coverVR;
                    voManager.addBatchPicPaths(Collections.singletonList(batchPicPath));
                }
            }
        }
        // 房屋封面
        if (!shEnteringViewModel.isInEditProject) {
            // The cover is handled first, then the sorted list is passed in full to both the house
            // and community managers. Which pictures each manager keeps is decided inside
            // addShPicturesIntoManager.
            List<OpShPictureVO> pictureVOList = projectForm.getHouseImgs();

            // 处理封面
            BatchConvert.handleShCover(projectForm.getCoverUrl(), pictureVOList,
                    batchHelper.getBatchAdapterManager(BatchEnum.SH_HOUSE));

            if (pictureVOList != null && !pictureVOList.isEmpty()) {

                // 排序
                BatchConvert.sortShHouseImgs(pictureVOList);

                // 添加到房源配图
                BatchConvert.addShPicturesIntoManager(pictureVOList,
                        batchHelper.getBatchAdapterManager(BatchEnum.SH_HOUSE));

                // 社区配图
                BatchConvert.addShPicturesIntoManager(pictureVOList,
                        batchHelper.getBatchAdapterManager(BatchEnum.SH_COMMUNITY));
            }
        }
        // 房源视频
        {
            if (!shEnteringViewModel.isInEditProject) {
                List<OpShVideoVO> videoVOList = projectForm.getVideoUrls();
                // As with pictures, the whole sorted video list is handed to both the house and
                // real-check video managers.
                if (videoVOList != null && !videoVOList.isEmpty()) {

                    // 排序
                    BatchConvert.sortShVideos(videoVOList);
                    // 分配
                    BatchConvert.addShVideosIntoManager(videoVOList,
                            batchHelper.getBatchAdapterManager(BatchEnum.SH_VIDEO_HOUSE));

                    BatchConvert.addShVideosIntoManager(videoVOList,
                            batchHelper.getBatchAdapterManager(BatchEnum.SH_VIDEO_REAL_CHECK));
                }
            }
        }

    }

    @Override
    public void updateUIInEditMode() {
        // The real-check helper adjusts its own views first. Then the video, cover and community
        // groups are hidden, matching the media fields that are skipped in edit mode.
        shRealCheckHelper.updateUIInEditMode();

        // 房源视频
        binding.gVideo.setVisibility(View.GONE);

        // 房屋封面
        binding.gPicture.setVisibility(View.GONE);
        // 小区图片
        binding.gCommunityPictures.setVisibility(View.GONE);
    }

}
