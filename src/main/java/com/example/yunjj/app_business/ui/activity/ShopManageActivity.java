/*
 * Shows a paged list of the user's shops, styled by each shop's status, and a banner with the
 * number of agents waiting for review. onResume and pull-to-refresh call reqData and the view
 * model's count request. The observers set up in initObserver send list results to refreshList or
 * reqError and count results to refreshDisapproveCount. currPage is shared state: reqData moves it
 * forward before the reply arrives, and reqError moves it back when the request fails. Row taps
 * open the agent screen, a join QR code dialog or the main-city screen.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.ApiURL;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ShopManageBean;
import cn.calmeto.http.param.ShopManageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShopManageBinding;
import com.example.yunjj.app_business.dialog.JoinShopQrCodeDialog;
import com.example.yunjj.app_business.dialog.ShopManagerConfigMainCityWarningDialog;
import com.example.yunjj.app_business.viewModel.ShopManageViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.SPUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class ShopManageActivity extends DefActivity {
    private ActivityShopManageBinding binding;
    private ShopManageViewModel shopManageViewModel;
    private BaseQuickAdapter<ShopManageBean, BaseViewHolder> mAdapter;
    /**
     * The last page requested, not the last page received, because reqData sets it before the
     * response arrives.
     */
    private int currPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopManageActivity.class));
    }

    /**
     * Created on first use, so every caller shares one activity-scoped instance.
     */
    private ShopManageViewModel getShopManageViewModel() {
        if(shopManageViewModel == null) {
            shopManageViewModel = getActivityScopeViewModel(ShopManageViewModel.class);
        }
        return shopManageViewModel;
    }

    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field because initView and the callbacks below reach views through it, so it
        // must be set before initView runs.
        binding = ActivityShopManageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The observers are registered before any request goes out, so no result can arrive before
        // something is listening.
        initObserver();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BaseQuickAdapter<ShopManageBean, BaseViewHolder>(R.layout.item_shop_manage) {

            @Override
            protected void convert(BaseViewHolder holder, ShopManageBean bean) {
                ImageView ivMore = holder.getView(R.id.iv_more);

                TextView tvInvite = holder.getView(R.id.tv_invite);

                TextView tvConfigMainCity = holder.getView(R.id.tv_config_main_city);
                TextView tvRemark = holder.getView(R.id.tv_remark);

                TextView tvStatus = holder.getView(R.id.tv_status);

                View vLine = holder.getView(R.id.v_line);
                // Only status codes 2 to 5 set the status line, colour and action views. Name,
                // company, ID and agent count below are set for every row. Only status 3 shows the
                // invite, main-city and more actions.
                if(bean.getDepartmentStatus() == 2) {
                    // 审核中
                    vLine.setBackgroundResource(R.color.color_ffbf0f);
                    tvStatus.setText("审核中");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_ffbf0f));
                    tvInvite.setVisibility(View.GONE);
                    tvConfigMainCity.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.GONE);
                    ivMore.setVisibility(View.GONE);
                } else if(bean.getDepartmentStatus() == 3) {
                    // 合作中
                    vLine.setBackgroundResource(R.color.theme_color);
                    tvStatus.setText("合作中");
                    tvStatus.setTextColor(getResources().getColor(R.color.theme_color));
                    tvInvite.setVisibility(View.VISIBLE);
                    tvConfigMainCity.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.GONE);
                    ivMore.setVisibility(View.VISIBLE);
                } else if(bean.getDepartmentStatus() == 4) {
                    // 未通过
                    vLine.setBackgroundResource(R.color.color_0da9fe);
                    tvStatus.setText("未通过");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_0da9fe));
                    tvInvite.setVisibility(View.GONE);
                    tvConfigMainCity.setVisibility(View.GONE);
                    ivMore.setVisibility(View.GONE);

                    // The remark line appears only when the server sent a reason, so an empty
                    // reason leaves no bare label.
                    if(TextUtils.isEmpty(bean.getVerifyReason())) {
                        tvRemark.setVisibility(View.GONE);
                    } else {
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText("未通过原因：" + bean.getVerifyReason());
                    }

                } else if(bean.getDepartmentStatus() == 5) {
                    // 已冻结
                    vLine.setBackgroundResource(R.color.color_f94441);
                    tvStatus.setText("已冻结");
                    tvStatus.setTextColor(getResources().getColor(R.color.color_f94441));
                    tvInvite.setVisibility(View.GONE);
                    tvConfigMainCity.setVisibility(View.GONE);
                    ivMore.setVisibility(View.GONE);

                    if(TextUtils.isEmpty(bean.getFrozenReason())) {
                        tvRemark.setVisibility(View.GONE);
                    } else {
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText("冻结原因：" + bean.getFrozenReason());
                    }
                }

                holder.setText(R.id.tv_shop_name, bean.getDepartmentName());
                holder.setText(R.id.tv_company_name, bean.getCompanyName());
                holder.setText(R.id.tv_shop_id, "门店ID：" + bean.getDepartmentId());

                holder.setText(R.id.tv_person_num, "经纪人已注册：" + bean.getRegisterNum() + "人");
            }
        };
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());

        // Only the IDs registered here reach the child-click listener, so a new clickable view in
        // the row must be added to this list.
        mAdapter.addChildClickViewIds(R.id.tv_invite, R.id.iv_more, R.id.tv_config_main_city);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();

                Object item = adapter.getItem(position);
                // The cast is guarded because the raw adapter type returns Object.
                if (item instanceof ShopManageBean) {
                    ShopManageBean bean = (ShopManageBean) item;

                    if (viewId == R.id.iv_more) {
                        // Passes 1 and the shop's department ID, while the review banner below
                        // opens the same screen with 2 and -1.
                        AgentManageActivity.start(getActivity(), 1, bean.getDepartmentId());
                    } else if (viewId == R.id.tv_invite) {
                        // For example, with department 42 and user 7 this becomes ApiURL.URL +
                        // "joinTheStore?deptId=42&agentId=7&source=1", which the dialog shows as a
                        // QR code.
                        String url =
                                ApiURL.URL
                                        + "joinTheStore"
                                        + "?deptId=" + bean.getDepartmentId()
                                        + "&agentId=" + AppUserUtil.getInstance().getUserId()
                                        + "&source=1";

                        new JoinShopQrCodeDialog(url)
                                .show(getSupportFragmentManager());
                    } else if (viewId == R.id.tv_config_main_city) {
                        // 配置主城区提醒
                        boolean haveShow = SPUtils.getBoolean(AppUserUtil.getInstance().getUserId(), false);
                        // The flag is stored under the user ID, so each user on the device sees
                        // the warning until they press confirm. Closing the dialog any other way
                        // leaves the flag false, so the warning appears again next time.
                        if(!haveShow) {
                            new ShopManagerConfigMainCityWarningDialog()
                                    .setOnClickConfirmListener(() -> {
                                        SPUtils.putBoolean(AppUserUtil.getInstance().getUserId(), true);
                                        ShopManageMainCitySelectedActivity.start(getActivity(), bean);
                                    })
                                    .show(getSupportFragmentManager());
                        } else {
                            ShopManageMainCitySelectedActivity.start(getActivity(), bean);
                        }
                    }
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh also reloads the pending-review count, but load more only fetches the
                // next list page.
                reqData(true);
                getShopManageViewModel().getDisapproveCount();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                reqData(false);
            }
        });

        binding.rlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps that come too quickly are dropped, so the screen is not opened
                // twice.
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                // 审核管理
                AgentManageActivity.start(ShopManageActivity.this, 2, -1);
            }
        });
    }

    private void reqData(boolean isRefresh) {
        // For example, with currPage 3, load more asks for page 4 and refresh asks for page 1.
        // Each page holds 15 rows.
        int requestPage = isRefresh ? 1 : currPage + 1;

        ShopManageParam param = new ShopManageParam();
        param.setPageNumber(requestPage);
        param.setPageSize(15);

        getShopManageViewModel().getShopManageList(param);

        // Moved forward straight away. If the request fails, reqError moves it back.
        currPage = requestPage;
    }

    private void refreshList(PageModel<ShopManageBean> pageModel) {
        if(pageModel == null) {
            return;
        }

        List<ShopManageBean> list = pageModel.getRecords();
        // Page 1 replaces the whole list. Later pages first remove any loaded items equal to the
        // incoming ones, then append the new ones. A shop that moved across a page boundary
        // therefore appears once, at its new position.
        if(pageModel.getCurrent() == 1) {
            mAdapter.setList(list);
        } else {
            if(mAdapter.getData().removeAll(list)) {
                mAdapter.notifyDataSetChanged();
            }
            mAdapter.addData(list);
        }

        // For example, with a total of 32, pages of 15, 15 and 2 load 32 rows. The total is then
        // no more than the loaded count, so load more is switched off.
        binding.refreshLayout.setEnableLoadMore(!(pageModel.getTotal() <= mAdapter.getData().size()));
    }

    private void reqError(String msg) {
        // Both indicators are stopped because the failed request may have come from either
        // gesture.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // Moves back to the page before the failed one, so the next load more asks for that page
        // again. It never goes below 1.
        if(currPage > 1) {
            currPage = currPage - 1;
        }
    }

    private void refreshDisapproveCount(String data) {
        // The count comes as a string, so both an empty value and "0" hide the banner.
        if(!TextUtils.isEmpty(data) && !data.equals("0")) {
            binding.rlCheck.setVisibility(View.VISIBLE);

            // The count is shown larger and in red inside the fixed text. For example, "3" reads
            // 有3个经纪人需要审核.
            binding.tvCheck.setText(Html.fromHtml("有<font color='#F94441'><big>"+data+"</big></font>个经纪人需要审核"));
        } else {
            binding.rlCheck.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs every time the screen comes back to the front, so changes made on the agent or
        // main-city screens show up. This always goes back to page 1.
        reqData(true);
        getShopManageViewModel().getDisapproveCount();
    }

    private View getEmptyView() {
        NoneDataView view = new NoneDataView(this);
        view.setNoneText("暂无门店");
        return view;
    }

    private void initObserver() {
        getShopManageViewModel().getShopManageData.observe(this, result -> {
            // The indicators stop on every finished or null result, whether it succeeded or
            // failed. They keep running only while the result is still loading.
            if(result == null || !result.isLoad()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            handleDefaultLoad(result);

            // Loading results stop here after handleDefaultLoad has seen them. Only finished
            // results go on to the list or error handling.
            if(result == null || result.isLoad()) {
                return;
            }
            if(result.isSuccess()) {
                refreshList(result.getData());
            } else if(!result.isLoad()) {
                // A stock message is used when the server gives none.
                String errorMsg = TextUtils.isEmpty(result.getMsg())
                        ? "请求失败，请刷新重试" : result.getMsg();
                reqError(errorMsg);
            }
        });

        getShopManageViewModel().getDisapproveCountData.observe(this, result -> {
            // 不处理加载状态
            if(result == null) {
                return;
            }
            // Failed count requests are ignored, so the banner keeps its last state.
            if(result.isSuccess()) {
                refreshDisapproveCount(result.getData());
            }
        });
    }
}
