/*
 * Shows one complaint report, read-only, for an id passed in the launching intent. beforeInitView
 * reads the id and closes the screen when it is missing. initView observes the nested view model's
 * LiveData and starts the request. After a successful result, setDetailData fills the text rows, a
 * three-column picture grid and a list of handling records. Empty fields show toText's placeholder
 * text.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ComplaintReportDetailModel;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityComplaintsReportDetailBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import retrofit2.Call;

public class ComplaintsReportDetailActivity extends DefActivity {

    /**
     * Intent extra key written by start and read in beforeInitView.
     */
    private static final String COMPLAINT_ID = "complaint_id";
    private ActivityComplaintsReportDetailBinding binding;
    private ComplaintsReportDetailViewModel complaintsReportDetailViewModel;

    /**
     * -1 means no id; the view model skips the request for it.
     */
    private int complaintId = -1;

    public static void start(Activity activity, int complaintInformReportId) {
        Intent intent = new Intent(activity, ComplaintsReportDetailActivity.class);
        intent.putExtra(COMPLAINT_ID, complaintInformReportId);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityComplaintsReportDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // A missing extra yields -1, which fails the check below and closes the screen with a
        // toast.
        complaintId = getIntent().getIntExtra(COMPLAINT_ID, -1);

        if (complaintId < 0) {
            toast("没有投诉举报详情");
            finish();
        }
    }

    @Override
    public void initView() {
        complaintsReportDetailViewModel = getActivityScopeViewModel(ComplaintsReportDetailViewModel.class);

        complaintsReportDetailViewModel.complaintReportDetailData.observe(this, resultComplaintsReportDetail -> {
            handleDefaultLoad(resultComplaintsReportDetail);
            // Loading states only go to handleDefaultLoad; the data or the error is handled once
            // the request has finished.
            if (resultComplaintsReportDetail != null && !resultComplaintsReportDetail.isLoad()) {
                if (resultComplaintsReportDetail.isSuccess()) {
                    setDetailData(resultComplaintsReportDetail.getData());
                } else {
                    // Falls back to a fixed retry message when the server gives no message.
                    toast(TextUtils.isEmpty(resultComplaintsReportDetail.getMsg()) ? "获取详情失败，请重试" : resultComplaintsReportDetail.getMsg());
                }
            }
        });

        complaintsReportDetailViewModel.getComplaintReportDetail(complaintId);
    }

    private void setDetailData(ComplaintReportDetailModel data) {
        if (data == null) {
            return;
        }
        binding.tvContent.setText(data.getContent());

        // With no pictures, the grid is hidden instead of being bound to an empty adapter.
        if (data.getPictureList() == null || data.getPictureList().isEmpty()) {
            binding.rvPic.setVisibility(View.GONE);
        } else {
            binding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
            binding.rvPic.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaints_report_pic, data.getPictureList()) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, String item) {
                    ImageView imageView = helper.getView(R.id.iv_pic);
                    AppImageUtil.loadRadio(imageView, item);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!DebouncedHelper.isDeBounceTrack(v)) {
                                return;
                            }
                            // Opens the preview on the full picture list, starting at the index of
                            // this URL in the adapter data as found by getItemPosition.
                            PreviewActivity.start(ComplaintsReportDetailActivity.this, data.getPictureList(), getItemPosition(item));
                        }
                    });
                }
            });
        }

        binding.tvPlatform.setRightText(toText(data.getPlatformName()));

        // Same name-phone pattern as the form screen: the trailing dash is trimmed when the phone
        // is empty.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(data.getBeReportedName())) {
            stringBuilder.append(data.getBeReportedName()).append("-");
        }
        if (!TextUtils.isEmpty(data.getBeReportedPhone())) {
            stringBuilder.append(data.getBeReportedPhone());
        }
        String s = stringBuilder.toString();
        if (s.endsWith("-")) {
            s = s.substring(0, s.length() - 1);
        }
        binding.tvRespondent.setRightText(toText(s));

        binding.tvProjectName.setRightText(toText(data.getProjectName()));

        binding.tvDeptName.setRightText(toText(data.getDepartName()));
        binding.tvDeptAddress.setRightText(toText(data.getDepartAddress()));

        // Owners come as one string. Commas become slashes, or semicolons do if there are no
        // commas, and then all whitespace is removed. Example: A, B gives A/ B and then A/B.
        String ownerText = "";
        if (!TextUtils.isEmpty(data.getDepartOwners())) {
            // 判断分隔符
            ownerText = data.getDepartOwners();
            if (data.getDepartOwners().contains(",")) {
                ownerText = ownerText.replace(",", "/");
            }else  if (data.getDepartOwners().contains(";")) {
                ownerText = ownerText.replace(";", "/");
            }
        }
        binding.tvManager.setRightText(toText(ownerText.replaceAll("\\s+", "")));

        // String concatenation always yields non-empty text here, so the placeholder never appears
        // for this row.
        binding.tvId.setRightText(toText("" +data.getDepartmentId()));

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(data.getInformerName())) {
            builder.append(data.getInformerName()).append("-");
        }
        if (!TextUtils.isEmpty(data.getInformerPhone())) {
            builder.append(data.getInformerPhone());
        }
        s = builder.toString();
        if (s.endsWith("-")) {
            s = s.substring(0, s.length() - 1);
        }
        binding.tvComplainant.setRightText(toText(s));

        binding.tvCode.setRightText(toText(data.getSerialNumber()));

        // 填充投诉受理记录
        if (data.getComplainRecords() != null && data.getComplainRecords().size() > 0) {
            binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
            binding.rvRecord.setAdapter(new BaseQuickAdapter<ComplaintReportDetailModel.ComplainRecordsBean,
                    BaseViewHolder>(R.layout.item_complaints_report_record, data.getComplainRecords()) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, ComplaintReportDetailModel.ComplainRecordsBean item) {
                    View divider = helper.getView(R.id.divider);
                    View divider0 = helper.getView(R.id.divider0);
                    // The line above the first record and the line below the last are hidden, so
                    // the connector runs only between records; a single record shows neither.
                    if (helper.getAdapterPosition() == 0) {
                        divider0.setVisibility(View.INVISIBLE);
                    } else {
                        divider0.setVisibility(View.VISIBLE);
                    }
                    if (helper.getAdapterPosition() == getData().size() - 1) {
                        divider.setVisibility(View.INVISIBLE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }
                    helper.setText(R.id.tv_status, item.getStateStr());
                    // Reformats the operator time using TimeUtil's two pattern constants.
                    String s1 = TimeUtil.formatTime(item.getOperatorTime(), TimeUtil.TIME_DETIAL, TimeUtil.TIME_DETIAL2);
                    helper.setText(R.id.tv_time, s1);

                    // Visibility is set in both branches, so a recycled row does not keep an
                    // earlier remark's state.
                    if (!TextUtils.isEmpty(item.getRemark())) {
                        helper.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_detail, item.getRemark());
                    } else {
                        helper.getView(R.id.tv_detail).setVisibility(View.GONE);
                    }
                }
            });
        } else {
            binding.rvRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a fixed placeholder for null or empty values, so every row shows some text.
     */
    private String toText(String s) {
        return TextUtils.isEmpty(s) ? "暂无" : s;
    }


    /**
     * Holds both the loading state and the result in one LiveData that the activity observes; as a
     * ViewModel, it is kept across configuration changes.
     */
    public static class ComplaintsReportDetailViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<ComplaintReportDetailModel>> complaintReportDetailData = new MutableLiveData<>();

        public void getComplaintReportDetail(int id) {
            // Skips the request for the -1 no-id value.
            if (id == -1) {
                return;
            }

            // Inside executeHttp, a loading state is posted first and then the call's result, so
            // the observer sees loading before the outcome.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(complaintReportDetailData);

                IdParam idParam = new IdParam();
                idParam.setId(id);
                Call<HttpResult<ComplaintReportDetailModel>> call = HttpService.getBrokerRetrofitService().complaintReportDetail(idParam);
                HttpUtil.sendResult(complaintReportDetailData, call);
            });
        }
    }
}
