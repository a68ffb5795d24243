/*
 * Builds the tab's scrolling page from one AgentGetCustomersModel loaded through GCViewModel.
 * initView creates two helpers that fill the page sections, requests the data and observes the
 * result. On success the helpers render the model. The shortcut list is then rebuilt from
 * whichever sections are shown, and the bottom spacer is resized after a delay. The same shortcut
 * list goes to the scroll listener and the shortcut helper, so both work over identical entries.
 */
package com.example.yunjj.yunbroker.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.databinding.FragmentGetCustomersTabBinding;
import cn.calmeto.http.model.agent.getcustomers.vo.AgentGetCustomersModel;

import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.GCScrollChangeListener;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.GCViewModel;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.GCHelperIV;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.GCHelperStatistic;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.shortcut.ShortcutEntry;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.shortcut.ShortcutHelper;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpRetCode;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 获客
 */
public class GetCustomersTabFragment extends BaseFragment {

    private FragmentGetCustomersTabBinding binding;
    /**
     * The field shares its name with its class; in initView the class literal is passed to
     * getFragmentScopeViewModel and the instance is stored here.
     */
    private GCViewModel GCViewModel;
    private GCHelperIV gcHelperIV;
    private GCHelperStatistic gcHelperStatistic;

    private GCScrollChangeListener scrollChangeListener;
    private ShortcutHelper shortcutHelper;

