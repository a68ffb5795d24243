package com.example.yunjj.app_business.ui.activity.rent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.vo.RhAuditBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRhAuditDetailBinding;
import com.example.yunjj.app_business.databinding.ItemShhRuleBinding;
import com.example.yunjj.app_business.dialog.InputTextSubmitDialog;
import com.example.yunjj.app_business.itemview.rent.ItemViewRentPage;
import com.example.yunjj.app_business.viewModel.rent.RHAuditDetailViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.app_business.viewModel.rent.RhAuditListViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.TitleAndContentView;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RhAuditDetailActivity extends DefActivity {
    ActivityRhAuditDetailBinding binding;
    RHAuditDetailViewModel viewModel;
    RentHouseDetailViewModel detailViewModel;
    RhAuditListViewModel currencyViewModel;
    public static final String KEY_PAGE_TYPE = "KEY_PAGE_TYPE";
    public static final String KEY_PAGE_LIST_TYPE = "KEY_PAGE_LIST_TYPE";
    public static final String KEY_ID = "KEY_ROOM_ID";

    @IntDef(value = {TYPE_AUDIT_ROLE, TYPE_REQUEST_ROLE})
    @Retention(RetentionPolicy.SOURCE)
    @interface TYPE {
    }

    public static final int TYPE_AUDIT_ROLE = 1;//审核
    public static final int TYPE_REQUEST_ROLE = TYPE_AUDIT_ROLE + 1;//申请

    public static void startForResultSelect(@NonNull Fragment fragment, @TYPE int type, int roomId, int requestCode) {
        if (roomId == 0) return;
        Intent intent = new Intent(fragment.getContext(), RhAuditDetailActivity.class);
        intent.putExtra(KEY_PAGE_TYPE, type);
        intent.putExtra(KEY_PAGE_LIST_TYPE, 1);
        intent.putExtra(KEY_ID, roomId);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startForResultSelect(@NonNull Activity activity, @TYPE int type, int roomId, int requestCode) {
        if (roomId == 0) return;
        Intent intent = new Intent(activity, RhAuditDetailActivity.class);
        intent.putExtra(KEY_PAGE_TYPE, type);
        intent.putExtra(KEY_PAGE_LIST_TYPE, 1);
        intent.putExtra(KEY_ID, roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResultAddEditRoleOwner(@NonNull Fragment fragment, @TYPE int pageListType, int type, int id, int requestCode) {
        if (id == 0) return;
        Intent intent = new Intent(fragment.getContext(), RhAuditDetailActivity.class);
        intent.putExtra(KEY_PAGE_TYPE, pageListType);
        intent.putExtra(KEY_PAGE_LIST_TYPE, type);
        intent.putExtra(KEY_ID, id);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startForResultAddEditRoleOwner(@NonNull Activity activity, @TYPE int pageListType, int type, int id, int requestCode) {
        if (id == 0) return;
        Intent intent = new Intent(activity, RhAuditDetailActivity.class);
        intent.putExtra(KEY_PAGE_TYPE, pageListType);
        intent.putExtra(KEY_PAGE_LIST_TYPE, type);
        intent.putExtra(KEY_ID, id);
        activity.startActivityForResult(intent, requestCode);
    }

    @TYPE
    int pageType;
    int listType;
    BaseQuickAdapter<AuditDetailBean, BaseViewHolder> rvAdapter;

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(RHAuditDetailViewModel.class);
        currencyViewModel = getActivityScopeViewModel(RhAuditListViewModel.class);
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
        if (getIntent() != null) {
            pageType = getIntent().getIntExtra(KEY_PAGE_TYPE, 0);
            listType = getIntent().getIntExtra(KEY_PAGE_LIST_TYPE, 0);
            viewModel.id = getIntent().getIntExtra(KEY_ID, 0);
            detailViewModel.rentalId = viewModel.id;
        }
        if (pageType == 0) {
            AppToastUtil.toast("请传入类型");
            return;
        }
        if (viewModel.id == 0) {
            AppToastUtil.toast("请传入类型");
            return;
        }
        initObserver();
        initRvAdapter();
        setData();
        initListener();
        adoptTypeInitBottomUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel.id != 0)
            viewModel.applyDetail(listType);
    }

    private final int RC_EDIT_PROJECT_WHEN_REFUSED = 10001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_EDIT_PROJECT_WHEN_REFUSED && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 框控制
     */
    private void adoptTypeInitBottomUi() {
        if (pageType == TYPE_AUDIT_ROLE)
            binding.vStatusBox.setVisibility(View.GONE);
        else if (pageType == TYPE_REQUEST_ROLE)
            binding.vBoosBox.setVisibility(View.GONE);
    }

    /**
     * 事件监听
     */
    private void initListener() {
        binding.tvRefuse.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            InputTextSubmitDialog inputTextSubmitDialog = new InputTextSubmitDialog();
            inputTextSubmitDialog.setTitleText("拒绝原因");
            inputTextSubmitDialog.setConfirmText("拒绝");
            inputTextSubmitDialog.setHintText("请填写原因…");
            inputTextSubmitDialog.setMaxSize(200);
            inputTextSubmitDialog.setTextSubmitListener(new InputTextSubmitDialog.TextSubmitListener() {
                @Override
                public void textSubmit(@NonNull String text) {
                    currencyViewModel.refuseOrAdopt(model, 2, text);
                }

                @Override
                public boolean autoDismiss(@NonNull String text) {
                    if (TextUtils.isEmpty(text)) {
                        AppToastUtil.toast("请填写驳回原因");
                        return false;
                    }
                    return true;
                }
            });
            inputTextSubmitDialog.show(getSupportFragmentManager(), "InputTextSubmitDialog");
        });
        binding.tvPass.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            CommonConfirmDialog submitDialog = new CommonConfirmDialog("确定通过？");
            submitDialog.setRightButtonClickListener(v1 -> currencyViewModel.refuseOrAdopt(model, 1, null));
            submitDialog.show(getSupportFragmentManager(), getClass().getName() + "CommonConfirmDialog");
        });
    }

    /**
     * 绑定数据
     */
    RhAuditBean model = new RhAuditBean();

    private void setData() {
        if (model == null)
            model = new RhAuditBean();
        if (listType == 0) {
            listType = model.listType;
            if (listType == 0) return;
        }
        List<AuditDetailBean> auditDetailBeans = new ArrayList<>();
        auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_LINE));
        auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_SH_VIEW, model));
        auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_LINE));
        auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "申请类型：", model.getListTypeStr()));
        AuditDetailBean auditDetailBean = new AuditDetailBean(AuditDetailBean.TYPE_RULE, "审核状态：", model.getApplyStatusPair().text);
        auditDetailBean.rule = "审核通过后，申请人将获取房号的查看权限\n在具备房号查看权限期间，会同时具备以下权限：\n1、可通过无忧经纪人APP，以虚拟号拨打业主电话\n2、可添加该房源的跟进单";
        auditDetailBeans.add(auditDetailBean);

        if (model.isRefuse(model.getApplyStatusPair().status)) {//拒绝
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "驳回原因：", model.refuseReason));
        }

        SimpleDateFormat def = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat std = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat def2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat std2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        if (model.isEdit()) {//房源编辑
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_LINE));
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "编辑内容：", model.getEditTypeStr()));
            if (model.editType == 1 ||
                model.editType == 2 ||
                model.editType == 3) {//跟进单
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更对比：", "点击查看"));
            } else if (model.editType == 4) {//私盘标记
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更前：", model.beforeObj == null ? "-" : model.beforeObj.getPrivateTypeStr()));
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更后：", model.laterObj == null ? "-" : model.laterObj.getPrivateTypeStr()));
            } else if (model.editType == 5) {//合作标记
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更前：", model.beforeObj == null ? "-" : model.beforeObj.getAcnTypeStr()));
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更后：", model.laterObj == null ? "-" : model.laterObj.getAcnTypeStr()));
            } else if (model.editType == 6) {//上架状态
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更前：", model.beforeObj == null ? "-" : model.beforeObj.getShelvesStr()));
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更后：", model.laterObj == null ? "-" : model.laterObj.getShelvesStr()));
            }
        } else if (model.isRole()) {//房源角色变更
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_LINE));
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更内容：", "房源角色-" + model.getRoleTypeStr()));
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更前：", model.beforeObj == null ? "-" : model.beforeObj.userName));
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更后：", model.laterObj == null ? "-" : model.laterObj.userName));
        } else if (model.isOwner()) {//业主信息变更时
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_LINE));
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更方式：", model.getEditTypeStr()));
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更前：", model.beforeObj == null ? "-" : getSplicingString(model.beforeObj.contactName, model.beforeObj.contactPhone)));
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "变更后：", model.laterObj == null ? "-" : getSplicingString(model.laterObj.contactName, model.laterObj.contactPhone)));
        }
        auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_LINE));
        auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "申请时间：", TextUtils.isEmpty(model.createTime) ? "-" : TimeUtil.formatTime(model.createTime, def, std2)));
        String dept1 = formatDeptName(model.applyBrandName, model.applyUserDeptName);
        auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "申请门店：", dept1));
        auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "申请人：", getSplicingString(model.applyUserName, model.applyUserPhone)));

        int listType = model.listType;
        int editType = model.editType;
        if (listType == 1) {
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "查看时长：", model.applyDays + "天"));
        }

        if (listType != 2 && listType != 5) {
            if (listType == 1) {
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "查看原因：", model.reason));
            } else if (listType == 4) {
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "备注：", model.reason));
            } else {
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "原因：", model.reason));
            }
        }
        auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_LINE));

        if (model.isWithdraw(model.getApplyStatusPair().status)) {
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "门店审核时间：", "-"));
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "审核门店：", "-"));
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "审核人：", "-"));
        } else {
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "门店审核时间：", TextUtils.isEmpty(model.deptCheckTime) ? "-" : TimeUtil.formatTime(model.deptCheckTime, def, std2)));
            String dept2 = formatDeptName(model.checkerBrandName, model.checkUserDeptName);
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "审核门店：", dept2));
            auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "审核人：", getSplicingString(model.checkUserName, model.checkUserPhone)));
        }

        auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_LINE));
        RhAuditBean.Pair applyStatusPair = model.getApplyStatusPair();
        if (listType == 2 || listType == 3) {
            if (model.isWithdraw(model.getApplyStatusPair().status)) {
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "平台审核时间：", "-"));
            } else {
                auditDetailBeans.add(new AuditDetailBean(AuditDetailBean.TYPE_DATA, "平台审核时间：", TextUtils.isEmpty(model.checkTime) ? "-" : TimeUtil.formatTime(model.checkTime, def, std2)));
            }
        }
        rvAdapter.setList(auditDetailBeans);

        if (pageType == TYPE_REQUEST_ROLE) {
            binding.vStatusBox.setVisibility(View.VISIBLE);
            if (model.isAuditing(applyStatusPair.status)) {//审核中
                binding.tvStatus.setText("撤销");
                binding.tvStatus.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) return;
                    CommonConfirmDialog confirmDialog = new CommonConfirmDialog("是否确认撤销？");
                    confirmDialog.setRightButtonText("确定");
                    confirmDialog.setRightButtonClickListener(v1 -> currencyViewModel.refuseOrAdopt(model, 3, null));
                    confirmDialog.show(getSupportFragmentManager(), getClass().getName() + "CommonConfirmDialog");
                });
            } else if (model.listType == 2 && (model.isRefuse(model.getApplyStatusPair().status) || model.isWithdraw(model.getApplyStatusPair().status) || model.isOverdue(model.getApplyStatusPair().status))) {
                binding.tvStatus.setText("再次编辑");
                binding.tvStatus.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) return;
                    if (model.listType == 2) {
                        detailViewModel.getRentalDetail(true);
                    } else {
                        RentHouseDetailActivity.start(this, model.rentalId);
                    }
                });
            } else {
                binding.vStatusBox.setVisibility(View.GONE);
            }
        } else if (pageType == TYPE_AUDIT_ROLE) {
            if (model.isOwnerAuditing(applyStatusPair.status)) {//审核
                binding.vBoosBox.setVisibility(View.VISIBLE);
            } else {
                binding.vBoosBox.setVisibility(View.GONE);
            }
        }
    }

    private String formatDeptName(String brandName, String deptName) {
        String dept = "";
        if (TextUtils.isEmpty(deptName)) {
            dept = "";
        } else {
            if (TextUtils.isEmpty(brandName)) {
                dept = deptName;
            } else {
                dept = brandName + "-" + deptName;
            }
        }
        return dept;
    }

    /**
     * 初始化adapter
     */
    private void initRvAdapter() {
        int dp10 = DensityUtil.dp2px(10);
        int dp15 = DensityUtil.dp2px(15);
        rvAdapter = new BaseQuickAdapter<AuditDetailBean, BaseViewHolder>(0) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                Context context = parent.getContext();
                if (viewType == AuditDetailBean.TYPE_LINE) {
                    View line = new View(context);
                    line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp10));
                    return new BaseViewHolder(line);
                } else if (viewType == AuditDetailBean.TYPE_SH_VIEW) {
                    ItemViewRentPage rentHousePage = new ItemViewRentPage(context);
                    rentHousePage.setBackgroundColor(Color.WHITE);
                    return new BaseViewHolder(rentHousePage);
                } else if (viewType == AuditDetailBean.TYPE_DATA) {
                    TitleAndContentView titleAndContentView = new TitleAndContentView(context);
                    titleAndContentView.setPadding(dp15, 0, dp15, 0);
                    return new BaseViewHolder(titleAndContentView);
                } else if (viewType == AuditDetailBean.TYPE_RULE) {
                    return new BaseViewHolder(ItemShhRuleBinding.inflate(getLayoutInflater(), parent, false).getRoot());
                }
                return super.onCreateDefViewHolder(parent, viewType);
            }

            @Override
            public int getItemViewType(int position) {
                return getData().get(position).type;
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, AuditDetailBean titleShouHouModel) {
                int itemViewType = titleShouHouModel.type;
                if (itemViewType == AuditDetailBean.TYPE_SH_VIEW) {
                    ItemViewRentPage itemViewRentPage = (ItemViewRentPage) holder.itemView;
                    itemViewRentPage.setData(titleShouHouModel.rhModel.rentalHousePageVO);
                } else if (itemViewType == AuditDetailBean.TYPE_DATA) {
                    TitleAndContentView titleAndContentView = (TitleAndContentView) holder.itemView;
                    titleAndContentView.setData(titleShouHouModel.title, titleShouHouModel.content);
                    if (TextUtils.equals(titleShouHouModel.content, "点击查看")) {
                        titleAndContentView.setContentColor(getColor(R.color.theme_color));
                    } else if (TextUtils.equals(titleShouHouModel.content, "已驳回")) {
                        titleAndContentView.setContentColor(Color.parseColor("#F94441"));
                    } else {
                        titleAndContentView.setContentColor(Color.parseColor("#333333"));
                    }
                } else if (itemViewType == AuditDetailBean.TYPE_RULE) {
                    holder.setText(R.id.title, titleShouHouModel.title);
                    holder.setText(R.id.content, titleShouHouModel.content);
                    holder.setGone(R.id.tvRuleContent, TextUtils.isEmpty(titleShouHouModel.rule));
                    holder.setText(R.id.tvRuleContent, titleShouHouModel.rule);
                }
            }
        };
        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
            AuditDetailBean item = rvAdapter.getItem(position);
            if (item.type == AuditDetailBean.TYPE_SH_VIEW) {
                RentHouseDetailActivity.start(this, item.rhModel.rentalId);
            } else if (item.type == AuditDetailBean.TYPE_DATA) {
                if (TextUtils.equals(item.content, "点击查看"))
                    RhCheckDiffContentActivity.start(view.getContext(), model.checkId);
            }
        });
        binding.rvContent.setAdapter(rvAdapter);
    }

    public static class AuditDetailBean {
        public static final int TYPE_LINE = 0;//分割线
        public static final int TYPE_SH_VIEW = 1;//预览
        public static final int TYPE_DATA = 2;//表格内容展示
        public static final int TYPE_RULE = 3;//规则

        public String title;//标题
        public String content;//内容
        public RhAuditBean rhModel;
        public int type;
        public String rule;

        public AuditDetailBean(int type, RhAuditBean rhModel) {
            this.type = type;
            this.rhModel = rhModel;
        }

        public AuditDetailBean(int type) {
            this.type = type;
        }

        public AuditDetailBean(int type, String title, String content) {
            this.type = type;
            this.title = title;
            this.content = TextUtils.isEmpty(content) ? "-" : content;
        }
    }

    private void initObserver() {
        //房源详情
        detailViewModel.detailsModelLiveData.observe(this, net -> {
            handleDefaultLoad(net);
            if (net != null && !net.isLoad() && net.isSuccess() && net.getData() != null) {
                RentHouseEnteringActivity.startForResult(this, RC_EDIT_PROJECT_WHEN_REFUSED, net.getData(), false);
            }
        });

        //房源审核-审核详情
        viewModel.agentRentalApplyDetails.observe(this, getHouseDetailHttpResult -> {
            handleDefaultLoad(getHouseDetailHttpResult);
            if (getHouseDetailHttpResult.isLoad()) return;
            if (!getHouseDetailHttpResult.isSuccess()) {
                finish();
                return;
            }
            model.listType = getHouseDetailHttpResult.getExtraObj() instanceof Integer ? (int) getHouseDetailHttpResult.getExtraObj() : 0;
            model.setData(getHouseDetailHttpResult.getData());
            setData();
        });
        //房源审核-审核详情
        viewModel.agentRentalCheckDetail.observe(this, getHouseDetailHttpResult -> {
            handleDefaultLoad(getHouseDetailHttpResult);
            if (getHouseDetailHttpResult.isLoad()) return;
            if (!getHouseDetailHttpResult.isSuccess()) {
                finish();
                return;
            }
            model.listType = getHouseDetailHttpResult.getExtraObj() instanceof Integer ? (int) getHouseDetailHttpResult.getExtraObj() : 0;
            model.setData(getHouseDetailHttpResult.getData());
            setData();
        });
        //房源审核-审核通过/拒绝
        currencyViewModel.agentShProcessApply.observe(this, objectHttpResult -> {
            handleDefaultLoad(objectHttpResult);
            if (objectHttpResult.isLoad()) return;
            if (!objectHttpResult.isSuccess()) return;
            toastReturnData(objectHttpResult.getExtraObj());
            finish();
        });
        //房源审核-审核通过/拒绝
        currencyViewModel.agentShOwnerCheck.observe(this, objectHttpResult -> {
            handleDefaultLoad(objectHttpResult);
            if (objectHttpResult.isLoad()) return;
            if (!objectHttpResult.isSuccess()) return;
            toastReturnData(objectHttpResult.getExtraObj());
            finish();
        });
        //房源角色审核
        currencyViewModel.agentShCheckAgentRole.observe(this, objectHttpResult -> {
            handleDefaultLoad(objectHttpResult);
            if (objectHttpResult.isLoad()) return;
            if (!objectHttpResult.isSuccess()) return;
            toastReturnData(objectHttpResult.getExtraObj());
            finish();
        });
    }

    private void toastReturnData(Object extraObject) {
        if (extraObject instanceof Integer) {
            int result = (int) extraObject;
            if (result == 1)//通过
                AppToastUtil.toast("已通过");
            else if (result == 2)//拒绝
                AppToastUtil.toast("已拒绝");
            else if (result == 3)//撤销
                AppToastUtil.toast("操作成功");
        }
        setResult(RESULT_OK);
    }

    @NonNull
    public String getNullString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public String getSplicingString(String dept, String userName) {
        String result = "";
        if (TextUtils.isEmpty(dept) || TextUtils.isEmpty(userName)) {
            if (TextUtils.isEmpty(userName)) {
                result = TextUtils.isEmpty(dept) ? "" : dept;
            } else {
                result = userName;
            }
        } else {
            result = (dept + "-" + userName);
        }
        return result;
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRhAuditDetailBinding.inflate(getLayoutInflater());
        return binding;
    }
}
