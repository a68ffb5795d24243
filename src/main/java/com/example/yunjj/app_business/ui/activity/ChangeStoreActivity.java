/*
 * Lets a broker switch between the stores listed in the cached user info. initView picks the
 * current store by matching the cached department id, and a fresh user-info request then fills the
 * list. Tapping another store that is not collapsed asks the view model to change store. On
 * success the observer logs out of IM and the session, stores the new token, user info and IM
 * token, finishes every other activity, zeroes the unread counts and opens the main jump URI. On
 * failure it shows the server's message or a default text.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityChangeStoreBinding;
import com.example.yunjj.app_business.databinding.ItemChangeStoreBinding;
import com.example.yunjj.app_business.viewModel.ChangeStoreViewModel;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.JumpConstant;
import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.AppIMManager;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

/**
 * 切换门店界面
 */
public class ChangeStoreActivity extends DefActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeStoreActivity.class));
    }

    private ActivityChangeStoreBinding binding;
    private ChangeStoreViewModel viewModel;
    private BaseVBindingQuickAdapter<BrokerUserInfoModel.Dept, ItemChangeStoreBinding> adapter;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityChangeStoreBinding.inflate(getLayoutInflater());
    }

    private BrokerUserInfoModel.Dept currentDept;

    @Override
    public void initView() {
        binding.title.getTopTitleRightText().setTextColor(0xFF666666);
        viewModel = getActivityScopeViewModel(ChangeStoreViewModel.class);
        BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        // Matches on deptId against the cached department id; the first match wins, and
        // currentDept stays null if nothing matches.
        for (BrokerUserInfoModel.Dept dept : brokerUserInfo.getDeptList()) {
            if (dept.deptId == brokerUserInfo.getDepartmentId()) {
                currentDept = dept;
                break;
            }
        }

        // 获取不到当前门店的话，直接退出页面
        if (currentDept == null) {
            toast("获取当前门店失败");
            finish();
            return;
        }

        initRecyclerView();
        initListener();
        initObserve();

        // User info is fetched again so the list shows the server's current stores rather than the
        // cached ones.
        viewModel.getUserInfo();
    }

    private void initObserve() {
        viewModel.getUserInfoLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            // Load states only drive the default loading UI; a failed or empty result closes the
            // screen.
            if (result.isLoad()) return;
            if (!result.isSuccess() || result.getData() == null) {
                finish();
                return;
            }

            BrokerUserInfoModel brokerUserInfoModel = result.getData();
            List<BrokerUserInfoModel.Dept> deptList = brokerUserInfoModel.getDeptList();
            adapter.setList(deptList);
        });

        viewModel.changeStoreLiveData.observe(this, result -> {
            if (result.isLoad()) {
                // The loading dialog stays up until the success or failure branch hides it.
                LoadingUtil.show(this, false);
            } else if (result.isSuccess()) {
                // 直接退出im。
                AppIMManager.ins().logout();
                // 登出
                AppUserUtil.getInstance().loginOut();
                // 设置新的token和用户信息
                AppUserUtil.getInstance().setToken(result.getData().getToken());
                // The new token and user info are written after loginOut, so they replace whatever
                // that call leaves behind.
                AppUserUtil.getInstance().setBrokerUserInfo(result.getData());
                AppUserUtil.getInstance().setImToken(result.getData().getUserId(), result.getData().imToken);

                // 登出别的页面
                for (Activity activity : BackStackManager.getInstance().getActivityList()) {
                    // This activity is skipped so it can still launch the main jump and finish
                    // itself; activities that are already finishing are left alone.
                    if (activity == this) continue;
                    if (activity.isFinishing()) continue;
                    activity.finish();
                }

                //设置登录状态
                LoginStatusUtil.setLoginStatus(true);

                //清空所有未读消息
                PushMsgGroupEnum[] pmges = PushMsgGroupEnum.values();
                for (PushMsgGroupEnum pmge : pmges) {
                    // Writes 0 under each group's key, once for each PushMsgGroupEnum value.
                    SPUtils.putInt(pmge.getGroupKey(),0);
                }

                toast("您当前已切换到：" + result.getData().getDepartmentName());

                //重新登录
                String mainJump = JumpConstant.getMainJump();
                // The main jump string is opened as an ACTION_VIEW URI, so intent filters decide
                // which screen handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mainJump));
                startActivity(intent);
                LoadingUtil.hide();
                finish();
            } else {
                // The server message is preferred; the default text is used only when it is empty.
                toast(TextUtils.isEmpty(result.getMsg()) ? "切换门店失败，请重新尝试" : result.getMsg());
                LoadingUtil.hide();
            }
        });
    }

    private void initRecyclerView() {
        adapter = new BaseVBindingQuickAdapter<BrokerUserInfoModel.Dept, ItemChangeStoreBinding>() {
            @Override
            protected void convert(BrokerUserInfoModel.Dept item, @NonNull ItemChangeStoreBinding binding, @NonNull BaseViewHolder holder) {
                binding.tvName.setText(item.deptName);
                // The current store is compared by deptId, the same way as in initView.
                boolean isCurrentDept = currentDept != null && currentDept.deptId == item.deptId;
                binding.tvName.setTextColor(getColor(isCurrentDept ? R.color.theme_color : R.color.color_333333));
                // Only state 3 counts as cooperating; any other value is shown as frozen with gray
                // colors.
                boolean status = item.state == 3;
                binding.tvStatus.setText(status ? "合作中" : "已冻结");
                binding.tvStatus.setTextColor(status ? 0xFF9D4C06 : 0xFF666666);
                ViewCompat.setBackgroundTintList(binding.tvStatus, ColorStateList.valueOf(status ? 0xFFFFECD0 : 0xFFF2F2F2));
                // The unhandled count is allCount minus msgCount, or 0 when deptTodo is null. For
                // example, 120 and 15 give 105, which is shown as 99+. The badge is hidden for the
                // current store or when the count is not positive.
                int unreadCount = item.deptTodo == null ? 0 : (item.deptTodo.allCount - item.deptTodo.msgCount);
                if (unreadCount > 0 && !isCurrentDept) {
                    binding.tvUnHandleCount.setVisibility(View.VISIBLE);
                    binding.tvUnHandleCount.setText(unreadCount > 99 ? "99+" : unreadCount + "");
                } else {
                    binding.tvUnHandleCount.setVisibility(View.GONE);
                }
                binding.vArrow.setVisibility(isCurrentDept ? View.GONE : View.VISIBLE);
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BrokerUserInfoModel.Dept item = this.adapter.getItem(position);
            // A tap on the current store does nothing, and a collapsed store shows a toast instead
            // of switching. The request sends the item's agentId, not its deptId.
            if (currentDept != null && currentDept.deptId == item.deptId) return;
            if (item.isCollapse()) {
                toast("该门店已倒闭");
                return;
            }

            viewModel.changeStore(item.agentId);
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        binding.rv.setItemAnimator(null);
    }

    private void initListener() {
        binding.title.setRightTextOnClick(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;//防重点
            // The right title text opens the assistant screen.
            Router.app.main.toAssistantActivity(this);
        });
    }
}