    public static Fragment newInstance() {
        return new GetCustomersTabFragment();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentGetCustomersTabBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // The helpers must exist before the observer is registered, since the success path calls
        // them.
        gcHelperIV = new GCHelperIV(getActivity(), binding);
        gcHelperStatistic = new GCHelperStatistic(getActivity(), binding);
        shortcutHelper = new ShortcutHelper(binding.recyclerViewShortcut, binding.nestedScrollView);

        GCViewModel = getFragmentScopeViewModel(GCViewModel.class);

        // The first load, the retry tap and onVisible all request data; only onVisible passes
        // false.
        GCViewModel.getCustomersModelData(true);

        initObserver();
        // The empty-data view doubles as a retry button, repeating the initial request.
        binding.noneDataView.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            GCViewModel.getCustomersModelData(true);
        });
        // configShortcut writes to scrollChangeListener, so this has to run before the first
        // successful result is handled.
        initNestScrollChangeListener();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Runs whenever the tab becomes visible again, so the page is refreshed with false rather
        // than true.
        GCViewModel.getCustomersModelData(false);
    }

    private void initNestScrollChangeListener() {
        scrollChangeListener = new GCScrollChangeListener(this.binding);
        binding.nestedScrollView.setOnScrollChangeListener(scrollChangeListener);
    }

    /**
     * Rebuilds the shortcut list after each successful load. Entries follow a fixed order: estate
     * info, project, special, second hand, friend circle. Only sections that isShown reports
     * visible are added. For example, with project and special hidden the list holds three
     * entries. Each entry takes its label from the section title and its jump target from the
     * section background.
     */
    private void configShortcut() {

        List<ShortcutEntry> shortcutEntries = new ArrayList<>();

        ShortcutEntry entry1 = new ShortcutEntry();
        entry1.aliasName = TextViewUtils.getTextString(binding.tvTitleEstateInfo);
        entry1.viewJump = binding.bgEstateInfo;
        if (binding.bgEstateInfo.isShown()) {
            shortcutEntries.add(entry1);
        }

        ShortcutEntry entry2 = new ShortcutEntry();
        entry2.aliasName = TextViewUtils.getTextString(binding.tvTitleProject);
        entry2.viewJump = binding.bgProject;
        if (binding.bgProject.isShown()) {
            shortcutEntries.add(entry2);
        }

        ShortcutEntry entry3 = new ShortcutEntry();
        entry3.aliasName = TextViewUtils.getTextString(binding.tvTitleSpecial);
        entry3.viewJump = binding.bgSpecial;
        if (binding.bgSpecial.isShown()) {
            shortcutEntries.add(entry3);
        }

        ShortcutEntry entry4 = new ShortcutEntry();
        entry4.aliasName = TextViewUtils.getTextString(binding.tvTitleSecondHand);
        entry4.viewJump = binding.bgSecondHand;
        if (binding.bgSecondHand.isShown()) {
            shortcutEntries.add(entry4);
        }

        ShortcutEntry entry5 = new ShortcutEntry();
        entry5.aliasName = TextViewUtils.getTextString(binding.tvTitleFriendCircle);
        entry5.viewJump = binding.bgFriendCircle;
        if (binding.bgFriendCircle.isShown()) {
            shortcutEntries.add(entry5);
        }

        // Both receivers get the same list instance, so their entry indexes match.
        scrollChangeListener.setShortcutEntries(shortcutEntries);
        shortcutHelper.setShortcutEntries(shortcutEntries);

    }

    /**
     * The last shown section in page order decides the spacer. The spacer's height is the scroll
     * view height minus that section's height, so the last section can still scroll up to the top.
     * For example, a 1800px scroll view and a 600px last section give 1200px. With no section
     * shown the spacer is left unchanged.
     */
    private void configLastSpaceHeight() {
        // 下面的空间 保证铺满屏幕
        View itemView = null;
        if (binding.bgEstateInfo.isShown()) {
            itemView = binding.bgEstateInfo;
        }
        if (binding.bgProject.isShown()) {
            itemView = binding.bgProject;
        }
        if (binding.bgSpecial.isShown()) {
            itemView = binding.bgSpecial;
        }
        if (binding.bgSecondHand.isShown()) {
            itemView = binding.bgSecondHand;
        }
        if (binding.bgFriendCircle.isShown()) {
            itemView = binding.bgFriendCircle;
        }
        if (itemView != null) {
            ViewGroup.LayoutParams layoutParams = binding.spaceBottom.getLayoutParams();
            layoutParams.height = binding.nestedScrollView.getHeight() - itemView.getHeight();
            binding.spaceBottom.setLayoutParams(layoutParams);
        }
    }

    private void processAgentGetCustomersModel(AgentGetCustomersModel model) {
        if (model == null) {
            return;
        }
        // The helpers run first, so isShown in configShortcut reflects the new model's sections.
        gcHelperStatistic.processModel(model);
        gcHelperIV.processModel(model);

        configShortcut();
        // Measured heights are needed, so the spacer is sized one second later rather than before
        // layout has run.
        AppExecutors.postToMainThreadDelay(this::configLastSpaceHeight, 1000L);
    }

    private void initObserver() {
        GCViewModel.getCustomersModelData.observe(getViewLifecycleOwner(), modelHttpResult -> {
            if (modelHttpResult == null) {
                return;
            }
            // handleDefaultLoad sees every result, including loading ones; only non-loading
            // results continue past the next check.
            handleDefaultLoad(modelHttpResult);
            if (modelHttpResult.isLoad()) {
                return;
            }
            // Success with a null payload is treated like a failure below.
            if (modelHttpResult.isSuccess() && modelHttpResult.getData() != null) {
                processAgentGetCustomersModel(modelHttpResult.getData());
                binding.noneDataView.setVisibility(View.GONE);
            } else {
                HttpRetCode retCode = HttpRetCode.toRetCode(modelHttpResult.getCode());
                // The four account-status codes fall through to break, so they get neither the
                // empty view nor a toast. Every other failure shows the retry view and the server
                // message, or a default message when that is empty.
                switch (retCode) {
                    case STATE_STOP_JOB:
                        // 被停职
                    case STATE_RESIGN:
                        // 离职判断
                    case STATE_FREEZE:
                        // 冻结
                    case DPT_STATE_FREEZE:
                        // 经纪星被冻结
                        break;
                    default:
                        binding.noneDataView.setVisibility(View.VISIBLE);
                        AppToastUtil.toast(TextUtils.isEmpty(modelHttpResult.getMsg()) ? "获取数据失败, 请稍后重试!" : modelHttpResult.getMsg());
                        break;
                }
            }
        });
    }
}
