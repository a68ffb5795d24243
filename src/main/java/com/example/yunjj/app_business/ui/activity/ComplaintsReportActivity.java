/*
 * Builds a complaint form where the user picks a platform company from a bottom dialog, picks a
 * reported person on a screen opened for a result, writes a description and attaches photos. The
 * chosen platformId and beReportedId live in the view model's params. updateSubmitStyle re-reads
 * them, together with the text box, to enable the submit button after each change. Photos sit in a
 * three-column grid whose list ends in a placeholder entry that opens the picker. Submitting
 * copies the text into params, runs the view model's check, then sends the photos without the
 * placeholder.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentComplainPlatformModel;
import cn.calmeto.http.model.ComplaintCandidateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityComplaintsReportBinding;
import com.example.yunjj.app_business.viewModel.ComplaintsReportViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ComplaintsReportActivity extends DefActivity implements View.OnClickListener {

    /**
     * Column count shared by the grid layout manager and its spacing decoration, so both use three
     * columns.
     */
    private final int GRID_SPAN_COUNT = 3;
    /**
     * Cap on real photos; once this many are in the grid, the trailing placeholder is removed, and
     * it comes back after a deletion.
     */
    private final int MAX_PHOTO_COUNT = 8;
    /**
     * Upper bound shown in the counter text; the counter stops updating while the text is longer
     * than this.
     */
    private final int MAX_CONTENT_LENGTH = 2000;

    /**
     * Request code checked in onActivityResult to recognize the reply from the person selection
     * screen.
     */
    private final int REQUEST_CODE_FOR_SELECT_PERSON = 100;

    /**
     * Hint for the description box, drawn at a smaller size by setEditTextHint.
     */
    private static final String HINT = "请详细且准确描述，举报事件的发生时间、地点、参与人、经过，金额（若有），新房楼盘/项目楼盘 以便后台案件处理人员做出快速的反馈。字数输入范围20-2000";

    private ActivityComplaintsReportBinding binding;
    private ComplaintsReportViewModel complaintsReportViewModel;

    private PhotoAdapter photoAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ComplaintsReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityComplaintsReportBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        // The hint gets a 12 dp size span through setEditTextHint.
        setEditTextHint(12, HINT, binding.etContent);

        // 设置历史按钮的颜色
        binding.topTitleView.getTopTitleRightText().setTextColor(getAppColor(R.color.color_333333));

        // 设置提交凭证文案颜色和大小
        String hint = String.format(Locale.getDefault(), "（最多可上传%d张）", MAX_PHOTO_COUNT);
        // Joins the title and the photo limit note in one view with different sizes and colours;
        // the note has MAX_PHOTO_COUNT, here 8, filled in.
        SpanUtils.with(binding.tvTitleEvidence)
                .append("投诉举报凭证").setFontSize(18, true).setForegroundColor(getAppColor(R.color.color_333333)).setBold()
                .append(hint).setFontSize(14, true).setForegroundColor(getAppColor(R.color.color_999999))
                .create();

        // ViewModel
        complaintsReportViewModel = getActivityScopeViewModel(ComplaintsReportViewModel.class);

        // Must come after the view model lookup, because initOnClickListener calls
        // updateSubmitStyle, which reads the view model's params.
        initOnClickListener();

        initRecyclerView();

        // On success the toast and finish are posted 200 ms later on the main thread; on failure
        // the server message is shown and the form stays open for another try.
        complaintsReportViewModel.resultAddComplainData.observe(this, resultAddComplain -> {
            handleDefaultLoad(resultAddComplain);
            if (resultAddComplain.isSuccess()) {
                AppExecutors.postToMainThreadDelay(() -> {
                    AppToastUtil.toast("提交成功");
                    finish();
                }, 200);

            } else {
                AppToastUtil.toast(resultAddComplain.getMsg());
            }
        });

        // 获取平台公司列表数据
        complaintsReportViewModel.getPlatformCompanyList();

    }

    /**
     * Reads the last company list result cached in the view model's LiveData. Returns an empty
     * list when no reply has arrived or the request failed, so callers can test isEmpty instead of
     * null.
     */
    @NonNull
    private List<AgentComplainPlatformModel> getCompanyList() {
        HttpResult<List<AgentComplainPlatformModel>> platformCompanyData = complaintsReportViewModel.platformCompanyData.getValue();
        if (platformCompanyData != null && platformCompanyData.isSuccess()) {
            return platformCompanyData.getData();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Path marker that tags the add-photo placeholder; a LocalMedia with this path is never a real
     * picture and is filtered out before preview and submit.
     */
    private static final String CLICK_TO_ADD_ITEM = "CLICK_TO_ADD_ITEM";

    /**
     * Builds a new placeholder each time; only its path is set.
     */
    private LocalMedia getNullMedia() {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(CLICK_TO_ADD_ITEM);
        return localMedia;
    }

    /**
     * Tells the placeholder apart from real photos by comparing its path with the marker.
     */
    private boolean isNullMedia(LocalMedia localMedia) {
        return TextUtils.equals(localMedia.getPath(), CLICK_TO_ADD_ITEM);
    }

    private void initRecyclerView() {
        photoAdapter = new PhotoAdapter();
        binding.rvPicture.setLayoutManager(new GridLayoutManager(this, GRID_SPAN_COUNT));
        binding.rvPicture.setAdapter(photoAdapter);
        binding.rvPicture.addItemDecoration(new GridSpacingItemDecoration(GRID_SPAN_COUNT, DensityUtil.dp2px(3), false));

        // The grid starts with only the placeholder, so the first tap opens the picker.
        photoAdapter.addData(getNullMedia());

        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete icon is registered as a child click view, so this branch removes a
            // photo. If that leaves a photo in the last slot, the placeholder dropped at eight
            // photos is appended again. Example: eight photos and no placeholder; deleting one
            // leaves seven and the placeholder returns.
            if (view.getId() == R.id.iv_delete_photo) {
                photoAdapter.removeAt(position);
                if (!isNullMedia(photoAdapter.getItem(photoAdapter.getItemCount() - 1))) {
                    photoAdapter.addData(getNullMedia());
                }
            }
        });

        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            LocalMedia localMedia = photoAdapter.getItem(position);
            if (localMedia != null && !isNullMedia(localMedia)) {
                // Copies the paths of all items and removes the placeholder path, so the preview
                // pages only through real photos.
                List<LocalMedia> data = new ArrayList<>(photoAdapter.getData());

                List<String> list = new ArrayList<>();
                for (LocalMedia media : data) {
                    list.add(media.getPath());
                }

                list.remove(CLICK_TO_ADD_ITEM);

                // Clamps the start index to the last real photo when the tapped position lies past
                // the filtered list.
                if (position >= list.size()) {
                    position = list.size() - 1;
                }

                PreviewActivity.start(activity, list, position);
            } else {
                // The placeholder is the last item here, so size minus one is the photo count.
                // Example: three photos plus the placeholder give size 4, num 3 and remaining 5,
                // so the picker is limited to five.
                int num = photoAdapter.getData().size() - 1;
                int remaining = MAX_PHOTO_COUNT - num;
                if (remaining > 0) {
                    selectPhotoSize = remaining;
                    toSelectPhoto();
                }
            }
        });
    }

    private void initOnClickListener() {
        // 设置btn状态
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() <= MAX_CONTENT_LENGTH) {
                    binding.tvEditCount.setText(s.length() + "/" + MAX_CONTENT_LENGTH);
                }

                updateSubmitStyle();
            }
        });
        // Sets the initial button state before any input, since the watcher only fires on changes.
        updateSubmitStyle();

        binding.tvSubmit.setOnClickListener(this);
        binding.itemCompany.setOnClickListener(this);
        binding.itemPerson.setOnClickListener(this);

        // 历史
        binding.topTitleView.setRightTextOnClick(v -> {
            // Taps rejected by DebouncedHelper are ignored, the same as in onClick.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // 跳转历史
            ComplaintsReportHistoryActivity.start(getActivity());
        });
    }

    /**
     * Submit is enabled only when a platform is chosen (positive platformId), the description is
     * non-empty and a reported person id is set. Each handler that changes one of these calls this
     * afterwards.
     */
    private void updateSubmitStyle() {
        boolean can = complaintsReportViewModel.params.platformId > 0 &
                !TextUtils.isEmpty(binding.etContent.getText()) &
                !TextUtils.isEmpty(complaintsReportViewModel.params.beReportedId);
        binding.tvSubmit.setEnabled(can);
    }

    @Override
    public void onClick(View v) {
        // Shared debounce guard for the submit, company and person taps.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.tv_submit) {
            // Copies both text boxes into params right before validation, so params hold the text
            // as it is at submit time.
            if (binding.etContent.getText() != null) {
                complaintsReportViewModel.params.content = TextViewUtils.getTextString(binding.etContent);
            }
            if (binding.etProjectName.getText() != null) {
                complaintsReportViewModel.params.projectName = TextViewUtils.getTextString(binding.etProjectName);
            }

            // A non-empty message from verificationParams means a rule failed; it is shown and
            // nothing is sent.
            String verificationParams = complaintsReportViewModel.verificationParams();
            if (!TextUtils.isEmpty(verificationParams)) {
                AppToastUtil.toast(verificationParams);
                return;
            }
            // getRealData strips the placeholder, so only the chosen photos go to submit.
            complaintsReportViewModel.submit(this, photoAdapter.getRealData());

        } else if (id == R.id.item_company) {
            List<AgentComplainPlatformModel> companyList = getCompanyList();
            // With no cached list yet, the request is sent again and the user is asked to wait,
            // instead of seeing an empty dialog.
            if (companyList != null && !companyList.isEmpty()) {
                List<String> list = new ArrayList<>();
                for (AgentComplainPlatformModel model : companyList) {
                    list.add(model.name);
                }

                new SelectBottomDialog(list)
                        .showTop(false).showBottom(true)
                        .setOnSelectListener(pos -> {
                            // Ignores positions outside companyList, since the dialog's index maps
                            // straight onto that list.
                            if (pos < 0 || pos >= companyList.size()) {
                                return;
                            }
                            binding.itemCompany.setRightText(companyList.get(pos).name);

                            complaintsReportViewModel.params.platformId = companyList.get(pos).platformId;
                            updateSubmitStyle();
                            // 清空
                            complaintsReportViewModel.params.beReportedId = null;
                            selectedComplaintCandidateBean = null;
                            binding.itemPerson.setRightText("");
                        })
                        .show(getSupportFragmentManager());
            } else {
                toast("正在获取平台公司列表， 请稍后");
                complaintsReportViewModel.getPlatformCompanyList();
            }
        } else if (id == R.id.item_person) {
            // The person screen needs a platformId, so it opens only after a company is picked;
            // the current selection is passed along.
            if (complaintsReportViewModel.params.platformId <= 0) {
                AppToastUtil.toast("请先选择平台公司");
            } else {
                // 跳转页面，选择被举报人信息
                ComplaintsReportSelectPersonActivity.startForResult(this, REQUEST_CODE_FOR_SELECT_PERSON,
                        complaintsReportViewModel.params.platformId, selectedComplaintCandidateBean);
            }
        }
    }

    /**
     * 设置editText的hint
     *
     * @param sizeDp   佔位字號大小
     * @param hint     佔位字
     * @param etSearch editText
     */
    private void setEditTextHint(int sizeDp, String hint, EditText etSearch) {
        SpannableString ss = new SpannableString(hint);
        // The dip flag makes sizeDp a density-independent size, and the span covers the whole
        // hint.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(sizeDp, true);
        ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 定義hint的值
        SpannedString spannedString = new SpannedString(ss);
        etSearch.setHint(spannedString);
    }

    /**
     * Grid adapter for picked photos. Photo rows show the image with a delete icon, and the
     * placeholder row shows an add icon on a dashed border.
     */
    private static final class PhotoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
        /**
         * Same text as the outer marker, so placeholders made by getNullMedia are recognized by
         * convert and getRealData.
         */
        public static final String CLICK_TO_ADD_ITEM = "CLICK_TO_ADD_ITEM";

        public PhotoAdapter() {
            super(R.layout.item_second_hand_photo_adapter, new ArrayList<>());
            addChildClickViewIds(R.id.iv_delete_photo);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, LocalMedia localMedia) {
            ImageView imageView = helper.getView(R.id.iv_pic);
            if (localMedia != null && !localMedia.getPath().equals(CLICK_TO_ADD_ITEM)) {
                helper.setGone(R.id.iv_delete_photo, false);
                helper.setGone(R.id.tv_add_pic, true);
                AppImageUtil.loadRadio(imageView, localMedia.getPath());
            } else {
                helper.setGone(R.id.iv_video_play, true);
                helper.setGone(R.id.iv_delete_photo, true);
                helper.setGone(R.id.tv_add_pic, false);
                imageView.setImageResource(R.mipmap.ic_second_hand_photo_add);
                imageView.setBackgroundResource(R.drawable.bg_rect_stroke_dash);
            }
        }

        /**
         * Returns a new list of only the real photos, in grid order, and leaves the adapter data
         * unchanged.
         */
        public List<LocalMedia> getRealData() {
            List<LocalMedia> list = new ArrayList<>();
            for (LocalMedia localMedia : getData()) {
                if (!TextUtils.equals(localMedia.getPath(), CLICK_TO_ADD_ITEM)) {
                    list.add(localMedia);
                }
            }
            return list;
        }
    }

    /**
     * Limit handed to the picker; it is set from the remaining free slots just before
     * toSelectPhoto runs.
     */
    public int selectPhotoSize = MAX_PHOTO_COUNT;
    private void toSelectPhoto() {
        AppImageUtil.selectPhoto(activity, selectPhotoSize, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                int count = photoAdapter.getItemCount();

                int lastPosition = count - 1;
                // Results are accepted only while the placeholder is last; if the grid is already
                // full, the result is dropped.
                LocalMedia nullMedia = photoAdapter.getItem(lastPosition);
                if (!isNullMedia(nullMedia)) {
                    return;
                }

                // Inserts the picked photos in front of the placeholder, keeping it at the end.
                photoAdapter.addData(lastPosition, result);

                // Reaching eight photos makes nine entries, so the trailing placeholder is
                // removed. Example: five photos plus three picked give 5+3+1 = 9, which is more
                // than 8, so the placeholder goes.
                if (photoAdapter.getData().size() > MAX_PHOTO_COUNT) {
                    // 去掉最后的
                    photoAdapter.removeAt(photoAdapter.getItemCount() - 1);
                }
            }
        });
    }

    /**
     * Last person returned by the selection screen; it is passed back to that screen as the
     * current choice and cleared when the company changes.
     */
    private ComplaintCandidateBean selectedComplaintCandidateBean = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful replies to the person request are handled; a cancelled result leaves the
        // prior choice as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FOR_SELECT_PERSON) {
            ComplaintCandidateBean bean = ComplaintsReportSelectPersonActivity.getSelectedComplaintCandidateBean(data);
            selectedComplaintCandidateBean = bean;

            if (bean != null) {
                // 记录id
                complaintsReportViewModel.params.beReportedId = selectedComplaintCandidateBean.beReportedId;
                updateSubmitStyle();


                // Shows name-phone. When the phone is empty the trailing dash is trimmed, so name
                // A with no phone gives A- and then A; with no name, the phone alone is shown.
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(selectedComplaintCandidateBean.beReportedName)) {
                    stringBuilder.append(selectedComplaintCandidateBean.beReportedName).append("-");
                }
                if (!TextUtils.isEmpty(selectedComplaintCandidateBean.beReportedPhone)) {
                    stringBuilder.append(selectedComplaintCandidateBean.beReportedPhone);
                }
                String s = stringBuilder.toString();
                if (s.endsWith("-")) {
                    s = s.substring(0, s.length() - 1);
                }

                binding.itemPerson.setRightText(s);
            }
        }
    }
}
