/*
 * Shows a paged list of users who registered through the agent's invitation, by plugging a row
 * adapter, a page loader and a view model into ExclusiveListBaseActivity. The base class asks for
 * pages through getUserInfoPage, which forwards to MyViewModel. The view model builds a
 * TimePageParam from the page number and any date range held in filterDateChanged, and feeds the
 * server response into the shared exclusiveUserInfoData. Tapping a row opens the customer info
 * screen, and tapping the add icon opens the customer-needs screen prefilled from that row.
 */
package com.example.yunjj.app_business.ui.activity.exclusive;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.bean.AgentExclusiveRegisterUserInfoBean;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * description: AgentExclusiveRegisterUserInfoBean 新注册的用户
 */
public class ExclusiveListInvitedActivity extends ExclusiveListBaseActivity<AgentExclusiveRegisterUserInfoBean> {

    /**
     * Does nothing when context is null; otherwise it starts the screen with no extras, since this
     * list has only one mode.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ExclusiveListInvitedActivity.class);
        context.startActivity(intent);
    }


    /**
     * Activity-scoped view model, set in initView and returned by getMyViewModel, so it is null
     * until initView has run.
     */
    private MyViewModel myViewModel;

    @Override
    public void initView() {
        // Fetched before super.initView() so that getMyViewModel() and getUserInfoPage() do not
        // hit a null field if the base setup calls them.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        super.initView();
    }

    @Override
    protected void getUserInfoPage(int pageNum) {
        myViewModel.getExclusiveRegisterUserInfoPage(pageNum);
    }


    /**
     * Created lazily on the first getAdapter call and reused afterwards, so the click listeners
     * are attached only once.
     */
    private BaseVBindingQuickAdapter<AgentExclusiveRegisterUserInfoBean, ItemExclusiveUserListBinding> myAdapter;


    @Override
    protected BaseQuickAdapter<AgentExclusiveRegisterUserInfoBean, ? extends BaseViewHolder> getAdapter() {
        ensureAdapter();
        return myAdapter;
    }

    @Override
    protected MyBaseViewModel<AgentExclusiveRegisterUserInfoBean> getMyViewModel() {
        return myViewModel;
    }

    /**
     * Both listeners look up the row bean by its adapter position. The same value 13 goes to
     * CustomerInfoActivity and into the new record's source.
     */
    private void ensureAdapter() {
        if (myAdapter != null) {
            return;
        }

        myAdapter = createAdapter();
        // The child-click listener below fires for ivAdd only because the view id is registered
        // here.
        myAdapter.addChildClickViewIds(R.id.ivAdd);
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            AgentExclusiveRegisterUserInfoBean data = myAdapter.getItem(position);

            CustomerInfoActivity.start(getActivity(), data.userId, 13);
        });
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AgentExclusiveRegisterUserInfoBean data = myAdapter.getItem(position);
            if (view.getId() == R.id.ivAdd) {

                // Copies the row's name, id and phone into a fresh record so the needs screen
                // opens in add mode with them; here the phone comes from the bean's phone field.
                CrmCustomerDetails details = new CrmCustomerDetails();
                details.name = data.userName;
                details.userId = data.userId;
                details.phone = data.phone;
                details.source = 13;

                CustomerNeedsActivity.startWithAdd(1, getActivity(), data.userId, null, details);

            }
        });
    }

    private BaseVBindingQuickAdapter<AgentExclusiveRegisterUserInfoBean, ItemExclusiveUserListBinding> createAdapter() {
        return new BaseVBindingQuickAdapter<AgentExclusiveRegisterUserInfoBean, ItemExclusiveUserListBinding>() {

            // The 50dp avatar size is converted to pixels once per adapter and used as both the
            // width and the height of the rounded image.
            private final int HEAD_SIZE = DensityUtil.dp2px(50);

            @Override
            protected void convert(AgentExclusiveRegisterUserInfoBean item, ItemExclusiveUserListBinding binding, BaseViewHolder holder) {
                AppImageUtil.loadCorner(binding.ivAvatar, item.avatarUrl, R.drawable.default_head, HEAD_SIZE, HEAD_SIZE,
                        8, 8, 8, 8);

                binding.tvTitle.setText(item.userName);

                binding.tvPhone.setText(item.phone);
                // userRegistTime is a string. It is parsed with TimeUtil's default format and
                // shown again as yyyy-MM-dd HH:mm, which drops the seconds.
                binding.tvSummary.setText(TimeUtil.formatTime(item.userRegistTime,
                        TimeUtil.getDefaultFormat(),
                        TimeUtil.getSafeDateFormat("yyyy-MM-dd HH:mm")));

                // INVISIBLE rather than GONE keeps the icon's space, so rows of existing customers
                // stay aligned with rows that still show the add button.
                binding.ivAdd.setVisibility(item.customer ? View.INVISIBLE : View.VISIBLE);

                // The shared row layout also has an unread dot and a status label that this list
                // does not use. Hiding them on every bind keeps them hidden on recycled views.
                binding.vRead.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.GONE);

            }
        };
    }


    @Override
    protected String getEmptyText() {
        return "暂无邀约新注册用户";
    }

    @Override
    protected String getTopTitle() {
        return "邀约注册数";
    }

    public static final class MyViewModel extends MyBaseViewModel<AgentExclusiveRegisterUserInfoBean> {

        private static final boolean SIMULATE_DATE = false;

        /**
         * Loads one page over the network. When SIMULATE_DATE is true it skips the network and
         * posts local rows, ignoring pageNum.
         */
        public void getExclusiveRegisterUserInfoPage(int pageNum) {
            if (SIMULATE_DATE) {
                simulate();
            } else {
                HttpService.executeHttp(() -> {
                    HttpUtil.sendLoad(this.exclusiveUserInfoData);

                    final TimePageParam param = new TimePageParam();
                    param.setPageNumber(pageNum);

                    // 日期筛选
                    if (filterDateChanged.getValue() != null) {
                        // Only reached when a range is selected; otherwise both timestamps stay
                        // unset and the request has no time bounds.
                        param.setStartTimestamp(filterDateChanged.getValue().startTimestamp);
                        param.setEndTimestamp(filterDateChanged.getValue().endTimestamp);
                    }


                    // Page size is fixed at 15 for every request; only the page number varies.
                    param.setPageSize(15);
                    final Call<HttpResult<PageModel<AgentExclusiveRegisterUserInfoBean>>> call =
                            HttpService.getBrokerRetrofitService().agentExclusiveRegisterUserInfoPage(param);

                    // The request result is delivered into the same LiveData that sendLoad was
                    // given before the parameters were built.
                    HttpUtil.sendResult(this.exclusiveUserInfoData, call);
                });

            }
        }



        /**
         * Builds eight sample rows. Because i runs from 0 to 7, the phone suffix i % 10 is just i.
         * The rows are wrapped in a single page with total 8 and current page 1.
         */
        private void simulate() {
            final HttpResult<PageModel<AgentExclusiveRegisterUserInfoBean>> result = new HttpResult<>();

            List<AgentExclusiveRegisterUserInfoBean> list = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                final AgentExclusiveRegisterUserInfoBean bean = new AgentExclusiveRegisterUserInfoBean();

                bean.avatarUrl = "https://images.example/test/avatar.jpg";
                bean.userRegistTime = "2022-03-16 11:57:02";
                bean.userName = "这是一个客户昵称abcdefghijklmn-" + i;
                bean.phone = "1550000000" + (i % 10);

                list.add(bean);
            }


            final PageModel<AgentExclusiveRegisterUserInfoBean> page = new PageModel<>();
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
