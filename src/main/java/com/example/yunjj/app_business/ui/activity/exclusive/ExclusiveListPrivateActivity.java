/*
 * Shows the agent's private-domain users in one of two modes, chosen by a boolean Intent extra:
 * the current list, or a history list opened from the title bar's right text. The mode is read in
 * initView and decides the endpoint MyViewModel calls, the title and empty text, and how each row
 * is drawn. Current rows show an unread dot and a relative bind time. History rows show a
 * bind-status label and an absolute bind time. Tapping a current row also marks it read on the
 * server before the customer info screen opens.
 */
package com.example.yunjj.app_business.ui.activity.exclusive;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.bean.AgentExclusiveUserInfoBean;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.TimePageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemExclusiveUserListBinding;
import com.example.yunjj.app_business.ui.activity.CustomerInfoActivity;
import com.example.yunjj.app_business.ui.activity.CustomerNeedsActivity;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class ExclusiveListPrivateActivity extends ExclusiveListBaseActivity<AgentExclusiveUserInfoBean> {

    /**
     * The Intent extra key under which start stores the history flag; initView reads it back with
     * a default of false.
     */
    private static final String KEY_STRING_isHistory = "KEY_STRING_isHistory";


    /**
     * Opens the current list, not the history list.
     */
    public static void start(Context context) {
        ExclusiveListPrivateActivity.start(context, false);
    }

    public static void start(Context context, boolean isHistory) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ExclusiveListPrivateActivity.class);
        intent.putExtra(KEY_STRING_isHistory, isHistory);
        context.startActivity(intent);
    }


    private MyViewModel myViewModel;
    // 是否是历史记录
    private boolean isHistory;

    @Override
    public void initView() {
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        // Read before super.initView() so that getTopTitle and getEmptyText already return this
        // mode's text if the base setup asks for them.
        this.isHistory = getIntent().getBooleanExtra(KEY_STRING_isHistory, false);

        super.initView();

        // Only the current list gets the history link, so a history screen never offers a further
        // history screen.
        if (!isHistory) {
            binding.topTitleView.setRightText("历史记录");
            binding.topTitleView.setRightTextOnClick(v -> {
                // When isDeBounceTrack returns false the tap is ignored and no new screen is
                // started.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                ExclusiveListPrivateActivity.start(getActivity(), true);
            });
        }

    }

    @Override
    protected void getUserInfoPage(int pageNum) {
        // isHistory is passed with every request because the view model does not store the mode.
        myViewModel.getExclusiveUserInfoPage(pageNum, isHistory);
    }

    /**
     * Built once by ensureAdapter. The row binder reads the activity's isHistory on every bind, so
     * one adapter serves both modes.
     */
    private BaseVBindingQuickAdapter<AgentExclusiveUserInfoBean, ItemExclusiveUserListBinding> myAdapter;

    @Override
    protected BaseQuickAdapter<AgentExclusiveUserInfoBean, ? extends BaseViewHolder> getAdapter() {
        ensureAdapter();
        return myAdapter;
    }

    @Override
    protected String getEmptyText() {
        // The current-mode empty text spans two lines because of the embedded newline.
        return isHistory ? "暂无历史私域客户" : "暂无专属客户\n分享分销码获取专属客户";
    }

    @Override
    protected String getTopTitle() {
        return isHistory ? "历史记录" : "私域用户列表";
    }

    @Override
    protected MyBaseViewModel<AgentExclusiveUserInfoBean> getMyViewModel() {
        return myViewModel;
    }

    private void ensureAdapter() {
        if (myAdapter != null) {
            return;
        }

        myAdapter = createAdapter();
        myAdapter.addChildClickViewIds(R.id.ivAdd);
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            AgentExclusiveUserInfoBean data = myAdapter.getItem(position);

            // History rows are never marked read. For current rows the read request goes out
            // through executeHttp, and its outcome is not observed here.
            if (!isHistory) {
                // 设置已读
                myViewModel.setExclusiveRead(data.exclusiveId);
            }

            CustomerInfoActivity.start(getActivity(), data.userId, 13);
        });
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AgentExclusiveUserInfoBean data = myAdapter.getItem(position);
            if (view.getId() == R.id.ivAdd) {

                CrmCustomerDetails details = new CrmCustomerDetails();
                details.name = data.userName;
                details.userId = data.userId;
                // This bean keeps its phone in userPhone, unlike the invited list's bean, which
                // uses phone.
                details.phone = data.userPhone;
                details.source = 13;

                CustomerNeedsActivity.startWithAdd(1, getActivity(), data.userId, null, details);

            }
        });
    }

    private BaseVBindingQuickAdapter<AgentExclusiveUserInfoBean, ItemExclusiveUserListBinding> createAdapter() {
        return new BaseVBindingQuickAdapter<AgentExclusiveUserInfoBean, ItemExclusiveUserListBinding>() {

            private final int HEAD_SIZE = DensityUtil.dp2px(50);

            @Override
            protected void convert(AgentExclusiveUserInfoBean item, ItemExclusiveUserListBinding binding, BaseViewHolder holder) {
                AppImageUtil.loadCorner(binding.ivAvatar, item.headImages, R.drawable.default_head, HEAD_SIZE, HEAD_SIZE,
                        8, 8, 8, 8);

                binding.tvTitle.setText(item.userName);


                // INVISIBLE keeps the icon's space, so row text stays aligned whether or not the
                // user is already a customer.
                binding.ivAdd.setVisibility(item.customer ? View.INVISIBLE : View.VISIBLE);
                binding.tvPhone.setText(item.userPhone);
                if (isHistory) {
                    binding.vRead.setVisibility(View.GONE);

                    // 是否成功和失败状态
                    AgentExclusiveUserInfoBean.BindStatusEnum bindStatusEnum = item.toBindStatusEnum();
                    // A status with empty showText gets no label. Otherwise the enum supplies the
                    // text, the text colour and the background colour together.
                    if (TextUtils.isEmpty(bindStatusEnum.showText)) {
                        binding.tvStatus.setVisibility(View.GONE);
                    } else {
                        binding.tvStatus.setVisibility(View.VISIBLE);
                        binding.tvStatus.setText(bindStatusEnum.showText);
                        binding.tvStatus.setTextColor(bindStatusEnum.showTextColor);
                        binding.tvStatus.setBackgroundColor(bindStatusEnum.showTextBgColor);
                    }
                    // bindTime is in milliseconds; here it is shown as an absolute time without
                    // seconds.
                    binding.tvSummary.setText("最新绑定时间: " + TimeUtil.millis2StringNoSec(item.bindTime));

                } else {
                    // Current rows never show the status label. The unread dot shows only while
                    // item.read is false.
                    binding.tvStatus.setVisibility(View.GONE);
                    // 未读提醒
                    binding.vRead.setVisibility(item.read ? View.GONE : View.VISIBLE);
                    // Current rows describe the bind time relative to now, followed by a fixed
                    // suffix.
                    binding.tvSummary.setText(TimeUtil.formatBeforeTime(item.bindTime)
                            + " 成为了您的专属绑定用户");
                }
            }
        };
    }

    public static final class MyViewModel extends MyBaseViewModel<AgentExclusiveUserInfoBean> {

        private static final boolean SIMULATE_DATE = false;

        /**
         * Goes to the network unless SIMULATE_DATE is true. In that case local rows are posted and
         * both pageNum and isHistory are ignored.
         */
        public void getExclusiveUserInfoPage(int pageNum, boolean isHistory) {
            if (SIMULATE_DATE) {
                simulate();
            } else {
                HttpService.executeHttp(() -> {
                    HttpUtil.sendLoad(this.exclusiveUserInfoData);

                    final TimePageParam param = new TimePageParam();
                    param.setPageNumber(pageNum);

                    // 日期筛选
                    if (filterDateChanged.getValue() != null) {
                        // Timestamps are set only when a range is chosen; without one the request
                        // has no time bounds.
                        param.setStartTimestamp(filterDateChanged.getValue().startTimestamp);
                        param.setEndTimestamp(filterDateChanged.getValue().endTimestamp);
                    }


                    param.setPageSize(15);
                    final Call<HttpResult<PageModel<AgentExclusiveUserInfoBean>>> call;

                    // Both modes send the same parameters (page size 15, optional range). Only the
                    // endpoint changes: history rows come from the history endpoint, current rows
                    // from the regular one.
                    if (isHistory) {
                        call = HttpService.getBrokerRetrofitService().agentExclusiveUserInfoPageHistory(param);

                    } else {
                        call = HttpService.getBrokerRetrofitService().agentExclusiveUserInfoPage(param);
                    }


                    HttpUtil.sendResult(this.exclusiveUserInfoData, call);
                });

            }

        }

        /**
         * 设置专属用户消息已读
         */
        public void setExclusiveRead(int exclusiveId) {
            // Sends exclusiveId wrapped in an IdParam. Nothing here changes the row's read flag or
            // notifies the adapter, and the result is not fed into any LiveData.
            HttpService.executeHttp(() -> {
                IdParam param = new IdParam();
                param.setId(exclusiveId);

                final Call<HttpResult<Object>> call = HttpService.getBrokerRetrofitService().agentExclusiveRead(param);

                HttpUtil.excuteHttp(call);
            });
        }


        private void simulate() {
            final HttpResult<PageModel<AgentExclusiveUserInfoBean>> result = new HttpResult<>();

            List<AgentExclusiveUserInfoBean> list = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                final AgentExclusiveUserInfoBean bean = new AgentExclusiveUserInfoBean();

                bean.headImages = "https://images.example/test/avatar.jpg";
                bean.bindTime = 1647401675000L;
                bean.userName = "这是一个客户昵称abcdefghijklmn-" + i;
                // Odd rows are read and not customers, while even rows are unread customers. In
                // current mode each row therefore shows either the unread dot or the add icon,
                // never both.
                bean.read = i % 2 > 0;
                // i modulo one less than the number of BindStatusEnum constants gives indexes from
                // 0 up to that count minus two, so the last constant is never produced here.
                bean.bindStatus = i % (AgentExclusiveUserInfoBean.BindStatusEnum.values().length - 1);
                bean.customer = i % 2 == 0;
                bean.userPhone = "1550000000" + (i % 10);

                list.add(bean);
            }


            final PageModel<AgentExclusiveUserInfoBean> page = new PageModel<>();
            // One page holds all eight rows, with total 8 and current page 1.
            page.setTotal(list.size());
            page.setCurrent(1);
            page.setRecords(list);

            result.setData(page);
            result.setSuccess(true);
            result.setCode(2000);

            // postValue lets the result reach exclusiveUserInfoData from any thread.
            this.exclusiveUserInfoData.postValue(result);
        }
    }
}
