package com.example.yunjj.app_business.ui.activity.second_hand;

import static com.example.yunjj.app_business.ui.activity.second_hand.ShAuditDetailActivity.AuditDetailBean.TYPE_DATA;
import static com.example.yunjj.app_business.ui.activity.second_hand.ShAuditDetailActivity.AuditDetailBean.TYPE_LINE;
import static com.example.yunjj.app_business.ui.activity.second_hand.ShAuditDetailActivity.AuditDetailBean.TYPE_RULE;
import static com.example.yunjj.app_business.ui.activity.second_hand.ShAuditDetailActivity.AuditDetailBean.TYPE_SH_VIEW;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.sh.vo.ShAuditDetailPageVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShAuditDetailBinding;
import com.example.yunjj.app_business.databinding.ItemShhRuleBinding;
import com.example.yunjj.app_business.dialog.InputTextSubmitDialog;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.example.yunjj.app_business.viewModel.second_hand.SHAuditDetailViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.ShAuditListViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.TitleAndContentView;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShAuditDetailActivity extends DefActivity {

    private ActivityShAuditDetailBinding binding;
    private SHAuditDetailViewModel viewModel;
    /**
     * 类型 1.老板 2经纪人
     */
    private int type;
    private ShAuditListViewModel currencyViewModel;

    public static final String KEY_PAGE_TYPE = "KEY_PAGE_TYPE";
    public static final String KEY_DATA = "KEY_DATA";
    public static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    public static final String KEY_ROOM_ID_TYPE = "KEY_ROOM_ID_TYPE";
    public static final int ROOM_ID_ADD = 2;
    public static final int ROOM_ID_EDIT = 3;
    public static final int ROOM_ID_SELECT= 1;
    private @TYPE int idType;

    @Retention(RetentionPolicy.SOURCE)
    @interface TYPE{}

    public static final int TYPE_AUDIT_ROLE = 1;//审核二手房源
    public static final int TYPE_REQUEST_ROLE = 2;//申请二手房源


    public static void start(Activity activity, int type, ShAuditDetailPageVO data, int requestCode) {
        Intent intent = new Intent(activity, ShAuditDetailActivity.class);
        intent.putExtra(KEY_PAGE_TYPE, type);
        if (data != null) {
            intent.putExtra(KEY_DATA, data);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, int type, ShAuditDetailPageVO data, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ShAuditDetailActivity.class);
        intent.putExtra(KEY_PAGE_TYPE, type);
        if (data != null) {
            intent.putExtra(KEY_DATA, data);
        }
        fragment.startActivityForResult(intent, requestCode);
    }


    public static void startForResultSelect(FragmentActivity activity,int type,int shRoomId, int requestCode) {
        if (shRoomId == 0) {
            return;
        }

        Intent intent = new Intent(activity, ShAuditDetailActivity.class);
        intent.putExtra(KEY_PAGE_TYPE, type);
        intent.putExtra(KEY_ROOM_ID, shRoomId);
        intent.putExtra(KEY_ROOM_ID_TYPE, ROOM_ID_SELECT);
        activity.startActivityForResult(intent, requestCode);
    }
    public static void startForResultAdd(FragmentActivity activity,int type,int shRoomId, int requestCode) {
        if (shRoomId == 0) {
            return;
        }

        Intent intent = new Intent(activity, ShAuditDetailActivity.class);
        intent.putExtra(KEY_PAGE_TYPE, type);
        intent.putExtra(KEY_ROOM_ID, shRoomId);
        intent.putExtra(KEY_ROOM_ID_TYPE, ROOM_ID_ADD);
        activity.startActivityForResult(intent, requestCode);
    }




    public static void startForSelect(Context context, int shRoomId) {
        if (shRoomId == 0) {
            return;
        }

        Intent intent = new Intent(context, ShAuditDetailActivity.class);
        intent.putExtra(KEY_ROOM_ID, shRoomId);
        intent.putExtra(KEY_ROOM_ID_TYPE, ROOM_ID_SELECT);
        context.startActivity(intent);
    }

    public static void startForAdd(Context context, int shRoomId) {
        if (shRoomId == 0) {
            return;
        }

        Intent intent = new Intent(context, ShAuditDetailActivity.class);
        intent.putExtra(KEY_ROOM_ID, shRoomId);
        intent.putExtra(KEY_ROOM_ID_TYPE, ROOM_ID_ADD);
        context.startActivity(intent);
    }
    public static void startForEdit(Context context, int shRoomId) {
        if (shRoomId == 0) {
            return;
        }

        Intent intent = new Intent(context, ShAuditDetailActivity.class);
        intent.putExtra(KEY_ROOM_ID, shRoomId);
        intent.putExtra(KEY_ROOM_ID_TYPE, ROOM_ID_EDIT);
        context.startActivity(intent);
    }


    private ShAuditDetailPageVO model = new ShAuditDetailPageVO();
    private BaseQuickAdapter<AuditDetailBean, BaseViewHolder> rvAdapter;
    private final int RC_EDIT_PROJECT_WHEN_REFUSED = 10001;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_EDIT_PROJECT_WHEN_REFUSED && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(SHAuditDetailViewModel.class);
        currencyViewModel = getActivityScopeViewModel(ShAuditListViewModel.class);
        if (getIntent() != null) {
            type = getIntent().getIntExtra(KEY_PAGE_TYPE, 0);
            viewModel.selectRoomId = getIntent().getIntExtra(KEY_ROOM_ID, 0);
            idType = getIntent().getIntExtra(KEY_ROOM_ID_TYPE, 0);
            Serializable serializableExtra = getIntent().getSerializableExtra(KEY_DATA);
            if (serializableExtra instanceof ShAuditDetailPageVO) {
                model = (ShAuditDetailPageVO) serializableExtra;
            }
        }

        if (viewModel.selectRoomId == 0 && type == 0 ) {
            AppToastUtil.toast("请传入类型");
            return;
        }

        initObserver();
        initRvAdapter();

        setData();

        if (viewModel.selectRoomId != 0 ) {
            viewModel.applyDetail(idType);
        }

        initListener();
        adoptTypeInitBottomUi();
    }

    private void adoptTypeInitBottomUi() {// 根据类型 移除底部ui   老板只能审核 员工只能申请
        if (type == 1) {
            binding.vStatusBox.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.vBoosBox.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        binding.tvRefuse.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {
                InputTextSubmitDialog inputTextSubmitDialog = new InputTextSubmitDialog();
                inputTextSubmitDialog.setTitleText("拒绝原因");
                inputTextSubmitDialog.setConfirmText("拒绝");
                inputTextSubmitDialog.setHintText("请填写原因…");
                inputTextSubmitDialog.setMaxSize(30);
                inputTextSubmitDialog.setTextSubmitListener(text -> currencyViewModel.refuseOrAdopt(model, 63,text));
                inputTextSubmitDialog.show(getSupportFragmentManager(), "InputTextSubmitDialog");
            }
        });
        binding.tvPass.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {
                currencyViewModel.refuseOrAdopt(model, 62,null);
            }
        });
    }



    private void setData() {
        if (model == null) {
            model = new ShAuditDetailPageVO();
        }
        viewModel.getRule(model.shProjectId);
        ArrayList<AuditDetailBean> list = new ArrayList<>();
        list.add(new AuditDetailBean(TYPE_LINE));
        list.add(new AuditDetailBean(TYPE_SH_VIEW, model));
        list.add(new AuditDetailBean(TYPE_LINE));
        list.add(new AuditDetailBean(TYPE_DATA, "申请类型：", model.getApplyTypeStr()));
        if (model.listType==1) {
            list.add(new AuditDetailBean(TYPE_RULE, "申请状态：", model.getApplyStatusPair().text));
        }else{
            list.add(new AuditDetailBean(TYPE_DATA, "申请状态：", model.getApplyStatusPair().text));
        }
        if (model.isRefuse(model.getApplyStatusPair().status)) {
            list.add(new AuditDetailBean(TYPE_DATA, "原因：", model.refuseReason));
        }

        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat outFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat inFormatNoHour = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat outFormatNoHour = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        if (model.isEdit()) {//申请类型为编辑
            list.add(new AuditDetailBean(TYPE_LINE));
            if (model.editType == 1) {
                list.add(new AuditDetailBean(TYPE_DATA, "修改内容：", "变更价格"));
                list.add(new AuditDetailBean(TYPE_DATA, "变更前：", NumberUtil.formatLast0(model.beforePrice / 10000f) + "万"));
                list.add(new AuditDetailBean(TYPE_DATA, "变更后：", NumberUtil.formatLast0(model.laterPrice / 10000f) + "万"));
            } else if (model.editType == 2) {
                //点击查看，进入diff 页面
                list.add(new AuditDetailBean(TYPE_DATA, "修改内容：", "编辑房源信息"));
                list.add(new AuditDetailBean(TYPE_DATA, "变更对比：", "点击查看"));
            } else if (model.editType == 3) {
                list.add(new AuditDetailBean(TYPE_DATA, "修改内容：", "发布状态"));
                list.add(new AuditDetailBean(TYPE_DATA, "变更前：", model.beforeJson == null ? "-" : model.beforeJson.getShelvesStr()));
                list.add(new AuditDetailBean(TYPE_DATA, "变更后：", model.laterJson == null ? "-" : model.laterJson.getShelvesStr()));
            } else if (model.editType == 4) {
                list.add(new AuditDetailBean(TYPE_DATA, "修改内容：", "销售状态"));
                list.add(new AuditDetailBean(TYPE_DATA, "变更前：", model.beforeJson == null ? "-" : model.beforeJson.getSaleStatusStr()));
                list.add(new AuditDetailBean(TYPE_DATA, "变更后：", model.laterJson == null ? "-" : model.laterJson.getSaleStatusStr()));
            } else if (model.editType == 5) {
                list.add(new AuditDetailBean(TYPE_DATA, "修改内容：", "联卖状态"));
                list.add(new AuditDetailBean(TYPE_DATA, "变更前：", model.beforeJson == null ? "-" : model.beforeJson.getJointSellTypeEnum().desc));
                list.add(new AuditDetailBean(TYPE_DATA, "变更后：", model.laterJson == null ? "-" : model.laterJson.getJointSellTypeEnum().desc));
            } else if (model.editType == 6) {
                list.add(new AuditDetailBean(TYPE_DATA, "修改内容：", "业主联系方式"));
                list.add(new AuditDetailBean(TYPE_DATA, "变更前：", model.beforeJson == null ? "-" : getSplicingString(model.beforeJson.name, model.beforeJson.phone)));
                list.add(new AuditDetailBean(TYPE_DATA, "变更后：", model.laterJson == null ? "-" : getSplicingString(model.laterJson.name, model.laterJson.phone)));
            } else if (model.editType == 7) {
                list.add(new AuditDetailBean(TYPE_DATA, "修改内容：", "曝光类型"));
                list.add(new AuditDetailBean(TYPE_DATA, "变更前：", model.beforeJson == null ? "-" : (model.beforeJson.type == 1 ? "内网" : "外网")));
                list.add(new AuditDetailBean(TYPE_DATA, "变更后：", model.laterJson == null ? "-" : (model.laterJson.type == 1 ? "内网" : "外网")));
            }else if (model.editType==8){
                // 编辑 实勘 信息
                list.add(new AuditDetailBean(TYPE_DATA, "修改内容：", "编辑实勘信息"));
                list.add(new AuditDetailBean(TYPE_DATA, "变更对比：", "点击查看"));
            }
        } else if (model.isRole()) { //如果是角色申请
            list.add(new AuditDetailBean(TYPE_LINE));
            list.add(new AuditDetailBean(TYPE_DATA, "修改内容：", "房源角色-" + model.getRoleTypeStr()));
            list.add(new AuditDetailBean(TYPE_DATA, "变更前：", model.beforeAgentName));
            list.add(new AuditDetailBean(TYPE_DATA, "变更后：", model.laterAgentName));
        }


        list.add(new AuditDetailBean(TYPE_LINE));
        if (model.isRole()) {//申请角色 有门店字段
            list.add(new AuditDetailBean(TYPE_DATA, "申请时间：", TextUtils.isEmpty(model.createTime) ? "-" : TimeUtil.formatTime(model.createTime,
                    inFormat, outFormat1)));
            String position = formatDeptName(model.brandName, model.submitDeptName);
            list.add(new AuditDetailBean(TYPE_DATA, "申请门店：", position));
            list.add(new AuditDetailBean(TYPE_DATA, "申请人：", model.submitAgentName));
        } else { //非角色
            list.add(new AuditDetailBean(TYPE_DATA, "申请时间：", TextUtils.isEmpty(model.createTime) ? "-" : TimeUtil.formatTime(model.createTime,
                    inFormat, outFormat1)));
            String position = "";
            if (model.listType == 1) {
                position = formatDeptName(model.applyDeptBrandName, model.applyUserDeptName);
            } else {
                position = formatDeptName(model.brandName, model.applyUserDeptName);
            }
            list.add(new AuditDetailBean(TYPE_DATA, "申请门店：", position));
            list.add(new AuditDetailBean(TYPE_DATA, "申请人：", model.applyUserName));

            if (model.listType == 1 && model.type == 2) {
                String relation;
                if (model.followStartTimestamp == 0 &&model.followEndTimestamp == 0 ) {
                    relation = "-";
                }else if (model.followStartTimestamp != 0 &&model.followEndTimestamp != 0) {
                    relation = TimeUtil.formatTime(model.followStartTimestamp, outFormatNoHour) + " ~ " + TimeUtil.formatTime(model.followEndTimestamp, outFormatNoHour);

                }else{
                    if (model.followStartTimestamp!=0) {
                        relation = TimeUtil.formatTime(model.followStartTimestamp, outFormatNoHour);
                    }else{
                        relation = TimeUtil.formatTime(model.followEndTimestamp, outFormatNoHour);
                    }
                }

                list.add(new AuditDetailBean(TYPE_DATA, "锁盘日期：", relation));
                list.add(new AuditDetailBean(TYPE_DATA, "跟进内容：", model.followContent));
            }
        }

        if (model.listType == 1 && model.type == 1) {
            list.add(new AuditDetailBean(TYPE_DATA, "查看时长：", model.applyDays + "天"));
        }
        //审核详情 申请的原因
        if (model.listType != 2 && (model.listType != 3 || (model.editType != 1&& model.editType!=8)) && !(model.listType == 1&& model.type == 2)) {
            list.add(new AuditDetailBean(TYPE_DATA, "原因：", model.reason));
        }


        if (model.isRole()) {
            list.add(new AuditDetailBean(TYPE_LINE));
            list.add(new AuditDetailBean(TYPE_DATA, "审核时间：", TextUtils.isEmpty(model.checkTime) ? "-" : TimeUtil.formatTime(model.checkTime,
                    inFormat, outFormat1)));
            String position = formatDeptName(model.brandName, model.checkDeptName);
            list.add(new AuditDetailBean(TYPE_DATA, "审核门店：", position));
            list.add(new AuditDetailBean(TYPE_DATA, "审核人：", model.checkAgentName));
        } else {
            if (model.editType != 8) {
                list.add(new AuditDetailBean(TYPE_LINE));
                list.add(new AuditDetailBean(TYPE_DATA, "审核时间：", TextUtils.isEmpty(model.checkTime) ? "-" : TimeUtil.formatTime(model.checkTime,
                        inFormat, outFormat1)));
                String position = formatDeptName(model.brandName, model.checkUserDeptName);
                list.add(new AuditDetailBean(TYPE_DATA, "审核门店：", position));
                list.add(new AuditDetailBean(TYPE_DATA, "审核人：", model.checkUserName));
            }
        }
        list.add(new AuditDetailBean(TYPE_LINE));
        ShAuditDetailPageVO.Pair applyStatusPair = model.getApplyStatusPair();
        //仅部分申请类型展示平台审核时间
        if (model.listType == 2 || (  (model.listType == 3 && (model.editType == 1||model.editType == 2||model.editType==8)) )) {
            list.add(new AuditDetailBean(TYPE_DATA, "平台审核时间：", !TextUtils.isEmpty(model.adminCheckTime) ? TimeUtil.formatTime(model.adminCheckTime,
                    inFormat, outFormat1) : "-"));
        }
        rvAdapter.setList(list);


        if (type == 2) {
            binding.vStatusBox.setVisibility(View.VISIBLE);
            if (model.isAuditing(applyStatusPair.status)) {
                binding.tvStatus.setText("撤回");
                binding.tvStatus.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog("确定撤回？");
                    commonConfirmDialog.setRightButtonClickListener(view1 -> {
                        currencyViewModel.refuseOrAdopt(model, 64,null);
                    });
                    commonConfirmDialog.show(getSupportFragmentManager(), getClass().getName()+"CommonConfirmDialog");
                });

            } else if ((applyStatusPair.status == 63 || applyStatusPair.status == 64 || applyStatusPair.status == 65) && model.listType == 2) {
                binding.tvStatus.setText("再次编辑");
                binding.tvStatus.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }

                    if (model.listType == 2) {
                        SHEnteringActivity.startByShEditProjectIdWhenRefusedForResult(this, model.id, RC_EDIT_PROJECT_WHEN_REFUSED);
                    } else if(model.listType == 4) {
                        SHDetailActivity.start(this, model.shProjectId);
                    }else {
                        SHDetailActivity.start(this, model.id);
                    }
                });
            } else {
                binding.vStatusBox.setVisibility(View.GONE);
            }

        } else if (type == 1) {
            if (model.isOwnerAuditing(applyStatusPair.status)) {//只在待审核时候才能审核
                binding.vBoosBox.setVisibility(View.VISIBLE);
            } else {
                binding.vBoosBox.setVisibility(View.GONE);
            }
        }

    }

    private String formatDeptName(String brandName, String deptName) {
        String position;
        if (TextUtils.isEmpty(deptName)) {
            position = "";
        } else {
            if (!TextUtils.isEmpty(brandName)) {
                deptName = brandName + "-" + deptName;
            }
            position = deptName;
        }
        return position;
    }

    private void initRvAdapter() {
        int height10 = DensityUtil.dp2px(10);
        int padding15 = DensityUtil.dp2px(15);
        rvAdapter = new BaseQuickAdapter<AuditDetailBean, BaseViewHolder>(0) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                Context context = parent.getContext();
                if (viewType == TYPE_LINE) {
                    View view = new View(context);
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, height10));
                    return new BaseViewHolder(view);
                } else if (viewType == TYPE_SH_VIEW) {
                    SecondHandRoomItemView view = new SecondHandRoomItemView(context);
                    view.setBackgroundColor(Color.WHITE);
                    return new BaseViewHolder(view);
                } else if (viewType == TYPE_DATA) {
                    TitleAndContentView view = new TitleAndContentView(context);
                    view.setPadding(padding15, 0, padding15, 0);
                    return new BaseViewHolder(view);
                } else if (viewType == TYPE_RULE) {
                    ItemShhRuleBinding itemBinding = ItemShhRuleBinding.inflate(getLayoutInflater(), parent, false);
                    return new BaseViewHolder(itemBinding.getRoot());
                }
                return super.onCreateDefViewHolder(parent, viewType);

            }

            @Override
            public int getItemViewType(int position) {
                return getData().get(position).type;
            }

            @Override
            protected void convert(BaseViewHolder holder, AuditDetailBean item) {
                if (item.type == TYPE_SH_VIEW) {
                    SecondHandRoomItemView view = (SecondHandRoomItemView) holder.itemView;
                    view.setData(item.shModel);
                } else if (item.type == TYPE_DATA) {
                    TitleAndContentView view = (TitleAndContentView) holder.itemView;
                    view.setData(item.title, item.content);
                    if (TextUtils.equals(item.content, "点击查看")) {
                        view.setContentColor(getColor(R.color.theme_color));
                    } else {
                        view.setContentColor(Color.parseColor("#333333"));
                    }
                } else if (item.type == TYPE_RULE) {
                    holder.setText(R.id.title, item.title);
                    holder.setText(R.id.content, item.content);
                    holder.setGone(R.id.tvRuleContent,TextUtils.isEmpty(item.rule) );
                    holder.setText(R.id.tvRuleContent, item.rule);
                }
            }
        };

        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
            AuditDetailBean auditDetailBean = rvAdapter.getItem(position);
            if (auditDetailBean.type == TYPE_SH_VIEW) {
                SHDetailActivity.start(ShAuditDetailActivity.this, auditDetailBean.shModel.listType == 4 ? auditDetailBean.shModel.shProjectId : auditDetailBean.shModel.id);
            }else if (auditDetailBean.type == TYPE_DATA) {
                if (TextUtils.equals(auditDetailBean.content, "点击查看")) {
                    ShCheckDiffContentActivity.start(view.getContext(), NumberUtil.toInt(model.logId));
                }
            }
        });

        binding.rvContent.setAdapter(rvAdapter);
    }


    public String getNullString(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        return string;
    }

    public String getSplicingString(String name, String phone) {
        if ((!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone))) {
            return name + "-" + phone;
        }
        if (TextUtils.isEmpty(phone)) {
            if (TextUtils.isEmpty(name)) {
                return "";
            }
            return name;
        }
        return phone;
    }

    private void initObserver() {
        viewModel.applyDetail.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }

            if (!result.isSuccess()) {
                finish();
                return;
            }

            model = result.getData();
            if (model.agentRole == 1) {
                type = 1;
            } else if (model.agentRole == 2) {
                type = 2;
            }

            if (model.listType == 1) {
                if (TextUtils.equals(model.checkUserId, AppUserUtil.getInstance().getUserId())) {
                    type = 1;
                } else {
                    type = 2;
                }
            }

            setData();
            adoptTypeInitBottomUi();
        });

        currencyViewModel.agentShProcessApply.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            if (result.getData() != null && result.getData()) {

                toastReturnData(result.getExtraObj());

                finish();

            }
        });


        currencyViewModel.agentShOwnerCheck.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            if (result.getData() != null && result.getData()) {
                toastReturnData(result.getExtraObj());

                finish();
            }
        });
        currencyViewModel.agentShCheckAgentRole.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            if (result.getData() != null && result.getData()) {
                toastReturnData(result.getExtraObj());

                finish();
            }
        });

        viewModel.ruleResult.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                int ruleItemPosition = getRuleItemPosition();
                if (ruleItemPosition > -1) {
                    rvAdapter.getItem(ruleItemPosition).rule = result.getData().content;
                    rvAdapter.notifyItemChanged(ruleItemPosition);
                }
            }
        });
    }

    private int getRuleItemPosition() {
        List<AuditDetailBean> data = rvAdapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).type == TYPE_RULE) {
                return i;
            }
        }
        return -1;
    }

    private void toastReturnData(Object extraObj) {
        if (extraObj instanceof Integer) {
            int returnData = (int) extraObj;
            if (model.listType == 4) {
                returnData += 60;
            }
            if (returnData == 62) {
                AppToastUtil.toast("已通过");
            } else if (returnData == 63) {
                AppToastUtil.toast("已拒绝");
            } else if (returnData == 64) {
                AppToastUtil.toast("已撤回");
            }
        }
        setResult(RESULT_OK);
    }

    public static class AuditDetailBean {
        public int type;//类型
        public static final int TYPE_LINE = 0;//分割线
        public static final int TYPE_SH_VIEW = 1;//二手房内容
        public static final int TYPE_DATA = 2;//文字内容
        public static final int TYPE_RULE = 3;//规则

        public ShAuditDetailPageVO shModel;//二手房源数据
        public String title;
        public String content;//内容
        public String rule;//规则内容

        public AuditDetailBean(int type, ShAuditDetailPageVO model) {
            this.type = type;
            this.shModel = model;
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

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShAuditDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

}
