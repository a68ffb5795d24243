/*
 * Shows the detail page of one customer report and its visit. It loads the record through an
 * activity-scoped view model, renders it into a single list, and turns the user's taps into
 * view-model requests. The report id arrives as the "id" extra and is stored on the view model.
 * Each detail result is kept in viewModel.data, and the status-dependent UI and the click handlers
 * both read that shared copy. The list has three parts: a header with the project card, customer
 * fields and visit photos, the log rows from ReportLogAdapterKt, and a footer. Urging, requesting
 * a visit and uploading photos each end with a silent reload of the detail. A ReportPushEvent for
 * the same report also triggers that reload.
 */
package com.example.yunjj.app_business.ui.activity.deal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ReportV2Detail;
import cn.calmeto.http.model.StandListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CustomerInfo;
import com.example.yunjj.app_business.adapter.deal.FollowLookPicAdapter;
import com.example.yunjj.app_business.adapter.deal.ReportCustomerInfoAdapter;
import com.example.yunjj.app_business.adapter.deal.ReportLogAdapterKt;
import com.example.yunjj.app_business.databinding.ActivityReportVisitDetailBinding;
import com.example.yunjj.app_business.databinding.FooterReportDetailLogBinding;
import com.example.yunjj.app_business.databinding.HeadFollowLookInfoBinding;
import com.example.yunjj.app_business.dialog.VisitUploadPicDialog;
import com.example.yunjj.app_business.ui.activity.CustomerInfoActivity;
import com.example.yunjj.app_business.ui.activity.ReportActivity;
import com.example.yunjj.app_business.viewModel.deal.ReportAndVisitDetailViewModel;
import com.example.yunjj.business.adapter.data.ReportCustomerData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.event.ReportPushEvent;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.example.yunjj.business.widget.dialog.QrCodeDialog;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.ActivityUtils;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportAndVisitDetailActivity extends DefActivity implements View.OnClickListener {
    /**
     * Assigned in createViewBinding. Every later method reads the toolbar, the bottom buttons and
     * the list through it.
     */
    private ActivityReportVisitDetailBinding binding;
    private ReportAndVisitDetailViewModel viewModel;
    /**
     * The header view added to logAdapter. It holds the customer rows and both photo grids, so
     * those widgets scroll together with the log list.
     */
    private HeadFollowLookInfoBinding headLayout;
    private ReportCustomerInfoAdapter customerInfoAdapter;
    /**
     * pic1Adapter shows the URLs taken from data.visitProof in the confirmation section.
     * pic2Adapter shows data.visitProofs in the application section.
     */
    private FollowLookPicAdapter pic1Adapter;
    private FollowLookPicAdapter pic2Adapter;
    private ReportLogAdapterKt logAdapter;
    /**
     * The footer added after the log rows. displayLogs only changes the visibility of its
     * background.
     */
    private FooterReportDetailLogBinding footerLayout;


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityReportVisitDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The id is stored under the key "id", and onCreate reads it back with the same key.
     */
    public static void start(Context context, int reportId) {
        Intent intent = new Intent(context, ReportAndVisitDetailActivity.class);
        intent.putExtra("id", reportId);

        // A context that does not resolve to an Activity cannot start an activity in an existing
        // task. Android requires FLAG_ACTIVITY_NEW_TASK in that case.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDarkMode(this);
        StatusHeightUtil.setMargin(this, binding.rlToolbar);

        // State kept here (reportId, data, images, selectedImageList) is read again later by the
        // observers and click handlers.
        viewModel = getActivityScopeViewModel(ReportAndVisitDetailViewModel.class);
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is missing, reportId is 0. refresh then only reacts to push events
            // whose reportId is also 0.
            viewModel.reportId = intent.getIntExtra("id", 0);
        }

        // 初始化
        vOffsetLimit = DensityUtil.dp2px(this, 55);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new ReportLogAdapterKt(this);
        binding.recyclerView.setAdapter(logAdapter);

        // Passing the RecyclerView as parent with attachToRoot false gives the header correct
        // layout params. The adapter attaches it afterwards via addHeaderView.
        headLayout = HeadFollowLookInfoBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        headLayout.rlProjectCard.setShadowColor(getAppColor(R.color.theme_color));
        headLayout.userInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        customerInfoAdapter = new ReportCustomerInfoAdapter();
        headLayout.userInfoRecyclerView.setAdapter(customerInfoAdapter);
        headLayout.userInfoRecyclerView.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtil.dp2px(this, 12)));


        // Both photo grids use three columns with 4.5dp spacing. The false argument is passed to
        // GridSpacingItemDecoration for both.
        headLayout.rvPic1.setLayoutManager(new GridLayoutManager(this, 3));
        headLayout.rvPic1.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 4.5f), false));
        pic1Adapter = new FollowLookPicAdapter(this);
        headLayout.rvPic1.setAdapter(pic1Adapter);

        headLayout.rvPic2.setLayoutManager(new GridLayoutManager(this, 3));
        headLayout.rvPic2.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 4.5f), false));
        pic2Adapter = new FollowLookPicAdapter(this);
        headLayout.rvPic2.setAdapter(pic2Adapter);

        logAdapter.addHeaderView(headLayout.getRoot());


        footerLayout = FooterReportDetailLogBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        logAdapter.addFooterView(footerLayout.getRoot());


        // bindListener needs headLayout and all three adapters created above. Both binding calls
        // also run before the first request below.
        bindListener();
        bindObserve();

        // 请求数据
        viewModel.getReportDetail(true);
    }

    private void bindObserve() {
        // The data is stored on the view model before rendering, because onClick, toReport and
        // uploadImage read viewModel.data rather than the rendered views.
        viewModel.resultReportDetail.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                viewModel.data = result.getData();
                // 刷新页面
                displayPageStatus(viewModel.data);
                displayHead(viewModel.data);
                displayLogs(viewModel.data);
            }
        });

        // A success with data false is still a finished request. It shows the server message, or a
        // default failure text when that message is empty.
        viewModel.reportUrgeLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                if (result.getData()) {
                    AppToastUtil.toast("催办成功!");
                } else {
                    AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "催办失败!" : result.getMsg());
                }
            }
        });

        // getExtraObj carries the method string that onClick passed to getStandList. "send_msg"
        // opens chat, and any other value places a phone call.
        viewModel.standList.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                List<StandListBean> list = result.getData();
                String method = (String) result.getExtraObj();
                if (list != null && !list.isEmpty()) {
                    // With exactly one contact the action runs directly. With more, a bottom
                    // picker is shown, and the selected index is mapped back into the same list.
                    if (list.size() == 1) {
                        StandListBean bean = list.get(0);
                        if ("send_msg".equals(method)) {
                            ChatActivity.start(this, bean.getStandUserId());
                        } else {
                            AppCallPhoneHelper.callRealPhone(getActivity(), bean.getAccount());
                        }
                    } else {
                        List<String> dataList = new ArrayList<>(list.size());
                        for (StandListBean bean : list) {
                            // Each picker label is the real name plus the account, or the user
                            // name alone when the real name is empty. For example, realName "A"
                            // with account "138" gives "A 138", and an empty account gives "A ".
                            dataList.add(TextUtils.isEmpty(bean.getRealName()) ? bean.getUserName() :
                                    (bean.getRealName() + " " + (TextUtils.isEmpty(bean.getAccount()) ? "" : bean.getAccount())));
                        }
                        if ("send_msg".equals(method)) {
                            new SelectBottomDialog(dataList)
                                    .setTitle("选择驻场").showTop(true)
                                    .setOnSelectListener(index -> {
                                        // 打开im聊天页面
                                        ChatActivity.start(this, list.get(index).getStandUserId());
                                    })
                                    .show(getSupportFragmentManager());
                        } else {
                            new SelectBottomDialog(dataList)
                                    .setTitle("选择驻场").showTop(true)
                                    .setOnSelectListener(index -> {
                                        // 打开拨打电话页面
                                        AppCallPhoneHelper.callRealPhone(this, list.get(index).getAccount());
                                    })
                                    .show(getSupportFragmentManager());
                        }
                    }
                } else {
                    AppToastUtil.toast("暂无法联系到驻场，请尽快与平台联系。");
                }
            }
        });

        // Reloads quietly so the status, buttons and visit section move to the new state.
        viewModel.reportTakeLookData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                AppToastUtil.toast("操作成功！");
                viewModel.getReportDetail(false);
            }
        });

        // 选中的上传图片
        viewModel.selectedImageList.observe(this, list -> {
            // A null value is the reset written after a successful upload, so it must not trigger
            // another upload.
            if (list == null) {
                return;
            }
            uploadImage(list);
        });

        viewModel.getUploadAgentReportData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                AppToastUtil.toast(TextUtils.isEmpty(result.getData()) ? "上传成功" : result.getData());
                // LiveData re-delivers its last value to a new observer. Clearing the list stops
                // the same images being uploaded again, for example after the activity is
                // recreated.
                viewModel.selectedImageList.setValue(null);

                viewModel.getReportDetail(false);

                // Closes the dialog by the tag it was shown with in onClick.
                dismissUploadDialog();
            }
        });
    }

    private void dismissUploadDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("VisitUploadPicDialog");
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    /**
     * Uploads the files first. The returned URLs are then sent as one comma-separated string for
     * the current visit.
     */
    private void uploadImage(List<LocalMedia> imageList) {
        NormalUploadWrap.with(this)
                .observeSuccess(pair -> {
                    // Nothing is sent when the upload produced no URLs.
                    if (pair == null || pair.second == null || pair.second.isEmpty()){
                        return;
                    }

                    StringBuilder imgUrl = new StringBuilder();
                    // A comma is added between items only. For example, URLs a, b and c give
                    // "a,b,c".
                    for (int i = 0, size = pair.second.size(); i < size; i ++){
                        imgUrl.append(pair.second.get(i));
                        if (i < size - 1){
                            imgUrl.append(",");
                        }
                    }

                    if (viewModel.data != null)
                        viewModel.uploadAgentReport(viewModel.data.visitId, imgUrl.toString());
                })
                .uploadImg(imageList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ReportPushEvent event) {
        // Events for other reports are ignored. The QR dialog is closed because the reload can
        // take the page out of the status that shows the QR button.
        if (viewModel != null && event.reportId == viewModel.reportId) {
            viewModel.getReportDetail(false);

            Fragment fragment = getSupportFragmentManager().findFragmentByTag("QrCodeDialog");
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
            }
        }
    }

    /**
     * The sum of all dy values since creation, which approximates the list's vertical offset. It
     * is not reset when the data reloads.
     */
    private int vScroll; // recyclerView滚动的距离
    private int vOffsetLimit;


    /**
     * 改页面状态
     */
    private void displayPageStatus(ReportV2Detail data) {
        binding.tvToolBarTitle.setText(data.statusDesc);
        // The QR button is shown only for status 6.
        binding.ivQrCode.setVisibility(data.status == 6 ? View.VISIBLE : View.GONE);
        if (data.status == 1) {
            binding.tvUrge.setText("催办");
            binding.tvCall.setVisibility(View.VISIBLE);
        } else if (data.status == 2) {
            binding.tvUrge.setText("发起带看");
            binding.tvCall.setVisibility(View.VISIBLE);
        } else if (data.status == 6
                || data.status == 7) {
            binding.tvUrge.setText("电话联系");
            binding.tvCall.setVisibility(View.GONE);
        } else if (data.status == 3
                || data.status == 4
                || data.status == 5
                || data.status == 8
                || data.status == 10) {
            binding.tvUrge.setText("重新报备");
            binding.tvCall.setVisibility(View.VISIBLE);
        } else if (data.status == 9) {
            // Status 9 uses reportValid to choose between a new visit request (value 1) and a new
            // report.
            if (viewModel.data.reportValid == 1) {
                binding.tvUrge.setText("重新带看");
            } else {
                binding.tvUrge.setText("重新报备");
            }
            binding.tvCall.setVisibility(View.VISIBLE);
        } else {
            binding.tvUrge.setText("电话联系");
            binding.tvCall.setVisibility(View.GONE);
        }
    }

    private void displayHead(ReportV2Detail data) {
        headLayout.tvTitle.setText(data.projectName);
        headLayout.tvStatus.setText(data.statusDesc);
        // Statuses 3, 4, 5, 8, 9 and 10 get the red literal ARGB colours. Every other status,
        // including unknown ones, gets the theme colour.
        if (data.status == 1 ||
                data.status == 2 ||
                data.status == 6 ||
                data.status == 7 ||
                data.status == 11) {
            headLayout.tvStatus.setTextColor(getColor(R.color.theme_color));
            headLayout.tvStatus.setBorderColor(getColor(R.color.theme_color));
            headLayout.tvStatus.setBackgroundColor(0xfff0f5ff);
        } else if (data.status == 3 ||
                data.status == 4 ||
                data.status == 5 ||
                data.status == 8 ||
                data.status == 9 ||
                data.status == 10) {
            headLayout.tvStatus.setTextColor(0xFFF94441);
            headLayout.tvStatus.setBorderColor(0xFFF94441);
            headLayout.tvStatus.setBackgroundColor(0xFFFFF5F5);
        } else {
            headLayout.tvStatus.setTextColor(getColor(R.color.theme_color));
            headLayout.tvStatus.setBorderColor(getColor(R.color.theme_color));
            headLayout.tvStatus.setBackgroundColor(0xfff0f5ff);
        }
        // The line is built as "code | nature". A code of "R1" with nature "X" gives "R1 | X".
        // When only the code is present the result is "R1 | ", and when only the nature is present
        // it is just the nature.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(data.reportCode)) {
            builder.append(data.reportCode).append(" | ");
        }
        if (!TextUtils.isEmpty(data.houseNatureDesc)) {
            builder.append(data.houseNatureDesc);
        }
        headLayout.tvNumber.setText(builder.toString());

        List<CustomerInfo> userInfos = new ArrayList<>();
        // Only the name row is built with this flag and given the customer id. The item click
        // handler opens the customer page only when showArrow is set and id is above 0.
        boolean showIdCard = data.customerId > 0;
        CustomerInfo customerInfo0 = new CustomerInfo("客户姓名：", data.customName, showIdCard);
        customerInfo0.id = data.customerId;
        CustomerInfo customerInfo1 = new CustomerInfo("客户电话：", data.customPhone);
        CustomerInfo customerInfo2 = new CustomerInfo("客户性别：", data.sexDesc);
        // The head count is always shown, because String.valueOf turns 0 into "0".
        CustomerInfo customerInfo6 = new CustomerInfo("到访人数：", String.valueOf(data.numPeople));
        CustomerInfo customerInfo7 = new CustomerInfo("客户来源：", data.sourceDesc);
        // Time strings are parsed to milliseconds and then formatted again without seconds.
        CustomerInfo customerInfo3 = new CustomerInfo("报备时间：", TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(data.reportTime)));
        CustomerInfo customerInfo4 = new CustomerInfo("预计到访：", TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(data.planVisitDate)));
        CustomerInfo customerInfo5 = new CustomerInfo("备注：　　", TextUtils.isEmpty(data.remark) ? "无" : data.remark);
        // The order of the add calls, not the variable suffixes, decides the row order. Visit
        // count and source come before the two time rows.
        userInfos.add(customerInfo0);
        userInfos.add(customerInfo1);
        userInfos.add(customerInfo2);
        userInfos.add(customerInfo6);
        userInfos.add(customerInfo7);
        userInfos.add(customerInfo3);
        userInfos.add(customerInfo4);
        userInfos.add(customerInfo5);
        customerInfoAdapter.setList(userInfos);

        headLayout.tvCompanyNameLabel.setText("平台公司：");
        headLayout.tvCompanyName.setText(data.platformName);
        headLayout.tvDeptNameLabel.setText("经纪门店：");
        headLayout.tvDeptName.setText(data.agentCompanyName);
        headLayout.tvAgentNameLabel.setText("经纪人：　");
        headLayout.tvAgentName.setText(data.agentName);
        // The report reason row is shown only for status 4, and the visit reason row only for
        // status 9. An empty reason is shown as the fallback text.
        if (data.status == 4) {
            headLayout.llReportReason.setVisibility(View.VISIBLE);
            headLayout.tvReportReason.setText(TextUtils.isEmpty(data.reportReason) ? "无" : data.reportReason);
        } else {
            headLayout.llReportReason.setVisibility(View.GONE);
        }
        if (data.status == 9) {
            headLayout.llVisitReason.setVisibility(View.VISIBLE);
            headLayout.tvVisitReason.setText(TextUtils.isEmpty(data.visitReason) ? "无" : data.visitReason);
        } else {
            headLayout.llVisitReason.setVisibility(View.GONE);
        }

        // Hidden for status 1, which matches displayLogs emptying the log rows for that status.
        if (data.status == 1) {
            headLayout.llLogTitle.setVisibility(View.GONE);
        } else {
            headLayout.llLogTitle.setVisibility(View.VISIBLE);
        }

        // The visit section appears only for status 6 and above. Below 6 it is hidden, and none of
        // its children are updated.
        if (data.status < 6) {
            headLayout.llLookDetail.setVisibility(View.GONE);
        } else {
            headLayout.llLookDetail.setVisibility(View.VISIBLE);
            headLayout.tvApplyVisitTime.setText(TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(data.applyVisitTime)));
            // 申请带看参数
            if (data.status == 6) {
                headLayout.llUploadPic.setVisibility(View.VISIBLE);
                headLayout.llApplyLabel.setVisibility(View.GONE);
            } else {
                headLayout.llUploadPic.setVisibility(View.GONE);
                headLayout.llApplyLabel.setVisibility(View.VISIBLE);
            }

            // The application photos come straight from visitProofs. When there are none, a
            // placeholder text is shown instead.
            if (data.visitProofs == null || data.visitProofs.isEmpty()) {
                headLayout.rvPic2.setVisibility(View.GONE);
                headLayout.tvApplyPicNone.setVisibility(View.VISIBLE);
            } else {
                headLayout.rvPic2.setVisibility(View.VISIBLE);
                headLayout.tvApplyPicNone.setVisibility(View.GONE);
                pic2Adapter.setList(data.visitProofs);
            }


            // 带看确认
            if (data.status == 7 ||
                    data.status == 10) {
                headLayout.llCheckLabel.setVisibility(View.VISIBLE);
                headLayout.llVisitTime.setVisibility(View.VISIBLE);
                headLayout.tvVisitTime.setText(TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(data.visitTime)));
                if (data.visitProof == null || data.visitProof.isEmpty()) {
                    headLayout.rvPic1.setVisibility(View.GONE);
                    headLayout.tvCheckPicNone.setVisibility(View.VISIBLE);
                } else {
                    headLayout.rvPic1.setVisibility(View.VISIBLE);
                    headLayout.tvCheckPicNone.setVisibility(View.GONE);

                    List<String> images = new ArrayList<>();
                    if (data.visitProof != null) {
                        for (ReportV2Detail.VisitProof v : data.visitProof) {
                            images.add(v.url);
                        }
                    }
                    pic1Adapter.setList(images);
                }
            } else {
                headLayout.llCheckLabel.setVisibility(View.GONE);
                headLayout.rvPic1.setVisibility(View.GONE);
                headLayout.llVisitTime.setVisibility(View.GONE);
            }
        }
    }

    private void displayLogs(ReportV2Detail data) {
        // For status 1 the list is emptied and the footer background hidden. Any other status
        // shows recordDtos, which may be null.
        if (data.status == 1) {
            // 待审核无记录
            footerLayout.flFooterBg.setVisibility(View.GONE);
            logAdapter.setList(null);
        } else {
            footerLayout.flFooterBg.setVisibility(View.VISIBLE);
            logAdapter.setList(data.recordDtos);
        }
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivQrCode.setOnClickListener(this);
        headLayout.tvUploadPic.setOnClickListener(this);
        binding.tvSendMsg.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);
        binding.tvUrge.setOnClickListener(this);

        // Tapping the customer name row opens the customer page with request code 10. Other rows
        // do nothing because they fail the showArrow or id check.
        customerInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CustomerInfo customerInfo = customerInfoAdapter.getItem(position);
                if (customerInfo.showArrow && customerInfo.id > 0) {
                    CustomerInfoActivity.startResult(ReportAndVisitDetailActivity.this, 10, null, customerInfo.id);
                }
            }
        });

        // Each grid previews its own adapter's data, starting at the tapped position.
        pic1Adapter.setOnItemClickListener((adapter, view, position) -> {
            PreviewActivity.start(ReportAndVisitDetailActivity.this, pic1Adapter.getData(), position);
        });
        pic2Adapter.setOnItemClickListener((adapter, view, position) -> {
            PreviewActivity.start(ReportAndVisitDetailActivity.this, pic2Adapter.getData(), position);
        });

        // Shows the title only after vScroll reaches vOffsetLimit. Scrolling back below it hides
        // the title again.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                vScroll += dy;
                if (vScroll < vOffsetLimit) {
                    binding.tvToolBarTitle.setVisibility(View.GONE);
                } else {
                    binding.tvToolBarTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showQrCode() {
        // Toasts and returns when no detail is loaded yet or when the QR field is empty.
        if (viewModel.data == null || TextUtils.isEmpty(viewModel.data.qrCodeImage)) {
            AppToastUtil.toast("二维码数据异常");
            return;
        }
        // The field holds base64 PNG data, so it is wrapped as a data URI before the dialog loads
        // it.
        QrCodeDialog dialog = new QrCodeDialog("data:image/png;base64," + viewModel.data.qrCodeImage);
        // The tag "QrCodeDialog" is what refresh looks up to close this dialog.
        dialog.show(getSupportFragmentManager(), "QrCodeDialog");
    }

    @Override
    public void onClick(View v) {
        // 防抖处理
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        // 返回
        if (id == R.id.ivBack) {
            finish();
        }
        // 二维码
        else if (id == R.id.ivQrCode) {
            showQrCode();
        }
        // 上传照片
        else if (id == R.id.tvUploadPic) {
            // The shared image list is reset and then filled with the photos already uploaded, so
            // the dialog opens with the current proofs.
            viewModel.images.clear();
            if(viewModel.data.visitProofs != null && !viewModel.data.visitProofs.isEmpty()){
                viewModel.images.addAll(viewModel.data.visitProofs);
            }
            new VisitUploadPicDialog().show(getSupportFragmentManager(), "VisitUploadPicDialog");
        }
        // 联系驻场
        else if (id == R.id.tvSendMsg) {
            if (viewModel.data != null) {
                // "send_msg" and "call" return through the standList observer, which compares
                // against "send_msg" only.
                viewModel.getStandList(viewModel.data.projectId, "send_msg");
            }
        } else if (id == R.id.tvCall) {
            if (viewModel.data != null) {
                viewModel.getStandList(viewModel.data.projectId, "call");
            }
        }
        else if (id == R.id.tvUrge) {
            if (viewModel.data == null) {
                return;
            }
            // These branches mirror displayPageStatus, so each action matches the label the button
            // currently shows.
            if (viewModel.data.status == 1) {
                // 催办
                viewModel.reportUrge(viewModel.data.reportId);
            } else if (viewModel.data.status == 2) {
                // 发起带看
                viewModel.applyAgentReportTakeLook(viewModel.data.reportId);
            } else if (viewModel.data.status == 6 ||
                    viewModel.data.status == 7) {
                // 电话联系
                viewModel.getStandList(viewModel.data.projectId, "call");
            } else if (viewModel.data.status == 3 ||
                    viewModel.data.status == 4 ||
                    viewModel.data.status == 5 ||
                    viewModel.data.status == 8 ||
                    viewModel.data.status == 10) {
                // 重新报备
                toReport();
            } else if (viewModel.data.status == 9) {
                // 重新带看/重新报备
                if (viewModel.data.reportValid == 1) {
                    // 发起带看
                    viewModel.applyAgentReportTakeLook(viewModel.data.reportId);
                } else {
                    toReport();
                }
            } else {
                // 电话联系
                viewModel.getStandList(viewModel.data.projectId, "call");
            }

        }
    }

    /**
     * Opens the report form prefilled with this record's customer, project, report id and remark.
     */
    private void toReport() {
        ReportCustomerData data = new ReportCustomerData();
        data.setCustomerName(viewModel.data.customName);
        data.setCustomerPhone(viewModel.data.customPhone);
        data.setProjectId(viewModel.data.projectId);
        data.setReportId(viewModel.data.reportId);
        data.setRemark(viewModel.data.remark);
        ReportActivity.start(this, data);
    }

}
